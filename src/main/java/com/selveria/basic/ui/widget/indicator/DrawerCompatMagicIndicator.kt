/*
 * Wraps MagicIndicator so each touch event first asks the parent not to intercept when a
 * ShiftyNavigator reports canLeftScrollToRight, then dispatches normally.
 */
package com.selveria.basic.ui.widget.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import net.lucode.hackware.magicindicator.MagicIndicator

class DrawerCompatMagicIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : MagicIndicator(context, attrs) {
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Keep the parent from intercepting while the navigator can still scroll
        if ((navigator as? ShiftyNavigator)?.canLeftScrollToRight() == true) {
            // Any other navigator type, or a false result, leaves the parent's interception
            // unchanged.
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }
}
