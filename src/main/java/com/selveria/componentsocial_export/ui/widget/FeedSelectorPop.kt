/*
 * Shows a bottom popup with a two-column grid of feed options and lets the user pick one. setList
 * fills the option list and SelectorAdapter renders it. A tap on an unselected item moves the
 * selection flag, redraws the grid, reports the position and item to the listener, then closes the
 * popup.
 */
package com.selveria.componentsocial_export.ui.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial_export.R
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.selveria.componentsocial_export.databinding.SocialExportItemFeedSelectorPopBinding
import com.selveria.componentsocial_export.databinding.SocialExportLayoutChooseFeedListBinding
import com.solvator.quickadapter.AdapterWrap

class FeedSelectorPop(context: Context) :
    BottomPopupBindingView<SocialExportLayoutChooseFeedListBinding?>(context), View.OnClickListener {

    /**
     * Lazy, so the adapter is built on first use, after list below has been assigned; an eager
     * initializer here would run before list is set.
     */
    private val adapter by lazy { SelectorAdapter(list) }

    private val list: ArrayList<FeedSelectorBean> = ArrayList()
    private var mOnCheckedChangeListener: OnCheckedChangeListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.social_export_layout_choose_feed_list
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        when (viewId) {
            // Only the dismiss view closes the popup; other clicks are ignored.
            mBinding?.dismissView?.id -> dismiss()
        }
    }

    open fun getOnCheckedChangeListener(): OnCheckedChangeListener? {
        return mOnCheckedChangeListener
    }

    fun refresh() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Redraws just two rows, such as the old and the new selection, instead of the whole grid.
     */
    fun refreshItems(firstPosition: Int, secondPosition: Int) {
        adapter.notifyItemChanged(firstPosition)
        adapter.notifyItemChanged(secondPosition)
    }

    /**
     * Replaces the contents in place, notifies the adapter and returns this, so the call can be
     * chained with setOnCheckedChangeListener.
     */
    public fun setList(list: List<FeedSelectorBean>) : FeedSelectorPop{
        this.list.clear()
        this.list.addAll(list)
        adapter.notifyDataSetChanged()
        return this
    }

    public fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) : FeedSelectorPop {
        this.mOnCheckedChangeListener = onCheckedChangeListener
        return this
    }

    /**
     * Unlike setOnCheckedChangeListener, this accepts null to remove the listener and returns
     * nothing.
     */
    fun setCheckedChangeListener(onCheckedChangeListener: FeedSelectorPop.OnCheckedChangeListener?) {
        this.mOnCheckedChangeListener = onCheckedChangeListener
    }

    override fun onCreate() {
        super.onCreate()
        mBinding?.dismissView?.setOnClickListener(this)
        // The two spans here must match the GridLayoutManager span count below, or the decoration
        // computes columns that differ from the real layout.
        mBinding?.recyclerView?.addItemDecoration(
            GridSimpleItemInsetDecoration(
                2,
                ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x20),
                ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x30)
            )
        )
        val layoutManager = GridLayoutManager(context, 2)
        mBinding?.recyclerView?.layoutManager = layoutManager
        mBinding?.recyclerView?.adapter = adapter
        adapter.notifyDataSetChanged()
        adapter.setOnItemClickListener { _, _, position ->
            // Single choice: clicking the selected item does nothing
            if (!list[position].isSelected) {
                // Clears the first item already flagged as selected, then marks the tapped one, so
                // the flag moves rather than adds.
                list.find { it.isSelected }?.isSelected = false
                list[position].isSelected = true
                adapter.notifyDataSetChanged()
                // The listener runs before dismiss, while the popup is still showing.
                getOnCheckedChangeListener()?.onCheckedChanged(position, list[position])
                dismiss()
            }
        }
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(checkedPosition: Int, checkedItem: FeedSelectorBean)
    }


    class SelectorAdapter(list: List<FeedSelectorBean>) :
        AdapterWrap<FeedSelectorBean, BaseDataBindingHolder<SocialExportItemFeedSelectorPopBinding>>(
            R.layout.social_export_item_feed_selector_pop,
            list
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<SocialExportItemFeedSelectorPopBinding>,
            item: FeedSelectorBean
        ) {
            // Reads only typeface, background, text color and title, not isSelected, so any
            // selected look must come through those bean values.
            holder.dataBinding?.textView?.apply {
                typeface = item.typeface
                background = item.background
                setTextColor(item.textColor)
                text = item.title
            }
        }
    }

}
