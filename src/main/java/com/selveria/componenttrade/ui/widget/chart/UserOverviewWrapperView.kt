/*
 * Shows a user's trade overview as a vertical list and keeps its floating profit/loss row live.
 * updateOverview replaces every row from a UserOverviewModel. updateFloatProfit rewrites only the
 * content of the first FLOAT_PROFIT row from an order-data change, then refreshes that single row.
 * Both work on beanList, the list handed to the adapter in init, so it is cleared and refilled in
 * place rather than reassigned.
 */
package com.selveria.componenttrade.ui.widget.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.util.DoubleUtil
import com.selveria.componenthome_export.ui.widget.ColorSpanBuilder
import com.selveria.componenttrade.bean.datamodel.chart.TradeInfoItemBean
import com.selveria.componenttrade.bean.datamodel.chart.UserOverviewModel
import com.selveria.componenttrade.databinding.TradeLayoutOverviewListBinding
import com.selveria.componenttrade.ui.adapter.TradeInfoBottomSheetAdapter
import com.selveria.libtrade.model.websocket.OrderDataChange

/**
 *
 * 用户概览
 *
 */
class UserOverviewWrapperView @kotlin.jvm.JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: TradeLayoutOverviewListBinding
    private var adapter: TradeInfoBottomSheetAdapter?= null
    private var overviewModel: UserOverviewModel?= null
    private var beanList:ArrayList<TradeInfoItemBean> = arrayListOf()

    init {
        binding = TradeLayoutOverviewListBinding.inflate(LayoutInflater.from(context), this, true)
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        adapter = TradeInfoBottomSheetAdapter(beanList)
        binding.recyclerView.layoutManager = mLayoutManager
        // A zero change duration stops the frequent single-row refreshes from updateFloatProfit
        // from cross-fading on each update.
        binding.recyclerView.itemAnimator?.changeDuration = 0
        binding.recyclerView.adapter = adapter
    }

    /**
     * 更新概览
     */
    fun updateOverview(userOverviewModel:UserOverviewModel){
        this.overviewModel = userOverviewModel
        beanList.clear()
        // A model whose datas is null leaves the list empty, and the adapter then shows no rows.
        beanList.addAll(overviewModel?.datas?: emptyList())
        adapter?.notifyDataSetChanged()
    }

    /**
     * 更新浮动盈亏
     */
    fun updateFloatProfit(change:OrderDataChange?){
        // If no row has type FLOAT_PROFIT, for example before updateOverview has filled the list,
        // the call does nothing.
        beanList.firstOrNull { it.type == TradeInfoItemBean.FLOAT_PROFIT }?.let { beanItem ->
            val newFlowProfit = change?.floatProfit ?: 0.0
            // Picks the text color by sign: 12.5 gets number_profit_color, -3.2 gets
            // number_loss_color and 0.0 gets number_init_color. The number is formatted the same
            // way in every branch.
            val sb = when {
                newFlowProfit > 0.0 -> {
                    ColorSpanBuilder.createColoredText(
                        R.color.number_profit_color,
                        SpanUtils().append(
                            DoubleUtil.format2DecimalAndSetComma(
                                newFlowProfit
                            )
                        )
                    )
                }
                newFlowProfit < 0.0 -> {
                    ColorSpanBuilder.createColoredText(
                        R.color.number_loss_color,
                        SpanUtils().append(
                            DoubleUtil.format2DecimalAndSetComma(
                                newFlowProfit
                            )
                        )
                    )
                }
                else -> {
                    ColorSpanBuilder.createColoredText(
                        R.color.number_init_color,
                        SpanUtils().append(
                            DoubleUtil.format2DecimalAndSetComma(
                                newFlowProfit
                            )
                        )
                    )
                }
            }
            // 改变内容
            beanItem.content = sb
            // Posted to the RecyclerView's queue, so the row index is looked up when the runnable
            // runs, not at call time.
            binding.recyclerView.post {
                adapter?.notifyItemChanged(beanList.indexOf(beanItem))
            }
        }
    }


}
