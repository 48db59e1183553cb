/*
 * Reports the soft keyboard opening and closing by comparing the height of the window's visible
 * display frame across global layout passes of a view. Each instance hooks itself onto its view's
 * tree observer when built. register creates child instances for other views, each with its own
 * callback, and unregister detaches this instance and all of its children.
 */
package com.selveria.componenttrade.listener

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class SoftKeyBoardListener(private val targetView: View?) : ViewTreeObserver.OnGlobalLayoutListener {

    private var previousHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null
    private val registered = mutableListOf<SoftKeyBoardListener>()

    init {
        targetView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    private fun setListener(listener: OnSoftKeyBoardChangeListener) {
        this.listener = listener
    }

    fun unregister() {
        targetView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        registered.forEach { it.unregister() }
        registered.clear()
    }

    fun register(view: View, onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener) {
        // Registering the same view twice adds two observers, so its callback fires twice per
        // change.
        registered.add(SoftKeyBoardListener(view).also { it.setListener(onSoftKeyBoardChangeListener) })
    }

    override fun onGlobalLayout() {
        val rectangle = Rect()
        targetView?.getWindowVisibleDisplayFrame(rectangle)
        val currentHeight = rectangle.height()
        // Zero means no baseline yet, so the first layout pass only records the height and reports
        // nothing.
        if (previousHeight == 0) {
            previousHeight = currentHeight
            return
        }

        if (previousHeight == currentHeight) {
            return
        }
        // Changes of 200 pixels or less in either direction report nothing and leave the baseline
        // as it was. For example, 1920 to 1100 reports keyBoardShow(820) and makes 1100 the new
        // baseline.
        if ((previousHeight - currentHeight) > 200) {
            listener?.keyBoardShow(previousHeight - currentHeight)
            previousHeight = currentHeight
            return
        }

        if ((currentHeight - previousHeight) > 200) {
            listener?.keyBoardHide(currentHeight - previousHeight)
            previousHeight = currentHeight
        }
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }
}
