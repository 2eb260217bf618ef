/*
 * Renders one hotel search result as a wide card from a HotelListItemViewModel and turns taps on
 * the card and its favorite icon into actions pushed to a shared PublishRelay. create inflates the
 * layout and sets uiActions; bindTo then stores the model and fills the photo, badges, price,
 * dates, title, debug panel and filter overlay. The click subscriptions made in onAttachedToWindow
 * read uiActions and model only when a tap arrives, so both must be set by then. The price area is
 * chosen by the hotel's rooms availability, and each price branch sets visibility, text, color and
 * icon of the shared price views itself. Subscriptions are held in the delegated composite
 * disposable and cleared on detach.
 */
package com.calbelor.ui.view.hotel.item

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getQuantityString
import cyvatix.common.ui.util.getString
import com.calbelor.api.model.PropertyType
import com.calbelor.api.model.SearchResultResponse
import com.calbelor.core.developer.di.CoreDeveloperComponent
import com.calbelor.core.search.di.CoreSearchComponent
import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.kotlin.hasSpecialOffer
import com.calbelor.sdk.kotlin.hasValidDiscount
import com.calbelor.sdk.model.RoomsAvailability
import com.calbelor.ui.utils.kotlin.propertyName
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.ui.view.PriceGroupView
import com.calbelor.ui.view.badge.BadgeFlexboxLayout
import com.calbelor.ui.view.badge.BadgeLayoutViewModel
import com.calbelor.ui.view.badge.BadgeView
import com.calbelor.ui.view.hotel.HotelListItemDelegate
import com.calbelor.ui.view.hotel.HotelListItemViewAction
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.calbelor.ui.view.hotel.HotelListItemViewPayload
import com.calbelor.ui.view.hotel.R
import com.calbelor.ui.view.image.HotelPhotoView
import com.calbelor.ui.view.option.OptionView
import com.calbelor.ui.view.option.mealOptionModel
import com.calbelor.ui.view.option.priceOptionModel
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.kotlin.short
import io.denison.typedvalue.common.BoolValue
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import timber.log.Timber

