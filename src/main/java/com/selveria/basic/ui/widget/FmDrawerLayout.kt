/*
 * Builds a DrawerLayout that starts locked closed and uses reflection to widen the left drag edge
 * to the display width. It also drops the edge-hold peek and lets the drawer span the full width.
 * A listener added in onFinishInflate shifts the first child along with the drawer, keeps
 * isDrawing and isOpened current, and reports progress through drawerListener. Those two flags are
 * saved in a Bundle together with the superclass state and restored from it.
 */
package com.selveria.basic.ui.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.customview.widget.ViewDragHelper
import androidx.drawerlayout.widget.DrawerLayout

/**
 * 抽屉组件
 **/
class FmDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DrawerLayout(context, attrs, defStyleAttr) {

    var drawerConsumer: DrawerConsumer? = null

    interface DrawerConsumer {
        /**
         * 抽屉是否可以滑出
         */
        fun drawerAble(): Boolean {
            // The default lets the drawer slide unless an implementer overrides it.
            return true
        }
    }

    init {
        // Locked closed means the user cannot swipe the drawer open, though the app can still open
        // it in code.
        setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Touch Slop
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    var isDrawing = false

    var isOpened = false

    /**
     * Receives (false, offset) on every slide step, (true, 1f) once fully opened and (false, 0f)
     * once closed.
     */
    var drawerListener: ((open: Boolean, progress: Float) -> Unit)? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false means this layout never takes a gesture away from its children during
        // interception.
        return false
    }

    /**
     * 设置边缘手势控制器
     */
    private fun setDrawerLeftEdgeSize(
        activity: Context?,
        drawerLayout: DrawerLayout?,
        displayWidthPercentage: Float
    ) {
        // A null context or layout skips every adjustment.
        if (activity == null || drawerLayout == null) return
        try {
            // 找到 ViewDragHelper 并设置 Accessible 为true
            val leftDraggerField =
                drawerLayout.javaClass.superclass.getDeclaredField("mLeftDragger")
            leftDraggerField.isAccessible = true
            val mLeftDragger = leftDraggerField[drawerLayout] as ViewDragHelper

            // 找到 edgeSizeField 并设置 Accessible 为true
            val edgeSizeField = mLeftDragger.javaClass.getDeclaredField("mEdgeSize")
            edgeSizeField.isAccessible = true
            val edgeSize = edgeSizeField.getInt(mLeftDragger)

            // 设置新的边缘大小
            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The edge never shrinks; with displayWidthPercentage 1f on a 1080-px display,
            // max(existing, 1080) gives 1080, so a drag from anywhere across the width counts as
            // an edge drag.
            edgeSizeField.setInt(
                mLeftDragger,
                Math.max(edgeSize, (windowManager.defaultDisplay.width * displayWidthPercentage).toInt())
            )
            val leftCallbackField =
                drawerLayout.javaClass.superclass.getDeclaredField("mLeftCallback")
            leftCallbackField.isAccessible = true
            val mLeftCallback = leftCallbackField[drawerLayout] as ViewDragHelper.Callback
            val peekRunnableField = mLeftCallback.javaClass.getDeclaredField("mPeekRunnable")
            peekRunnableField.isAccessible = true
            // The callback still schedules its peek, but the empty Runnable makes it do nothing.
            peekRunnableField.set(mLeftCallback, Runnable { }) // 去除边缘按住时的抽屉预览
            // 抽屉可铺满整个宽度
            val minDrawerMarginField =
                drawerLayout.javaClass.superclass.getDeclaredField("mMinDrawerMargin")
            minDrawerMarginField.isAccessible = true
            // A zero margin lets the drawer's width reach the full layout width.
            minDrawerMarginField.setInt(drawerLayout, 0)
        } catch (e: Exception) {
            // A missing field or type mismatch lands here, and any field not yet changed keeps its
            // DrawerLayout default.
            e.printStackTrace()
        }
    }

    /**
     * Down X
     */
    private var downX = 0f

    /**
     * Down Y
     */
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                downX = 0f
                downY = 0f
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // 1f requests an edge zone as wide as the display.
        setDrawerLeftEdgeSize(context, this, 1f)

        addDrawerListener(object : SimpleDrawerListener() {

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                //设置x轴平移，产生打开关闭的效果。
                getChildAt(0).translationX = (1 - (1 - slideOffset)) * drawerView.measuredWidth
                // This stays true while any part of the drawer is visible.
                isDrawing = slideOffset > 0
                drawerListener?.invoke(false, slideOffset)
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                isOpened = true
                drawerListener?.invoke(true, 1f)
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                isOpened = false
                drawerListener?.invoke(false, 0f)
            }
        })
    }

    interface DrawerController {
        /**
         * close
         */
        fun closeDrawer(animated: Boolean = true)

        /**
         * open
         */
        fun openDrawer()

        /**
         * whether is opened
         */
        fun isOpened(): Boolean
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            isDrawing = state.getBoolean(IS_DRAWING)
            isOpened = state.getBoolean(IS_OPENED)
            // Only a Bundle built by onSaveInstanceState is unwrapped; DrawerLayout gets back the
            // state it stored under SUPER_STATE.
            super.onRestoreInstanceState(state.getParcelable(SUPER_STATE))
            return
        }
        // Any other state type passes through unchanged.
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The superclass state is nested in the Bundle so that onRestoreInstanceState can hand it
        // back intact.
        val saveState = super.onSaveInstanceState()
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE, saveState)
        bundle.putBoolean(IS_DRAWING, isDrawing)
        bundle.putBoolean(IS_OPENED, isOpened)
        return bundle
    }

    companion object {
        const val IS_DRAWING = "isDrawing"
        const val IS_OPENED = "isOpened"
        const val SUPER_STATE = "superState"
    }

}
