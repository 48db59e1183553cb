package com.selveria.componentuser.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import com.blankj.utilcode.util.DeviceUtils

/**
 * Device helpers used when building verification-code requests.
 */
object AndroidWrapUtils {

    /**
     * Id of this device: the system ANDROID_ID, or utilcode's persisted unique id when the system
     * gives none.
     */
    @SuppressLint("HardwareIds")
    fun getUniqueId(context: Context?): String {
        val androidId = context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }
        return if (TextUtils.isEmpty(androidId)) DeviceUtils.getUniqueDeviceId() else androidId!!
    }
}
