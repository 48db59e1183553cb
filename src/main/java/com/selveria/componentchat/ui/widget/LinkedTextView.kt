/*
 * Tracks whether the last long-press was handled, so the UP that ends that press is swallowed
 * instead of reaching the base TextView handling; CANCEL clears the flag after normal handling.
 */
package com.selveria.componentchat.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * 长按后会吞掉随后抬起事件的文本控件。
 */
class LinkedTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatTextView(context,  attrs, defStyleAttr) {
  var isLongPressed = false

  override fun onTouchEvent(event: MotionEvent): Boolean {
    when (event.action) {
      MotionEvent.ACTION_UP -> if (isLongPressed) {
        // 长按触发后吞掉 UP 事件，不再交给父类处理。
        isLongPressed = false
        return true
      }
    }
    val result = super.onTouchEvent(event)
    if (event.action == MotionEvent.ACTION_CANCEL) {
      isLongPressed = false
    }
    return result
  }

  override fun performLongClick(): Boolean {
    // The flag is set only when the long-press was handled; if nothing consumed it, the following
    // UP is processed normally.
    isLongPressed = super.performLongClick()
    return isLongPressed
  }
}
