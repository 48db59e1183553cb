/*
 * Checks the member tab against canned member answers: the profile, wallet, totals and referral
 * list it shows, and the pages its rows, search and totals open. It also covers the colours and
 * icons set by level, the requests sent when the sort or period changes, retry after a failed
 * list, and a picked avatar being uploaded once and saved. Each test starts with freshMember,
 * which records every request so sentBodies can read what was sent, and ends with closeMember,
 * which drops the per-request answers.
 */
package com.selveria.componentmember

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.flutter_dc.FlutterPageActivity
import com.selveria.basic.R as BasicR
import com.selveria.basic.TestServer
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.ui.activity.ReferralDetailActivity
import com.selveria.componentmember.ui.activity.ReferralsSearchActivity
import com.selveria.componentmember.ui.activity.TradingAccountActivity
import com.selveria.componentmember.ui.fragment.MemberMainFragment
import com.selveria.componentmember_export.R as ExportR
import com.selveria.standard.idleUntil
import com.selveria.standard.nextScreen
import com.selveria.standard.settle
import com.selveria.standard.visibleTexts
import com.zhihu.matisse.Matisse
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MemberTabTest {
    @Before
    fun setUp() = freshMember()

    @After
    fun tearDown() = closeMember()

    @Test
    fun memberTabShowsProfileWalletTotalsAndReferrals() {
        // The member is user 7 with level RM; the list holds the member's own row, then two
        // referrals, the second with an empty name and only a nickname.
        answerMember()
        val tab = openMemberTab()
        idleUntil("the referrals") { "Bob" in visibleTexts(tab.view!!) }
        val texts = visibleTexts(tab.view!!)
        // The top info is asked for by the signed-in user's id.
        assertEquals("userId=7", TestServer.take(TOP_INFO).requestUrl.query())
        // Balances show a dollar sign and two decimals, with the minus first (-2 as "-$2.00"); the
        // referrals' sentence shows -1234.5 as "-$1,234.5" with one decimal.
        for (shown in listOf("Ann", "USD 55.50", "USD 1,500.00", "USD 20.50", "3 results", "$1,234.50", "Cy", "-$2.00",
                "Your referrals hold 3 accounts with a total balance of -$1,234.5 and a total equity of $2,000.")) {
            assertTrue("$shown in $texts", shown in texts)
        }
        // the owner's row comes first and opens their accounts; a referral's row opens their detail
        assertEquals(listOf("Ann", "Bob", "Cy"), texts.filter { it in setOf("Ann", "Bob", "Cy") }.drop(1))
        tapRow(tab.view!!, R.id.rv_rebate, 0)
        assertEquals(TradingAccountActivity::class.java.name, nextScreen().component!!.className)
        tapRow(tab.view!!, R.id.rv_rebate, 1)
        val detail = nextScreen()
        assertEquals(ReferralDetailActivity::class.java.name, detail.component!!.className)
        // The detail page gets the tapped referral's id and level.
        assertEquals(21, detail.getIntExtra("userId", 0))
        assertEquals("P1", detail.getStringExtra("levelCode"))
        tab.view!!.findViewById<ImageView>(R.id.iv_header_search).performClick()
        assertEquals(ReferralsSearchActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun memberLevelColoursTheHeaderAndSetsEachRowsIcon() {
        answerMember()
        val tab = openMemberTab()
        idleUntil("the referrals") { "Bob" in visibleTexts(tab.view!!) }
        val header = tab.view!!.findViewById<View>(R.id.member_user_bg).background as ColorDrawable
        assertEquals(ResUtils.getColor(R.color.partner_level_rm_color), header.color)
        val bobIcon = tab.view!!.findViewById<RecyclerView>(R.id.rv_rebate)
            .findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ImageView>(R.id.ivLevelCode)
        assertEquals(ExportR.drawable.member_icon_level_p1, shadowOf(bobIcon.drawable).createdFromResId)
    }

    @Test
    fun sortAndPeriodAskForTheReferralsAgain() {
        answerMember()
        val tab = openMemberTab()
        idleUntil("the referrals") { "Bob" in visibleTexts(tab.view!!) }
        // page 1 of the list as asked for after [action]
        fun listAfter(action: () -> Unit): String {
            val before = sentBodies(REF_LIST).size
            action()
            var list: String? = null
            idleUntil("the list asked for") { list = sentBodies(REF_LIST).drop(before).firstOrNull { "\"pageIndex\":1," in it }; list != null }
            return list!!
        }
        val sorted = listAfter {
            tab.view!!.findViewById<View>(R.id.tvSortBy).performClick()
            // Row 5 of the sort popup is expected to order by trade volume.
            tapRow(shownPop(), BasicR.id.recyclerView, 5)
        }
        assertTrue(sorted, "\"orderBy\":\"volume\"" in sorted)
        idleUntil("the sort label") { "Sort by : Trade volume" in visibleTexts(tab.view!!) }
        // a new period asks for the totals and the list of that period, in the order chosen
        val list = listAfter {
            tab.view!!.findViewById<View>(R.id.tv_selector_time).performClick()
            // Row 1 of the period popup gives a range whose begin is not 0.
            tapRow(shownPop(), BasicR.id.recyclerView, 1)
        }
        assertTrue(list, "\"orderBy\":\"volume\"" in list)
        // The range is kept as text so the totals requests can be searched for the same string.
        val range = Regex("\"timeRange\":\\{[^}]*\\}").find(list)!!.value
        assertFalse(range, "\"begin\":0," in range)
        idleUntil("the totals of the period") { sentBodies(TOP_TOTAL).any { range in it } }
    }

    @Test
    fun theAllPeriodAsksForTheReferralsUpToNow() {
        answerMember()
        val tab = openMemberTab()
        idleUntil("the referrals") { "Bob" in visibleTexts(tab.view!!) }
        val before = sentBodies(REF_LIST).size
        tab.view!!.findViewById<View>(R.id.tv_selector_time).performClick()
        tapRow(shownPop(), BasicR.id.recyclerView, 0)
        var list: String? = null
        idleUntil("the list asked for") { list = sentBodies(REF_LIST).drop(before).firstOrNull { "\"pageIndex\":1," in it }; list != null }
        val end = Regex("\"timeRange\":\\{[^}]*\"end\":(\\d+)").find(list!!)!!.groupValues[1].toLong()
        // The end is compared with the clock read after the request, so for the all period it lies
        // at or beyond the moment of the check.
        assertTrue(list, end >= System.currentTimeMillis())
    }

    @Test
    fun failedReferralListOffersARetry() {
        answerMember()
        val page = """{"code":0,"data":{"totalCount":1,"items":[{"userId":21,"name":"Bob","levelCode":"P1","country":"GB"}]}}"""
        // Answering null for every list request lets TestServer's answer, a 500 with an empty
        // body, through in place of the list answerMember set.
        answerEach(REF_LIST) { null }
        TestServer.answer(REF_LIST, "", 500)
        val tab = openMemberTab()
        idleUntil("the failure") { "Retry" in visibleTexts(tab.view!!) }
        // answerList replaces the null answer, so the retry gets a page with one referral and no
        // owner row, shown as "1 results".
        answerList(page)
        tab.view!!.findViewById<View>(BasicR.id.btn_refresh).performClick()
        idleUntil("the referrals") { "Bob" in visibleTexts(tab.view!!) }
        assertTrue("1 results" in visibleTexts(tab.view!!))
    }

    @Test
    fun pickedAvatarIsUploadedOnceAndSaved() {
        answerMember()
        TestServer.answer(UPLOAD, """{"code":0,"data":{"url":"https://img.example.org/a.png"}}""")
        TestServer.answer(SET_AVATAR, """{"code":0}""")
        val tab = openMemberTab()
        // the photo picker hands back the photo taken
        val photo = File.createTempFile("avatar", ".jpg").apply { writeText("photo"); deleteOnExit() }
        // Hands the result straight to the tab, with the photo both as a path and as a file Uri.
        tab.onActivityResult(MemberMainFragment.PHOTO_REQUEST_CODE, Activity.RESULT_OK, Intent()
            .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, arrayListOf(photo.path))
            .putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, arrayListOf(Uri.fromFile(photo))))
        idleUntil("the new avatar") { UserManager.getAvatarUrl() == "https://img.example.org/a.png" }
        assertEquals("https://img.example.org/a.png", TestServer.take(SET_AVATAR).requestUrl.queryParameter("avatarUrl"))
        // Settling after the save confirms that no second upload followed.
        settle()
        assertEquals(1, sentBodies(UPLOAD).size)
        // The multipart body names the file starting with "avatarImg-".
        assertTrue(sentBodies(UPLOAD)[0].contains("filename=\"avatarImg-"))
    }

    @Test
    fun totalsOpenTheFlutterChartsOfThePeriodChosen() {
        answerMember()
        val tab = openMemberTab()
        idleUntil("the totals") { "USD 1,500.00" in visibleTexts(tab.view!!) }
        tab.view!!.findViewById<View>(R.id.tv_selector_time).performClick()
        tapRow(shownPop(), BasicR.id.recyclerView, 1)
        tab.view!!.findViewById<View>(R.id.cl_volume).performClick()
        fun page(screen: Intent) = screen.getStringExtra(FlutterPageActivity.EXTRA_PAGE_NAME) to screen.getSerializableExtra(FlutterPageActivity.EXTRA_PARAMS)
        // Period row 1 gives timeIndex 1; both pages get the member's id 7, and the deposit and
        // withdrawal page also gets pageIndex 1.
        assertEquals("FlutterBoostRouterEnum.volumePage" to hashMapOf("timeIndex" to 1, "userId" to 7), page(nextScreen()))
        tab.view!!.findViewById<View>(R.id.cl_withdrawal).performClick()
        assertEquals("FlutterBoostRouterEnum.depositWithdrawalPage" to hashMapOf("timeIndex" to 1, "pageIndex" to 1, "userId" to 7), page(nextScreen()))
    }
}
