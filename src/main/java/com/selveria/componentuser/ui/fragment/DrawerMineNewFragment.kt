/*
 * Drives the personal panel shown inside a drawer: it fills the header and rows from user, member
 * and account state, then keeps them current through the observers registered in initListeners.
 * Clicks on every clickable view go through one shared listener that closes the drawer, switches
 * the main tab, opens a web page or activity, or starts the avatar flow. The avatar flow runs from
 * a permission request to the photo picker, then through onActivityResult to the presenter upload,
 * and ends in uploadImgSucceed or uploadImgFail, both of which dismiss the loading dialog.
 * isNavigating is set before each launch and read in onStop. isFirstOpen survives recreation
 * through the saved state and decides which refreshes onCallBack triggers.
 */
package com.selveria.componentuser.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.viewmodel.MainViewModel
import com.selveria.basic.constant.ChatMessageOrNotification
import com.selveria.basic.constant.moduleNames
import com.selveria.basic.controller.MainController
import com.selveria.basic.expand.createTipDialog
import com.selveria.basic.expand.loadAvatarWithBorderAndPlaceholder
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.listener.CallBack
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.GlobalConfigViewModel
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.basic.serviceloader.permission.IPermissionService
import com.selveria.basic.serviceloader.photo.IPhotoService
import com.selveria.basic.ui.widget.FmDrawerLayout
import com.selveria.basic.ui.widget.TakePhotoPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.componenthome_export.ui.widget.QuoteTopLogic
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserFragmentDrawerMineNewBinding
import com.selveria.componentuser.inject.FragmentComponent
import com.selveria.componentuser.inject.MFragment
import com.selveria.componentuser.presenter.DrawerMinePresenter
import com.selveria.componentuser.ui.activity.SettingActivity
import com.selveria.componentuser.widget.DrawStatusTipPop
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * Implements CallBack<Boolean> so drawer open and close events arrive in onCallBack, and
 * DrawerMinePresenter.View so avatar upload results arrive in uploadImgSucceed and uploadImgFail.
 */
class DrawerMineNewFragment : MFragment<DrawerMinePresenter, UserFragmentDrawerMineNewBinding>(), CallBack<Boolean>, DrawerMinePresenter.View {

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores isFirstOpen and onCreate reads it
         * back.
         */
        const val IS_FIRST_OPEN_KEY = "isFirstOpen"

