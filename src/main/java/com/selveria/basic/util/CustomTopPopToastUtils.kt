/*
 * Builds a top-of-screen toast with an icon and up to three lines of text. One shared instance
 * holds the settings: init resets them and binds the application context, and the setters fill
 * them in a chain. showTopPop reads them at once, inflates and fills the layout, then shows the
 * toast on the main looper and calls back after a fixed delay. Settings are captured when
 * showTopPop is called, so a later init does not change a toast already requested.
 */
package com.selveria.basic.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.selveria.basic.R

/**
 * 从顶部弹出的结果提示：成功/失败图标，最多三行文字。
 * init 之后逐项设置，showTopPop 显示，显示结束时回调。
 */
class CustomTopPopToastUtils private constructor() {

    private var context: Context? = null
    private var firstTitle: CharSequence? = null
    private var secondTitle: CharSequence? = null
    private var thirdTitle: CharSequence? = null
    private var success = true
    private var showIcon = true
    @ColorRes
    private var firstTextColor = 0

    /**
     * 绑定显示用的 context，并清掉上一次的设置
     */
    fun init(context: Context?): CustomTopPopToastUtils? {
        // Without a context, init returns null before resetting anything, so earlier settings and
        // context stay and a chained call needs ?. to skip the rest.
        this.context = context?.applicationContext ?: return null
        firstTitle = null
        secondTitle = null
        thirdTitle = null
        success = true
        showIcon = true
        // 0 means no colour chosen, so showTopPop keeps the layout's own text colour.
        firstTextColor = 0
        return this
    }

    fun setFirstViewTitle(title: CharSequence?): CustomTopPopToastUtils = apply { firstTitle = title }

    fun setSecondViewTitle(title: CharSequence?): CustomTopPopToastUtils = apply { secondTitle = title }

    fun setThirdViewTitle(title: CharSequence?): CustomTopPopToastUtils = apply { thirdTitle = title }

    fun setShowPopIsSuccess(isSuccess: Boolean): CustomTopPopToastUtils = apply { success = isSuccess }

    fun setFirstViewTextColor(@ColorRes color: Int): CustomTopPopToastUtils = apply { firstTextColor = color }

    fun setNoIcon(): CustomTopPopToastUtils = apply { showIcon = false }

    /**
     * 显示提示，约 2 秒后提示结束时在主线程回调 onDismiss
     */
    @Suppress("DEPRECATION")
    fun showTopPop(onDismiss: () -> Unit = {}) {
        val context = context ?: return
        val view = LayoutInflater.from(context).inflate(R.layout.layout_pop_from_top, null)
        view.findViewById<ImageView>(R.id.iv_tip_icon)?.let { icon ->
            icon.visibility = if (showIcon) View.VISIBLE else View.GONE
            // The success flag picks the icon even when the icon is hidden.
            icon.setImageResource(if (success) R.drawable.basic_icon_top_pop_success else R.drawable.basic_icon_top_pop_error)
        }
        view.findViewById<TextView>(R.id.tv_tip_title)?.let { first ->
            first.text = firstTitle
            if (firstTextColor != 0) {
                first.setTextColor(ContextCompat.getColor(context, firstTextColor))
            }
        }
        // Empty second and third lines are hidden so a one-line tip takes less height; the first
        // line is always shown even when its text is null.
        bindLine(view.findViewById(R.id.tv_tip_subtitle), secondTitle)
        bindLine(view.findViewById(R.id.tv_tip_total_number), thirdTitle)
        val handler = Handler(Looper.getMainLooper())
        // The Toast is created and shown inside this post on the main looper, so showTopPop may be
        // called off the main thread.
        handler.post {
            val toast = Toast(context)
            toast.view = view
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
            toast.show()
            // The callback is timed by this handler at 2000 ms after show, not by the toast
            // itself, so it need not coincide exactly with the toast disappearing.
            handler.postDelayed({ onDismiss() }, SHOW_DURATION_MILLIS)
        }
    }

    private fun bindLine(textView: TextView?, text: CharSequence?) {
        textView ?: return
        textView.text = text
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        private const val SHOW_DURATION_MILLIS = 2000L
        /**
         * Created once when the companion loads; getInstance always returns this same object.
         */
        private val instance = CustomTopPopToastUtils()

        @JvmStatic
        fun getInstance(): CustomTopPopToastUtils = instance
    }
}
