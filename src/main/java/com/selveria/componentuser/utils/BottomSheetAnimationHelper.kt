package com.selveria.componentuser.utils

import android.view.View

/**
 * Shows a bottom sheet over a dimmed background: the background fades in and the sheet slides up
 * when attached; hide() plays the reverse and then calls animationOutListener.
 */
class BottomSheetAnimationHelper {

    var animationOutListener: (() -> Unit)? = null

    private var background: View? = null
    private var sheet: View? = null
    private var hiding = false

    fun attach(background: View, sheet: View) {
        this.background = background
        this.sheet = sheet
        background.setOnClickListener { hide() }
        background.alpha = 0f
        background.animate().alpha(1f).setDuration(DURATION).start()
        // Posted so the sheet has its height before it starts below the screen edge.
        sheet.visibility = View.INVISIBLE
        sheet.post {
            sheet.translationY = sheet.height.toFloat()
            sheet.visibility = View.VISIBLE
            sheet.animate().translationY(0f).setDuration(DURATION).start()
        }
    }

    fun hide() {
        val sheet = sheet
        if (hiding) {
            return
        }
        if (sheet == null) {
            animationOutListener?.invoke()
            return
        }
        hiding = true
        background?.animate()?.alpha(0f)?.setDuration(DURATION)?.start()
        sheet.animate().translationY(sheet.height.toFloat()).setDuration(DURATION)
            .withEndAction { animationOutListener?.invoke() }
            .start()
    }

    companion object {
        private const val DURATION = 250L
    }
}
