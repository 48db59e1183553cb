/*
 * Shows a single-text marker beside the highlighted point, centered vertically on the chart, and
 * flips it to the point's left near the right edge.
 */
package com.selveria.componenttrade_export.ui.chart

import android.annotation.SuppressLint
import android.content.Context
import com.selveria.componenttrade_export.R
import com.github.mikephil.charting.utils.MPPointF

@SuppressLint("ViewConstructor")
class UserShowVerticalMarkerView(
        context: Context,
        private var layoutResource: Int = 0
) : SingleMarkerView(context, R.layout.trade_export_widget_user_show_markview) {

    override fun getOffset(): MPPointF {
        return MPPointF(6f, (-height / 2).toFloat())
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = offset

        val width = width
        val chart = chartView
        // Center the marker vertically on the chart
        offset.y = chartView.height / 2 - posY + offset.y
        // Example: content right 900, no padding, width 200 and posX 750 > 700 give x = -206, so
        // the marker's right edge sits 6 px left of the point.
        if (!(posX < width / 2f) && posX > chart.contentRect.right - chart.paddingRight - width) {
            offset.x = -width - 6f
        }
        return offset
    }
}
