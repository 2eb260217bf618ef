/*
 * Empty marker interface; MonthItem implements it as a calendar view item.
 */
package com.ixdelia.ui.calendar.model

interface CalendarViewItem
