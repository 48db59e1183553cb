/*
 * Covers the news tab's signal, flash news, calendar and live pages against stubbed endpoints and
 * an in-memory calendar provider. Setup grants the calendar permissions and registers
 * DeviceCalendar under the CalendarContract authority, so reminders the pages write land where
 * eventAdded can see them. The tests check the shown rows, the requests a filter or switch sends,
 * the toasts, and that an event toggled from a Flutter page leaves the calendar rows alone.
 */
package com.selveria.componentsocial

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import com.example.flutter_dc.FlutterService
import com.selveria.basic.TestServer
import com.selveria.componentsocial.ui.fragment.CalendarFragment
import com.selveria.componentsocial.ui.fragment.FireNewsFragment
import com.selveria.componentsocial.ui.fragment.LiveFragment
import com.selveria.componentsocial.ui.fragment.SignalFragment
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.visibleTexts
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SocialPagesTest {
    /**
     * The application, used for permissions, strings and its content resolver.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val calendar = "/api/v1/pro/social/news/calendar/query"
    private val articles = "/api/v1/pro/cms2/article/list"

    @Before
    fun setUp() {
        freshStart()
        // Without both permissions the pages could not write reminders to the calendar.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
        // The pages' calendar inserts and queries go to DeviceCalendar under this authority.
        Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
    }

    @After
    fun tearDown() = closeAll()

    /**
     * True once the resolver's recorded inserts hold an event row with this title.
     */
    private fun eventAdded(title: String) = shadowOf(app.contentResolver).insertStatements.any {
        it.uri == CalendarContract.Events.CONTENT_URI && it.contentValues.getAsString(CalendarContract.Events.TITLE) == title
    }

    /**
     * The text of the latest toast, or null when none has a message view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun signalsShowTheOpenTrades() {
        TestServer.answer("/api/v1/pro/cms2/signal/list", ok(
            """{"list":[{"id":77,"symbol":"EURUSD","cmd":1,"openPrice":1.1,"tp":1.05,"sl":1.2,"digits":5,"openTime":1700000000}],"total":1}"""))
        val root = openSocialPage<SignalFragment>(R.string.social_tab_signal).binding!!.root
        // digits 5 formats openPrice 1.1 as 1.10000.
        idleUntil("the signal") { visibleTexts(root).containsAll(listOf("#77", "EURUSD@1.10000")) }
    }

    @Test
    fun flashNewsShowAndTheImportantSwitchFiltersThem() {
        TestServer.answer(articles, ok("""{"items":[${article(41, "CPI beats forecasts", 4)}],"windowId":3}"""))
        val page = openSocialPage<FireNewsFragment>(R.string.social_tab_news)
        idleUntil("the flash") { visibleTexts(page.binding!!.root).contains("CPI beats forecasts") }
        // The first flash request asks for column 4, the column of the stubbed article.
        awaitRequest(articles) { it.body.readUtf8().contains("\"columnId\":4") }
        page.binding!!.highSwitchButton.performClick()
        // Turning on the important switch asks again with important true, starting over at page 1.
        awaitRequest(articles) { it.body.readUtf8().let { b -> b.contains("\"important\":true") && b.contains("\"pageIndex\":1") } }
    }

    @Test
    fun aCalendarEventGetsAReminderAndTheFilterNarrowsTheQuery() {
        // Three hours ahead, in seconds, so the event is still upcoming.
        val soon = System.currentTimeMillis() / 1000 + 3 * 3600
        TestServer.answer(calendar, ok(
            """{"list":[{"columnCode":"c1","content":"US CPI","countryName":"USA","countryCode":"US","currencyCode":"USD","weightiness":"3","publishTime":$soon}]}"""))
        val page = openSocialPage<CalendarFragment>(R.string.social_tab_calendar)
        val list = page.binding!!.recyclerView
        idleUntil("the event") { visibleTexts(list).contains("US CPI") }
        // The first row's add-schedule icon writes the reminder and shows the toast.
        list.getChildAt(0).findViewById<View>(R.id.iv_add_schedule).performClick()
        idleUntil("the reminder") { eventAdded("US CPI") }
        idleUntil("the toast") { toast() == app.getString(R.string.social_added_to_calendar) }

        // By default the query asks for all three impact levels.
        awaitRequest(calendar) { it.requestUrl.queryParameter("weightiness") == "1,2,3" }
        page.binding!!.filterClickView.performClick()
        val decor = popup()
        // Unchecking low leaves weightiness 2 and 3 for the next query.
        decor.findViewById<View>(R.id.cl_impact_low).performClick()
        decor.findViewById<View>(R.id.tv_apply).performClick()
        awaitRequest(calendar) { it.requestUrl.queryParameter("weightiness") == "2,3" }
    }

    @Test
    fun aFlutterPageTogglingAnotherEventLeavesTheCalendarRowsAlone() {
        val soon = System.currentTimeMillis() / 1000 + 3 * 3600
        TestServer.answer(calendar, ok(
            """{"list":[{"columnCode":"c1","content":"US CPI","countryName":"USA","countryCode":"US","currencyCode":"USD","weightiness":"3","publishTime":$soon}]}"""))
        val page = openSocialPage<CalendarFragment>(R.string.social_tab_calendar)
        idleUntil("the event") { visibleTexts(page.binding!!.recyclerView).contains("US CPI") }
        // the symbol overview's Flutter page toggles its own event, which every listener of the key hears
        FlutterService.dispatchEvent("addOrDeleteCalendarEvent", mapOf("columnCode" to "c9"))
        // The Flutter event names c9, not c1, so no reminder may be written for US CPI.
        assertFalse(eventAdded("US CPI"))
    }

    @Test
    fun aCalendarErrorShowsTheServersMessage() {
        // A code 1 answer carries a message, which the page shows as a toast.
        TestServer.answer(calendar, """{"code":1,"message":"Calendar is resting"}""")
        openSocialPage<CalendarFragment>(R.string.social_tab_calendar)
        idleUntil("the message") { toast() == "Calendar is resting" }
    }

    @Test
    fun anUpcomingLiveIsRemindedInTheCalendar() {
        // A day ahead, in seconds, so the live counts as upcoming.
        val later = System.currentTimeMillis() / 1000 + 86400
        TestServer.answer("/api/v1/pro/cms2/live/preview/list/3", ok(
            """[{"articleId":61,"title":"Market open live","speaker":"Ann","beginTime":$later,"endTime":0,"haveNotice":false}]"""))
        // The notice endpoint answers code 0 with null data.
        TestServer.answer("/api/v1/pro/cms2/notice/live", ok("null"))
        val page = openSocialPage<LiveFragment>(R.string.social_tab_live)
        val header = page.binding!!.headerBinding!!
        idleUntil("the live") { visibleTexts(header.root).contains("Market open live") }
        header.btnRoot.performClick()
        // The notice request carries the live's articleId, 61.
        awaitRequest("/api/v1/pro/cms2/notice/live") { it.body.readUtf8().contains("\"articleId\":61") }
        idleUntil("the reminder") { eventAdded("Market open live") }
    }
}

/** The device's calendar (CalendarContract's provider), a stand-in keeping its rows by table. */
class DeviceCalendar : ContentProvider() {
    /**
     * Rows keyed by the URI path, such as /events.
     */
    private val tables = mutableMapOf<String, MutableList<ContentValues>>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // The first insert to a path creates its row list.
        val rows = tables.getOrPut(uri.path!!) { mutableListOf() }
        // Each row gets an _id one past the row count, so ids run from 1.
        rows += ContentValues(values).apply { put("_id", rows.size + 1L) }
        // The returned URI drops any query and appends the new _id.
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), rows.size.toLong())
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply { tables[uri.path].orEmpty().forEach { row -> addRow(projection!!.map { row.get(it) }) } }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) =
        if (tables["/events"]?.removeIf { it.getAsLong("_id") == ContentUris.parseId(uri) } == true) 1 else 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun getType(uri: Uri): String? = null
}
