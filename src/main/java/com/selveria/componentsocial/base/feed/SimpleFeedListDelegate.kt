/*
 * Feed list delegate that supplies the shared FeedAdapter and a FeedLoadMoreView footer, so
 * subclasses only provide the remaining RecyclerViewDelegate members.
 */
package com.selveria.componentsocial.base.feed

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.componentsocial.ui.adapter.FeedAdapter
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.solvator.quickadapter.LoadMoreView

abstract class SimpleFeedListDelegate<Model : Any>(context: Context) :
    RecyclerViewDelegate<Model>(context) {

    /**
     * The cast is unchecked under erasure, so nothing here verifies that Model matches what
     * FeedAdapter binds.
     */
    override fun getListAdapter(): BaseQuickAdapter<Model, BaseViewHolder> =
        FeedAdapter() as BaseQuickAdapter<Model, BaseViewHolder>


    override fun getLoadMoreView(): LoadMoreView? {
        return FeedLoadMoreView()
    }
}
