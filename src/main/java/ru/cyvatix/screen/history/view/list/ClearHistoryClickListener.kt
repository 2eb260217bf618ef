/*
 * Forwards a click on the clear-history row to the adapter owning this view holder.
 */
package ru.cyvatix.screen.history.view.list

import android.view.View

import cyvatix.common.ui.util.MonkeySafeClickListener

class ClearHistoryClickListener(
    val holder: HistoryAdapter.ClearHistoryViewHolder
) : MonkeySafeClickListener() {

    override fun onSafeClick(v: View) {
        holder.adapter.onClearHistorySelected()
    }
}
