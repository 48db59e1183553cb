/*
 * A centered popup shows a tip label and closes when its button is tapped, and setTitle must run
 * before initPopupContent for the title to show.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.content.Context
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.ui.widget.xpop.CenterPopupBindingView
import com.selveria.componenttrade.R
import com.selveria.componenttrade.databinding.TradePopupSimpleTipBinding

class SimpleTipPopupView(context: Context) : CenterPopupBindingView<TradePopupSimpleTipBinding>(context) {
    private var title: CharSequence = ""
    /**
     * Returns this so the call can be chained.
     */
    fun setTitle(title: CharSequence): SimpleTipPopupView {
        this.title = title
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.trade_popup_simple_tip

    override fun initPopupContent() {
        super.initPopupContent()
        mBinding.button.setThrottledClickListener {
            dismiss()
        }
        // A blank title keeps the label's layout text.
        if (title.isNotBlank()) {
            mBinding.label.text = title
        }
    }

    override fun getMaxWidth(): Int = 0
}
