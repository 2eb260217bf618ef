/*
 * Binds one hotel search result to a card showing photos, rating badge, location and distance
 * badges, a price block and dates, and turns taps and photo swipes into actions pushed into a
 * shared relay. Cards are built through create, which injects the relay and an optional width cap,
 * and bindTo is then called for each model. bindTo fills each area in turn, and bindPrice picks
 * one of five price layouts from the room availability. Rx subscriptions are made in
 * onAttachedToWindow and disposed in onDetachedFromWindow. Those subscriptions read the most
 * recently bound model, so bindTo must run before the user can interact.
 */
package com.calbelor.ui.view.hotel.item

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getDrawable
import cyvatix.common.ui.util.getQuantityString
import cyvatix.common.ui.util.getSize
import cyvatix.common.ui.util.getString
import com.calbelor.api.model.Proposal
import com.calbelor.api.model.Proposal.MealType
import com.calbelor.api.model.SearchResultResponse
import com.calbelor.core.developer.di.CoreDeveloperComponent
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.search.di.CoreSearchComponent
import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.kotlin.hasSpecialOffer
import com.calbelor.sdk.kotlin.hasValidDiscount
import com.calbelor.sdk.kotlin.upsaleOfferWithBetterMealOrRefundable
import com.calbelor.sdk.model.RoomsAvailability
import com.calbelor.ui.utils.kotlin.badgeTitle
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.ui.view.PriceGroupView
import com.calbelor.ui.view.badge.BadgeFlexboxLayout
import com.calbelor.ui.view.badge.BadgeLayoutViewModel
import com.calbelor.ui.view.badge.HotelStarRatingView
import com.calbelor.ui.view.hotel.HotelListItemDelegate
import com.calbelor.ui.view.hotel.HotelListItemViewAction
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.calbelor.ui.view.hotel.HotelListItemViewPayload
import com.calbelor.ui.view.hotel.R
import com.calbelor.ui.view.image.HotelPhotoViewAction
import com.calbelor.ui.view.image.ImageListData
import com.calbelor.ui.view.image.ImageRecyclerView
import com.calbelor.ui.view.swipeanimation.ScrollingAnimationView
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.CompositeDisposableComponent
import com.calbelor.utils.DistanceFormatter
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.distance.UnitSystem
import com.ixdelia.utils.kotlin.short
import io.denison.typedvalue.common.BoolValue
import io.reactivex.Observable
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import timber.log.Timber

/**
 * Instances are built through create, which inflates the card layout and sets the relay and width
 * cap.
 */
