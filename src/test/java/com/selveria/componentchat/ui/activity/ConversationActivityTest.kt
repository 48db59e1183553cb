/*
 * Drives the chat screen as users reach it through IChatService.toChat. Messages are written by
 * typing into et_input and tapping the send view, and each check waits on the IM client's message
 * status before reading the list. The tests cover sending and receiving, the group title, drafts,
 * the row menu (recall and reply), a failed send and its resend, the settings screen (pin, mute,
 * delete), and blocking. Each test signs in to IM after freshChatStart and ends with closeAll.
 */
package com.selveria.componentchat.ui.activity

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.model.Conversation
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.serviceloader.chat.IChatService
import com.selveria.componentchat.ME
import com.selveria.componentchat.R
import com.selveria.componentchat.ann
import com.selveria.componentchat.bean.message.FMTextMessageContent
import com.selveria.componentchat.confirmPopup
import com.selveria.componentchat.freshChatStart
import com.selveria.componentchat.im
import com.selveria.componentchat.receive
import com.selveria.componentchat.row
import com.selveria.componentchat.signInToIm
import com.selveria.componentchat.ui.fragment.ConversationFragment
import com.selveria.standard.closeAll
import com.selveria.standard.idleUntil
import com.selveria.standard.launch
import com.selveria.standard.settle
import com.selveria.standard.visibleTexts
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class ConversationActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshChatStart()

    @After
    fun tearDown() = closeAll()

    /** The chat with Ann (or [conversation]) as other screens open it: IChatService.toChat, its route. */
    private fun openChat(conversation: Conversation = ann): ConversationActivity {
        // toChat starts the activity; launch creates it from the intent it left behind.
        IChatService.getService()!!.toChat(conversation)
        return launch(shadowOf(app).nextStartedActivity)
    }

    private fun ConversationActivity.send(text: String) {
        findViewById<EditText>(R.id.et_input).setText(text)
        // The text must be set before the tap, since the send view sends what the input holds.
        findViewById<View>(R.id.view_send_click).performClick()
    }

    @Test
    fun aTypedTextIsSentAndShownUnderTheReceivedOne() {
        signInToIm()
        receive("Hello")
        val chat = openChat()
        // The header shows Ann's display name, set by signInToIm.
        assertEquals("Ann", chat.findViewById<TextView>(R.id.tv_title).text.toString())
        chat.send("Hi Ann")
        // Waits for the IM client to mark the message sent before reading it back.
        idleUntil("the message sent") { im.getConversation(ann).lastMessage.status == MessageStatus.Sent }
        assertEquals("Hi Ann", (im.getConversation(ann).lastMessage.content as FMTextMessageContent).content)
        val list = chat.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil("both messages shown") { visibleTexts(list).containsAll(listOf("Hello", "Hi Ann")) }
        // The input is emptied after a send.
        assertEquals("", chat.findViewById<EditText>(R.id.et_input).text.toString())
        // a message arriving in the chat on screen shows, and counts as read
        receive("Fine")
        idleUntil("the answer shown") { "Fine" in visibleTexts(list) }
        // A message arriving while its chat is on screen is marked read.
        assertEquals(0, im.getConversation(ann).unreadCount.unread)
    }

    @Test
    fun aGroupChatShownWithATitleKeepsItInTheHeader() {
        signInToIm()
        val group = Conversation(Conversation.ConversationType.Group, "group_1")
        val chat = openChat(group)
        // The title passed to showConversation replaces the header, even for a group.
        chat.supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().single()
            .showConversation(group, "Gold traders", 0, null)
        assertEquals("Gold traders", chat.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun aTextLeftUnsentIsKeptAsTheChatsDraft() {
        signInToIm()
        receive("Hello")
        // The text is typed but never sent.
        openChat().findViewById<EditText>(R.id.et_input).setText("See you")
        // The draft must outlast closing the screen and signing in again.
        closeAll()
        signInToIm()
        RouterHelper.toMessageActivity(app, 0)
        val chats = launch<MessageActivity>(shadowOf(app).nextStartedActivity).window.decorView
        // The chat list shows the draft with a "[Draft] " prefix.
        idleUntil("the draft in the chat list") { "[Draft] See you" in visibleTexts(chats) }
        assertEquals("See you", openChat().findViewById<EditText>(R.id.et_input).text.toString())
    }

    /** Sends [text] and opens the menu of its row, once sent. */
    private fun ConversationActivity.sendAndOpenMenu(text: String): View {
        send(text)
        // The safe call matters because a fresh chat has no last message until the send lands.
        idleUntil("the message sent") { im.getConversation(ann).lastMessage?.status == MessageStatus.Sent }
        findViewById<RecyclerView>(R.id.recyclerView).row(text).findViewById<View>(R.id.contentTextView).performLongClick()
        // The menu is added straight to the window manager, so it is the last view there.
        return Shadow.extract<ShadowWindowManagerImpl>(windowManager).views.last()
    }

    @Test
    fun anOwnRecentMessageIsRecalledFromItsMenu() {
        signInToIm()
        val chat = openChat()
        val menu = chat.sendAndOpenMenu("Wrong chat")
        // The menu of an own, recent message offers these four entries in this order.
        assertEquals(listOf("Copy", "Reply", "Recall", "Delete"), visibleTexts(menu))
        menu.findViewById<RecyclerView>(R.id.recyclerView).row("Recall").performClick()
        val list = chat.findViewById<RecyclerView>(R.id.recyclerView)
        // The recall notice replaces the text in the list.
        idleUntil("the recall notice") { app.getString(R.string.chat_message_recall_mine) in visibleTexts(list) }
        assertFalse("Wrong chat" in visibleTexts(list))
    }

    @Test
    fun aReplyCarriesTheQuotedMessage() {
        signInToIm()
        // The quote shows the sender's display name, so the user is named here.
        im.getUserInfo(ME, false).displayName = "Me"
        val chat = openChat()
        chat.sendAndOpenMenu("Meet at 5").findViewById<RecyclerView>(R.id.recyclerView).row("Reply").performClick()
        // The quote bar shows the quoted sender and text before sending.
        assertEquals(listOf("Me:", "Meet at 5"), visibleTexts(chat.findViewById(R.id.cl_quote)))
        settle(1100) // the send button takes one tap a second
        chat.send("Or at 6?")
        // Sending clears the quote bar.
        assertFalse(chat.findViewById<View>(R.id.cl_quote).isShown)
        val reply = chat.findViewById<RecyclerView>(R.id.recyclerView).row("Or at 6?")
        // The reply's reference joins name and text with a line break.
        assertEquals("Me:\nMeet at 5", reply.findViewById<TextView>(R.id.refTextView).text.toString())
    }

    @Test
    fun aMessageThatFailsShowsTheErrorMarkAndATapSendsItAgain() {
        signInToIm()
        val chat = openChat()
        // Disconnected, so the send below fails.
        im.disconnect(false, false)
        chat.send("Are you there?")
        val list = chat.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil("the error mark") { list.findViewById<View>(R.id.iv_error)?.isShown == true }
        idleUntil("the error tip") { app.getString(R.string.chat_opera_fail) in visibleTexts(list) }
        // Reconnect first, so tapping the error mark can send again.
        signInToIm()
        list.findViewById<View>(R.id.iv_error).performClick()
        idleUntil("the message sent") { list.findViewById<View>(R.id.iv_error)?.isShown == false }
        assertEquals(MessageStatus.Sent, im.getConversation(ann).lastMessage.status)
        // Exactly one text message: the resend reuses the failed message rather than adding a
        // second.
        assertEquals(1, im.getMessages(ann, 0, true, 20).count { it.content is FMTextMessageContent })
    }

    @Test
    fun chatSettingsPinMuteAndDeleteTheChat() {
        signInToIm()
        receive("Hello")
        val chat = openChat()
        chat.findViewById<View>(R.id.view_more_click).performClick()
        val info = launch<ConversationInfoActivity>(shadowOf(app).nextStartedActivity)
        assertEquals("Ann", info.findViewById<TextView>(R.id.tv_name).text.toString())
        info.findViewById<CompoundButton>(R.id.sb_top).performClick()
        info.findViewById<CompoundButton>(R.id.sb_mute).performClick()
        // Pinning and muting take effect at once, as the checks run without waiting.
        assertEquals(1, im.getConversation(ann).top)
        assertTrue(im.getConversation(ann).isSilent)
        info.findViewById<View>(R.id.tv_delete).performClick()
        // Delete waits for the confirmation popup, then closes the settings screen and removes the
        // chat.
        confirmPopup()
        assertTrue(info.isFinishing)
        assertFalse(im.getConversationList(listOf(ann.type), listOf(0)).any { it.conversation == ann })
    }

    @Test
    fun blockingTheUserReplacesTheInputUntilUnblocked() {
        signInToIm()
        val chat = openChat()
        chat.findViewById<View>(R.id.view_more_click).performClick()
        val info = launch<ConversationInfoActivity>(shadowOf(app).nextStartedActivity)
        val block = info.findViewById<CompoundButton>(R.id.sb_block)
        // blocking asks first; the switch moves only on confirmation
        block.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // The switch stays off until the popup is confirmed.
        assertFalse(block.isChecked)
        confirmPopup()
        idleUntil("the user blocked") { im.isBlackListed(ann.target) }
        // Closing settings brings back the chat, which must swap its input for the block tip.
        info.finish()
        val tip = chat.findViewById<TextView>(R.id.tv_follow_cancelBlock)
        idleUntil("the block tip") { tip.isShown }
        assertFalse(chat.findViewById<View>(R.id.cv_input).isShown)
        (tip.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(tip) }
        idleUntil("the input back") { chat.findViewById<View>(R.id.cv_input).isShown }
        assertFalse(im.isBlackListed(ann.target))
    }
}
