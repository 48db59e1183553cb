/*
 * Callbacks that the WebView clients forward page events to; subclasses override only what they
 * need. By default, link decisions go to WebViewHelper.handleUrl, the file chooser hook returns
 * false, and every other event is ignored.
 */
package com.selveria.basic.webview

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback

/**
 * Web view event callbacks
 */
open class WebListener {
   open fun shouldOverrideUrl(context: Context, url: String?):Boolean {
       return WebViewHelper.handleUrl(context, url)
   }
    open fun onReceivedTitle(pageTitle:String?) {}

    open fun onProgressChanged(progress: Int) {}

    open fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {}

    open fun onPageFinished(url:String?) {}

    open fun onShowFileChooser(filePathCallback: ValueCallback<Uri>?, filePathCallBack2: ValueCallback<Array<Uri>>?, acceptTypes: Array<String>?):Boolean {
        return false
    }

    open fun onReload() {}
}
