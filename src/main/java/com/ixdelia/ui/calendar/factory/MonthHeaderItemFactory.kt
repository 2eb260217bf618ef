/*
 * Declares how a month header view is created from a context.
 */
package com.ixdelia.ui.calendar.factory

import android.content.Context
import com.ixdelia.ui.calendar.view.MonthHeaderView

interface MonthHeaderItemFactory<V : MonthHeaderView> {

    fun createView(context: Context): V
}
