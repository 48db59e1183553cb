/*
 * Drives the social tab under Robolectric, with freshStart before each test and closeAll after it.
 * Each test answers the app's requests through TestServer and opens the tab or one of its pages.
 * It then acts on views and checks either the activity started next or the request that reached
 * the server. Started activities are read from the application's shadow, so each check waits for
 * an intent to be queued before it takes that intent off the queue.
 */
package com.selveria.componentsocial

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selveria.basic.TestServer
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.componentsocial.ui.activity.SearchActivity
import com.selveria.componentsocial.ui.fragment.HeadlineFragment
import com.selveria.componentsocial.ui.fragment.VideoFragment
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SocialTabTest {
    /**
     * The application context, used to read strings and to reach the shadow that records started
     * activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshStart()

    @After
    fun tearDown() = closeAll()

    @Test
    fun theTabOpensSearchAndTheHistoryPage() {
        val social = openSocialTab()
        val texts = visibleTexts(social.binding!!.magicIndicator)
        assertTrue(texts.toString(), texts.containsAll(listOf("Headlines", "Videos", "Signals", "News", "Calendar")))
        social.binding!!.searchIcon.performClick()
        // Waiting on peekNextStartedActivity leaves the intent queued, and nextStartedActivity
        // then removes it, so the later wait for the history page sees only the intent started
        // after this one.
        idleUntil("the search screen") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(SearchActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        social.binding!!.othersIcon.performClick()
        tap(popup(), app.getString(R.string.social_history_text))
        idleUntil("the history page") { shadowOf(app).peekNextStartedActivity() != null }
        val web = shadowOf(app).nextStartedActivity
        assertEquals(NormalWebActivity::class.java.name, web.component!!.className)
        // Every extra is turned into text, so the history URL is found under whatever key the web
        // screen gets it.
        val extras = web.extras!!.let { e -> e.keySet().map { e.get(it).toString() } }
        assertTrue(extras.toString(), extras.any { it.contains(UrlManager.historyUrl()) })
    }

    @Test
    fun headlinesShowTheCategoriesTopArticlesAndFeed() {
        TestServer.answer("/api/v1/pro/cms2/category/list/1", ok("""[{"id":5,"name":"Forex"}]"""))
        TestServer.answer("/api/v1/pro/cms2/article/top/1", ok("[${article(1, "Top story")}]"))
        TestServer.answer("/api/v1/pro/cms2/article/list", ok("""{"items":[${article(2, "Gold rises")}],"windowId":9}"""))
        val root = openSocialPage<HeadlineFragment>(R.string.social_tab_headline).binding!!.root
        idleUntil("the feed") { visibleTexts(root).containsAll(listOf("Forex", "Top story", "Gold rises")) }
        // Only a feed request whose JSON body holds columnId 1 ends this wait.
        awaitRequest("/api/v1/pro/cms2/article/list") { it.body.readUtf8().contains("\"columnId\":1") }
        // a category chosen reloads the feed of that category
        tap(root, "Forex")
        // The category list answered Forex with id 5, so tapping Forex must lead to a feed request
        // whose body has categoryId 5.
        awaitRequest("/api/v1/pro/cms2/article/list") { it.body.readUtf8().contains("\"categoryId\":5") }
    }

    @Test
    fun aVideoIsSavedFromItsMenu() {
        TestServer.answer("/api/v1/pro/cms2/article/list", ok("""{"items":[${article(31, "Fed live", 2)}],"windowId":1}"""))
        // Article 31 is answered as not saved, and the collect call answers with null as its data.
        TestServer.answer("/api/v1/pro/cms2/article/issave/31", ok("false"))
        TestServer.answer("/api/v1/pro/cms2/article/collect/31", ok("null"))
        val page = openSocialPage<VideoFragment>(R.string.social_tab_video)
        val list = page.binding!!.root.findViewById<RecyclerView>(R.id.recycler_view)
        // Rows without tvMore give null and are passed over, so the click goes to the first row
        // that has the menu view.
        idleUntil("the video") { textView(list, "Fed live") != null }
        (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.tvMore) }.first { it != null }.performClick()
        // Opening the menu asks issave for article 31, and that request is awaited before the
        // popup's save entry is tapped.
        awaitRequest("/api/v1/pro/cms2/article/issave/31") { true }
        tap(popup(), app.getString(R.string.social_save))
        awaitRequest("/api/v1/pro/cms2/article/collect/31") { true }
    }
}
