/*
 * Binds pending limit orders to swipeable rows with load-more paging. Each bind fills in the
 * order's text and colors and enables or dims the delete button by account status. It also hooks
 * the row's SlideLayout so that opening the row, while the guide preference is true or unset,
 * posts false to the activity's shared OrderViewModel.isShowGuide.
 */
package com.selveria.componenttrade.ui.adapter.buzz.limit

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.slidelayout.SlideLayout
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.LimitOrderModel
import com.selveria.componenttrade.bean.viewmodel.OrderViewModel
import com.solvator.quickadapter.AdapterWrap

class LimitOrderAdapter(list: MutableList<LimitOrderModel>) :
    AdapterWrap<LimitOrderModel, BaseViewHolder>(R.layout.trade_item_limit_order, list),
    LoadMoreModule {
    /**
     * Holds the list given to the constructor; reassigning it does not change the list given to
     * the base class.
     */
    var orderList: MutableList<LimitOrderModel> = list

    override fun convert(holder: BaseViewHolder, item: LimitOrderModel) {
        holder.setText(R.id.tv_cmd, item.buyText)
            .setTextColor(R.id.tv_cmd, item.buyColor)
            .setBackgroundResource(R.id.tv_cmd, item.buyBgRes)
            .setText(R.id.tv_symbol, item.symbolName)
            .setText(R.id.tv_lots, item.lotString)
            .setText(R.id.tv_price_order, item.priceOrderString)
            .setText(R.id.tv_price, item.priceString)
            .setTextColor(R.id.tv_price, item.priceColor)
        //删除按钮 模拟禁用和启用 根据用户登陆时候
        if (AccountManager.accountStatus != 1) {
            // Any status other than 1 dims and disables the button. Both branches set alpha and
            // enabled because recycled rows would otherwise keep the previous row's state.
            holder.getView<TextView>(R.id.tv_delete).alpha = 0.2f
            holder.getView<TextView>(R.id.tv_delete).isEnabled = false
        } else {
            holder.getView<TextView>(R.id.tv_delete).alpha = 1.0f
            holder.getView<TextView>(R.id.tv_delete).isEnabled = true
        }
        with(holder.getView<SlideLayout>(R.id.sl_parent)) {
            // 设置锚点
            setAnchor(recyclerView)
            setOnStateChangeListener(object : SlideLayout.OnStateChangeListener {
                override fun onStateChanged(layout: SlideLayout?, isOpen: Boolean) {
                    if (isOpen) {
                        // Only reads the flag, which defaults to true when it was never stored.
                        // Nothing here writes it, so every open posts again until the stored value
                        // becomes false. The adapter's context must be a FragmentActivity for the
                        // cast that follows.
                        if (SPUtils.getInstance("guide").getBoolean("trade_order_user_guide", true)
                        ) {
                            (this@LimitOrderAdapter.context as FragmentActivity).let { activity ->
                                ViewModelProvider(activity).get(OrderViewModel::class.java).run {
                                    // ViewModelProvider(activity) returns the activity-scoped
                                    // instance, so observers elsewhere in that activity see the
                                    // value; postValue delivers it later on the main thread.
                                    this.isShowGuide.postValue(false)
                                }
                            }
                        }
                    }
                }
            })
        }
    }
}
