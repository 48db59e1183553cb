/*
 * Bottom popup that shows the page at url above a single button labelled buttonText. The WebView
 * is built in onCreate only when the context is an M_WebActivity. That activity sets it up with a
 * WebListener that reloads url on request and hands link handling to WebViewHelper.handleUrl. In
 * any other context the popup shows only the button and the dismiss icon. onDismiss destroys the
 * WebView, button clicks go to buttonClickListener, and the dismiss icon closes the popup.
 */
package com.selveria.componenthome_export.ui.widget

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.basic.webview.M_WebActivity
import com.selveria.basic.webview.WebListener
import com.selveria.basic.webview.WebViewHelper
import com.selveria.basic.webview.configureWebSettings
import com.selveria.basic.webview.destroyWebView
import com.selveria.basic.webview.openUrl
import com.selveria.componenthome_export.R
import com.selveria.componenthome_export.databinding.HomeLayoutNormalWebPopBinding

class NormalWebPop(
    context: Context,
    var url: String,
    var buttonText: String
) :
    BottomPopupBindingView<HomeLayoutNormalWebPopBinding>(context), View.OnClickListener {

    /**
     * Stays null when the context is not an M_WebActivity.
     */
    var webView: WebView? = null

    var buttonClickListener: (() -> Unit)? = null//按钮点击监听

    override fun getImplLayoutId(): Int {
        return R.layout.home_layout_normal_web_pop
    }

    /**
     * The button and the dismiss icon share this handler and are told apart by id; a button click
     * does not dismiss the popup.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_dismiss -> {
                dismiss()
            }
            R.id.button -> {
                buttonClickListener?.invoke()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (context is M_WebActivity<*, *>) {
            webView = WebView(context)
            webView?.let {
                (context as M_WebActivity<*, *>).initWebView(
                    it,
                    null,
                    object : WebListener() {

                        override fun onReceivedTitle(title: String?) {
                            super.onReceivedTitle(title)
                        }

                        // Reopens the popup's url property as it stands at reload time, so a
                        // changed url is picked up.
                        override fun onReload() {
                            super.onReload()
                            webView?.let { webView ->
                                webView.openUrl(url)
                            }
                        }

                        // The result of handleUrl is passed back as this override's answer for the
                        // navigation.
                        override fun shouldOverrideUrl(context: Context, url: String?): Boolean {
                            return WebViewHelper.handleUrl(context, url)
                        }
                    })
            }

            // Settings are applied after initWebView has attached the listener.
            webView?.let { web ->
                web.configureWebSettings()
            }

            //弹窗高度为屏幕高度的70%
            val layoutParams = mBinding.llWeb.layoutParams
            // For example, a 2400 px tall screen gives a web area of 1680 px.
            layoutParams.height = (ScreenUtils.getScreenHeight() * 0.7).toInt()
            mBinding.llWeb.layoutParams = layoutParams

            // The WebView is placed in the layout before the page starts loading.
            mBinding.llWeb.addView(webView)
            webView?.let { web ->
                web.openUrl(url)
            }
        }
        mBinding.button.text = buttonText
        mBinding.button.setOnClickListener(this)
        mBinding.ivDismiss.setOnClickListener(this)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the base dismissal and is skipped when no WebView was created.
        webView?.let { web ->
            web.destroyWebView()
        }
    }

}
