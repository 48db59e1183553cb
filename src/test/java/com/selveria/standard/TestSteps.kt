package com.selveria.standard

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.TestServer
import com.selveria.basic.bean.response.UserModel
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.ui.widget.xpop.BasePopupView
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.manager.UserInfoManager
import com.selveria.libtrade.websocket.WebSocketManager
import com.selveria.standard.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Signs a user in as the sign-in page does: the token, then the user, into UserManager. */
fun signIn() {
    UserManager.token = "token-7"
    UserManager.login(UserModel().apply { id = 7; email = "ann@example.com" })
}

private val opened = mutableListOf<ActivityController<*>>()

/**
 * A fresh install's state at the start of a test: the managers, the preferences (SPUtils
 * keeps them in memory) and the local server's answers live as long as the test process; signed out
 * first, for an earlier test that ended without [closeAll].
 */
fun freshStart() {
    signOut()
    SPUtils.getInstance().clear()
    SPUtils.getInstance("setting").clear()
    TestServer.reset()
}

/** Starts the screen [intent] names as Android does; [closeAll] ends it. */
fun <T : Activity> launch(intent: Intent): T {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()
}

/** The main screen as the program opens it for a signed-in user: RouterHelper, IAppService, its route. */
fun openMain(): MainActivity {
    signIn()
    val app = RuntimeEnvironment.getApplication()
    RouterHelper.toMainActivity(app)
    return launch(shadowOf(app).nextStartedActivity)
}

/** Ends the screens the test started and signs out as the app's logout does. */
fun closeAll() {
    opened.forEach { runCatching { it.pause().stop().destroy() } }
    opened.clear()
    signOut()
}

/**
 * The app's logout, with what the trade part does on it (WebSocketManager hears it only while the session's
 * holders are those of its first start): the socket shut, the symbols, assets and orders dropped. What that
 * posts to the main thread arrives here: Robolectric empties the main looper after a test, and a LiveData
 * whose post was dropped never delivers again.
 */
private fun signOut() {
    UserManager.logout()
    AccountManager.clear()
    WebSocketManager.disconnectSocket()
    OnlineOrderDataManager.clearAll()
    UserInfoManager.getInstance().reset()
    OrderManager.clear()
    // a screen's last runnable that throws must not leave the rest undelivered
    repeat(5) { if (runCatching { shadowOf(Looper.getMainLooper()).idle() }.isSuccess) return }
}

/** Runs the main looper, letting background threads work, until [done] holds (at most 10 s). */
fun idleUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** Runs the main looper for about [millis] ms of real time, for answers that should change nothing. */
fun settle(millis: Long = 500) {
    val end = System.currentTimeMillis() + millis
    idleUntil("$millis ms") { System.currentTimeMillis() > end }
}

/** The texts a user sees in [view], in layout order. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The views of [type] under this view, in layout order. */
fun <T : View> View.find(type: Class<T>): List<T> =
    if (type.isInstance(this)) listOf(type.cast(this)) else if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).find(type) } else emptyList()

/** The next screen the app asks Android to start (the router may start it from another thread). */
fun nextScreen(): Intent {
    var next: Intent? = null
    idleUntil("the next screen") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
    return next!!
}

/** The next screen the app started, as Android opens it, once the router has started it. */
fun <T : Activity> next(): T {
    val app = RuntimeEnvironment.getApplication()
    idleUntil("a started screen") { shadowOf(app).peekNextStartedActivity() != null }
    return launch(shadowOf(app).nextStartedActivity)
}

/** Taps the shown view under [root] that reads [text], or its nearest parent that takes clicks. */
fun clickText(root: View, text: String) {
    fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    var v: View = find(root) ?: throw AssertionError("no '$text' shown")
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
}

/** The shown popup whose texts hold [text]. */
fun popupWith(text: String): BasePopupView? = shownPopups().lastOrNull { visibleTexts(it).any { t -> text in t } }

/** The popups on screen, latest last: each sits in its activity's decor view. */
fun shownPopups(): List<BasePopupView> {
    fun popupsIn(view: View): List<BasePopupView> = when (view) {
        is BasePopupView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { popupsIn(view.getChildAt(it)) }
        else -> emptyList()
    }
    return shownWindows().flatMap { popupsIn(it) }
}

/** The root views of the windows on screen (activities, popups, popup windows), latest last. */
fun shownWindows(): List<View> = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")
