/*
 * PriceTextView that skips the base touch handling for move and cancel events by returning false
 * without calling super. Down and every other action still go to the base class.
 */
package com.selveria.componenttrade.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.selveria.basic.ui.widget.textview.PriceTextView

open class MoveTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : PriceTextView(context, attrs, defStyleAttr) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                return super.onTouchEvent(event)
            }
            MotionEvent.ACTION_CANCEL -> {
                // Returning false here means a cancelled gesture is not processed by the base
                // view.
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                return false
            }
            else -> {

            }
        }
        return super.onTouchEvent(event)
    }
}
