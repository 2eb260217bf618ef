/*
 * Forwards a click on a currency row to the holder's delegate, passing the row's current adapter
 * position.
 */
package ru.cyvatix.screen.currencies.adapter

import android.view.View

import cyvatix.common.ui.util.MonkeySafeClickListener

class CurrenciesItemClickListener(private val holder: CurrenciesAdapterDelegate.ViewHolder) : MonkeySafeClickListener() {
    override fun onSafeClick(v: View) {
        holder.delegate.onItemClick(holder.adapterPosition)
    }
}
