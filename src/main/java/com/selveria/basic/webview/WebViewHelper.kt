package com.selveria.basic.webview

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.PathUtils
import com.selveria.basic.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.objectbox.HostEntity
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.net.NetManager
import com.selveria.basic.util.ResUtils
import io.objectbox.Box
import io.objectbox.BoxStore
import java.net.URI
import java.util.Locale

class WebViewHelper {

    companion object {
        /**
         * 处理url
         */
        fun handleUrl(context: Context, urlJson: String?, keepActivity:Boolean = false):Boolean {
            // Returns true when the URL was handled here and the WebView must not load it, and
            // false when the WebView should load it itself; blank input is left to the WebView.
            if (urlJson.isNullOrBlank()) return false
            // The lowercased copy is used only for the checks; the handlers get urlJson with its
            // case intact.
            val url = urlJson.lowercase(Locale.getDefault())
            if (!isAllowedUrl(url)) {
                if (url.startsWith("dcasia://")) {
                    try {
                        WebViewUrlHelper.handleScheme(context, url = urlJson)
                    }catch (e:Exception) {
                        e.printStackTrace()
                    }
                }else {
                    openInBrowser(context, urlJson)
                }

                //跳转后关闭当前的activity
                if (!keepActivity && context is Activity && FollowMeApp.isAppInForeground()) {
                    if (!TextUtils.equals(context.javaClass.simpleName, "MainActivity") && !TextUtils.equals(context.javaClass.simpleName, "SplashActivity")) {
                        context.finish()
                    }
                }
                return true
            }else {
                return false
            }
        }

        /**
         * 校验url
         */
        fun isAllowedUrl(url:String):Boolean {
            if (!GlobalConfig.isWhiteHostEnabled()) return !url.startsWith("dcasia://")
            var contains = false
            if (url.startsWith("file:///")) return true
            if (url.endsWith(".pdf")) return false //拦截pdf 走三方浏览器打开
            //仅将走http请求url+主机校验
            if (url.isNotBlank() && url.startsWith("http://") || url.startsWith("https://")) {
                try {
                    val boxStore : BoxStore? = FollowMeApp.boxStore
                    val hostBox : Box<HostEntity>? = boxStore?.boxFor(HostEntity::class.java)
                    // A malformed URL makes URI.create throw; the exception is caught and the URL
                    // counts as not allowed, as does any scheme other than http, https or file.
                    var host = URI.create(url.trim()).host ?: ""
                    // Every stored entry is tested, and a single match is enough.
                    hostBox?.all?.forEach {hostEntity ->
                        if (matchesHost(host, hostEntity.host ?: "")) {
                            contains = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return contains
        }

        private fun matchesHost(host: String, allowed: String): Boolean {
            // Leading dots are ignored, so ".example.com" and "example.com" both match
            // "example.com" and "api.example.com" but not "badexample.com", because a suffix match
            // needs the separating dot. An empty entry or host never matches.
            val entry = allowed.trim().trimStart('.')
            if (entry.isEmpty() || host.isEmpty()) return false
            return host.equals(entry, ignoreCase = true) || host.endsWith(".$entry", ignoreCase = true)
        }

        /**
         * 使用第三方浏览器打开
         */
        fun openInBrowser(context: Context, url:String):Unit{
                try {
                    val action = "android.intent.action.VIEW"
                    val intent = Intent()
                    intent.action = action
                    intent.data = Uri.parse(url)
                    val pManager = context.packageManager
                    // A result in the "android" package is the system resolver, which already lets
                    // the user pick an app, so the intent starts as is; otherwise it is wrapped in
                    // a chooser with its own title. Failures such as having no app for the URL are
                    // only printed.
                    val resolveInfo = pManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    if (resolveInfo != null && "android" == resolveInfo.activityInfo.packageName) {
                        context.startActivity(intent)
                    }else {
                        context.startActivity(Intent.createChooser(intent,ResUtils.getString(R.string.choose_browser)))
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
        }
    }
}

/**
 * 绑定页面事件监听
 */
fun WebView.bindWebListener(listener: WebListener?) {
    this.webViewClient = object : FMWebViewClient() {
        override fun onPageFinished(webView: WebView, url: String) {
            super.onPageFinished(webView, url)
            listener?.onPageFinished(url)
        }

        override fun onReceivedError(
            webView: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            super.onReceivedError(webView, errorCode, description, failingUrl)
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            // Only main-frame failures reach the listener, so failed sub-resources such as images
            // are not reported to it.
            if (request.isForMainFrame) {
                listener?.onReceivedError(error.errorCode, error.description.toString(), request.url.toString())
            }
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(webView: WebView, webResourceRequest: WebResourceRequest): Boolean {
            // Both overloads ask the listener, and its answer decides whether the WebView loads
            // the URL; without a listener, the default client behaviour applies.
            if (listener != null) {
                return listener!!.shouldOverrideUrl(
                    webView.context, webResourceRequest.url
                        .toString()
                )
            }

            return super.shouldOverrideUrlLoading(webView, webResourceRequest)
        }

        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {

            if (listener != null) {
                return listener!!.shouldOverrideUrl(webView.context, url)
            }

            return super.shouldOverrideUrlLoading(webView, url)
        }
    }
    // An Activity context gets FmWebCustomViewChromeClient, which takes the Activity, and any
    // other context gets FmWebChromeClient; both receive the listener.
    val mChromeClient = if (this.context is Activity) {
        FmWebCustomViewChromeClient(this.context as Activity, listener)
    } else {
        FmWebChromeClient(listener)
    }

    this.webChromeClient = mChromeClient
}

/**
 * 配置WebView设置
 */
fun WebView.configureWebSettings() {
    val webSettings = this.settings
    webSettings.useWideViewPort = true
    webSettings.loadWithOverviewMode = true
    // 设置数据库缓存
    webSettings.domStorageEnabled = true
    webSettings.databaseEnabled = true
    this.isHorizontalScrollBarEnabled = false

    webSettings.cacheMode = WebSettings.LOAD_DEFAULT
    webSettings.javaScriptEnabled = true
    webSettings.allowFileAccess = true
    webSettings.setSupportZoom(false)
    webSettings.builtInZoomControls = false
    webSettings.javaScriptCanOpenWindowsAutomatically = true
    webSettings.cacheMode = WebSettings.LOAD_DEFAULT
    webSettings.domStorageEnabled = true
    webSettings.databaseEnabled = true
    webSettings.databasePath = PathUtils.getExternalAppCachePath() + "/dcfx/database"
    webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

    // 自定义userAgent
    val userAgent = "${webSettings.userAgentString} dcAndroid"
    webSettings.userAgentString = userAgent
}

/**
 * 是否联网的标识
 */
private fun isNetworkConnected(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
    return activeNetwork != null && activeNetwork.isConnected
}

/**
 * 加载url
 */
fun WebView.openUrl(url: String, isCancelFinish: Boolean = false) {
    // Allowed URLs load with the common parameters and default headers. Others go to an external
    // browser, and the hosting activity closes unless isCancelFinish is set or it is MainActivity
    // or SplashActivity. Unlike handleUrl, no foreground check is made here.
    if (WebViewHelper.isAllowedUrl(url)) {
        this.loadUrl(
            UrlManager.Url.appendCommonParams(url, false, false),
            NetManager.defaultHeaders
        )
    } else {
        WebViewHelper.openInBrowser(context, url)
        // 直接跳转浏览器， 取消打开WEB界面
        if (!isCancelFinish && context is Activity && !TextUtils.equals(
                context.javaClass.simpleName,
                "MainActivity"
            ) && !TextUtils.equals(context.javaClass.simpleName,"SplashActivity")
        ) {
            (context as Activity).finish()
        }
    }
}

/**
 * 处理选择文件跳转的返回
 */
fun WebView.handleFileChooserResult(
    mUploadCallback: ValueCallback<Uri>?,
    mUploadCallbackAboveL: ValueCallback<Array<Uri>>?,
    requestCode: Int,
    resultCode: Int,
    intent: Intent?
) {
    // Nothing is pending when both callbacks are null.
    if (mUploadCallback == null && mUploadCallbackAboveL == null) {
        return
    }
    var result: Uri? = null
    if (intent != null && resultCode == Activity.RESULT_OK) {
        result = intent.data
    }
    // The array callback takes precedence when both are set. The single-Uri callback gets
    // intent.data on RESULT_OK and null otherwise, which tells the page the pick was cancelled.
    if (mUploadCallbackAboveL != null) {
        deliverFileChooserUris(mUploadCallback, mUploadCallbackAboveL, requestCode, resultCode, intent)
    } else if (mUploadCallback != null) {
        mUploadCallback.onReceiveValue(result)
    }
}

/**
 * 将选择的文件转化为 WebChromeClient.FileChooserParams 中的数组形式方便交付
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
fun WebView.deliverFileChooserUris(
    mUploadCallback: ValueCallback<Uri>?,
    mUploadCallbackAboveL: ValueCallback<Array<Uri>>?,
    requestCode: Int,
    resultCode: Int,
    intent: Intent?
) {
    var results: Array<Uri>? = null
    if (resultCode == Activity.RESULT_OK && intent != null) {
        var dataString = intent.dataString
        val clipData = intent.clipData
        // clipData carries multi-file picks, so three files give a three-element array; a non-null
        // dataString then replaces it with a single URI. A cancel or a missing intent delivers
        // null.
        if (clipData != null) {
            results = Array(clipData.itemCount) { i ->
                val item = clipData.getItemAt(i)
                item.uri
            }
        }
        if (dataString != null) {
            results = arrayOf(Uri.parse(dataString))
        }
    }
    mUploadCallbackAboveL?.onReceiveValue(results)
}


/**
 * 当webView不再需要的时候，销毁webView及其不会被GC回收之间存在的强引用关系
 */
fun WebView.destroyWebView() {
    // The view is detached from its parent before teardown, and destroy comes last because the
    // WebView can't be used after it.
    val parent = this.parent
    if (parent != null) {
        (parent as ViewGroup).removeView(this)
    }
    this.stopLoading()
    this.settings.javaScriptEnabled = false
    this.clearHistory()
    this.removeAllViews()
    this.destroy()
}
