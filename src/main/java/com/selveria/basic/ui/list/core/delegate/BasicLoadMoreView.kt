/*
 * Supplies the load-more footer for quick-adapter lists. getRootView inflates one layout, and the
 * four state getters return its child views by id for the base LoadMoreView to use. convert leaves
 * state handling to the base class first, then writes tipsContent into the end view's tips text,
 * but only in the End state. tipsContent defaults to a string resource, so each list can pass its
 * own end message.
 */
package com.selveria.basic.ui.list.core.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.R
import com.selveria.basic.util.ResUtils
import com.solvator.quickadapter.LoadMoreView

/**
 * 上拉加载更多
 */
class BasicLoadMoreView(private val tipsContent: String = ResUtils.getString(R.string.basic_load_more_end)) :
    LoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.basic_layout_load_more, parent, false)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    /**
     * super runs first so the base state handling is kept, and the End branch below only changes
     * the text.
     */
    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        super.convert(holder, position, loadMoreStatus)
        when (loadMoreStatus) {
            LoadMoreStatus.End -> {
                val loadEndView = getLoadEndView(holder)
                // The view is fetched as a plain View and type-checked, so a missing tv_tips or
                // one that is not a TextView leaves the text unchanged instead of throwing.
                val loadEndTv = loadEndView.findViewById<View>(R.id.tv_tips)
                if (loadEndTv is TextView) {
                    loadEndTv.text = tipsContent
                }
            }
            else -> {
            }
        }
    }

}
