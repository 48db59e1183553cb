/*
 * Text view that sets END truncation after the superclass has read the XML. The result is an
 * ellipsis past maxLines, and any ellipsize given in XML is replaced.
 */
package com.selveria.componentchat.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 超过 maxLines 时以省略号结尾的文本控件
 */
class EllipsizingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        ellipsize = TextUtils.TruncateAt.END
    }
}
