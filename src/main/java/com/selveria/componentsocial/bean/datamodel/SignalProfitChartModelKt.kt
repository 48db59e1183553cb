/*
 * Two extensions turn a FeedSignalBarChartResponse into a SignalProfitChartModel with the chart
 * marked visible. convert() makes one bar per chart record and parses each record's time into a
 * timestamp. It colors the two headline amounts by sign. empty() leaves every list empty and draws
 * the same headline amounts in the main text color.
 */
@file:JvmName("SignalProfitChartModelKt")

package com.selveria.componentsocial.bean.datamodel

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.bean.response.FeedSignalBarChartResponse
import com.github.mikephil.charting.data.BarEntry
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

fun FeedSignalBarChartResponse.convert(typeDes: String = ""): SignalProfitChartModel {

    val dataModel = SignalProfitChartModel()

    dataModel.profitList.clear()
    dataModel.lossList.clear()
    dataModel.profitListReal.clear()
    dataModel.lossListReal.clear()
    dataModel.dateList.clear()

    dataModel.chartVisible = true

    // Index i of chart becomes x = i in both series, position i of dateList and key i in both
    // SparseArrays.
    chart.forEachIndexed { index, record ->
        val profit: Double = record.value
        // Loss takes the same record.value as profit, so the two series hold equal values at each
        // index.
        val loss: Double = record.value
        val valueProfit = BarEntry(index.toFloat(), profit.toFloat())
        val valueLoss = BarEntry(index.toFloat(), loss.toFloat())
        // Stays 0 if parsing throws, so an unparsable time still adds an entry and dateList stays
        // aligned with the bars.
        var timeInMillis = 0L
        try {
            val formatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyyMMdd")
            // time is turned into text and read as an eight-digit year-month-day value. The result
            // is midnight in the formatter's default time zone.
            val dateTime: DateTime = formatter.parseDateTime(record.time.toString())
            timeInMillis = dateTime.millis
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dataModel.dateList.add(timeInMillis)
        dataModel.profitList.add(valueProfit)
        dataModel.lossList.add(valueLoss)
        dataModel.profitListReal.put(index, profit)
        dataModel.lossListReal.put(index, loss)
    }


    val strTotalProfit = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(totalProfit)
    // Color follows the formatted text: any minus sign picks the loss color, while zero and
    // positive amounts get the profit color.
    val colorTotalProfit =
        if (strTotalProfit.contains("-")) R.color.number_loss_color else R.color.number_profit_color
    dataModel.totalProfit = SpanUtils()
        .appendLine(strTotalProfit)
        .setBold()
        .setTypeface(typefaceCache)
        .setFontSize(17, true)
        .setForegroundColor(ResUtils.getColor(colorTotalProfit))
        .append(
            ResUtils.getString(
                com.selveria.componentsocial.R.string.social_chart_profit_of,
                typeDes.lowercase(Locale.ROOT)
            )
        )
        .create()

    val strTodayProfit = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(todayProfit)
    val colorTodayProfit =
        if (strTodayProfit.contains("-")) R.color.number_loss_color else R.color.number_profit_color

    dataModel.todayProfit = SpanUtils()
        .appendLine(strTodayProfit)
        .setBold()
        .setTypeface(typefaceCache)
        .setFontSize(17, true)
        .setForegroundColor(ResUtils.getColor(colorTodayProfit))
        .append(ResUtils.getString(com.selveria.componentsocial.R.string.social_chart_loss_of, typeDes))
        .create()

    return dataModel
}

/**
 * Builds a model with no bars or dates but still shows the response's totalProfit and todayProfit
 * as headlines. The total label gets typeDes as given and the today label gets it lowercased.
 */
fun FeedSignalBarChartResponse.empty(typeDes: String = ""): SignalProfitChartModel {

    val dataModel = SignalProfitChartModel()

    dataModel.profitList.clear()
    dataModel.lossList.clear()
    dataModel.profitListReal.clear()
    dataModel.lossListReal.clear()
    dataModel.dateList.clear()

    dataModel.chartVisible = true

    dataModel.totalProfit = SpanUtils()
        .appendLine(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(totalProfit))
        .setBold()
        .setTypeface(typefaceCache)
        .setFontSize(17, true)
        .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
        .append(ResUtils.getString(com.selveria.componentsocial.R.string.social_chart_profit_of, typeDes))
        .create()

    dataModel.todayProfit = SpanUtils()
        .appendLine(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(todayProfit))
        .setBold()
        .setTypeface(typefaceCache)
        .setFontSize(17, true)
        .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
        .append(
            ResUtils.getString(
                com.selveria.componentsocial.R.string.social_chart_loss_of,
                typeDes.lowercase(Locale.ROOT)
            )
        )
        .create()

    return dataModel
}
