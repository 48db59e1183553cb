/*
 * Bottom popup with four selectable rows and two ways to close it. onCreate routes clicks from all
 * six views to onClick, which maps the tapped row to a fixed position, reports it to the listener
 * set through setOnSelectListener, and dismisses the popup.
 */
package com.selveria.followtraders.ui.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.selveria.basic.ui.widget.xpop.BottomPopupView
import com.selveria.followtraders.R

class SignalFavoritesPop(context: Context) : BottomPopupView(context), View.OnClickListener {
    /**
     * Null until setOnSelectListener is called; without a listener, a row tap still dismisses the
     * popup but reports nothing.
     */
    private var selectListener : ((position:Int) -> Unit)? = null

    /**
     * Returns this so the call can be chained after construction; a second call replaces the
     * earlier listener.
     */
    fun setOnSelectListener(listener:(position:Int)->Unit): SignalFavoritesPop {
        selectListener = listener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.follow_trader_pop_signal_favorites
    }

    override fun onClick(view: View?) {
        // The down arrow and cancel text close without notifying. Rows report 0 for cl_top, 1 for
        // cl_middle, 2 for cl_signal_provider and 3 for cl_profit_sharing. Any other id is
        // ignored.
        if (view?.id == R.id.iv_down || view?.id == R.id.tv_cancel) {
            dismiss()
        } else if (view?.id == R.id.cl_top) {
            selectListener?.invoke(0)
            dismiss()
        } else if (view?.id == R.id.cl_middle) {
            selectListener?.invoke(1)
            dismiss()
        } else if (view?.id == R.id.cl_signal_provider) {
            selectListener?.invoke(2)
            dismiss()
        } else if (view?.id == R.id.cl_profit_sharing) {
            selectListener?.invoke(3)
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val ivDown = findViewById<ImageView>(R.id.iv_down)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val clTop = findViewById<ConstraintLayout>(R.id.cl_top)
        val clMiddle = findViewById<ConstraintLayout>(R.id.cl_middle)
        val clSignalProvider = findViewById<ConstraintLayout>(R.id.cl_signal_provider)
        val clProfitSharing = findViewById<ConstraintLayout>(R.id.cl_profit_sharing)
        ivDown.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
        clTop.setOnClickListener(this)
        clMiddle.setOnClickListener(this)
        clSignalProvider.setOnClickListener(this)
        clProfitSharing.setOnClickListener(this)
    }

}
