/*
 * Covers the chat service's IM session: loginIM fetches an IM token from the app's server and
 * connects, a refused token connects nothing, and a token the IM server rejects is renewed through
 * the same endpoint. It also checks the unread total, which must leave muted chats out and drop to
 * zero on logoutIM, and the background notification for a new message. Each test starts from
 * freshChatStart, with no IM connection, and ends with closeAll. Server answers are queued before
 * the call that asks for them.
 */
package com.selveria.componentchat.impl

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.TestServer
import com.selveria.basic.serviceloader.chat.IChatService
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.componentchat.TOKEN
import com.selveria.componentchat.ann
import com.selveria.componentchat.freshChatStart
import com.selveria.componentchat.im
import com.selveria.componentchat.receive
import com.selveria.componentchat.signInToIm
import com.selveria.componentchat.ui.activity.ConversationActivity
import com.selveria.componentchat_export.constants.idKey
import com.selveria.componentchat_export.constants.tokenKey
import com.selveria.standard.closeAll
import com.selveria.standard.idleUntil
import com.selveria.standard.settle
import com.selveria.standard.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatServiceImplTest {
    private val chat = IChatService.getService()!!
    private val imService = IImService.getService()!!
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshChatStart()

    @After
    fun tearDown() = closeAll()

    @Test
    fun loginGetsAnImTokenFromTheServerAndConnects() {
        signIn()
        TestServer.answer(TOKEN, """{"code":0,"data":{"id":"uid_7","token":"im-token"}}""")
        chat.loginIM()
        // Compared as exact JSON, so the field set and its order are both fixed.
        assertEquals("""{"clientId":"${im.clientId}","platform":2}""", TestServer.take(TOKEN).body.readUtf8())
        idleUntil("the IM connection") { im.connectionStatus == ChatManager.ConnectionStatusConnected }
        assertEquals("uid_7", im.userId)
        // The token is stored under tokenKey, as signInToIm does by hand.
        assertEquals("im-token", SPUtils.getInstance().getString(tokenKey))
    }

    @Test
    fun aRefusedTokenConnectsNothingAndARejectedOneIsRenewed() {
        signIn()
        // A non-zero code: no connection and no stored id.
        TestServer.answer(TOKEN, """{"code":4001,"message":"no account"}""")
        chat.loginIM()
        TestServer.take(TOKEN)
        // Lets any follow-up work run, so the checks below would catch a late connect.
        settle()
        assertNull(im.userId)
        // SPUtils gives "" for a key never stored.
        assertEquals("", SPUtils.getInstance().getString(idKey))
        // the IM server turns a token down: WfcUIKit asks the app's server for a new one
        TestServer.answer(TOKEN, """{"code":0,"data":{"id":"uid_7","token":"new-token"}}""")
        im.connect("uid_7", "")
        settle(100)
        TestServer.take(TOKEN)
        idleUntil("the new connection") { im.connectionStatus == ChatManager.ConnectionStatusConnected }
        // The renewed token replaces the stored one.
        assertEquals("new-token", SPUtils.getInstance().getString(tokenKey))
    }

    @Test
    fun unreadCountLeavesMutedChatsOutAndLogoutClearsIt() {
        signInToIm()
        val bob = Conversation(Conversation.ConversationType.Single, "uid_43")
        receive("Hello")
        receive("Are you there?")
        receive("Hi", bob)
        val unread = imService.getImUnreadObserve()!!
        // Three unread messages across two chats.
        idleUntil("3 unread") { unread.value == 3 }
        im.setConversationSilent(bob, true)
        // Muting Bob takes his one message out of the count.
        idleUntil("2 unread") { unread.value == 2 }
        chat.logoutIM()
        // Checked without waiting, so logoutIM resets the count before it returns.
        assertEquals(0, unread.value)
        assertEquals(ChatManager.ConnectionStatusLogout, im.connectionStatus)
        assertEquals(0, imService.getUnreadTotalCount())
        // Logout also clears the stored token.
        assertEquals("", SPUtils.getInstance().getString(tokenKey))
    }

    @Test
    fun inTheBackgroundAMessageRaisesANotificationThatOpensTheChat() {
        signInToIm()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Muted before its message arrives, so only Ann's message may notify; single() below fails
        // on more than one.
        im.setConversationSilent(Conversation(Conversation.ConversationType.Single, "uid_43"), true)
        receive("Hi", Conversation(Conversation.ConversationType.Single, "uid_43"))
        receive("Hello")
        idleUntil("the notification") { notifications.allNotifications.isNotEmpty() }
        val shown = notifications.allNotifications.single()
        // The title is Ann's display name, which signInToIm sets.
        assertEquals("Ann", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Hello", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(ann, open.getParcelableExtra<Conversation>(ConversationActivity.EXTRA_CONVERSATION))
        // coming to the foreground clears it
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Starting the process brings the app to the foreground; stopping it again returns to the
        // background before the count is checked.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertEquals(0, notifications.size())
    }
}
