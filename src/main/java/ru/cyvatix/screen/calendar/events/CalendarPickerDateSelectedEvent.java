package ru.cyvatix.screen.calendar.events;

import androidx.annotation.Nullable;

/**
 * Posted on the bus when a date is picked in the calendar: the date in server format
 * ("yyyy-MM-dd"), the calendar type it was picked in and the request code of the form that opened
 * the calendar.
 */
public class CalendarPickerDateSelectedEvent {

    public final String date;
    public final int calendarType;
    /**
     * Null when the calendar was opened without a request code. Receivers that match on it have to
     * allow for null.
     */
    @Nullable
    public final String requestCode;

    public CalendarPickerDateSelectedEvent(String date, int calendarType, @Nullable String requestCode) {
        this.date = date;
        this.calendarType = calendarType;
        this.requestCode = requestCode;
    }
}
