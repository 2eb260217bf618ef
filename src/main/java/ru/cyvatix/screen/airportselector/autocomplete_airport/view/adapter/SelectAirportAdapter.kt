/*
 * Drives the airport picker's RecyclerView by handing each row to the delegate that accepts its
 * item class. Places and closest airports share AirportViewHolder, and the anywhere button has its
 * own holder. Headers, messages and the progress footer are built in code, without layouts.
 * Callers set highlightedString and then call swapItems, and every bind reads the current items
 * and highlight. The delegates all share one Callback: place clicks go to onAirportClicked, and
 * the closest-airport and anywhere delegates get the same callback for their own clicks.
 */
package ru.cyvatix.screen.airportselector.autocomplete_airport.view.adapter

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.api.places.entity.AutocompleteItem
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem
import ru.cyvatix.screen.airportselector.autocomplete_airport.view.adapter.delegate.AirportViewHolder
import ru.cyvatix.screen.airportselector.autocomplete_airport.view.adapter.delegate.AnywhereDelegate
import ru.cyvatix.screen.airportselector.autocomplete_airport.view.adapter.delegate.ClosestAirportDelegate
import ru.cyvatix.screen.airportselector.autocomplete_airport.view.adapter.delegate.ProgressBarSearchingViewHolder
import ru.cyvatix.screen.airportselector.repository.AutocompleteHeaderItem
import ru.cyvatix.screen.airportselector.repository.AutocompleteMessageItem
import ru.cyvatix.screen.airportselector.repository.AutocompleteProgressItem

/**
 * The airport picker's list: places (the typed query highlighted in them), nearby airports, the
 * "anywhere" button, section titles, messages and the searching footer.
 */
