/*
 * Movement method that routes a finger lift on a URLSpan to onLinkClick. It falls back to
 * LinkMovementMethod when the callback returns false or the span is of another kind.
 */
package com.selveria.componentchat.ui.widget

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * 点击文本中的链接时交给 [onLinkClick]（链接地址与 span）；返回 true 表示已处理。
 * 其他可点击 span 按默认方式处理。
 */
class LinkTextViewMovementMethod(
    private val onLinkClick: (String, ClickableSpan) -> Boolean
) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Turns the touch point into layout coordinates by removing padding and adding scroll.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            // Only the first clickable span at that offset is looked at.
            val span = buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
            if (span is URLSpan && onLinkClick(span.url, span)) {
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
