/*
 * A text view for prices that applies the app typeface in its full constructor, which both shorter
 * constructors reach by delegation, so every instance gets it.
 */
package com.selveria.basic.ui.widget.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.selveria.basic.expand.applyAppTypeface

/**
 * 价格显示
 *
 */
open class PriceTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAppTypeface()
    }
}
