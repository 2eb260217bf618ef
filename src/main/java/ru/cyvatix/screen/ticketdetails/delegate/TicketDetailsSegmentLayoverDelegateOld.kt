/*
 * Shows one layover between flight segments as a row in a ticket-details RecyclerView, using an
 * adapter delegate that accepts only TicketDetailsSegmentLayoverItemOld items. The delegate
 * inflates the transfer layout and passes binding to its inner ViewHolder. Binding fills in the
 * city and airport text, the colours, the duration, the hotel promo and the hint, then subscribes
 * to the item's hotel-loading stream on the main thread. That subscription lives in a
 * CompositeDisposable that is cleared on every rebind and on recycle. Taps on the promo and on the
 * "more" label of a truncated hint are passed to the listener.
 */
package ru.cyvatix.screen.ticketdetails.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import cyvatix.common.ui.util.MonkeySafeClickListener

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ticket_flight_transfer_item.*

import ru.cyvatix.base.R
import ru.cyvatix.screen.ticketdetails.model.TransferHintModel
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentLayoverItemOld
import ru.cyvatix.utils.Hacks
import ru.cyvatix.utils.StringUtils

import timber.log.Timber

class TicketDetailsSegmentLayoverDelegateOld(
    private val listener: TicketDetailsTransferItemListener
) : AbsListItemAdapterDelegate<TicketDetailsSegmentLayoverItemOld, TicketDetailsItem, TicketDetailsSegmentLayoverDelegateOld.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because RecyclerView attaches item views itself.
        val view = layoutInflater.inflate(R.layout.ticket_flight_transfer_item, parent, false)
        return ViewHolder(view)
    }

    override fun isForViewType(item: TicketDetailsItem, items: MutableList<TicketDetailsItem>, position: Int): Boolean {
        return item is TicketDetailsSegmentLayoverItemOld
    }

    override fun onBindViewHolder(item: TicketDetailsSegmentLayoverItemOld, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    /**
     * Clearing the subscription here stops a previous item's loading stream from toggling the
     * chevron and progress bar of a holder that is being reused.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.dispose()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {
        override val containerView = itemView

        private val disposables = CompositeDisposable()

        private val context = itemView.context

        /**
         * Captured once at construction, before any bind changes the colour, so the short-transfer
         * branch can restore the layout's original ColorStateList.
         */
        private val defaultCityTextColors = tvCity.textColors

        private val defaultDurationTextColors = tvDuration.textColors

        fun bind(item: TicketDetailsSegmentLayoverItemOld) {
            // Drops the previous item's subscription before a new one is added, so only the
            // current item drives the loading views.
            disposables.clear()

            setUpCityText(item.cityNamePr, item.departureIata, item.airportName, item.isSameAirport, item.placeType)

            // Text colours are set to the negative colour for a long transfer and restored to the
            // layout defaults otherwise, so a recycled holder does not keep them.
            if (item.isLongTransfer) {
                setLongTransfer()
            } else {
                tvCity.setTextColor(defaultCityTextColors)
                tvDuration.setTextColor(defaultDurationTextColors)
            }

            tvDuration.text = StringUtils.getDurationString(context, item.transferDuration)

            vHotelsPromo.isVisible = item.isHotelPromoVisible
            // The listener is replaced on every bind, so a click always reports the item currently
            // shown.
            vHotelsPromo.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onFindHotelsNearbyClicked(item)
                }
            })
            // This must run after setUpCityText, because a non-empty hint hides tvAirportName even
            // when the same-airport branch just made it visible.
            setUpHints(item.hint)
            item.observeHotelsLoading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isLoading -> setUpHotelSearchView(isLoading) },
                    { error -> Timber.e(error) }
                )
                .addTo(disposables)
        }

        fun dispose() {
            disposables.clear()
        }

        private fun setUpHints(hint: TransferHintModel?) {
            if (hint == null || hint.text.isEmpty()) {
                tvHintMessage.isGone = true
            } else {
                showHint(hint)
                tvAirportName.isGone = true
            }
        }

        @SuppressLint("SetTextI18n")
        private fun setUpCityText(
            cityName: String?,
            departureIata: String?,
            airportName: String?,
            sameAirport: Boolean,
            placeType: String
        ) {
            tvCity.isVisible = true
            // A null departureIata throws NullPointerException here.
            val departureIataUpperCase = departureIata!!.toUpperCase()
            // A change of airport shows a place-type message and no airport line; the same airport
            // shows the city, or the IATA code when the city is null, plus an airport line.
            if (!sameAirport) {
                tvCity.text = getTextForPlaceType(placeType, departureIataUpperCase)
                tvAirportName.isGone = true
            } else {
                tvCity.text = if (cityName == null) {
                    context.getString(R.string.one_stop_over_iata, departureIataUpperCase)
                } else {
                    context.getString(R.string.one_stop_over_city, cityName)
                }
                tvAirportName.text = "$airportName, $departureIataUpperCase"
                tvAirportName.isVisible = true
            }
        }

        private fun showHint(hintModel: TransferHintModel) {
            val view = tvHintMessage
            // Truncation is deferred until the next pre-draw, because lineCount and layout are
            // only valid after the new text has been measured; the listener removes itself so it
            // runs once per showHint.
            view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                    truncateHintText(hintModel)
                    // Returning true lets the current frame draw, with the truncated text already
                    // set.
                    return true
                }
            })
            view.text = hintModel.text
            view.isVisible = true
        }

        /**
         * Cuts the hint down to its max lines and appends an ellipsis with a clickable "more" label.
         */
        private fun truncateHintText(hintModel: TransferHintModel): Unit = tvHintMessage.run {
            // Text that fits within maxLines is left as is, with no "more" label.
            if (lineCount <= maxLines) return

            val textItem = context.getString(R.string.transfer_hint_more)
            val ellipsis = context.getString(R.string.symbol_ellipsis_dots)

            // Reserves room for the ellipsis, the label and four extra characters.
            val lengthWithService = ellipsis.length + textItem.length + 4
            val lineEnd = layout.getLineEnd(Math.max(maxLines - 1, 0))
            val prevLineEnd = layout.getLineEnd(Math.max(maxLines - 2, 0))

            // Example: lengthWithService 12, prevLineEnd 40, lineEnd 80 gives (40 - 12) / 2 = 14,
            // so the cut is at 54. With lineEnd 50 it gives -2 / 2 = -1, so the offset is 12 and
            // the cut is min(52, 50) = 50.
            val itemIndexInit = (lineEnd - prevLineEnd - lengthWithService) / 2
            // When the last line is shorter than the reserved length, the offset falls back to the
            // reserved length itself, capped at lineEnd.
            val itemStartIndex = minOf(prevLineEnd + if (itemIndexInit >= 0) itemIndexInit else lengthWithService, lineEnd)
            // Keeps the text up to the cut, then the ellipsis and a space; suffix adds the label
            // after that.
            val prefix = "${text.subSequence(0, itemStartIndex)}$ellipsis "
            val suffix = prefix + textItem

            val text = SpannableString(suffix).apply {
                val clickableText = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Returns without notifying when Hacks.needToPreventDoubleClick() reports
                        // true.
                        if (Hacks.needToPreventDoubleClick()) return
                        listener.onShowTooltipClicked(hintModel)
                    }
                }
                // The span covers only the label, from the end of prefix to the end of the string.
                setSpan(clickableText, prefix.length, suffix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            setText(text)
            // Without a LinkMovementMethod, the ClickableSpan would receive no taps.
            movementMethod = LinkMovementMethod.getInstance()
            // Sets the colour drawn behind the span while it is pressed.
            highlightColor = ContextCompat.getColor(context, R.color.ticket_details_transfer_text_accent)
        }

        /**
         * Any placeType other than the two station values, including an unknown one, falls back to
         * the airport message.
         */
        private fun getTextForPlaceType(placeType: String, iata: String) = when (placeType) {
            "railway_station" -> itemView.resources.getString(R.string.stop_over_alert_railway, iata)
            "bus_station" -> itemView.resources.getString(R.string.stop_over_alert_bus, iata)
            else -> itemView.resources.getString(R.string.stop_over_alert_airport, iata)
        }

        private fun setLongTransfer() {
            val negativeColorRes = ContextCompat.getColor(context, R.color.ticket_details_transfer_text_negative)
            tvCity.setTextColor(negativeColorRes)
            tvDuration.setTextColor(negativeColorRes)
        }

        /**
         * The chevron and the progress bar are shown in turn, never together.
         */
        private fun setUpHotelSearchView(isLoading: Boolean) {
            ivChevronRight.isVisible = isLoading == false
            hotelsProgressBar.isVisible = isLoading
        }
    }

    /**
     * Receives the hint's "more" tap with its TransferHintModel, and the hotel-promo tap with the
     * bound item.
     */
    interface TicketDetailsTransferItemListener {

        fun onShowTooltipClicked(hintModel: TransferHintModel)

        fun onFindHotelsNearbyClicked(item: TicketDetailsSegmentLayoverItemOld)
    }
}