class HotelListItemWideView(
  context: Context,
  attrs: AttributeSet? = null
) : HotelListItemDelegate.HotelListCardView(context, attrs), CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

  companion object {

    /**
     * The inflated root must be this class or the cast throws ClassCastException; attachToRoot is
     * false so the caller adds the view. uiActions is assigned here only, so a card inflated any
     * other way has no relay to send taps to.
     */
    fun create(parent: ViewGroup, uiActions: PublishRelay<Any>): HotelListItemWideView {
      val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
        R.layout.hl_view_hotel_list_item_wide,
        parent,
        false
      ) as HotelListItemWideView
      view.uiActions = uiActions
      return view
    }
  }

  /**
   * lateinit: a tap handled before create has set this throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var uiActions: PublishRelay<Any>
  /**
   * Assigned by bindTo; a tap before the first bind throws because the click lambdas read it.
   */
  private lateinit var model: HotelListItemViewModel

  /**
   * Colors are resolved once at construction and reused on every bind.
   */
  private val priceColorDefault = getColor(android.R.color.black)
  private val priceDetailsColorDefault = getColor(R.color.gray_797A7C)
  private val priceColorSpecialOffer = getColor(R.color.red_B3D0021A)
  private val priceColorDiscount = getColor(R.color.blue_00A6F4)
  private val soldOutColorDefault = getColor(R.color.hl_hotel_sold_out_text)
  private val soldOutDetailsColorDefault = getColor(R.color.hl_hotel_sold_out_text)

  /**
   * Both formatters come from CoreSearchComponent at construction, so that component must be ready
   * before the layout is inflated.
   */
  private val priceFormatter: PriceFormatter = CoreSearchComponent.get().priceFormatter()
  private val currencySignFormatter: CurrencySignFormatter = CoreSearchComponent.get().currencySignFormatter()

  /**
   * Kept as the preference object and read with get() on each bind, so a change shows up on the
   * next bind.
   */
  private val showHotelListItemDebugViewPref: BoolValue = CoreDeveloperComponent.get().developerPreferences().showHotelListItemDebugView

  /**
   * Each attach subscribes anew; Clicked always carries the fixed value 0 from the map step.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    singleClicks()
      .map { 0 }
      .subscribe({ uiActions.accept(HotelListItemViewAction.Clicked(model, it)) }, Timber::w)
      .keepUntilDestroy()
    findViewById<ImageView>(R.id.favoriteIcon).singleClicks()
      .subscribe({ uiActions.accept(HotelListItemViewAction.LikeClicked(model)) }, Timber::w)
      .keepUntilDestroy()
  }

  override fun onDetachedFromWindow() {
    // Disposing before super means a later re-attach does not stack a second pair of click
    // subscriptions on top of the old ones.
    resetCompositeDisposable()
    super.onDetachedFromWindow()
  }

  /**
   * Only the first payload is used, and only if it is a HotelListItemViewPayload; anything else
   * counts as no payload.
   */
  override fun bindTo(model: HotelListItemViewModel, payloads: List<Any>) {
    this.model = model
    val payload = payloads.firstOrNull() as? HotelListItemViewPayload
    // Selection is shown only on tablets; on a phone isSelected is always false whatever the
    // payload says.
    isSelected = AndroidUtils.isTablet(context) && (payload != null) && payload.isSelected
    findViewById<ImageView>(R.id.favoriteIcon).isVisible = model.isFavoriteAvailable
    findViewById<ImageView>(R.id.favoriteIcon).isSelected = model.isFavorite
    // Without a payload the first photo is shown.
    bindPhotos(model, payload?.photoPosition ?: 0)
    bindBadges(model)
    bindPrice(model)
    bindDates(model)
    bindTitle(model)
    bindDebugInfo(model)
    findViewById<View>(R.id.invalidFiltersBackground).isVisible = model.isFiltered
    findViewById<ImageView>(R.id.invalidFiltersIcon).isVisible = model.isFiltered
    findViewById<TextView>(R.id.invalidFiltersTextView).isVisible = model.isFiltered
  }

  /**
   * photoPosition must be below the photo count or indexing throws; with no photos only the
   * placeholder is shown and the photo view is not bound.
   */
  private fun bindPhotos(model: HotelListItemViewModel, photoPosition: Int) {
    val photos = model.hotel.hotel.photoIds
    findViewById<ImageView>(R.id.noPhotoView).isVisible = photos.isEmpty()
    findViewById<HotelPhotoView>(R.id.photoView).isVisible = photos.isNotEmpty()
    if (photos.isNotEmpty()) {
      findViewById<HotelPhotoView>(R.id.photoView).bindTo(photos[photoPosition])
    }
  }

  /**
   * Builds the badge model from the hotel: the discount percentage is 0 when there is no cheapest
   * offer or its discount fails hasValidDiscount, and the distance is 0 when distanceTo returns
   * null. A property type label is passed only for hotels with 0 stars whose type is not OTHER, so
   * a 3-star hotel gets null here.
   */
  private fun bindBadges(model: HotelListItemViewModel) {
    val hotel = model.hotel.hotel
    findViewById<BadgeFlexboxLayout>(R.id.badgesLayout).bindTo(
      model = BadgeLayoutViewModel(
        badges = model.hotel.searchCardBadges
          .map { BadgeLayoutViewModel.HotelBadge(it.label, it.color) },
        rating = hotel.rating,
        discount = model.hotel.minPriceOffer
          ?.takeIf { it.hasValidDiscount() }
          ?.discount
          ?.changePercentage ?: 0,
        distanceBadge = model.distanceTarget?.let { target ->
          BadgeLayoutViewModel.DistanceBadge(
            distanceTarget = target,
            unitSystem = model.unitSystem,
            distance = target.distanceTo(hotel)?.toInt() ?: 0,
            locationId = hotel.city.id
          )
        },
        stars = hotel.stars,
        propertyType = hotel.extendedPropertyType
          ?.takeIf { hotel.stars == 0 && it != PropertyType.Extended.OTHER }
          ?.let { it.propertyName(resources) },
        reviewsCount = model.hotel.hotel.ratingReviewsCount,
        showReviewsCount = model.showReviewsCountBadge
      )
    )
    // The city badge is hidden and left unbound unless the hotel is from an external city.
    findViewById<BadgeView>(R.id.cityNameBadgeView).isVisible = model.isExternalCityHotel
    findViewById<BadgeView>(R.id.cityNameBadgeView)
      .takeIf { model.isExternalCityHotel }
      ?.bindCity(hotel.city.name)
  }

  /**
   * The when covers all five availability states, so adding a state needs a new branch here.
   */
  private fun bindPrice(model: HotelListItemViewModel) {
    when (model.hotel.roomsAvailability) {
      RoomsAvailability.HAS_ROOMS -> bindOffers(model)
      RoomsAvailability.SOLD_OUT -> bindSoldOut()
      RoomsAvailability.NO_ROOMS -> bindNoOffers()
      RoomsAvailability.LOADING -> bindPriceUnknown(model, isLoading = true)
      RoomsAvailability.UNKNOWN -> bindPriceUnknown(model, isLoading = false)
    }
  }

  /**
   * With no offers the price text turns invisible but keeps its space while the price group is
   * shown; with offers the group is gone and the text shows the cheapest price. The text falls
   * back to "-" when there is no cheapest offer or no search params.
   */
  private fun bindPriceUnknown(model: HotelListItemViewModel, isLoading: Boolean) {
    findViewById<MaterialProgressBar>(R.id.priceProgress).isVisible = isLoading
    findViewById<TextView>(R.id.price).isInvisible = model.hotel.offers.isEmpty()
    findViewById<PriceGroupView>(R.id.priceGroup).isGone = model.hotel.offers.isNotEmpty()
    findViewById<TextView>(R.id.price).text = model.hotel.minPriceOffer
        ?.let { price ->
          model.searchParams
            ?.let { params ->
              priceFormatter.format(
                price = price.price.priceValue(model.totalPricePerNight, params.calendarData.nightsCount),
                currency = params.additionalData.currency
              )
            }
        } ?: "-"
    findViewById<PriceGroupView>(R.id.priceGroup).bindTo(
      priceGroup = model.hotel.hotel.priceGroup ?: 0,
      currencySign = currencySignFormatter.getSign(model.searchParams?.additionalData?.currency ?: model.currency)
    )
    findViewById<TextView>(R.id.price).setTextColor(priceColorDefault)
    findViewById<TextView>(R.id.price).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    findViewById<TextView>(R.id.priceDetails).setTextColor(priceDetailsColorDefault)
    findViewById<OptionView>(R.id.optionPrice).isGone = true
    findViewById<OptionView>(R.id.optionMeal).isGone = true
    // While loading, the text depends on whether a cheapest offer is already known; otherwise the
    // unknown-price text is shown.
    findViewById<TextView>(R.id.priceDetails).text = if (isLoading)
      getString(if (model.hotel.minPriceOffer != null) R.string.hl_hotel_prices_searching_live else R.string.hl_hotel_prices_searching)
    else
      getString(R.string.hl_hotel_prices_unknown)
  }

  /**
   * Shows the sold-out text in the sold-out colors and hides the progress bar, price group and
   * both option rows.
   */
  private fun bindSoldOut() {
    findViewById<MaterialProgressBar>(R.id.priceProgress).isGone = true
    findViewById<TextView>(R.id.price).isGone = false
    findViewById<PriceGroupView>(R.id.priceGroup).isGone = true
    findViewById<OptionView>(R.id.optionPrice).isGone = true
    findViewById<OptionView>(R.id.optionMeal).isGone = true
    findViewById<TextView>(R.id.price).text = getString(R.string.hl_hotel_price_sold_out)
    findViewById<TextView>(R.id.price).setTextColor(soldOutColorDefault)
    findViewById<TextView>(R.id.price).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    findViewById<TextView>(R.id.priceDetails).text = getString(R.string.hl_hotel_price_sold_out_description_wide)
    findViewById<TextView>(R.id.priceDetails).setTextColor(soldOutDetailsColorDefault)
  }

  /**
   * Same layout as sold out but with the no-rooms texts in the default price color.
   */
  private fun bindNoOffers() {
    findViewById<MaterialProgressBar>(R.id.priceProgress).isGone = true
    findViewById<TextView>(R.id.price).isGone = false
    findViewById<PriceGroupView>(R.id.priceGroup).isGone = true
    findViewById<OptionView>(R.id.optionPrice).isGone = true
    findViewById<OptionView>(R.id.optionMeal).isGone = true
    findViewById<TextView>(R.id.price).text = getString(R.string.hl_hotel_price_no_rooms)
    findViewById<TextView>(R.id.price).setTextColor(priceColorDefault)
    findViewById<TextView>(R.id.price).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    findViewById<TextView>(R.id.priceDetails).text = getString(R.string.hl_on_these_dates_wide)
    findViewById<TextView>(R.id.priceDetails).setTextColor(priceColorDefault)
  }

  /**
   * Fills the price for a hotel with rooms. A valid discount takes precedence over a special
   * offer, so an offer with both is shown as a discount; the default look is used for neither or
   * for no cheapest offer.
   */
  private fun bindOffers(model: HotelListItemViewModel) {
    findViewById<MaterialProgressBar>(R.id.priceProgress).isGone = true
    findViewById<TextView>(R.id.price).isGone = false
    findViewById<PriceGroupView>(R.id.priceGroup).isGone = true
    findViewById<OptionView>(R.id.optionPrice).isGone = model.hotel.minPriceOffer == null
    findViewById<OptionView>(R.id.optionMeal).isGone = model.hotel.minPriceOffer == null
    val minPriceOffer = model.hotel.minPriceOffer
    // Throws IllegalStateException when a hotel with rooms has no search params.
    val params = checkNotNull(model.searchParams)
    val numNights = params.calendarData.nightsCount
    val priceText = if (minPriceOffer == null) {
      "-"
    } else {
      // With per-night pricing the offer price is divided by the nights, e.g. 300 over 3 nights
      // shows 100.
      priceFormatter.format(
        price = minPriceOffer.price.priceValue(model.totalPricePerNight, numNights),
        currency = params.additionalData.currency
      ) ?: "-"
    }
    when {
      minPriceOffer != null && minPriceOffer.hasValidDiscount() ->
        bindDiscountPrice(priceText, params.additionalData.currency, checkNotNull(minPriceOffer.discount), model.totalPricePerNight, numNights)
      minPriceOffer != null && minPriceOffer.hasSpecialOffer() ->
        bindSpecialOfferPrice(priceText)
      else ->
        bindDefaultPrice(priceText, model.totalPricePerNight, numNights)
    }
    // Option rows are bound only when a cheapest offer exists; otherwise they were hidden above.
    model.hotel.minPriceOffer?.let {
      findViewById<OptionView>(R.id.optionPrice).bindTo(it.options.priceOptionModel(resources))
      findViewById<OptionView>(R.id.optionMeal).bindTo(it.options.mealOptionModel(resources, model.hotel.offers))
    }
  }

  /**
   * Shows the discounted price with the old price, computed per night the same way, struck through
   * before the nights text, both in the discount color.
   */
  private fun bindDiscountPrice(priceText: String, currency: String, discount: SearchResultResponse.Discount, totalPricePerNight: Boolean, numNights: Int) {
    val oldPriceText = priceFormatter.format(
      price = discount.oldPrice.priceValue(totalPricePerNight, numNights),
      currency = currency
    )
    val numNightsText = numNightsText(totalPricePerNight, numNights)
    findViewById<TextView>(R.id.price).text = priceText
    findViewById<TextView>(R.id.price).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    findViewById<TextView>(R.id.priceDetails).text =
      SpannableString("$oldPriceText $numNightsText")
        .apply {
          // The strikethrough spans only the old price: if oldPriceText is 7 characters long,
          // characters 0 to 6 are struck and the space and nights text after them are not.
          setSpan(
            StrikethroughSpan(),
            0,
            oldPriceText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          )
        }
    listOf(
      findViewById<TextView>(R.id.price),
      findViewById<TextView>(R.id.priceDetails)
    )
      .forEach { it.setTextColor(priceColorDiscount) }
  }

  private fun bindSpecialOfferPrice(priceText: String) {
    findViewById<TextView>(R.id.price).text = priceText
    // The flash icon is placed at the start of the price text; the other branches clear it with
    // zero resource ids.
    findViewById<TextView>(R.id.price).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.hl_ic_flash_large, 0, 0, 0)
    // The special-offer format string receives an empty string as its argument.
    findViewById<TextView>(R.id.priceDetails).text = getString(R.string.hl_special_offer, "")
    listOf(
      findViewById<TextView>(R.id.price),
      findViewById<TextView>(R.id.priceDetails)
    ).forEach { it.setTextColor(priceColorSpecialOffer) }
  }

  /**
   * Resets the icon and both colors because a previous bind of this view may have set the discount
   * or special-offer look.
   */
  private fun bindDefaultPrice(priceText: String, totalPricePerNight: Boolean, numNights: Int) {
    findViewById<TextView>(R.id.price).text = priceText
    findViewById<TextView>(R.id.price).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    findViewById<TextView>(R.id.priceDetails).text = numNightsText(totalPricePerNight, numNights)
    findViewById<TextView>(R.id.price).setTextColor(priceColorDefault)
    findViewById<TextView>(R.id.priceDetails).setTextColor(priceDetailsColorDefault)
  }

  /**
   * Per-night mode shows a fixed per-night label; otherwise the count is both the plural quantity
   * and the format argument, e.g. 2 gives the form for 2 with 2 filled in.
   */
  private fun numNightsText(totalPricePerNight: Boolean, numNights: Int): String =
    if (totalPricePerNight) {
      getString(R.string.hl_per_night)
    } else {
      getQuantityString(R.plurals.hl_for_nights, numNights, numNights)
    }

  /**
   * Dates show only for cards opened from favorites that have search params; the ?. calls do
   * nothing when the layout has no datesTextView.
   */
  private fun bindDates(model: HotelListItemViewModel) {
    if (model.fromFavorites &&
      model.searchParams != null
    ) {
      findViewById<TextView>(R.id.datesTextView)?.text = getString(
        R.string.hl_short_dates, model.searchParams.calendarData.checkIn.short(),
        model.searchParams.calendarData.checkOut.short()
      )
      findViewById<TextView>(R.id.datesTextView)?.isVisible = true
    } else {
      findViewById<TextView>(R.id.datesTextView)?.isVisible = false
    }
  }

  private fun bindTitle(model: HotelListItemViewModel) {
    findViewById<TextView>(R.id.name).text = model.hotel.hotel.name
  }

  /**
   * The debug panel is shown and bound only when the developer preference is on and the card is
   * not from favorites.
   */
  private fun bindDebugInfo(model: HotelListItemViewModel) {
    if (!showHotelListItemDebugViewPref.get() || model.fromFavorites) {
      findViewById<HotelListItemDebugView>(R.id.debugView).isVisible = false
    } else {
      findViewById<HotelListItemDebugView>(R.id.debugView).isVisible = true
      findViewById<HotelListItemDebugView>(R.id.debugView).bind(model)
    }
  }

  /**
   * Divides the total by the nights only in per-night mode; as Double division, 0 nights gives
   * Infinity or NaN rather than an exception.
   */
  private fun Double.priceValue(totalPricePerNight: Boolean, numNights: Int): Double =
    if (totalPricePerNight) {
      this / numNights
    } else {
      this
    }
}
