/*
 * Turns Firebase Cloud Messaging pushes into local notifications and forwards token refreshes to
 * PushWrap. Each incoming message first pings the IImService. A payload with data fields is
 * wrapped in GoogleMessage and shown unless its type is IM_MESSAGE_TYPE. A notification-only
 * payload is shown with its title and body. On Android 13+, both paths skip the notification when
 * POST_NOTIFICATIONS is not granted. A tap opens PushClickHandleActivity, which receives the
 * GoogleMessage as an extra.
 */
package com.selveria.basic_push

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.R
import com.selveria.basic.sdkwrap.PushWrap
import com.selveria.basic.serviceloader.im.IImService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class GoogleFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "GoogleFirebaseMessaging"
    }

    /**
     * The IImService is notified before any check, so it hears of every push, including pushes
     * that end up showing no notification.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        LogUtils.e("From: ${remoteMessage.from}")

        notifyImService()

        // A data map with at least one entry takes priority, and any notification block in the
        // same message is then ignored.
        if (remoteMessage.data.isNotEmpty()) {
            handleDataMessage(remoteMessage)
        } else {
            remoteMessage.notification?.let {
                // Android 13 及以上没有通知权限时不展示通知
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            this.application,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Because let is inline, this returns from onMessageReceived itself and
                        // drops the notification.
                        return
                    }
                }
                LogUtils.e("Message Notification Body: ${it.body}")
                // A null message leaves the tap intent without an extra and makes the request code
                // and notification id fall back to 0 and the current time.
                showNotification(null, it.title, it.body)
            }
        }
    }

    override fun onNewToken(token: String) {
        LogUtils.e("Refreshed token: $token")
        uploadToken(token)
    }

    // handle data message
    private fun handleDataMessage(message: RemoteMessage) {
        val googleMessage = GoogleMessage(message)
        LogUtils.e("FCM收到推送：$googleMessage")
        // IM_MESSAGE_TYPE pushes show nothing here; their only effect is the earlier
        // notifyImService call.
        if (googleMessage.pushType != Push.PushType.IM_MESSAGE_TYPE) {
            // Android 13 及以上没有通知权限时不展示通知
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        this.application,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
            }
            showNotification(googleMessage, googleMessage.notificationTitle, googleMessage.notificationBody)
        }
    }


    private fun notifyImService() {
        val imService = IImService.getService()
        imService?.onPush()
    }

    private fun showNotification(message: GoogleMessage?, title: String?, body: String?) {

        val intent = Intent(this, PushClickHandleActivity::class.java)
        message?.let {
            // Stored as a Parcelable extra, which PushClickHandleActivity reads back under the
            // same key.
            intent.putExtra(PushClickHandleActivity.EXTRA_MODEL_KEY, message)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // The request code comes from msgId, so distinct messages keep distinct PendingIntents,
        // and FLAG_UPDATE_CURRENT lets a repeated code replace the older extras.
        val pendingIntent = PendingIntent.getActivity(this, message?.msgId?.toInt() ?: 0, intent, flags)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val channelId = "google"
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.basic_icon_push_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since version 8.0 (API level 26) need notification channel added
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT)
            // Creating a channel that already exists again does not reset its importance.
            notificationManager.createNotificationChannel(channel)
        }
        // A repeated msgId replaces the earlier notification. Without a message, the current time
        // in milliseconds is truncated to Int, e.g. 1_700_000_000_000L becomes -807049216.
        val notifyId = message?.msgId?.toInt() ?: System.currentTimeMillis().toInt()
        notificationManager.notify(/* Notification ID */ notifyId, notificationBuilder.build())
    }

    /**
     * 缓存 token 并注册推送信息
     */
    private fun uploadToken(token: String?) {
        // Only a non-empty token is cached, but registerPushInfo runs in every case.
        if (!token.isNullOrEmpty()) {
            PushWrap.setCachedToken(token)
        }
        PushWrap.registerPushInfo(true, token)
    }

}
