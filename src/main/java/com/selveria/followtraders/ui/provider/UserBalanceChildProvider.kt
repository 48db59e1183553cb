/*
 * Shows a balance-detail node as a nested list of title/value pairs. It also switches the bottom
 * line of the neighbouring UserBalanceDataModel on and off as the row enters and leaves the
 * window. bindItem builds a new child adapter on every bind, registers BalanceChildBinder for Pair
 * items, and passes item.item as that adapter's data. On attach, the previous data entry's
 * showBottomLine is set to false. On detach it is set back to true, on the previous entry or else
 * on this one. Both hooks post notifyItemChanged, so the change is redrawn after the current
 * layout pass.
 */
package com.selveria.followtraders.ui.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.list.core.provider.BaseNodeBindingProvider
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.constants.UserShowPage
import com.selveria.followtraders.bean.datamodel.usershow.UserBalanceChildDataModel
import com.selveria.followtraders.bean.datamodel.usershow.UserBalanceDataModel
import com.selveria.followtraders.databinding.FollowTraderItemOrderPositionDetailBinding
import com.selveria.followtraders.databinding.FollowTraderItemUserPositionDetailItemBinding

/**
 * Use for 这是一个纯展示样式
 */
class UserBalanceChildProvider : BaseNodeBindingProvider<UserBalanceChildDataModel, FollowTraderItemOrderPositionDetailBinding>() {


    override val layoutId: Int get() = R.layout.follow_trader_item_order_position_detail

    override fun bindItem(binding: FollowTraderItemOrderPositionDetailBinding, item: UserBalanceChildDataModel,
                          holder: BaseViewHolder) {
        //优化RecyclerView 中的MotionEvent事件splittingEnabled
        binding.recyclerView.isMotionEventSplittingEnabled = false
        // With change animations off, the notifyItemChanged calls below rebind rows without a
        // cross-fade.
        binding.recyclerView.itemAnimator?.let { defaultItemAnimator ->
            if (defaultItemAnimator is SimpleItemAnimator) {
                defaultItemAnimator.supportsChangeAnimations = false
            }
        }
        // A new adapter is made on every bind, so the nested list always shows only this item's
        // pairs.
        val baseBinderAdapter = BaseBinderAdapter()
        // Pair::class.java is typed with star projections. The unchecked cast gives it the
        // Pair<CharSequence, CharSequence> type that the binder is declared for.
        @Suppress("UNCHECKED_CAST")
        baseBinderAdapter.addItemBinder(Pair::class.java as Class<Pair<CharSequence, CharSequence>>, BalanceChildBinder())
        binding.recyclerView.adapter = baseBinderAdapter
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            // item.item is cast to MutableList<Any> to fit setNewInstance. Every element must be a
            // Pair, or the adapter has no binder for it.
            baseBinderAdapter.setNewInstance(item.item as MutableList<Any>)

        }
    }


    /**
     * Binds one pair: first goes to the title view and second to the value view.
     */
    class BalanceChildBinder :
            QuickDataBindingItemBinder<Pair<CharSequence, CharSequence>, FollowTraderItemUserPositionDetailItemBinding>() {

        override fun convert(holder: BinderDataBindingHolder<FollowTraderItemUserPositionDetailItemBinding>,
                             data: Pair<CharSequence, CharSequence>) {
            holder.dataBinding.tvTitle.text = data.first
            holder.dataBinding.tvValue.text = data.second
        }

        override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup,
                                         viewType: Int): FollowTraderItemUserPositionDetailItemBinding {
            return FollowTraderItemUserPositionDetailItemBinding.inflate(layoutInflater, parent, false)
        }
    }

    /**
     * getPosition turns the layout position into a data index by removing header rows. position is
     * the layout position of the row above. For example, with one header and layoutPosition 5, the
     * previous entry is data[3] and layout row 4 is refreshed.
     */
    override fun onBindingAttached(holder: BaseViewHolder, binding: FollowTraderItemOrderPositionDetailBinding) {
        super.onBindingAttached(holder, binding)
        getAdapter()?.let { adapter ->
            val getPosition = holder.layoutPosition - adapter.headerLayoutCount
            // The post delays notifyItemChanged until after the attach callback. RecyclerView
            // rejects change notifications made while it is computing layout.
            val position = holder.layoutPosition - 1
            //截取上边，增加一个间隔
            binding.root.post {
                (adapter.data[getPosition - 1] as UserBalanceDataModel).showBottomLine = false
                adapter.notifyItemChanged(position)
            }
        }
        LogUtils.e("FeedSignalLineChartProvider onViewAttachedToWindow ===${holder.layoutPosition - (getAdapter()?.headerLayoutCount ?: 0)}")
    }

    override fun onBindingDetached(holder: BaseViewHolder, binding: FollowTraderItemOrderPositionDetailBinding) {
        super.onBindingDetached(holder, binding)
        getAdapter()?.let { adapter ->
            val getPosition = holder.layoutPosition - adapter.headerLayoutCount
            //获取返回上一层、在截屏下一条的时候，返回的position
            var position = holder.layoutPosition - 1
            // The bounds and type checks come first, so a missing or non-balance neighbour is
            // never cast. If the previous entry does not qualify, this row's own entry gets the
            // line, and the refresh moves to this row's layout position.
            if (getPosition - 1 >= 0 && getPosition - 1 < adapter.data.size && adapter.data[getPosition - 1] is UserBalanceDataModel) {
                (adapter.data[getPosition - 1] as UserBalanceDataModel).showBottomLine = true
            } else if (getPosition >= 0 && getPosition < adapter.data.size && adapter.data[getPosition] is UserBalanceDataModel) {
                (adapter.data[getPosition] as UserBalanceDataModel).showBottomLine = true
                //更新position
                position = holder.layoutPosition
            }
            //防止position<0返回,        java.lang.IndexOutOfBoundsException: Inconsistency detected. Invalid view holder adapter positio
            if (position < 0) return
            //截取当前值的底部，展示间距,方便加载边界
            binding.root.post {
                LogUtils.e("FeedSignalLineChartProvider onViewDetachedFromWindow ===$getPosition")
                adapter.notifyItemChanged(position)
            }
        }

    }

    /**
     * View type that lets the node adapter send balance-detail children to this provider.
     */
    override val itemViewType: Int get() = UserShowPage.Balance.BALANCE_DETAIL
}
