/*
 * Shows a GuidePopNew hint pointing at the given view, with everything except the message hidden.
 * The whole build is deferred with post, so it runs later on the receiver's message queue and uses
 * the receiver's context.
 */
package com.selveria.basic.expand

import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.ui.widget.GuidePopNew

fun View.showGuideTop(view: View, str: String) {
    post {
        val gpn = GuidePopNew(this.context)
        gpn.setPopDirection(0)
        val lp = RelativeLayout.LayoutParams(gpn.messageView?.layoutParams)
        gpn.messageView?.layoutParams = lp
        // Caps the message width at seven eighths of the screen width, for example 945 px on a
        // 1080 px wide screen.
        gpn.messageView?.maxWidth = ScreenUtils.getScreenWidth() * 7 / 8
        gpn.messageView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        gpn.rightView?.visibility = View.GONE
        gpn.countView?.visibility = View.GONE
        gpn.verLine?.visibility = View.GONE
        gpn.rightImage?.visibility = View.GONE
        gpn.addGuide(view, str)
        gpn.showGuide()
    }
}
