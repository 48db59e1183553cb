/*
 * Exercises the push module under Robolectric: data messages go to GoogleFirebaseMessagingService,
 * the shadowed NotificationManager shows what was posted, and taps are replayed by launching
 * PushClickHandleActivity with the same GoogleMessage a notification carries. Server traffic
 * (token upload, click tracking) is checked through TestServer, where each answer must be queued
 * before the call that sends the request. Every test starts from freshChatStart and ends with
 * closeAll. The helpers take plain key/value pairs, so a test lists only the data fields it
 * checks.
 */
package com.selveria.basic_push

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.blankj.utilcode.util.SPUtils
import com.google.firebase.messaging.RemoteMessage
import com.selveria.basic.TestServer
import com.selveria.componentchat.freshChatStart
import com.selveria.componentchat.im
import com.selveria.componentchat_export.constants.idKey
import com.selveria.componentchat_export.constants.tokenKey
import com.selveria.standard.idleUntil
import com.selveria.standard.closeAll
import com.selveria.standard.launch
import com.selveria.standard.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each read sees the notifications posted so far.
     */
    private val shown get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    private fun message(vararg data: Pair<String, String>) = RemoteMessage.Builder("dc@fcm").setData(mapOf(*data)).build()
    /**
     * Each call creates a new service through Robolectric, which runs its onCreate before
     * returning it.
     */
    private fun service() = Robolectric.setupService(GoogleFirebaseMessagingService::class.java)
    /**
     * Wraps the data the same way a posted notification does, as the contentIntent check in the
     * first test reads it back: a GoogleMessage under EXTRA_MODEL_KEY.
     */
    private fun click(vararg data: Pair<String, String>) = launch<PushClickHandleActivity>(Intent(app, PushClickHandleActivity::class.java)
        .putExtra(PushClickHandleActivity.EXTRA_MODEL_KEY, GoogleMessage(message(*data))))

    @Before
    fun start() = freshChatStart() // also points the router at this test's app

    @After
    fun end() = closeAll()

    @Test
    fun aDataPushIsShownAndANewTokenIsRegistered() {
        // Granted first; the second test shows that a push arriving without this permission posts
        // nothing.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        service().onMessageReceived(message("android_title" to "Gold up", "android_body" to "XAU +2%",
            "android_action" to "dcasia://quotes", "android_msg_id" to "42"))
        // This push has no android_body and must still be posted, because the destructuring below
        // needs two notifications.
        service().onMessageReceived(message("android_title" to "Rebate", "android_action" to "dcasia://member/volume", "android_msg_id" to "43"))
        // Takes the first two notifications in posting order, so the gold push must be the first
        // one posted.
        val (gold, rebate) = shown
        assertEquals("Gold up", gold.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("XAU +2%", gold.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // each notification opens its own link
        assertEquals(listOf("dcasia://quotes", "dcasia://member/volume"), listOf(gold, rebate).map {
            // The PendingIntent's saved intent is what a tap would start.
            val tap = shadowOf(it.contentIntent).savedIntent
            assertEquals(PushClickHandleActivity::class.java.name, tap.component!!.className)
            tap.getParcelableExtra<GoogleMessage>(PushClickHandleActivity.EXTRA_MODEL_KEY)!!.action
        })

        // The new token is sent only after signing in.
        signIn()
        TestServer.answer("/api/v1/push/app/token", """{"code":0}""")
        service().onNewToken("fcm-new")
        // The body must hold the new token as a quoted JSON string.
        assertTrue(TestServer.take("/api/v1/push/app/token").body.readUtf8().contains("\"fcm-new\""))
    }

    @Test
    fun pushesWithoutThePermissionAndImPushesShowNothingButAnImPushReconnectsTheChat() {
        // Permission is not granted yet, so this push must post nothing.
        service().onMessageReceived(message("android_title" to "t", "android_msg_id" to "1"))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The IM id and token the reconnection below connects with.
        SPUtils.getInstance().put(idKey, "uid_7")
        SPUtils.getInstance().put(tokenKey, "im-token")
        // push_type "1" marks an IM push: it posts nothing even with the permission, but it must
        // bring the chat connection back.
        service().onMessageReceived(message("push_type" to "1", "android_title" to "chat", "android_msg_id" to "2"))
        assertTrue(shown.isEmpty())
        idleUntil("the reconnection") { im.connectionStatus == ChatManager.ConnectionStatusConnected }
    }

    @Test
    fun aClickOpensTheLinkThroughTheStartScreenOrTheChat() {
        // Queued before the click, which reports the tap to this endpoint.
        TestServer.answer("/api/v1/push/app/track", """{"code":0}""")
        // A push without push_type: the link goes to SplashActivity as its customUrl extra.
        click("android_action" to "dcasia://quotes", "android_msg_id" to "42")
        shadowOf(app).nextStartedActivity.let {
            assertEquals("com.selveria.standard.ui.SplashActivity", it.component!!.className)
            assertEquals("dcasia://quotes", it.getStringExtra("customUrl"))
        }
        // The tracked id is the push's android_msg_id.
        assertTrue(TestServer.take("/api/v1/push/app/track").body.readUtf8().contains("\"trackId\":\"42\""))

        signIn()
        // With jump_type "0" the jump_target is expected to open a single chat with that user.
        click("push_type" to "1", "jump_type" to "0", "jump_target" to "uid_9")
        val chat = shadowOf(app).nextStartedActivity
        assertEquals("com.selveria.componentchat.ui.activity.ConversationActivity", chat.component!!.className)
        assertEquals(Conversation(Conversation.ConversationType.Single, "uid_9"), chat.getParcelableExtra<Conversation>("conversation"))
    }
}
