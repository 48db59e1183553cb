package com.selveria.basic.ui.widget.textview

import android.animation.ValueAnimator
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
    /** 滚动到的目标数值，[start] 时生效 */
    var value: Double = 0.0

    /** 滚动动画时长（毫秒） */
    var duration: Long = 0

    private var shownValue = 0.0
    private var valueFormatter: IValueFormatter? = null
    private var animator: ValueAnimator? = null

    fun setIValueFormatter(formatter: IValueFormatter) {
        valueFormatter = formatter
    }

    /**
     * Counts the text from the number shown now to [value] over [duration], each step written
     * through the formatter.
     */
    fun start() {
        animator?.cancel()
        val from = shownValue
        val to = value
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = this@LittleNumberView.duration
            addUpdateListener {
                shownValue = from + (to - from) * it.animatedFraction
                text = valueFormatter?.format(shownValue, it.animatedFraction) ?: shownValue.toString()
            }
            start()
        }
    }

    fun interface IValueFormatter {
        fun format(value: Double, fraction: Float): String
    }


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
