/*
 * Drives the refer-a-friend screen under Robolectric against TestServer stubs. Each test stubs the
 * invitee and invite-link endpoints, opens the screen through the router, then checks the listed
 * invitees, which links the invite button or its popup share, and how a failed and an empty
 * invitee load look. Member state is reset and a user signed in before each test and closed after
 * it, so no stub or screen carries over.
 */
package com.selveria.componentmember

import android.view.View
import com.selveria.basic.TestServer
import com.selveria.basic.router.RouterHelper
import com.selveria.componenthome_export.R as HomeExportR
import com.selveria.componentmember.ui.activity.ReferFriendActivity
import com.selveria.componentmember_export.R as ExportR
import com.selveria.standard.idleUntil
import com.selveria.standard.nextScreen
import com.selveria.standard.launch
import com.selveria.standard.settle
import com.selveria.standard.signIn
import com.selveria.standard.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReferFriendTest {
    /**
     * An unlocked link whose inviteURL is what both share tests expect on the share intent.
     */
    private val partner = """{"fullName":"Partner link","inviteURL":"https://invite.example.org/p","unlock":true}"""

    @Before
    fun setUp() {
        freshMember()
        signIn()
    }

    @After
    fun tearDown() = closeMember()

    /** Refer-a-friend as the app opens it (RouterHelper, IMemberService, its route), with [invitees] on page 1. */
    private fun openReferFriend(invitees: String?): ReferFriendActivity {
        // Only page 1 gets the given invitees; later pages answer an empty list, so paging stops.
        // With null the block yields null for page 1, which the failure test pairs with a 500 stub
        // of INVITEES.
        answerEach(INVITEES) {
            if (it.requestUrl.queryParameter("pageIndex") != "1") """{"code":0,"data":{"count":1,"items":[]}}"""
            else invitees?.let { """{"code":0,"data":{"count":1,"items":$it}}""" }
        }
        RouterHelper.toReferFriend()
        // The router only starts an intent; nextScreen picks it up and launch brings the activity
        // up from it.
        return launch(nextScreen())
    }

    @Test
    fun referFriendListsTheInviteesAndSharesTheOneLink() {
        TestServer.answer(INVITE_LINKS, """{"code":0,"data":[$partner]}""")
        val screen = openReferFriend("""[{"userId":31,"name":"Dan","avatarUrl":"","smallAvatarUrl":"","joinedTime":1700000000}]""")
        idleUntil("the invitees") { "Dan" in visibleTexts(screen.window.decorView) }
        // The invitee request must carry userId 7, the signed-in user's id in these tests.
        assertEquals("7", TestServer.take(INVITEES).requestUrl.queryParameter("userId"))
        assertTrue("1 results" in visibleTexts(screen.window.decorView))
        // Lets the invite-link request finish first, so the tap acts on the loaded links.
        settle() // the links come in
        screen.findViewById<View>(R.id.tv_invite_now).performClick()
        // With a single unlocked link the button shares it directly, with no popup in between.
        assertEquals("https://invite.example.org/p", sharedText())
    }

    @Test
    fun invitePopSharesUnlockedLinksOnly() {
        TestServer.answer(INVITE_LINKS, """{"code":0,"data":[
            {"fullName":"VIP link","inviteURL":"https://invite.example.org/v","unlock":false,"i18N_UnlockDesc":"Reach P3 to unlock"},$partner]}""")
        val screen = openReferFriend("[]")
        settle() // the links come in
        screen.findViewById<View>(R.id.tv_invite_now).performClick()
        val pop = shownPop()
        idleUntil("the links") { "Partner link" in visibleTexts(pop) }
        assertTrue(visibleTexts(pop).containsAll(listOf("VIP link", "Reach P3 to unlock")))
        // Row 0 is the locked VIP link: its tap starts no activity and leaves the popup open.
        tapRow(pop, ExportR.id.maxheight_recyclerview, 0)
        settle()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertTrue(pop.isShown)
        // Row 1 is the unlocked partner link, and its tap shares its URL.
        tapRow(pop, ExportR.id.maxheight_recyclerview, 1)
        assertEquals("https://invite.example.org/p", sharedText())
    }

    @Test
    fun inviteeListShowsFailureAndEmptinessApart() {
        // This 500 answers the request openReferFriend(null) makes, so the list must show
        // cl_error.
        TestServer.answer(INVITEES, "", 500)
        val failed = openReferFriend(null).findViewById<View>(R.id.rv_referrals)
        idleUntil("the failure") { failed.findViewById<View>(HomeExportR.id.cl_error).isShown }
        // A second open with an empty page 1 must show cl_empty and not cl_error, keeping the two
        // states apart.
        val empty = openReferFriend("[]").findViewById<View>(R.id.rv_referrals)
        idleUntil("the empty list") { empty.findViewById<View>(HomeExportR.id.cl_empty).isShown }
        assertTrue(!empty.findViewById<View>(HomeExportR.id.cl_error).isShown)
    }
}
