/*
 * Empty marker interface; DayItem implements it as a calendar day model.
 */
package com.ixdelia.ui.calendar.model

interface BaseCalendarDayModel
