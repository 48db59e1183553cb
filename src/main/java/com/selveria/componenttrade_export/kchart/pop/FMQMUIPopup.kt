package com.selveria.componenttrade_export.kchart.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.widget.popup.QMUIPopup

class FMQMUIPopup constructor(
    context: Context?,
    animStyle: Int = 2
) : QMUIPopup(context, animStyle) {
    val arrowDown: ImageView?
        get() = if (d != null) d.findViewById<View>(R.id.arrow_down) as ImageView? else null
    val arrowUp: ImageView?
        get() = if (d != null) d.findViewById<View>(R.id.arrow_up) as ImageView? else null

    /**
     * Runs after super.q. If d is null, or holds no R.id.box view, the background is left
     * unchanged.
     */
    override fun q(view: View?) {
        super.q(view)
        val llContentWrap = if (d != null) d.findViewById<View>(R.id.box) else null
        llContentWrap?.background = null
    }
}
