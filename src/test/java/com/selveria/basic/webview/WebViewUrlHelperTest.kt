package com.selveria.basic.webview

import android.content.Intent
import com.google.gson.Gson
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.objectbox.FeedArticleReadEntity
import com.selveria.basic.bean.response.UrlResponse
import com.selveria.basic.bean.response.UserModel
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.componentuser.ui.activity.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewUrlHelperTest {
    private val app = RuntimeEnvironment.getApplication()
    private val mainActivity = "com.selveria.standard.ui.MainActivity"

    private fun open(url: String, call: WebViewUrlHelper.UrlReturnCallBack? = null): Intent? {
        WebViewUrlHelper.handleScheme(app, url = url, call = call)
        // Null when handleScheme started nothing, as for an unknown scheme path.
        return shadowOf(app).nextStartedActivity
    }

    private fun route(code: String, url: String) = UrlManager.Url.saveUrlResponses(
        listOf(Gson().fromJson("""{"code":"$code","url":"$url"}""", UrlResponse::class.java))
    )

    @After
    fun logout() = UserManager.logout()

    @Test
    fun schemesAndLinksTurnIntoScreens() {
        UserManager.logout()
        // logged out, the login opens instead
        assertEquals(LoginActivity::class.java.name, open("https://h5.example.org/x")!!.component!!.className)

        UserManager.token = "t"
        UserManager.login(Gson().fromJson("""{"id":5}""", UserModel::class.java))
        // The blanks around the URL, including the trailing newline, are trimmed before it is
        // passed on as mUrl.
        open("  https://h5.example.org/x \n")!!.let {
            assertEquals(NormalWebActivity::class.java.name, it.component!!.className)
            assertEquals("https://h5.example.org/x", it.getStringExtra("mUrl"))
        }
        // A scheme opens the main activity on a tab given by tabRout. quotes gives the market tab,
        // and calendar gives the news tab at index 4.
        open("dcasia://quotes")!!.let {
            assertEquals(mainActivity, it.component!!.className)
            assertEquals("app-module/market", it.getStringExtra("tabRout"))
        }
        open("dcasia://calendar")!!.let {
            assertEquals("app-module/news", it.getStringExtra("tabRout"))
            assertEquals(4, it.getIntExtra("tabIndex", -1))
        }
        // the scheme and its path are read without regard to case
        open("DCASIA://Quotes")!!.let {
            assertEquals(mainActivity, it.component!!.className)
            assertEquals("app-module/market", it.getStringExtra("tabRout"))
        }
        // An unknown path starts no activity at all.
        assertNull(open("dcasia://unknown"))
    }

    @Test
    fun openWebviewUsesTheRouteTableAndReportsTheJump() {
        UserManager.login(Gson().fromJson("""{"id":5}""", UserModel::class.java))
        // The _code query parameter picks this table entry. The rest of the query, such as userId,
        // is appended to the URL found there.
        route(UrlManager.Url.REPORT_USER, "https://h5.example.org/report")
        var reported: Map<String, String?>? = null
        val page = open("dcasia://app-config/open-webview?_code=ssr-im.reportUser&userId=9&contentId=3",
            object : WebViewUrlHelper.UrlReturnCallBack {
                override fun callBack(params: Map<String, String?>?) {
                    reported = params
                }
            })!!
        val url = page.getStringExtra("mUrl")!!
        assertTrue(url, url.startsWith("https://h5.example.org/report?") && url.contains("&userId=9"))
        assertEquals(UrlManager.Url.REPORT_USER, page.getStringExtra("mCode"))
        // The callback receives the final URL as jumpUrl, together with the scheme's own
        // parameters such as contentId.
        assertEquals(url, reported!!["jumpUrl"])
        assertEquals("3", reported!!["contentId"])
    }

    @Test
    fun anArticleLinkOpensTheArticleAndMarksItRead() {
        UserManager.login(Gson().fromJson("""{"id":5}""", UserModel::class.java))
        // {{}} in the route URL is replaced by the articleId, so /content/video/{{}} becomes
        // /content/video/7.
        route(UrlManager.Url.VIDEO_DETAIL, "/content/video/{{}}")
        val url = open("dcasia://cms?articleId=7&columnId=2")!!.getStringExtra("mUrl")!!
        assertTrue(url, url.contains("/content/video/7?"))
        // Opening the article stores one read entry in the ObjectBox store, pairing user 5 with
        // article 7.
        val read = FollowMeApp.boxStore!!.boxFor(FeedArticleReadEntity::class.java).all
        assertEquals(listOf(5L to 7L), read.map { it.userId to it.articleId })
    }
}