class SelectAirportAdapter(private val callback: Callback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The query to highlight in the rows; set it before notifying the adapter.
     */
    var highlightedString: String = ""

    /**
     * Private snapshot of the rows. Every RecyclerView callback reads from it, and only setItems
     * replaces it.
     */
    private var items: List<AutocompleteItem> = emptyList()

    /**
     * View types are handed out in the order the delegates are added, and each row is matched
     * against them in that order, so every item passed in must be accepted by one of them.
     * ClosestAirportDelegate gets a lambda instead of the string, so it reads the highlight as it
     * is at bind time, not its value when the adapter was created.
     */
    private val delegatesManager = AdapterDelegatesManager<List<AutocompleteItem>>()
        .addDelegate(PlaceDelegate())
        .addDelegate(ClosestAirportDelegate(callback) { highlightedString })
        .addDelegate(AnywhereDelegate(callback))
        .addDelegate(HeaderDelegate())
        .addDelegate(MessageDelegate())
        .addDelegate(ProgressDelegate())

    /**
     * toList copies the caller's list, so later changes to that list cannot alter the rows without
     * a notification. This method sends no notification itself; swapItems sends it.
     */
    fun setItems(items: List<AutocompleteItem>) {
        this.items = items.toList()
    }

    /**
     * Replaces the rows; with [appearWithMovableAnimation] the change is animated row by row,
     * otherwise the list is redrawn at once.
     */
    fun swapItems(items: List<AutocompleteItem>, appearWithMovableAnimation: Boolean) {
        // The old size has to be read before setItems replaces the list, because the removal
        // notice must describe the rows that were shown. Example: 5 old rows and 3 new ones give
        // remove(0, 5) and then insert(0, 3), so every row animates out and in.
        val oldSize = this.items.size
        setItems(items)
        if (appearWithMovableAnimation) {
            notifyItemRangeRemoved(0, oldSize)
            notifyItemRangeInserted(0, items.size)
        } else {
            // One full refresh rebinds every visible row at once, without per-row animations.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The delegate manager asks the delegates in registration order, and the first one that
     * accepts the item fixes the view type.
     */
    override fun getItemViewType(position: Int): Int = delegatesManager.getItemViewType(items, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegatesManager.onBindViewHolder(items, position, holder)

    /**
     * Receives the user's picks. The adapter changes none of its own state on a click.
     */
    interface Callback {
        fun onAirportClicked(autocompleteItem: PlaceAutocompleteItem)
        fun onClosestItemClicked(autocompleteItem: AutocompleteItem.ClosestPlaceItem)
        fun onButtonAnywhereClicked(searchItem: PlaceAutocompleteItem)
    }

    /**
     * An inner class, so each bind reads the adapter's current highlightedString and callback.
     */
    private inner class PlaceDelegate : AdapterDelegate<List<AutocompleteItem>>() {

        override fun isForViewType(items: List<AutocompleteItem>, position: Int): Boolean =
            items[position] is PlaceAutocompleteItem

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = AirportViewHolder.inflate(parent)

        override fun onBindViewHolder(items: List<AutocompleteItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            // The cast holds because the delegate manager picks this delegate only for
            // PlaceAutocompleteItem rows.
            val place = items[position] as PlaceAutocompleteItem
            (holder as AirportViewHolder).bindAirportPlace(place, highlightedString)
            // The row layout is shared with closest airports, which show a distance. A recycled
            // holder could still show one, so the distance is hidden on every place bind. The safe
            // call skips layouts that lack this view.
            holder.itemView.findViewById<View>(ru.cyvatix.base.R.id.tvDistanceToAirport)?.visibility = View.GONE
            // A new listener on each bind captures this row's place, so a recycled holder reports
            // the item it shows now.
            holder.itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    callback.onAirportClicked(place)
                }
            })
        }
    }

    /**
     * Section title: a full-width 14sp text row aligned to the start.
     */
    private class HeaderDelegate : AdapterDelegate<List<AutocompleteItem>>() {

        override fun isForViewType(items: List<AutocompleteItem>, position: Int): Boolean = items[position] is AutocompleteHeaderItem

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            TextHolder(textRow(parent, TITLE_TEXT_SIZE_SP, Gravity.START))

        override fun onBindViewHolder(items: List<AutocompleteItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            (holder as TextHolder).text.text = (items[position] as AutocompleteHeaderItem).title
        }
    }

    /**
     * Centered 16sp notice, such as no results, no connection or location unavailable.
     */
    private class MessageDelegate : AdapterDelegate<List<AutocompleteItem>>() {

        override fun isForViewType(items: List<AutocompleteItem>, position: Int): Boolean = items[position] is AutocompleteMessageItem

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            TextHolder(textRow(parent, MESSAGE_TEXT_SIZE_SP, Gravity.CENTER))

        override fun onBindViewHolder(items: List<AutocompleteItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            (holder as TextHolder).text.text = (items[position] as AutocompleteMessageItem).message
        }
    }

    /**
     * Footer shown while a search runs: a spinner centered in a full-width container.
     */
    private class ProgressDelegate : AdapterDelegate<List<AutocompleteItem>>() {

        override fun isForViewType(items: List<AutocompleteItem>, position: Int): Boolean = items[position] is AutocompleteProgressItem

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val container = FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                addView(ProgressBar(parent.context), FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
                ))
            }
            return ProgressBarSearchingViewHolder(parent, container)
        }

        /**
         * Nothing in the row depends on the item, so binding does nothing.
         */
        override fun onBindViewHolder(items: List<AutocompleteItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) = Unit
    }

    /**
     * Used by both header and message rows. The TextView is itself the row view.
     */
    private class TextHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    companion object {
        private const val TITLE_TEXT_SIZE_SP = 14f
        private const val MESSAGE_TEXT_SIZE_SP = 16f

        /**
         * Builds a full-width text row with 16dp padding at start, top and end and half that at
         * the bottom. The dp value is converted to px with the screen density: at density 2.0,
         * 16dp becomes 32px and the bottom gets 16px.
         */
        private fun textRow(parent: ViewGroup, textSizeSp: Float, textGravity: Int): TextView {
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
            return TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding, padding, padding / 2)
                // Size is set in sp, so the text follows the user's font scale.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
                gravity = textGravity
            }
        }
    }
}
