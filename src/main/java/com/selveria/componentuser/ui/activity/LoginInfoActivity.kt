/*
 * Shows the signed-in account's email, phone, password and avatar entries, and sends each tap to a
 * verify or change screen chosen from what UserManager currently holds. Changing the avatar runs
 * through several steps. A tap on the picture container asks for media permissions, then opens a
 * photo pop, and a crop result returns in onActivityResult, which calls presenter.uploadAvatar.
 * The loading dialog is shown just before that upload and is closed by uploadImgSucceed or
 * uploadImgFail. On success the new URL is drawn and written back to UserManager.
 */
package com.selveria.componentuser.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.expand.createTipDialog
import com.selveria.basic.expand.loadAvatarWithBorder
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.permission.IPermissionService
import com.selveria.basic.serviceloader.photo.IPhotoService
import com.selveria.basic.ui.widget.TakePhotoPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.constans.LOGIN_INFO_ACTIVITY
import com.selveria.componentuser.databinding.UserActivityLoginInfoBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.presenter.LoginInfoPresenter
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

@Route(path = LOGIN_INFO_ACTIVITY, name = "登录信息管理页")
class LoginInfoActivity : MActivity<LoginInfoPresenter, UserActivityLoginInfoBinding>(),
        LoginInfoPresenter.View {
    /**
     * Built on first use and then reused, so the dialog shown in onActivityResult is the same
     * instance the presenter callbacks dismiss.
     */
    private val uploading by lazy {
        createTipDialog(
                ResUtils.getString(com.selveria.basic.R.string.basic_upload_avatar),
                QMUITipDialog.Builder.ICON_TYPE_LOADING
        )
    }

    companion object {
        fun start(context: Context?) {
            ARouter.getInstance()
                    .build(LOGIN_INFO_ACTIVITY)
                    .navigation(context)
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * Option 0 starts the photo service's crop flow, whose result comes back through
     * onActivityResult with CROP_REQUEST_CODE; any other option opens a preview of the current
     * avatar URL at index 0.
     */
    fun toTakePhoto() {
        val pop = TakePhotoPop(this)
                .setPopOnClickListener {
                    when (it) {
                        0 -> {
                            //相册
                            IPhotoService.getService()
                                    ?.startOfOneImageWithCrop(
                                            this,
                                            1,
                                            1,
                                            true,
                                    )
                        }
                        else -> {
                            //预览
                            IPhotoService.getService()
                                    ?.loadBigPic(
                                            this,
                                            0,
                                            arrayListOf(
                                                    UserManager.getAvatarUrl()
                                            )
                                    )
                        }
                    }
                }
        // moveUpToKeyboard(false) keeps the pop from being pushed up when a soft keyboard is open.
        XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(pop)
                .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks stop here, so the upload dialog never appears for them.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == IPhotoService.CROP_REQUEST_CODE) {
            val mOptionsList = IPhotoService.getService()?.onResult(data)
            mOptionsList?.let {
                // Only the first returned photo is used; a null service, null or empty list, or
                // empty originalPath skips the upload entirely.
                val mPhotoModel = it.firstOrNull()
                if (mPhotoModel != null && mPhotoModel.originalPath.isNotEmpty()) {
                    // Shown before the upload call so it stays visible while the request runs.
                    uploading.show()
                    presenter.uploadAvatar(mPhotoModel.originalPath)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_login_info
    }

    override fun initEventAndData() {
        //immersionBar
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(com.selveria.basic.R.color.tabbar_background_color)
                .navigationBarColor(com.selveria.basic.R.color.navigation_background_color)
                .autoNavigationBarDarkModeEnable(true)
                .keyboardEnable(true)
                .init()

        // With an email on record, that address is verified with false as the second argument;
        // otherwise the backup contact is passed with true.
        mBinding.emailItem.setThrottledClickListener {
            if (UserManager.getEmail().isNotEmpty()) {
                VerifyEmailActivity.start(UserManager.getEmail(), false)
            } else {
                VerifyEmailActivity.start(UserManager.getBackupContact(), true)
            }
        }
        mBinding.phoneItem.setThrottledClickListener {
            // No mobile on record opens ChangePhoneActivity with the country code and true;
            // otherwise the stored nation, two-letter code and number go to VerifyPhoneActivity.
            if (UserManager.getMobile().isEmpty()) {
                ChangePhoneActivity.start(UserManager.getCountryCode(), true)
            } else {
                VerifyPhoneActivity.start(
                        UserManager.getNation(),
                        UserManager.getCountryTwoCode(),
                        UserManager.getMobile()
                )
            }
        }
        // The last argument is true only when a last-login record exists and it was an email
        // login; a null record gives false.
        mBinding.passwordItem.setThrottledClickListener {
            val mLastLoginInfo = UserManager.getLastLoginModel()
            VerifyActivity.start(
                    this,
                    "update",
                    UserManager.getEmail(),
                    UserManager.getCountryTwoCode(),
                    UserManager.getMobile(),
                    mLastLoginInfo != null && mLastLoginInfo.isEmailLogin
            )
        }
        mBinding.avatarPic.loadAvatarWithBorder(
                UserManager.getAvatarUrl(),
                this,
                true
        )

        mBinding.picContainer.setThrottledClickListener {
            // From Android 13 (TIRAMISU) the granular media read permissions are requested; older
            // versions ask for the external storage pair.
            val permissions =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        mutableListOf(
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO,
                        )
                    } else {
                        mutableListOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                        )
                    }
            // If no permission service is available, the tap does nothing.
            IPermissionService.getService()?.let {
                it.requestPermissions(
                        activityInstance,
                        permissions, { isAllGranted ->
                    if (isAllGranted) {
                        // The photo pop opens only when every requested permission is granted; any
                        // denial shows a toast instead.
                        toTakePhoto()
                    } else {
                        ToastUtils.show(ResUtils.getString(com.selveria.basic.R.string.permission_deny_message_photo))
                    }
                })
            }

        }
    }

    override fun uploadImgSucceed(imageUrl: String) {
        uploading.dismiss()
        ToastUtils.show(ResUtils.getString(R.string.user_upload_avatar_success))
        mBinding.avatarPic.loadAvatarWithBorder(
                imageUrl,
                this,
                true
        )
        // Stored in UserManager so later reads of getAvatarUrl, such as the preview in
        // toTakePhoto, use the new image.
        UserManager.setUserInfo(avatar = imageUrl)
    }

    /**
     * Closes the loading dialog and shows the failure message as the presenter passed it.
     */
    override fun uploadImgFail(message: String) {
        uploading.dismiss()
        ToastUtils.show(message)
    }
}
