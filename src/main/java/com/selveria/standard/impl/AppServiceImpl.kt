/*
 * Implements IAppService and is registered through AutoService, so a ServiceLoader lookup of
 * IAppService can find it. Each method only forwards to this module's own classes: update checks
 * go to GetNoticeDialogManager, navigation goes to the static starters of MainActivity and
 * SplashActivity, and feedback tracking goes to the shared FeedBackDialogManager.
 */
package com.selveria.standard.impl

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.selveria.basic.serviceloader.app.IAppService
import com.selveria.standard.manager.FeedBackDialogManager
import com.selveria.standard.ui.MainActivity
import com.selveria.standard.ui.SplashActivity
import com.selveria.standard.update.GetNoticeDialogManager
import com.google.auto.service.AutoService

@AutoService(IAppService::class)
class AppServiceImpl : IAppService {
    override fun checkUpdate(activity: Activity) {
        GetNoticeDialogManager().checkUpdate(activity, true)
    }

    override fun toMainActivity(
        context: Context,
        tabRout: String,
        tabIndex: Int,
        customUrl: String,
        callback: (Postcard?) -> Unit,
        clearTask: Boolean
    ) {
        MainActivity.start(context, tabRout, tabIndex, customUrl, callback, clearTask)
    }

    override fun toSplashActivity(context: Context?, url: String, callback: (Postcard?) -> Unit) {
        SplashActivity.startActivity(context, url, callback)
    }

    override fun updateFeedBack() {
        // Counts this launch toward the rating prompt thresholds; the ?. only satisfies the
        // nullable return type, since getOrCreateInstance creates the instance when it is absent.
        val feedBackDialogManager = FeedBackDialogManager.getOrCreateInstance()
        feedBackDialogManager?.recordAppStart()
    }
}
