/*
 * Tests FeedBackDialogManager's rating prompt through three keys in the default SPUtils
 * preferences: "day" (a yyyyMMdd start day as Int), "start_count" and "dialog_show_count". record
 * writes all three directly. A test then either counts starts through IAppService.updateFeedBack
 * or calls showFeedBackDialogIfNeeded and looks for the latest popup. setUp only resets TestServer
 * and does not clear the preferences, so each test sets every key it reads before acting. tearDown
 * closes the screens and empties SequenceExecutorManager so no queued dialog carries over.
 */
package com.selveria.standard.manager

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.TestServer
import com.selveria.basic.serviceloader.app.IAppService
import com.selveria.standard.closeAll
import com.selveria.standard.idleUntil
import com.selveria.standard.openMain
import com.selveria.standard.shownPopups
import com.selveria.standard.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class FeedBackDialogManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sp = SPUtils.getInstance()
    /**
     * An eight-digit yyyyMMdd number, so it compares as an Int with the stored "day".
     */
    private val today = SimpleDateFormat("yyyyMMdd").format(Date()).toInt()

    @Before
    fun setUp() = TestServer.reset()

    @After
    fun tearDown() {
        closeAll()
        SequenceExecutorManager.clear()
    }

    /** The yyyyMMdd number of the day [days] calendar days back, as the manager stores a start day. */
    private fun daysAgo(days: Int) =
        SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().apply { add(Calendar.DATE, -days) }.time).toInt()

    /**
     * days is turned into a start day by daysAgo, so record(7, 9, 0) means the first start was
     * seven calendar days back, with nine starts and no prompt shown yet.
     */
    private fun record(days: Int, starts: Int, shown: Int) {
        sp.put("day", daysAgo(days))
        sp.put("start_count", starts)
        sp.put("dialog_show_count", shown)
    }

    /**
     * shownPopups lists popups latest last, so this is the most recent popup, or null when none is
     * on screen.
     */
    private fun prompt() = shownPopups().lastOrNull()

    @Test
    fun afterAWeekAndTenStartsTheMainScreenAsksForARating() {
        // each app start counts itself through IAppService (FollowMeApp); the first one sets the day
        record(days = 7, starts = 9, shown = 0)
        // Without a stored day the next updateFeedBack acts as a first start: the count goes 9 to
        // 10 and the day becomes today.
        sp.remove("day")
        IAppService.getService()!!.updateFeedBack()
        assertEquals(listOf(10, today), listOf(sp.getInt("start_count"), sp.getInt("day")))
        // With a day present, a start only increments the count (10 to 11) and keeps the stored
        // day.
        sp.put("day", daysAgo(7))
        IAppService.getService()!!.updateFeedBack()
        assertEquals(listOf(11, daysAgo(7)), listOf(sp.getInt("start_count"), sp.getInt("day")))
        // Seven days and 11 starts meet the first stage, so opening the main screen shows the
        // prompt and raises dialog_show_count from 0 to 1.
        openMain()
        idleUntil("the rating prompt") { prompt() != null }
        val dialog = prompt()!!
        assertEquals(listOf("Rate us", "Enjoying the app? Please take a moment to rate it in the store.", "Not now", "Rate us"),
            visibleTexts(dialog))
        assertEquals(1, sp.getInt("dialog_show_count"))
        // "Rate us" closes the prompt and opens the store page
        dialog.findViewById<View>(com.selveria.componentuser_export.R.id.tv_confirm).performClick()
        assertFalse(dialog.isShow())
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("http://play.google.com/store/apps/details?id=com.selveria.asia", store.dataString)
    }

    @Test
    fun promptWaitsForBothThresholdsOfItsStageAndShowsAtMostTwice() {
        val main = openMain()
        val manager = FeedBackDialogManager.getOrCreateInstance()!!
        // Each case misses by one. For the first stage, 6 days with 10 starts and 7 days with 9
        // starts. For the second stage, 13 days with 20 starts and 14 days with 19. With shown=2,
        // even 30 days and 99 starts shows nothing. The show count must stay as recorded.
        for ((days, starts, shown) in listOf(Triple(6, 10, 0), Triple(7, 9, 0), Triple(13, 20, 1), Triple(14, 19, 1), Triple(30, 99, 2))) {
            record(days, starts, shown)
            manager.showFeedBackDialogIfNeeded(main)
            assertNull("$days days, $starts starts, shown $shown", prompt())
            assertEquals(shown, sp.getInt("dialog_show_count"))
        }
        // Fourteen days and 20 starts after one show meet the second stage, so the prompt appears
        // and the count reaches 2.
        record(days = 14, starts = 20, shown = 1)
        manager.showFeedBackDialogIfNeeded(main)
        prompt()!!.dismiss()
        assertEquals(2, sp.getInt("dialog_show_count"))
    }
}
