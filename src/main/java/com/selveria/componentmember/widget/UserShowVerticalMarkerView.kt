/*
 * Positions a chart marker so that it sits vertically centred on the chart and flips to one side
 * of the highlighted point to stay inside the content area.
 */
package com.selveria.componentmember.widget

import android.annotation.SuppressLint
import android.content.Context
import com.selveria.componentmember.R
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.github.mikephil.charting.utils.MPPointF

@SuppressLint("ViewConstructor")
class UserShowVerticalMarkerView(context: Context, private var markerIndex: Int = 0) :
    SingleMarkerView(context, R.layout.member_widget_user_show_markview) {

    override fun getOffset(): MPPointF {
        return MPPointF(6f, (-height / 2).toFloat())
    }

    // 纵向居中于图表，横向保持在内容区域内
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = getOffset()
        val markerWidth = width
        val chart = chartView
        // This moves the marker's centre to the chart's vertical middle: with chart height 400,
        // posY 100 and marker height 60, y = 200 - 100 - 30 = 70.
        offset.y = chartView.height / 2 - posY + offset.y
        // In the left half the marker sits right of the point, pulled back if it passes the
        // content edge; otherwise it sits left with a 6px gap and x is clamped so it never goes
        // below 0.
        if (posX < (chart.contentRect.right - chart.contentRect.left) / 2) {
            val markerRight = posX + markerWidth
            if (markerRight > chart.contentRect.right) {
                offset.x = -(markerRight - chart.contentRect.right)
            }
        } else {
            offset.x = -markerWidth - 6f
            if (offset.x + posX < 0f) {
                offset.x = -posX
            }
        }
        return offset
    }
}
