/*
 * Runs the article search screen against stubbed endpoints: a keyword is typed and the search
 * button tapped, then the tests check the results, the request body and the saved history, or,
 * when the search fails, the recommendations shown in their own fragment. Each test starts fresh
 * and signs in before opening the screen.
 */
package com.selveria.componentsocial

import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.TestServer
import com.selveria.componentsocial.ui.activity.SearchActivity
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.launch
import com.selveria.standard.signIn
import com.selveria.standard.visibleTexts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The search endpoint, which both tests stub and one inspects.
     */
    private val static = "/api/v1/pro/cms2/article/list/static"

    @Before
    fun setUp() = freshStart()

    @After
    fun tearDown() = closeAll()

    /**
     * ARouter only starts an intent; the shadow application returns it so launch can bring the
     * screen up.
     */
    private fun search(key: String): SearchActivity {
        signIn()
        ARouter.getInstance().build("/social/search_activity").navigation(app)
        val screen = launch<SearchActivity>(shadowOf(app).nextStartedActivity)
        screen.findViewById<EditText>(R.id.etSearch).setText(key)
        screen.findViewById<View>(R.id.btn_search).performClick()
        return screen
    }

    @Test
    fun aSearchShowsTheResultsAndIsKeptInTheHistory() {
        TestServer.answer(static, ok("""{"items":[${article(5, "Gold outlook")}],"sum":[{"columnId":1,"count":1}],"windowId":0}"""))
        val screen = search("gold")
        // "All 1" comes from the sum entry with count 1.
        idleUntil("the results") { visibleTexts(screen.window.decorView).containsAll(listOf("Gold outlook", "All 1")) }
        // The request body carries the keyword under the key keyWorld.
        assertTrue(TestServer.take(static).body.readUtf8().contains("\"keyWorld\":\"gold\""))
        // The keyword is saved in SPUtils under HISTORY_KEY.
        assertTrue(SPUtils.getInstance().getString(SearchActivity.HISTORY_KEY).contains("gold"))
    }

    @Test
    fun aFailedSearchShowsTheRecommendations() {
        // A 500 with an error body makes the search fail, so the screen turns to recommendations.
        TestServer.answer(static, """{"code":500,"message":"down"}""", code = 500)
        TestServer.answer("/api/v1/pro/cms2/article/recommend", ok("""{"list":[${article(81, "Oil outlook")},${article(82, "Brent slips")}]}"""))
        val screen = search("oil")
        idleUntil("the recommendations") {
            // The fragment may not exist yet, so a missing view counts as no texts and the wait
            // goes on.
            screen.supportFragmentManager.findFragmentByTag(SearchActivity.RECOMMEND_FRAGMENT_TAG)?.view?.let { visibleTexts(it) }
                .orEmpty().containsAll(listOf(app.getString(R.string.social_recommended), "Oil outlook", "Brent slips"))
        }
    }
}
