/*
 * Launch screen that binds IM when needed and then routes the user onward. initView asks the chat
 * service to log in to IM when the user is logged in but the stored IM id or token is blank.
 * initData opens the guide on first launch and otherwise calls jumpToMain. jumpToMain sends
 * logged-out users to the last-login screen or the guide, and logged-in users to the main screen
 * with customUrl. Each route passes finish() as its callback, so the splash leaves the back stack
 * after navigating.
 */
package com.selveria.standard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.bean.response.LastLoginModel
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.serviceloader.chat.IChatService
import com.selveria.standard.R
import com.selveria.standard.constants.firstInstallKey
import com.selveria.standard.databinding.AppActivitySplashBinding
import com.selveria.standard.inject.ActivityComponent
import com.selveria.standard.inject.MActivity
import com.selveria.standard.router.AppRouter
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField

/**
 * 欢迎页
 */
@Route(name = "欢迎页面", path = AppRouter.splashPath)
class SplashActivity : MActivity<EPresenter, AppActivitySplashBinding>() {

    /**
     * Filled from the "customUrl" extra by SplashActivity$$ARouter$$Autowired. It stays empty when no extra
     * is passed.
     */
    @Autowired
    @JvmField
    var customUrl = "" //启动app时传入的链接

    companion object {
        /**
         * 打开欢迎页面
         */
        fun startActivity(context: Context?,url:String = "", callback: (Postcard?) -> Unit = {}) {
            ARouter.getInstance()
                .build(AppRouter.splashPath)
                .withString("customUrl",url)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(context, object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        callback(postcard)
                    }
                })
        }
    }

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.app_activity_splash
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .fullScreen(true)
            .init()
    }

    /**
     * 不需要保存页面数据，清除数据
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Clears the bundle after super has written to it, so a recreated splash starts with no
        // saved state, view state included.
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    override fun initView() {
        //绑定im
        if (UserManager.isLoggedIn()) {
            val wlID: String? = SPUtils.getInstance().getString("im_wildfirechat_id", "")
            val wlToken: String? = SPUtils.getInstance().getString("im_wildfirechat_token", "")
            if (wlID.isNullOrBlank() || wlToken.isNullOrBlank()) {
                IChatService.getService()?.loginIM()
            }
        }

    }

    /**
     * 启动页跳转逻辑
     */
    override fun initData() {
        // A missing key reads as true, meaning first launch; e.g. a fresh install reads true,
        // writes false and opens the guide, and the next launch reads false and goes to
        // jumpToMain.
        val backGuide: Boolean = SPUtils.getInstance().getBoolean(firstInstallKey, true)
        if (backGuide) {
            SPUtils.getInstance().put(firstInstallKey, false)
        }
        if (backGuide) {
            RouterHelper.toGuide(this){
                finish()
            }
        } else {
            jumpToMain()
        }
    }

    /**
     * 跳转到首页
     */
    private fun jumpToMain() {
        if (!UserManager.isLoggedIn()) {
            val model: LastLoginModel? = UserManager.getLastLoginModel()
            // Email-login users are identified by email and others by mobile; a null model or an
            // empty value sends the user to the guide instead of the last-login screen.
            val lastAccounts: String = if (model == null)
                ""
            else if (model.isEmailLogin()) {
                model.getEmail()
            } else {
                model.getMobile()
            }
            if (TextUtils.isEmpty(lastAccounts)) {
                RouterHelper.toGuide(this) {
                    finish()
                }
            } else {
                RouterHelper.toLastLogin{ finish() }
            }
        } else {
            // Only this logged-in path forwards customUrl; the guide and last-login routes drop
            // it.
            RouterHelper.toMainActivity(this, customUrl = customUrl ,callback = {
                finish()
            })

        }

    }





}
