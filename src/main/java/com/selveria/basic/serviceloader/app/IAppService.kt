package com.selveria.basic.serviceloader.app

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.selveria.basic.serviceloader.loadService

/**
 * The app shell's screens (main, splash), its update check and its start count for the feedback
 * prompt.
 */
interface IAppService {
    fun checkUpdate(activity: Activity)

    fun toMainActivity(
        context: Context,
        tabRout: String,
        tabIndex: Int,
        customUrl: String,
        callback: (Postcard?) -> Unit,
        clearTask: Boolean
    )

    fun toSplashActivity(context: Context?, url: String, callback: (Postcard?) -> Unit)

    fun updateFeedBack()

    companion object {
        // Looked up once on first use; a null result is cached too.
        private val serviceLazy = lazy { loadService(IAppService::class.java) }

        fun getService(): IAppService? {
            return serviceLazy.value
        }
    }
}
