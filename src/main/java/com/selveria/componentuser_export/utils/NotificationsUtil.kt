/*
 * Checks whether this app's notifications are enabled and opens the system page for them. Both
 * methods accept a null context, which reads as disabled or does nothing.
 */
package com.selveria.componentuser_export.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * The system's notification permission of this app.
 */
object NotificationsUtil {

    @JvmStatic
    fun isNotificationEnabled(context: Context?): Boolean {
        // A null context answers false without consulting the system.
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Opens the system page where the user turns this app's notifications on or off.
     */
    @JvmStatic
    fun openNotificationSettings(context: Context?) {
        context ?: return
        // From API 26 the app's own notification page opens by package name; older versions get
        // the app details page through a package: URI.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }
        // NEW_TASK lets a context that is not an Activity, such as the application context, start
        // the settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
