/*
 * Settings screen, opened through ARouter at SETTING_ACTIVITY. It offers logout, language, message
 * and login-info pages, cache clearing, an update check and a follow-us page, plus two switches
 * saved in the SETTING_KEY preferences file. initEventAndData sets everything up: it restores both
 * switches, shows debug-only items when BuildConfig.isCanChangeHOST is set, and sends every item
 * click through one throttled listener that branches on the clicked view. Logout goes through the
 * presenter, which calls back logoutSuccess. A MainViewModel LiveData drives the red dot on the
 * version item.
 */
package com.selveria.componentuser.ui.activity

import android.content.Context
import android.graphics.Typeface
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.BuildConfig
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.viewmodel.MainViewModel
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.serviceloader.app.IAppService
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.FileUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.componentuser.R
import com.selveria.componentuser.constans.SETTING_ACTIVITY
import com.selveria.componentuser.databinding.UserActivitySettingBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.presenter.SettingPresenter
import com.selveria.componentuser_export.bean.constants.IS_OPEN_SOUND_KEY
import com.selveria.componentuser_export.bean.constants.QUICK_POSITION_KEY
import com.selveria.componentuser_export.bean.constants.SETTING_KEY
import com.selveria.componentuser_export.widget.ConfirmPopupView
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

@Route(path = SETTING_ACTIVITY, name = "设置")
class SettingActivity : MActivity<SettingPresenter, UserActivitySettingBinding>(),
    SettingPresenter.View {

    /**
     * Obtained from FollowMeApp in initEventAndData and null before that, which is why every use
     * goes through ?. calls.
     */
    private var mainViewModel: MainViewModel? = null
    /**
     * Shown after the cache is cleared, with no icon and an empty dismiss callback.
     */
    private var topToast: CustomTopPopToastUtils? = null
    private var secondTopToast: CustomTopPopToastUtils? = null


    companion object {
        /**
         * Routes by the path constant, so callers need no class reference; a null context is
         * handed on to ARouter as is.
         */
        fun start(context: Context?) {
            ARouter.getInstance().build(SETTING_ACTIVITY).navigation(context)
        }
    }

    /**
     * Hands this activity to the Dagger-style component so it can fill this activity's injected
     * members.
     */
    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * keyboardEnable(true) lets ImmersionBar adjust the layout for the soft keyboard used by the
     * address input dialogs below.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(com.selveria.basic.R.color.background_light_color)
            .navigationBarColor(com.selveria.basic.R.color.background_light_color)
            .autoNavigationBarDarkModeEnable(true)
            .keyboardEnable(true)
            .init()
    }

    /**
     * Presenter callback after a logout request succeeds: the app-level logout runs with false,
     * then this screen closes.
     */
    override fun logoutSuccess() {
        FollowMeApp.instance.logout(false)
        finish()
    }

    override fun getLayoutId(): Int = R.layout.user_activity_setting

    override fun initEventAndData() {
        topToast = CustomTopPopToastUtils.getInstance().init(this)
        secondTopToast = CustomTopPopToastUtils.getInstance().init(this)
        mainViewModel = FollowMeApp.getViewModel(MainViewModel::class.java)
        // The observer is bound to this activity's lifecycle; each emitted Boolean shows or hides
        // the version item's red dot.
        mainViewModel?.updateTipLiveData()?.observe(this) { updateRedDot(it) }
        // Package name and the two web-view test entries appear only in builds where the host can
        // be changed.
        if (BuildConfig.isCanChangeHOST) {
            mBinding.packageNameItem.setTitle("当前包名：${AppUtils.getAppPackageName()}")
            mBinding.packageNameItem.visibility = View.VISIBLE
            mBinding.openWebViewNoImportItem.visibility = View.VISIBLE
            mBinding.openWebViewItem.visibility = View.VISIBLE
        } else {
            mBinding.packageNameItem.visibility = View.GONE
            mBinding.openWebViewNoImportItem.visibility = View.GONE
            mBinding.openWebViewItem.visibility = View.GONE
        }
        mBinding.versionItem.setContent("V${AppUtils.getAppVersionName()}")
        // The cache size is read once here; clearing later overwrites it with "0B" rather than
        // measuring again.
        mBinding.clearCacheItem.setContent(FileUtil.getCacheSize(this))

        //注册事件
        mBinding.logoutButton.setThrottledClickListener(block = onClickListener)
        mBinding.languageItem.setThrottledClickListener(block = onClickListener)
        mBinding.messageSettingItem.setThrottledClickListener(block = onClickListener)
        mBinding.loginInfoItem.setThrottledClickListener(block = onClickListener)
        mBinding.openWebViewNoImportItem.setThrottledClickListener(block = onClickListener)
        mBinding.openWebViewItem.setThrottledClickListener(block = onClickListener)
        mBinding.clearCacheItem.setThrottledClickListener(block = onClickListener)
        mBinding.versionItem.setThrottledClickListener(block = onClickListener)
        mBinding.followUsItem.setThrottledClickListener(block = onClickListener)

        // The saved states are restored before the listeners below are attached, so restoring
        // writes nothing back; one-click trading defaults to off and sound to on.
        mBinding.closeSwitch.setCheckedNoEvent(
            SPUtils.getInstance(SETTING_KEY, Context.MODE_PRIVATE).getBoolean(QUICK_POSITION_KEY, false)
        )

        mBinding.soundSwitch.setCheckedNoEvent(
            SPUtils.getInstance(SETTING_KEY, Context.MODE_PRIVATE).getBoolean(IS_OPEN_SOUND_KEY, true)
        )

        // Only the on-to-off change is handled here, by saving false; turning on goes through the
        // confirmation popup below.
        mBinding.closeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                setQuickPosition(isChecked)
            }
        }

        // While the switch is off, every touch is consumed (returns true) so it cannot flip
        // directly. The popup opens on finger lift, and only the callback passed to
        // setConfirmListener turns it on and saves it. While it is on, returning false lets the
        // normal toggle run.
        mBinding.closeSwitch.setOnTouchListener { v, event ->
            if (mBinding.closeSwitch.isChecked) return@setOnTouchListener false
            // Down and move events are still consumed, so the popup opens once per tap, on lift.
            if (event.action == MotionEvent.ACTION_UP)
                XPopup.Builder(this).asCustom(
                    ConfirmPopupView(this)
                        .setTitleAndContent(
                            ResUtils.getString(com.selveria.componentuser_export.R.string.user_export_one_click_trading),
                            ResUtils.getString(com.selveria.componentuser_export.R.string.user_export_one_click_trading_content)
                        )
                        .setCancelTextColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
                        .setConfirmTextColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
                        .setTypeface(Typeface.DEFAULT_BOLD)
                        .setConfirmListener {
                            // Setting isChecked fires the checked-change listener, which ignores
                            // true, so the value is saved once, here.
                            setQuickPosition(true)
                            it.dismiss()
                        }).show()
            true
        }

        // Sound changes are saved on every toggle without confirmation, unlike the trading switch.
        mBinding.soundSwitch.setOnCheckedChangeListener { _, isChecked ->
            SPUtils.getInstance(SETTING_KEY, Context.MODE_PRIVATE).put(IS_OPEN_SOUND_KEY, isChecked)
        }
    }

    /**
     * Keeps the switch and its stored flag in step, e.g. confirming the popup sets both to true
     * and unchecking sets both to false.
     */
    private fun setQuickPosition(isChecked: Boolean) {
        mBinding.closeSwitch.isChecked = isChecked
        SPUtils.getInstance(SETTING_KEY, Context.MODE_PRIVATE).put(QUICK_POSITION_KEY, isChecked)
    }


    /**
     * 点击事件的监听
     */
    private val onClickListener: (View) -> Unit = {
        when (it) {
            // Each branch compares the clicked View with a binding field; View uses identity
            // equality, so a view not listed here does nothing.
            mBinding.logoutButton -> {
                // The popup cannot be closed by back or by an outside tap. The callback passed to
                // setConfirmListener asks the presenter to log out, and logoutSuccess finishes the
                // screen.
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        ConfirmPopupView(this)
                            .setTitleAndContent(
                                ResUtils.getString(R.string.user_setting_log_out),
                                ResUtils.getString(R.string.user_setting_logout_desc)
                            )
                            .setConfirmText(com.selveria.basic.R.string.confirm)
                            .setCancelTextColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
                            .setConfirmTextColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
                            .setConfirmListener {
                                // The popup closes right away; the screen only finishes later,
                                // when the presenter calls logoutSuccess.
                                getPresenter()?.logout()
                                it.dismiss()
                            }).show()
            }
            // Each of these three items opens its own screen through that activity's start helper.
            mBinding.languageItem -> {//多语言设置
                ChooseLanguageActivity.start(this)
            }

            mBinding.messageSettingItem -> {   //消息设置
                MessageSettingActivity.start(this)
            }

            mBinding.loginInfoItem -> {//登录信息
                LoginInfoActivity.start(this)
            }

            // With non-empty input the confirm action only closes the dialog; with empty input the
            // dialog stays open and a toast asks for an address.
            mBinding.openWebViewNoImportItem -> {
                val builder = QMUIDialog.EditTextDialogBuilder(this)
                builder.setTitle("请小老弟输入地址")
                    .setInputType(InputType.TYPE_CLASS_TEXT)
                    .addAction("取消") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .addAction("确定") { dialog, _ ->
                        val text = builder.editText.text
                        if (null != text && text.isNotEmpty()) {
                            dialog.dismiss()
                        } else {
                            ToastUtils.show("地址不能为空")
                        }
                    }.create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show()
            }

            // Same dialog, but non-empty input is opened as a URL in NormalWebActivity, with a
            // fixed title, the title bar shown and empty code and background.
            mBinding.openWebViewItem -> {
                val builder = QMUIDialog.EditTextDialogBuilder(this)
                builder.setTitle("请小老弟输入地址")
                    .setInputType(InputType.TYPE_CLASS_TEXT)
                    .addAction("取消") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .addAction("确定") { dialog, _ ->
                        val text = builder.editText.text
                        // Blank text such as spaces counts as non-empty here, since only length is
                        // checked.
                        if (null != text && text.isNotEmpty()) {
                            dialog.dismiss()
                            NormalWebActivity.launchWithBackground(
                                url = "$text",
                                code = "",
                                title = "测试网页",
                                context = this,
                                isShowTitle = true,
                                background = ""
                            )
                        } else {
                            ToastUtils.show("地址不能为空")
                        }
                    }.create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show()
            }

            mBinding.clearCacheItem -> {
                // The label is reset to "0B" only when deleteCache reports true.
                if (FileUtil.deleteCache(this)) {
                    mBinding.clearCacheItem.setContent("0B")
                }
                topToast?.setFirstViewTitle(ResUtils.getString(R.string.user_clear_cache_success))
                    ?.setFirstViewTextColor(com.selveria.basic.R.color.main_text_color)
                    ?.setNoIcon()?.showTopPop {

                    }

            }

            mBinding.versionItem -> {
                // If no IAppService is available, getService returns null and the tap does
                // nothing.
                IAppService.getService()?.checkUpdate(this)
            }

            mBinding.followUsItem -> {
                // The address comes from UrlManager; the second argument is passed as a fixed
                // string.
                NormalWebActivity.launch(UrlManager.followUsUrl(), "ssr-broker-main.followUs")
            }
        }
    }

    //更新 版本更新项 的红点
    private fun updateRedDot(showRedDot: Boolean) {
        // Called for each value from the MainViewModel update LiveData observed in
        // initEventAndData.
        mBinding.versionItem.showRedDot(showRedDot)
    }


}
