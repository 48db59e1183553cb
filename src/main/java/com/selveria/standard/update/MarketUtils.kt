/*
 * Opens this app's Play Store page through a VIEW intent and shows a toast when no installed
 * activity can handle it.
 */
package com.selveria.standard.update

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.standard.R

object MarketUtils {

    /**
     * 打开应用商店 是否能打开应用市场 则提示用户安装应用市场
     */
    fun openMarket(context: Context) {
        val uri: Uri = Uri.parse("http://play.google.com/store/apps/details?id=" + AppUtils.getAppPackageName())
        val mIntent = Intent("android.intent.action.VIEW", uri)
        // NEW_DOCUMENT with MULTIPLE_TASK opens the store in a separate task, and NO_HISTORY keeps
        // it off the back stack once the user leaves it.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)

        try {
            context.startActivity(mIntent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show(R.string.app_you_not_install_appstore)
        }
    }
}
