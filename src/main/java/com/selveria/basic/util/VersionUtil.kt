/*
 * Reads the app's version name from its own package info via PackageManager, in a nullable form
 * and an empty-string form.
 */
package com.selveria.basic.util

import android.content.Context

object VersionUtil {

    /**
     * 应用版本名，取不到时为 null
     */
    @JvmStatic
    fun getVersionName(context: Context): String? {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 应用版本名，取不到时为空串
     */
    @JvmStatic
    fun getVersionNameString(context: Context): String = getVersionName(context) ?: ""
}
