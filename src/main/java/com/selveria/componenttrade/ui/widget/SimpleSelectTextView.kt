/*
 * Header text view that cycles through normal, descending and ascending states when tapped. Each
 * state change sets the text color and the right-hand drawable, then reports the new state to a
 * listener. The chainable with* setters store these settings and return this. updateStatus reads
 * them only when it runs, so set them before the first tap. Each tap first resets the linked
 * targetView, which keeps at most one of two mutually linked views active.
 */
package com.selveria.componenttrade.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.selveria.basic.expand.setThrottledClickListener

class SimpleSelectTextView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    var normalTextColor = 0
    var upTextColor = 0
    var downTextColor = 0
    var downDrawable: Drawable? = null
    var upDrawable: Drawable? = null
    private var onStatusChangeListener: ((Int) -> Unit)? = null
    // Only this view resets targetView on a tap, so the other view must also name this one for the
    // reset to work both ways.
    var targetView: SimpleSelectTextView? = null
    var status = STATUS_NORMAL // 0:未选中;1:升序;2:降序
    fun withTargetView(targetView: SimpleSelectTextView):SimpleSelectTextView{
        this.targetView = targetView
        return this
    }

    fun resetStatus(){
        updateStatus(STATUS_NORMAL)
    }
    fun withDownTextColor(@ColorInt color:Int):SimpleSelectTextView{
        downTextColor = color
        return this
    }

    fun withDownDrawable(downStatusDrawable: Drawable):SimpleSelectTextView{
        downDrawable = downStatusDrawable
        return this
    }

    fun withNormalTextColor(@ColorInt color: Int):SimpleSelectTextView{
        normalTextColor = color
        return this
    }

    fun withOnStatusChangeListener(listener: (status: Int)->Unit):SimpleSelectTextView{
        onStatusChangeListener = listener
        return this
    }

    fun withUpTextColor(@ColorInt color:Int):SimpleSelectTextView{
        upTextColor = color
        return this
    }

    fun withUpDrawable(upStatusDrawable: Drawable):SimpleSelectTextView{
        upDrawable = upStatusDrawable
        return this
    }

    init {
        // The partner is reset first, which fires its own listener with STATUS_NORMAL. This view
        // then moves normal→down, down→up or up→down, so tapping never brings it back to normal.
        setThrottledClickListener(300L){
            targetView?.resetStatus()
            if (status == STATUS_NORMAL){
                updateStatus(STATUS_DOWN)
            }else if (status == STATUS_UP){
                updateStatus(STATUS_DOWN)
            }else if (status == STATUS_DOWN){
                updateStatus(STATUS_UP)
            }
        }
    }

    fun updateStatus(status: Int){
        this.status = status
        when (status) {
            STATUS_UP -> {
                // A color of 0 counts as unset, and the current text color is kept.
                if (upTextColor != 0) {
                    setTextColor(upTextColor)
                }
                setCompoundDrawablesWithIntrinsicBounds(null, null, upDrawable, null)
            }
            STATUS_DOWN -> {
                if (downTextColor != 0) {
                    setTextColor(downTextColor)
                }
                setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null)
            }
            else -> {
                if (normalTextColor != 0) {
                    setTextColor(normalTextColor)
                }
                setCompoundDrawables(null, null, null, null)
            }
        }
        // The listener fires on every call, even without a real change. For example, resetStatus
        // on a view that is already normal still reports 0.
        onStatusChangeListener?.invoke(status)
    }

    companion object{
        const val STATUS_NORMAL = 0
        const val STATUS_UP = 1
        const val STATUS_DOWN = 2

    }
}
