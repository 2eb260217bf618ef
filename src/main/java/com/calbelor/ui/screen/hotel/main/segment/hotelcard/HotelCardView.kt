package com.calbelor.ui.screen.hotel.main.segment.hotelcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.calbelor.core.R
import com.calbelor.ui.utils.kotlin.propertyName
import com.calbelor.ui.view.badge.BadgeFlexboxLayout
import com.calbelor.ui.view.badge.HotelStarRatingView
import com.calbelor.ui.view.image.ImageListData
import com.calbelor.ui.view.image.ImageRecyclerView
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

/**
 * The collapsing header of the hotel screen: the photo pager, the hotel's name with its stars or
 * property type, and its badges. Photo clicks and swipes come out of [observeUiActions].
 */
class HotelCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ItemView<HotelCardModel> {

    private val photosView: ImageRecyclerView
    private val nameView: TextView
    private val starsView: HotelStarRatingView
    private val propertyTypeView: TextView
    private val badgesView: BadgeFlexboxLayout

    /**
     * The photos last handed to the pager. It is null until the first Content model arrives, so
     * that first model is always bound.
     */
    private var boundPhotos: ImageListData? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.hl_view_hotel_card, this, true)
        photosView = findViewById(R.id.hotelCardPhotos)
        nameView = findViewById(R.id.hotelCardName)
        starsView = findViewById(R.id.hotelCardStars)
        propertyTypeView = findViewById(R.id.hotelCardPropertyType)
        badgesView = findViewById(R.id.hotelCardBadges)
    }

    /**
     * The cast only widens the stream's type to Any. Each photo action passes through unchanged.
     */
    fun observeUiActions(): Observable<Any> = photosView.observePhotoActions().cast(Any::class.java)

    /**
     * Any model other than Content hides the name, badges, stars and property type. The pager
     * keeps the last photos it was given.
     */
    override fun bindTo(model: HotelCardModel) {
        val content = model as? HotelCardModel.Content
        nameView.isVisible = content != null
        badgesView.isVisible = content != null
        if (content == null) {
            starsView.isVisible = false
            propertyTypeView.isVisible = false
            return
        }

        // The pager is rebound only for new photos, so a rebind keeps the photo being viewed.
        val photos = ImageListData(content.photoIds, content.initialPhotoIndex)
        if (photos != boundPhotos) {
            boundPhotos = photos
            photosView.bindTo(photos)
        }
        nameView.text = content.name
        // Stars for rated hotels; the kind of property for the others.
        starsView.isVisible = content.stars > 0
        starsView.numStars = content.stars
        propertyTypeView.isVisible = content.stars == 0
        propertyTypeView.text = content.propertyType.propertyName(resources)
        badgesView.bindTo(content.baseBadgesModel)
    }
}
