/*
 * Draws a two-part marker whose left and right texts come from a listener, sizes a divider to the
 * right text's height, and shifts the marker to stay inside the chart's width. The chart view must
 * be set before drawing, because the horizontal clamping reads its width.
 */
package com.selveria.componenttrade_export.ui.chart

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selveria.basic.util.DisplayUtils
import com.selveria.componenttrade_export.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

@SuppressLint("ViewConstructor")
class MultipleMarkView @JvmOverloads constructor(
        context: Context,
        layoutResource: Int
) : MarkerView(context, layoutResource) {
    private val leftTextView: TextView = findViewById(R.id.markview_tv_left)
    private val rightTextView: TextView = findViewById(R.id.markview_tv_right)
    private val dividerView:View = findViewById(R.id.divider_line)
    private var listener: OnSetTextListener? = null
    private var leftOffsetDp = 10f
    private var rightOffsetDp = 10f
    /**
     * The pixel margins are recomputed from dp on every read.
     */
    private val mLeftOffset: Int
        get() = DisplayUtils.dip2px(context, leftOffsetDp)

    private val mRightOffset: Int
        get() = DisplayUtils.dip2px(context, rightOffsetDp)

    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2f), -height.toFloat())
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = offset

        val width = width
        val chart = chartView
        // A y offset of 0 puts the marker's top edge at the touched point instead of above it.
        offset.y = 0f
        // Near an edge the marker is moved so it sits one margin inside the chart. With marker
        // width 200, margin 30 and posX 40, x becomes -10, so the left edge lands at 30. With
        // chart width 1000 and posX 950, x becomes -180, so the right edge lands at 970.
        if (posX < width / 2.0f) {
            offset.x = offset.x + width / 2 - posX + mLeftOffset
        } else if (posX > chart.width - width / 2) {
            offset.x = offset.x - (posX - (chart.width - width / 2f)) -mRightOffset
        }
        return offset
    }

    fun setOnSetTextListener(listener: OnSetTextListener) {
        this.listener = listener
    }

    interface OnSetTextListener {
        fun onSetLeftText(e: Entry?, highlight: Highlight?): CharSequence
        fun onSetRightText(e: Entry?, highlight: Highlight?): CharSequence
    }

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        leftTextView.text = listener?.onSetLeftText(e, highlight)
        rightTextView.text = listener?.onSetRightText(e, highlight)
        val widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        // Measured unconstrained so the divider can copy the right text's natural height before
        // super measures and lays out the marker.
        rightTextView.measure(widthSpec, heightSpec)
        val lp = dividerView.layoutParams as ConstraintLayout.LayoutParams
        lp.height = rightTextView.measuredHeight
        dividerView.layoutParams = lp
        super.refreshContent(e, highlight)
    }
}
