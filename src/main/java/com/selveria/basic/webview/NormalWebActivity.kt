/*
 * Hosts a single web page inside a WebView screen opened through the router path
 * "/base/normalWebActivity". The companion's launch and launchWithBackground go through open,
 * which puts the URL, code, title, title-bar flag and background into extras for the @Autowired
 * fields of the same names. On start, initView reads an optional "webview" deep link and the URL's
 * own isShowTitle flag. It then sets the background, header and link handling, loads the URL and
 * sets up sharing. Back presses walk the page history before closing, and the presenter comes from
 * the app's injection component.
 */
package com.selveria.basic.webview

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.R
import com.selveria.basic.databinding.ActivityNormalWebBinding
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.inject.BaseComponentHelper
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.NormalWebPresenter
import com.selveria.basic.sdkwrap.ShareWrap
import com.selveria.basic.util.ResUtils
import javax.inject.Inject
import kotlin.jvm.JvmField

@Route(path = "/base/normalWebActivity")
class NormalWebActivity : M_WebActivity<NormalWebPresenter, ActivityNormalWebBinding>(),
    NormalWebPresenter.View {
    @Inject
    lateinit var mPresenter: NormalWebPresenter

    /**
     * Returns null instead of throwing when called before initInject has filled mPresenter.
     */
    @Override
    override fun createPresenter(): NormalWebPresenter? =
        if (::mPresenter.isInitialized) mPresenter else null

    @Autowired
    @JvmField
    var isShowShare: Boolean = false

    @Autowired
    @JvmField
    var mUrl: String? = ""

    @Autowired
    @JvmField
    var mTitle: String? = ""

    @Autowired
    @JvmField
    var mShareTitle: String? = ""

    @Autowired
    @JvmField
    var mShareContent: String? = ""

    @Autowired
    @JvmField
    var isToSplash = true

    @Autowired
    @JvmField
    var mCode: String = ""

    @Autowired
    @JvmField
    var isShowTitleBar = true
    @Autowired
    @JvmField
    var background: String? = ""
    @Override
    override fun getLayoutId(): Int = R.layout.activity_normal_web

    @Override
    override fun initInject() {
        BaseComponentHelper.appComponent.inject(this)
    }

    /**
     * Steps back through the page history first; the screen closes only when there is no earlier
     * page or there is no webView.
     */
    override fun onBackPressed() {
        webView?.let {
            if (it.canGoBack()) {
                it.goBack()
            } else {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    @Override
    override fun initStatusBar() {
        super.initStatusBar()
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setNavBarColor(this, ResUtils.getColor(R.color.navigation_background_color))
    }

    override fun isImmersionEnabled(): Boolean = false

    override fun initImmersionBar() {
    }

    @Override
    override fun initView() {
        // parseIntentData must come first: it may replace mUrl and isShowTitleBar, which the
        // header setup, the load and the share check all read.
        parseIntentData()
        initWebView()
        mBinding.normalWebView.openUrl(mUrl ?: "")
        LogUtils.e("url：${mUrl}")
        initShare()
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Override
    override fun onPause() {
        super.onPause()
        // With a custom background the screen leaves without a transition animation.
        if (!TextUtils.isEmpty(background)) {
            overridePendingTransition(0, 0)
        }
    }

    private fun initShare() {
        // The share button sits in the header, so it is shown only when sharing is requested and
        // the title bar is visible.
        if (mUrl != null && isShowShare && isShowTitleBar) {
            mBinding.normalWebHeader.share.visibility = View.VISIBLE
            mBinding.normalWebHeader.share.setThrottledClickListener {
                // The shared link is mUrl with the common parameters added and a "vcode" query
                // parameter set to the default account id.
                val shareUrl = UrlManager.putQueryParam(
                    UrlManager.Url.appendCommonParams(mUrl!!, false, false),
                    "vcode", UserManager.getDefaultAccountId(), false
                )
                ShareWrap.share(
                    this@NormalWebActivity,
                    mShareTitle ?: "", mShareContent ?: "", shareUrl
                )
            }
        }
    }

    @Override
    override fun setMainTitle(title: String) {

    }

    private fun parseIntentData() {
        val uri = intent.data
        // When intent data is null, host is null, and null.equals("webview") is false, so plain
        // router launches skip this block.
        val isWebViewHost = uri?.host.equals("webview")
        if (isWebViewHost && !TextUtils.isEmpty(uri?.getQueryParameter("code"))) {
            val link = uri?.getQueryParameter("code")
            if (!link.isNullOrEmpty()) {
                // A "code" query parameter on a "webview" deep link replaces mUrl with the URL
                // UrlManager builds for that code, and the title-bar flag follows the same code.
                mUrl = UrlManager.Url.getUrl(link, LinkedHashMap())
                isShowTitleBar = UrlManager.isShowTitle(link)
            }
        }
        if (!mUrl.isNullOrEmpty()) {
            // An isShowTitle parameter in the final URL overrides the earlier choices: "1" shows
            // the title bar and any other non-empty value hides it, so "...?isShowTitle=0" hides
            // it. When the parameter is absent, the current flag is kept.
            val isShowTitle = WebViewUrlHelper.getQueryParam(mUrl ?: "", "isShowTitle")
            if (!isShowTitle.isNullOrEmpty()) {
                isShowTitleBar = isShowTitle == "1"
            }

        }
    }

    private fun initWebView() {
        // background is a hex colour without the leading '#', so "F5F5F5" becomes "#F5F5F5"; a
        // value Color.parseColor rejects is logged and the colour is left unchanged. Without a
        // background, the root, not the web view, gets the light default colour.
        if (!TextUtils.isEmpty(background)) {
            try {
                mBinding.normalWebView.setBackgroundColor(Color.parseColor("#${background}"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            mBinding.normalWebRoot.setBackgroundColor(ResUtils.getColor(R.color.background_light_color))
        }
        mBinding.normalWebHeader.visibility = if (isShowTitleBar) View.VISIBLE else View.GONE
        setHeaderView(mBinding.normalWebHeader)
        initWebView(
            mBinding.normalWebView, null, object : WebListener() {
                override fun shouldOverrideUrl(context: Context, url: String?): Boolean {
                    // Unless mCode passes isSplashCode, every navigation stays inside the WebView;
                    // only then are links checked and possibly sent out by
                    // WebViewHelper.handleUrl.
                    if (!isSplashCode(mCode)) return false
                    return WebViewHelper.handleUrl(context, url)
                }

                override fun onReceivedTitle(pageTitle: String?) {
                    super.onReceivedTitle(pageTitle)
                }

                override fun onReload() {
                    super.onReload()
                    // Reload starts again from the original mUrl, not from the page currently
                    // shown, and passes the allow-list check in openUrl again.
                    mBinding.normalWebView.openUrl(mUrl ?: "")
                }
            })
    }

    companion object {

        private fun shouldShowTitleBar(url: String): Boolean {
            return UrlManager.isShowTitle(url)
        }

        private fun defaultBackground(code: String): String {
            return ""
        }

        fun isSplashCode(code: String): Boolean {
            return UrlManager.Url.isVerifyLink(code)
        }

        /**
         * Only these five extras are set, so isShowShare and the share texts keep their field
         * defaults when the screen is launched this way.
         */
        private fun open(
            url: String?,
            code: String?,
            title: String? = "",
            newTask: Boolean = false,
            context: Context? = null,
            isShowTitle: Boolean,
            background: String
        ) {
            val postCard = ARouter.getInstance().build("/base/normalWebActivity")
                .withString("mUrl", url).withString("mCode", code).withString("mTitle", title).withBoolean("isShowTitleBar", isShowTitle)
                .withString("background", background)
            // FLAG_ACTIVITY_NEW_TASK is what lets a non-Activity context start the screen.
            if (newTask) {
                postCard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(context)
            } else {
                postCard.navigation(context)
            }
        }

        fun launch(
            url: String?,
            code: String,
            title: String? = "",
            newTask: Boolean = false,
            context: Context? = null
        ) {
            // The title-bar flag is derived from the code, not the URL. defaultBackground yields
            // an empty string, so these launches use the light default root colour and the normal
            // exit animation.
            val isShowTitle = shouldShowTitleBar(code)
            val background = defaultBackground(code)
            open(
                url = url,
                code = code,
                title = title,
                newTask = newTask,
                context = context,
                isShowTitle = isShowTitle,
                background = background
            )
        }

        /**
         * Same as launch, but the caller sets the title-bar flag and supplies the background hex
         * colour directly.
         */
        fun launchWithBackground(
            url: String?,
            code: String,
            title: String? = "",
            newTask: Boolean = false,
            context: Context? = null,
            isShowTitle: Boolean,
            background: String
        ) {
            open(
                url = url,
                code = code,
                title = title,
                newTask = newTask,
                context = context,
                isShowTitle = isShowTitle,
                background = background
            )
        }
    }
}
