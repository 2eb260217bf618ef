/*
 * Contract for views that display one calendar day model of type M.
 */
package com.ixdelia.ui.calendar.view

import com.ixdelia.ui.calendar.model.BaseCalendarDayModel

interface BaseCalendarDayView<M : BaseCalendarDayModel> {

    fun bind(model: M)
}
