package com.selveria.componenttrade_export.kchart.pop

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.qmuiteam.qmui.widget.popup.QMUINormalPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopup

class FMQMUIPopup constructor(
    context: Context?,
    direction: Int = QMUINormalPopup.DIRECTION_CENTER_IN_SCREEN
) : QMUIPopup(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    init {
        // QMUI 2 takes the direction (DIRECTION_TOP 0, BOTTOM 1, CENTER_IN_SCREEN 2) by setter.
        preferredDirection(direction)
    }

    // QMUI 2 draws its arrow itself: the popup has no arrow image views.
    val arrowDown: ImageView?
        get() = null
    val arrowUp: ImageView?
        get() = null

    /**
     * The content view brings its own background, so the popup's box draws none.
     */
    override fun view(view: View?): QMUIPopup {
        super.view(view)
        bgColor(Color.TRANSPARENT)
        borderWidth(0)
        return shadow(false)
    }
}
