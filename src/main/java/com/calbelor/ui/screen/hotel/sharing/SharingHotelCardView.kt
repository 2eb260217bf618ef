package com.calbelor.ui.screen.hotel.sharing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.calbelor.core.R
import org.threeten.bp.format.DateTimeFormatter
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * The hotel card of the sharing image: name, stars and rating, address, the dates and the price
 * of the offer.
 */
class SharingHotelCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.hl_view_sharing_hotel_card, this, true)
    }

    fun bindTo(data: SharingHotelCardViewData) {
        val hotel = data.hotel
        findViewById<TextView>(R.id.hotelNameView).text = hotel.name
        findViewById<TextView>(R.id.hotelStarsView).apply {
            isVisible = hotel.stars > 0
            text = "★".repeat(hotel.stars)
        }
        findViewById<TextView>(R.id.hotelRatingView).apply {
            isVisible = hotel.rating > 0
            // The rating is kept in tenths, 85 is shown as 8.5.
            text = String.format(Locale.getDefault(), "%.1f", hotel.rating / 10.0)
        }
        findViewById<TextView>(R.id.hotelAddressView).text = hotel.address
        findViewById<TextView>(R.id.datesView).apply {
            isVisible = data.checkIn != null && data.checkOut != null
            if (isVisible) {
                text = "${DATE_FORMAT.format(data.checkIn)} – ${DATE_FORMAT.format(data.checkOut)}"
            }
        }
        findViewById<TextView>(R.id.priceView).apply {
            val offer = data.offer
            isVisible = offer != null
            if (offer != null) {
                text = formatPrice(offer.price, data.currency)
            }
        }
    }

    private fun formatPrice(price: Double, currency: String?): String {
        val format = NumberFormat.getCurrencyInstance()
        format.maximumFractionDigits = 0
        currency?.let { code ->
            runCatching { Currency.getInstance(code.toUpperCase(Locale.US)) }.getOrNull()?.let { format.currency = it }
        }
        return format.format(price)
    }

    private companion object {
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM")
    }
}
