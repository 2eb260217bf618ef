/*
 * Shows a flight's punctuality row: an on-time percentage on a circular progress view and an
 * average delay on a time-delay view. The adapter routes punctuality items here through
 * isForViewType, onCreateViewHolder inflates the row, and onBindViewHolder hands the item to
 * ViewHolder.bind. bind copies the rating values into the two views, then starts their appearance
 * animations.
 */
package ru.cyvatix.screen.flightinfo.experemental.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import ru.cyvatix.base.R
import ru.cyvatix.screen.flightinfo.experemental.FlightInfoViewModelExperemental
import ru.cyvatix.ui.views.flight_stats_new.CircleProgressView
import ru.cyvatix.ui.views.flight_stats_new.TimeDelayView

class FlightPunctualityDelegate : AbsListItemAdapterDelegate<FlightInfoViewModelExperemental.FlightPunctualityDetails, FlightInfoViewModelExperemental, FlightPunctualityDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            .let { it as LayoutInflater }
            .inflate(R.layout.item_flight_info_punctuality, parent, false)
        return ViewHolder(view)
    }

    override fun isForViewType(
        item: FlightInfoViewModelExperemental,
        items: List<FlightInfoViewModelExperemental>,
        position: Int
    ): Boolean {
        return item is FlightInfoViewModelExperemental.FlightPunctualityDetails
    }

    override fun onBindViewHolder(
        item: FlightInfoViewModelExperemental.FlightPunctualityDetails,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    /**
     * containerView is the property LayoutContainer requires; bind looks up the child views in it
     * on every call.
     */
    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(item: FlightInfoViewModelExperemental.FlightPunctualityDetails) {
            val flightRating = item.flightRating
            // Values are written only when all three rating fields are non-null, though
            // allOntimeStars itself is not shown. Otherwise both views keep what they already
            // held, which for a reused holder is the previous item's values.
            if (
                flightRating.ontimePercent != null &&
                flightRating.delayMean != null &&
                flightRating.allOntimeStars != null
            ) {
                containerView.findViewById<CircleProgressView>(R.id.circleProgressView).apply {
                    setProgress(flightRating.ontimePercent ?: 0.0f)
                }
                containerView.findViewById<TimeDelayView>(R.id.timeDelayView).apply {
                    // If delayMean is a floating value, toInt drops the fraction, so 12.7 becomes
                    // 12.
                    setDelayInMinutes(flightRating.delayMean?.toInt() ?: 0)
                }
            }

            // The animations start on every bind, even when the values above were skipped.
            containerView.findViewById<CircleProgressView>(R.id.circleProgressView).createAppearanceAnimator().start()
            containerView.findViewById<TimeDelayView>(R.id.timeDelayView).createAppearanceAnimator().start()
        }
    }
}
