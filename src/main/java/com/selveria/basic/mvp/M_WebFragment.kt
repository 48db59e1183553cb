/*
 * Fragment base that connects a WebView to a caller's WebListener. It shows a retry view on load
 * errors, dismisses a loading dialog at half progress, sends file-chooser requests through a
 * permission check, and exposes the presenter to page scripts under a fixed JavaScript name.
 * initWebView must be called first; until then webView is null, and loadPage, loadUrl and the
 * pause, resume and destroy forwarding do nothing. Most callbacks update fragment state
 * (loadFailed, allowNavigation, the upload callbacks) and then pass on to the caller's listener.
 * onActivityResult returns picked files through the stored upload callbacks.
 */
package com.selveria.basic.mvp

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import com.selveria.basic.R
import com.selveria.basic.expand.showNeverAskPermissionDialog
import com.selveria.basic.net.BaseUrlManager
import com.selveria.basic.serviceloader.permission.IPermissionService
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.LoadFailedView
import com.selveria.basic.webview.WebListener
import com.selveria.basic.webview.bindWebListener
import com.selveria.basic.webview.configureWebSettings
import com.selveria.basic.webview.destroyWebView
import com.selveria.basic.webview.handleFileChooserResult
import com.selveria.basic.webview.openUrl

/**
 * webview 管理
 * 1、配置好 webview
 */

