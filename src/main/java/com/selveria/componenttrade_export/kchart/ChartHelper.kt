/*
 * Supplies the K-line chart's symbol entries, popups, circle colors and price label. Entries come
 * from paired name and icon array resources. Their selected flags are restored from a
 * comma-separated string in the flag_cache preferences, which also store the circle color. Each
 * popup helper posts to a view, builds the popup with a listener that relays its callbacks to the
 * caller, and then shows it.
 */
package com.selveria.componenttrade_export.kchart

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.bean.viewmodel.ChartSymbolModel
import com.selveria.componenttrade_export.kchart.pop.ChartChooseTimePop
import com.selveria.componenttrade_export.kchart.pop.ChartColorPop
import com.selveria.componenttrade_export.kchart.pop.ChartLinePop
import com.selveria.componenttrade_export.kchart.pop.ChartSymbolXpop

private const val circleColorKey = "SP_CIRCLECOLOR"
/**
 * Name of the preferences file that every read and write here uses, for both the circle color and
 * the selection string.
 */
const val flagCacheName = "flag_cache"

fun getChartSymbols(context: Context): List<ChartSymbolModel> {
    val dataList = mutableListOf<ChartSymbolModel>()
    // Icons are read by the same index as the names, so both arrays must list entries in the same
    // order; a missing icon gives 0.
    val typedArray = context.resources?.obtainTypedArray(R.array.ktypes_icons)
    try {
        val names = context.resources?.getStringArray(R.array.ktypes)
        for (index in names?.indices!!) {
            val model = ChartSymbolModel()
            model.type = ChartSymbolXpop.TYPE_INDEX
            model.name = names[index]
            model.icon = typedArray?.getResourceId(index, 0) ?: 0
            dataList.add(model)
        }
    } finally {
        typedArray?.recycle()
        restoreSelectState(context, dataList)
    }
    return dataList
}


fun showChartColorPop(v: View, listener: ChartColorPop.ColorSelectClick) {
    // Posting defers building the popup to a task on the view's UI thread queue, and until the
    // view is attached if it is not attached yet.
    v.post {
        val pop = ChartColorPop(v.context).apply {
            // The anonymous listener forwards select, dismiss and show events unchanged to the
            // caller's listener.
            setColorSelectClick(object : ChartColorPop.ColorSelectClick {
                override fun onColorSelect(color: Int) {
                    listener.onColorSelect(color)
                }

                override fun onPopDismiss() {
                    listener.onPopDismiss()
                }

                override fun onPopShow() {
                    listener.onPopShow()
                }
            })
        }
        pop.addGuide(v)
        pop.show()
    }
}

fun showChartLinePop(v: View, listener: ChartLinePop.LineSelectClick) {
    v.post {
        val pop = ChartLinePop(v.context).apply {
            setListener(object : ChartLinePop.LineSelectClick {
                override fun onLineSelect(line: Int) {
                    listener.onLineSelect(line)
                }

                override fun onPopDismiss() {
                    listener.onPopDismiss()
                }

                override fun onPopShow() {
                    listener.onPopShow()
                }
            })
        }
        pop.addGuide(v)
        pop.show()
    }
}

/**
 * 分时选择
 */
fun showChartTimePop(host: View, view: View, selectText: String, callback: ((String, String) -> Unit)) {
    host.post {
        // selectText is handed to the popup, and the callback receives the key and title that the
        // popup reports.
        val pop = ChartChooseTimePop(host.context, selectText).apply {
            setClickListener(object : ChartChooseTimePop.ClickListener {
                override fun onTimeClick(key: String, title: String) {
                    callback(key, title)
                }
            })
        }
        // The pop is anchored to the view argument, while posting and context come from the
        // host view.
        pop.addGuide(view)
        pop.show()
    }
}

// 保存圆圈颜色
fun saveCircleColor(color: Int) {
    // Only this function and getSavedCircleColor use this private key; the reader returns its
    // default until a color has been saved.
    SPUtils.getInstance(flagCacheName, Context.MODE_PRIVATE).put(circleColorKey, color)
}

fun getSavedCircleColor(default: Int): Int = SPUtils.getInstance(flagCacheName, Context.MODE_PRIVATE).getInt(circleColorKey, default)

fun getSelectStates(context: Context?, mList: List<ChartSymbolModel>): BooleanArray {
    val selectFlags = BooleanArray(mList.size)
    val selectStr = SPUtils.getInstance(flagCacheName, Context.MODE_PRIVATE).getString(ChartSymbolXpop.SELECT_STATE_KEY, null)
    if (selectStr == null) {//第一次进入,默认选择第一个
        for (i in selectFlags.indices) {
            selectFlags[i] = i == 0
        }
    } else {
        // Each entry is parsed with Boolean.valueOf, so only a case-insensitive "true" sets a
        // flag. For example, "true,false" with four items gives true, false, false, false, and
        // entries beyond the list size are ignored.
        val split = selectStr.split((",").toRegex()).toTypedArray()
        for (i in 0 until minOf(split.size, selectFlags.size)) {
            selectFlags[i] = java.lang.Boolean.valueOf(split[i])
        }
    }
    return selectFlags
}

fun restoreSelectState(context: Context?, list: List<ChartSymbolModel>) {
    // Indexing is in range because getSelectStates sizes its array to the list.
    getSelectStates(context, list).forEachIndexed { index, b ->
        list[index].isSelect = b
    }
}

/**
 * 获取K线圆圈颜色
 */
fun getCircleColorByIndex(index: Int): Int {
    // Indexes 0 to 6 each map to their own color; any other value, including a negative one, falls
    // back to the index-three color.
    return when (index) {
        0 -> ResUtils.getColor(R.color.trade_export_circle_color_zero)
        1 -> ResUtils.getColor(R.color.trade_export_circle_color_one)
        2 -> ResUtils.getColor(R.color.trade_export_circle_color_two)
        3 -> ResUtils.getColor(R.color.trade_export_circle_color_three)
        4 -> ResUtils.getColor(R.color.trade_export_circle_color_four)
        5 -> ResUtils.getColor(R.color.trade_export_circle_color_five)
        6 -> ResUtils.getColor(R.color.trade_export_circle_color_six)
        else -> ResUtils.getColor(R.color.trade_export_circle_color_three)
    }
}

fun TextView.showOhlcText(digits: Int, open: Double?, high: Double?, low: Double?) {
    // A null price shows as "--"; otherwise StringUtils formats it with the given digits.
    val highStr = if (high == null) "--" else StringUtils.getStringByDigits(high, digits)
    val lowStr = if (low == null) "--" else StringUtils.getStringByDigits(low, digits)
    val openStr = if (open == null) "--" else StringUtils.getStringByDigits(open, digits)
    // SpanUtils applies each setTypeface and setForegroundColor to the text appended just before
    // it, so only the three values are styled, not the labels or the spaces.
    text = SpanUtils().append("HIGH").append(" ").append(highStr).setTypeface(typefaceCache)
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .append("  ")
            .append("LOW").append(" ").append(lowStr).setTypeface(typefaceCache)
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .append("  ")
            .append("OPEN").append(" ").append(openStr).setTypeface(typefaceCache)
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .append("  ")
            .create()
}
