/*
 * Declares the Dagger component that fills the @Inject fields of the user module's activities,
 * using the bindings that AppComponent exposes. Dagger generates DaggerActivityComponent from it.
 * ComponentHelper builds one instance, and MActivity.initInject passes it to each activity's
 * injectComponent. The component declares no provision methods, so FragmentComponent, which
 * depends on it, can draw no bindings through it.
 */
package com.selveria.componentuser.inject

import com.selveria.basic.inject.AppComponent
import com.selveria.basic.inject.scope.ActivityScope
import com.selveria.componentuser.ui.activity.AddEmailActivity
import com.selveria.componentuser.ui.activity.ChangeEmailActivity
import com.selveria.componentuser.ui.activity.ChangePhoneActivity
import com.selveria.componentuser.ui.activity.ChooseLanguageActivity
import com.selveria.componentuser.ui.activity.ChooseUrlActivity
import com.selveria.componentuser.ui.activity.EmptyWebViewActivity
import com.selveria.componentuser.ui.activity.GuideActivity
import com.selveria.componentuser.ui.activity.LastLoginActivity
import com.selveria.componentuser.ui.activity.LoginActivity
import com.selveria.componentuser.ui.activity.LoginInfoActivity
import com.selveria.componentuser.ui.activity.MessageSettingActivity
import com.selveria.componentuser.ui.activity.RegisterActivity
import com.selveria.componentuser.ui.activity.SetPasswordActivity
import com.selveria.componentuser.ui.activity.SettingActivity
import com.selveria.componentuser.ui.activity.VerifyActivity
import com.selveria.componentuser.ui.activity.VerifyEmailActivity
import com.selveria.componentuser.ui.activity.VerifyPhoneActivity
import com.selveria.componentuser.ui.activity.VerifyWebActivity
import dagger.Component

/**
 * @describe ActivityComponent
 */
@ActivityScope
@Component(
    dependencies = [
        AppComponent::class
    ]
)
interface ActivityComponent {
    fun inject(activity: LoginActivity)
    fun inject(activity: VerifyActivity)
    fun inject(activity: RegisterActivity)
    fun inject(activity: EmptyWebViewActivity)
    fun inject(activity: SettingActivity)
    fun inject(activity: MessageSettingActivity)
    fun inject(activity: GuideActivity)
    fun inject(activity: LoginInfoActivity)
    fun inject(activity: ChangePhoneActivity)
    fun inject(activity: AddEmailActivity)
    fun inject(activity: VerifyEmailActivity)
    fun inject(activity: VerifyWebActivity)
    fun inject(activity: ChooseUrlActivity)
    fun inject(activity: ChooseLanguageActivity)
    fun inject(activity: VerifyPhoneActivity)
    fun inject(activity: ChangeEmailActivity)
    fun inject(activity: LastLoginActivity)
    fun inject(activity: SetPasswordActivity)
}
