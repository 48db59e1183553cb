/*
 * Base activity that hosts a WebView and wraps its events. initWebView registers a UrlManager
 * listener that forwards URL lists to a WebPresenter. When the WebView sits in a ConstraintLayout,
 * it adds a progress bar pinned to the WebView's top edge, then binds a WebListener that updates
 * the bar, swaps in a failure view on errors and stores file-chooser callbacks before forwarding
 * each event to the caller's listener. File picking runs through a permission check, a system
 * chooser with request code 1000 and onActivityResult. Back presses go to fragments first, then to
 * WebView history, unless backHidden blocks them.
 */
package com.selveria.basic.webview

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
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.R
import com.selveria.basic.expand.showNeverAskPermissionDialog
import com.selveria.basic.listener.OnBack
import com.selveria.basic.listener.PreRequestUrlLoadListener
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.mvp.WActivity
import com.selveria.basic.mvp.WebPresenter
import com.selveria.basic.net.BaseUrlManager
import com.selveria.basic.serviceloader.permission.IPermissionService
import com.selveria.basic.ui.widget.HeaderView
import com.selveria.basic.util.ResUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * 封装WebView相关操作的Activity基类
 */
abstract class M_WebActivity<P : IPresenter, B: ViewDataBinding> : WActivity<P, B>(), WebPresenter.View {
    /**
     * 当文件选择器返回时, 需要通过它来将文件的地址传递给web层
     */
    private var filePathCallback: ValueCallback<Uri>? = null
    /**
     * Array form of the chooser callback; it is set together with filePathCallback, and both get
     * null on permission denial and are handed to handleFileChooserResult.
     */
    private var filePathCallbackArray: ValueCallback<Array<Uri>>? = null
    /**
     * Stays null until initWebView runs; while null, loadUrl, result handling and pause/resume
     * forwarding do nothing, and back falls through to the default behaviour.
     */
    open var webView: WebView? = null

    private var headerView: HeaderView? = null
    /**
     * When true and a WebView exists, onBackPressed swallows the key without going back in history
     * or finishing.
     */
    private var backHidden = false // 开放出来的返回按钮是否隐藏的属性, 允许外面的人修改
    var preRequestUrlLoadListener : PreRequestUrlLoadListener? = null

    fun setHeaderView(headerView: HeaderView) {
        this.headerView = headerView
        // The header back button goes through onBackPressed, so the same fragment, history and
        // backHidden rules apply.
        headerView.setBackImageClickListener { onBackPressed() }
    }
    /**
     * Acts only when the WebView has a ViewGroup parent. The failure view is built and added once,
     * and later errors only toggle visibility; its retry handler keeps the listener given at
     * creation time.
     */
    private fun showLoadFailedView(view: WebView, listener: WebListener){
        if (view.parent is ViewGroup) {
            val parent = view.parent as ViewGroup
            if (null == loadFailedView) {
                loadFailedView = LoadFailedView(this)
                loadFailedView?.setBackButtonClickListener { onBackPressed() }
                loadFailedView?.setRetryButtonClickListener {
                    view.visibility = View.VISIBLE
                    loadFailedView?.visibility = View.GONE
                    listener.onReload()
                }
                // Copies the WebView's layout params so the failure view takes the same place in
                // the parent.
                loadFailedView?.setLayoutParams(view.layoutParams)
                parent.addView(loadFailedView)
            }
            view.visibility = View.GONE
            loadFailedView?.visibility = View.VISIBLE
        }
    }

    /**
     * Unlike setBackHidden, this also updates the header's back button.
     */
    fun applyBackHidden(isBackHidden: Boolean) {
        backHidden = isBackHidden
        headerView?.hideBack(backHidden)
    }

