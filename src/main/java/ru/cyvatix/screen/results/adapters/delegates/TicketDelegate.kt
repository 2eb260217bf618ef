/*
 * Binds a flight-ticket row in the results list: price, airline logo, favourites marker, one view
 * per segment, an optional coloured badge and a seats-left hint. The delegate hands its Listener
 * to every ViewHolder it creates, and each bind reruns setData and then replaces the row's click
 * listener so it closes over the current view model. An item whose badge is Badge.Advert is
 * handled apart: a tap goes to onAdvertTicketClicked instead of onResultTicketClicked, the seats
 * hint stays hidden, and every bind reports onAdvertTicketShown.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_result_ticket.*

import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.screen.results.view.ResultSegmentItemView
import ru.cyvatix.screen.results.viewmodel.ResultItem
import ru.cyvatix.screen.results.viewmodel.SegmentViewModel
import ru.cyvatix.utils.PriceUtil

class TicketDelegate(val listener: Listener) :
    AbsListItemAdapterDelegate<ResultItem.TicketViewModel, ResultItem, TicketDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_result_ticket, parent, false).let {
                ViewHolder(it, listener)
            }

    override fun isForViewType(item: ResultItem, items: List<ResultItem>, position: Int): Boolean {
        return item is ResultItem.TicketViewModel
    }

    /**
     * Payloads are ignored, so every bind, partial updates included, redraws the whole row.
     */
    override fun onBindViewHolder(viewModel: ResultItem.TicketViewModel, viewHolder: ViewHolder, payloads: List<Any>) =
        viewHolder.bind(viewModel)

    class ViewHolder(
        override val containerView: View,
        val listener: Listener
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(viewModel: ResultItem.TicketViewModel) =
            setData(viewModel).also {
                // Computed once per bind, so both the click branch and the shown report use the
                // badge of the item being bound.
                val isAdvertTicket = viewModel.badgeModel?.badge == Badge.Advert

                itemView.setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        if (isAdvertTicket) {
                            listener.onAdvertTicketClicked()
                        } else {
                            // adapterPosition is read when the tap happens, not at bind time, so
                            // it reflects the row's position after later list changes.
                            listener.onResultTicketClicked(viewModel.ticketHash, adapterPosition)
                        }
                    }
                })

                // This runs on every bind, so an advert row that is scrolled away and bound again
                // reports itself as shown again.
                if (isAdvertTicket) {
                    listener.onAdvertTicketShown()
                }
            }

        fun setData(viewModel: ResultItem.TicketViewModel) {
            with(viewModel) {
                setUpPrice(price, passengersCount)
                ivAirlineLogo.setData(flights, true)
                setUpFavouritesButton(isFavouritesEnabled, inFavourites)
                setUpSegments(segments)
                showBadge(viewModel.badgeModel)
                // A null seat count becomes 0, which setUpAvailableSeatsCount treats as nothing to
                // show.
                setUpAvailableSeatsCount(availableSeatsCount ?: 0, badgeModel?.badge)
            }
        }

        // With no badge model the badge is set to GONE, and the margins below then switch to their
        // no-badge values.
        fun showBadge(model: ResultItem.TicketViewModel.BadgeViewModel?) = with(itemView) {
            badgeView.run {
                if (model != null) {
                    visibility = View.VISIBLE
                    backgroundTintList = ColorStateList.valueOf(model.backgroundColor)
                    text = model.text
                } else {
                    visibility = View.GONE
                }
            }

            // Reads the visibility just set above rather than the model, so margins always follow
            // what is actually on screen.
            setBadgeMargins(badgeView.isVisible)
        }

        // The two margins are switched together: with a badge, the price moves down inside the
        // card and the card itself gets a different top margin.
        fun setBadgeMargins(isBadgeVisible: Boolean) {
            val insideMarginDimen = if (isBadgeVisible) {
                R.dimen.results_item_inside_margin_top_with_badge
            } else {
                R.dimen.results_item_inside_margin_vertical
            }

            val topMarginDimen = if (isBadgeVisible) {
                R.dimen.results_item_top_margin_with_badge
            } else {
                R.dimen.results_item_top_margin
            }

            itemView.resources.apply {
                with(tvPrice.layoutParams as ViewGroup.MarginLayoutParams) {
                    topMargin = getDimensionPixelSize(insideMarginDimen)
                    // Assigning the params back is what makes the view request a new layout, so
                    // the changed margin takes effect.
                    tvPrice.layoutParams = this
                }

                with(contentCard.layoutParams as ViewGroup.MarginLayoutParams) {
                    topMargin = getDimensionPixelSize(topMarginDimen)
                    contentCard.layoutParams = this
                }
            }
        }

        fun setUpAvailableSeatsCount(availableSeatsCount: Int, badge: Badge?) {
            // For example, 3 seats on a non-advert ticket show the plural text for 3, while 0
            // seats or an Advert badge hide it.
            val isNeedToShow = availableSeatsCount != 0 && badge != Badge.Advert

            tvAvailableSeats.isVisible = isNeedToShow
            // The text is filled in even when the view is hidden, because it is cheap and keeps
            // the view consistent if it is shown later.
            tvAvailableSeats.text = tvAvailableSeats.resources.getQuantityString(
                R.plurals.available_seats_count,
                availableSeatsCount, availableSeatsCount
            )
        }

        // The same brand colour is set on every bind, so a recycled row never keeps a colour from
        // earlier.
        fun setUpPrice(price: Long, passengersCount: Int) {
            val priceSuffixes = itemView.resources.getStringArray(R.array.price_suffixes).toList()

            tvPrice.text = PriceUtil.formatPriceWithCurrencyAndTrimK(price.toDouble(), passengersCount, priceSuffixes)
            tvPrice.setTextColor(ContextCompat.getColor(itemView.context, R.color.brand_primary_500))
            // Whether the per-person average label appears is decided only by PriceUtil from the
            // passenger count.
            tvAvgPerPerson.isVisible = PriceUtil.needShowAvgPrice(passengersCount)
        }

        fun setUpFavouritesButton(isFavouritesEnabled: Boolean, inFavourites: Boolean) {
            icAddedToFavourites.isVisible = isFavouritesEnabled && inFavourites
        }

        fun setUpSegments(segments: List<SegmentViewModel>) {
            // Recycled holders still hold the previous ticket's segment views, so they are cleared
            // first; otherwise segments would pile up across binds.
            segmentsContainer.removeAllViews()
            segments.forEachIndexed { i, segment ->
                val segmentView = ResultSegmentItemView(itemView.context).apply {
                    layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                        // Only segments after the first get a gap above them: three segments get
                        // top margins of 0, then the gap, then the gap.
                        if (i != 0) {
                            topMargin = resources.getDimensionPixelSize(R.dimen.results_margin_between_segments)
                        }
                    }
                    setData(segment)
                }

                segmentsContainer.addView(segmentView)
            }
        }
    }

    /**
     * Implemented by whoever builds the delegate; the holder calls these methods from its click
     * listener and from bind.
     */
    interface Listener {
        fun onResultTicketClicked(ticketHash: String, selectedTicketPosition: Int)

        fun onAdvertTicketClicked()

        fun onAdvertTicketShown()
    }
}