abstract class M_WebFragment<P : IPresenter, B : ViewDataBinding> :
    WFragment<P, B>(),
    WebPresenter.View {

    /**
     * Host of the hybrid base URL, parsed once on first use. It is an empty string when that URL
     * has no host.
     */
    private val localHost by lazy { Uri.parse(BaseUrlManager.getHybridUrl()).host ?: "" }
    /**
     * Set by onShowFileChooser. Answered in onActivityResult, or with null when permission is
     * denied.
     */
    private var uploadCallback: ValueCallback<Uri>? = null
    private var uploadCallbackArray: ValueCallback<Array<Uri>>? =
        null
    private var webView: WebView? = null
    private var loadingDialog: Dialog? = null
    /**
     * Set on an error and cleared by the next title. Example: after an error, the first title
     * keeps the retry view and clears the flag; a later title with no error in between removes the
     * view.
     */
    private var loadFailed: Boolean = false
    /**
     * Rewritten on every non-null shouldOverrideUrl: true only when the URL's host equals
     * localHost.
     */
    private var allowNavigation: Boolean = true
    private var loadFailedView: LoadFailedView? = null

    //加载完成
    private fun onLoadFinished() {

    }

    /**
     * Creates the retry view once, adds it to the WebView's parent with the same layout params,
     * then swaps visibility. Retry shows the WebView again and calls the listener passed on the
     * first failure. Nothing happens when the WebView has no ViewGroup parent.
     */
    private fun showLoadFailedView(
        mWebView: WebView,
        webFragment: M_WebFragment<P, B>,
        listener: WebListener
    ) {
        val parent = mWebView.parent
        if (parent is ViewGroup) {
            if (webFragment.loadFailedView == null) {
                webFragment.loadFailedView = LoadFailedView(webFragment.mActivity)
                webFragment.loadFailedView?.setBackButtonVisibility(View.GONE)
                webFragment.loadFailedView?.setRetryButtonClickListener {
                    mWebView.visibility = View.VISIBLE
                    webFragment.loadFailedView?.visibility =
                        View.GONE
                    listener.onReload()
                }
                webFragment.loadFailedView?.layoutParams = mWebView.layoutParams
                parent.addView(webFragment.loadFailedView)
            }

            mWebView.visibility = View.GONE
            webFragment.loadFailedView?.visibility = View.VISIBLE
        }
    }

    @SuppressLint("JavascriptInterface")
    fun initWebView(
        mWebView: WebView?, loadingDialog: Dialog? = null,
        listener: WebListener
    ) {
        // Stored before the null check, so passing null clears an earlier WebView and dialog.
        this.webView = mWebView
        this.loadingDialog = loadingDialog

        if (mWebView == null) return

        mWebView.configureWebSettings()

        mWebView.bindWebListener(object : WebListener() {
            override fun onReceivedTitle(title: String?) {
                super.onReceivedTitle(title)
                if (!loadFailed) {
                    (mWebView.parent as? ViewGroup)?.removeView(loadFailedView)
                    loadFailedView = null
                }
                loadFailed = false
                this@M_WebFragment.onLoadFinished()
                listener.onReceivedTitle(title)
            }

            override fun onProgressChanged(newProgress: Int) {
                super.onProgressChanged(newProgress)
                // Example: progress 30 leaves the dialog showing, while 50 or more dismisses it on
                // each such update.
                if (newProgress >= 50) {
                    loadingDialog?.dismiss()
                }
                listener.onProgressChanged(newProgress)
            }

            override fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(errorCode, description, failingUrl)
                // Set before the retry view is shown, so the next onReceivedTitle keeps that view
                // instead of removing it.
                loadFailed = true
                listener.onReceivedError(errorCode, description, failingUrl)
                showLoadFailedView(mWebView, this@M_WebFragment, listener)
            }

            override fun onPageFinished(url: String?) {
                super.onPageFinished(url)
                listener.onPageFinished(url)
            }

            override fun onShowFileChooser(
                filePathCallback: ValueCallback<Uri>?,
                filePathCallbackArray: ValueCallback<Array<Uri>>?,
                fileChooserParams: Array<String>?
            ): Boolean {
                super.onShowFileChooser(filePathCallback, filePathCallbackArray, fileChooserParams)
                this@M_WebFragment.uploadCallback = filePathCallback
                this@M_WebFragment.uploadCallbackArray = filePathCallbackArray
                return jumpToChooseFileWithPermissionCheck()
            }

            override fun shouldOverrideUrl(context: Context, url: String?): Boolean {
                // A null url returns false without touching allowNavigation or the listener.
                this@M_WebFragment.setAllowNavigation(isSameHost(url ?: return false))
                return listener.shouldOverrideUrl(context, url)
            }
        })

        // Page scripts reach the presenter as window.__fm_native__. On API 17 and above, only its
        // @JavascriptInterface methods are visible.
        mWebView.addJavascriptInterface(presenter, "__fm_native__")
    }

    protected fun isAllowNavigation(): Boolean = allowNavigation

    //判断链接是否相同
    protected fun isSameHost(url: String): Boolean {
        return try {
            // A url whose host equals localHost gives true, while a relative url has a null host
            // and gives false. If an exception is thrown, the current allowNavigation is returned
            // unchanged.
            localHost == Uri.parse(url).host
        } catch (e: Exception) {
            e.printStackTrace()
            allowNavigation
        }
    }

    fun openFileChooser() {
        val fileChooser = Intent(Intent.ACTION_GET_CONTENT)
        fileChooser.addCategory(Intent.CATEGORY_OPENABLE)
        fileChooser.type = "image/*"
        // Request code 1000 comes back through onActivityResult, which passes it on with the
        // stored callbacks.
        startActivityForResult(Intent.createChooser(fileChooser, "Image Chooser"), 1000)
    }

    protected fun jumpToChooseFileWithPermissionCheck(): Boolean {
        var allow = false
        // API 33 and above use the media read permissions; older versions use the storage read and
        // write pair.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        IPermissionService.getService()
            ?.requestPermissions(activityInstance, permissions, { flag: Boolean ->
                allow = flag
                when (flag) {
                    true -> openFileChooser()
                    else -> {
                        // Answers the page's pending chooser with null so the WebView is not left
                        // waiting for a result.
                        uploadCallback?.onReceiveValue(null)
                        uploadCallbackArray?.onReceiveValue(null)
                        mActivity.showNeverAskPermissionDialog(
                            ResUtils.getString(R.string.permission_deny_message_photo),
                            false
                        )
                    }
                }
            })
        // Holds true only if the permission callback already ran with true before
        // requestPermissions returned; otherwise it is false.
        return allow
    }

    fun loadPage(url: String) {
        webView?.openUrl(url, true)
    }

    protected fun setAllowNavigation(allowNavigation: Boolean) {
        this.allowNavigation = allowNavigation
    }

    override fun preventDefault(preventDefaultBackAction: Boolean) {
        super.preventDefault(preventDefaultBackAction)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            webView?.handleFileChooserResult(
                this.uploadCallback,
                this.uploadCallbackArray,
                requestCode,
                resultCode,
                data
            )
        } catch (e: Exception) {
            // Failures while delivering the chosen file are printed and dropped.
            e.printStackTrace()
        }
    }

    override fun loadUrl(info: String) {
        // Treats info as a script: it is evaluated in the page and its result is discarded.
        webView?.evaluateJavascript(info, null)
    }

    override fun setMainTitle(title: String) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is torn down only after the fragment's own destruction has run.
        webView?.destroyWebView()
    }

    override fun onPause() {
        super.onPause()
        // Keeps the WebView's pause state in step with the fragment's lifecycle.
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }
}
