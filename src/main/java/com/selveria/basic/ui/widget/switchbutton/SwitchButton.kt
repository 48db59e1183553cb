/*
 * Keeps its own copy of the checked-change listener, since CompoundButton offers no getter for it.
 * setCheckedNoEvent uses that copy to detach the listener, change the state and put the same
 * listener back.
 */
package com.selveria.basic.ui.widget.switchbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.selveria.basic.R

/**
 * The app's on/off switch. kswThumbDrawable and kswBackDrawable style it; setCheckedNoEvent
 * changes the state without telling the listener.
 */
class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwitchCompat(context, attrs) {
    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton)
        a.getDrawable(R.styleable.SwitchButton_kswThumbDrawable)?.let { thumbDrawable = it }
        a.getDrawable(R.styleable.SwitchButton_kswBackDrawable)?.let { trackDrawable = it }
        a.recycle()
    }

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // Every listener set here is remembered, and passing null clears the copy too.
        checkedChangeListener = listener
        super.setOnCheckedChangeListener(listener)
    }

    fun setCheckedNoEvent(checked: Boolean) {
        // The listener is detached through super, so the stored copy survives while the state
        // changes.
        super.setOnCheckedChangeListener(null)
        isChecked = checked
        super.setOnCheckedChangeListener(checkedChangeListener)
    }
}
