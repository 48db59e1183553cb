/*
 * Shows a web challenge page inside an animated bottom-sheet panel and hands the resulting ticket
 * back to the caller. launch opens the page through ARouter with a request code and the siteKey
 * and action arguments. initView builds one URL from those two fields, loads it, and loads it
 * again on reload. When a VerifyWebTicketEvent arrives, the page returns RESULT_OK with the ticket
 * and finishes. A back press plays the panel's hide animation, and the animation's out listener
 * then finishes the activity.
 */
package com.selveria.componentuser.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.bean.event.VerifyWebTicketEvent
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.mvp.NormalWebPresenter
import com.selveria.basic.webview.M_WebActivity
import com.selveria.basic.webview.WebListener
import com.selveria.componentuser.R
import com.selveria.componentuser.constans.VERIFY_WEB
import com.selveria.componentuser.databinding.UserActivityVerifyWebBinding
import com.selveria.componentuser.inject.ComponentHelper
import com.selveria.componentuser.utils.BottomSheetAnimationHelper
import com.gyf.immersionbar.ImmersionBar
import javax.inject.Inject
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * describe： 滑块验证码页面
 */
@Route(path = VERIFY_WEB, name = "滑块验证码页面")
class VerifyWebActivity : M_WebActivity<NormalWebPresenter, UserActivityVerifyWebBinding>() {

    @Inject
    lateinit var presenter: NormalWebPresenter

    /**
     * Filled from the "siteKey" extra that launch puts in, and stays empty if none arrives.
     */
    @Autowired
    @JvmField
    var siteKey: String = ""

    @Autowired
    @JvmField
    var action: String = ""

    private val animationHelper = BottomSheetAnimationHelper()

    override fun createPresenter(): NormalWebPresenter? {
        // Null until injectComponent has filled presenter.
        return if (this::presenter.isInitialized) presenter else null
    }

    /**
     * Does not call super, so back does not finish at once; closing waits until the hide animation
     * ends and animationOutListener calls closeActivity.
     */
    override fun onBackPressed() {
        animationHelper.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .transparentStatusBar()
            .navigationBarColor(com.selveria.basic.R.color.transparent)
            .autoNavigationBarDarkModeEnable(true)
            .init()
        // Pushes the panel down by a tenth of the screen height, so a 2000 px screen gives a 200
        // px top margin.
        val layoutParams = mBinding.popLayout.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.setMargins(0, (0.1 * ScreenUtils.getScreenHeight()).toInt(), 0, 0)
        mBinding.popLayout.layoutParams = layoutParams

        animationHelper.attach(mBinding.backgroundView, mBinding.popLayout)
        // The activity finishes only from this listener, after the panel has animated out.
        animationHelper.animationOutListener = this@VerifyWebActivity::closeActivity
    }

    private fun closeActivity() {
        finish()
    }

    /**
     * Runs on the main thread because isEventBusEnabled returns true; the ticket is returned under
     * the "recaptcha" extra key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VerifyWebTicketEvent) {
        val intent = Intent()
        intent.putExtra("recaptcha", event.ticket)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Turns off the system transition so that only the panel's own animation is seen.
        overridePendingTransition(0, 0)
    }

    override fun getLayoutId() = R.layout.user_activity_verify_web

    override fun initInject() {
        ComponentHelper.activityComponent
            .inject(this)
    }

    override fun initView() {
        // The URL is built once, and both the first load and any reload use this same value.
        val b = UrlManager.googleCheckUrl(siteKey, action)
        val webView = mBinding.webView
        initWebView(webView, null, object : WebListener() {
            override fun onReload() {
                super.onReload()
                mBinding.webView.loadUrl(b)
            }
        })
        webView.loadUrl(b)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    companion object {

        /**
         * 打开页面
         */
        fun launch(activity: Activity?, requestCode: Int, siteKey: String?, action: String?) {
            // Passing requestCode lets the caller receive the ticket through its activity result.
            ARouter.getInstance()
                .build(VERIFY_WEB)
                .withString("siteKey", siteKey)
                .withString("action", action)
                .navigation(activity, requestCode)
        }
    }
}
