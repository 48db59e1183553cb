/*
 * Applies a foreground color, resolved from a color resource id, to the text already appended to
 * the given SpanUtils and returns the built styled text.
 */
package com.selveria.componenthome_export.ui.widget

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.util.ResUtils

object ColorSpanBuilder {
    fun createColoredText(
        color: Int,
        spanUtils: SpanUtils,
    ): SpannableStringBuilder {
        return spanUtils
            .setForegroundColor(ResUtils.getColor(color))
            .create()
    }
}
