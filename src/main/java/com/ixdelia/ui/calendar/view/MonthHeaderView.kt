/*
 * Contract for a view that shows a month header item.
 */
package com.ixdelia.ui.calendar.view

import com.ixdelia.ui.calendar.model.MonthHeaderItem

interface MonthHeaderView {

    fun bind(model: MonthHeaderItem)
}
