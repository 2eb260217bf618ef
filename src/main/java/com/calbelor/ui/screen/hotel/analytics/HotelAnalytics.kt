/*
 * Turns hotel-screen analytics events into calls on a statistics tracker and an Amplitude tracker.
 * sendEvent matches each event type to a private sender, and each sender builds a string-keyed
 * parameter map and converts it with toStatisticParams. The maps are read from the injected
 * HotelAnalyticsData, AppAnalyticsData and search objects at the moment of sending, so those
 * objects must already hold the values for the hotel being reported. The larger builders (close,
 * select, frame, prediction) are sums of smaller ones, and in a Kotlin map sum or putAll a later
 * key replaces an earlier equal key. Empty strings are dropped while the maps are built, and null
 * values are dropped during conversion.
 */
package com.calbelor.ui.screen.hotel.analytics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker

import com.calbelor.analytics.Analytics
import com.calbelor.analytics.AnalyticsEvent
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.network.AmplitudeTracker
import com.calbelor.analytics.search.SearchAnalytics
import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.analytics.search.toMarketingParams
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Both search dependencies are nullable: searchAnalytics and the uniqueHotelsOpens lookup go
 * through safe calls, while searchAnalyticsData is handed to toMarketingParams unchanged.
 */
class HotelAnalytics @Inject constructor(
    private val analyticsData: HotelAnalyticsData,
    private val appAnalyticsData: AppAnalyticsData,
    private val searchAnalyticsData: SearchAnalyticsData?,
    private val searchAnalytics: SearchAnalytics?,
    private val amplitude: AmplitudeTracker,
    private val statisticsTracker: StatisticsTracker,
    private val remoteConfigRepository: HlRemoteConfigRepository,
) : Analytics {

    /**
     * Used as a statement with no else branch, so an AnalyticsEvent that is not one of these
     * HotelAnalyticsEvent cases is ignored without error.
     */
    override fun <S : AnalyticsEvent> sendEvent(event: S) {
        when (event) {
            is HotelAnalyticsEvent.OnHotelOpen -> sendHotelOpenEvent(event)
            is HotelAnalyticsEvent.OnHotelShare -> sendShareEvent()
            is HotelAnalyticsEvent.OnOpenHotelScreen -> sendHotelScreenOpenedEvent()
            is HotelAnalyticsEvent.OnCloseHotelScreen -> sendHotelScreenClosedEvent()
            is HotelAnalyticsEvent.OnAddedToFavorite -> sendAddToFavoriteClickedEvent()
            is HotelAnalyticsEvent.OnRemovedFromFavorite -> sendRemoveToFavoriteClickedEvent()
            is HotelAnalyticsEvent.OnConfirmOpened -> sendHotelConfirmOpenedEvent()
            is HotelAnalyticsEvent.OnFrameOpened -> sendHotelFrameOpenedEvent()
            is HotelAnalyticsEvent.OnBrowserHelpRequested -> sendHotelBrowserHelpEvent()
            is HotelAnalyticsEvent.OnExternalBrowserOpened -> sendHotelExternalBrowserEvent()
            is HotelAnalyticsEvent.OnFrameClosed -> sendHotelFrameClosedEvent()
            is HotelAnalyticsEvent.OnOutOfDateBooking -> sendOutdatedBookingEvent()
            is HotelAnalyticsEvent.OnHotelBookingPredicted -> sendHotelBookingPredictedEvent()
            is HotelAnalyticsEvent.OnOffersFiltersClosed -> sendOffersFiltersClosedEvent()
            is HotelAnalyticsEvent.OnOffersOpened -> sendOffersOpenedEvent()
        }
    }

    /**
     * The A/B experiment values go to Amplitude first, then two tracker events: HotelOpen with the
     * opened-screen params and ContentView with marketing params keyed by the hotel content id.
     */
    private fun sendHotelScreenOpenedEvent() {
        amplitude.trackABExperiments(prepareAmplitudeHotelOpenedExperimentParams())
        statisticsTracker.trackEvent(StatisticsEvent.HotelOpen, prepareAmplitudeHotelOpenedParams().toStatisticParams())
        // Null values are removed before the map reaches the tracker, which takes non-null values,
        // the same rule toStatisticParams applies.
        statisticsTracker.trackEvent(StatisticsEvent.ContentView, searchAnalyticsData.toMarketingParams(prepareContentId()).filterValues { it != null } as Map<StatisticsParam, Any>)
    }

    /**
     * Like and unlike share one parameter builder. Both then overwrite the favorites-count user
     * property with the current count from appAnalyticsData.
     */
    private fun sendAddToFavoriteClickedEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.HotelLike, prepareAmplitudeFavoriteParams().toStatisticParams())
        amplitude.trackUserProperties(prepareAmplitudeFavoriteUserParams())
    }

    private fun sendRemoveToFavoriteClickedEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.HotelUnlike, prepareAmplitudeFavoriteParams().toStatisticParams())
        amplitude.trackUserProperties(prepareAmplitudeFavoriteUserParams())
    }

    private fun sendHotelOpenEvent(event: HotelAnalyticsEvent.OnHotelOpen) {
        // Counts each hotel once per uniqueHotelsOpens set. With searchAnalyticsData null, the
        // safe call yields null and "== true" is false, so the counter is incremented on every
        // open and nothing is recorded.
        if (searchAnalyticsData?.uniqueHotelsOpens?.contains(event.hotelId) == true) return
        amplitude.incrementUserProperty("Hotels Opens")
        searchAnalyticsData?.uniqueHotelsOpens?.addData(event.hotelId)
    }

    /**
     * Bumps the share counter user property, then sends HotelShare with the sharing details.
     */
    private fun sendShareEvent() {
        amplitude.incrementUserProperty("Hotels Shares")
        statisticsTracker.trackEvent(StatisticsEvent.HotelShare, prepareAmplitudeHotelShareParams().toStatisticParams())
    }

    private fun sendHotelScreenClosedEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.HotelClose, prepareAmplitudeHotelClosedParams().toStatisticParams())
    }

    /**
     * The confirm step counts as a "select": it bumps the select counter and sends HotelSelect
     * with the full select params.
     */
    private fun sendHotelConfirmOpenedEvent() {
        amplitude.incrementUserProperty("Hotels Selects")
        statisticsTracker.trackEvent(StatisticsEvent.HotelSelect, prepareAmplitudeHotelSelectParams().toStatisticParams())
    }

    /**
     * Order is HotelClick with the frame params, then the click counter, then BeginCheckout with
     * the same marketing-param shape as ContentView.
     */
    private fun sendHotelFrameOpenedEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.HotelClick, prepareAmplitudeFrameOpenedParams().toStatisticParams())
        amplitude.incrementUserProperty("Hotels Clicks")
        statisticsTracker.trackEvent(StatisticsEvent.BeginCheckout, searchAnalyticsData.toMarketingParams(prepareContentId()).filterValues { it != null } as Map<StatisticsParam, Any>)
    }

    private fun sendHotelBrowserHelpEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.HotelCheckoutFeedback, prepareAmplitudeBrowserHelpParams().toStatisticParams())
    }

    private fun sendHotelExternalBrowserEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.HotelCheckoutExternal, prepareAmplitudeExternalBrowserParams().toStatisticParams())
    }

    private fun sendHotelFrameClosedEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.HotelCheckoutClose, prepareAmplitudeFrameClosedParams().toStatisticParams())
    }

    private fun sendOutdatedBookingEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.HotelOutdate, prepareAmplitudeOutdatedBookingParams().toStatisticParams())
    }

    /**
     * Sends two events: HotelPrediction with the full parameter set, and BookingPrediction with no
     * parameters. Building the first map also bumps the predictions counter.
     */
    private fun sendHotelBookingPredictedEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.HotelPrediction, prepareAmplitudeHotelBookingPredictedParams().toStatisticParams())
        statisticsTracker.trackEvent(StatisticsEvent.BookingPrediction)
    }

    private fun sendOffersFiltersClosedEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.HotelRoomsFilters, prepareAmplitudeOffersFiltersParams().toStatisticParams())
    }

    /**
     * Sent with no parameters.
     */
    private fun sendOffersOpenedEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.HotelDealsOpen)
    }

    /**
     * The filter keeps every non-String value, nulls included, and drops only empty strings. For
     * example, {"Search ID" to "", "Hotel Stars" to 4, "Hotel Rank" to null} keeps Stars and Rank,
     * and toStatisticParams later drops Rank.
     */
    private fun prepareAmplitudeHotelOpenedParams(): Map<String, Any?> {
        return (
            mapOf(
                "Search ID" to analyticsData.searchId.get(),
                "Search Results" to analyticsData.searchFinished.get(),
            ) + (searchAnalytics?.prepareAmplitudeSearchCommonParams() ?: emptyMap()) +
                prepareCommonAmplitudeHotelOpenedParams()
            ).filter { (_, value) ->
            value !is String || value.isNotEmpty()
        }
    }

    /**
     * Repeats the opened params and adds per-visit viewing counters and durations. "Hotel
     * Favorite" appears in both added maps; the common map comes last, so its entry is the one
     * kept.
     */
    private fun prepareAmplitudeHotelClosedParams(): Map<String, Any?> {
        return (
            prepareAmplitudeHotelOpenedParams() + mapOf(
                "Hotel Head Gallery Viewed" to analyticsData.appBarGalleryOpened.get(),
                "Hotel Head Gallery Swiped" to analyticsData.appBarGallerySwipeCount.get(),
                "Hotel Room Gallery Viewed" to analyticsData.roomGalleryViewed.get(),
                "Hotel Reviews Viewed" to analyticsData.reviewsViewed.get(),
                "Hotel Reviews on BookingCom" to analyticsData.bookingReviewsViewed.get(),
                "Hotel Distance Viewed" to analyticsData.hotelDistanceViewed.get(),
                "Hotel User Reviews Viewed" to analyticsData.userReviewsViewed.get(),
                "Hotel Smart Reviews Viewed" to analyticsData.smartReviewsViewed.get(),
                "Hotel Reviews Swiped" to analyticsData.reviewsSwipeCount.get(),
                "Hotel Rates Viewed" to analyticsData.offersViewed.get(),
                "Hotel Map Viewed" to analyticsData.mapViewed.get(),
                "Hotel Routed" to analyticsData.routeViewed.get(),
                "Hotel Clicked" to analyticsData.browserViewed.get(),
                "Hotel Duration" to analyticsData.screenDuration.seconds,
                "Hotel Loaded" to analyticsData.dataLoaded.get(),
                "Hotel Upsale Usage" to analyticsData.upsaleUsage.get(),
                "Hotel Favorite" to analyticsData.actualInFavorites.get(),
            ) + prepareCommonAmplitudeHotelOpenedParams()
            ).filter { (_, value) ->
            value !is String || value.isNotEmpty()
        }
    }

    /**
     * The value is a Long read from remote config and passed to Amplitude as an experiment
     * property, not to the statistics tracker.
     */
    private fun prepareAmplitudeHotelOpenedExperimentParams(): Map<String, Long> {
        return mapOf(
            "Avuxi Scores Lowest Rating" to remoteConfigRepository.abAvuxiLowestRating(),
        )
    }

    /**
     * "Like Referrer" is always "hotel" here, marking likes made from the hotel screen.
     */
    private fun prepareAmplitudeFavoriteParams(): Map<String, Any?> {
        return (
            mapOf(
                "Search ID" to analyticsData.searchId.get(),
                "Search Results" to analyticsData.searchFinished.get(),
                "Like Referrer" to "hotel",
            ) + prepareCommonAmplitudeHotelOpenedParams()
            ).filter { (_, value) ->
            value !is String || value.isNotEmpty()
        }
    }

    /**
     * "Sharing Menu" becomes "custom" or "system" through prepareSharingMenuParameter; the other
     * sharing values are read as they are stored.
     */
    private fun prepareAmplitudeHotelShareParams(): Map<String, Any?> {
        return (
            mapOf(
                "Search ID" to analyticsData.searchId.get(),
                "Search Results" to analyticsData.searchFinished.get(),
                "Hotel ID" to analyticsData.hotelId.get(),
                "Hotel Day Price" to analyticsData.minOfferPricePerDay.get(),
                "Sharing Shortcut" to analyticsData.sharingShortcut.get(),
                "Sharing Menu" to prepareSharingMenuParameter(analyticsData.shareCustomMenuValue.get()),
                "Sharing Type" to analyticsData.shareTypeValue.get(),
                "Sharing Referrer" to analyticsData.shareReferrerValue.get(),
            ) + prepareCommonAmplitudeHotelOpenedParams()
            ).filter { (_, value) ->
            value !is String || value.isNotEmpty()
        }
    }

    /**
     * The minus operator applies to the whole sum, so the per-visit "Hotel Clicked" and "Hotel
     * Duration" keys brought in by the closed params are removed. Select params are added last, so
     * they win on any shared key. The opened params are also already part of the closed params.
     */
    private fun prepareAmplitudeHotelSelectParams(): Map<String, Any?> {
        return (
            mapOf(
                "Room ID" to analyticsData.clickRoomId.get(),
                "Gate ID" to analyticsData.clickGateId.get(),
                "Gate Name" to analyticsData.clickGateName.get(),
            ) + prepareAmplitudeHotelOpenedParams() + prepareAmplitudeHotelClosedParams() +
                prepareAmplitudeSelectCommonParams() - arrayOf("Hotel Clicked", "Hotel Duration")
            ).filter { (_, value) ->
            value !is String || value.isNotEmpty()
        }
    }

    /**
     * "Click Repeat" is true when the current room id, gate id and referrer source already form a
     * Triple in clickRepeat. For example, room "r1", gate 7 and source S give true only if
     * Triple("r1", 7, S) is in that collection. Only the select part of this map has been filtered
     * for empty strings.
     */
    private fun prepareAmplitudeFrameOpenedParams(): Map<String, Any?> {
        return mapOf(
            "Click Referrer" to analyticsData.clickReferrer.get(),
            "Click Repeat" to analyticsData.clickRepeat.contains(
                Triple(
                    analyticsData.clickRoomId.get(),
                    analyticsData.clickGateId.get(),
                    analyticsData.clickReferrer.source
                )
            )
        ) + prepareAmplitudeHotelSelectParams()
    }

    /**
     * Adds browser timing and the loaded URI on top of the frame-opened params. A distinct
     * gate-loading duration in seconds is also included.
     */
    private fun prepareAmplitudeFrameClosedParams(): Map<String, Any?> {
        return (
            mapOf(
                "Browser Duration" to analyticsData.clickDuration.seconds,
                "Browser Loaded" to analyticsData.clickLoaded.get(),
                "Browser URI" to analyticsData.clickUri.get(),
                "Gate Loading Duration" to analyticsData.gateLoadingDuration.seconds,
            ) + prepareAmplitudeFrameOpenedParams()
            ).filter { (_, value) ->
            value !is String || value.isNotEmpty()
        }
    }

    /**
     * Same browser fields as the frame-close map, plus the user's feedback value, without the
     * gate-loading duration.
     */
    private fun prepareAmplitudeBrowserHelpParams(): Map<String, Any?> {
        return (
            mapOf(
                "Browser Duration" to analyticsData.clickDuration.seconds,
                "Browser Loaded" to analyticsData.clickLoaded.get(),
                "Browser URI" to analyticsData.clickUri.get(),
                "Feedback" to analyticsData.browserFeedback.get(),
            ) + prepareAmplitudeFrameOpenedParams()
            ).filter { (_, value) ->
            value !is String || value.isNotEmpty()
        }
    }

    /**
     * Only the three browser fields are added on top of the frame-opened params.
     */
    private fun prepareAmplitudeExternalBrowserParams(): Map<String, Any?> {
        return (
            mapOf(
                "Browser Duration" to analyticsData.clickDuration.seconds,
                "Browser Loaded" to analyticsData.clickLoaded.get(),
                "Browser URI" to analyticsData.clickUri.get(),
            ) + prepareAmplitudeFrameOpenedParams()
            ).filter { (_, value) ->
            value !is String || value.isNotEmpty()
        }
    }

    /**
     * The property name gets the app prefix when one is set. A prefix "X" gives the key "X Hotels
     * Favorites", otherwise the key is "Hotels Favorites"; the value is the favorites count.
     */
    private fun prepareAmplitudeFavoriteUserParams(): Map<String, Int> {
        return mapOf(
            if (appAnalyticsData.appPrefix.isSet()) {
                "${appAnalyticsData.appPrefix.get()} Hotels Favorites"
            } else {
                "Hotels Favorites"
            }
                to appAnalyticsData.favorites.get(),
        )
    }

    /**
     * The base hotel description shared by nearly every event. It is not filtered itself, so
     * callers that need empty strings removed apply their own filter after adding it.
     */
    private fun prepareCommonAmplitudeHotelOpenedParams(): Map<String, Any?> {
        return mapOf(
            "Hotel ID" to analyticsData.hotelId.get(),
            "Hotel Name" to analyticsData.hotelName.get(),
            "Hotel City ID" to analyticsData.cityId.get(),
            "Hotel City Name" to analyticsData.cityName.get(),
            "Hotel Country ID" to analyticsData.countryId.get(),
            "Hotel Country Name" to analyticsData.countryName.get(),
            "Hotel District ID" to analyticsData.districtId.get(),
            "Hotel Referrer" to analyticsData.referrer.get(),
            "Hotel View" to analyticsData.sourceView.get(),
            "Hotel Sort" to analyticsData.sortType.get(),
            "Hotel Position" to analyticsData.position.get(),
            "Hotel Favorite" to analyticsData.actualInFavorites.get(),
            "Hotel Gate Name" to analyticsData.bestOfferGateName.get(),
            "Hotel Offer Price" to analyticsData.minOfferPriceUsd.get(),
            "Hotel Partners" to analyticsData.partnersCount.get(),
            "Hotel Offers" to analyticsData.offersCount.get(),
            "Hotel Any Room Photos" to analyticsData.anyRoomHasPhotos.get(),
            "Hotel Best Price Photos" to analyticsData.bestOfferRoomHasPhotos.get(),
            "Hotel Smart Reviews" to analyticsData.hasSmartReviews.get(),
            "Hotel Photos Before" to analyticsData.photosCountViewedBefore.get(),
            "Hotel Rank" to analyticsData.rank.get(),
            "Hotel Bookings" to analyticsData.bookingsAmount.get(),
            "Hotel Type" to analyticsData.hotelType.get(),
            "Hotel Rentals" to analyticsData.rentalsType.get(),
            "Hotel Offer Type" to analyticsData.offerType.get(),
            "Hotel Highlighted" to analyticsData.priceHighlighted.get(),
            "Hotel Discount" to analyticsData.hasDiscount.get(),
            "Hotel All Badges" to analyticsData.badges.get(),
            "Hotel Results Badges" to analyticsData.resultsBadges.get(),
            "Hotel Results Badges Count" to analyticsData.resultsBadgesCount.get(),
            "Hotel Stars" to analyticsData.stars.get(),
            "Hotel Rating" to analyticsData.rating.get(),
            "Hotel Labels" to analyticsData.bestOfferLabelsCount.get(),
            "Hotel Day Price" to analyticsData.minOfferPricePerDay.get(),
            "Hotel Upsale" to analyticsData.upsaleShowed.get(),
            "Hotel Upsale Type" to analyticsData.upsaleType.get(),
            "Hotel Upsale Food" to analyticsData.upsaleFood.get(),
            "Hotel Upsale Amount" to analyticsData.upsaleAmount.get(),
            "Hotel Amenities" to analyticsData.amenitiesCount.get(),
            "Hotel Photos" to analyticsData.photosCount.get(),
            "Hotel Reviews" to analyticsData.reviewsCount.get(),
            "Orientation" to appAnalyticsData.screenOrientation.get(),
            "SplitView" to appAnalyticsData.splitView.get(),
            "Hotel Banner" to analyticsData.hotelBanner.get(),
        )
    }

    /**
     * Describes the chosen offer and how it differs from the alternatives. Empty strings are
     * filtered here as well as in the callers that include it.
     */
    private fun prepareAmplitudeSelectCommonParams(): Map<String, Any?> {
        return mapOf(
            "Select Referrer" to analyticsData.selectReferrer.get(),
            "Select Lowest Price" to analyticsData.selectLowestPrice.get(),
            "Select Upsale" to analyticsData.selectUpsale.get(),
            "Select Upsale Bed" to analyticsData.selectUpsaleBed.get(),
            "Select Private Fare" to analyticsData.selectPrivateFare.get(),
            "Select Offer Price" to analyticsData.selectOfferPrice.get(),
            "Select Day Price" to analyticsData.selectDayPrice.get(),
            "Select Room Type" to analyticsData.selectRoomType.get(),
            "Select Labels" to analyticsData.selectLabels.get(),
            "Select Bank Card" to analyticsData.selectBankCard.get(),
            "Select Pay Now" to analyticsData.selectPayNow.get(),
            "Select Pay Later" to analyticsData.selectPayLater.get(),
            "Select Cancellation" to analyticsData.selectCancellation.get(),
            "Select Bathroom" to analyticsData.selectBathroom.get(),
            "Select Food" to analyticsData.selectFood.get(),
            "Select Bed" to analyticsData.selectBed.get(),
            "Select View" to analyticsData.selectView.get(),
            "Select Smoking" to analyticsData.selectSmoking.get(),
            "Select Last Room" to analyticsData.selectLastRoom.get(),
            "Select Included Taxes" to analyticsData.selectIncludedTaxes.get(),
            "Select Excluded Taxes" to analyticsData.selectExcludedTaxes.get(),
            "Select Diff Food" to analyticsData.selectDiffFood.get(),
            "Select Diff Food Actual" to analyticsData.selectDiffFoodActual.get(),
            "Select Diff Cancellation" to analyticsData.selectDiffCancellation.get(),
            "Select Diff View" to analyticsData.selectDiffView.get(),
            "Select Diff Beds" to analyticsData.selectDiffBeds.get(),
        ).filter { (_, v) ->
            v !is String || v.isNotEmpty()
        }
    }

    /**
     * Durations are stored in milliseconds and sent as whole minutes. TimeUnit truncates, so
     * 150000 ms becomes 2 and 59999 ms becomes 0. This map has no empty-string filter, so only
     * nulls are dropped during conversion.
     */
    private fun prepareAmplitudeOutdatedBookingParams(): Map<String, Any?> {
        return mapOf(
            "Search ID" to analyticsData.searchId.get(),
            "Hotel ID" to analyticsData.hotelId.get(),
            "Gate ID" to analyticsData.clickGateId.get(),
            "Offer ID" to analyticsData.outdateRoomId.get(),
            "Outdate Type" to analyticsData.outdateFromTime.get(),
            "Outdate Duration" to TimeUnit.MILLISECONDS.toMinutes(analyticsData.outdateTimeAmount.get()),
            "Outdate Results Duration" to TimeUnit.MILLISECONDS.toMinutes(analyticsData.outdateTimeFromSearch.get())
        )
    }

    /**
     * Unlike the other builders, this one has a side effect: every call bumps the "Hotels
     * Predictions" user property. Calling it to inspect the params would count a prediction.
     */
    private fun prepareAmplitudeHotelBookingPredictedParams(): Map<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            amplitude.incrementUserProperty("Hotels Predictions")
            // The search params are put twice. The second put, after the closed and select params,
            // makes the search values win on any key the later maps share with them.
            putAll(searchAnalytics?.prepareAmplitudeSearchCommonParams() ?: emptyMap())
            putAll(prepareCommonAmplitudeHotelOpenedParams())
            // The closed params are not trimmed here, so "Hotel Clicked" and "Hotel Duration" stay
            // in this event, unlike the select map.
            putAll(prepareAmplitudeHotelClosedParams())
            putAll(prepareAmplitudeSelectCommonParams())
            putAll(searchAnalytics?.prepareAmplitudeSearchCommonParams() ?: emptyMap())
            // Put last, so these click details replace any earlier keys with the same name, such
            // as "Room ID", "Gate ID" or "Browser Duration". These pairs are not filtered for
            // empty strings.
            putAll(
                arrayOf(
                    "Browser Duration" to analyticsData.clickDuration.seconds,
                    "Prediction URI" to analyticsData.clickUri.get(),
                    "Room ID" to analyticsData.clickRoomId.get(),
                    "Gate ID" to analyticsData.clickGateId.get(),
                    "Gate Name" to analyticsData.clickGateName.get(),
                    "Click Referrer" to analyticsData.clickReferrer.get(),
                    "Click Repeat" to analyticsData.clickRepeat.contains(
                        Triple(
                            analyticsData.clickRoomId.get(),
                            analyticsData.clickGateId.get(),
                            analyticsData.clickReferrer.source
                        )
                    )
                )
            )
        }
    }

    /**
     * Records the state of the room-offer filters when the filter panel closes.
     */
    private fun prepareAmplitudeOffersFiltersParams(): Map<String, Any?> {
        return buildMap<String, Any?> {
            put("Filter Food", analyticsData.offersFilterFood.get())
            put("Filter Cancellation", analyticsData.offersFilterCancellation.get())
            put("Filter Pay Now", analyticsData.offersFilterPayNow.get())
            put("Filter Pay Later", analyticsData.offersFilterPayLater.get())
            put("Filter Double", analyticsData.offersFilterBedTypeDouble.get())
            put("Filter Twin", analyticsData.offersFilterBedTypeTwin.get())
            put("Filter Group", analyticsData.offersFilterGroup.get())
            // "Filter View All" is only added when that filter is available, so its absence means
            // the option was not offered, not that it was off.
            if (analyticsData.offersFilterViewAllAvailable.get()) {
                put("Filter View All", analyticsData.offersFilterViewAll.get())
            }
        }.filter { (_, v) ->
            v !is String || v.isNotEmpty()
        }
    }

    /**
     * A hotel id of 42 gives "hotel_id:42". This is the content id passed to toMarketingParams for
     * ContentView and BeginCheckout.
     */
    private fun prepareContentId(): String {
        return "hotel_id:${analyticsData.hotelId.get()}"
    }

    /**
     * true maps to "custom" and false maps to "system", the only two values sent as "Sharing
     * Menu".
     */
    private fun prepareSharingMenuParameter(customMenu: Boolean): String {
        return if (customMenu) "custom" else "system"
    }

    // Wraps every key as a custom statistics parameter, keeping the values.
    // Trackers take no null values: a param without a value is left out.
    private fun Map<String, Any?>.toStatisticParams(): Map<StatisticsParam, Any> =
        entries.mapNotNull { (key, value) -> value?.let { Pair<StatisticsParam, Any>(StatisticsParam.CustomParam(key), it) } }.toMap()
}
