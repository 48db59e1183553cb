/*
 * Wraps the vertical over-scroll bounce so it only engages on clearly vertical drags. DOWN always
 * goes to the parent decorator. MOVE events are held back until the vertical travel reaches the
 * system touch slop and is more than 1.5 times the horizontal travel. From then on, every event
 * goes to the parent until UP or CANCEL resets the state.
 */
package com.selveria.componentchat.ui.widget

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter
import kotlin.math.abs

class DcVerticalOverScrollBounceEffectDecorator(context: Context, adapter: IOverScrollDecoratorAdapter?) : VerticalOverScrollBounceEffectDecorator(adapter) {
  private var lastX = 0f
  private var lastY = 0f
  private var verticalDragStarted = false
  private val touchSlop: Int

  init {
    val viewConfiguration = ViewConfiguration.get(context)
    // The slop comes from the system configuration, already scaled for screen density.
    touchSlop = viewConfiguration.scaledTouchSlop
  }

  override fun onTouch(v: View?, event: MotionEvent?): Boolean {
    when (event?.action) {
      MotionEvent.ACTION_DOWN -> {
        // 记录初始触摸点，用于方向判定。
        lastX = event!!.x
        lastY = event.y
        verticalDragStarted = false
        return super.onTouch(v, event)
      }
      MotionEvent.ACTION_MOVE -> {
        val x = event!!.x
        val y = event.y
        // Deltas are measured from DOWN until the drag direction is decided, so slow drags
        // accumulate toward touchSlop.
        val dy = abs(y - lastY)
        val dx = abs(x - lastX)
        if (verticalDragStarted) {
          lastX = x
          lastY = y
        }
        if (!verticalDragStarted) {
          // 仅当竖向位移达到 touchSlop 且明显大于横向位移时才开始交给过度滚动处理。
          if (dy >= touchSlop && dy > dx * 1.5) {
            verticalDragStarted = true
            return super.onTouch(v, event)
          }
        }
        if (verticalDragStarted) {
          return super.onTouch(v, event)
        }
        // Returning false leaves moves whose direction is still undecided to the view's own touch
        // handling.
        return false
      }
      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
        // 触摸结束后复位状态，让下一次手势重新判定。
        lastX = 0f
        lastY = 0f
        verticalDragStarted = false
        return super.onTouch(v, event)
      }
      else -> {
        if (verticalDragStarted) {
          return super.onTouch(v, event)
        }
        return false
      }
    }
  }
}
