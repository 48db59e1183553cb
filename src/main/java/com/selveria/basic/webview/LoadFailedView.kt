/*
 * Inflates the load-failure layout into itself and exposes only the back button's visibility and
 * click handling and the retry button's click handling; callers decide what each button does.
 */
package com.selveria.basic.webview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.selveria.basic.R

/**
 * 网页加载失败时盖在WebView位置上的视图：返回按钮和重试按钮
 */
class LoadFailedView(context: Context) : FrameLayout(context) {
    private val backButton: View
    private val retryButton: View

    init {
        LayoutInflater.from(context).inflate(R.layout.load_failed_view, this, true)
        // The !! makes construction fail at once if the inflated layout lacks either button id.
        backButton = findViewById<View>(R.id.load_failed_back_button)!!
        retryButton = findViewById<View>(R.id.load_failed_retry_button)!!
    }

    fun setBackButtonVisibility(visibility: Int) {
        backButton.visibility = visibility
    }

    fun setBackButtonClickListener(listener: OnClickListener) {
        backButton.setOnClickListener(listener)
    }

    fun setRetryButtonClickListener(listener: OnClickListener) {
        retryButton.setOnClickListener(listener)
    }
}
