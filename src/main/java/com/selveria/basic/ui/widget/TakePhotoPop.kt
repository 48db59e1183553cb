/*
 * Bottom sheet offering two choices. The top row reports index 0 and the middle row reports index
 * 1 to the listener before closing. The down arrow and the cancel text only close the sheet. The
 * click handlers are attached in onCreate, and the callback is supplied through the chaining
 * setter.
 */
package com.selveria.basic.ui.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selveria.basic.R
import com.selveria.basic.ui.widget.xpop.BottomPopupView

class TakePhotoPop(context: Context) : BottomPopupView(context), View.OnClickListener {
    /**
     * Stays null until setPopOnClickListener is called; rows still dismiss without it.
     */
    private var listener: ((index: Int) -> Unit)? = null
    override fun getImplLayoutId() = R.layout.view_take_photo
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_down, R.id.tv_cancel -> dismiss()
            R.id.cl_top -> {
                listener?.invoke(0)
                dismiss()
            }
            R.id.cl_middle -> {
                listener?.invoke(1)
                dismiss()
            }
        }

    }
    override fun onCreate() {
        super.onCreate()
        val ivDown = findViewById<ImageView>(R.id.iv_down)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val clTop = findViewById<ConstraintLayout>(R.id.cl_top)
        val clMiddle = findViewById<ConstraintLayout>(R.id.cl_middle)
        ivDown.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
        clTop.setOnClickListener(this)
        clMiddle.setOnClickListener(this)
    }

    /**
     * Returns this so the call can be chained before the popup is shown.
     */
    fun setPopOnClickListener(listener: (index: Int) -> Unit) :TakePhotoPop{
        this.listener = listener
        return this
    }
}
