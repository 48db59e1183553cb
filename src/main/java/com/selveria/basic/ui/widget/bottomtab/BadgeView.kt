package com.selveria.basic.ui.widget.bottomtab

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * A red dot over the top-right corner of a target view. The target is moved into a frame of its
 * own size (keeping its place and layout params in its parent) that holds the dot too.
 */
class BadgeView(context: Context, target: View) : AppCompatTextView(context) {
    private var radiusDp = 5
    private var badgeMargin = 0

    init {
        val parent = target.parent as ViewGroup
        val index = parent.indexOfChild(target)
        val frame = FrameLayout(context)
        frame.layoutParams = target.layoutParams
        parent.removeView(target)
        frame.addView(target, FrameLayout.LayoutParams(target.layoutParams.width, target.layoutParams.height))
        frame.addView(this)
        parent.addView(frame, index)
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        applyShape()
    }

    /**
     * Distance in pixels from the target's top and right edges.
     */
    fun setBadgeMargin(margin: Int) {
        badgeMargin = margin
        applyShape()
    }

    /**
     * Radius of the dot in dp.
     */
    fun setRadius(radius: Int) {
        radiusDp = radius
        applyShape()
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    private fun applyShape() {
        val size = (2 * radiusDp * resources.displayMetrics.density).toInt()
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.RED)
        }
        layoutParams = FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.END).apply {
            topMargin = badgeMargin
            rightMargin = badgeMargin
        }
    }
}
