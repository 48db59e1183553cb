/*
 * Renders the detail panel under an expanded order as a nested list of title/value pairs, and
 * keeps the divider of the order row above it in step. bindItem builds a fresh binder adapter for
 * the nested RecyclerView on every bind and gives it the model's pair list. When the panel is
 * attached, the row above loses its bottom line. When the panel is detached, the line is restored.
 * Both updates are posted to the panel's root view.
 */
package com.selveria.followtraders.ui.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.list.core.provider.BaseNodeBindingProvider
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.constants.UserShowPage
import com.selveria.followtraders.bean.datamodel.UserBaseOrderDataModel
import com.selveria.followtraders.bean.datamodel.usershow.UserPositionChildDataModel
import com.selveria.followtraders.databinding.FollowTraderOrderItemUserPositionDetailBinding
import com.selveria.followtraders.databinding.FollowTraderOrderItemUserPositionDetailItemBinding

class UserOrderChildProvider :
    BaseNodeBindingProvider<UserPositionChildDataModel, FollowTraderOrderItemUserPositionDetailBinding>() {

    /**
     * 隐藏上一项的底部分割线并刷新
     */
    private fun hideBottomLineAndNotify(
        adapter: BaseNodeAdapter,
        position: Int,
        absoluteAdapterPosition: Int
    ) {
        // The item at position - 1 must be the parent order row. With no header and the panel at
        // layout position 4, data[3] is changed and adapter position 3 is refreshed.
        val headerItem = adapter.data[position - 1] as UserBaseOrderDataModel
        headerItem.showBottomLine = false
        adapter.notifyItemChanged(absoluteAdapterPosition)
    }

    override val itemViewType: Int
        get() = UserShowPage.Order.ORDER_DETAIL

    override val layoutId: Int
        get() = R.layout.follow_trader_order_item_user_position_detail

    override fun bindItem(
        binding: FollowTraderOrderItemUserPositionDetailBinding,
        item: UserPositionChildDataModel,
        holder: BaseViewHolder
    ) {
        // Split touches are off so two fingers cannot press different nested rows at once. Change
        // animations are off so changed rows redraw in place without a cross-fade.
        binding.recyclerView.isMotionEventSplittingEnabled = false
        val itemAnimator = binding.recyclerView.itemAnimator
        if (itemAnimator != null && itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        val adapter = BaseBinderAdapter()
        // The raw Pair class is cast to its generic form so that OrderChildBinder handles every
        // Pair. The null third argument gives no diff callback.
        adapter.addItemBinder(
            Pair::class.java as Class<Pair<CharSequence, CharSequence>>,
            OrderChildBinder(),
            null
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // item.item must hold CharSequence pairs. The cast only satisfies the adapter's element
        // type.
        adapter.setNewInstance(item.item as MutableList<Any>)
    }

    override fun onBindingAttached(
        holder: BaseViewHolder,
        binding: FollowTraderOrderItemUserPositionDetailBinding
    ) {
        super.onBindingAttached(holder, binding)
        val adapter = getAdapter()
        if (adapter != null) {
            // position is the data index after skipping headers, and absoluteAdapterPosition is
            // the adapter position of the row above. With one header and layout position 5, both
            // are 4, and data[3] is the row that gets changed.
            val position = holder.layoutPosition - adapter.headerLayoutCount
            val absoluteAdapterPosition = holder.layoutPosition - 1
            // Posting defers the notify, because RecyclerView rejects notify calls made while it
            // is computing a layout.
            binding.root.post { hideBottomLineAndNotify(adapter, position, absoluteAdapterPosition) }
        }
        LogUtils.e(
            "FeedSignalLineChartProvider onViewAttachedToWindow ===" +
                (holder.layoutPosition - (getAdapter()?.headerLayoutCount ?: 0))
        )
    }

    /**
     * 子项移出时，恢复相邻项的底部分割线
     */
    override fun onBindingDetached(
        holder: BaseViewHolder,
        binding: FollowTraderOrderItemUserPositionDetailBinding
    ) {
        super.onBindingDetached(holder, binding)
        val adapter = getAdapter()
        if (adapter != null) {
            val position = holder.layoutPosition - adapter.headerLayoutCount
            var notifyPosition = holder.layoutPosition - 1
            val previousIndex = position - 1
            // The code prefers the item just above the panel. If that item is not an order row, it
            // uses the item now at the panel's own index and refreshes that row's layout position
            // instead.
            if (previousIndex >= 0 && previousIndex < adapter.data.size && adapter.data[previousIndex] is UserBaseOrderDataModel) {
                (adapter.data[previousIndex] as UserBaseOrderDataModel).showBottomLine = true
            } else if (position >= 0 && position < adapter.data.size && adapter.data[position] is UserBaseOrderDataModel) {
                (adapter.data[position] as UserBaseOrderDataModel).showBottomLine = true
                notifyPosition = holder.layoutPosition
            }
            // A layout position of 0, or -1 when the holder has no position, makes notifyPosition
            // negative, and the refresh is skipped.
            if (notifyPosition < 0) {
                return
            }
            binding.root.post { notifyDetachedItem(position, adapter, notifyPosition) }
        }
    }

    private fun notifyDetachedItem(
        absoluteAdapterPosition: Int,
        adapter: BaseNodeAdapter,
        notifyPosition: Int
    ) {
        // The first argument appears only in this log. The refresh uses notifyPosition.
        LogUtils.e("FeedSignalLineChartProvider onViewDetachedFromWindow ===" + absoluteAdapterPosition)
        adapter.notifyItemChanged(notifyPosition)
    }

    /**
     * Binds one Pair row of the nested list: first goes to the title view and second to the value
     * view.
     */
    class OrderChildBinder :
        QuickDataBindingItemBinder<Pair<CharSequence, CharSequence>, FollowTraderOrderItemUserPositionDetailItemBinding>() {
        override fun convert(
            holder: QuickDataBindingItemBinder.BinderDataBindingHolder<FollowTraderOrderItemUserPositionDetailItemBinding>,
            data: Pair<CharSequence, CharSequence>
        ) {
            holder.dataBinding.titleView.text = data.first
            holder.dataBinding.valueView.text = data.second
        }

        override fun onCreateDataBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): FollowTraderOrderItemUserPositionDetailItemBinding {
            // attachToParent is false because the RecyclerView adds the inflated view itself.
            return FollowTraderOrderItemUserPositionDetailItemBinding.inflate(layoutInflater, parent, false)
        }
    }

}
