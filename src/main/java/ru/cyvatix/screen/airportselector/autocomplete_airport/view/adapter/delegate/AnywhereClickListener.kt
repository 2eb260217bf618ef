/*
 * Sends a tap on an anywhere autocomplete item, carrying its originCity, to the callback on the
 * holder's delegate through onSafeClick.
 */
package ru.cyvatix.screen.airportselector.autocomplete_airport.view.adapter.delegate

import android.view.View

import cyvatix.common.ui.util.MonkeySafeClickListener

import ru.cyvatix.api.places.entity.AutocompleteItem

class AnywhereClickListener(
    val holder: AnywhereDelegate.ViewHolder,
    val item: AutocompleteItem.AnywhereItem
) : MonkeySafeClickListener() {

    override fun onSafeClick(v: View) {
        holder.delegate.callback.onButtonAnywhereClicked(item.originCity)
    }
}
