package com.selveria.basic.webview

import android.webkit.WebViewClient

/**
 * 页面WebViewClient的基类，由[bindWebListener]按需重写回调并转给WebListener
 */
open class FMWebViewClient : WebViewClient()
