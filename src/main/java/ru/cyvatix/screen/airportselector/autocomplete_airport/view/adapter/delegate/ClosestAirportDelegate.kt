package ru.cyvatix.screen.airportselector.autocomplete_airport.view.adapter.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.cyvatix.api.places.entity.AutocompleteItem
import ru.cyvatix.screen.airportselector.autocomplete_airport.view.adapter.SelectAirportAdapter

/**
 * An airport close to the searched place, with its distance to the city; the typed query is
 * highlighted in it.
 */
class ClosestAirportDelegate(
    val callback: SelectAirportAdapter.Callback,
    private val highlightedString: () -> String
) : AdapterDelegate<List<AutocompleteItem>>() {

    override fun isForViewType(items: List<AutocompleteItem>, position: Int): Boolean =
        items[position] is AutocompleteItem.ClosestPlaceItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = AirportViewHolder.inflate(parent)

    override fun onBindViewHolder(items: List<AutocompleteItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val item = items[position] as AutocompleteItem.ClosestPlaceItem
        val airportHolder = holder as AirportViewHolder
        // The query is read at bind time, so rows bound after it changes use the new text.
        airportHolder.bindClosestPlace(item, highlightedString())
        // The click listener reads the item back from the tag.
        airportHolder.itemView.tag = item
        // A new listener is set on every bind, so a recycled holder reports the item bound now.
        airportHolder.itemView.setOnClickListener(ClosestAirportClickListener(airportHolder, this, item))
    }
}
