/*
 * Reports a click on the airlines filter row to the holder's delegate callback, passing no
 * position or view.
 */
package ru.cyvatix.screen.filters.ui.airlines

import android.view.View

import cyvatix.common.ui.util.MonkeySafeClickListener

class AirlinesFilterClickListener(private val holder: AirlinesFilterDelegate.ViewHolder) : MonkeySafeClickListener() {
    override fun onSafeClick(v: View) {
        holder.delegate.callback.airlinesFiltersClicked()
    }
}
