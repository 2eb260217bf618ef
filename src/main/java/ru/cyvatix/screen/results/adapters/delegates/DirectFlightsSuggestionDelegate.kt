/*
 * Renders a results-list row that holds a nested list of direct-flight suggestions and an expand
 * button. The delegate claims only DirectFlightsSuggestionViewModel items. It gives every view
 * holder the same listener and one recycled-view pool that the delegate owns. On each bind the
 * holder builds a new DirectFlightsSuggestionItemsAdapter from the model's items, then sets the
 * button text, the button's visibility and the divider from expandButtonState. The button only
 * forwards the click to the listener, and the holder never changes the state itself, so the row
 * changes only when it is bound again with a new model.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.ixdelia.ui.recycler.decoration.DividerItemDecoration
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_result_direct_flights_suggestion.view.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.adapters.DirectFlightsSuggestionItemsAdapter
import ru.cyvatix.screen.results.adapters.DirectFlightsSuggestionItemsAdapter.OnSuggestionItemClickListener
import ru.cyvatix.screen.results.viewmodel.ResultItem
import ru.cyvatix.screen.results.viewmodel.ResultItem.DirectFlightsSuggestionViewModel
import ru.cyvatix.screen.results.viewmodel.ResultItem.DirectFlightsSuggestionViewModel.ExpandButtonState.COLLAPSED
import ru.cyvatix.screen.results.viewmodel.ResultItem.DirectFlightsSuggestionViewModel.ExpandButtonState.EXPANDED
import ru.cyvatix.screen.results.viewmodel.ResultItem.DirectFlightsSuggestionViewModel.ExpandButtonState.HIDDEN

class DirectFlightsSuggestionDelegate(
    private val listener: Listener
) : AbsListItemAdapterDelegate<DirectFlightsSuggestionViewModel, ResultItem, DirectFlightsSuggestionDelegate.ViewHolder>() {

    /**
     * Extends the suggestion item click listener, so one object handles both the clicks on the
     * inner items (it is passed to the inner adapter) and the expand button.
     */
    interface Listener : OnSuggestionItemClickListener {
        fun onDirectFlightsSuggestionExpandButtonClick()
    }

    /**
     * Created lazily on first use, then shared by every holder this delegate creates, so the inner
     * views can be reused across suggestion rows instead of each nested RecyclerView keeping its
     * own pool.
     */
    private val recycledViewPool: RecyclerView.RecycledViewPool by lazy { RecyclerView.RecycledViewPool() }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_result_direct_flights_suggestion, parent, false)

        return ViewHolder(view, listener, recycledViewPool)
    }

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean {
        return item is DirectFlightsSuggestionViewModel
    }

    override fun onBindViewHolder(
        item: DirectFlightsSuggestionViewModel,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    class ViewHolder(
        override val containerView: View,
        private val listener: Listener,
        private val recycledViewPool: RecyclerView.RecycledViewPool
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The decoration is added once, when the holder is created, because bind runs on every
         * rebind and each addItemDecoration call adds another decoration. requireNotNull throws
         * IllegalArgumentException if the drawable cannot be resolved.
         */
        init {
            with(containerView) {
                suggestionItemsRecycler.addItemDecoration(
                    DividerItemDecoration(
                        1,
                        requireNotNull(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.divider_direct_flights_suggestion_items
                            )
                        )
                    )
                )
            }
        }

        fun bind(model: DirectFlightsSuggestionViewModel) = with(containerView) {
            // A fresh adapter is created on every bind. The third argument is true only when the
            // button is hidden: HIDDEN gives true, while EXPANDED or COLLAPSED give false.
            suggestionItemsRecycler.adapter = DirectFlightsSuggestionItemsAdapter(
                listener,
                model.items,
                model.expandButtonState == HIDDEN,
                recycledViewPool
            )

            // The prefetch count is set to the item count, so with 4 suggestions the layout
            // manager may prefetch all 4 rows when the nested list comes into view.
            suggestionItemsRecycler.layoutManager = LinearLayoutManager(containerView.context).apply {
                initialPrefetchItemCount = model.items.size
            }
            suggestionItemsRecycler.setRecycledViewPool(recycledViewPool)

            expandButton.run {
                when (model.expandButtonState) {
                    EXPANDED -> setText(R.string.results_direct_flights_hide)
                    COLLAPSED -> setText(R.string.results_direct_flights_show_all)
                    // The text is left untouched here because the next statement hides the button.
                    HIDDEN -> {
                        // do nothing
                    }
                }
                isVisible = model.expandButtonState != HIDDEN
                // Set again on every bind, which replaces the previous listener. The callback
                // carries no model data, so the listener must know the current state.
                setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(view: View) {
                        listener.onDirectFlightsSuggestionExpandButtonClick()
                    }
                })
            }

            // Follows the button, so the divider appears only when the expand button is shown.
            divider.isGone = model.expandButtonState == HIDDEN
        }
    }
}
