package com.selveria.componenthome

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.selveria.basic.TestServer
import com.selveria.basic.manager.AccountManager
import com.selveria.componenthome.ui.fragment.HomeMainFragment
import com.selveria.standard.idleUntil
import com.selveria.standard.openMain
import com.selveria.standard.visibleTexts
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

const val BANNERS = "/api/v1/pro/activity/promotion/list"
const val SIGNALS = "/api/v1/pro/copytrade/biz/public/signal/recommend"
const val SHOPS = "/api/v1/pro/mall/shopcommodity/list"
const val ADS = "/api/v1/pro/social/business/config"
const val ACCOUNTS = "/api/v1/pro/account/info/listandstatus"

/** The account list the server gives: one account (real unless [demo]) under the list's [status]. */
fun answerAccounts(status: Int, demo: Boolean = false, balance: Double = 0.0, deposit: Boolean = true) = TestServer.answer(
    ACCOUNTS, """{"code":0,"data":{"status":$status,"isDeposit":$deposit,"accounts":[{"account":"1001","isDefault":true,
    "server":{"id":5,"isDemo":$demo},"summary":{"balance":$balance}}]}}"""
)

/**
 * The main screen as a signed-in user opens it, and its home tab once the tab has its view; no account
 * is loaded (an earlier test's list may come back from the preferences, written late).
 */
fun openHome(): HomeMainFragment {
    AccountManager.clear()
    val main = openMain()
    var home: HomeMainFragment? = null
    idleUntil("the home tab") {
        home = main.supportFragmentManager.fragments.filterIsInstance<HomeMainFragment>().firstOrNull()
        home?.binding != null
    }
    return home!!
}

/** The next screen the app asks Android to start (the router may start it from another thread). */
fun nextScreen(): Intent {
    var next: Intent? = null
    idleUntil("the next screen") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
    return next!!
}

/** The shown dialog (a popup) that holds [text]. */
fun popupWith(text: String): Dialog? = ShadowDialog.getShownDialogs()
    .lastOrNull { it.isShowing && text in visibleTexts(it.window!!.decorView) }

/** The view under [root] that shows [text] and is clicked, or its nearest clickable parent. */
fun clickText(root: View, text: String) {
    fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == text && v.isShown) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    var v: View = find(root) ?: throw AssertionError("no '$text' shown")
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
}
