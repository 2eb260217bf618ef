/*
 * Shows the guests, arrival and departure rows of a booking confirmation. All three are containers
 * in one inflated layout, and each reuses the child ids iconImageView, titleTextView and
 * subtitleTextView. create inflates that layout and casts its root to this class. bindTo then
 * fills every container from a DatesViewModel, setting its icon, its title and its subtitle.
 */
package com.calbelor.ui.screen.hotel.confirmation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cyvatix.common.ui.util.getDrawable
import cyvatix.common.ui.util.getString
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel.DatesViewModel
import com.calbelor.ui.view.recycler.ItemView
import com.ixdelia.utils.kotlin.printMediumDateWithoutYear

class BookingConfirmDatesView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs), ItemView<DatesViewModel> {

    override fun bindTo(model: DatesViewModel) {
        // Lookups start from each container because the three containers share child ids. A
        // findViewById on this view would stop at the first match in the tree, which is the same
        // child every time.
        val guestsContainer = findViewById<View>(R.id.guestsContainer)
        guestsContainer.findViewById<ImageView>(R.id.iconImageView).setImageDrawable(
            guestsContainer.getDrawable(R.drawable.hl_ic_booking_confirm_guests)
        )
        guestsContainer.findViewById<TextView>(R.id.titleTextView).text = model.guests
        guestsContainer.findViewById<TextView>(R.id.subtitleTextView).text = model.guestsDetails

        val arrivalContainer = findViewById<View>(R.id.arrivalContainer)
        arrivalContainer.findViewById<ImageView>(R.id.iconImageView).setImageDrawable(
            arrivalContainer.getDrawable(R.drawable.hl_ic_booking_confirm_arrival)
        )
        // Only the date is formatted here, without its year, and then placed into the title format
        // string. The subtitle gets the already prepared model text.
        arrivalContainer.findViewById<TextView>(R.id.titleTextView).text = arrivalContainer.getString(
            R.string.hl_booking_confirm_arrival_title_format,
            model.arrival.printMediumDateWithoutYear(arrivalContainer.context)
        )
        arrivalContainer.findViewById<TextView>(R.id.subtitleTextView).text = model.arrivalDetails

        // This follows the same steps as arrival, with the departure icon, format string and date.
        val departureContainer = findViewById<View>(R.id.departureContainer)
        departureContainer.findViewById<ImageView>(R.id.iconImageView).setImageDrawable(
            departureContainer.getDrawable(R.drawable.hl_ic_booking_confirm_departure)
        )
        departureContainer.findViewById<TextView>(R.id.titleTextView).text = departureContainer.getString(
            R.string.hl_booking_confirm_departure_title_format,
            model.departure.printMediumDateWithoutYear(departureContainer.context)
        )
        departureContainer.findViewById<TextView>(R.id.subtitleTextView).text = model.departureDetails
    }

    companion object {
        /**
         * The layout's root must be this class, or the cast throws ClassCastException. Passing
         * false means the parent is used only for layout params, and the caller attaches the view.
         */
        fun create(parent: ViewGroup): BookingConfirmDatesView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflater.inflate(
                R.layout.hl_booking_confirm_dates_view,
                parent,
                false
            ) as BookingConfirmDatesView
        }
    }
}
