/*
 * Shows an info card for the selected map item. The constructor inflates the card content, wires
 * the close button and sizes the photo. bindTo then switches the card between a point layout with
 * category and distance badges and a hotel layout with address and photo. Each fill method hides
 * the other layout's views, so the same card can be rebound to either item kind.
 */
package com.calbelor.ui.screen.hotel.map

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.cardview.widget.CardView
import androidx.core.view.isGone
import androidx.core.view.isVisible

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getString

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.calbelor.api.ImageUrlProvider
import com.calbelor.api.model.Coordinates
import com.calbelor.core.R
import com.calbelor.ui.utils.Size
import com.calbelor.utils.AndroidUtils

import kotlinx.android.synthetic.main.hl_poi_info_map_view.view.*

class PoiInfoMapView : CardView {
    // Invoked on close taps. When it is null, taps do nothing.
    var closeClickListener: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.hl_poi_info_map_view, this, true)
        closeButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                closeClickListener?.invoke()
            }
        })
        // Makes the photo 16 dp, converted to pixels, shorter than the computed size height. The
        // lazy size is first computed on this access.
        hotelImageView.apply { layoutParams.height = size.height - AndroidUtils.dpToPx(context, 16) }.requestLayout()
        // Layout preview only: binds a sample city-centre point so the editor shows a filled card.
        if (isInEditMode) {
            val previewItem = HotelMapView.MapItem.Poi(
                    title = "Poi name",
                    position = Coordinates(0.0, 0.0),
                    categoryId = "city_center",
                    categoryName = getString(R.string.hl_poi_city_center),
                    distanceToHotel = "1.5"
            )
            bindTo(previewItem)
        }
    }

    private val size: Size by lazy { sizeFor(context) }

    fun bindTo(model: HotelMapView.MapItem) {
        titleTextView.text = model.title
        when (model) {
            is HotelMapView.MapItem.Poi -> fillPoi(model)
            is HotelMapView.MapItem.CurrentHotel -> fillHotel(model)
        }
    }

    private fun fillPoi(poi: HotelMapView.MapItem.Poi) {
        badgesLayout.isVisible = true
        hotelImageView.isGone = true
        addressTextView.isGone = true
        badgesLayout.apply {
            // Clears earlier badges so that rebinding does not stack them. The category badge
            // comes first, then the distance badge.
            removeAllViews()
            addView(PoiInfoBadgeView.create(this, PoiInfoBadgeViewModel.Category(poi)))
            addView(PoiInfoBadgeView.create(this, PoiInfoBadgeViewModel.Distance(poi.distanceToHotel)))
        }
    }

    private fun fillHotel(hotel: HotelMapView.MapItem.CurrentHotel) {
        badgesLayout.isGone = true
        addressTextView.isVisible = true
        addressTextView.text = hotel.hotel.address
        val photoId = hotel.hotel.photoIds.firstOrNull()
        hotelImageView.isVisible = photoId != null
        // With no photo, the image view stays hidden and its previous controller is left
        // untouched.
        photoId ?: return
        val imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(ImageUrlProvider.hotelImage(photoId, size.width, size.height)))
                .setProgressiveRenderingEnabled(true)
                .build()
        // Passing the old controller lets Fresco reuse it rather than building a new one on every
        // rebind. The request asks for the image at the card's computed width and height.
        hotelImageView.controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(hotelImageView.controller)
                .build()
    }

    private companion object {
        const val IMAGE_RATIO = 2.46f
    }
}
