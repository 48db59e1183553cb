/*
 * Shows, hides or toggles the soft keyboard through the system InputMethodManager, which each call
 * looks up afresh from the given context; nothing is kept between calls.
 */
package com.selveria.basic.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object InputMethodUtil {

    private fun manager(context: Context): InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /**
     * 弹出软键盘，输入焦点给 view
     */
    @JvmStatic
    fun showInputMethod(context: Context, view: View) {
        // Focus is taken first so that showSoftInput targets the view that is the current input
        // target; SHOW_IMPLICIT marks the request as not explicitly asked for by the user.
        view.requestFocus()
        manager(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 收起 view 所在窗口的软键盘
     */
    @JvmStatic
    fun hiddenInputMethod(context: Context, view: View) {
        manager(context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 软键盘显示时收起，收起时弹出
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun changeInputMethodStatus(context: Context) {
        manager(context).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
