/*
 * Builds the booking-confirmation screen model for one selected offer by joining four reactive
 * sources: the hotel from the info repository, the location model, the search parameters and the
 * hotel's full offer list. viewModel re-emits whenever a source emits, and createViewModel passes
 * the latest values to builder methods, each producing one screen section: hotel info, offer,
 * price details, excluded taxes, dates and free cancellation. The selected offer is always read
 * from initialData, not from the stream. The streamed offer list is used only for option models
 * and the excluded-tax fallback. Text comes from the StringProvider and money from the
 * PriceFormatter.
 */
package com.calbelor.ui.screen.hotel.confirmation

import com.calbelor.api.model.Hotel
import com.calbelor.api.model.PropertyType
import com.calbelor.api.model.Proposal
import com.calbelor.core.R
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.kotlin.determineOfferType
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationInteractor
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationModel
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.utils.kotlin.propertyName
import com.calbelor.ui.view.option.toOptionModels
import com.calbelor.utils.DisplayPriceConverter
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.kotlin.DateUtils
import com.ixdelia.utils.kotlin.format
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable
import io.reactivex.functions.Function4
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

class BookingConfirmInteractor @Inject constructor(
    private val initialData: BookingConfirmInitialData,
    private val buildInfo: BuildInfo,
    private val developerPreferences: DeveloperPreferences,
    private val deviceInfo: DeviceInfo,
    private val hotelInfoRepository: HotelInfoRepository,
    private val hotelLocationInteractor: HotelLocationInteractor,
    private val hotelOffersRepository: HotelOffersRepository,
    private val priceFormatter: PriceFormatter,
    private val profilePreferences: ProfilePreferences,
    private val stringProvider: StringProvider
) {

    /**
     * Uses combineLatest, so nothing is emitted until all four sources have produced a value;
     * after that each new value from any source rebuilds the whole model. The search parameters
     * are turned into an Observable so they can join the combination.
     */
    fun viewModel(): Observable<BookingConfirmViewModel> {
        return Observable.combineLatest(
            hotelInfoRepository.hotelInfo.map { it.hotel },
            hotelLocationInteractor.hotelLocationModel,
            hotelOffersRepository.searchParams.toObservable(),
            hotelOffersRepository.hotelDataWithAllOffers.map { it.offers },
            Function4(this::createViewModel)
        )
    }

    private fun createViewModel(
        hotel: Hotel,
        location: HotelLocationModel,
        searchParams: SearchParams,
        offers: List<Proposal>
    ): BookingConfirmViewModel {
        // The builders do not depend on each other's results, so their order here only mirrors the
        // constructor order of BookingConfirmViewModel.
        return BookingConfirmViewModel(
            buildHotelInfoModel(location, hotel),
            buildOfferModel(hotel, offers, searchParams),
            buildPriceDetailsModel(searchParams),
            buildExcludedTaxes(offers),
            buildDatesModel(searchParams, hotel),
            buildFreeCancelViewModel(searchParams)
        )
    }

    private fun buildDatesModel(
        searchParams: SearchParams,
        hotel: Hotel
    ): BookingConfirmViewModel.DatesViewModel {
        // The title pairs the total guest count with the night count; the details line below
        // splits guests into adults and kids.
        val guestsTitle = buildGuestsTitle(searchParams)
        val guestsDetails = buildGuestsDetails(searchParams)
        val checkIn = searchParams.calendarData.checkIn
        // Arrival text is null when the hotel has no check-in time; otherwise a 24-hour front desk
        // amenity picks the alternate format.
        val arrivalDetails = hotel.checkIn?.run {
            buildArrivalDetails(
                format(),
                hotel.amenitiesV2.hotelAmenities.any { it.slug == "24_hours_front_desk_service" }
            )
        }
        val checkOut = searchParams.calendarData.checkOut
        // As with arrival, departure text is null when the hotel has no check-out time.
        val departureDetails = hotel.checkOut?.run {
            buildDepartureDetails(
                format()
            )
        }
        return BookingConfirmViewModel.DatesViewModel(
            guestsTitle,
            guestsDetails,
            checkIn,
            arrivalDetails,
            checkOut,
            departureDetails
        )
    }

    private fun buildPriceDetailsModel(
        searchParams: SearchParams
    ): BookingConfirmViewModel.PriceDetailsViewModel {
        // The final price and the discount's old price both go through this converter, which is
        // built from the night count, so both are shown on the same basis.
        val priceConverter = DisplayPriceConverter(
            false,
            searchParams.calendarData.nightsCount
        )
        val priceParts = buildPriceParts(initialData.offer, searchParams)
        val finalPrice = priceFormatter.formatForBookingConfirm(
            priceConverter.displayPrice(initialData.offer.price),
            searchParams.additionalData.currency
        )
        val offerType = determineOfferType(initialData.offer)
        // oldPrice stays null when the offer has no discount.
        val oldPrice = initialData.offer.discount?.let { discount ->
            priceFormatter.formatForBookingConfirm(
                priceConverter.displayPrice(discount.oldPrice),
                searchParams.additionalData.currency
            )
        }
        val nights = searchParams.calendarData.nightsCount
        // Null unless the profile currency differs from the search currency; see buildCurrency.
        val currency = buildCurrency(searchParams)
        return BookingConfirmViewModel.PriceDetailsViewModel(
            priceParts,
            finalPrice,
            offerType,
            oldPrice,
            nights,
            currency
        )
    }

    private fun buildOfferModel(
        hotel: Hotel,
        allOffers: List<Proposal>,
        searchParams: SearchParams
    ): BookingConfirmViewModel.OfferViewModel {
        val selectedOffer = initialData.offer

        // Null when the hotel has no photos.
        val firstHotelPhoto = hotel.photoIds.getOrNull(0)
        // Room photos are looked up by the offer's room type id; the result is an empty list when
        // the offer has no room type or the map has no entry for it.
        val roomPhotos = initialData.offer.roomType
            ?.let { hotel.photoIdsByRoomType[it.id] }
            .orEmpty()
        val propertyType = hotel.propertyType
        val offerHint = buildOfferHint(hotel, initialData.offer)
        val guestsData = searchParams.guestsData

        // Besides the offer's own options, the conversion receives the developer flag for bed
        // types and the full offer list.
        val offerOptions = initialData.offer.options.toOptionModels(
            developerPreferences.forceShowBedTypes.get(),
            stringProvider,
            allOffers
        )
        return BookingConfirmViewModel.OfferViewModel(
            selectedOffer,
            guestsData,
            firstHotelPhoto,
            roomPhotos,
            propertyType,
            offerHint,
            offerOptions,
            deviceInfo.isRtl
        )
    }

    private fun buildHotelInfoModel(
        location: HotelLocationModel,
        hotel: Hotel
    ): BookingConfirmViewModel.HotelInfoViewModel {
        val rating = hotel.rating
        val stars = hotel.stars
        // The property type label is shown only for hotels with zero stars whose extended type is
        // not OTHER: stars 3 gives null, and stars 0 with OTHER also gives null.
        val showPropertyType = hotel.stars == 0 &&
                hotel.extendedPropertyType != PropertyType.Extended.OTHER
        val propertyType = hotel.extendedPropertyType
            .takeIf { showPropertyType }
            ?.let { propertyName(it, stringProvider) }
        return BookingConfirmViewModel.HotelInfoViewModel(location, rating, stars, propertyType)
    }

    // Picks the first matching hint: badges first, then TrustYou sentiment scores.
    private fun buildOfferHint(hotel: Hotel, offer: Proposal): String? {
        // The first matching branch wins, so a hotel with both "top" and "popular" badges gets the
        // top hint, and an offer with a meal type can get the breakfast hint before the comfort or
        // quiet badges are checked.
        val hintString = when {
            hotel.badges.any { it.code == "top" } ->
                R.string.hl_offer_hint_top
            hotel.badges.any { it.code in VIBE_BADGES } ->
                R.string.hl_offer_hint_vibe
            hotel.badges.any { it.code == "popular" } ->
                R.string.hl_offer_hint_popular
            offer.options.mealType != Proposal.MealType.NONE && isRatingHigh(hotel, "11") ->
                R.string.hl_offer_hint_breakfast
            hotel.badges.any { it.code == "comfort" } && isRatingHigh(hotel, "111") ->
                R.string.hl_offer_hint_comfort
            hotel.badges.any { it.code == "quiet" } ->
                R.string.hl_offer_hint_quiet
            isRatingHigh(hotel, "333") ->
                R.string.hl_offer_hint_cleanliness
            isRatingHigh(hotel, "11") ->
                R.string.hl_offer_hint_room
            else ->
                null
        }
        // Returns null when no branch matched, so no hint is shown.
        return hintString?.let { stringProvider.getString(it) }
    }

    private fun isRatingHigh(hotel: Hotel, category: String): Boolean {
        // Returns false when the hotel has no TrustYou data or no score for the category; only the
        // first entry with that category id is considered.
        val sentimentScore = hotel.trustYou?.sentimentScoreList
            ?.firstOrNull { it.categoryId == category }
            ?: return false
        // Both limits are inclusive: a score of 80 with 50 reviews passes, while a score of 79 or
        // 49 reviews fails.
        return sentimentScore.score >= RATING_THRESHOLD &&
                sentimentScore.reviewCount >= REVIEWS_COUNT_THRESHOLD
    }

    private fun buildPriceParts(
        offer: Proposal,
        searchParams: SearchParams
    ): List<BookingConfirmViewModel.PricePartViewModel> {
        val priceParts = mutableListOf<BookingConfirmViewModel.PricePartViewModel>()
        // A priceBeforeTax of exactly 0.0 is treated as missing, and the full price is used
        // instead.
        val priceBeforeTax = if (offer.priceBeforeTax != 0.0) {
            offer.priceBeforeTax
        } else {
            offer.price
        }

        val formattedPriceBeforeTax = priceFormatter.formatForBookingConfirm(
            priceBeforeTax,
            searchParams.additionalData.currency
        )
        // The first row is always the per-night line, carrying the total before tax.
        val pricePartByNightBeforeTax = BookingConfirmViewModel.PricePartViewModel(
            buildPriceByNights(searchParams, priceBeforeTax),
            formattedPriceBeforeTax
        )
        priceParts.add(pricePartByNightBeforeTax)

        val taxes = offer.taxes
        // Only included taxes go into this breakdown; excluded ones are reported separately by
        // buildExcludedTaxes.
        val includedTaxes = taxes
            .filter { !it.excluded }
            .map(::createPricePartViewModel)
        priceParts.addAll(includedTaxes)

        // Any meal type other than NONE adds a breakfast row labelled free, with no amount.
        if (offer.options.mealType != Proposal.MealType.NONE) {
            val breakfast = stringProvider.getString(R.string.hl_hotel_room_option_breakfast)
            val free = stringProvider.getString(R.string.hl_free)
            val pricePartFreeBreakfast = BookingConfirmViewModel.PricePartViewModel(
                breakfast,
                free
            )
            priceParts.add(pricePartFreeBreakfast)
        }
        return priceParts
    }

    private fun buildPriceByNights(
        searchParams: SearchParams,
        priceBeforeTaxes: Double
    ): String {
        // The night count is passed twice: once to choose the plural form and once as the format
        // argument.
        val nights = stringProvider.getQuantityString(
            R.plurals.hl_nights,
            searchParams.calendarData.nightsCount,
            searchParams.calendarData.nightsCount
        )
        // The nightly price is the before-tax total divided by the nights, for example 300.0 over
        // 3 nights gives 100.0.
        val priceByNight = priceFormatter.formatForBookingConfirm(
            priceBeforeTaxes / searchParams.calendarData.nightsCount,
            searchParams.additionalData.currency
        )
        return stringProvider.getString(
            R.string.hl_booking_confirm_price_by_nights_format,
            priceByNight,
            nights
        )
    }

    private fun buildCurrency(searchParams: SearchParams): String? {
        val searchCurrency = searchParams.additionalData.currency
        // The profile currency is read on every build, so a changed preference shows up on the
        // next emission.
        val selectedCurrency = profilePreferences.currency.get()
        // Returns null (no converted currency) when the search already used the profile currency,
        // compared case-insensitively, or when the app type is CALBELOR.
        return if (searchCurrency.equals(selectedCurrency, ignoreCase = true) ||
            buildInfo.appType == BuildInfo.AppType.CALBELOR
        ) {
            null
        } else {
            selectedCurrency
        }
    }

    private fun buildExcludedTaxes(offers: List<Proposal>): BookingConfirmViewModel.ExcludedTaxesViewModel {
        val taxes = initialData.offer.taxes
        val excludedTaxes = taxes.filter { it.excluded }
        // Three outcomes: the selected offer's excluded taxes are listed; otherwise, if any offer
        // in the list has excluded taxes, InfoNotFound names the selected offer's gate; otherwise
        // Empty.
        return when {
            excludedTaxes.isNotEmpty() -> {
                val viewModels = excludedTaxes.map(::createPricePartViewModel)
                BookingConfirmViewModel.ExcludedTaxesViewModel.Taxes(viewModels)
            }
            // For example, a selected offer with no excluded taxes, next to another offer with an
            // excluded tax, yields InfoNotFound rather than Empty.
            offers.any { offer -> offer.taxes.any { it.excluded } } -> {
                BookingConfirmViewModel.ExcludedTaxesViewModel.InfoNotFound(
                    initialData.offer.gate.name
                )
            }
            else -> {
                BookingConfirmViewModel.ExcludedTaxesViewModel.Empty
            }
        }
    }

    /**
     * Each tax is formatted in its own currency, not the search currency, after its amount is
     * converted to Double.
     */
    private fun createPricePartViewModel(tax: Proposal.Tax): BookingConfirmViewModel.PricePartViewModel {
        return BookingConfirmViewModel.PricePartViewModel(
            tax.description,
            priceFormatter.formatForBookingConfirm(tax.amount.toDouble(), tax.currency)
        )
    }

    private fun buildGuestsTitle(searchParams: SearchParams): String {
        // The guest count is adults plus the number of kids, for example 2 adults and 1 kid gives
        // 3.
        val guests = stringProvider.getQuantityString(
            R.plurals.hl_guests_count,
            searchParams.guestsData.adults + searchParams.guestsData.kids.size,
            searchParams.guestsData.adults + searchParams.guestsData.kids.size
        )
        val nights = stringProvider.getQuantityString(
            R.plurals.hl_nights,
            searchParams.calendarData.nightsCount,
            searchParams.calendarData.nightsCount
        )
        return stringProvider.getString(
            R.string.hl_booking_confirm_guests_format,
            guests,
            nights
        )
    }

    private fun buildGuestsDetails(searchParams: SearchParams): String {
        val adults = stringProvider.getQuantityString(
            R.plurals.hl_adults_count,
            searchParams.guestsData.adults,
            searchParams.guestsData.adults
        )
        // With no kids the details are just the adults text; otherwise adults and kids are joined
        // with the same format string used for the guests title.
        return if (searchParams.guestsData.kids.isEmpty()) {
            adults
        } else {
            val kids = stringProvider.getQuantityString(
                R.plurals.hl_kids_count,
                searchParams.guestsData.kids.size,
                searchParams.guestsData.kids.size
            )
            stringProvider.getString(
                R.string.hl_booking_confirm_guests_format,
                adults,
                kids
            )
        }
    }

    private fun buildArrivalDetails(checkInTime: String, desk24: Boolean): String {
        // The desk24 flag only chooses between two format strings; both take the same check-in
        // time argument.
        val arrivalFormat = if (!desk24) {
            R.string.hl_booking_confirm_arrival_details_format
        } else {
            R.string.hl_booking_confirm_arrival_details_with_24_desk_format
        }
        return stringProvider.getString(arrivalFormat, checkInTime)
    }

    private fun buildDepartureDetails(checkOutTime: String): String {
        return stringProvider.getString(R.string.hl_booking_confirm_departure_details_format, checkOutTime)
    }

    private fun buildFreeCancelViewModel(
        searchParams: SearchParams
    ): BookingConfirmViewModel.FreeCancelViewModel {
        // The section is filled only when the day difference between check-in and now is at least
        // 1 and the offer is refundable; otherwise Empty is returned.
        val today = DateUtils.daysBetween(searchParams.calendarData.checkIn, LocalDate.now())
        return if (today >= 1 && initialData.offer.options.refundable) {
            // Refund "before" is in seconds
            val validRefundDate = initialData.offer.refunds
                .asSequence()
                .sortedByDescending { it.before }
                .firstOrNull()
                ?.let { DateUtils.fromTime(it.before * 1000) }
            val freeCancel = if (validRefundDate == null) {
                stringProvider.getString(R.string.hl_free_cancellation_date_unknown)
            } else {
                val formattedDate = validRefundDate.toLocalDate()
                // A gap of exactly one day between the refund date and check-in gives the
                // day-before-arrival text; any other gap shows the formatted date.
                if (DateUtils.daysBetween(formattedDate, searchParams.calendarData.checkIn) == 1) {
                    stringProvider.getString(R.string.hl_free_cancellation_day_before_arrival)
                } else {
                    // The date pattern itself comes from string resources, so each locale can
                    // define its own layout.
                    val dateFormat = stringProvider.getString(R.string.hl_free_cancellation_date_format)
                    val dateString = validRefundDate.format(DateTimeFormatter.ofPattern(dateFormat))
                    stringProvider.getString(R.string.hl_free_cancellation_formatted_date, dateString)
                }
            }
            BookingConfirmViewModel.FreeCancelViewModel.Content(freeCancel)
        } else {
            BookingConfirmViewModel.FreeCancelViewModel.Empty
        }
    }


    private companion object {
        /**
         * These thresholds are used by isRatingHigh, for the sentiment score and the review count.
         */
        const val RATING_THRESHOLD = 80
        const val REVIEWS_COUNT_THRESHOLD = 50

        /**
         * Any one of these badge codes is enough to trigger the vibe hint in buildOfferHint.
         */
        val VIBE_BADGES = arrayOf("stylish", "modern", "designer", "boutique", "luxury")
    }
}
