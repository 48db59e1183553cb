/*
 * When drawn, only the underline flag is cleared, leaving the paint color as earlier spans set it.
 */
package com.selveria.componentchat.ui.widget

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * 去除链接下划线，保留其颜色；需加在链接 span 之后
 */
class NoUnderlineColorSpan : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = false
    }
}
