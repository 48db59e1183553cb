/*
 * Panel container that, while a child is visible, measures to the last keyboard height recorded by
 * KeyboardAwareLayout. InputAwareLayout calls hasShownContent to find the panel that is shown.
 */
package com.selveria.componentchat.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * 与软键盘等高的面板容器（如表情面板）：有可见内容时取上次键盘的高度，否则不占高度
 */
class KeyboardHeightFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun hasShownContent(): Boolean {
        // Only VISIBLE counts; INVISIBLE children do not make the panel shown.
        for (i in 0 until childCount) {
            if (getChildAt(i).visibility == View.VISIBLE) return true
        }
        return false
    }

    /**
     * Before any keyboard was seen the panel keeps its own measured height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = KeyboardAwareLayout.keyboardHeight
        if (height > 0 && hasShownContent()) {
            // EXACTLY forces the height, for example 800 px after an 800 px keyboard, whatever
            // size the parent offered.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
