/*
 * Reports a click on the aircraft filter row to the holder's delegate callback, passing no
 * position or view.
 */
package ru.cyvatix.screen.filters.ui.aircrafts

import android.view.View

import cyvatix.common.ui.util.MonkeySafeClickListener

class AircraftsFilterClickListener(private val holder: AircraftsFilterDelegate.ViewHolder) : MonkeySafeClickListener() {
    override fun onSafeClick(v: View) {
        holder.delegate.callback.aircraftsFiltersClicked()
    }
}
