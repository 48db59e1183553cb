/*
 * Draws one horizontal bar split at the view's centre: the long share extends left in dark blue
 * and the short share extends right in light blue. setScoreItemInfo stores the values and requests
 * a layout. onMeasure turns them into pixel widths, and onDraw paints the two rectangles. The
 * bar's total length is the view width scaled by (longX + shortX) / max, divided between the two
 * sides in proportion to longX and shortX.
 */
package com.selveria.componenttrade.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.datamodel.chart.ScoreItemInfo
import com.solvator.widget.R
import net.lucode.hackware.magicindicator.buildins.UIUtil

class ScoreView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var totalWidth: Float = 0f
    private var longBarWidth: Float = 0f
    private var shortBarWidth: Float = 0f

    private var longX: Float = 0F
    private var shortX: Float = 0F
    private var max: Float = 0F

    private val darkPaint: Paint = Paint()
    private val babyBluePaint: Paint = Paint()

    // Bar height
    private var barHeight: Float = ResUtils.getDimension(R.dimen.y20)
    /**
     * Starts at 100dp and is replaced by the measured width in onMeasure.
     */
    private var viewWidth: Float = 0f

    init {
        viewWidth = UIUtil.dip2px(context, 100.0).toFloat()

        darkPaint.color = ResUtils.getColor(com.selveria.componenttrade.R.color.trade_chart_dark_blue_color)
        darkPaint.style = Paint.Style.FILL
        babyBluePaint.color = ResUtils.getColor(com.selveria.componenttrade.R.color.trade_chart_baby_blue_color)
        babyBluePaint.style = Paint.Style.FILL
    }

    fun setScoreItemInfo(info: ScoreItemInfo) {

        longX = info.longX.toFloat()
        shortX = info.shortX.toFloat()

        max = info.max.toFloat()
        // requestLayout makes onMeasure recompute the bar widths from the new values, and
        // invalidate redraws them.
        requestLayout()
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // totalWidth is 0 until onMeasure has valid values, and nothing is drawn then.
        if (totalWidth > 0) {
            val center = viewWidth / 2

            val rectShort = RectF(
                center,
                0F,
                center + shortBarWidth,
                barHeight
            )
            canvas.drawRect(rectShort, babyBluePaint)
            // The long bar's right edge is the short bar's left edge, the centre, so the two
            // halves meet without a gap.
            val rectLong = RectF(
                center - longBarWidth,
                0f,
                rectShort.left,
                barHeight
            )
            canvas.drawRect(rectLong, darkPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        viewWidth = measuredWidth.toFloat()
        // A measured width of zero falls back to the same 100dp default used in init.
        if (viewWidth <= 0) {
            viewWidth = UIUtil.dip2px(context, 100.0).toFloat()
        }

        // With a zero sum or zero max totalWidth is reset to 0, so no bars are drawn.
        if (longX + shortX > 0 && max > 0 && viewWidth > 0) {
            // Example: width 200, longX 3, shortX 1 and max 8 give a total of 200 × 4 / 8 = 100, a
            // long width of 75 and a short width of 25. With the centre at 100, the long bar spans
            // 25 to 100 and the short bar spans 100 to 125.
            totalWidth = viewWidth * ((longX + shortX) * 1f / max)
            longBarWidth = longX * 1f / (longX + shortX) * totalWidth
            shortBarWidth = 1f * shortX / (longX + shortX) * totalWidth
        } else {
            totalWidth = 0f
        }
    }
}
