/*
 * Turns a volume chart response into data for a bar chart, plus two styled labels: the total
 * volume for the selected period and today's volume. For each chart point, one entry is added at
 * the same index to three collections: a bar entry, the raw value and the parsed day in millis.
 * Keeping them aligned lets a selected bar be mapped back to its exact value and date.
 */
package com.selveria.componentmember.bean.datamodel

import android.util.SparseArray
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.response.MemberChartVolumeResponse
import com.github.mikephil.charting.data.BarEntry
import java.io.Serializable
import java.util.Locale
import org.joda.time.format.DateTimeFormat

class VolumeChartDataModel: Serializable {
    /**
     * list, listReal and dateList share indexes: position i in each describes the same bar.
     */
    var list= mutableListOf<BarEntry>()
    var dateList= mutableListOf<Long>()
    /**
     * Keeps the Double value, because BarEntry holds it only as a Float.
     */
    var listReal= SparseArray<Double>()
    @ColorRes var barColor= R.color.color_member_chart_bottom
    @DrawableRes var checkBoxDrawable= R.drawable.selector_chart
    var total:CharSequence=""
    var today:CharSequence=""
    companion object {
        fun convertToViewModel(
            timeSelectData: TimeSelectorBean?,
            beanData: MemberChartVolumeResponse?,
            barColor: Int= R.color.color_member_chart_bottom,
            checkBoxDrawable: Int= R.drawable.selector_chart
        ): VolumeChartDataModel {
            return VolumeChartDataModel().also {
                it.list.clear()
                it.listReal.clear()
                it.dateList.clear()
                it.barColor = barColor
                it.checkBoxDrawable = checkBoxDrawable
                // The first line holds the volume, or 0.0 when the response or volume is null. The
                // second line is a caption naming the selected period's title in lowercase. The
                // font size and colour apply only to the caption, the span appended last.
                it.total =SpanUtils().append(DoubleUtil.format1DecimalAndSetCommaEndSmallRound(beanData?.volume
                    ?: 0.0, 12)).appendLine()
                    .append(
                        ResUtils.getString(
                            R.string.member_chart_total_volume_of,
                            timeSelectData?.title?.lowercase(Locale.getDefault()) ?: ""
                        )
                    )
                    .setFontSize(12, true)
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color)).create()
                // Built the same way as total, using today's volume and the history_type0 string
                // as the period name, in the auxiliary text colour.
                it.today =SpanUtils().append(DoubleUtil.format1DecimalAndSetCommaEndSmallRound(beanData?.todayVolume ?: 0.0, 12)).appendLine()
                    .append(
                        ResUtils.getString(
                            R.string.member_chart_total_volume_of, ResUtils.getString(
                                com.selveria.basic.R.string.history_type0)
                            .lowercase(Locale.getDefault())
                        )
                    )
                    .setFontSize(12, true)
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color)).create()
                // The x value is the list index, so bars are evenly spaced whatever the gaps
                // between dates.
                beanData?.volumeChart?.forEachIndexed { index, bean ->
                    val entry = BarEntry(index.toFloat(), (bean.value).toFloat())
                    var time = 0L
                    // bean.time is read as an eight-digit yyyyMMdd value. If parsing fails, time
                    // stays 0, so dateList keeps the same length as list.
                    try {
                        time = DateTimeFormat.forPattern("yyyyMMdd").parseDateTime(bean.time.toString()).millis
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    it.list.add(entry)
                    it.listReal.put(index, bean.value)
                    it.dateList.add(time)
                }
            }
        }

        /**
         * Returns a fresh model with empty lists, blank labels and the default colour and
         * drawable.
         */
        fun empty(
            timeSelectData: TimeSelectorBean?,
            barColor: Int= R.color.color_member_chart_bottom,
            checkBoxDrawable: Int= R.drawable.selector_chart
        ): VolumeChartDataModel {
            return VolumeChartDataModel()
        }
    }

}
