package com.selveria.basic.ui.widget.textview

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows a number with the digits after the decimal point in smaller type, e.g. a balance
 * "1,234.56" with ".56" at 70% size.
 */
class LittleNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        val point = text?.lastIndexOf('.') ?: -1
        if (text == null || point < 0) {
            super.setText(text, type)
            return
        }
        val spannable = SpannableString(text)
        spannable.setSpan(RelativeSizeSpan(0.7f), point, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        super.setText(spannable, BufferType.SPANNABLE)
    }
}
