package com.selveria.componentsocial.calendar

/**
 * One event of the device calendar (CalendarContract.Events).
 * start/end are epoch millis; advanceTime is the reminder's lead time in minutes; rRule is the
 * recurrence rule (null: a single event). id is the provider's row id, set for events read back.
 */
class CalendarEvent(
    val title: String?,
    val description: String?,
    val eventLocation: String?,
    val start: Long,
    val end: Long,
    val advanceTime: Int,
    val rRule: String?
) {
    var id: Long = 0
}
