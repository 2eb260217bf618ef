/*
 * Reports a click on the airports filter row to the holder's delegate callback, passing no
 * position or view.
 */
package ru.cyvatix.screen.filters.ui.airports

import android.view.View

import cyvatix.common.ui.util.MonkeySafeClickListener

class AirportsFilterClickListener(private val holder: AirportsFilterDelegate.ViewHolder) : MonkeySafeClickListener() {
    override fun onSafeClick(v: View) {
        holder.delegate.callback.airportsFiltersClicked()
    }
}
