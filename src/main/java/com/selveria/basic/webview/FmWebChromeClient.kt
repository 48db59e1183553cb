package com.selveria.basic.webview

import android.net.Uri
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

open class FmWebChromeClient(private val listener: WebListener?) : WebChromeClient() {

    /**
     * The framework's hidden single-Uri form: it passes its callback first with a null array
     * callback, and the capture argument is dropped.
     */
    override fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String, capture: String) {
        listener?.onShowFileChooser(valueCallback, null, arrayOf(acceptType))
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // The listener gets exactly one non-null callback, here the array form. With no listener
        // this returns false.
        return listener?.onShowFileChooser(null, filePathCallback, fileChooserParams.acceptTypes)
            ?: false
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        listener?.onProgressChanged(newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        listener?.onReceivedTitle(title)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Log.e("FmWebChromeClient", "onConsoleMessage ===" + consoleMessage.message())
        return super.onConsoleMessage(consoleMessage)
    }
}
