/*
 * Registers this class through @AutoService as an IUserService provider, so the user module's
 * screens can be opened through that interface. Each method forwards its arguments unchanged to
 * the matching activity's start function.
 */
package com.selveria.componentuser.impl

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.selveria.basic.serviceloader.user.IUserService
import com.selveria.componentuser.ui.activity.GuideActivity
import com.selveria.componentuser.ui.activity.LastLoginActivity
import com.selveria.componentuser.ui.activity.LoginActivity
import com.selveria.componentuser.ui.activity.LoginInfoActivity
import com.google.auto.service.AutoService

/**
 * Class: [UserServiceImpl]
 * Description: AutoService 用户模块服务接口
 */
@AutoService(IUserService::class)
class UserServiceImpl : IUserService {

    /**
     * The nullable-Postcard callback is passed straight to GuideActivity.start together with the
     * activity.
     */
    override fun toGuide(activity: Activity, callback: (Postcard?) -> Unit) {
        GuideActivity.start(activity, callback)
    }

    override fun toLastLogin(callback: (Postcard?) -> Unit) {
        LastLoginActivity.start(callback)
    }

    override fun toLoginInfo(context: Context?) {
        LoginInfoActivity.start(context)
    }

    override fun toLogin(context: Context?, account: String, twoCode: String, flag: Boolean) {
        LoginActivity.start(context, account, twoCode, flag)
    }

}
