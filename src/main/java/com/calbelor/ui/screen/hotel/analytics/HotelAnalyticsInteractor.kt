/*
 * Gathers hotel-screen analytics into the shared HotelAnalyticsData and publishes an open-screen
 * event. Subscribing to analyticsEvents starts a pipeline that zips hotel info, filtered offers
 * and search params on the io scheduler. It fills the open-screen fields once, guarded by the
 * dataLoaded flag, and pushes OnOpenHotelScreen into a relay. The other public methods are called
 * on specific user actions (offer click, best-offer render, upsale switch, outdated offer, close)
 * and write further fields into the same analyticsData that the open pipeline filled. restart
 * drops the running pipeline and subscribes again.
 */
package com.calbelor.ui.screen.hotel.analytics

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.analytics.Constants
import com.calbelor.analytics.favorites.FavoritesActionSource
import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.Proposal
import com.calbelor.api.model.SearchResultResponse
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.kotlin.hasSpecialOffer
import com.calbelor.sdk.kotlin.hasValidDiscount
import com.calbelor.sdk.kotlin.roomPhotoIds
import com.calbelor.sdk.kotlin.upsaleOfferWithAnotherBed
import com.calbelor.sdk.kotlin.upsaleOfferWithBetterMealOrRefundable
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.RoomsAvailability
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.hotel.browser.BrowserSource
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel
import com.calbelor.ui.screen.hotel.offers.view.upsale.UpsaleModel
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.view.option.labelsSize
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import timber.log.Timber
import javax.inject.Inject

