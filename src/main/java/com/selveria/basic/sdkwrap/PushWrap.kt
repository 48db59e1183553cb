/*
 * Initializes Firebase, fetches the messaging token and sends it to the backend to register or
 * cancel push for the logged-in user. The shared `token` field is set by initPush's async callback
 * or by setCachedToken, and registerPushInfo falls back to it when its argument is empty.
 * setPushEnabled passes no token, so it sends nothing until one of those has set the field.
 * feedbackPush separately posts a tracking event. Network calls run on the IO scheduler, and
 * failures only print a stack trace.
 */
package com.selveria.basic.sdkwrap

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.request.PushTokenRequest
import com.selveria.basic.bean.request.PushTrackRequest
import com.selveria.basic.manager.UserManager
import com.selveria.basic.net.HttpManager
import com.selveria.basic.util.RxUtils
import com.selveria.basic.util.ToastUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Observable

/**
 * desc:Firebase 相关
 */
object PushWrap {
  var token: String? = ""

  fun initPush() {
    FirebaseApp.initializeApp(FollowMeApp.instance)
    // Crash reporting is switched off whenever the app's isCrashlyticsDebug flag is true.
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(!FollowMeApp.instance.isCrashlyticsDebug)
    FirebaseMessaging.getInstance().token.addOnCompleteListener {
      if (!it.isSuccessful) {
        ToastUtils.show(R.string.google_server_connect_tips)
        return@addOnCompleteListener
      }
      // Stores the token before registering, so later setPushEnabled calls can reuse it.
      token = it.result
      registerPushInfo(true, token)
    }
  }

  fun setCachedToken(cachedToken: String?) {
    token = cachedToken
  }

  fun setPushEnabled(enablePush: Boolean) {
    registerPushInfo(enablePush, null)
    LogUtils.d("PushWrap enablePush:$enablePush")
  }

  @SuppressLint("CheckResult")
  fun registerPushInfo(enablePush: Boolean, token: String?) {
    if (!UserManager.isLoggedIn()) {
      return
    }
    if (TextUtils.isEmpty(this.token) && TextUtils.isEmpty(token)) {
      return
    }
    // An explicit argument wins over the stored token; e.g. registerPushInfo(false, null) cancels
    // using the stored value.
    val newToken = if (TextUtils.isEmpty(token)) this.token else token
    if (TextUtils.isEmpty(newToken)) {
      Log.e("exampleapp error", "token empty!")
      return
    }
    val request = PushTokenRequest().apply {
      this.token = newToken
      platform = 3
      this.deviceId = DeviceUtils.getAndroidID()
    }
    // true calls pushTokenRegister and false calls pushTokenCancel; a null API gives an empty
    // stream, so nothing is sent.
    Observable.just(enablePush)
      .flatMap { (if (it) HttpManager.getMainApi()?.pushTokenRegister(request) else HttpManager.getMainApi()?.pushTokenCancel(request)) ?: Observable.empty() }
      .subscribeOn(RxUtils.getSchedulerIO())
      .subscribe({ Log.d("regDeviceTokenSuccess: ", it?.toString()!!) }, { it.printStackTrace() })
  }

  @SuppressLint("CheckResult")
  fun feedbackPush(messageBody: String?, trackId: String?, event: Int) {
    val request = PushTrackRequest().apply {
      this.trackId = trackId
      this.event = event
    }
    HttpManager.getMainApi()?.pushTrack(request)
      ?.subscribeOn(RxUtils.getSchedulerIO())
      ?.subscribe({}, { it.printStackTrace() })
  }
}
