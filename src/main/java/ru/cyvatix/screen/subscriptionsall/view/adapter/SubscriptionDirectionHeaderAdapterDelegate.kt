/*
 * Renders a header row for a trip route, with one line of IATA codes and one line of place names.
 * The framework routes SubscriptionsDirectionHeader items here through isForViewType.
 * onBindViewHolder hands the item to the holder, whose bind builds both titles in getIatasTitle
 * and sets the two TextViews. Complex routes list every point, while other routes show only the
 * first and last point through string resources.
 */
package ru.cyvatix.screen.subscriptionsall.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.getString

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer

import ru.cyvatix.base.R
import ru.cyvatix.screen.subscriptionsall.model.TripRoute
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirectionHeader

class SubscriptionDirectionHeaderAdapterDelegate : AbsListItemAdapterDelegate<SubscriptionsDirectionHeader, AllSubscriptionsListItem, SubscriptionDirectionHeaderAdapterDelegate.ViewHolder>() {
    public override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_subscription_direction_header, parent, false)
        )

    override fun isForViewType(
        item: AllSubscriptionsListItem,
        items: List<AllSubscriptionsListItem>,
        position: Int
    ): Boolean = item is SubscriptionsDirectionHeader

    override fun onBindViewHolder(
        item: SubscriptionsDirectionHeader,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {
        override val containerView: View = itemView

        // Reused across binds and cleared after each use
        private val sbIatas = StringBuilder()
        private val sbDirections = StringBuilder()

        fun bind(item: SubscriptionsDirectionHeader) {
            val (iataTitle, directionTitle) = getIatasTitle(item.tripRoute)
            containerView.findViewById<TextView>(R.id.tvIatas).text = iataTitle
            containerView.findViewById<TextView>(R.id.tvDirection).text = directionTitle
        }

        /**
         * Returns the pair (codes, names). For a complex route, each point is appended with a
         * delimiter chosen by the point after it. If that next point has newStart set, the
         * delimiter is ", ". Otherwise it is " · ", and nothing follows the last point. For
         * example, A, B, C (newStart), D gives "A · B, C · D".
         */
        private fun getIatasTitle(tripRoute: TripRoute): Pair<String, String> {
            return if (tripRoute.isComplex) {
                // With an empty point list, the loop appends nothing, so both titles come out as
                // empty strings.
                tripRoute.tripPoints.forEachIndexed { index, point ->
                    val isLast = index == tripRoute.tripPoints.size - 1
                    // isLast is checked first, so index + 1 is never read past the end of the
                    // list.
                    val newStart = !isLast && tripRoute.tripPoints[index + 1].newStart

                    val delimiter =
                        if (isLast) {
                            ""
                        } else if (newStart) {
                            ", "
                        } else {
                            " \u00B7 "
                        }

                    sbIatas.append(point.iata).append(delimiter)
                    sbDirections.append(point.name).append(delimiter)
                }

                // The builders live as long as the holder, so without clearing here the next bind
                // would append onto the previous route's text.
                val iataTitle = sbIatas.toString().also { sbIatas.clear() }
                val directionTitle = sbDirections.toString().also { sbDirections.clear() }

                iataTitle to directionTitle
            } else {
                // Non-complex routes use only the first and last points. Missing values become
                // empty strings, so an empty point list still formats both templates.
                itemView.getString(R.string.direction_route_subtitle,
                    tripRoute.tripPoints.firstOrNull()?.iata.orEmpty(),
                    tripRoute.tripPoints.lastOrNull()?.iata.orEmpty()
                ) to itemView.getString(R.string.range_template_en_dash,
                    tripRoute.tripPoints.firstOrNull()?.name.orEmpty(),
                    tripRoute.tripPoints.lastOrNull()?.name.orEmpty()
                )
            }
        }
    }
}
