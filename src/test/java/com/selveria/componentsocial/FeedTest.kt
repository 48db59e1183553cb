/*
 * Checks the feed other modules take from ISocialService and the read state kept for its articles.
 * The service converts picture articles into headline models, merges runs of them and gives an
 * adapter that shows them; a tapped headline opens the article page and is greyed; and the read
 * records in the box behind FeedBlogBaseDataModel are trimmed. Each test starts from a fresh app
 * with that box emptied.
 */
package com.selveria.componentsocial

import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.selveria.basic.R as BasicR
import com.selveria.basic.TestServer
import com.selveria.basic.bean.objectbox.FeedArticleReadEntity
import com.selveria.basic.serviceloader.social.FeedArticleResponse
import com.selveria.basic.serviceloader.social.ISocialService
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.FullWebFragment
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.bean.feed.FeedFlowDataModel
import com.selveria.componentsocial.ui.fragment.HeadlineFragment
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.signIn
import com.selveria.standard.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The feed other parts take from ISocialService, and the read state of its articles. */
@RunWith(RobolectricTestRunner::class)
class FeedTest {
    @Before
    fun setUp() {
        freshStart()
        // Emptying the read box first means only reads made in this test count.
        FeedBlogBaseDataModel.boxFor!!.removeAll()
    }

    @After
    fun tearDown() = closeAll()

    /**
     * An article with one picture file, parsed by Gson from server-shaped JSON; its title "Story
     * n" is what the rows must show.
     */
    private fun withPicture(id: Long) = Gson().fromJson(
        """{"articleId":$id,"columnId":1,"title":"Story $id","files":[{"url":"https://img.example/$id.png","type":1}]}""",
        FeedArticleResponse::class.java
    )

    @Test
    fun theServiceMergesRunsOfPictureArticlesAndItsAdapterShowsThem() {
        val service = ISocialService.getService()!!
        // Each article is converted to a headline model before merging, the form mergeHeadline
        // takes.
        val merged = service.mergeHeadline((1L..4).map { service.convertToHeadLineDataModel(withPicture(it)) })
        // a run of pictures: the 2nd and 3rd side by side, the 4th without its picture
        assertEquals(listOf(1111, 1112, 1110), merged.map { it.itemType })
        // A plain AppCompat activity is enough to host the list, since only the adapter is under
        // test.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = service.getFeedAdapter(merged)
        }
        activity.setContentView(LinearLayout(activity).apply { addView(list, -1, -1) })
        // All four titles must show, so the merged row carries both the 2nd and the 3rd story.
        idleUntil("the rows") { visibleTexts(list).containsAll((1..4).map { "Story $it" }) }
    }

    @Test
    fun aTappedHeadlineOpensAndStaysRead() {
        // The headline page loads its first page from article/list; ok wraps the items in a code 0
        // answer.
        TestServer.answer("/api/v1/pro/cms2/article/list", ok("""{"items":[${article(51, "Oil slips")}],"windowId":1}"""))
        val page = openSocialPage<HeadlineFragment>(R.string.social_tab_headline)
        tap(page.binding!!.root, "Oil slips")
        idleUntil("the article page") { page.requireActivity().supportFragmentManager.findFragmentByTag(FullWebFragment.TAG_KEY) != null }
        // A read headline's title takes the placeholder text colour.
        assertEquals(ResUtils.getColor(BasicR.color.placeholder_text_color), textView(page.binding!!.root, "Oil slips")!!.currentTextColor)
        // A new model with the same articleId reads the stored state, not the tapped item's own.
        assertTrue(FeedFlowDataModel().apply { articleId = 51 }.isRead!!)
    }

    @Test
    fun readRecordsAreTrimmedToTheNewestHundred() {
        signIn()
        val box = FeedBlogBaseDataModel.boxFor!!
        // 150 read records for user 7, article ids 1 to 150.
        repeat(150) { box.put(FeedArticleReadEntity().apply { userId = 7; articleId = it + 1L }) }
        // Marking article 999 read stores one more record, so the box holds 151 before trimming.
        FeedFlowDataModel().apply { articleId = 999; isRead = true }
        // The 151 records are cut to 100.
        assertEquals(100, box.all.size)
        assertTrue(FeedFlowDataModel().apply { articleId = 999 }.isRead!!)
        // Article 1, among the oldest, was dropped, while 999, the newest, stays read.
        assertFalse(FeedFlowDataModel().apply { articleId = 1 }.isRead!!)
    }
}
