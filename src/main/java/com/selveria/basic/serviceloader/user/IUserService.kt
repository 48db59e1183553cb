/*
 * Exposes login and guide navigation to callers outside the user module. getService resolves the
 * implementation through loadService on first use and caches the result, null included, while
 * findUserService looks it up again on every call.
 */
package com.selveria.basic.serviceloader.user

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.selveria.basic.serviceloader.loadService

/**
 * 用户服务
 */
interface IUserService {
  fun toLogin(context: Context?, account: String = "", password: String = "", isRemember: Boolean = false)
  fun toLoginInfo(context: Context?)
  fun toLastLogin(callback: (Postcard?) -> Unit)
  fun toGuide(activity: Activity, callback: (Postcard?) -> Unit)

  companion object {

    private val serviceLazy = lazy { findUserService() }

    fun getService(): IUserService? {
      return serviceLazy.value
    }

    fun findUserService(): IUserService? {
      return loadService(IUserService::class.java)
    }

  }

}
