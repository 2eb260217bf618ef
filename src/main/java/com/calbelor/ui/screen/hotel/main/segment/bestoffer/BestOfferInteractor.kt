/*
 * Builds the best-offer block of the hotel screen and publishes it through bestOfferModel. On
 * construction it subscribes once, combining hotel info, filtered offers, the two profile price
 * preferences and search progress. Each combination becomes one BestOfferModel subtype, chosen by
 * rooms availability, and is pushed into the relay from the computation scheduler. The two upsale
 * flags are mutable state read while a final model is built; switchUpsaleState flips one and
 * restart replaces the subscription, so the next model reflects the new flags. Building an offer
 * model reads the current search from searchRepository, which must then hold Search.Results.
 */
package com.calbelor.ui.screen.hotel.main.segment.bestoffer

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.Proposal
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.filter.BedTypeFilter
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.core.search.progress.SearchProgressBarInteractor
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.kotlin.determineOfferType
import com.calbelor.sdk.kotlin.hasBedUpsale
import com.calbelor.sdk.kotlin.hasRefundableUpsale
import com.calbelor.sdk.kotlin.hasSameBed
import com.calbelor.sdk.kotlin.hasSameUpsaleParams
import com.calbelor.sdk.kotlin.roomPhotoIds
import com.calbelor.sdk.kotlin.upsaleMeal
import com.calbelor.sdk.kotlin.upsaleOfferWithAnotherBed
import com.calbelor.sdk.kotlin.upsaleOfferWithBetterMealOrRefundable
import com.calbelor.sdk.kotlin.upsaleOfferWithBetterOptions
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.RoomsAvailability
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.hotel.offers.view.offer.DiscountViewModel
import com.calbelor.ui.screen.hotel.offers.view.offer.OfferModel
import com.calbelor.ui.screen.hotel.offers.view.upsale.UpsaleModel
import com.calbelor.ui.screen.hotel.offers.view.upsale.UpsaleViewModel
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.view.option.toOptionModels
import com.calbelor.utils.DisplayPriceConverter
import com.calbelor.utils.kotlin.nameWithNumRooms
import com.calbelor.utils.kotlin.round
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.filters.base.Filter
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

