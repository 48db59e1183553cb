/*
 * Turns one FeedSignalResponse into a FeedSignalSymbolDataModel with a single child row. It
 * resolves the order symbol and price precision through OnlineOrderDataManager, derives the
 * direction from cmd, and formats the times, title and id. Then, by type, it adds either a chart
 * child with take-profit and stop-loss text, or a history child with profit or loss text.
 */
package com.selveria.componentsocial.bean.feed

import android.text.Layout
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componentmember.provider.SpanTextBuilder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.response.FeedSignalResponse
import com.selveria.libtrade.manager.OnlineOrderDataManager
import org.joda.time.DateTime
import java.util.Locale
import com.selveria.basic.R as BasicR

/**
 * 信号文章类型转换
 */
fun FeedSignalResponse.convertToSignal(type: Int): FeedSignalSymbolDataModel {
	val dataModel = FeedSignalSymbolDataModel()
	dataModel.type = type
	dataModel.stdSymbol = symbol
	// Uses the symbol of the first known entry whose title equals the response symbol. If no entry
	// matches, the response symbol is kept unchanged.
	dataModel.symbol = OnlineOrderDataManager.allSymbols.values.firstOrNull { it.title == symbol }?.symbol
			?: symbol
	// Precision comes from the response when it is positive, otherwise from the resolved symbol's
	// digits, otherwise 2. For example, digits 0 and no known symbol give 2.
	val priceDigits = digits.takeIf { it > 0 }
			?: OnlineOrderDataManager.getSymbol(dataModel.symbol)?.digits ?: 2
	// 0、2、4 为买入方向的订单类型
	val isBuy = cmd == 0 || cmd == 2 || cmd == 4
	// Both branches format the same times, title and id, and only the icon depends on direction.
	// Times are seconds, multiplied by 1000 for DateTime.
	if (isBuy) {
		dataModel.icon = ResUtils.getDrawable(R.mipmap.social_icon_feed_signal_green)
		dataModel.openTime = DateTime(openTime * 1000).toString("dd MMM yyyy,HH:mm:ss", Locale.ENGLISH)
		dataModel.closedTime = DateTime(closeTime * 1000).toString("dd MMM yyyy,HH:mm:ss", Locale.ENGLISH)
		dataModel.symbolTitle = symbol + "@" + StringUtils.getStringByDigits(openPrice, priceDigits)
		dataModel.signalId = "#$id"
	} else {
		dataModel.icon = ResUtils.getDrawable(R.mipmap.social_icon_feed_signal_red)
		dataModel.openTime = DateTime(openTime * 1000).toString("dd MMM yyyy,HH:mm:ss", Locale.ENGLISH)
		dataModel.closedTime = DateTime(closeTime * 1000).toString("dd MMM yyyy,HH:mm:ss", Locale.ENGLISH)
		dataModel.symbolTitle = symbol + "@" + StringUtils.getStringByDigits(openPrice, priceDigits)
		dataModel.signalId = "#$id"
	}
	dataModel.childList.clear()
	// 最新信号展示行情数据
	if (type == FeedSignalSymbolDataModel.TYPE_NEW) {
		dataModel.childList.add(FeedSignalChartDataModel(dataModel.symbol, dataModel.stdSymbol, dataModel.openTime, tp, sl, isBuy,priceDigits))
		val tpSpan = SpanTextBuilder.appendResString(R.string.social_signal_tp, SpanUtils(), " ")
				.append(StringUtils.getStringByDigits(tp, priceDigits)).setTypeface(typefaceCache).appendLine()
		val span = SpanTextBuilder.appendResString(R.string.social_signal_sl, tpSpan, " ")
				.append(StringUtils.getStringByDigits(sl, priceDigits)).setTypeface(typefaceCache)
				.create()
		dataModel.content = span
	}
	// 历史信号展示盈亏数据
	else {
		dataModel.childList.add(FeedSignalHistoryDataModel(dataModel.openTime, dataModel.closedTime, StringUtils.getStringByDigits(closePrice, priceDigits)))
		val profitStr = DoubleUtil.format2DecimalAndSetComma(profit)
		// The sign is read from the formatted string: a '-' anywhere in it selects the stop-loss
		// label and loss colour, otherwise the take-profit label and profit colour.
		val tip = if (profitStr.contains("-")) ResUtils.getString(R.string.social_signal_stop_loss) else ResUtils.getString(R.string.social_signal_take_profit)
		val profitColor = if (profitStr.contains("-")) ResUtils.getColor(BasicR.color.number_loss_color) else ResUtils.getColor(BasicR.color.number_profit_color)
		val span = SpanUtils().appendLine(tip).append(profitStr)
				.setHorizontalAlign(Layout.Alignment.ALIGN_OPPOSITE)
				.setTypeface(typefaceCache)
				.setForegroundColor(profitColor)
				.create()
		dataModel.content = span
	}

	return dataModel
}
