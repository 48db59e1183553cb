package com.selveria.componentchat.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

/**
 * 聊天界面的根布局：知道当前打开的输入方式（软键盘或表情等面板）并能收起它
 */
class InputAwareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : KeyboardAwareLayout(context, attrs, defStyleAttr) {

    /**
     * The focused view while the keyboard is open, else a panel (KeyboardHeightFrameLayout) that
     * shows something; null when no input is up.
     */
    val activeInput: View?
        get() = if (isKeyboardOpen) findFocus() else findShownPanel(this)

    /**
     * Closes the keyboard, or hides what the shown panel holds. Both happen at once, so
     * immediate changes nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    fun hideActiveInput(immediate: Boolean) {
        val input = activeInput ?: return
        if (isKeyboardOpen) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(windowToken, 0)
            input.clearFocus()
        } else if (input is ViewGroup) {
            for (i in 0 until input.childCount) {
                input.getChildAt(i).visibility = View.GONE
            }
        }
    }

    private fun findShownPanel(group: ViewGroup): View? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is KeyboardHeightFrameLayout) {
                if (child.isShown && child.hasShownContent()) return child
            } else if (child is ViewGroup) {
                findShownPanel(child)?.let { return it }
            }
        }
        return null
    }
}
