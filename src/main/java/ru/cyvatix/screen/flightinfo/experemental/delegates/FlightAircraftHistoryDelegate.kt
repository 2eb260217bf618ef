/*
 * Renders the aircraft history entry of the experimental flight info list as a horizontal chart
 * with a legend. The adapter routes FlightAircraftHistoryStats items here, and onBindViewHolder
 * hands each one to ViewHolder.bind. Bind links the chart to its legend layout, then feeds it one
 * frequency and one legend item per aircraft, in the same list order, and starts the appearance
 * animation.
 */
package ru.cyvatix.screen.flightinfo.experemental.delegates

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_flight_info_plane_stats.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.flightinfo.FlightInfoViewModel
import ru.cyvatix.screen.flightinfo.experemental.FlightInfoViewModelExperemental
import ru.cyvatix.ui.views.flight_stats_new.HorizontalChartView

class FlightAircraftHistoryDelegate :
    AbsListItemAdapterDelegate<FlightInfoViewModelExperemental.FlightAircraftHistoryStats, FlightInfoViewModelExperemental, FlightAircraftHistoryDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_flight_info_plane_stats, parent, false)
        )

    override fun isForViewType(
        item: FlightInfoViewModelExperemental,
        items: MutableList<FlightInfoViewModelExperemental>,
        position: Int
    ) = item is FlightInfoViewModelExperemental.FlightAircraftHistoryStats

    override fun onBindViewHolder(
        item: FlightInfoViewModelExperemental.FlightAircraftHistoryStats,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    class ViewHolder(override val containerView: View) : LayoutContainer,
        RecyclerView.ViewHolder(containerView) {

        fun bind(item: FlightInfoViewModelExperemental.FlightAircraftHistoryStats) {
            // The legend layout is linked on every bind, before the empty check, so it is linked
            // even when no data follows.
            chartView.bindLegend(chartLegendLayout)

            // An empty list becomes null, so setData, the legend and the animation are all skipped
            // for it.
            val aircraftsInfo = item.aircraftsInfo.takeIf { it.isNotEmpty() }
            if (aircraftsInfo != null) {
                // Values and legend items come from the same list in the same order, so chart
                // entry i matches legend item i.
                chartView.setData(aircraftsInfo.map { it.frequency })
                chartView.legendItems = aircraftsInfo.map { it.toLegendItem(itemView.resources) }
                chartView.createAppearanceAnimator().start()
            }
        }

        /**
         * A null aircraft or the literal "other" gets the localized other-planes title. A null age
         * gives no subtitle.
         */
        fun FlightInfoViewModel.AircraftInfo.toLegendItem(resources: Resources) =
            HorizontalChartView.LegendItem(
                title = aircraft?.takeIf { aircraft != "other" } ?: resources.getString(R.string.fstats_other_planes),
                subtitle = age?.let {
                    // The age, after toInt, both picks the plural form and fills the number, so an
                    // age of 1 takes the "one" form with 1 in the text.
                    resources.getQuantityString(R.plurals.flight_stats_plane_age, it.toInt(), it.toInt())
                }
            )
    }
}