    @SuppressLint("JavascriptInterface")
    fun initWebView(webView: WebView, progressDialog: Dialog? = null, listener: WebListener) {
        progressDialog?.dismiss()
        // Forwards URL lists to fetchRequestUrls only when the presenter is a WebPresenter;
        // otherwise the list is ignored.
        preRequestUrlLoadListener = PreRequestUrlLoadListener { list -> (getPresenter() as? WebPresenter<*>)?.fetchRequestUrls(list) }
        preRequestUrlLoadListener?.let { UrlManager.registerListener(it) }
        // Runs after registration, so this listener is already in UrlManager when the notification
        // happens.
        UrlManager.Url.notifyListener()
        this.webView = webView

        val webview = this.webView ?: return
        // Any failure while building the progress bar is printed, and setup carries on without the
        // bar.
        try {
            // Only a ConstraintLayout parent gets a progress bar; otherwise progressBar stays null
            // and progress updates have no effect.
            if(webview.parent is ConstraintLayout){
                val mConstrainLayout = webview.parent as ConstraintLayout
                progressBar = ProgressBar(
                    this, null,
                    android.R.attr.progressBarStyleHorizontal
                )
                progressBar?.progressDrawable = ResUtils.getDrawable(R.drawable.drawable_progressbar)
                // Starts at 20 out of 100 so the bar is visible before the first progress
                // callback.
                progressBar?.progress = 20
                progressBar?.max = 100
                // A fixed id is needed so the ConstraintSet below can refer to the bar.
                progressBar?.id = R.id.webview_load_progressbar
                mConstrainLayout.addView(progressBar)
                // Ties the bar's top, left and right to the WebView's edges, so it overlays the
                // page top across its full width.
                ConstraintSet().apply {
                    connect(
                        progressBar?.id?:0,
                        ConstraintSet.TOP,
                        webview.id,
                        ConstraintSet.TOP,
                        0
                    )
                    connect(
                        progressBar?.id?:0,
                        ConstraintSet.LEFT,
                        webview.id,
                        ConstraintSet.LEFT,
                        0
                    )
                    connect(
                        progressBar?.id?:0,
                        ConstraintSet.RIGHT,
                        webview.id,
                        ConstraintSet.RIGHT,
                        0
                    )
                    constrainHeight(progressBar?.id?:0, ResUtils.getDimension(com.solvator.widget.R.dimen.y3).toInt())
                    // MATCH_CONSTRAINT stretches the bar between the left and right anchors; its
                    // height comes from the y3 dimension.
                    constrainWidth(progressBar?.id?:0, ConstraintSet.MATCH_CONSTRAINT)
                    applyTo(webview.parent as ConstraintLayout)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        webview.configureWebSettings()
        webview.bindWebListener(object : WebListener() {
            override fun onReceivedTitle(title: String?) {
                super.onReceivedTitle(title)
                // With no error since the last title, the failure view is removed and cleared, so
                // the next error builds a fresh one. After an error the view stays and only the
                // flag resets. For example, error, then title (kept), then title (removed).
                if(!loadError){
                    val parent = webview.parent as? ViewGroup
                    parent?.removeView(loadFailedView)
                    loadFailedView = null
                }
                loadError = false
                onLoadFinished()
                listener.onReceivedTitle(title)
            }

            override fun onProgressChanged(progress: Int) {
                super.onProgressChanged(progress)
                progressBar?.progress = progress
                // The bar is hidden at 100 and nothing here shows it again, so later loads show no
                // progress.
                if(progress >= 100 ){
                    progressBar?.visibility = View.GONE
                }
                listener.onProgressChanged(progress)
            }

            override fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(errorCode, description, failingUrl)
                // Set before the failure view is shown so the next onReceivedTitle keeps that view
                // for one more title.
                loadError = true
                listener.onReceivedError(errorCode, description, failingUrl)
                LogUtils.d("M_WebActivity onReceiveError errorCode=$errorCode, description=$description, failingUrl=$failingUrl")
                LogUtils.d("" + webview.url + "   " + webview.originalUrl)
                showLoadFailedView(webview, listener)

            }

            override fun onPageFinished(url: String?) {
                super.onPageFinished(url)
                onLoadFinished()
                listener.onPageFinished(url)
            }

            override fun onShowFileChooser(filePathCallback: ValueCallback<Uri>?, filePathCallbackArray: ValueCallback<Array<Uri>>?, fileChooserParams: Array<String>?): Boolean {
                super.onShowFileChooser(filePathCallback, filePathCallbackArray, fileChooserParams)
                // Both callbacks are kept for onActivityResult or the denial path; the return
                // value is always true.
                this@M_WebActivity.filePathCallback = filePathCallback
                this@M_WebActivity.filePathCallbackArray = filePathCallbackArray
                return jumpToChooseFileWithPermissionCheck(fileChooserParams)
            }

            override fun shouldOverrideUrl(context: Context, url: String?): Boolean {
                // A null URL is not overridden, and neither the caller's listener nor
                // urlCheckPassed is consulted.
                if (url == null) {
                    return false
                }
                // Updated for each non-null URL before the caller decides whether to override it.
                urlCheckPassed = isLocalUrl(url)
                return listener.shouldOverrideUrl(context, url)
            }
        })
        // Exposes the presenter to page JavaScript under that name; the !! throws if there is no
        // presenter.
        webview.addJavascriptInterface(getPresenter()!!, "__fm_native__")
    }

    fun isBackHidden(): Boolean {
        return backHidden
    }
    private var progressBar : ProgressBar? = null
    private var loadError = false
    private var loadFailedView : LoadFailedView? = null
    /**
     * 是否使用当前界面的WebView缓存, 如果为true, 则界面销毁时不销毁WebView
     */
    @Autowired
    @JvmField // 用于生成的ARouterAutoWired中
    var useWebViewCache = false

    /**
     * 用于标识此时处理的URL是否对应一个self-host的url
     *  - self-host 指 应该被监控的url的host
     */
    protected var urlCheckPassed = true

    /**
     * Computed once on first use from the hybrid base URL; it is empty when that URL has no host.
     */
    private val localHost:String by lazy(){
        Uri.parse(BaseUrlManager.getHybridUrl()).host ?: ""
    }

    protected fun isLocalUrl(url : String):Boolean{
        return try {
            // A URL without a host gives null, which never equals the non-null localHost; parse
            // exceptions give false.
            localHost == Uri.parse(url).host
        }catch (ex:Exception){
            ex.printStackTrace()
            false
        }
    }
    fun openFileChooser(fileChooserParams: Array<String>?) {
        val requestCode = 1000
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams
                ?: arrayOf("image/png", "image/jpeg", "image/jpg"))
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        startActivityForResult(Intent.createChooser(intent, "File Chooser"), requestCode)
    }

    /**
     * 进行文件选择前检查相应权限是否授予, 如果是，则去执行文件选择动作，否则回传空结果并弹出权限提示
     *
     * @return 是否拦截了文件选择动作, 如果是则不去进行下一步的操作(文件选择)
     */
    protected fun jumpToChooseFileWithPermissionCheck(fileChooserParams: Array<String>?):Boolean{
        // From TIRAMISU on, media read permissions are requested; below it, external storage read
        // and write are requested.
        val permissions: ArrayList<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
            )
        }else{
            arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        IPermissionService.getService()?.requestPermissions(this, permissions, { isAccept ->
            if (isAccept) {
                openFileChooser(fileChooserParams)
            } else {
                // On denial both callbacks get null, so the page's pending chooser finishes with
                // no file before the dialog appears.
                filePathCallback?.onReceiveValue(null)
                filePathCallbackArray?.onReceiveValue(null)
                val message: String = ResUtils.getString(R.string.permission_deny_message_photo)
                showNeverAskPermissionDialog(message, false)
            }
        })
        // Returns true whatever the outcome, since the permission result arrives later in the
        // callback.
        return true
    }


