/*
 * Checks the in-app banner raised when an IM message arrives while the app is in the foreground.
 * The process lifecycle is started in setUp and stopped in tearDown by hand; in the background the
 * same message raises a system notification instead (see ChatServiceImplTest). A banner is found
 * as an extra view laid over an activity's content frame. Tapping the banner opens the chat and
 * removes it. No banner may appear for a muted chat, over the chat list, or over an open chat.
 */
package com.selveria.componentchat.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import cn.wildfirechat.model.Conversation
import com.selveria.basic.router.RouterHelper
import com.selveria.componentchat.R
import com.selveria.componentchat.ann
import com.selveria.componentchat.freshChatStart
import com.selveria.componentchat.im
import com.selveria.componentchat.receive
import com.selveria.componentchat.signInToIm
import com.selveria.componentchat.ui.activity.ConversationActivity
import com.selveria.standard.closeAll
import com.selveria.standard.idleUntil
import com.selveria.standard.launch
import com.selveria.standard.settle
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
class ImToastManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The process lifecycle, which androidx.startup drives on a device (Robolectric runs no provider). */
    private val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry

    @Before
    fun setUp() {
        freshChatStart()
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    @After
    fun tearDown() {
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        closeAll()
    }

    /** The banner on [screen], if one shows: a view laid over the screen's own. */
    private fun bannerOn(screen: Activity): View? = screen.findViewById<ViewGroup>(android.R.id.content)
        .let { if (it.childCount > 1) it.getChildAt(it.childCount - 1).findViewById<View>(R.id.cl_root) else null }

    /** The message centre, on its chats (0) or notifications (1) tab. */
    private fun openMessages(tab: Int): Activity {
        RouterHelper.toMessageActivity(app, tab)
        // RouterHelper only starts the activity; launch builds it from the started intent.
        return launch(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aMessageArrivingOnAnotherScreenSlidesInAndOpensTheChat() {
        signInToIm()
        // The notifications tab is not a chat screen, so a banner may show there.
        val screen = openMessages(1)
        receive("Hello")
        idleUntil("the banner") { bannerOn(screen) != null }
        val banner = bannerOn(screen)!!
        assertEquals("Ann", banner.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("Hello", banner.findViewById<TextView>(R.id.tv_content).text.toString())
        banner.performClick()
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(ann, chat.getParcelableExtra<Conversation>(ConversationActivity.EXTRA_CONVERSATION))
        // The tap also removes the banner.
        assertNull(bannerOn(screen))
    }

    @Test
    fun noBannerForAMutedChatNorOverTheChatListOrAChat() {
        signInToIm()
        val notifications = openMessages(1)
        // Ann's chat is muted, so her message must raise no banner.
        im.setConversationSilent(ann, true)
        receive("Hello")
        settle()
        assertNull(bannerOn(notifications))
        // The chats tab (0) suppresses banners even for an unmuted chat.
        val chats = openMessages(0)
        receive("Hi", Conversation(Conversation.ConversationType.Single, "uid_43"))
        settle()
        assertNull(bannerOn(chats))
        // With a chat open, a message from a third user raises no banner either.
        ConversationActivity.start(Conversation(Conversation.ConversationType.Single, "uid_43"))
        val chat = launch<ConversationActivity>(shadowOf(app).nextStartedActivity)
        receive("Hi", Conversation(Conversation.ConversationType.Single, "uid_44"))
        settle()
        assertNull(bannerOn(chat))
    }
}
