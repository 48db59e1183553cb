/*
 * Each public call starts from the device calendar provider afresh: getCalendarAccountId looks up
 * the app's calendar by its account name and type and inserts one only when the lookup gives -1.
 * addCalendarEvent gets that id first and then inserts the event row and its reminder row, while
 * queryAccountEvents and deleteCalendarEvent need an id the caller already holds. No state is kept
 * in memory, so the provider rows are the only shared state. Failures never throw to the caller: a
 * null context, a missing row or any exception becomes -1, or an empty list.
 */
package com.selveria.componentsocial.calendar

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.provider.CalendarContract
import java.util.TimeZone

/**
 * Reminders in the device calendar through Android's CalendarContract provider: the app keeps its
 * own local calendar account and adds, reads and deletes events (with an alert) in it.
 * Callers need READ_CALENDAR/WRITE_CALENDAR; without them every call fails quietly.
 */
object CalendarProviderManager {

    /**
     * Together with accountName this pair is the key that both the lookup query and the creating
     * insert use.
     */
    private const val ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL

    /**
     * The package name serves as account name, calendar name and owner, so the row findCalendarId
     * matches is the one createCalendarAccount inserts.
     */
    private fun accountName(context: Context) = context.packageName

    /**
     * The id of the app's calendar, created on first use; -1 when the provider can't be used.
     */
    fun getCalendarAccountId(context: Context?): Long {
        context ?: return -1
        // A -1 here covers both "no such calendar" and "query failed", and either case leads to an
        // insert.
        val id = findCalendarId(context)
        return if (id >= 0) id else createCalendarAccount(context)
    }

    /**
     * Returns the _ID of the first matching row; a null cursor, no rows or an exception all give
     * -1, and use closes the cursor on every path.
     */
    private fun findCalendarId(context: Context): Long = try {
        context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.ACCOUNT_NAME} = ? AND ${CalendarContract.Calendars.ACCOUNT_TYPE} = ?",
            arrayOf(accountName(context), ACCOUNT_TYPE),
            null
        )?.use { if (it.moveToFirst()) it.getLong(0) else -1L } ?: -1L
    } catch (e: Exception) {
        -1L
    }

    private fun createCalendarAccount(context: Context): Long = try {
        val name = accountName(context)
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, name)
            put(CalendarContract.Calendars.ACCOUNT_NAME, name)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
            // The name users see is the app label from the package manager, not the package name.
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, context.applicationInfo.loadLabel(context.packageManager).toString())
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
            // Owner access level lets the app write events into this calendar.
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, name)
            put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)
        }
        // a local calendar can only be created by a sync adapter
        val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, name)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
            .build()
        // The returned row URI ends in the new calendar's id, which parseId reads; a null URI
        // gives -1.
        context.contentResolver.insert(uri, values)?.let { ContentUris.parseId(it) } ?: -1L
    } catch (e: Exception) {
        -1L
    }

    /**
     * Adds the event and its reminder to the app's calendar.
     * @return 0 when added, -1 when it could not be added
     */
    fun addCalendarEvent(context: Context?, event: CalendarEvent): Int {
        context ?: return -1
        val calendarId = getCalendarAccountId(context)
        // Stops when no calendar could be found or created, so no event is inserted without a
        // CALENDAR_ID.
        if (calendarId < 0) return -1
        return try {
            val values = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.TITLE, event.title)
                put(CalendarContract.Events.DESCRIPTION, event.description)
                put(CalendarContract.Events.EVENT_LOCATION, event.eventLocation)
                put(CalendarContract.Events.DTSTART, event.start)
                // A recurring event gets a duration in seconds instead of an end time. For
                // example, start 9:00 and end 10:00 differ by 3,600,000 ms, which gives "P3600S".
                // Integer division drops any leftover milliseconds.
                if (event.rRule != null) put(CalendarContract.Events.DURATION, "P${(event.end - event.start) / 1000}S")
                else put(CalendarContract.Events.DTEND, event.end)
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                // Marks the event as having alarms so that the reminder row inserted below
                // applies.
                put(CalendarContract.Events.HAS_ALARM, 1)
                event.rRule?.let { put(CalendarContract.Events.RRULE, it) }
            }
            // When the event insert fails, -1 is returned and no reminder is added.
            val eventUri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values) ?: return -1
            val eventId = ContentUris.parseId(eventUri)
            val reminder = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                // advanceTime is the lead in minutes: 15 means an alert 15 minutes before DTSTART.
                put(CalendarContract.Reminders.MINUTES, event.advanceTime)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
            0
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Deletes the event with this id.
     * @return 0 when it was deleted, -1 otherwise
     */
    fun deleteCalendarEvent(context: Context?, eventId: Long): Int {
        context ?: return -1
        // Zero is CalendarEvent's default id, used for events not read back, so zero and negative
        // ids are refused without asking the provider.
        if (eventId <= 0) return -1
        return try {
            val rows = context.contentResolver.delete(
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null
            )
            // No deleted rows means no event had this id, which also gives -1.
            if (rows > 0) 0 else -1
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * The events of the calendar calendarId; empty when there are none or they can't be read.
     */
    fun queryAccountEvents(context: Context?, calendarId: Long): List<CalendarEvent> {
        context ?: return emptyList()
        // Lets the caller pass getCalendarAccountId's -1 straight through and get an empty list.
        if (calendarId < 0) return emptyList()
        val events = mutableListOf<CalendarEvent>()
        try {
            context.contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                arrayOf(
                    CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION,
                    CalendarContract.Events.EVENT_LOCATION, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND,
                    CalendarContract.Events.RRULE
                ),
                "${CalendarContract.Events.CALENDAR_ID} = ?",
                arrayOf(calendarId.toString()),
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // The column indices follow the projection order: 0 is _ID, then title,
                    // description, location, start, end and rule. advanceTime is 0 because
                    // reminders are not read.
                    events.add(
                        CalendarEvent(
                            cursor.getString(1), cursor.getString(2), cursor.getString(3),
                            cursor.getLong(4), cursor.getLong(5), 0, cursor.getString(6)
                        ).apply { id = cursor.getLong(0) }
                    )
                }
            }
        } catch (e: Exception) {
            // An exception part way through drops the events already collected, so the caller gets
            // all rows or none.
            return emptyList()
        }
        return events
    }
}
