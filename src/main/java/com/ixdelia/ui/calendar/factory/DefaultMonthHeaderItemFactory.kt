/*
 * Supplies the default header, giving a new DefaultMonthHeaderView on each createView call.
 */
package com.ixdelia.ui.calendar.factory

import android.content.Context
import com.ixdelia.ui.calendar.view.DefaultMonthHeaderView

class DefaultMonthHeaderItemFactory : MonthHeaderItemFactory<DefaultMonthHeaderView> {
    override fun createView(context: Context): DefaultMonthHeaderView {
        return DefaultMonthHeaderView(context)
    }

}
