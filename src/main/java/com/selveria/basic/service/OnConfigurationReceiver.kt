/*
 * Reacts to locale-change broadcasts by restarting the app's main screen through its own deep
 * link.
 */
package com.selveria.basic.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Relaunches the main screen when the system locale changes.
 */
class OnConfigurationReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context?, intent: Intent?) {
    // Other actions and a null context are ignored.
    if (intent?.action.equals(Intent.ACTION_LOCALE_CHANGED) && context != null) {
      val relaunchIntent = Intent()
      relaunchIntent.action = "android.intent.action.VIEW"
      val uri = Uri.parse("examplescheme://main")
      relaunchIntent.data = uri

      // Restricting the intent to this package stops other apps from handling the link.
      relaunchIntent.setPackage(context.packageName)
      // Clearing the task drops existing activities, so screens are rebuilt under the new locale.
      relaunchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
      context.startActivity(relaunchIntent)
    }
  }

}
