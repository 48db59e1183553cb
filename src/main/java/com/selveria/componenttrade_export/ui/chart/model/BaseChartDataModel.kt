/*
 * Supplies chart data models with SpanUtils extension helpers. Each appends a 12sp title line and
 * then one formatted number, and returns the same builder so calls can be chained before create().
 * Because the helpers are member extensions, they can only be called inside this class or a
 * subclass, and subclasses may override them. The Double and Int appendText helpers always use the
 * main text color at 15sp. The EndSmall variants choose the color from the sign of the value when
 * auto is true.
 */
package com.selveria.componenttrade_export.ui.chart.model

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import java.io.Serializable
import kotlin.math.abs

open class BaseChartDataModel: Serializable {
    /**
     * 交易预览参数下,是否需要显示该预览图,默认为显示
     */
    var chartVisible: Boolean = true

    open fun SpanUtils.appendText(
        title: String,
        d: Double
    ): SpanUtils {
        // With true, setFontSize treats 12 as an sp size. appendLine ends the title with a line
        // break, so the value starts on the next line.
        this.appendLine(title).setFontSize(12,true)
        // Style calls after an append apply only to that appended segment, so the title keeps its
        // own size and color.
        this
            .append(DoubleUtil.format2DecimalAndSetComma(d))
            .setFontSize(15, true)
            .setTypeface(typefaceCache)
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
        return this

    }

    /**
     *
     * d能否获取具体颜色
     */
    open fun SpanUtils.appendTextEndSmall(
        title: String,
        d: Double,
        auto: Boolean = false
    ): SpanUtils {
        this.appendLine(title).setFontSize(12,true)
        // The sign picks profit or loss color only when auto is true; otherwise every branch uses
        // number_init_color. Example: d = -3.5 with auto appends a "-" in loss color, then the
        // formatted 3.5, also in loss color.
        if (d>0){
            this
                .append(DoubleUtil.format2DecimalAndSetComma(d))
                .setTypeface(typefaceCache)
                .setForegroundColor(if (auto) ResUtils.getColor(com.selveria.basic.R.color.number_profit_color) else ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
        }else if(d<0){
            // The minus sign is a separate segment without typefaceCache, so only the digits use
            // the cached typeface. No font size is set, so both keep the view's default size.
            this
                .append("-")
                .setForegroundColor(if (auto) ResUtils.getColor(com.selveria.basic.R.color.number_loss_color) else ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
            this
            .append(DoubleUtil.format2DecimalAndSetComma(abs(d)))
                .setTypeface(typefaceCache)
                .setForegroundColor(if (auto) ResUtils.getColor(com.selveria.basic.R.color.number_loss_color) else ResUtils.getColor(com.selveria.basic.R.color.number_init_color))


        }else{
            // Zero ends up here, and so do -0.0 and NaN, because both sign checks are false for
            // them. abs turns -0.0 into 0.0, so no minus sign is shown.
            this
                .append(DoubleUtil.format2DecimalAndSetComma(abs(d)))
                .setTypeface(typefaceCache)
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
        }
        return this

    }

    open fun SpanUtils.appendTextEndSmallBold(
        title: String,
        d: Double,
        auto: Boolean = false
    ): SpanUtils {
        this.appendLine(title).setFontSize(12,true)
        // Same sign logic as appendTextEndSmall, but setBold is added to every value segment
        // except the minus sign.
        if (d>0){
            this
                .append(DoubleUtil.format2DecimalAndSetComma(d))
                .setTypeface(typefaceCache)
                .setBold()
                .setForegroundColor(if (auto) ResUtils.getColor(com.selveria.basic.R.color.number_profit_color) else ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
        }else if(d<0){
            this
                .append("-")
                .setForegroundColor(if (auto) ResUtils.getColor(com.selveria.basic.R.color.number_loss_color) else ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
            this
                .append(DoubleUtil.format2DecimalAndSetComma(abs(d)))
                .setTypeface(typefaceCache)
                .setBold()
                .setForegroundColor(if (auto) ResUtils.getColor(com.selveria.basic.R.color.number_loss_color) else ResUtils.getColor(com.selveria.basic.R.color.number_init_color))


        }else{
            this
                .append(DoubleUtil.format2DecimalAndSetComma(abs(d)))
                .setTypeface(typefaceCache)
                .setBold()
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
        }
        return this

    }

    /**
     *
     * d能否获取具体颜色
     */
    open fun SpanUtils.appendTextEndSmallPlain(
        title: String,
        d: Double,
        auto: Boolean = false
    ): SpanUtils {
        this.appendLine(title).setFontSize(12,true)
        // Same branches as appendTextEndSmall, but no typeface is set, so the sign and the digits
        // render in the view's font.
        if (d>0){
            this
                .append(DoubleUtil.format2DecimalAndSetComma(d))
                .setForegroundColor(if (auto) ResUtils.getColor(com.selveria.basic.R.color.number_profit_color) else ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
        }else if(d<0){
            this
                .append("-")
                .setForegroundColor(if (auto) ResUtils.getColor(com.selveria.basic.R.color.number_loss_color) else ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
            this
                .append(DoubleUtil.format2DecimalAndSetComma(abs(d)))
                .setForegroundColor(if (auto) ResUtils.getColor(com.selveria.basic.R.color.number_loss_color) else ResUtils.getColor(com.selveria.basic.R.color.number_init_color))


        }else{
            this
                .append(DoubleUtil.format2DecimalAndSetComma(abs(d)))
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
        }
        return this

    }


    open fun SpanUtils.appendText(
        title: String,
        i: Int
    ): SpanUtils {
        this.appendLine(title).setFontSize(12,true)
        // The Int is formatted by setCommaDouble, not by the two-decimal formatter used by the
        // Double overload.
        this
            .append(DoubleUtil.setCommaDouble(i))
            .setFontSize(15, true)
            .setTypeface(typefaceCache)
            .setForegroundColor(
                ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
            )
        return this
    }


}