        fun newInstance(): DrawerMineNewFragment {
            return DrawerMineNewFragment()
        }
    }


    /**
     * True from a launch made by the click listener until the next onResume or loadDataIfReady;
     * onStop reads it to tell navigation from this panel apart from other reasons for stopping.
     */
    private var isNavigating: Boolean = false
    /**
     * Becomes false only when onCallBack receives true, and is restored in onCreate after
     * recreation.
     */
    private var isFirstOpen = true // 首次打开个人中心页面
    private val mainViewModel: MainViewModel = FollowMeApp.getViewModel(MainViewModel::class.java)
    private val globalConfigViewModel: GlobalConfigViewModel = FollowMeApp.getViewModel(GlobalConfigViewModel::class.java)
    /**
     * Lazy, so activityInstance is first read when an upload starts; the same instance is shown in
     * onActivityResult and dismissed by both upload callbacks.
     */
    private val uploadingDialog: QMUITipDialog by lazy { activityInstance.createTipDialog(ResUtils.getString(com.selveria.basic.R.string.basic_upload_avatar), QMUITipDialog.Builder.ICON_TYPE_LOADING) }

    private fun initListeners() {
        // The icon changes only when the member service exists; if getService returns null the
        // previous image stays.
        MemberManager.levelCode.observeData(this) { levelCode ->
            IMemberService.getService()?.let { service ->
                binding?.depositIcon?.setImageResource(
                    service.getLevelIcon(levelCode)
                )
            }
        }
        // The emitted value is ignored; avatar and name are read again from UserManager on every
        // change.
        UserManager.userLiveData.observeData(this) {
            setAvatar(UserManager.getAvatarUrl())
            binding?.levelLabel?.text = UserManager.getDisplayName()
        }
        AccountManager.accountListLiveData.observeData(this) {
            updateAccountUi()
        }
        mainViewModel.updateTipLiveData().observe(this) {
            binding?.settingNotice?.showDot(it)
        }
        // Both rows need the profile entry's extra to allow withdraw and deposit and the market
        // flag to be true. The flag is read as a snapshot, so a null flag hides both rows, and a
        // later change to the flag alone does not re-run this block.
        globalConfigViewModel.modelListLiveData.observeData(this) { models ->
            models.firstOrNull { it.key == "app-module/profile" }?.let {
                val state = globalConfigViewModel.marketEnableLiveData.value == true
                binding?.statusLayout?.setVisibleOrGone(it.extra.isWithdrawAndDeposit() && state)
                binding?.balanceLayout?.setVisibleOrGone(it.extra.isWithdrawAndDeposit() && state)
            }
        }
        // Unread counts above zero show these icons; with no IM service no observer is attached
        // and the icons keep their layout visibility.
        IImService.getService()?.getImUnreadObserve()?.observe(this) {
            binding?.arrowIcon?.setVisibleOrGone(it > 0)
        }
        IImService.getService()?.getNotificationUnreadObserve()?.observe(this) {
            binding?.shareIcon?.setVisibleOrGone(it > 0)
        }
        // Branches by comparing the clicked view with each binding view, so a view that matches no
        // branch does nothing.
        val listener: (View) -> Unit = {
            if (it == binding?.vipIcon) {
                (activityInstance as? FmDrawerLayout.DrawerController)?.closeDrawer()
            } else if (it == binding?.avatarView) {
                // From API 33 the media read permissions are requested; older versions request
                // external storage read and write.
                val permissionList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayListOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                    )
                } else {
                    arrayListOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    )
                }
                // The picker opens only when the permission service reports all requested
                // permissions as allowed; otherwise a denial toast is shown.
                IPermissionService.getService()?.requestPermissions(activityInstance, permissionList, { isAllow ->
                    if (isAllow) {
                        showTakePhotoPop()
                    } else {
                        ToastUtils.show(ResUtils.getString(com.selveria.basic.R.string.permission_deny_message_photo))
                    }
                })
            } else if (it == binding?.balanceLayout) {
                isNavigating = true
                NormalWebActivity.launch(
                    UrlManager.fundsDepositUrl(AccountManager.accountName), "ssr-broker-account.fundsDeposit"
                )
            } else if (it == binding?.statusLayout) {
                isNavigating = true
                NormalWebActivity.launch(
                    UrlManager.fundsWithdrawalUrl(AccountManager.accountName), "ssr-broker-account.fundsWithdrawal"
                )
            } else if (it == binding?.settingSecurity) {
                // These rows are blocked while showDrawStatusTip shows its tip popup, and they
                // navigate only when it returns false.
                if (showDrawStatusTip().not()) {
                    isNavigating = true
                    NormalWebActivity.launch(
                        UrlManager.bankAccountUrl(), "ssr-broker-account.bankAccount"
                    )
                }
            } else if (it == binding?.settingTheme) {
                if (showDrawStatusTip().not()) {
                    isNavigating = true
                    NormalWebActivity.launch(
                        UrlManager.profileUrl(), "ssr-broker-account.profile"
                    )
                }
            } else if (it == binding?.settingLanguage) {
                isNavigating = true
                NormalWebActivity.launch(
                    UrlManager.aboutUsUrl(), "ssr-broker-main.aboutUs"
                )
            } else if (it == binding?.settingHelp) {
                isNavigating = true
                NormalWebActivity.launch(
                    UrlManager.tradingUrl(), "ssr-broker-main.trading"
                )
            } else if (it == binding?.settingAccount) {
                isNavigating = true
                NormalWebActivity.launch(
                    UrlManager.accountIntroUrl(), "ssr-broker-main.accountIntro"
                )
            } else if (it == binding?.settingNotice) {
                isNavigating = true
                SettingActivity.start(mActivity)
            } else if (it == binding?.statusDivider) {
                (activityInstance as? FmDrawerLayout.DrawerController)?.closeDrawer()
                (activityInstance as? MainController)?.let { controller ->
                    if (controller.isTabInitView("app-module/account")) {
                        (activityInstance as? MainController)?.selectTab("app-module/account")
                    } else {
                        // If the account tab has not built its view yet, the switch is posted 300
                        // ms later on this view after the drawer starts closing.
                        binding?.statusDivider?.postDelayed({ (activityInstance as? MainController)?.selectTab("app-module/account") }, 300)
                    }
                }
            } else if (it == binding?.settingAbout) {
                if (showDrawStatusTip().not()) {
                    isNavigating = true
                    NormalWebActivity.launch(
                        UrlManager.usdtAccountUrl(), "ssr-broker-account.USDTAccount"
                    )
                }
            } else if (it == binding?.copyIcon) {
                // copyIcon opens the notification list and withdrawIcon opens chat messages, both
                // through RouterHelper.
                RouterHelper.toMessageActivity(context, ChatMessageOrNotification.notification)
            } else if (it == binding?.withdrawIcon) {
                RouterHelper.toMessageActivity(context, ChatMessageOrNotification.chatMessage)
            }
        }
        // All fourteen clickable views share the same throttled listener, and each of them has a
        // matching branch above.
        binding?.vipIcon?.setThrottledClickListener(block = listener)
        binding?.balanceLayout?.setThrottledClickListener(block = listener)
        binding?.statusLayout?.setThrottledClickListener(block = listener)
        binding?.settingSecurity?.setThrottledClickListener(block = listener)
        binding?.settingTheme?.setThrottledClickListener(block = listener)
        binding?.settingLanguage?.setThrottledClickListener(block = listener)
        binding?.settingHelp?.setThrottledClickListener(block = listener)
        binding?.settingAccount?.setThrottledClickListener(block = listener)
        binding?.settingNotice?.setThrottledClickListener(block = listener)
        binding?.avatarView?.setThrottledClickListener(block = listener)
        binding?.statusDivider?.setThrottledClickListener(block = listener)
        binding?.settingAbout?.setThrottledClickListener(block = listener)
        binding?.copyIcon?.setThrottledClickListener(block = listener)
        binding?.withdrawIcon?.setThrottledClickListener(block = listener)
    }

    /**
     * Returns true only when the tip popup was shown. When no deposit is required it returns false
     * at once without reading the top state.
     */
    private fun showDrawStatusTip(): Boolean {
        if (AccountManager.noDepositRequired()) {
            return false
        }
        val item = QuoteTopLogic.getTopState(context)
        if (item.show) XPopup.Builder(activity).asCustom(DrawStatusTipPop(context).bindDataModel(item))?.show()
        return item.show
    }

    private fun setAvatar(url: String) {
        binding?.avatarView?.loadAvatarWithBorderAndPlaceholder(url, this, broderColor = com.selveria.basic.R.color.background_light_color, borderWidth = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x4), placeholder = com.selveria.basic.R.drawable.basic_icon_avatar)
    }

    @SuppressLint("SetTextI18n")
    private fun updateAccountUi() {
        // The same top state decides whether withdrawLayout or footerLayout is visible, so only
        // one of the two shows. The balance text is updated only in the footer case and can be
        // stale while that layout is hidden.
        val item = QuoteTopLogic.getTopState(context)
        binding?.withdrawLayout?.setVisibleOrGone(item.show)
        binding?.footerLayout?.setVisibleOrGone(item.show.not())
        if (item.show) {
            binding?.accountIcon?.setImageDrawable(item.drawable)
            binding?.emailText?.text = item.title
            binding?.levelText?.text = item.content
            binding?.idText?.text = item.buttonTitle
            binding?.idText?.background = item.buttonDrawable
            // The listener is attached again on every call and invokes the listener of the state
            // item from that call.
            binding?.idText?.setThrottledClickListener { item.listener.invoke() }
        } else {
            binding?.balanceText?.text = DoubleUtil.addDollarUnitOf2DecimalAndSetCommaWithSpace(d = AccountManager.getTotalBalance())
        }
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Left empty because initData and the observers fill the views.
     */
    override fun loadData() {
    }

    override fun loadDataIfReady() {
        super.loadDataIfReady()
        // Clears the navigation flag and sets light status bar mode, then picks the status bar
        // colour by whether the profile module is present.
        isNavigating = false
        BarUtils.setStatusBarLightMode(context, true)
        if (moduleNames.contains("app-module/profile")) {
            activityInstance.window?.statusBarColor = ResUtils.getColor(com.selveria.basic.R.color.tabbar_background_color)
        } else {
            activityInstance.window?.statusBarColor = ResUtils.getColor(com.selveria.basic.R.color.background_dark_color)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored without showing the upload dialog.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            IPhotoService.CROP_REQUEST_CODE -> {
                // The dialog is shown before the result is read, so every early return below must
                // dismiss it.
                uploadingDialog.show()
                val result = IPhotoService.getService()?.onResult(data)
                // A null result, an empty list, or a first item with an empty path ends the flow
                // without uploading.
                if (result == null || result.firstOrNull()?.originalPath.isNullOrEmpty()) {
                    uploadingDialog.dismiss()
                    return
                }
                result[0]?.originalPath?.let { presenter.uploadAvatar(it) }
            }
        }
    }

    override fun shouldSkipLazyLoad(): Boolean {
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Read before super.onCreate, so the restored value is set before the base class runs.
            isFirstOpen = savedInstanceState.getBoolean(IS_FIRST_OPEN_KEY)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        isNavigating = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_FIRST_OPEN_KEY, isFirstOpen)
    }

    override fun onStop() {
        super.onStop()
        // Calls closeDrawer(false) only when this panel started a navigation and another activity
        // is now on top; a stop for any other reason leaves the drawer as it is.
        if (isNavigating && ActivityUtils.getTopActivity() != activityInstance) {
            (activityInstance as? FmDrawerLayout.DrawerController)?.closeDrawer(false)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_fragment_drawer_mine_new
    }

    override fun initData() {
        // The profile module flag switches two pairs: vipIcon and idLayout show without the
        // module, while balanceLabel and emailLabel show with it.
        binding?.vipIcon?.setVisibleOrGone(moduleNames.contains("app-module/profile").not())
        binding?.balanceLabel?.setVisibleOrGone(moduleNames.contains("app-module/profile"))
        binding?.idLayout?.setVisibleOrGone(moduleNames.contains("app-module/profile").not())
        binding?.emailLabel?.setVisibleOrGone(moduleNames.contains("app-module/profile"))
        setAvatar(UserManager.getAvatarUrl())
        binding?.levelLabel?.text = UserManager.getDisplayName()
        // Prefixes the user id with "@", for example id 1024 becomes "@1024".
        binding?.emailLabel?.text = "@${UserManager.getUserId()}"
        updateAccountUi()
        // Observers are registered after the first fill; observeData may deliver current values
        // again and fill the same views a second time.
        initListeners()
    }

    override fun uploadImgFail(message: String) {
        uploadingDialog.dismiss()
        ToastUtils.show(message)
    }

    /**
     * A null url still dismisses the dialog and shows the success toast, but changes neither the
     * view nor UserManager.
     */
    override fun uploadImgSucceed(data: String?) {
        uploadingDialog.dismiss()
        ToastUtils.show(ResUtils.getString(R.string.user_upload_avatar_success))
        if (data != null) {
            setAvatar(data)
            UserManager.setUserInfo(avatar = data)
        }
    }

    /**
     * Trace: on the first open (isFirstOpen true, drawerOpened true) the user refresh is skipped,
     * member info refreshes and the flag turns false. On a later close (false), user info
     * refreshes only if the real name is empty, and member info does not refresh.
     */
    override fun onCallBack(drawerOpened: Boolean?) {
        if (isFirstOpen.not()) {
            if (UserManager.getRealName().isEmpty()) {
                UserManager.refreshUserInfo()
            }
        }
        if (drawerOpened == true) {
            isFirstOpen = false
            MemberManager.refreshMemberInfo()
        }
    }


    fun showTakePhotoPop() {
        val pop = TakePhotoPop(activityInstance).setPopOnClickListener {
            // Option 0 starts the single-image picker with crop, and onActivityResult handles the
            // result under IPhotoService.CROP_REQUEST_CODE. Any other option shows the current
            // avatar url in the large image viewer.
            if (it == 0) {
                IPhotoService.getService()?.startOfOneImageWithCrop(
                    activityInstance,
                    1,
                    1,
                    true
                )
            } else {
                IPhotoService.getService()?.loadBigPic(activityInstance, 0, arrayListOf(UserManager.getAvatarUrl()))
            }
        }
        // moveUpToKeyboard(false) keeps the popup from shifting when a keyboard appears.
        XPopup.Builder(activityInstance).moveUpToKeyboard(false)
            .asCustom(pop)
            .show()
    }
}
