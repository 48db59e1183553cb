/*
 * Shows a bare WebView that loads the "url" extra set by start(); if the extra is missing, an
 * empty string is loaded. The WebViewClient loads each requested URL in the same view and returns
 * true, so link navigation stays inside this screen.
 */
package com.selveria.componentuser.ui.activity

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selveria.basic.mvp.EPresenter
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserActivityEmptyWebviewBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity

class EmptyWebViewActivity : MActivity<EPresenter, UserActivityEmptyWebviewBinding>() {

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.user_activity_empty_webview

    override fun initEventAndData() {
        mBinding.webView.loadUrl(intent.getStringExtra("url") ?: "")
        mBinding.webView.webViewClient = object: WebViewClient() {
            // Calling loadUrl and returning true means the WebView handles the navigation itself
            // instead of passing the URL on to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent carrying the address under the "url" key that initEventAndData
         * reads.
         */
        fun start(context: Context, url: String) {
            val intent = Intent(context, EmptyWebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
