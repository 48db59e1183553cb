package com.selveria.componentmember

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selveria.basic.TestServer
import com.selveria.basic.constant.memberModule
import com.selveria.basic.router.RouterHelper
import com.selveria.componentmember.ui.fragment.MemberMainFragment
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.nextScreen
import com.selveria.standard.shownPopups
import com.selveria.standard.launch
import com.selveria.standard.signIn
import com.selveria.standard.ui.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue

const val TOP_INFO = "/api/v1/pro/member-report/referrer/topinfo"
const val TOP_TOTAL = "/api/v1/pro/member-report/referrer/toptotal"
const val REF_LIST = "/api/v1/pro/member-report/referrer/list"
const val WALLETS = "/api/v1/pro/wallet/account/list"
const val ACCOUNTS = "/api/v1/pro/member-report/referrer/account/list"
const val UPLOAD = "/api/v1/pro/filegateway/uploadAvatar"
const val SET_AVATAR = "/api/v1/pro/user/setAvatarUrl"
const val SEARCH = "/api/v1/pro/member-report/referrer/search"
const val INVITEES = "/api/v1/pro/member-report/referrer/simple/inviteelist"
const val INVITE_LINKS = "/api/v1/pro/member/member/inviteuserurl"

/**
 * The server's member answers: member [id] ([name], level RM), the signed-in user 7 by default, whose referrals
 * are Bob (21) and Cy (22) under the member's own row.
 */
fun answerMember(hasReferrerList: Boolean = true, id: Int = 7, name: String = "Ann") {
    TestServer.answer(
        TOP_INFO, """{"code":0,"data":{"isHasReferrerList":$hasReferrerList,"isShowContactDetails":true,"memberProfile":{"userId":$id,
        "name":"$name","levelCode":"RM","email":"ann@example.com","mobile":"123456","nation":44,"countryCode":"GB","joinedTime":1700000000},
        "topTotal":{"accountCount":3,"balance":-1234.5,"equity":2000}}}"""
    )
    TestServer.answer(TOP_TOTAL, """{"code":0,"data":{"totalDeposit":1500,"totalWithdrawal":20.5,"totalVolume":7}}""")
    TestServer.answer(WALLETS, """{"code":0,"data":{"wallets":[{"currency":"USD","balance":55.5}]}}""")
    answerList(
        """{"code":0,"data":{"totalCount":2,"owner":{"userId":$id,"name":"$name","levelCode":"RM","country":"GB"},"items":[
        {"userId":21,"name":"Bob","levelCode":"P1","balance":1234.5,"deposit":100,"withdrawal":50,"volume":3,"country":"GB"},
        {"userId":22,"name":"","nickName":"Cy","levelCode":"","balance":-2,"country":"US"}]}}"""
    )
}

/**
 * Answers [path] by what each request asks for (TestServer answers by path alone), or, where [answer] gives null,
 * as TestServer does, until [closeMember].
 */
fun answerEach(path: String, answer: (RecordedRequest) -> String?) {
    byRequest[path] = answer
}

/** freshStart, with the server's answers per request recorded. */
fun freshMember() {
    freshStart()
    wrapServer
    recording = true
}

/** closeAll, and the server back to TestServer's answers alone. */
fun closeMember() {
    closeAll()
    recording = false
    byRequest.clear()
    sent.clear()
}

private val byRequest = ConcurrentHashMap<String, (RecordedRequest) -> String?>()
private val sent = LinkedBlockingQueue<RecordedRequest>()
@Volatile
private var recording = false

/** The bodies of the requests for [path] so far, in order (unlike TestServer.take, this keeps the other paths' requests). */
fun sentBodies(path: String): List<String> = sent.filter { it.requestUrl.encodedPath() == path }.map { it.body.clone().readUtf8() }

private val wrapServer by lazy {
    val server = TestServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(TestServer) as MockWebServer
    val inner = server.dispatcher
    server.dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            if (recording) sent += request
            val seen = inner.dispatch(request) // TestServer keeps the request for take()
            return byRequest[request.requestUrl.encodedPath()]?.invoke(request)?.let { MockResponse().setBody(it) } ?: seen
        }
    }
}

/**
 * The referral list: [page] for page 1 and, as the server answers the pages past the end that the list's
 * load-more asks for, the same totals with no items for the others.
 */
fun answerList(page: String) = answerEach(REF_LIST) {
    if ("\"pageIndex\":1," in it.body.clone().readUtf8()) page else page.replace(Regex("\"items\":\\[.*]", RegexOption.DOT_MATCHES_ALL), "\"items\":[]")
}

/** The main screen opened on the member tab, as the app's router opens it, once the tab shows. */
fun openMemberTab(): MemberMainFragment {
    signIn()
    val app = RuntimeEnvironment.getApplication()
    RouterHelper.toMainActivity(app, memberModule)
    val main = launch<MainActivity>(shadowOf(app).nextStartedActivity)
    var tab: MemberMainFragment? = null
    idleUntil("the member tab") { tab = main.supportFragmentManager.fragments.filterIsInstance<MemberMainFragment>().firstOrNull(); tab?.view != null }
    return tab!!
}

/** The popup on top. */
fun shownPop(): View = shownPopups().last()

/** Taps row [index] of the list [listId] in [parent], once laid out. */
fun tapRow(parent: View, listId: Int, index: Int) {
    val list = parent.findViewById<RecyclerView>(listId)
    var row: View? = null
    idleUntil("row $index") { row = list.findViewHolderForAdapterPosition(index)?.itemView; row != null }
    row!!.performClick()
}

/** The text of the share sheet the app opened. */
fun sharedText(): String? = nextScreen().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
