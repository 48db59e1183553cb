/*
 * Covers the message centre opened through RouterHelper. Its hub fragment holds a chats tab
 * (MessageFragment) and a notifications tab (NotificationFragment), and each tab's list is found
 * through the hub's child fragments. The chats tab is checked for its rows, pinning, deleting and
 * the reconnect offer after a lost connection. The notifications tab is checked for its unread
 * count, its system messages, read reports, load failures and the category filter. Server answers
 * are queued before opening the page, whose first load sends the requests.
 */
package com.selveria.componentchat.ui.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.wildfirechat.model.Conversation
import com.selveria.basic.TestServer
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.componentchat.R
import com.selveria.componentchat.TOKEN
import com.selveria.componentchat.ann
import com.selveria.componentchat.confirmPopup
import com.selveria.componentchat.freshChatStart
import com.selveria.componentchat.im
import com.selveria.componentchat.receive
import com.selveria.componentchat.row
import com.selveria.componentchat.signInToIm
import com.selveria.componentchat.ui.fragment.MessageFragment
import com.selveria.componentchat.ui.fragment.MessageMainFragment
import com.selveria.componentchat.ui.fragment.NotificationFragment
import com.selveria.standard.closeAll
import com.selveria.standard.idleUntil
import com.selveria.standard.launch
import com.selveria.standard.visibleTexts
import com.selveria.standard.shownPopups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

private const val UNREAD = "/api/v1/push/notification/unread"
private const val NOTIFICATIONS = "/api/v1/push/notification/msg"

