/*
 * Draws one rounded bar per page in a row centered in the view, with the current page's bar longer
 * and in the selected color. The pager callbacks set currentPosition and positionOffset and ask
 * for a redraw. onDraw then moves the extra length from the current bar to the next in step with
 * the scroll offset. setCount and notifyDataSetChanged set the bar count, and onMeasure sizes the
 * view to fit every bar.
 */
package com.selveria.componenthome.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.selveria.basic.util.DisplayUtils
import com.selveria.basic.util.ResUtils
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * 圆角矩形指示器：每页一个短圆角条，当前页的条更长并用主色，随 ViewPager 滑动移动。
 *
 * @param pageScale the banner pager's page width fraction (CardPagerAdapter's pageScale); one
 * page is one dot whatever its width.
 */
class RoundRectNavigator(context: Context, val pageScale: Float) : View(context), IPagerNavigator {

    private var count = 0
    private var currentPosition = 0
    /**
     * Fraction of the way from currentPosition toward the next page, as given to onPageScrolled;
     * reset to 0 when a page is selected or the count changes.
     */
    private var positionOffset = 0f
    /**
     * Read only by onPageScrolled; onPageSelected moves the position whatever this holds.
     */
    private var smoothScroll = true

    private val itemWidth = DisplayUtils.dip2px(context, 6).toFloat()
    private val selectedWidth = DisplayUtils.dip2px(context, 16).toFloat()
    private val itemHeight = DisplayUtils.dip2px(context, 4).toFloat()
    private val itemSpace = DisplayUtils.dip2px(context, 4).toFloat()
    /**
     * rect and paint are reused for every bar and every frame, so onDraw allocates nothing.
     */
    private val rect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val normalColor = ResUtils.getColor(com.selveria.basic.R.color.border_light_color)
    private val selectedColor = ResUtils.getColor(com.selveria.basic.R.color.primary_color)

    fun setCount(count: Int) {
        this.count = count
        // A position past the new count resets to 0, and so does any position when count is 0.
        if (currentPosition >= count) currentPosition = 0
        positionOffset = 0f
        // Only redraws; the width from onMeasure depends on count, so notifyDataSetChanged is what
        // gets the view remeasured.
        invalidate()
    }

    /**
     * false: the selected bar jumps on page selection instead of following the finger.
     */
    fun setSmoothScroll(smoothScroll: Boolean) {
        this.smoothScroll = smoothScroll
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // One full-length bar plus (count - 1) short bars, each with its gap; for 3 pages, in the
        // units given to dip2px, 16 + 2 × (6 + 4) = 36.
        val contentWidth = if (count <= 0) 0f else selectedWidth + (count - 1) * (itemWidth + itemSpace)
        setMeasuredDimension(
            resolveSize((contentWidth + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((itemHeight + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count <= 0) return
        val contentWidth = selectedWidth + (count - 1) * (itemWidth + itemSpace)
        // Centers the row in the full view width, so the bars sit in the middle whatever the
        // padding split.
        var left = (width - contentWidth) / 2f
        val top = (height - itemHeight) / 2f
        // Half the bar height gives fully rounded ends.
        val radius = itemHeight / 2f
        // The current bar keeps (1 - offset) of the extra length and the next bar gets offset of
        // it. On the last page the next index wraps to 0 but gets nothing. Example: 3 pages, page
        // 1, offset 0.4 gives widths 6, 12 and 10. With a single page both branches name bar 0,
        // and the first one wins.
        for (i in 0 until count) {
            // The extra length moves from the current bar to the next one as the page scrolls.
            val extra = (selectedWidth - itemWidth) * when (i) {
                currentPosition -> 1f - positionOffset
                (currentPosition + 1) % count -> if (currentPosition + 1 < count) positionOffset else 0f
                else -> 0f
            }
            val w = itemWidth + extra
            // A bar takes the selected color once it holds at least half the extra length. In the
            // example, bar 1 (6 of 10) is selected and bar 2 (4) is not; at offset 0.5 both are.
            paint.color = if (extra * 2 >= selectedWidth - itemWidth) selectedColor else normalColor
            rect.set(left, top, left + w, top + itemHeight)
            canvas.drawRoundRect(rect, radius, radius, paint)
            // The gap is added after every bar, including the last, where it changes nothing.
            left += w + itemSpace
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // With smoothScroll off, drags leave the bars unchanged until onPageSelected.
        if (!smoothScroll || count <= 0) return
        currentPosition = position
        this.positionOffset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        currentPosition = position
        positionOffset = 0f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Smooth following is turned back on once a programmatic jump has settled.
        if (state == ViewPager.SCROLL_STATE_IDLE) smoothScroll = true
    }

    override fun notifyDataSetChanged() {
        // Remeasures, because the content width depends on count.
        requestLayout()
        invalidate()
    }

    override fun onAttachToMagicIndicator() {}

    override fun onDetachFromMagicIndicator() {}
}
