/*
 * Handles taps on a closest-place row by casting the row view's plain tag to ClosestPlaceItem and
 * passing it to the delegate's callback.
 */
package ru.cyvatix.screen.airportselector.autocomplete_airport.view.adapter.delegate

import android.view.View
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.api.places.entity.AutocompleteItem

internal class ClosestAirportClickListener(
    private val holder: AirportViewHolder,
    private val delegate: ClosestAirportDelegate,
    item: AutocompleteItem.ClosestPlaceItem
) : MonkeySafeClickListener() {

    override fun onSafeClick(v: View) {
        delegate.callback.onClosestItemClicked(holder.itemView.tag as AutocompleteItem.ClosestPlaceItem)
    }
}