@FeatureScope
class HotelAnalyticsInteractor @Inject constructor(
    private val initialData: HotelScreenInitialData,
    private val analyticsData: HotelAnalyticsData,
    private val favoritesRepository: FavoritesRepository,
    private val filtersRepository: FiltersRepository,
    private val hotelInfoRepository: HotelInfoRepository,
    private val hotelOffersRepository: HotelOffersRepository,
    private val remoteConfigRepository: HlRemoteConfigRepository,
    private val rxSchedulers: RxSchedulers,
    private val searchAnalyticsData: SearchAnalyticsData,
    private val searchRepository: SearchRepository,
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * Relay that the open-screen pipeline feeds; it does not replay, so an event emitted before
     * anyone subscribes to analyticsEvents is lost.
     */
    private val analyticsEventsStream = PublishRelay.create<HotelAnalyticsEvent>()

    /**
     * Every subscription starts its own open-screen pipeline through doOnSubscribe; the dataLoaded
     * guard lets only one of them emit.
     */
    fun analyticsEvents(): Observable<HotelAnalyticsEvent> =
        analyticsEventsStream
            .doOnSubscribe { observeAnalyticsEvents() }

    /**
     * Clears the subscriptions kept by keepUntilDestroy before starting a new pipeline, so two
     * pipelines do not feed the relay at once. dataLoaded is not reset here, so once it is set the
     * new pipeline emits nothing.
     */
    fun restart() {
        resetCompositeDisposable()
        observeAnalyticsEvents()
    }

    /**
     * Ends the duration timer started in fillAnalyticsData and reads the favorite state again,
     * because the user may have toggled it while on the screen.
     */
    fun fillOnCloseData() {
        analyticsData.screenDuration.trackEnd()
        analyticsData.actualInFavorites %= favoritesRepository.isFavorite(initialData.hotelId)
    }

    /**
     * Waits for the first combined emission whose offers contain the clicked id, then fills the
     * click and select fields. The Single fails if the sources complete without such an emission.
     * Its value is the result of the closing minPriceOffer let, which is null when there is no
     * cheapest offer.
     */
    fun fillBrowserData(source: BrowserSource, uniqueOfferId: Int): Single<Unit?> {
        return Observables.combineLatest(
            hotelOffersRepository.hotelDataWithAllOffers,
            hotelOffersRepository.searchParams.toObservable()
        )
            .filter { (hotel, _) ->
                hotel.offers.any { offer ->
                    // unique offer id is derived from the room id and the gate id
                    offer.roomId + offer.gate.id * 37 == uniqueOfferId
                }
            }
            .firstOrError()
            .map { (hotel, searchParams) ->
                val offer = hotel.offers.first { it.roomId + it.gate.id * 37 == uniqueOfferId }
                analyticsData.clickRoomId %= offer.roomId
                analyticsData.clickGateId %= offer.gate.id
                analyticsData.clickGateName %= offer.gate.name
                analyticsData.clickReferrer %= source
                // Accumulates every clicked room, gate and source, unlike the click fields above,
                // which keep only the latest click.
                analyticsData.clickRepeat.addData(Triple(offer.roomId, offer.gate.id, source))
                analyticsData.selectReferrer %= when (source) {
                    BrowserSource.BEST_OFFER -> SelectSource.HOTEL
                    BrowserSource.RATES -> SelectSource.OFFERS
                    BrowserSource.REVIEWS -> SelectSource.REVIEW
                }
                // Equality with the cheapest offer; false when minPriceOffer is null.
                analyticsData.selectLowestPrice %= offer == hotel.minPriceOffer
                analyticsData.selectUpsale %=
                    offer == hotel.upsaleOfferWithBetterMealOrRefundable()
                analyticsData.selectUpsaleBed %=
                    offer == hotel.upsaleOfferWithAnotherBed(searchParams.guestsData.adults)
                analyticsData.selectPrivateFare %= offer.hasSpecialOffer()
                analyticsData.selectOfferPrice %= offer.priceInUsd.toInt()
                // Divides the USD price before truncating. Example: 299.9 over 3 nights gives
                // 99.97, truncated to 99.
                analyticsData.selectDayPrice %=
                    (offer.priceInUsd / searchParams.calendarData.nightsCount).toInt()
                analyticsData.selectRoomType %= offer.name
                analyticsData.selectLabels %= offer.options.labelsSize()
                analyticsData.selectBankCard %= !offer.options.cardNotRequired
                analyticsData.selectPayNow %= offer.options.payNow
                analyticsData.selectPayLater %= offer.options.payLater
                analyticsData.selectCancellation %= offer.options.refundable
                analyticsData.selectBathroom %= offer.options.privateBathroom
                analyticsData.selectFood %= offer.options.mealType
                analyticsData.selectBed %= offer.options.bedType
                analyticsData.selectView %= offer.options.view.isNotEmpty()
                analyticsData.selectSmoking %= offer.options.smoking
                analyticsData.selectLastRoom %= (offer.options.available != 0)
                // This line and the next are independent: an offer with mixed taxes sets both, and
                // an offer with no taxes sets neither.
                analyticsData.selectIncludedTaxes %= offer.taxes.any { !it.excluded }
                analyticsData.selectExcludedTaxes %= offer.taxes.any { it.excluded }

                // The diff fields are written only when a cheapest offer exists; otherwise they
                // keep whatever they held before.
                hotel.minPriceOffer?.let {
                    analyticsData.selectDiffFood %= it.options.mealType != offer.options.mealType
                    // Positive when the selected offer's meal ranks above the cheapest offer's,
                    // negative when it ranks below.
                    analyticsData.selectDiffFoodActual %=
                        offer.options.mealType.rank - it.options.mealType.rank
                    // This field compares the refundable option of both offers.
                    analyticsData.selectDiffCancellation %= it.options.refundable != offer.options.refundable
                    analyticsData.selectDiffView %= it.options.view != offer.options.view
                    analyticsData.selectDiffBeds %= it.options.bedType != offer.options.bedType
                }
            }
    }

    /**
     * Any model other than BestOfferInitial counts as a finished search. Only a BestOfferFinal can
     * carry upsale items.
     */
    fun fillBestOfferData(bestOfferModel: BestOfferModel) {
        with(analyticsData) {
            searchFinished %= (bestOfferModel !is BestOfferModel.BestOfferInitial)
            val upsaleModel = (bestOfferModel as? BestOfferModel.BestOfferFinal)?.upsaleModel
            if (upsaleModel?.items?.any { it is UpsaleModel.MealTypeUpsaleModel } == true) {
                // Only the first meal-type upsale item is reported, even if there are several.
                val upsale = upsaleModel.items.filterIsInstance<UpsaleModel.MealTypeUpsaleModel>()
                    .first()
                upsaleShowed %= true
                upsaleAmount %= upsale.extraPricePercent
                // A refundable upsale is reported as a cancellation upsale rather than a food
                // upsale.
                upsaleType %= (if (upsale.refundable) Constants.UpsaleType.CANCELLATION else Constants.UpsaleType.FOOD)
                upsaleFood %= upsale.mealType
            } else {
                // Resets to neutral values so that an upsale recorded from an earlier best-offer
                // model does not persist.
                upsaleShowed %= false
                upsaleAmount %= 0.0
                upsaleType %= Constants.UpsaleType.NONE
                upsaleFood %= Proposal.MealType.NONE
            }
        }
    }

    fun trackSwitchUpsaleState() {
        analyticsData.upsaleUsage %= true
    }

    /**
     * Records why and how late an offer went stale. searchTimeStamp is compared against
     * System.currentTimeMillis, so it is in milliseconds, and expirationTimeout is added to it
     * unconverted.
     */
    fun fillOutdateOfferData(
        roomId: Int,
        gateId: Int,
        searchTimeStamp: Long,
        expirationTimeout: Int,
        outdateTypeTime: Boolean,
    ) {
        analyticsData.outdateFromTime %= outdateTypeTime
        analyticsData.outdateRoomId %= roomId
        // Writes the same clickGateId field that fillBrowserData sets, overwriting the last
        // clicked gate.
        analyticsData.clickGateId %= gateId
        analyticsData.outdateTimeFromSearch %= System.currentTimeMillis() - searchTimeStamp
        // Time past expiry. Example: search at t with a 60000 timeout, read at t + 90000, gives
        // 90000 since the search and 30000 past expiry. A read before expiry gives a negative
        // value.
        analyticsData.outdateTimeAmount %=
            System.currentTimeMillis() - (searchTimeStamp + expirationTimeout.toLong())
    }

    /**
     * An error is logged through Timber and ends this pipeline. The subscription lives until
     * destroy or restart.
     */
    private fun observeAnalyticsEvents() {
        dataLoadedObservable()
            .subscribeOn(rxSchedulers.io())
            .subscribe(analyticsEventsStream::accept, Timber::w)
            .keepUntilDestroy()
    }

    /**
     * zip pairs emissions by index. skip(1) drops the first hotelInfo emission, so the second
     * hotelInfo value is paired with the first offers and params values.
     */
    private fun dataLoadedObservable(): Observable<HotelAnalyticsEvent> {
        return Observables.zip(
            hotelInfoRepository.hotelInfo.skip(1),
            hotelOffersRepository.hotelDataWithFilteredOffers,
            hotelOffersRepository.searchParams.toObservable()
        ) { hotelInfo, hotelData, searchParams ->
            fillAnalyticsData(searchParams, hotelInfo.hotel, hotelData)
        }
            .filter { !analyticsData.dataLoaded.get() }
            .doOnNext { analyticsData.dataLoaded.toggle() }
    }

    private fun fillAnalyticsData(
        searchParams: SearchParams,
        info: Hotel,
        hotelData: GodHotel
    ): HotelAnalyticsEvent {
        val offers = hotelData.offers
        val minPriceOffer = hotelData.minPriceOffer
        // Falls back to the static hotel info badges when the offer data carries none.
        val badges = hotelData.badges.ifEmpty { info.badges }

        // Reads the current value of the search stream; it is null unless that value is a Results
        // state.
        val searchResults = searchRepository.searchStream.value as? Search.Results
        val searchInfo = searchResults?.searchInfo
        // Search-screen metrics are used only when the hotel was opened from results of the same
        // search id; otherwise the fallbacks below apply.
        val searchAnalytics =
            searchAnalyticsData.takeIf {
                initialData.source is HotelSource.Results && it.searchId.get() == searchInfo?.searchId
            }
        analyticsData.screenDuration.trackStart()
        // Defaults to true when there are no matching search analytics.
        analyticsData.searchFinished %= (searchAnalytics?.searchFinished?.get() ?: true)
        analyticsData.hotelId %= info.id.toString()
        analyticsData.cityId %= info.city.id.toString()
        analyticsData.countryId %= info.city.countryId.toString()
        // Prefers the hotel's own Latin name and uses the search destination when it is empty; an
        // empty string remains when both are missing.
        analyticsData.cityName %= info.city.latinName.takeIf { it.isNotEmpty() }
            ?: searchParams.destinationData.latinCityName.orEmpty()
        analyticsData.countryName %= info.city.latinCountryName.takeIf { it.isNotEmpty() }
            ?: searchParams.destinationData.latinCountry.orEmpty()
        // 0 when the hotel lists no districts.
        analyticsData.districtId %= info.districts.firstOrNull()?.id ?: 0
        analyticsData.referrer %= initialData.source
        analyticsData.sourceView %= initialData.source
        // With no sort set, sortType keeps its previous value.
        filtersRepository.sort?.let {
            analyticsData.sortType %= it.type
        }
        analyticsData.position %= initialData.position
        analyticsData.rank %= hotelData.hotelRank ?: 0
        analyticsData.bookingsAmount %= info.popularity2
        analyticsData.hotelType %= info.extendedPropertyType
        analyticsData.rentalsType %= info.rentalsType
        analyticsData.offerType %= hotelData.roomsAvailability
        analyticsData.priceHighlighted %= hotelData.priceHighlightType()
        analyticsData.hasDiscount %= minPriceOffer?.hasValidDiscount() ?: false
        analyticsData.hotelName %= info.latinName.takeIf { it.isNotEmpty() } ?: info.name
        analyticsData.favoriteReferrer %= FavoritesActionSource.HOTEL
        analyticsData.badges %= badges.map { it.code }
        analyticsData.resultsBadges %= hotelData.searchCardBadges.map { it.code }
        analyticsData.resultsBadgesCount %= hotelData.searchCardBadges.size
        analyticsData.stars %= info.stars
        analyticsData.rating %= info.rating
        analyticsData.bestOfferGateName %= (minPriceOffer?.gate?.name ?: "")
        analyticsData.bestOfferLabelsCount %= minPriceOffer?.options.labelsSize()
        analyticsData.minOfferPriceUsd %= minPriceOffer?.priceInUsd?.toInt() ?: 0
        analyticsData.minOfferPrice %= minPriceOffer?.price?.toInt() ?: 0
        analyticsData.actualInFavorites %= favoritesRepository.isFavorite(initialData.hotelId)
        // Truncates the price before an integer division, unlike the select day price. Example:
        // 299.9 over 3 nights gives 299 / 3 = 99.
        analyticsData.minOfferPricePerDay %=
            minPriceOffer?.let { it.priceInUsd.toInt() / searchParams.calendarData.nightsCount }
                ?: 0
        // Counts distinct gates. Example: offers from gates 1, 1 and 2 give 2 partners and 3
        // offers.
        analyticsData.partnersCount %= offers.distinctBy { it.gate.id }.size
        analyticsData.offersCount %= offers.size
        analyticsData.anyRoomHasPhotos %= offers.any { info.roomPhotoIds(it).isNotEmpty() }
        analyticsData.bestOfferRoomHasPhotos %= minPriceOffer?.let { info.roomPhotoIds(it) }
            ?.isNotEmpty()
            ?: false
        analyticsData.amenitiesCount %=
            info.amenitiesV2.hotelAmenities.size + info.amenitiesV2.roomAmenities.size
        analyticsData.photosCount %= info.photoIds.size
        analyticsData.photosCountViewedBefore %= (searchAnalytics?.uniquePhotosSwiped?.get() ?: 0)
        analyticsData.reviewsCount %= info.ratingReviewsCount
        // Requires both TrustYou data and a non-zero rating.
        analyticsData.hasSmartReviews %= info.trustYou != null && info.rating != 0
        analyticsData.searchParamsLatinFullName %= info.city.latinFullName.takeIf { it.isNotEmpty() }
            ?: searchParams.destinationData.latinFullName.orEmpty()
        analyticsData.searchParamsCurrency %= searchParams.additionalData.currency
        // The remote value is a comma-separated id list. trim applies only to the ends of the
        // whole string, so each entry must match the id text exactly. Example: "12,34" matches
        // hotel 34.
        analyticsData.hotelBanner %=
            remoteConfigRepository.hotelsPromoBannerId()
                .trim()
                .split(",")
                .contains(info.id.toString())
        return HotelAnalyticsEvent.OnOpenHotelScreen
    }

    /**
     * Checks run in order: a valid discount wins over a special offer, which wins over sold out. A
     * special offer with any other highlight gives NONE without checking sold out.
     */
    private fun GodHotel.priceHighlightType(): Constants.HighlightType =
        when {
            minPriceOffer?.hasValidDiscount() == true -> Constants.HighlightType.DISCOUNT
            minPriceOffer?.hasSpecialOffer() == true -> {
                when (minPriceOffer?.highlight) {
                    SearchResultResponse.Highlight.MOBILE -> Constants.HighlightType.MOBILE
                    SearchResultResponse.Highlight.PRIVATE -> Constants.HighlightType.PRIVATE
                    else -> Constants.HighlightType.NONE
                }
            }
            roomsAvailability == RoomsAvailability.SOLD_OUT -> Constants.HighlightType.SOLD_OUT
            else -> Constants.HighlightType.NONE
        }
}