@SuppressLint("ViewConstructor")
class HotelListItemView constructor(context: Context, attrs: AttributeSet? = null) :
    HotelListItemDelegate.HotelListCardView(context, attrs),
    CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * Text colors for the price and price details lines, chosen by which price branch is bound.
     */
    private val priceColorDefault = getColor(R.color.gray_303030)
    private val priceColorDiscount = getColor(R.color.blue_2196F3)
    private val priceColorSpecialOffer = getColor(R.color.red_D0021B)
    private val priceColorSoldOut = getColor(R.color.red_D0021B)

    /**
     * Label backgrounds are loaded lazily, so a drawable is read only when a card first shows that
     * kind of label.
     */
    private val priceLabelDiscountBackground by lazy {
        getDrawable(R.drawable.hl_sr_item_label_discount_background)
    }
    private val priceLabelLastRoomsBackground by lazy {
        getDrawable(R.drawable.hl_sr_item_label_last_rooms_background)
    }
    private val priceLabelSpecialOfferBackground by lazy {
        getDrawable(R.drawable.hl_sr_item_label_special_offer_background)
    }

    /**
     * Gap between the flash icon and the price text. Only the special-offer branch uses it; every
     * other branch resets the padding to 0.
     */
    private val priceDrawablePadding = getSize(R.dimen.hl_sr_item_price_drawable_padding)

    /**
     * Formatters and the debug preference come from the component singletons once per card, when
     * the view is constructed.
     */
    private val priceFormatter: PriceFormatter = CoreSearchComponent.get().priceFormatter()
    private val currencySignFormatter: CurrencySignFormatter = CoreSearchComponent.get().currencySignFormatter()
    private val showHotelListItemDebugViewPref: BoolValue = CoreDeveloperComponent.get().developerPreferences().showHotelListItemDebugView

    /**
     * Optional width cap applied in onMeasure. Null means the parent's width spec is used
     * unchanged.
     */
    private var maxWidth: Int? = null
    /**
     * Set in bindTo and read only when the first photo finishes loading.
     */
    private var showSwipeHintAnimation = false
    /**
     * Guards against starting a second hint overlay while one is still playing. It is cleared in
     * the animation's end listener.
     */
    private var hintAnimationRunning = false

    /**
     * Set only by create. Every subscription and callback pushes into this relay, so a view built
     * any other way throws on its first event.
     */
    private lateinit var uiActions: PublishRelay<Any>
    /**
     * Replaced on every bindTo. The click lambdas read it when an event fires, so they always
     * report the currently bound hotel.
     */
    private lateinit var model: HotelListItemViewModel

    /**
     * Subscriptions are recreated on every attach because onDetachedFromWindow resets the
     * composite disposable.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Photo taps and taps on the empty placeholder both become a Clicked action. A photo maps
        // to its index in photoIds, which is -1 if the id is not in the list, and the placeholder
        // always maps to position 0.
        Observable.merge(
            findViewById<ImageRecyclerView>(R.id.photosViewPager)
                .observePhotoActions()
                .ofType(HotelPhotoViewAction.PhotoClicked::class.java)
                .map { model.hotel.hotel.photoIds.indexOf(it.id) },
            findViewById<View>(R.id.noPhotoContainer).singleClicks().map { 0 }
        )
            .subscribe(
                { position ->
                    uiActions.accept(HotelListItemViewAction.Clicked(model, position))
                },
                Timber::w
            )
            .keepUntilDestroy()
        // PhotoSwiped is emitted for every viewed photo. InteractionHappened is emitted only for
        // positions other than 0, so returning to the first photo reports a swipe but not an
        // interaction.
        findViewById<ImageRecyclerView>(R.id.photosViewPager)
            .observePhotoActions()
            .ofType(HotelPhotoViewAction.PhotoViewed::class.java)
            .map { model.hotel.hotel.photoIds.indexOf(it.id) }
            .doOnNext { position ->
                uiActions.accept(HotelListItemViewAction.PhotoSwiped(model, position))
            }
            .filter { it != 0 }
            .subscribe(
                { position ->
                    uiActions.accept(HotelListItemViewAction.InteractionHappened(model, position))
                },
                Timber::w
            )
            .keepUntilDestroy()
        // The hint animation is tried only after the photo at position 0 has loaded.
        // startSwipeHintAnimation decides whether it actually runs.
        findViewById<ImageRecyclerView>(R.id.photosViewPager)
            .observePhotoActions()
            .ofType(HotelPhotoViewAction.PhotoLoaded::class.java)
            .filter { it.position == 0 }
            .subscribe(
                { startSwipeHintAnimation() },
                Timber::w
            )
            .keepUntilDestroy()
        // The favorite badge forwards taps as LikeClicked. The badge is only visible when bindTo
        // found the hotel to be a favorite and favorites to be available.
        findViewById<ImageView>(R.id.favoriteBadgeView)
            .singleClicks()
            .subscribe(
                { uiActions.accept(HotelListItemViewAction.LikeClicked(model)) },
                Timber::w
            )
            .keepUntilDestroy()
    }

    /**
     * Narrows the width spec when a positive maxWidth is smaller than the parent width, and keeps
     * the parent's measure mode. Example: with a parent of 1080 and maxWidth 720, the card is
     * measured at 720. With maxWidth 1080, 1200 or 0, the original spec is passed through.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val maxWidth = maxWidth
        val measureSpec = when {
            maxWidth != null && maxWidth in 1..(parentWidth - 1) -> {
                MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec))
            }
            else -> widthMeasureSpec
        }
        super.onMeasure(measureSpec, heightMeasureSpec)
    }

    /**
     * Overlays a scrolling animation on the card view and reports SwipeAnimationHintShown through
     * the relay when it ends. The running flag stays set until then, so repeated first-photo loads
     * do not start a second overlay.
     */
    private fun startSwipeHintAnimation() {
        if (showSwipeHintAnimation && !hintAnimationRunning) {
            hintAnimationRunning = true
            ScrollingAnimationView(context).apply {
                // The overlay's corner radius comes from the same dimension resource as the card's
                // corner radius, so the two stay in step.
                cornerRadius = this.resources.getDimensionPixelSize(R.dimen.hl_sr_item_corner_radius).toFloat()
                onAnimationEndListener = {
                    hintAnimationRunning = false
                    uiActions.accept(HotelListItemViewAction.SwipeAnimationHintShown)
                }
                attachTo(this@HotelListItemView.findViewById<CardView>(R.id.cardView))
            }
        }
    }

    /**
     * Disposes every subscription made in onAttachedToWindow before the view leaves the window, so
     * a detached card no longer pushes actions.
     */
    override fun onDetachedFromWindow() {
        resetCompositeDisposable()
        super.onDetachedFromWindow()
    }

    /**
     * Only the first payload is read, and only when it is a HotelListItemViewPayload. Without one,
     * the card is not selected, no hint is requested and the photo position is 0. Because the same
     * view can be bound again, each bind step sets the visibility of every view it controls.
     */
    override fun bindTo(model: HotelListItemViewModel, payloads: List<Any>) {
        this.model = model
        val payload = (payloads.firstOrNull() as? HotelListItemViewPayload)
        val isTablet = AndroidUtils.isTablet(context)
        // Selection is shown only on tablets. On phones, isSelected is always false, whatever the
        // payload says.
        isSelected = isTablet && payload?.isSelected == true
        showSwipeHintAnimation = !showSwipeHintAnimation && !isTablet && payload?.showSwipeHintAnimation == true &&
                model.hotel.hotel.photoIds.size > 1

        findViewById<ImageView>(R.id.favoriteBadgeView).isVisible = model.isFavorite && model.isFavoriteAvailable

        // The pager is positioned from the payload's photoPosition, so a rebind can keep the photo
        // the user had scrolled to.
        bindPhotos(model, (payloads.firstOrNull() as? HotelListItemViewPayload)?.photoPosition ?: 0)
        bindBadges(model)
        bindLocationBadge(model)
        bindDistanceBadge(model)
        bindPrice(model)
        bindDates(model)
        bindTitle(model)
        bindDebugInfo(model)

        // The invalid-filters overlay has three parts: background, icon and text. All three are
        // toggled together from isFiltered.
        findViewById<View>(R.id.invalidFiltersBackground).isVisible = model.isFiltered
        findViewById<ImageView>(R.id.invalidFiltersIcon).isVisible = model.isFiltered
        findViewById<TextView>(R.id.invalidFiltersTextView).isVisible = model.isFiltered
    }

    /**
     * Shows either the placeholder group or the photo group, never both. The pager is bound only
     * when there is at least one photo id.
     */
    private fun bindPhotos(model: HotelListItemViewModel, photoPosition: Int) {
        val photoIds = model.hotel.hotel.photoIds
        findViewById<Group>(R.id.noPhotoGroup).isVisible = photoIds.isEmpty()
        findViewById<Group>(R.id.photoGroup).isVisible = photoIds.isNotEmpty()
        if (photoIds.isNotEmpty()) {
            findViewById<ImageRecyclerView>(R.id.photosViewPager)
                .bindTo(ImageListData(photoIds, photoPosition))
        }
    }

    /**
     * At most one badge is shown. A badge of type "overall" is preferred, then "vibe", and with
     * neither the layout gets an empty badge list but still shows the rating and review count.
     */
    private fun bindBadges(model: HotelListItemViewModel) {
        val card = model.hotel.hotel
        val badge =
            model
                .hotel
                .searchCardBadges
                .firstOrNull { it.type == "overall" }
                ?: model
                    .hotel
                    .searchCardBadges
                    .firstOrNull { it.type == "vibe" }
        findViewById<BadgeFlexboxLayout>(R.id.badgesLayout).bindTo(
            BadgeLayoutViewModel(
                badges = badge?.let { listOf(BadgeLayoutViewModel.HotelBadge(it.label, it.color)) } ?: emptyList(),
                rating = card.rating,
                reviewsCount = card.ratingReviewsCount,
                showReviewsCount = true
            )
        )
    }

    /**
     * For hotels outside the searched city, the city name is shown. Otherwise the first district
     * is shown. If the city name is null, the chain falls back to the first district as well. With
     * neither, the badge is hidden.
     */
    private fun bindLocationBadge(model: HotelListItemViewModel) {
        val district = if (model.isExternalCityHotel) {
            model.hotel.hotel.city.name
        } else {
            null
        } ?: model.hotel.hotel.districts.firstOrNull()?.name

        if (district != null) {
            findViewById<TextView>(R.id.locationBadgeView).apply {
                visibility = View.VISIBLE
                text = district
            }
        } else {
            findViewById<TextView>(R.id.locationBadgeView).apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * A nearby metro station is preferred over the model's distance target, but only when the
     * metro badge is enabled and the hotel is more than 5000 from the center. Example: 6000 from
     * the center with a station at 400 shows the metro badge; a station at 1200 falls through to
     * the target badge.
     */
    private fun bindDistanceBadge(model: HotelListItemViewModel) {
        val hotel = model.hotel.hotel
        val distanceTarget = model.distanceTarget
        val distance = distanceTarget?.distanceTo(hotel)?.toInt()
        if (model.showDistanceToMetroBadge && hotel.distanceToCenter > 5000) {
            // A missing metro entry becomes the pair null to 0, so the check below fails and the
            // code falls through to the target badge.
            val (metroStation, metroDistance) = hotel.nearestPoisByCategory["metro_station"] ?: null to 0
            if (metroStation != null && metroDistance < 900) {
                findViewById<TextView>(R.id.distanceBadgeView).visibility = View.VISIBLE
                bindDistanceBadge(
                    model.unitSystem,
                    distanceBadgeIcon(metroStation.category, locationId = hotel.city.id),
                    metroStation.name,
                    metroDistance
                )
                // Returning here keeps the target branch below from overwriting the metro badge.
                return
            }
        }
        // distance is null whenever distanceTarget is null or cannot measure this hotel, and the
        // badge is then hidden.
        if (distanceTarget != null && distance != null) {
            findViewById<TextView>(R.id.distanceBadgeView).visibility = View.VISIBLE
            bindDistanceBadge(
                model.unitSystem,
                distanceBadgeIcon(distanceTarget, locationId = hotel.city.id),
                distanceTarget.badgeTitle(resources, hotel),
                distance
            )
        } else {
            findViewById<TextView>(R.id.distanceBadgeView).visibility = View.GONE
        }
    }

    /**
     * Sets the icon at the start of the badge and builds the text as formatted distance, a dash,
     * then the title, for example a distance followed by " - " and the station name.
     */
    private fun bindDistanceBadge(
        unitSystem: UnitSystem,
        @DrawableRes badgeIcon: Int,
        badgeTitle: String,
        distance: Int
    ) {
        findViewById<TextView>(R.id.distanceBadgeView).setCompoundDrawablesRelativeWithIntrinsicBounds(
            getDrawable(badgeIcon),
            null,
            null,
            null
        )
        findViewById<TextView>(R.id.distanceBadgeView).text = "${
            DistanceFormatter(resources).formatShortWithFirstKmScaledToMeters(
                distance,
                unitSystem
            )
        } - $badgeTitle"
    }

    /**
     * Turns a distance target into a category string and reuses the category-to-icon table below.
     * Point-of-interest and multi-location targets bring their own category.
     */
    @DrawableRes
    private fun distanceBadgeIcon(distanceTarget: DistanceTarget, locationId: Int): Int {
        val category = when (distanceTarget) {
            is DistanceTarget.SingleLocation.Airport -> {
                "airport"
            }
            is DistanceTarget.SingleLocation.Hotel -> {
                "hotel"
            }
            is DistanceTarget.SingleLocation.Poi -> {
                distanceTarget.poi.category
            }
            is DistanceTarget.SingleLocation.CityCenter -> {
                "city_center"
            }
            is DistanceTarget.SingleLocation.MapPoint,
            is DistanceTarget.SingleLocation.SearchPoint -> {
                "search_location"
            }
            is DistanceTarget.SingleLocation.UserLocation -> {
                "my_location"
            }
            is DistanceTarget.MultipleLocations -> {
                distanceTarget.category
            }
        }
        return distanceBadgeIcon(category, locationId)
    }

    /**
     * Maps a category to its icon. Hotel, sight, search location and any category not listed all
     * use the pin icon. Only metro stations also depend on locationId.
     */
    @DrawableRes
    private fun distanceBadgeIcon(category: String, locationId: Int): Int {
        return when (category) {
            "airport" -> R.drawable.hl_sr_item_distance_airport
            "beach" -> R.drawable.hl_sr_item_distance_beach
            "hotel",
            "sight",
            "search_location" -> R.drawable.hl_sr_item_distance_pin
            // Moscow and Saint Petersburg have their own metro icons
            "metro_station" -> when (locationId) {
                12153 -> R.drawable.hl_sr_item_distance_metro_station_msk
                12196 -> R.drawable.hl_sr_item_distance_metro_station_spb
                else -> R.drawable.hl_sr_item_distance_metro_station
            }
            "my_location" -> R.drawable.hl_sr_item_distance_location
            "ski_lift" -> R.drawable.hl_sr_item_distance_ski_lift
            "city_center" -> R.drawable.hl_sr_item_distance_city_center
            "train_station" -> R.drawable.hl_sr_item_distance_train_station
            else -> R.drawable.hl_sr_item_distance_pin
        }
    }

    /**
     * Chooses the price layout from room availability. LOADING and UNKNOWN share one method and
     * differ only in the searching flag.
     */
    private fun bindPrice(model: HotelListItemViewModel) {
        when (model.hotel.roomsAvailability) {
            RoomsAvailability.HAS_ROOMS -> bindOffers(model)
            RoomsAvailability.SOLD_OUT -> bindSoldOut()
            RoomsAvailability.NO_ROOMS -> bindNoOffers()
            RoomsAvailability.LOADING -> bindPriceUnknown(model, priceSearching = true)
            RoomsAvailability.UNKNOWN -> bindPriceUnknown(model, priceSearching = false)
        }
    }

    /**
     * Covers prices that are still loading or not known. The progress bar shows only while
     * searching, and the chevron, label, discount, options and upsale views are all hidden.
     */
    private fun bindPriceUnknown(model: HotelListItemViewModel, priceSearching: Boolean) {
        findViewById<MaterialProgressBar>(R.id.priceProgress).isVisible = priceSearching
        findViewById<ImageView>(R.id.priceChevronRightIcon).isVisible = false
        findViewById<Group>(R.id.priceLabelGroup).isVisible = false
        findViewById<TextView>(R.id.priceDiscountView).isVisible = false
        // The safe calls skip these two views when the inflated layout has no view with that id.
        findViewById<TextView>(R.id.priceOptionsView)?.isVisible = false
        findViewById<TextView>(R.id.priceUpsaleView)?.isVisible = false
        // isInvisible keeps the price's space in the layout. With no offers, the price is hidden
        // and the price-group view below is shown in its place, so exactly one of the two is
        // visible.
        findViewById<TextView>(R.id.price).isInvisible = model.hotel.offers.isEmpty()
        findViewById<TextView>(R.id.price).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        findViewById<TextView>(R.id.price).compoundDrawablePadding = 0
        findViewById<TextView>(R.id.price).setTextColor(priceColorDefault)
        // Shows the cheapest offer found so far. It falls back to "-" when there is no such offer
        // or no search parameters.
        val price = model.hotel.minPriceOffer?.let { offer ->
            model.searchParams?.let { searchParams ->
                priceFormatter.format(
                    priceValue(
                        value = offer.price,
                        totalPricePerNight = model.totalPricePerNight,
                        nightsCount = searchParams.calendarData.nightsCount
                    ),
                    model.searchParams.additionalData.currency
                )
            }
        } ?: "-"
        findViewById<TextView>(R.id.price).text = price
        findViewById<PriceGroupView>(R.id.priceGroup).isVisible = model.hotel.offers.isEmpty()
        findViewById<PriceGroupView>(R.id.priceGroup).setTextColor(priceColorDefault)
        // The currency sign uses the search currency when there are search parameters, otherwise
        // the model's currency. A missing price group is passed as 0.
        findViewById<PriceGroupView>(R.id.priceGroup).bindTo(
            priceGroup = model.hotel.hotel.priceGroup ?: 0,
            currencySign = currencySignFormatter.getSign(
                model.searchParams?.additionalData?.currency ?: model.currency
            )
        )
        findViewById<TextView>(R.id.priceDetails).setTextColor(priceColorDefault)
        // While searching, the text says whether a live price is already shown. When not
        // searching, it says the price is unknown.
        findViewById<TextView>(R.id.priceDetails).text = if (priceSearching) {
            getString(
                if (model.hotel.minPriceOffer != null) {
                    R.string.hl_hotel_prices_searching_live
                } else {
                    R.string.hl_hotel_prices_searching
                }
            )
        } else {
            getString(R.string.hl_hotel_prices_unknown)
        }
    }

    /**
     * Shows the sold-out text in the sold-out color and hides every other price part. Both
     * sold-out methods clear the icon and padding a previous special-offer bind may have left.
     */
    private fun bindSoldOut() {
        findViewById<MaterialProgressBar>(R.id.priceProgress).isVisible = false
        findViewById<ImageView>(R.id.priceChevronRightIcon).isVisible = false
        findViewById<TextView>(R.id.price).isVisible = true
        findViewById<PriceGroupView>(R.id.priceGroup).isVisible = false
        findViewById<Group>(R.id.priceLabelGroup).isVisible = false
        findViewById<TextView>(R.id.priceDiscountView).isVisible = false
        findViewById<TextView>(R.id.priceOptionsView)?.isVisible = false
        findViewById<TextView>(R.id.priceUpsaleView)?.isVisible = false
        findViewById<TextView>(R.id.price).text = getString(R.string.hl_hotel_price_sold_out)
        // Сбрасываем скидку или специальное предложение
        findViewById<TextView>(R.id.price).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        findViewById<TextView>(R.id.price).compoundDrawablePadding = 0
        findViewById<TextView>(R.id.price).setTextColor(priceColorSoldOut)
        findViewById<TextView>(R.id.priceDetails).text = getString(R.string.hl_hotel_price_sold_out_description)
        findViewById<TextView>(R.id.priceDetails).setTextColor(priceColorSoldOut)
    }

    /**
     * Same layout as sold out, but with the no-rooms text, default colors and a details line about
     * the chosen dates.
     */
    private fun bindNoOffers() {
        findViewById<MaterialProgressBar>(R.id.priceProgress).isVisible = false
        findViewById<ImageView>(R.id.priceChevronRightIcon).isVisible = false
        findViewById<TextView>(R.id.price).isVisible = true
        findViewById<PriceGroupView>(R.id.priceGroup).isVisible = false
        findViewById<Group>(R.id.priceLabelGroup).isVisible = false
        findViewById<TextView>(R.id.priceDiscountView).isVisible = false
        findViewById<TextView>(R.id.priceOptionsView)?.isVisible = false
        findViewById<TextView>(R.id.priceUpsaleView)?.isVisible = false
        findViewById<TextView>(R.id.price).text = getString(R.string.hl_hotel_price_no_rooms)
        // Сбрасываем скидку или специальное предложение
        findViewById<TextView>(R.id.price).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        findViewById<TextView>(R.id.price).compoundDrawablePadding = 0
        findViewById<TextView>(R.id.price).setTextColor(priceColorDefault)
        findViewById<TextView>(R.id.priceDetails).text = getString(R.string.hl_on_these_dates)
        findViewById<TextView>(R.id.priceDetails).setTextColor(priceColorDefault)
    }

    /**
     * Resets all optional price parts, then shows the cheapest offer in one of three styles.
     * Discount takes precedence over a special offer. The later steps may add a last-rooms label,
     * meal and refund options, and an upsale line.
     */
    private fun bindOffers(model: HotelListItemViewModel) {
        findViewById<MaterialProgressBar>(R.id.priceProgress).isVisible = false
        findViewById<ImageView>(R.id.priceChevronRightIcon).isVisible = true
        findViewById<TextView>(R.id.price).isVisible = true
        findViewById<PriceGroupView>(R.id.priceGroup).isVisible = false
        findViewById<Group>(R.id.priceLabelGroup).isVisible = false
        findViewById<TextView>(R.id.priceDiscountView).isVisible = false
        findViewById<TextView>(R.id.priceOptionsView)?.isVisible = false
        findViewById<TextView>(R.id.priceUpsaleView)?.isVisible = false
        val minPriceOffer = model.hotel.minPriceOffer
        // With rooms available, search parameters are required. checkNotNull throws
        // IllegalStateException if they are missing.
        val nightsCount = checkNotNull(model.searchParams).calendarData.nightsCount
        val priceText = minPriceOffer?.let {
            priceFormatter.format(
                price = priceValue(
                    value = minPriceOffer.price,
                    totalPricePerNight = model.totalPricePerNight,
                    nightsCount = nightsCount
                ),
                currency = model.searchParams.additionalData.currency
            )
        } ?: "-"
        when {
            minPriceOffer?.hasValidDiscount() == true -> {
                bindDiscountPrice(
                    priceText,
                    model.searchParams.additionalData.currency,
                    minPriceOffer?.discount ?: error("Required value was null."),
                    model.totalPricePerNight,
                    nightsCount
                )
            }
            minPriceOffer?.hasSpecialOffer() == true -> {
                bindSpecialOfferPrice(priceText, model.totalPricePerNight, nightsCount)
            }
            else -> {
                bindDefaultPrice(priceText, model.totalPricePerNight, nightsCount)
            }
        }
        // When the offer reports a nonzero number of available rooms, this label replaces the
        // discount or special-offer label set just above, because it writes to the same label
        // views afterwards.
        if (minPriceOffer != null && minPriceOffer.options.available != 0) {
            findViewById<Group>(R.id.priceLabelGroup).isVisible = true
            findViewById<TextView>(R.id.priceLabel).text = getQuantityString(
                R.plurals.hl_hotel_list_item_last_rooms,
                minPriceOffer.options.available,
                minPriceOffer.options.available
            ).capitalize()
            findViewById<View>(R.id.priceLabelBackground).background = priceLabelLastRoomsBackground
        }
        // Cards shown from suggestions skip the meal, refund and upsale lines, so those views stay
        // hidden as set at the top of this method.
        if (!model.fromSuggestions && minPriceOffer != null) {
            bindPriceOptions(minPriceOffer.options)
            bindPriceUpsale(model)
        }
    }

    /**
     * The current price is shown in the discount color, with the old price struck through on the
     * details line and the percentage in its own view. The old price goes through priceValue, so
     * it uses the same per-night basis as the current price.
     */
    private fun bindDiscountPrice(
        priceText: String,
        currency: String,
        discount: SearchResultResponse.Discount,
        totalPricePerNight: Boolean,
        nightsCount: Int
    ) {
        val oldPriceText = priceFormatter.format(
            priceValue(
                value = discount.oldPrice,
                totalPricePerNight = totalPricePerNight,
                nightsCount = nightsCount
            ),
            currency
        )
        findViewById<TextView>(R.id.price).text = priceText
        findViewById<TextView>(R.id.price).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        findViewById<TextView>(R.id.price).compoundDrawablePadding = 0
        findViewById<TextView>(R.id.price).setTextColor(priceColorDiscount)
        // The strikethrough spans the whole old-price string, from index 0 to its length.
        findViewById<TextView>(R.id.priceDetails).text = SpannableString(oldPriceText).apply {
            setSpan(StrikethroughSpan(), 0, oldPriceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        findViewById<TextView>(R.id.priceDetails).setTextColor(priceColorDiscount)
        findViewById<TextView>(R.id.priceDiscountView).text = "${discount.changePercentage}%"
        findViewById<TextView>(R.id.priceDiscountView).isVisible = true
        findViewById<Group>(R.id.priceLabelGroup).isVisible = true
        findViewById<TextView>(R.id.priceLabel).text = getString(R.string.hl_discount).capitalize()
        findViewById<View>(R.id.priceLabelBackground).background = priceLabelDiscountBackground
    }

    /**
     * Marks the price with the flash icon and the special-offer color. The details line keeps the
     * nights text.
     */
    private fun bindSpecialOfferPrice(
        priceText: String,
        totalPricePerNight: Boolean,
        nightsCount: Int
    ) {
        findViewById<TextView>(R.id.price).text = priceText
        findViewById<TextView>(R.id.price).setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.hl_ic_flash,
            0,
            0,
            0
        )
        findViewById<TextView>(R.id.price).compoundDrawablePadding = priceDrawablePadding
        findViewById<TextView>(R.id.price).setTextColor(priceColorSpecialOffer)
        findViewById<TextView>(R.id.priceDetails).text = numNightsText(totalPricePerNight, nightsCount)
        findViewById<TextView>(R.id.priceDetails).setTextColor(priceColorSpecialOffer)
        findViewById<Group>(R.id.priceLabelGroup).isVisible = true
        // The string resource takes one argument, and an empty string is passed to it.
        findViewById<TextView>(R.id.priceLabel).text = getString(R.string.hl_special_offer, "").capitalize()
        findViewById<View>(R.id.priceLabelBackground).background = priceLabelSpecialOfferBackground
    }

    /**
     * Plain style: default color, no icon, and the nights text underneath. It also clears anything
     * an earlier discount or special-offer bind left on these views.
     */
    private fun bindDefaultPrice(priceText: String, totalPricePerNight: Boolean, nightsCount: Int) {
        findViewById<TextView>(R.id.price).text = priceText
        findViewById<TextView>(R.id.price).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        findViewById<TextView>(R.id.price).compoundDrawablePadding = 0
        findViewById<TextView>(R.id.price).setTextColor(priceColorDefault)
        findViewById<TextView>(R.id.priceDetails).text = numNightsText(totalPricePerNight, nightsCount)
        findViewById<TextView>(R.id.priceDetails).setTextColor(priceColorDefault)
    }

    /**
     * Per-night mode shows a fixed per-night string. Otherwise the plural for the nights count is
     * used, for example the three-night form when nightsCount is 3.
     */
    private fun numNightsText(totalPricePerNight: Boolean, nightsCount: Int): String {
        return if (totalPricePerNight) {
            getString(R.string.hl_per_night)
        } else {
            getQuantityString(R.plurals.hl_for_nights, nightsCount, nightsCount)
        }
    }

    /**
     * Check-in and check-out dates are shown only on cards opened from favorites that have search
     * parameters. In every other case the view is hidden.
     */
    private fun bindDates(model: HotelListItemViewModel) {
        model.searchParams.let { searchParams ->
            if (model.fromFavorites && searchParams != null) {
                findViewById<TextView>(R.id.datesTextView)?.text =
                    getString(
                        R.string.hl_short_dates,
                        searchParams.calendarData.checkIn.short(),
                        searchParams.calendarData.checkOut.short()
                    )
                findViewById<TextView>(R.id.datesTextView)?.isVisible = true
            } else {
                findViewById<TextView>(R.id.datesTextView)?.isVisible = false
            }
        }
    }

    /**
     * The star view is shown only for a positive star count, so hotels with 0 stars get no empty
     * stars.
     */
    private fun bindTitle(model: HotelListItemViewModel) {
        val hotel = model.hotel.hotel
        findViewById<TextView>(R.id.name).text = hotel.name
        if (hotel.stars > 0) {
            findViewById<HotelStarRatingView>(R.id.stars).isVisible = true
            findViewById<HotelStarRatingView>(R.id.stars).numStars = hotel.stars
        } else {
            findViewById<HotelStarRatingView>(R.id.stars).isVisible = false
        }
    }

    /**
     * Builds up to two lines: the meal plan, then the refund note, with a line break only when
     * both are present. If the text is empty, nothing is set and the view stays hidden from
     * bindOffers.
     */
    private fun bindPriceOptions(priceOptions: Proposal.Options) {
        buildString {
            when (priceOptions.mealType) {
                MealType.BREAKFAST -> append(getString(R.string.hl_hotel_room_option_breakfast_included))
                MealType.HALF_BOARD -> append(getString(R.string.hl_hotel_room_option_half_board))
                MealType.FULL_BOARD -> append(getString(R.string.hl_hotel_room_option_full_board))
                MealType.ALL_INCLUSIVE -> append(getString(R.string.hl_hotel_room_option_all_inclusive))
                MealType.ULTRA_ALL_INCLUSIVE -> append(getString(R.string.hl_hotel_room_option_ultra_all_inclusive))
            }
            if (priceOptions.refundable) {
                if (isNotEmpty()) {
                    appendln()
                }
                append(getString(R.string.hl_hotel_room_option_refund))
            }
        }.let {
            if (it.isNotEmpty()) {
                findViewById<TextView>(R.id.priceOptionsView)?.text = it
                findViewById<TextView>(R.id.priceOptionsView)?.isVisible = true
            }
        }
    }

    /**
     * Shows a breakfast upsale only when the cheapest offer has no meal and the better offer
     * includes breakfast. The line shows the price difference. Example: 5000 against 5600 gives
     * 600, or 200 per night over 3 nights when totalPricePerNight is set.
     */
    private fun bindPriceUpsale(model: HotelListItemViewModel) {
        val offer = model.hotel.upsaleOfferWithBetterMealOrRefundable()
        if (offer != null) {
            model.hotel.minPriceOffer
                ?.takeIf { it.options.mealType == MealType.NONE }
                ?.takeIf { offer.options.mealType == MealType.BREAKFAST }
                ?.let { offer.price - it.price }
                ?.let {
                    priceFormatter.format(
                        priceValue(
                            value = it,
                            totalPricePerNight = model.totalPricePerNight,
                            nightsCount = checkNotNull(model.searchParams).calendarData.nightsCount
                        ),
                        model.searchParams.additionalData.currency
                    )
                }
                ?.let { price ->
                    findViewById<TextView>(R.id.priceUpsaleView)?.isVisible = true
                    findViewById<TextView>(R.id.priceUpsaleView)?.text =
                        getString(R.string.hl_upsale_breakfast, " +$price")
                }
        }
    }

    /**
     * The developer preference is read on every bind, so switching it takes effect on the next
     * bind. Cards from favorites never show the debug view.
     */
    private fun bindDebugInfo(model: HotelListItemViewModel) {
        if (showHotelListItemDebugViewPref.get() && !model.fromFavorites) {
            findViewById<HotelListItemDebugView>(R.id.debugView).isVisible = true
            findViewById<HotelListItemDebugView>(R.id.debugView).bind(model)
        } else {
            findViewById<HotelListItemDebugView>(R.id.debugView).isVisible = false
        }
    }

    /**
     * Converts a stay total into a per-night amount when totalPricePerNight is set. Example: 9000
     * over 3 nights becomes 3000. Otherwise the value is returned unchanged.
     */
    private fun priceValue(value: Double, totalPricePerNight: Boolean, nightsCount: Int): Double {
        return if (totalPricePerNight) {
            value / nightsCount
        } else {
            value
        }
    }

    companion object {

        /**
         * Builds a card with no width cap and disables nested scrolling on its photo pager.
         */
        fun createForGroup(parent: ViewGroup, uiActions: PublishRelay<Any>): HotelListItemView {
            return create(parent, uiActions, null).apply {
                findViewById<ImageRecyclerView>(R.id.photosViewPager).isNestedScrollingEnabled = false
            }
        }

        /**
         * The only shown way to get a working card, because it sets the lateinit relay that every
         * subscription uses.
         */
        fun create(
            parent: ViewGroup,
            uiActions: PublishRelay<Any>,
            maxWidth: Int? = null
        ): HotelListItemView {
            // The root of the inflated layout must be this class, or the cast throws
            // ClassCastException. Passing false attaches nothing to the parent; the parent is used
            // only for layout params.
            val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_view_hotel_list_item, parent, false) as HotelListItemView
            view.uiActions = uiActions
            view.maxWidth = maxWidth
            return view
        }
    }
}
