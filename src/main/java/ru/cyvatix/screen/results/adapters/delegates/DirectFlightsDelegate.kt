/*
 * Renders the direct-flights card. isForViewType claims DirectFlightsViewModel items,
 * onCreateViewHolder inflates the layout with the shared listener, and onBindViewHolder passes
 * each item to ViewHolder.bind. The departure WeekView is always filled. The return row and the
 * wording switch between round trip and one way depending on whether returnDates is null. A tap
 * anywhere on the card calls onDirectFlightDatesClick.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer

import ru.cyvatix.base.R
import ru.cyvatix.screen.results.view.WeekView
import ru.cyvatix.screen.results.viewmodel.ResultItem

class DirectFlightsDelegate(
    private val listener: Listener
) : AbsListItemAdapterDelegate<ResultItem.DirectFlightsViewModel, ResultItem, DirectFlightsDelegate.ViewHolder>() {

    interface Listener {
        fun onDirectFlightDatesClick()
    }

    class ViewHolder(
        override val containerView: View,
        listener: Listener
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Set once per holder; the listener is fixed by the constructor, so rebinding never
         * touches it.
         */
        init {
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onDirectFlightDatesClick()
                }
            })
        }

        fun bind(viewModel: ResultItem.DirectFlightsViewModel) {
            containerView.findViewById<WeekView>(R.id.cvDepartureDates).setData(viewModel.departDates)

            // Both branches set the group visibility, departure title and button text, because a
            // recycled holder may still show the other mode's state. In one-way mode the return
            // WeekView is only hidden, and its earlier data stays in place.
            if (viewModel.returnDates != null) {
                containerView.findViewById<Group>(R.id.groupReturn).isVisible = true
                containerView.findViewById<TextView>(R.id.tvDepartureTitle).setText(R.string.dates_view_depart)
                containerView.findViewById<WeekView>(R.id.cvReturnDates).setData(viewModel.returnDates)
                containerView.findViewById<TextView>(R.id.tvApplyCard)
                    .setText(R.string.direct_flights_submit_roundtrip)
            } else {
                containerView.findViewById<Group>(R.id.groupReturn).isGone = true
                containerView.findViewById<TextView>(R.id.tvDepartureTitle)
                    .setText(R.string.dates_view_depart_oneway)
                containerView.findViewById<TextView>(R.id.tvApplyCard)
                    .setText(R.string.direct_flights_submit_oneway)
            }
        }
    }

    override fun isForViewType(item: ResultItem, items: List<ResultItem>, position: Int) =
        item is ResultItem.DirectFlightsViewModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.direct_flights_layout, parent, false),
            listener
        )
    }

    /**
     * Payloads are ignored, so every bind redraws the whole card.
     */
    override fun onBindViewHolder(
        viewModel: ResultItem.DirectFlightsViewModel,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(viewModel)
    }
}
