/*
 * Builds the tip dialog's content in code. The Builder only records an icon type and a message,
 * and create() turns them into a vertical LinearLayout that becomes the dialog's content view.
 * Sizes are given in dp and scaled by the screen density. At density 2 the box gets 32 px padding,
 * is at least 240 px wide, shows a 64 px icon and leaves 24 px between icon and text.
 */
package com.selveria.basic.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.selveria.basic.R
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * The app's tip dialog: a dark rounded box with a spinner or a state icon (the ICON_TYPE_* values
 * of QMUITipDialog.Builder) above an optional message.
 */
class FmQMUITipDialog(context: Context) : QMUITipDialog(context) {

    class Builder(private val context: Context) {
        /**
         * By default no icon is added, because ICON_TYPE_NOTHING matches no branch of the when in
         * create().
         */
        private var iconType = QMUITipDialog.Builder.ICON_TYPE_NOTHING
        private var tipWord: CharSequence? = null

        fun setIconType(iconType: Int): Builder {
            this.iconType = iconType
            return this
        }

        fun setTipWord(tipWord: CharSequence?): Builder {
            this.tipWord = tipWord
            return this
        }

        fun create(): FmQMUITipDialog {
            val dialog = FmQMUITipDialog(context)
            val density = context.resources.displayMetrics.density
            val padding = (16 * density).toInt()
            val content = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                minimumWidth = (120 * density).toInt()
                background = GradientDrawable().apply {
                    setColor(0xCC000000.toInt())
                    cornerRadius = 12 * density
                }
            }
            val iconSize = (32 * density).toInt()
            // ICON_TYPE_LOADING adds a ProgressBar. SUCCESS and INFO both use the success
            // drawable, FAIL uses the error drawable, and any other value adds nothing.
            when (iconType) {
                QMUITipDialog.Builder.ICON_TYPE_LOADING -> content.addView(ProgressBar(context), LinearLayout.LayoutParams(iconSize, iconSize))
                QMUITipDialog.Builder.ICON_TYPE_SUCCESS, QMUITipDialog.Builder.ICON_TYPE_INFO ->
                    content.addView(ImageView(context).apply { setImageResource(R.drawable.basic_icon_top_pop_success) }, LinearLayout.LayoutParams(iconSize, iconSize))
                QMUITipDialog.Builder.ICON_TYPE_FAIL ->
                    content.addView(ImageView(context).apply { setImageResource(R.drawable.basic_icon_top_pop_error) }, LinearLayout.LayoutParams(iconSize, iconSize))
            }
            // A null or empty message adds no TextView, so a loading dialog can hold just the
            // spinner.
            if (!tipWord.isNullOrEmpty()) {
                content.addView(TextView(context).apply {
                    text = tipWord
                    setTextColor(Color.WHITE)
                    textSize = 14f
                    gravity = Gravity.CENTER
                }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    // childCount is read before the TextView is added, so it counts only the icon.
                    // The 12 dp gap therefore appears only when an icon sits above the text.
                    if (content.childCount > 0) topMargin = (12 * density).toInt()
                })
            }
            dialog.setContentView(content)
            return dialog
        }
    }
}
