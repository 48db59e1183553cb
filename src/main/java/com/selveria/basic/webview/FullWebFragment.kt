/*
 * Shows a web page full-screen inside its host activity. The URL and code come from the arguments,
 * and a query flag in the URL decides whether the header shows. The web view is then set up with a
 * listener that loads the page. Showing and hiding go through showFullWebFragment. Each visibility
 * change is sent to the page as a JSON message through the presenter, except the first show that
 * has no earlier URL, which loads the page instead.
 */
package com.selveria.basic.webview

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.R
import com.selveria.basic.bean.web.ShowWebViewModel
import com.selveria.basic.databinding.BasicNormalWebBinding
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.inject.BaseComponentHelper
import com.selveria.basic.listener.OnBack
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.M_WebFragment
import com.selveria.basic.sdkwrap.ShareWrap
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import javax.inject.Inject

class FullWebFragment : M_WebFragment<WebFragmentPresenter, BasicNormalWebBinding>(), WebFragmentPresenter.View, OnBack<Boolean>{

    /**
     * Filled by the app component in initView, and createPresenter returns null until then.
     */
    @Inject
    lateinit var mPresenter:WebFragmentPresenter
    var url: String = ""
    var shareImage: String? = ""
    var shareTitle: String? = ""
    var shareContent: String? = ""
    var showHeader = true
    /**
     * The share button appears only when both this and showHeader are true.
     */
    var shareEnabled = false
    var reloadOnResume = true
    var code: String = ""
    /**
     * A hex colour written without the leading '#'. When it is empty, the root is painted white
     * instead.
     */
    var bgColor: String? = ""

    companion object {
        const val TAG_KEY = "webFragment_tag"
        const val URL_KEY = "webFragment_url"
        const val CODE_KEY = "webFragment_code"

        /**
         * The url and code go into the arguments, which initData and onHiddenChanged read back.
         * showFullWebFragment replaces these arguments when it reuses the fragment.
         */
        fun newInstance(url: String, code: String): FullWebFragment {
            val fragment = FullWebFragment()
            val bundle = Bundle()
            bundle.putString(URL_KEY, url)
            bundle.putString(CODE_KEY, code)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.basic_normal_web
    }

    override fun initView() {
        BaseComponentHelper.appComponent.inject(this)
    }

    override fun initData() {
        url = arguments?.getString(URL_KEY, "") ?: ""
        code = arguments?.getString(CODE_KEY, "") ?: ""
        // This must run before initWebView and initShareButton, because both of them read
        // showHeader.
        readShowTitleFlag()
        initWebView()
        LogUtils.e("url：$url")
        initShareButton()
        loadPage(url)
    }

    private fun loadPageOrSkip(url: String?) {
        if (url != null) {
            loadUrl(url)
        }
    }

    private fun initShareButton() {
        if (shareEnabled && showHeader) {
            binding?.normalWebHeader?.share?.visibility = View.VISIBLE
            binding?.normalWebHeader?.share?.setThrottledClickListener {
                // The shared link is url with the common parameters appended and the default
                // account id as vcode. A missing title or content is sent as an empty string.
                ShareWrap.share(context,shareTitle?:"",shareContent?:"",UrlManager.putQueryParam(UrlManager.Url.appendCommonParams(url,false,false),"vcode",UserManager.getDefaultAccountId(),false))
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // While hidden, the press is not consumed, so the host handles it. Otherwise the fragment
        // hides itself through showFullWebFragment and reports the press as handled.
        if (isHidden) {
            return false
        }
        activityInstance.showFullWebFragment(false, code = code)
        return true
    }

    private fun readShowTitleFlag() {
        if (url.isNotEmpty()) {
            val isShowTitle = WebViewUrlHelper.getQueryParam(url, "isShowTitle")
            if (!isShowTitle.isNullOrEmpty()) {
                // Only a present, non-empty value overrides the default. isShowTitle=1 shows the
                // header, and any other value, such as 0, hides it.
                showHeader = "1" == isShowTitle
            }
        }
    }

    private fun initWebView() {
        binding?.normalWebHeader?.setVisibility(if (showHeader) View.VISIBLE else View.GONE)
        initBackListener()
        initWebView(binding?.normalWebView, null, object : WebListener() {
            override fun shouldOverrideUrl(context: Context, url: String?): Boolean {
                // Only splash codes send links to WebViewHelper.handleUrl. For every other code
                // this returns false without handling the link.
                if (!NormalWebActivity.isSplashCode(code)) {
                    return false
                }
                return WebViewHelper.handleUrl(context, url, true)
            }

            override fun onReceivedTitle(title: String?) {
                super.onReceivedTitle(title)
            }

            override fun onReload() {
                super.onReload()
                // Reloads the current url field, which onHiddenChanged may have replaced with a
                // URL from new arguments.
                binding?.normalWebView?.openUrl(url)
            }
        })
        if (!TextUtils.isEmpty(bgColor)) {
            try {
                // A value such as ff0000 becomes #ff0000. A value that cannot be parsed throws,
                // and the exception is caught and printed, so the background stays as it was.
                binding?.normalWebView?.setBackgroundColor(Color.parseColor("#" + bgColor))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            binding?.normalWebRoot?.setBackgroundColor(Color.WHITE)
        }
    }

    fun initBackListener() {
        binding?.normalWebHeader?.setBackImageClickListener { onBackPressed() }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // The old URL is kept before the arguments are read again. So a fragment that had no
            // URL yet loads the new one and returns without sending the message.
            val previousUrl = url
            url = arguments?.getString(URL_KEY, "") ?: ""
            code = arguments?.getString(CODE_KEY, "") ?: ""
            if (previousUrl.isNullOrBlank()) {
                loadPage(url)
                LogUtils.e("WebFragment ======onHiddenChanged() ===重新加载新的url")
                return
            }
        }
        // Reached on every hide, and on a show when a URL was already set. It sends code msg-00001
        // with the visible flag and the current url, as JSON, through the presenter.
        val showVm = ShowWebViewModel()
        val detail = ShowWebViewModel.DetailBean()
        detail.code = "msg-00001"
        detail.data = ShowWebViewModel.DetailBean.DataBean(!hidden, url)
        showVm.detail = detail
        val data = Gson().toJson(showVm)
        mPresenter.evaluateNativeMessage(data)
        LogUtils.e("WebFragment ======onHiddenChanged() ===00000=========$data")
    }

    override fun onViewInflated() {
        super.onViewInflated()
        // When immersion is on, this pads the root's top by the status bar height and keeps the
        // other padding values.
        if (activityInstance.isImmersionEnabled()) {
            binding?.normalWebRoot?.let { it.setPadding(it.paddingLeft, ImmersionBar.getStatusBarHeight(context), it.paddingRight, it.paddingBottom) }
        }
    }

    override fun createPresenter(): WebFragmentPresenter? {
        // Returns null until injection has set mPresenter, so the uninitialised lateinit field is
        // never read.
        return if(::mPresenter.isInitialized) mPresenter else null
    }

    override fun loadData() {

    }
}
