/*
 * Fills the sharing card from SharingHotelCardViewData and reports when its photo is ready. init
 * inflates the card's layout into this view, so bindTo() can find the child views right away.
 * bindTo() sets each field and hides the ones that have no data. bindPhoto() starts the Fresco
 * load and feeds the outcome into a BehaviorRelay, which keeps the latest value, so a subscriber
 * that arrives after loading still receives it.
 */
package com.calbelor.ui.screen.hotel.sharing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import android.graphics.drawable.Animatable
import com.calbelor.api.ImageUrlProvider
import com.calbelor.core.R
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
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

    private val imageLoading = BehaviorRelay.create<Boolean>()

    /** Emits once the hotel photo has loaded (true) or failed (false); true at once without a photo. */
    fun observeImageLoading(): Observable<Boolean> = imageLoading

    fun bindTo(data: SharingHotelCardViewData) {
        val hotel = data.hotel
        // Only the first photo id is used; with no photos, the photo view is hidden.
        bindPhoto(hotel.photoIds.firstOrNull())
        findViewById<TextView>(R.id.hotelNameView).text = hotel.name
        findViewById<TextView>(R.id.hotelStarsView).apply {
            isVisible = hotel.stars > 0
            // One star character is shown per star, so 4 gives four stars, and 0 hides the view.
            text = "★".repeat(hotel.stars)
        }
        findViewById<TextView>(R.id.hotelRatingView).apply {
            isVisible = hotel.rating > 0
            // The rating is kept in tenths, 85 is shown as 8.5.
            text = String.format(Locale.getDefault(), "%.1f", hotel.rating / 10.0)
        }
        findViewById<TextView>(R.id.hotelAddressView).text = hotel.address
        findViewById<TextView>(R.id.datesView).apply {
            // The dates show only when both are set; otherwise the text from an earlier bind
            // remains but is hidden.
            isVisible = data.checkIn != null && data.checkOut != null
            if (isVisible) {
                // DATE_FORMAT gives the day and the short month name, for example "3 Mar – 7 Mar".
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

    private fun bindPhoto(photoId: Long?) {
        val photoView = findViewById<SimpleDraweeView>(R.id.hotelPhotoView)
        photoView.isVisible = photoId != null
        if (photoId == null) {
            // Without a photo there is nothing to wait for, so readiness is reported at once.
            imageLoading.accept(true)
            return
        }
        // The image is requested at the screen's width and the dimen's height, both in pixels.
        val width = resources.displayMetrics.widthPixels
        val height = resources.getDimensionPixelSize(R.dimen.hl_sharing_hotel_photo_height)
        photoView.controller = Fresco.newDraweeControllerBuilder()
            .setUri(ImageUrlProvider.hotelImage(photoId, width, height))
            .setOldController(photoView.controller)
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    imageLoading.accept(true)
                }

                override fun onFailure(id: String?, throwable: Throwable?) {
                    imageLoading.accept(false)
                }
            })
            .build()
    }

    private fun formatPrice(price: Double, currency: String?): String {
        // Uses the default locale's currency format with no fraction digits, so 1234.6 in a US
        // locale gives $1,235.
        val format = NumberFormat.getCurrencyInstance()
        format.maximumFractionDigits = 0
        // The code is upper-cased with Locale.US so that device locale rules cannot change it. An
        // unknown code makes Currency.getInstance throw, and runCatching turns that into keeping
        // the locale's own currency.
        currency?.let { code ->
            runCatching { Currency.getInstance(code.toUpperCase(Locale.US)) }.getOrNull()?.let { format.currency = it }
        }
        return format.format(price)
    }

    private companion object {
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM")
    }
}
