/*
 * Shows short centred toasts with a custom view. The first overload inflates the feed toast layout
 * and puts the text into it. The second shows any given view.
 */
package com.selveria.basic.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.selveria.basic.R

/**
 * 居中显示的自定义样式短提示
 */
object CustomToastUtils {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun showCustomShortView(context: Context?, text: String?) {
        if (context == null || text.isNullOrEmpty()) return
        val view = LayoutInflater.from(context).inflate(R.layout.layout_toast_feed, null)
        view.findViewById<TextView>(R.id.tv_text)?.text = text
        showCustomShortView(view)
    }

    /**
     * 以 view 为内容显示短提示
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun showCustomShortView(view: View?) {
        // A view can have only one parent, so a view still attached elsewhere is detached before
        // it becomes the toast's content.
        if (view == null) return
        (view.parent as? android.view.ViewGroup)?.removeView(view)
        val toast = Toast(view.context.applicationContext)
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