@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshChatStart()

    @After
    fun tearDown() = closeAll()

    /** The message centre as the member page opens it: RouterHelper, IChatService, its route. */
    private fun openMessages(tab: Int): MessageActivity {
        RouterHelper.toMessageActivity(app, tab)
        return launch(shadowOf(app).nextStartedActivity)
    }

    /** The list of the hub's tab of type [T]. */
    private inline fun <reified T : Fragment> MessageActivity.listOf(): RecyclerView {
        val hub = supportFragmentManager.fragments.filterIsInstance<MessageMainFragment>().single()
        val tab = hub.childFragmentManager.fragments.filterIsInstance<T>().single()
        return tab.requireView().findViewById(R.id.recyclerView)
    }

    @Test
    fun messageCentreOpensOnTheAskedTabAndCountsUnreadNotifications() {
        signInToIm()
        TestServer.answer(UNREAD, """{"code":0,"data":{"items":[{"category":110000,"unreadCount":3}]}}""")
        val page = openMessages(1)
        // The pager opens on the tab that was asked for.
        assertEquals(1, page.findViewById<ViewPager>(R.id.viewpager).currentItem)
        assertTrue(visibleTexts(page.window.decorView).containsAll(listOf("Messages", "Chats", "Notifications")))
        // The unread request names category 110000.
        assertTrue(TestServer.take(UNREAD).body.readUtf8().contains(""""category":110000"""))
        // The unread notification count comes from the server's unreadCount.
        idleUntil("3 unread notifications") { IImService.getService()!!.getNotificationUnreadObserve()!!.value == 3 }
        // the menu marks every chat read
        receive("Hello")
        // Checked without waiting: the menu marks every chat read at once.
        page.findViewById<View>(R.id.cl_menu).performClick()
        assertEquals(0, im.getConversation(ann).unreadCount.unread)
    }

    @Test
    fun chatsTabListsEachChatWithItsLastMessageAndUnreadCount() {
        signInToIm()
        val page = openMessages(0)
        receive("Hello")
        receive("See you at 5")
        val row = page.listOf<MessageFragment>().row("Ann")
        // The row shows the last message and the count of two unread.
        assertTrue(visibleTexts(row).containsAll(listOf("See you at 5", "2")))
        row.findViewById<View>(R.id.cl_root).performClick()
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, chat.component!!.className)
        assertEquals(ann, chat.getParcelableExtra<Conversation>(ConversationActivity.EXTRA_CONVERSATION))
    }

    @Test
    fun aPinnedChatComesFirstAndADeletedOneGoesAfterConfirmation() {
        signInToIm()
        receive("Hi", Conversation(Conversation.ConversationType.Single, "uid_43"))
        receive("Hello")
        val page = openMessages(0)
        val list = page.listOf<MessageFragment>()
        // uid_43 has no display name, so its row shows the id; cl_sticky pins it.
        list.row("uid_43").findViewById<View>(R.id.cl_sticky).performClick()
        // The range check fails if uid_43 is missing (index -1) or comes after Ann.
        idleUntil("uid_43 first") { visibleTexts(list).indexOf("uid_43") in 0 until visibleTexts(list).indexOf("Ann") }
        list.row("Ann").findViewById<View>(R.id.cl_delete).performClick()
        // The chat is deleted only once the popup is confirmed.
        confirmPopup()
        idleUntil("Ann's chat gone") { "Ann" !in visibleTexts(list) }
        assertFalse(im.getConversationList(listOf(ann.type), listOf(0)).any { it.conversation == ann })
    }

    @Test
    fun notificationsTabListsTheSystemMessagesAndReportsTheOneOpened() {
        signInToIm()
        TestServer.answer(NOTIFICATIONS, """{"code":0,"data":{"items":[
            {"id":5,"category":110001,"title":"Deposit received","content":"<b>100 USD</b> arrived","sendTime":1700000000000},
            {"id":6,"category":120001,"title":"Not a system message","sendTime":1700000000000}]}}""")
        TestServer.answer("/api/v1/push/notification/report/5", """{"code":0}""")
        val list = openMessages(1).listOf<NotificationFragment>()
        // The tab loads with categories=110000.
        assertEquals("110000", TestServer.take(NOTIFICATIONS).requestUrl.queryParameter("categories"))
        val row = list.row("Deposit received")
        // The content's HTML is rendered to plain text.
        assertTrue("100 USD arrived" in visibleTexts(row))
        // The category 120001 item is left out of the list.
        assertFalse("Not a system message" in visibleTexts(list))
        row.performClick()
        // Opening a notification reports its id to the server.
        TestServer.take("/api/v1/push/notification/report/5")
    }

    @Test
    fun notificationsThatFailToLoadSaySo() {
        signInToIm()
        // An empty body with status 500.
        TestServer.answer(NOTIFICATIONS, "", 500)
        val list = openMessages(1).listOf<NotificationFragment>()
        TestServer.take(NOTIFICATIONS)
        // Waits for a row showing the load-failure text.
        list.row(app.getString(com.selveria.basic.R.string.data_load_fail))
    }

    @Test
    fun theFilterOffersTheKnownCategoriesAndLoadsTheChosenOne() {
        signInToIm()
        TestServer.answer("/api/v2/push/sitemessage/categories", """{"code":0,"data":[{"code":"110002"},{"code":"120001"}]}""")
        TestServer.answer(NOTIFICATIONS, """{"code":0,"data":{"items":[]}}""")
        val page = openMessages(1)
        TestServer.take("/api/v2/push/sitemessage/categories")
        page.findViewById<View>(R.id.view_filter_click).performClick()
        val choices = shownPopups().last().findViewById<RecyclerView>(R.id.recyclerView)
        // From the two categories the server returns, only 110002 is offered, as "Funds", after
        // "All".
        idleUntil("the known categories") { visibleTexts(choices) == listOf("All", "Funds") }
        choices.row("Funds").performClick()
        // the page's first load (the default category) may come before or after the categories
        val filtered = generateSequence { TestServer.take(NOTIFICATIONS) }.first { it.requestUrl.queryParameter("categories") != "110000" }
        // Choosing Funds reloads with that category.
        assertEquals("110002", filtered.requestUrl.queryParameter("categories"))
        assertEquals("Funds", page.findViewById<TextView>(R.id.tv_filter).text.toString())
    }

    @Test
    fun aConnectionLostForAMinuteOffersToReconnect() {
        signInToIm()
        val page = openMessages(0)
        val banner = page.findViewById<TextView>(R.id.tv_connect)
        im.disconnect(false, false)
        // After 59 seconds without a connection the banner is still hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertFalse(banner.isShown)
        // Two more seconds pass the minute, and the reconnect offer shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(app.getString(R.string.chat_connect_status_reconnect), banner.text.toString())
        assertTrue(banner.isShown)
        // Queued before the tap, since reconnecting fetches a new IM token.
        TestServer.answer(TOKEN, """{"code":0,"data":{"id":"uid_7","token":"im-token"}}""")
        banner.performClick()
        TestServer.take(TOKEN)
        // The banner hides once the connection is back.
        idleUntil("the connection") { !banner.isShown }
    }
}
