/*
 * Reports a click on the agencies filter row to the holder's delegate callback, passing no
 * position or view.
 */
package ru.cyvatix.screen.filters.ui.agencies

import android.view.View

import cyvatix.common.ui.util.MonkeySafeClickListener

class AgenciesFilterClickListener(private val holder: AgenciesFilterDelegate.ViewHolder) : MonkeySafeClickListener() {
    override fun onSafeClick(v: View) {
        holder.delegate.callback.agenciesFiltersClicked()
    }
}
