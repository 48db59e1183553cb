/*
 * Binds a price-chart row that sits directly below a signal symbol row in a feed list. On bind, a
 * chart model with no points starts a load, and a successful load refreshes this row so the next
 * bind draws it. Otherwise the model is handed to the chart view unless that view already holds
 * the same instance. Attach shows the chart, hides the bottom divider of the symbol row above and
 * passes this row's symbol to WebSocketManager.updateSymbols. Detach hides the chart and restores
 * that divider, with each divider refresh posted to run after the callback returns.
 */
package com.selveria.componentsocial.ui.provider

import android.annotation.SuppressLint

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.list.core.provider.BaseNodeBindingProvider
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.feed.FeedSignalChartDataModel
import com.selveria.componentsocial.bean.feed.FeedSignalSymbolDataModel
import com.selveria.componentsocial.constants.FeedFlowType
import com.selveria.componentsocial.databinding.SocialItemFeedSignalChartBinding
import com.selveria.libtrade.websocket.WebSocketManager

class FeedSignalLineChartProvider :
    BaseNodeBindingProvider<FeedSignalChartDataModel, SocialItemFeedSignalChartBinding>() {
    override val itemViewType: Int = FeedFlowType.ITEM_TYPE_SIGNAL_CHART
    override val layoutId: Int = R.layout.social_item_feed_signal_chart

    override fun bindItem(
        binding: SocialItemFeedSignalChartBinding,
        item: FeedSignalChartDataModel,
        holder: BaseViewHolder
    ) {
        binding.textFirst.text = item.openTime
        LogUtils.e("FeedSignalLineChartProvider=== ==========================================================")
        // A null list and an empty list are handled alike: the chart shows its no-data state and a
        // load is requested for this item.
        if (item.chartModel.list.isNullOrEmpty()) {
            binding.chart.showNoData()
            LogUtils.e("FeedSignalLineChartProvider===  没有数据 请求 ===" + holder.layoutPosition)
            getChartData(holder, item)
        } else if (item.chartModel !== binding.chart.model) {
            // Resets the view to its empty state before the new model is drawn, so a recycled
            // holder does not keep the previous item's chart.
            binding.chart.showNoData()
            LogUtils.e("FeedSignalLineChartProvider===  有数据 替换 ===" + holder.layoutPosition)
            binding.chart.bindData(item.chartModel)
        } else {
            // 数据没变化
            LogUtils.e("FeedSignalLineChartProvider===  数据没有变 不请求 ===" + (item.chartModel === binding.chart.model))
        }
    }

    override fun onBindingAttached(
        holder: BaseViewHolder,
        binding: SocialItemFeedSignalChartBinding
    ) {
        super.onBindingAttached(holder, binding)
        binding.chart.onShow()
        getAdapter()?.let {
            // index is the position in data without headers. symbolRowPosition is the adapter position of
            // the row just above, which this code reads as the FeedSignalSymbolDataModel that owns
            // this chart.
            val index = holder.layoutPosition - it.headerLayoutCount
            val symbolRowPosition = holder.layoutPosition - 1
            binding.root.post {
                // With one header and this row at layout position 5, index is 4, data[3] is read
                // as the owning symbol model and adapter position 4 is refreshed so its divider
                // disappears.
                val model = it.data[index - 1] as FeedSignalSymbolDataModel
                model.showBottomLine = false
                it.notifyItemChanged(symbolRowPosition)
            }
            // The chart row's own symbol is sent as a one-element list each time the row is
            // attached.
            val symbol = (it.data[index] as FeedSignalChartDataModel).symbol
            WebSocketManager.updateSymbols(mutableListOf(symbol))
            LogUtils.e("FeedSignalLineChartProvider===  onViewAttachedToWindow ===" + "symbol === " + symbol)
        }
        // Uses zero headers when no adapter is available.
        LogUtils.e("FeedSignalLineChartProvider===  onViewAttachedToWindow ===" + (holder.layoutPosition - (getAdapter()?.headerLayoutCount ?: 0)))
    }

    override fun onBindingDetached(
        holder: BaseViewHolder,
        binding: SocialItemFeedSignalChartBinding
    ) {
        super.onBindingDetached(holder, binding)
        binding.chart.onHide()
        getAdapter()?.let {
            val index = holder.layoutPosition - it.headerLayoutCount
            var symbolRowPosition = holder.layoutPosition - 1
            // Unlike attach, both reads are checked for bounds and type. The entry before this row
            // is tried first. Failing that, the entry at this row's own index is used when it is a
            // symbol model, and the refresh then targets this holder's position.
            if (index - 1 >= 0 && index - 1 < it.data.size && it.data[index - 1] is FeedSignalSymbolDataModel) {
                val model = it.data[index - 1] as FeedSignalSymbolDataModel
                model.showBottomLine = true
            } else if (index >= 0 && index < it.data.size && it.data[index] is FeedSignalSymbolDataModel) {
                val model = it.data[index] as FeedSignalSymbolDataModel
                model.showBottomLine = true
                symbolRowPosition = holder.layoutPosition
            }
            // When neither entry matched, the earlier position is kept and still refreshed. Only a
            // negative result stops here (for example, layout position 0 gives -1).
            if (symbolRowPosition < 0) return
            binding.root.post {
                LogUtils.e("FeedSignalLineChartProvider===  onViewDetachedFromWindow ===" + index)
                it.notifyItemChanged(symbolRowPosition)
            }
        }
    }

    // 加载K线图数据
    @SuppressLint("SimpleDateFormat", "CheckResult")
    private fun getChartData(holder: BaseViewHolder, model: FeedSignalChartDataModel) {
        LogUtils.e("FeedSignalLineChartProvider===  开始getChartData === --->index==" + (holder.layoutPosition))
        // The callback's flag gates the refresh. On false nothing happens, and the row stays in
        // its no-data state until it is bound again.
        model.chartModel.getKLineData {
            if (it) {
                // The position is read when the load finishes, not when it started. The refresh is
                // posted on the item view so it runs outside the callback.
                val index = holder.layoutPosition
                holder.itemView.post {
                    LogUtils.e("FeedSignalLineChartProvider===  完成getChartData === --->index==$index")
                    getAdapter()?.notifyItemChanged(index)
                }
            }
        }
    }
}
