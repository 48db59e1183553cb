/*
 * Drags move the view's own scrollX between 0 (closed) and the actions' width (open), which
 * scrolls the actions into sight. The anchor's tag under R.id.tag_slideLayout records the open
 * row. open() closes the recorded row and stores this one, and close() clears the tag. Release
 * snaps the row with an OverScroller that computeScroll advances each frame.
 */
package com.selveria.basic.ui.widget.slidelayout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.OverScroller
import kotlin.math.abs
import com.selveria.basic.R

/**
 * A list row that slides left to reveal the actions behind it. The first child is the row, the
 * second the actions, laid out to its right. Within one anchor (the list) only one row is open at
 * a time: opening or touching another row closes it.
 */
class SlideLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface OnStateChangeListener {
        fun onStateChanged(layout: SlideLayout?, isOpen: Boolean)
    }

    var isOpen = false
        private set
    private var enable: Boolean
    private val duration: Int
    private val slideSlop: Int
    private var anchor: View? = null
    private var listener: OnStateChangeListener? = null
    private val scroller = OverScroller(context)
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SlideLayout)
        enable = a.getBoolean(R.styleable.SlideLayout_sl_enable, true)
        duration = a.getInt(R.styleable.SlideLayout_sl_duration, 250)
        // The default slop is the system touch slop. A horizontal move must pass it before the row
        // takes the gesture.
        slideSlop = a.getDimensionPixelSize(R.styleable.SlideLayout_sl_slideSlop, ViewConfiguration.get(context).scaledTouchSlop)
        a.recycle()
    }

    fun setAnchor(anchor: View?) {
        this.anchor = anchor
    }

    fun setEnable(enable: Boolean) {
        this.enable = enable
        // A disabled row ignores touches, so it is closed here rather than left open.
        if (!enable && isOpen) close()
    }

    fun setOnStateChangeListener(listener: OnStateChangeListener?) {
        this.listener = listener
    }

    private val menuWidth: Int
        get() = if (childCount > 1) getChildAt(1).measuredWidth else 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount > 1) {
            val content = getChildAt(0)
            val menu = getChildAt(1)
            // The actions keep the top the frame gave them but start at the row's right edge, so
            // they stay hidden until scrollX grows.
            menu.layout(content.right, menu.top, content.right + menu.measuredWidth, menu.top + menu.measuredHeight)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!enable || menuWidth == 0) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                (anchor?.getTag(R.id.tag_slideLayout) as? SlideLayout)?.takeIf { it !== this && it.isOpen }?.close()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                // Takes over only a move past the slop that is more horizontal than vertical. The
                // parent is then kept from intercepting, so the list does not scroll during the
                // slide.
                if (dx > slideSlop && dx > abs(ev.y - downY)) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!enable || menuWidth == 0) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger left raises scrollX. With menuWidth 200, scrollX 50, lastX 300
                // and x 280, the target is 70, clamped to 0..200. After an intercept, lastX still
                // holds the down position, so the first move covers the whole distance since the
                // down.
                val target = (scrollX + (lastX - event.x)).toInt().coerceIn(0, menuWidth)
                scrollTo(target, 0)
                lastX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Release past half the width opens the row, otherwise it closes. With width 200,
                // scrollX 101 opens and 100 closes.
                if (scrollX > menuWidth / 2) open() else close()
            }
        }
        return true
    }

    fun open() {
        smoothScrollTo(menuWidth)
        (anchor?.getTag(R.id.tag_slideLayout) as? SlideLayout)?.takeIf { it !== this }?.close()
        anchor?.setTag(R.id.tag_slideLayout, this)
        changeState(true)
    }

    fun close() {
        smoothScrollTo(0)
        // The tag is cleared only when it holds this row, so closing a row that is not recorded
        // keeps the record of the open one.
        if (anchor?.getTag(R.id.tag_slideLayout) === this) anchor?.setTag(R.id.tag_slideLayout, null)
        changeState(false)
    }

    private fun changeState(open: Boolean) {
        // Repeated calls still animate, but the listener hears only real changes.
        if (isOpen == open) return
        isOpen = open
        listener?.onStateChanged(this, open)
    }

    private fun smoothScrollTo(x: Int) {
        // Each animation starts from the current scrollX, so a drag or an earlier animation in
        // progress continues to the new target over duration ms.
        scroller.abortAnimation()
        scroller.startScroll(scrollX, 0, x - scrollX, 0, duration)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }
}
