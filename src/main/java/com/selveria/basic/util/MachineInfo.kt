/*
 * Derives a device code as the MD5 hex string of ANDROID_ID followed by the build brand and model.
 */
package com.selveria.basic.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.blankj.utilcode.util.EncryptUtils

object MachineInfo {

    /**
     * 设备标识：ANDROID_ID 与品牌、型号的 MD5，同一设备上不变
     */
    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getMachineCode(context: Context): String {
        // A null ANDROID_ID becomes an empty string, so only brand and model are hashed.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        return EncryptUtils.encryptMD5ToString(androidId + Build.BRAND + Build.MODEL)
    }
}
