/*
 * Renders subscribed-ticket rows in a RecyclerView as an adapter delegate that takes only
 * SubscriptionsTicket entries out of a list of AllSubscriptionsListItem. A full bind wires the
 * three click callbacks and fills the row's actuality styling, badge, price, dates, airline logo,
 * flight segments and footer status. A bind with payloads reads the first payload as the newer
 * ticket and refreshes a subset of those views. The click lambdas capture the ticket passed at
 * bind or update time, so they are set again on each pass to keep callbacks pointing at the latest
 * item.
 */
package ru.cyvatix.screen.subscriptionsall.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_subscription_ticket.view.*

import cyvatix.common.ui.util.MonkeySafeClickListener

import ru.cyvatix.base.R
import ru.cyvatix.core.utils.extractFlightMetas
import ru.cyvatix.screen.results.view.ResultSegmentItemView
import ru.cyvatix.screen.results.viewmodel.SegmentViewModel
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsTicket

/**
 * Each callback receives the ticket most recently bound or updated into the row whose control was
 * tapped: content, remove button or update button.
 */
class SubscriptionTicketAdapterDelegate(
    private val ticketClickListener: (SubscriptionsTicket) -> Unit,
    private val removeTicketClickListener: (SubscriptionsTicket) -> Unit,
    private val updateTicketClickListener: (SubscriptionsTicket) -> Unit,
) : AbsListItemAdapterDelegate<SubscriptionsTicket, AllSubscriptionsListItem, SubscriptionTicketAdapterDelegate.ViewHolder>() {

    /**
     * Ownership is decided by type alone, so the other list items and the position play no part.
     */
    override fun isForViewType(item: AllSubscriptionsListItem, items: List<AllSubscriptionsListItem>, position: Int): Boolean {
        return item is SubscriptionsTicket
    }

    /**
     * An empty payload list means a full bind. Otherwise the first payload is expected to be a
     * SubscriptionsTicket, and any later payloads are ignored.
     */
    override fun onBindViewHolder(item: SubscriptionsTicket, holder: ViewHolder, payloads: MutableList<Any>) {
        with(holder) {
            if (payloads.isEmpty()) {
                bind(item)
            } else {
                // Partial refresh: the updated ticket comes as the first payload
                update(payloads[0] as SubscriptionsTicket)
            }
        }
    }

    /**
     * Passing parent with attachToRoot false lets the inflated root get layout params from the
     * parent while RecyclerView does the attaching itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val layoutInflater = parent.context.getSystemService((Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        return ViewHolder(layoutInflater.inflate(R.layout.item_subscription_ticket, parent, false))
    }

    /**
     * Declared inner so it can reach the delegate's three listener lambdas. LayoutContainer
     * exposes containerView for the synthetic view lookups used below.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {
        override val containerView: View = itemView

        fun bind(item: SubscriptionsTicket) {
            with(containerView) {
                // Listeners are replaced on every bind, so a recycled holder never reports the
                // ticket it showed before.
                content.setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        ticketClickListener.invoke(item)
                    }
                })

                btnRemove.setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        removeTicketClickListener.invoke(item)
                    }
                })

                btnUpdate.setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        updateTicketClickListener.invoke(item)
                    }
                })
                // These seven views change look together according to one flag, computed by
                // shouldShowAsActual.
                SubscriptionsViewUtils.setupActuality(
                    listOf(
                        priceProgress,
                        ticketPrice,
                        ticketPriceDiff,
                        ticketAirlineLogo,
                        subscriptionDates,
                        segmentsContainer,
                        bottomDivider
                    ),
                    item.shouldShowAsActual()
                )

                setupBadge(item)

                // The price view gets the stored price, its delta, the passenger count, the
                // progress view and the status, so the unknown-price view and the progress state
                // can follow the ticket status.
                SubscriptionsViewUtils.setupPrice(
                    ticketPrice,
                    ticketPriceUnknown,
                    ticketPriceDiff,
                    item.ticketDbModel.price,
                    item.ticketDbModel.priceDelta,
                    item.ticketDbModel.searchParams.passengers.passengersCount,
                    priceProgress,
                    item.status
                )

                // Only each search segment's date is passed, together with the passenger count.
                SubscriptionsViewUtils.setupDates(
                    subscriptionDates,
                    item.ticketDbModel.searchParams.segments.map { it.date },
                    item.ticketDbModel.searchParams.passengers.passengersCount,
                )

                ticketAirlineLogo.setData(item.ticketDbModel.proposal.extractFlightMetas(), true)
                // Segment rows are rebuilt from the precomputed view models, not read from
                // ticketDbModel.
                setSegments(item.segmentViewModels)
                subscriptionFooter.setStatus(item.status)
            }
        }

        /**
         * A ticket counts as actual only when isActual holds and it has not disappeared from
         * results. For example, isActual true with isDisappearedFromResults true yields false, and
         * the views get the non-actual treatment.
         */
        fun SubscriptionsTicket.shouldShowAsActual(): Boolean {
            return isActual && !ticketDbModel.isDisappearedFromResults
        }

        /**
         * Partial refresh redoes listeners, actuality, badge, price and footer. Dates, airline
         * logo and segments keep what the last full bind set, so changes to those fields need a
         * bind without payload.
         */
        fun update(item: SubscriptionsTicket) {
            with(containerView) {
                content.setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        ticketClickListener.invoke(item)
                    }
                })

                btnRemove.setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        removeTicketClickListener.invoke(item)
                    }
                })

                btnUpdate.setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        updateTicketClickListener.invoke(item)
                    }
                })
                SubscriptionsViewUtils.setupActuality(
                    listOf(
                        priceProgress,
                        ticketPrice,
                        ticketPriceDiff,
                        ticketAirlineLogo,
                        subscriptionDates,
                        segmentsContainer,
                        bottomDivider
                    ),
                    item.shouldShowAsActual()
                )

                setupBadge(item)

                SubscriptionsViewUtils.setupPrice(
                    ticketPrice,
                    ticketPriceUnknown,
                    ticketPriceDiff,
                    item.ticketDbModel.price,
                    item.ticketDbModel.priceDelta,
                    item.ticketDbModel.searchParams.passengers.passengersCount,
                    priceProgress,
                    item.status
                )

                subscriptionFooter.setStatus(item.status)
            }
        }

        /**
         * The badge depends only on isDisappearedFromResults and ignores isActual: red with the
         * sold text when it is true, blue with the plain ticket text otherwise.
         */
        fun setupBadge(ticket: SubscriptionsTicket) {
            val backgroundColor: Int
            val badgeText: Int
            if (ticket.ticketDbModel.isDisappearedFromResults) {
                backgroundColor = R.color.red_FF4056
                badgeText = R.string.subscription_badge_ticket_sold
            } else {
                backgroundColor = R.color.blue_33B8FF
                badgeText = R.string.subscription_badge_ticket
            }
            with(containerView.ticketBadge) {
                // The color resource is turned into a ColorStateList so it can act as the badge's
                // background tint.
                backgroundTintList = ContextCompat.getColorStateList(
                    context,
                    backgroundColor
                )
                text = context.getString(badgeText)
            }
        }

        fun setSegments(segments: List<SegmentViewModel>) {
            // Clearing first keeps a recycled holder from stacking new segment views on top of old
            // ones.
            containerView.segmentsContainer.removeAllViews()
            segments.forEachIndexed { index, segment ->
                val segmentView = ResultSegmentItemView(itemView.context)
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
                ).apply {
                    // Only segments after the first get the spacing margin. With three segments,
                    // indices 1 and 2 get the dimen as top margin and index 0 keeps 0.
                    if (index != 0) {
                        topMargin = segmentView.resources
                            .getDimensionPixelSize(R.dimen.results_margin_between_segments)
                    }
                }
                segmentView.layoutParams = layoutParams
                segmentView.setData(segment)
                containerView.segmentsContainer.addView(segmentView)
            }
        }
    }
}