@FeatureScope
class BestOfferInteractor @Inject constructor(
    private val initialData: HotelScreenInitialData,
    private val currencySignFormatter: CurrencySignFormatter,
    private val developerPreferences: DeveloperPreferences,
    private val deviceInfo: DeviceInfo,
    private val filtersRepository: FiltersRepository,
    private val hotelInfoRepository: HotelInfoRepository,
    private val hotelOffersRepository: HotelOffersRepository,
    private val priceFormatter: PriceFormatter,
    private val profilePreferences: ProfilePreferences,
    private val rxSchedulers: RxSchedulers,
    private val searchProgressBarInteractor: SearchProgressBarInteractor,
    private val searchRepository: SearchRepository,
    private val stringProvider: StringProvider,
) {

    /**
     * Output of the interactor. A BehaviorRelay keeps the latest model and replays it to each new
     * subscriber, and it never ends with an error or completion. Failures therefore reach it only
     * as BestOfferModel.Error values.
     */
    val bestOfferModel = BehaviorRelay.create<BestOfferModel>()

    /**
     * Holds the one live subscription created by observeBestOfferModel; restart and
     * resetCompositeDisposable clear it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Toggled by switchUpsaleState and read by createBestOfferWithRoomsModel and both upsale model
     * builders. While true, the displayed offer must have another bed, and the meal upsale price
     * is measured from the bed offer.
     */
    private var isBedTypeUpsaleEnabled = false

    /**
     * Mirror of the bed flag for the better-meal-or-refundable upsale. When both flags are true,
     * the displayed offer is the combined better-options offer.
     */
    private var isMealTypeUpsaleEnabled = false

    /**
     * The subscription starts as soon as the interactor is created, so the relay fills without any
     * explicit start call.
     */
    init {
        observeBestOfferModel()
    }

    /**
     * Flips exactly one flag according to the model's subtype and then rebuilds the stream. The
     * flags are read only when a model is computed, so without restart the new state would appear
     * only on the next upstream emission.
     */
    fun switchUpsaleState(upsaleModel: UpsaleModel) {
        when (upsaleModel) {
            is UpsaleModel.MealTypeUpsaleModel -> isMealTypeUpsaleEnabled = !isMealTypeUpsaleEnabled
            is UpsaleModel.BedTypeUpsaleModel -> isBedTypeUpsaleEnabled = !isBedTypeUpsaleEnabled
        }
        restart()
    }

    /**
     * Clearing first ensures that only one subscription feeds the relay. Otherwise the old and new
     * streams would interleave models built with different flag states.
     */
    fun restart() {
        disposables.clear()
        observeBestOfferModel()
    }

    /**
     * Stops all updates while the relay keeps its last value; restart is the only way to resume.
     */
    fun resetCompositeDisposable() {
        disposables.clear()
    }

    /**
     * If searchParams completes without emitting, switchIfEmpty falls back to a stream built with
     * null params. In that case not-available models carry no currency sign.
     */
    private fun observeBestOfferModel() {
        hotelOffersRepository.searchParams.flatMapObservable { searchParams ->
            createBestOfferModelObservable(searchParams = searchParams)
        }.switchIfEmpty(
            createBestOfferModelObservable(searchParams = null)
        ).subscribeBy(
            onError = Timber::e,
            onNext = bestOfferModel::accept
        ).addTo(disposables)
    }

    /**
     * combineLatest emits only after all five sources have produced a value, and then again on any
     * change. Progress starts with 0f so a missing progress event cannot hold back the first
     * model. The currency value is ignored in the lambda, but a currency change still triggers a
     * rebuild, since prices are formatted with the search currency.
     */
    private fun createBestOfferModelObservable(
        searchParams: SearchParams?,
    ): Observable<BestOfferModel> {
        // After an error, onErrorReturnItem emits BestOfferModel.Error and the stream completes,
        // so no further models arrive until restart. distinctUntilChanged relies on model equality
        // to skip identical re-emissions, for example a progress tick that leaves a final model
        // unchanged.
        return Observables.combineLatest(
            hotelInfoRepository.hotelInfo,
            hotelOffersRepository.hotelDataWithFilteredOffers,
            profilePreferences.totalPricePerNight.asObservable(),
            profilePreferences.currency.asObservable(),
            searchProgressBarInteractor.progressStream.startWith(0f),
        ) { hotelInfo, godHotel, isTotalPricePerNight, _, searchProgress ->
            createBestOfferModel(
                hotel = hotelInfo.hotel,
                searchParams = searchParams,
                hotelData = godHotel,
                isTotalPricePerNight = isTotalPricePerNight,
                searchProgress = searchProgress
            )
        }.subscribeOn(rxSchedulers.computation())
            .observeOn(rxSchedulers.computation())
            .doOnError(Timber::e)
            .onErrorReturnItem(BestOfferModel.Error)
            .distinctUntilChanged()
    }

    private fun createBestOfferModel(
        hotel: Hotel,
        searchParams: SearchParams?,
        hotelData: GodHotel,
        isTotalPricePerNight: Boolean,
        searchProgress: Float,
    ): BestOfferModel {
        // The availability state alone selects the model subtype. Only HAS_ROOMS produces a
        // bookable final model with upsales. LOADING yields a live or initial model, and the other
        // three states map to a not-available reason.
        return when (hotelData.roomsAvailability) {
            RoomsAvailability.HAS_ROOMS -> {
                createBestOfferWithRoomsModel(
                    hotelData = hotelData,
                    hotel = hotel,
                    isTotalPricePerNight = isTotalPricePerNight,
                )
            }
            RoomsAvailability.LOADING -> createBestOfferLoadingModel(
                hotelData = hotelData,
                hotel = hotel,
                totalPricePerNight = isTotalPricePerNight,
                progress = searchProgress,
            )
            RoomsAvailability.SOLD_OUT -> createBestOfferNotAvailableModel(
                hotel = hotel,
                searchParams = searchParams,
                reason = BestOfferModel.BestOfferNotAvailable.Reason.SOLD_OUT,
            )
            RoomsAvailability.NO_ROOMS -> createBestOfferNotAvailableModel(
                hotel = hotel,
                searchParams = searchParams,
                reason = BestOfferModel.BestOfferNotAvailable.Reason.NO_OFFERS,
            )
            RoomsAvailability.UNKNOWN -> createBestOfferNotAvailableModel(
                hotel = hotel,
                searchParams = searchParams,
                reason = BestOfferModel.BestOfferNotAvailable.Reason.NO_ACTIVE_SEARCH,
            )
        }
    }

    private fun createBestOfferWithRoomsModel(
        hotelData: GodHotel,
        hotel: Hotel,
        isTotalPricePerNight: Boolean,
    ): BestOfferModel.BestOfferFinal {
        // HAS_ROOMS is expected to come with a cheapest offer; a null here throws, and the stream
        // turns that into BestOfferModel.Error.
        val bestProposal = hotelData.minPriceOffer ?: error("Required value was null.")
        // The cast requires the search stream to currently hold Search.Results. Any other state
        // throws, and the stream maps that to Error.
        val searchResults = searchRepository.searchStream.value as Search.Results
        val searchInfo = searchResults.searchInfo
        val searchParams = searchResults.initialData.searchParams
        val nightsCount = searchParams.calendarData.nightsCount
        val displayPriceConverter = DisplayPriceConverter(isTotalPricePerNight, nightsCount)

        // Milliseconds elapsed since the search ran are compared directly with each offer's ttl,
        // so the ttl values must use the same unit. Example: an offer found 300000 ms ago whose
        // gate ttl is 600000 still counts as fresh.
        val searchTime = System.currentTimeMillis() - searchInfo.searchTimestamp
        val hasFreshOffersInSearch =
            hotelData.offers.any { proposal ->
                val ttl = searchInfo.resultsTtlByGate[proposal.gate.id] ?: searchInfo.resultsTtl
                searchTime < ttl
            }

        // Upsales and booking are offered when at least one offer is still fresh, or always when
        // the screen was opened from results. Otherwise only the cheapest offer is shown and the
        // UI asks for a price update.
        val isUpsaleAllowed = hasFreshOffersInSearch || initialData.source is HotelSource.Results

        val upsaleViewModel: UpsaleViewModel
        val displayedOffer: Proposal

        if (isUpsaleAllowed) {
            val upsaleOfferWithBetterMealOrRefundable =
                hotelData.upsaleOfferWithBetterMealOrRefundable()
            // Bed-type filters are taken from the room amenity filters; a missing filter set
            // counts as no bed filter.
            val roomAmenityItems =
                filtersRepository.filters?.roomAmenityFilters?.items?.filterIsInstance<BedTypeFilter>()
            val isBedTypeAvailable =
                roomAmenityItems?.any { it.state == Filter.State.AVAILABLE } ?: false
            val isBedTypeEnabled = roomAmenityItems?.any { it.isEnabled } ?: false
            // A different-bed upsale is looked for only when some bed type can still be chosen and
            // the user has not already enabled one. Example: an AVAILABLE filter with none enabled
            // searches for an upsale; an already enabled filter skips it.
            val upsaleOfferWithAnotherBed =
                if (isBedTypeAvailable && !isBedTypeEnabled) {
                    hotelData.upsaleOfferWithAnotherBed(searchParams.guestsData.adults)
                } else {
                    null
                }

            // The combined offer, better meal or refund plus another bed, exists only when both
            // single upsales were found.
            val upsaleOfferWithBetterOptions = if (
                upsaleOfferWithBetterMealOrRefundable != null &&
                upsaleOfferWithAnotherBed != null
            ) {
                hotelData.upsaleOfferWithBetterOptions(
                    upsaleOfferWithBetterMealOrRefundable,
                    upsaleOfferWithAnotherBed
                )
            } else {
                null
            }

            // An enabled flag without its matching offer throws here, which becomes Error
            // downstream. This check runs before the upsale models are built, so those builders
            // can assume that each enabled flag's offer is non-null.
            displayedOffer = when {
                isBedTypeUpsaleEnabled && isMealTypeUpsaleEnabled -> {
                    upsaleOfferWithBetterOptions ?: error("Required value was null.")
                }
                isBedTypeUpsaleEnabled -> upsaleOfferWithAnotherBed ?: error("Required value was null.")
                isMealTypeUpsaleEnabled -> upsaleOfferWithBetterMealOrRefundable ?: error("Required value was null.")
                else -> bestProposal
            }

            // listOfNotNull drops either item when its upsale offer is missing, so the list may
            // hold zero, one or two entries.
            upsaleViewModel = UpsaleViewModel(
                items = listOfNotNull(
                    createMealTypeUpsaleModel(
                        displayPriceConverter = displayPriceConverter,
                        minPriceOffer = bestProposal,
                        searchParams = searchParams,
                        upsaleOfferWithAnotherBed = upsaleOfferWithAnotherBed,
                        upsaleOfferWithBetterMealOrRefundable = upsaleOfferWithBetterMealOrRefundable,
                        upsaleOfferWithBetterOptions = upsaleOfferWithBetterOptions
                    ),
                    createBedTypeUpsaleModel(
                        displayPriceConverter = displayPriceConverter,
                        minPriceOffer = bestProposal,
                        searchParams = searchParams,
                        upsaleOfferWithAnotherBed = upsaleOfferWithAnotherBed,
                        upsaleOfferWithBetterMealOrRefundable = upsaleOfferWithBetterMealOrRefundable,
                        upsaleOfferWithBetterOptions = upsaleOfferWithBetterOptions
                    )
                )
            )
        } else {
            // Stale results from a source other than results show the cheapest offer with no
            // upsale items.
            displayedOffer = bestProposal
            upsaleViewModel = UpsaleViewModel(emptyList())
        }

        // The first hotel photo is used, or null when the hotel has none. Room photos follow the
        // displayed offer, so toggling an upsale can change them.
        return BestOfferModel.BestOfferFinal(
            hotelPhotoId = hotel.photoIds.getOrNull(0),
            roomPhotos = hotel.roomPhotoIds(displayedOffer),
            hotelPropertyType = hotel.propertyType,
            offerModel = displayedOffer.buildOfferModel(
                searchParams = searchParams,
                hotelName = hotel.name,
                totalPricePerNight = isTotalPricePerNight,
                offers = hotelData.offers,
                discount = displayedOffer.discount?.run {
                    // The discount belongs to the displayed offer; its old price passes through
                    // the same display conversion as the current price.
                    DiscountViewModel(
                        discountPct = changePercentage,
                        priceBeforeDiscount = priceFormatter.format(
                            price = displayPriceConverter.displayPrice(oldPrice),
                            currency = searchParams.additionalData.currency
                        )
                    )
                },
            ),
            upsaleModel = upsaleViewModel,
            showMoreOffersBtn = hotelData.offers.size > 1 && isUpsaleAllowed,
            showBookBtn = isUpsaleAllowed,
            showUpdatePricesBtn = isUpsaleAllowed.not(),
            searchTimestamp = searchInfo.searchTimestamp,
            isAllOffers = initialData.isFiltered,
            offer = displayedOffer,
        )
    }

    /**
     * Returns null when there is no better-meal-or-refundable offer. Otherwise it builds the meal
     * toggle, whose price is the extra cost on top of whatever the bed toggle already selects.
     */
    private fun createMealTypeUpsaleModel(
        displayPriceConverter: DisplayPriceConverter,
        minPriceOffer: Proposal,
        searchParams: SearchParams,
        upsaleOfferWithAnotherBed: Proposal?,
        upsaleOfferWithBetterMealOrRefundable: Proposal?,
        upsaleOfferWithBetterOptions: Proposal?
    ): UpsaleModel.MealTypeUpsaleModel? {
        if (upsaleOfferWithBetterMealOrRefundable == null) {
            return null
        }
        // True when the bed upsale already brings the same meal and refund options, so turning on
        // bed implicitly covers this toggle.
        val isSameAsBedUpsale = upsaleOfferWithAnotherBed != null &&
            hasSameUpsaleParams(upsaleOfferWithAnotherBed, upsaleOfferWithBetterMealOrRefundable)
        // With the bed flag off the toggle is always usable. With it on, a combined offer must
        // exist and must differ from what the bed offer already gives.
        val canBeUpsold = !isBedTypeUpsaleEnabled ||
            (upsaleOfferWithBetterOptions != null && !isSameAsBedUpsale)
        val price: Double
        val hasRefundableUpsale: Boolean
        val upsaleMeal: Proposal.MealType?

        if (canBeUpsold && isBedTypeUpsaleEnabled) {
            // With bed enabled, the extra cost is measured from the bed offer to the combined one.
            // Example: bed 130 and combined 150 give 20. The checkNotNull calls hold because
            // canBeUpsold needs the combined offer, and the bed flag would already have failed in
            // displayedOffer without a bed offer.
            price = checkNotNull(upsaleOfferWithBetterOptions).price - checkNotNull(upsaleOfferWithAnotherBed).price
            hasRefundableUpsale = upsaleOfferWithAnotherBed.hasRefundableUpsale(upsaleOfferWithBetterOptions)
            upsaleMeal = upsaleOfferWithAnotherBed.upsaleMeal(upsaleOfferWithBetterOptions)
        } else {
            // Otherwise the cost is measured from the cheapest offer. Example: cheapest 100 and
            // meal offer 120 give 20.
            price = upsaleOfferWithBetterMealOrRefundable.price - minPriceOffer.price
            hasRefundableUpsale = minPriceOffer.hasRefundableUpsale(upsaleOfferWithBetterMealOrRefundable)
            upsaleMeal = minPriceOffer.upsaleMeal(upsaleOfferWithBetterMealOrRefundable)
        }
        // isChecked also turns on when the bed selection already includes this option.
        // extraPricePercent is a fraction of the cheapest price: 20 over 100 gives 0.2.
        return UpsaleModel.MealTypeUpsaleModel(
            price = priceFormatter.format(
                price = displayPriceConverter.displayPrice(price),
                currency = searchParams.additionalData.currency
            ),
            isChecked = isMealTypeUpsaleEnabled || (isBedTypeUpsaleEnabled && isSameAsBedUpsale),
            isEnabled = canBeUpsold,
            extraPricePercent = (price / minPriceOffer.price).round(2),
            adults = searchParams.guestsData.adults,
            kids = searchParams.guestsData.kids.size,
            nights = searchParams.calendarData.nightsCount,
            mealType = upsaleMeal ?: Proposal.MealType.NONE,
            refundable = hasRefundableUpsale
        )
    }

    /**
     * Returns null when no other-bed offer exists. Otherwise it builds the bed toggle, whose price
     * is the extra cost on top of the meal selection when that is active.
     */
    private fun createBedTypeUpsaleModel(
        displayPriceConverter: DisplayPriceConverter,
        minPriceOffer: Proposal,
        searchParams: SearchParams,
        upsaleOfferWithAnotherBed: Proposal?,
        upsaleOfferWithBetterMealOrRefundable: Proposal?,
        upsaleOfferWithBetterOptions: Proposal?
    ): UpsaleModel.BedTypeUpsaleModel? {
        if (upsaleOfferWithAnotherBed == null) {
            return null
        }
        // Despite its name, this flag checks only that the bed offer and the meal offer have the
        // same bed. When that holds, the meal selection already shows the bed toggle as checked.
        val hasSameUpsaleParams = upsaleOfferWithBetterMealOrRefundable != null &&
            hasSameBed(upsaleOfferWithAnotherBed, upsaleOfferWithBetterMealOrRefundable)

        // With the meal flag on, the bed toggle works only if the combined offer actually upgrades
        // the bed over the meal offer for the given adult count. The checkNotNull holds because
        // displayedOffer would already have thrown when the meal flag was on without a meal offer.
        val canBeUpsold = if (isMealTypeUpsaleEnabled) {
            upsaleOfferWithBetterOptions != null &&
                hasBedUpsale(
                    checkNotNull(upsaleOfferWithBetterMealOrRefundable),
                    upsaleOfferWithBetterOptions,
                    searchParams.guestsData.adults
                )
        } else {
            true
        }
        // With meal active, the extra cost runs from the meal offer to the combined one. Example:
        // meal 120 and combined 150 give 30; otherwise bed 130 minus cheapest 100 also gives 30.
        val price = if (canBeUpsold && isMealTypeUpsaleEnabled) {
            checkNotNull(upsaleOfferWithBetterOptions).price - checkNotNull(upsaleOfferWithBetterMealOrRefundable).price
        } else {
            upsaleOfferWithAnotherBed.price - minPriceOffer.price
        }
        return UpsaleModel.BedTypeUpsaleModel(
            isChecked = isBedTypeUpsaleEnabled || (isMealTypeUpsaleEnabled && hasSameUpsaleParams),
            isEnabled = canBeUpsold,
            price = priceFormatter.format(
                price = displayPriceConverter.displayPrice(price),
                currency = searchParams.additionalData.currency
            ),
            bedType = upsaleOfferWithAnotherBed.options.bedType
        )
    }

    /**
     * During loading, a live model with a real offer is shown as soon as a cheapest offer exists;
     * until then an initial placeholder shows only progress.
     */
    private fun createBestOfferLoadingModel(
        hotelData: GodHotel,
        hotel: Hotel,
        totalPricePerNight: Boolean,
        progress: Float,
    ): BestOfferModel {
        val minPriceOffer = hotelData.minPriceOffer
        // A null search value throws here, and the stream turns that into Error.
        val searchParams = checkNotNull(searchRepository.searchStream.value).initialData.searchParams
        return if (minPriceOffer != null) {
            createBestOfferLiveResultsModel(
                hotelData = hotelData,
                searchParams = searchParams,
                hotel = hotel,
                progress = progress,
                totalPricePerNight = totalPricePerNight,
                offer = minPriceOffer,
            )
        } else {
            createBestOfferLiveInitialModel(
                hotelData = hotelData,
                searchParams = searchParams,
                hotel = hotel,
                progress = progress,
                totalPricePerNight = totalPricePerNight
            )
        }
    }

    /**
     * The price falls back to an empty string when no cheapest offer exists, and priceGroup
     * defaults to 0 when the hotel has none.
     */
    private fun createBestOfferLiveInitialModel(
        hotelData: GodHotel,
        searchParams: SearchParams,
        hotel: Hotel,
        progress: Float,
        totalPricePerNight: Boolean
    ): BestOfferModel.BestOfferInitial {
        val nightsCount = searchParams.calendarData.nightsCount
        return BestOfferModel.BestOfferInitial(
            nights = nightsCount,
            perNight = totalPricePerNight,
            progress = progress,
            priceGroup = hotel.priceGroup ?: 0,
            price = hotelData.minPriceOffer?.run {
                // A fresh converter is created for the single price, using the same per-night flag
                // and night count as the other builders.
                priceFormatter.format(
                    price = DisplayPriceConverter(totalPricePerNight, searchParams.calendarData.nightsCount)
                        .displayPrice(price),
                    currency = searchParams.additionalData.currency
                )
            }.orEmpty(),
            currencySign = currencySignFormatter.getSign(searchParams.additionalData.currency),
        )
    }

    /**
     * Shares buildOfferModel with the final model but passes no discount and adds no upsales or
     * buttons. It still needs Search.Results, because buildOfferModel casts the search value.
     */
    private fun createBestOfferLiveResultsModel(
        hotelData: GodHotel,
        searchParams: SearchParams,
        hotel: Hotel,
        progress: Float,
        totalPricePerNight: Boolean,
        offer: Proposal
    ): BestOfferModel.BestOfferLive {
        return BestOfferModel.BestOfferLive(
            progress = progress,
            priceGroup = hotel.priceGroup ?: 0,
            currencySign = currencySignFormatter.getSign(searchParams.additionalData.currency),
            hotelPhotoId = hotel.photoIds.getOrNull(0),
            roomPhotos = hotel.roomPhotoIds(offer),
            hotelPropertyType = hotel.propertyType,
            offerModel = offer.buildOfferModel(
                searchParams = searchParams,
                hotelName = hotel.name,
                totalPricePerNight = totalPricePerNight,
                offers = hotelData.offers,
            ),
            offer = offer,
        )
    }

    /**
     * Without search params, which happens only on the switchIfEmpty fallback path, the currency
     * sign is null.
     */
    private fun createBestOfferNotAvailableModel(
        hotel: Hotel,
        searchParams: SearchParams?,
        reason: BestOfferModel.BestOfferNotAvailable.Reason,
    ) = BestOfferModel.BestOfferNotAvailable(
        priceGroup = hotel.priceGroup ?: 0,
        currencySign = searchParams?.additionalData?.run { currencySignFormatter.getSign(currency) },
        reason = reason,
    )

    /**
     * Converts a proposal into the card's display fields. It requires Search.Results, because
     * searchInfo supplies the timestamp and expiration.
     */
    private fun Proposal.buildOfferModel(
        searchParams: SearchParams,
        hotelName: String,
        totalPricePerNight: Boolean,
        offers: List<Proposal>,
        discount: DiscountViewModel? = null,
    ): OfferModel {
        val nightsCount = searchParams.calendarData.nightsCount
        val displayPriceConverter = DisplayPriceConverter(totalPricePerNight, nightsCount)
        // A priceBeforeTax of exactly 0.0 is treated as absent. Example: 0.0 with a price of 300
        // gives 300, which is also the base for the per-night price.
        val realPrice = priceBeforeTax.takeIf { it != 0.0 } ?: price
        val searchInfo = (searchRepository.searchStream.value as Search.Results).searchInfo

        // Example: roomId 2 and gate id 5 give 2 + 185 = 187.
        return OfferModel(
            // combines room id and gate id so that ids stay unique in multiroom offers
            offerId = roomId + gate.id * 37,
            hotelWebsite = options.hotelWebsite,
            hotelName = hotelName,
            gateName = gate.name,
            gateId = gate.id,
            roomId = roomId,
            roomType = roomType,
            price = priceFormatter.format(
                price = displayPriceConverter.displayPrice(price),
                currency = searchParams.additionalData.currency
            ),
            sourcePrice = priceFormatter.format(
                price = displayPriceConverter.displayPrice(price),
                currency = searchParams.additionalData.currency,
                defaultFractionDigits = 0
            ),
            sourcePriceByNight = priceFormatter.format(
                price = (realPrice / nightsCount).round(2),
                currency = searchParams.additionalData.currency,
                defaultFractionDigits = 0
            ),
            sourcePriceBeforeTaxes = priceFormatter.format(
                price = realPrice,
                currency = searchParams.additionalData.currency,
                defaultFractionDigits = 0
            ),
            nights = nightsCount,
            perNight = totalPricePerNight,
            roomName = nameWithNumRooms(
                stringProvider = stringProvider
            ),
            availableRooms = options.available.takeIf { it == 1 },
            options = options.toOptionModels(
                forceShowBedTypes = developerPreferences.forceShowBedTypes.get(),
                stringProvider = stringProvider,
                offers = offers
            ),
            discount = discount,
            offerType = determineOfferType(this),
            timestamp = searchInfo.searchTimestamp,
            adults = searchParams.guestsData.adults,
            kids = searchParams.guestsData.kids.size,
            expirationTimeout = searchInfo.resultsTtlByGate[gate.id] ?: searchInfo.resultsTtl,
            mealType = options.mealType,
            refundable = options.refundable,
            refunds = refunds,
            isRtl = deviceInfo.isRtl,
        )
    }

    companion object {
        const val HIGHLIGHTED_ROOMS_COUNT = 1
    }
}
