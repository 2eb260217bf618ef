package ru.cyvatix.repositories.review

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.provider.CalendarContract
import java.util.TimeZone

/**
 * Writes events (e.g. the flights of a bought ticket) into the device calendar. Needs the
 * WRITE_CALENDAR and READ_CALENDAR permissions; without a calendar nothing is written.
 */
class CalendarRepository(private val contentResolver: ContentResolver) {

    /**
     * Adds an event to the first visible calendar. Times are in ms (UTC).
     * Returns false when the device has no calendar to write into.
     */
    @SuppressLint("MissingPermission")
    fun createEvent(beginTime: Long, endTime: Long, title: String, description: String): Boolean {
        // With no visible calendar, returns before anything is built or inserted.
        val calendarId = findCalendarId() ?: return false
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.DTSTART, beginTime)
            put(CalendarContract.Events.DTEND, endTime)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            // The provider requires EVENT_TIMEZONE for a timed event. The device zone is set here,
            // while the times stay in UTC ms.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        // insert gives null when the provider rejects the row, which also yields false.
        return contentResolver.insert(CalendarContract.Events.CONTENT_URI, values) != null
    }

    /**
     * The visible calendar with the lowest _ID. Gives null when the query returns no cursor or no
     * row; use closes the cursor.
     */
    @SuppressLint("MissingPermission")
    private fun findCalendarId(): Long? =
        contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.VISIBLE} = ?",
            arrayOf("1"),
            "${CalendarContract.Calendars._ID} ASC"
        )?.use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else null }
}
