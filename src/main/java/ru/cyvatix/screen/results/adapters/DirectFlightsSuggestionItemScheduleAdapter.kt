/*
 * Shows the departure and return times of a fixed list of schedule entries, one row per entry,
 * inside a horizontal list. Every position inflates the same layout. Each position hands its entry
 * to a holder that fills both times and hides whichever is missing. A missing departure stays
 * invisible and keeps its space, while a missing return is gone and collapses.
 */
package ru.cyvatix.screen.results.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView

import com.ixdelia.utils.kotlin.format

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_result_direct_flights_schedule.*

import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.ResultItem

class DirectFlightsSuggestionItemScheduleAdapter(
    private val items: List<ResultItem.DirectFlightsSuggestionViewModel.SuggestionItemViewModel.ScheduleViewModel>
) : RecyclerView.Adapter<DirectFlightsSuggestionItemScheduleAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.item_result_direct_flights_schedule, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Every position reports the same constant, matching the single layout that onCreateViewHolder
     * inflates.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_DIRECT_FLIGHTS_SUGGESTION_ITEM_SCHEDULE
    }

    class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(schedule: ResultItem.DirectFlightsSuggestionViewModel.SuggestionItemViewModel.ScheduleViewModel) {
            // When the time is null, the view is hidden and its text is also set to null, so a
            // reused row shows no stale time.
            departureTime.isInvisible = schedule.departureTime == null
            departureTime.text = schedule.departureTime?.format()
            returnTime.isGone = schedule.returnTime == null
            returnTime.text = schedule.returnTime?.format()
        }
    }
}
