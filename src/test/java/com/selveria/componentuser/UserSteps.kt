package com.selveria.componentuser

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selveria.basic.TestServer
import com.selveria.componentuser.databinding.UserFragmentDrawerMineNewBinding
import com.selveria.componentuser.ui.fragment.DrawerMineNewFragment
import com.selveria.componentuser.widget.CommonCodeInputView
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.launch
import com.selveria.standard.openMain
import com.selveria.standard.settle
import com.selveria.standard.shownPopups
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.MockResponse
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

const val LOGIN = "/api/v1/pro/user/login"
const val EXIST = "/api/v1/pro/user/existUser"
const val SEND_CODE = "/api/v1/auth/action/code"
const val VERIFY_CODE = "/api/v1/auth/action/code/verify"
const val LOGOUT = "/api/v1/pro/user/logout"
const val BIND = "/api/v1/pro/user/updateBindInfo"
const val H5_ROUTES = "/api/v1/ssr-broker-hub/h5-routes-config"
const val OK_FLAG = """{"code":0,"data":{"flag":true,"ticket":"tk-1"}}"""
const val CODE_SENT = """{"code":0,"data":{"isOk":true}}"""
const val NOT_EXIST = """{"code":0,"data":{"exist":false}}"""

/** The data binding of a screen of this part. */
fun <B : ViewDataBinding> Activity.binding(): B =
    DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

/** The next screen's intent, or null once [wait] ms have passed without one. */
fun nextIntent(wait: Long = 300): Intent? {
    val app = RuntimeEnvironment.getApplication()
    val end = System.currentTimeMillis() + wait
    idleUntil("a started screen") { shadowOf(app).peekNextStartedActivity() != null || System.currentTimeMillis() > end }
    return shadowOf(app).nextStartedActivity
}

fun nextName(wait: Long = 300): String? = nextIntent(wait)?.component?.className

/** Types [code] into the code field as a user does (focused), once its check has run. */
fun CommonCodeInputView.type(code: String) {
    getBinding().verifyCodeInput.apply { requestFocus(); setText(code) }
    settle(1000)
}

/** The popup on top. */
fun shownPop(): View = shownPopups().last()

/** The first line of the top pop-up message (CustomTopPopToastUtils) shown last, once one shows. */
fun topMessage(): String {
    idleUntil("a top message") { ShadowToast.getLatestToast() != null }
    return ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.selveria.basic.R.id.tv_tip_title).text.toString()
}

/** Answers [path] with [first] once, then with [then]. */
fun answerFirst(path: String, first: String, then: String) {
    val n = AtomicInteger()
    TestServer.answer(path) { MockResponse().setBody(if (n.getAndIncrement() == 0) first else then) }
}

/** Taps row [index] of [list], once laid out. */
fun tapRow(list: RecyclerView, index: Int) {
    var row: View? = null
    idleUntil("row $index") { row = list.findViewHolderForAdapterPosition(index)?.itemView; row != null }
    row!!.performClick()
}

/** The main screen's drawer page ("mine") for the signed-in user 7, once it shows. */
fun openDrawer(): UserFragmentDrawerMineNewBinding {
    val main = openMain()
    var page: DrawerMineNewFragment? = null
    idleUntil("the drawer") { page = main.supportFragmentManager.fragments.filterIsInstance<DrawerMineNewFragment>().firstOrNull(); page?.binding != null }
    return page!!.binding!!
}

fun str(id: Int): String = RuntimeEnvironment.getApplication().getString(id)
