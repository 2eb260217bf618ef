/*
 * A member-less class whose type alone signals a one-way calendar pick.
 */
package ru.cyvatix.otto_events.search

class CalendarPickerOneWayClickedEvent
