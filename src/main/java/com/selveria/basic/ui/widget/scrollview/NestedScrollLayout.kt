package com.selveria.basic.ui.widget.scrollview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.selveria.basic.R

/**
 * A scroll view with a header above a content area (its child's first and last children). The
 * content is as tall as this view less top_offset; scrolling a list inside it first scrolls the
 * header away, until only top_offset of it is left, and only then the list.
 */
class NestedScrollLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs) {
    private val topOffset: Int
    private var headerScrollListener: ((v: View, scrollY: Int, oldScrollY: Int, percent: Float) -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NestedScrollLayout)
        topOffset = a.getDimensionPixelSize(R.styleable.NestedScrollLayout_top_offset, 0)
        a.recycle()
        isFillViewport = true
    }

    /**
     * How far the header can scroll: its height less top_offset.
     */
    private val headerScrollRange: Int
        get() {
            val header = ((getChildAt(0) as? ViewGroup)?.getChildAt(0)) ?: return 0
            return (header.measuredHeight - topOffset).coerceAtLeast(0)
        }

    /**
     * Told on every scroll with the part of the header scrolled away, from 0 (all shown) to 1.
     */
    fun setOnHeaderScrollChangeListener(listener: (v: View, scrollY: Int, oldScrollY: Int, percent: Float) -> Unit) {
        headerScrollListener = listener
    }

    fun scrollToTop() {
        smoothScrollTo(0, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val container = getChildAt(0) as? ViewGroup ?: return
        if (container.childCount < 2) return
        val content = container.getChildAt(container.childCount - 1)
        val height = measuredHeight - topOffset
        if (height > 0 && content.layoutParams.height != height) {
            content.layoutParams = content.layoutParams.apply { this.height = height }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (dy > 0 && scrollY < headerScrollRange) {
            val step = minOf(dy, headerScrollRange - scrollY)
            scrollBy(0, step)
            consumed[1] = step
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type)
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val range = headerScrollRange
        val percent = if (range > 0) (t.toFloat() / range).coerceIn(0f, 1f) else 0f
        headerScrollListener?.invoke(this, t, oldt, percent)
    }
}
