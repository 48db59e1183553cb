/*
 * Tree-list leaf that draws a chart under a newest signal. From its symbol, take-profit,
 * stop-loss, direction and digits it builds an empty SignalChartModel when created.
 */
package com.selveria.componentsocial.bean.feed

import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.componentsocial.bean.datamodel.SignalChartModel
import com.selveria.componentsocial.constants.FeedFlowType

class FeedSignalChartDataModel(
		val symbol: String,
		stdSymbol: String,
		val openTime: String, // 点位时间
		val tp: Double,
		val sl: Double,
		val isBuy: Boolean,
		digits: Int,
) : BaseNodeDataModel() {

	init {
		isExpanded = false
	}

	/**
	 * Declared var so that other chart data can replace the empty model made here.
	 */
	var chartModel: SignalChartModel = SignalChartModel.empty(symbol, stdSymbol, tp, sl, isBuy, digits)
	override fun getItemType(): Int {
		return FeedFlowType.ITEM_TYPE_SIGNAL_CHART
	}

	override val childNode: MutableList<BaseNode>? = null
}
