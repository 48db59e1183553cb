package com.selveria.componentchat.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 感知软键盘：高度明显缩小视为键盘弹出，并记录键盘高度
 */
open class KeyboardAwareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnKeyboardShownListener {
        fun onKeyboardShown()
    }

    private val shownListeners = mutableListOf<OnKeyboardShownListener>()
    private val minKeyboardHeight = (100 * resources.displayMetrics.density).toInt()
    private var fullHeight = 0

    var isKeyboardOpen = false
        private set

    fun addOnKeyboardShownListener(listener: OnKeyboardShownListener) {
        shownListeners.add(listener)
    }

    /**
     * The tallest height seen is the height without keyboard; shrinking by at least 100 dp below
     * it means the keyboard opened, coming back near it that it closed.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h > fullHeight) fullHeight = h
        val keyboard = fullHeight - h
        if (keyboard >= minKeyboardHeight) {
            keyboardHeight = keyboard
            if (!isKeyboardOpen) {
                isKeyboardOpen = true
                shownListeners.forEach { it.onKeyboardShown() }
            }
        } else {
            isKeyboardOpen = false
        }
    }

    companion object {
        /**
         * The last keyboard height seen, in px; 0 until a keyboard was seen.
         */
        var keyboardHeight = 0
            private set
    }
}
