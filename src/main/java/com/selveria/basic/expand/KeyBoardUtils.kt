/*
 * Scrolls a RecyclerView so that an EditText, plus extraHeight for the keyboard, fits inside the
 * window. This runs only when the fragment is visible, both views are non-null, extraHeight is
 * non-zero and the activity is alive.
 */
package com.selveria.basic.expand

import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.selveria.basic.mvp.WFragment
import com.selveria.basic.ui.widget.xpop.XPopupUtils

/**
 * 滚动输入框使之在键盘之上
 */
fun WFragment<*, *>.scrollViewAboveKeyboard(extraHeight: Int,
                                            editText: EditText?,
                                            recyclerView: RecyclerView?) {
    if (this.isVisibleToUser() && editText != null && recyclerView != null) {
        if (extraHeight != 0 && ActivityUtils.isActivityAlive(this.activityInstance)) {
            try {
                val windowHeight = XPopupUtils.getWindowHeight(this.activityInstance)
                val location = intArrayOf(0, 0)
                editText.getLocationOnScreen(location)
                // For example, with a window height of 2000, the field top at 1500, its height 100
                // and extraHeight 600, the bottom is 2200, so the list must scroll by 200.
                val keyboardTop = location[1] + editText.measuredHeight + extraHeight
                val diff = keyboardTop - windowHeight
                val dy = if (diff > 0) diff else 0

                if (dy != 0) {
                    val consumed = intArrayOf(0, 0)
                    // The scroll is first offered to nested-scrolling parents. Whatever they
                    // consume in consumed[1] is subtracted before the list scrolls itself. Start
                    // and stop bracket the dispatch as the nested-scroll protocol requires.
                    recyclerView.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
                    recyclerView.dispatchNestedPreScroll(0, dy, consumed, null, ViewCompat.TYPE_TOUCH)
                    recyclerView.scrollBy(0, dy - consumed[1])
                    recyclerView.stopNestedScroll(ViewCompat.TYPE_TOUCH)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
