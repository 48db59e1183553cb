/*
 * Draws a single-text marker centered above the highlighted point, with its text supplied by a
 * listener and its position shifted to stay within the chart's width. Subclasses reuse the text
 * view and the pixel margins.
 */
package com.selveria.componenttrade_export.ui.chart

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.selveria.basic.util.DisplayUtils
import com.selveria.componenttrade_export.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

@SuppressLint("ViewConstructor")
open class SingleMarkerView @JvmOverloads constructor(
        context: Context,
        layoutResource: Int
) : MarkerView(context, layoutResource) {
    protected var contentTextView: TextView = findViewById(R.id.tvContent)
    private var listener: OnSetTextListener? = null
    private var leftOffsetDp = 10f
    private var rightOffsetDp = 10f
    protected val leftOffsetPx: Int
        get() = DisplayUtils.dip2px(context, leftOffsetDp)

    protected val rightOffsetPx: Int
        get() = DisplayUtils.dip2px(context, rightOffsetDp)

    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2f), -height.toFloat())
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = offset

        val width = width
        val chart = chartView
        // Zeroing y leaves the top edge at the touched point; x is clamped near the edges, so
        // width 200, margin 30 and posX 40 give x = -10 and a left edge at 30.
        offset.y = 0f
        if (posX < width / 2.0f) {
            offset.x = offset.x + width / 2 - posX + leftOffsetPx
        } else if (posX > chart.width - width / 2) {
            offset.x = offset.x - (posX - (chart.width -  width / 2f)) - rightOffsetPx
        }
        return offset
    }

    fun setOnSetTextListener(listener: OnSetTextListener) {
        this.listener = listener
    }

    interface OnSetTextListener {
        fun onSetLeftText(e: Entry?, highlight: Highlight?): CharSequence
    }

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // With no listener set, the text becomes null and the view shows nothing; super then
        // re-measures the marker to fit the new text.
        contentTextView.text = listener?.onSetLeftText(e, highlight)
        super.refreshContent(e, highlight)
    }
}
