/*
 * Shows a list of terms view models as rows, each inflated as a TermsHorizontalView whose inner
 * TermsView receives the data and the placeholder flag. A buy button click posts an
 * AgencyItemClickedEvent on the shared bus with the row's gate key, terms key, the adapter-wide
 * listIndex and the row's position. setData replaces all three inputs and redraws every row. Item
 * ids are simply positions.
 */
package ru.cyvatix.screen.agencies.view.adapter.groupedByGates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.otto_events.ticket.AgencyItemClickedEvent
import ru.cyvatix.screen.agencies.model.AgencyListItem

class TermsAdapter(
    var termsViewModels: List<AgencyListItem.TermsViewModel>,
    var listIndex: Int,
    var showEmptyDimensionsPlaceholders: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            termsViewModel: AgencyListItem.TermsViewModel,
            listIndex: Int,
            showEmptyDimensionsPlaceholders: Boolean
        ) {
            // Rows must be inflated with a TermsHorizontalView root; any other view reaching bind
            // throws, so a layout change must keep that root type.
            if (itemView is TermsHorizontalView) {
                itemView.findViewById<TermsView>(R.id.termsInfo)
                    .setUpData(termsViewModel, showEmptyDimensionsPlaceholders)
                // The callback is reassigned on every bind, so a recycled row posts the keys of
                // its current item; adapterPosition is read when the click happens, not when
                // binding.
                itemView.findViewById<TermsView>(R.id.termsInfo).onBuyButtonClicked = {
                    BusProvider.getInstance().post(
                        AgencyItemClickedEvent(
                            termsViewModel.gateKey,
                            termsViewModel.termsKey,
                            listIndex,
                            adapterPosition
                        )
                    )
                }
            } else {
                throw RuntimeException("view must be instance of TermsHorizontalView")
            }
        }
    }

    init {
        // With ids equal to positions (see getItemId), an id identifies a slot rather than a
        // particular terms item.
        setHasStableIds(true)
    }

    fun setData(termsViewModels: List<AgencyListItem.TermsViewModel>, listIndex: Int, showEmptyDimensionsPlaceholders: Boolean) {
        this.termsViewModels = termsViewModels
        this.listIndex = listIndex
        this.showEmptyDimensionsPlaceholders = showEmptyDimensionsPlaceholders
        // A full refresh is used because listIndex and the placeholder flag apply to every row,
        // not just changed ones.
        notifyDataSetChanged()
    }

    /**
     * onCreateViewHolder only returns ViewHolder, so this cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ViewHolder)
            .bind(termsViewModels[position], listIndex, showEmptyDimensionsPlaceholders)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_agencies_terms_horizontal_info, parent, false) as TermsHorizontalView)


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int = termsViewModels.size

}
