package com.selveria.componentsocial

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selveria.basic.TestServer
import com.selveria.basic.mvp.BaseActivity
import com.selveria.basic.mvp.BasePresenter
import com.selveria.basic.mvp.WFragment
import com.selveria.basic.serviceloader.social.ISocialService
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.ui.fragment.SocialMainFragment
import com.selveria.standard.idleUntil
import com.selveria.standard.launch
import com.selveria.standard.signIn
import com.selveria.standard.shownPopups
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.RuntimeEnvironment

/** An article of the feed as the server sends it. */
fun article(id: Long, title: String, column: Int = 1) =
    """{"articleId":$id,"columnId":$column,"title":"$title","sourceWebsite":"Reuters","publishTime":${System.currentTimeMillis() / 1000},"readCount":12}"""

fun ok(data: String) = """{"code":0,"data":$data}"""

/** Waits, running the screen, for a request to [path] that [check] accepts. */
fun awaitRequest(path: String, check: (RecordedRequest) -> Boolean) =
    idleUntil("a request to $path") { runCatching { check(TestServer.take(path, 1)) }.getOrDefault(false) }

/** A bare screen of the app's own kind that holds one fragment, as the main screen holds its tabs. */
class HostActivity : BaseActivity<BasePresenter>() {
    override fun createPresenter(): BasePresenter? = null
    override fun isEventBusEnabled() = false
    override fun getContentViewOrResId(): Any = FrameLayout(this).apply { id = R.id.fl_container }
}

/** The host screen, for a signed-in user. */
fun host(): HostActivity {
    signIn()
    return launch(Intent(RuntimeEnvironment.getApplication(), HostActivity::class.java))
}

fun HostActivity.show(fragment: Fragment) =
    supportFragmentManager.beginTransaction().add(R.id.fl_container, fragment).commitNow()

/** The news tab as ISocialService hands it to the main screen, once bound. */
fun openSocialTab(): SocialMainFragment {
    val social = ISocialService.getService()!!.getSocialFragment() as SocialMainFragment
    host().show(social)
    idleUntil("the news tab") { social.binding != null }
    return social
}

/** The news tab with the page titled [title] chosen by tapping its title, as a user does. */
inline fun <reified T : WFragment<*, *>> openSocialPage(title: Int): T {
    val social = openSocialTab()
    tap(social.binding!!.magicIndicator, ResUtils.getString(title))
    var page: T? = null
    idleUntil("page ${T::class.simpleName}") {
        page = social.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
        page?.binding != null
    }
    return page!!
}

/** The popup on screen. */
fun popup(): View {
    idleUntil("a popup") { shownPopups().isNotEmpty() }
    return shownPopups().last()
}

/** The shown text view under [root] that reads [text]. */
fun textView(root: View, text: String): TextView? = when {
    !root.isShown -> null
    root is TextView -> root.takeIf { it.text.toString() == text }
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
    else -> null
}

/** Taps [text] under [root]: the nearest view around it that takes clicks. */
fun tap(root: View, text: String) {
    var view: View? = null
    idleUntil("'$text' on screen") { textView(root, text).also { view = it } != null }
    while (!view!!.hasOnClickListeners()) view = view!!.parent as View
    view!!.performClick()
}
