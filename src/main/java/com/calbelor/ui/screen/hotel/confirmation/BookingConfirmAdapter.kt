/*
 * Turns a BookingConfirmViewModel into a flat list of section models and lets one SectionDelegate
 * per model class pick the row for each. Rows whose view implements ItemView bind themselves with
 * payloads. For any other row SectionDelegate fills in the view itself, and it handles only hotel
 * info and free cancellation. The offer and price detail views get the screen's action relay so
 * their clicks reach it.
 */
package com.calbelor.ui.screen.hotel.confirmation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel.DatesViewModel
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel.ExcludedTaxesViewModel
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel.FreeCancelViewModel
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel.HotelInfoViewModel
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel.OfferViewModel
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel.PriceDetailsViewModel
import com.calbelor.ui.screen.hotel.confirmation.view.BookingConfirmDatesView
import com.calbelor.ui.screen.hotel.confirmation.view.BookingConfirmExcludedTaxesView
import com.calbelor.ui.screen.hotel.confirmation.view.BookingConfirmOfferView
import com.calbelor.ui.screen.hotel.confirmation.view.BookingConfirmPriceDetailsView
import com.calbelor.ui.view.recycler.ItemView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The sections of the booking confirmation, top to bottom: the hotel, the offer, the price
 * details, the taxes paid at the hotel, the dates and the free cancellation note. Empty sections
 * are left out.
 */
class BookingConfirmAdapter(
    viewActions: PublishRelay<BookingConfirmView.Action>
) : ListDelegationAdapter<List<Any>>() {

    init {
        // Starts empty so the adapter has a list to count before the first bind.
        items = emptyList()
        with(delegatesManager) {
            // Registered by class; a delegate claims a row when the item is an instance of its
            // class.
            addDelegate(SectionDelegate(HotelInfoViewModel::class.java) { parent ->
                inflate(parent, R.layout.hl_booking_confirm_hotel_info_view)
            })
            // These two views are given the shared relay; the other sections are built without it.
            addDelegate(SectionDelegate(OfferViewModel::class.java) { parent ->
                BookingConfirmOfferView.create(parent, viewActions)
            })
            addDelegate(SectionDelegate(PriceDetailsViewModel::class.java) { parent ->
                BookingConfirmPriceDetailsView.create(parent, viewActions)
            })
            addDelegate(SectionDelegate(ExcludedTaxesViewModel::class.java) { parent ->
                BookingConfirmExcludedTaxesView.create(parent)
            })
            addDelegate(SectionDelegate(DatesViewModel::class.java) { parent ->
                BookingConfirmDatesView.create(parent)
            })
            // Only the Content case has a row; bind drops every other free cancellation model, so
            // none reaches the adapter without a delegate.
            addDelegate(SectionDelegate(FreeCancelViewModel.Content::class.java) { parent ->
                inflate(parent, R.layout.hl_booking_confirm_free_cancel_view)
            })
        }
    }

    fun bind(model: BookingConfirmViewModel) {
        // listOfNotNull drops any null entry, and the two filters turn unwanted cases into null.
        // An Empty excluded taxes model, or a free cancellation model that is not Content, makes
        // that section vanish; with both dropped, four rows remain.
        items = listOfNotNull(
            model.hotelInfo,
            model.offer,
            model.priceDetails,
            model.excludedTaxes.takeIf { it !is ExcludedTaxesViewModel.Empty },
            model.dates,
            model.freeCancel as? FreeCancelViewModel.Content
        )
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
    }

    private class SectionDelegate<T : Any>(
        private val modelClass: Class<T>,
        private val createView: (ViewGroup) -> View
    ) : AdapterDelegate<List<Any>>() {

        override fun isForViewType(items: List<Any>, position: Int): Boolean = modelClass.isInstance(items[position])

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(createView(parent)) {}

        override fun onBindViewHolder(
            items: List<Any>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) {
            val model = items[position]
            val view = holder.itemView
            // ItemView rows bind themselves with payloads; of the rest only the hotel info and
            // free cancellation models are filled in here, and any other pairing is left unbound.
            when {
                view is ItemView<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    (view as ItemView<Any>).bindTo(model, payloads)
                }
                model is HotelInfoViewModel -> bindHotelInfo(view, model)
                model is FreeCancelViewModel.Content -> view.findViewById<TextView>(R.id.freeCancelText).text = model.text
            }
        }

        // The hotel's stars, or its kind of property when it has none, its rating and address.
        private fun bindHotelInfo(view: View, model: HotelInfoViewModel) {
            view.findViewById<TextView>(R.id.hotelInfoName).text = model.hotelLocationModel.hotelName
            view.findViewById<TextView>(R.id.hotelInfoStars).apply {
                // With 3 stars the text is three star signs; with 0 stars it falls back to the
                // property type, and with neither the row hides.
                isVisible = model.stars > 0 || model.propertyType != null
                text = if (model.stars > 0) "★".repeat(model.stars) else model.propertyType
            }
            view.findViewById<TextView>(R.id.hotelInfoRating).apply {
                // A rating of 0 or below hides the row, though the text is still set. The number
                // is formatted in the default locale, so the decimal mark follows it.
                isVisible = model.rating > 0
                // The rating is kept in tenths: 85 is shown as 8.5.
                text = String.format("%.1f", model.rating / RATING_SCALE)
            }
            view.findViewById<TextView>(R.id.hotelInfoAddress).text = model.hotelLocationModel.hotelAddress
        }
    }

    private companion object {
        const val RATING_SCALE = 10.0

        /**
         * attachToRoot is false because the RecyclerView attaches the row itself.
         */
        fun inflate(parent: ViewGroup, layoutRes: Int): View =
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}