    /**
     * Changes only the flag; the header button is left as it is, unlike applyBackHidden.
     */
    fun setBackHidden(backHidden: Boolean) {
        this.backHidden = backHidden
    }

    /**
     * Sets status bar color.
     * @param color the color
     */
    fun setStatusBarColor(@ColorInt color:Int,isDarkFont:Boolean){
        // Sets the status bar colour and font darkness, with the navigation bar on the light
        // background colour.
        ImmersionBar.with(this)
            .statusBarColorInt(color)
            .navigationBarColor(R.color.background_light_color)
            .autoNavigationBarDarkModeEnable(true)
            .statusBarDarkFont(isDarkFont,0.2f)
            .init()
    }


    override fun loadUrl(info: String) {
        // Runs the string as JavaScript rather than loading it as a URL; the result is discarded.
        webView?.evaluateJavascript(info, null)
    }


    // 上传文件后的回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        webView?.let {
            // Every result, whatever its request code, is passed on together with the stored
            // callbacks, which are not cleared here.
            it.handleFileChooserResult(filePathCallback, filePathCallbackArray, requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        var interactiveResult = false
        for (fragment in supportFragmentManager.fragments) {
            // The first OnBack fragment that returns true consumes the press, and later fragments
            // are not asked.
            if (fragment is OnBack<*> && fragment.onBackPressed() == true) {
                interactiveResult = true
                break
            }
        }
        if (interactiveResult) {
            return
        }
        if (webView != null) {
            if (backHidden) {
                return
            }
            // Steps back through WebView history while there is any; only at the first page does
            // the activity handle back itself.
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.also {
            // With useWebViewCache set, the WebView is left alive so it can be reused.
            if (!useWebViewCache) {
                it.destroyWebView()
            }
        }
        if(progressBar?.visibility == View.VISIBLE){
            progressBar?.visibility = View.GONE
        }
        // This can run a second time after the onPause unregistration when the activity finishes.
        preRequestUrlLoadListener?.let {
            UrlManager.unregisterListener(it)
        }
    }

    override fun onPause() {
        // When finishing, unregisters early and cancels presenter requests so pending fetches stop
        // before onDestroy.
        if (isFinishing) {
            preRequestUrlLoadListener?.let {
                UrlManager.unregisterListener(it)
            }
            (getPresenter() as? WebPresenter<*>)?.cancelRequests()
        }
        super.onPause()
        // Pauses the WebView after the activity's own pause handling.
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun preventDefault(preventDefault: Boolean) {
        super.preventDefault(preventDefault)
    }

    override fun setMainTitle(title: String) {
        headerView?.setMainTitle(title)
    }

    /**
     * Empty hook, called after each received title and each finished page.
     */
    private fun onLoadFinished() {
        //Callback a web页面加载结束
    }

}
