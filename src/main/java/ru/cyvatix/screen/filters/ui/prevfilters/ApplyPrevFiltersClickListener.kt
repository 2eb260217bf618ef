/*
 * Reports a click on the apply-previous-filters row to the holder's delegate callback, passing no
 * position or view.
 */
package ru.cyvatix.screen.filters.ui.prevfilters

import android.view.View

import cyvatix.common.ui.util.MonkeySafeClickListener

class ApplyPrevFiltersClickListener(private val holder: ApplyPrevFiltersDelegate.ViewHolder) : MonkeySafeClickListener() {
    override fun onSafeClick(v: View) {
        holder.delegate.callback.applyPrevFiltersClicked()
    }
}
