/*
 * Builds and binds the "search anywhere" row: a full-width button inside a padded FrameLayout. The
 * button is labeled with the origin city's name and gets an AnywhereClickListener built from the
 * holder and the item. The holder exposes the delegate, and with it the callback.
 */
package ru.cyvatix.screen.airportselector.autocomplete_airport.view.adapter.delegate

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.cyvatix.api.places.entity.AutocompleteItem
import ru.cyvatix.base.R
import ru.cyvatix.screen.airportselector.autocomplete_airport.view.adapter.SelectAirportAdapter

/**
 * The "search anywhere from <origin city>" button at the top of the destination picker.
 */
class AnywhereDelegate(val callback: SelectAirportAdapter.Callback) : AdapterDelegate<List<AutocompleteItem>>() {

    override fun isForViewType(items: List<AutocompleteItem>, position: Int): Boolean =
        items[position] is AutocompleteItem.AnywhereItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // 16dp converted to px. The container uses it at the sides and half of it above and below:
        // at density 2.0 that is 32px and 16px.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        val button = Button(parent.context)
        val container = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding / 2, padding, padding / 2)
            addView(button, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        }
        // The holder keeps the button itself, so bind can set its text and listener without
        // looking it up.
        return ViewHolder(container, button, this)
    }

    override fun onBindViewHolder(items: List<AutocompleteItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val item = items[position] as AutocompleteItem.AnywhereItem
        (holder as ViewHolder).bind(item)
    }

    class ViewHolder(container: FrameLayout, private val button: Button, val delegate: AnywhereDelegate) : RecyclerView.ViewHolder(container) {

        fun bind(item: AutocompleteItem.AnywhereItem) {
            // A city with no name is formatted as an empty string, never as null.
            button.text = button.resources.getString(R.string.anywhere_start_search_from, item.originCity.name.orEmpty())
            // A new listener on each bind, so a recycled holder acts on the item it shows now.
            button.setOnClickListener(AnywhereClickListener(this, item))
        }
    }
}
