/*
 * When scrolling is off, both touch methods return false at once. ViewPager then never sees the
 * gesture, while the views on a page still get their touches.
 */
package com.selveria.basic.ui.widget.viewpager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.selveria.basic.R

/**
 * A ViewPager that ignores swipes unless h_is_touch_scroll (default false) or isScrollable says
 * otherwise; pages still change through setCurrentItem.
 */
class NoTouchScrollViewpager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    /**
     * Can be changed at runtime, because it is read on every touch event.
     */
    var isScrollable: Boolean

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NoTouchScrollViewpager)
        isScrollable = a.getBoolean(R.styleable.NoTouchScrollViewpager_h_is_touch_scroll, false)
        a.recycle()
    }

    /**
     * The && short-circuits, so super runs only when scrolling is allowed.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = isScrollable && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = isScrollable && super.onTouchEvent(ev)
}
