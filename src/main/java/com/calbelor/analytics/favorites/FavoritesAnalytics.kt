/*
 * Turns favorite-toggle events into analytics. Each toggle sends a like or unlike statistics event
 * carrying hotel, offer and app-state parameters, then an Amplitude user property holding the
 * favorites count. sendEvent filters by event type. The parameter builder reads the GodHotel, the
 * search params and AppAnalyticsData, and the user-property builder reads the favorites counter
 * and the optional app prefix.
 */
package com.calbelor.analytics.favorites

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.analytics.Analytics
import com.calbelor.analytics.AnalyticsEvent
import com.calbelor.analytics.AnalyticsValues
import com.calbelor.analytics.Constants
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.network.AmplitudeTracker
import com.calbelor.api.model.SearchResultResponse
import com.calbelor.sdk.kotlin.hasSpecialOffer
import com.calbelor.sdk.kotlin.hasValidDiscount
import com.calbelor.sdk.kotlin.labelsSize
import com.calbelor.sdk.kotlin.roomPhotoIds
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.RoomsAvailability
import io.denison.typedvalue.delegate.MapDelegate
import javax.inject.Inject

class FavoritesAnalytics @Inject constructor(
    private val amplitude: AmplitudeTracker,
    private val statisticsTracker: StatisticsTracker,
    private val appAnalyticsData: AppAnalyticsData,
) : Analytics {

    /**
     * Any event that is not a FavoritesStateSwitchedEvent is ignored without sending anything.
     */
    override fun <S : AnalyticsEvent> sendEvent(event: S) {
        if (event is FavoritesStateSwitchedEvent) {
            sendFavoriteStateSwitchedEvent(event)
        }
    }

    private fun sendFavoriteStateSwitchedEvent(event: FavoritesStateSwitchedEvent) {
        val params = prepareAmplitudeFavoriteParams(event)
        val statisticsEvent = if (event.isFavorite) StatisticsEvent.HotelLike else StatisticsEvent.HotelUnlike
        // Each string key is wrapped in StatisticsParam.CustomParam with its value unchanged, so
        // the statistics event carries the same map built for Amplitude.
        statisticsTracker.trackEvent(
            statisticsEvent,
            params.mapKeys { StatisticsParam.CustomParam(it.key) }
        )
        // This is sent after the event and does not depend on it; it reports the current favorites
        // count from AppAnalyticsData.
        val userProperties = prepareAmplitudeFavoriteUserParams()
        amplitude.trackUserProperties(userProperties)
    }

    private fun prepareAmplitudeFavoriteParams(event: FavoritesStateSwitchedEvent): Map<String, Any> {
        val hotel = event.hotel
        // All six typed values below are created over this one MapDelegate, each under its own
        // key, before being set and read back with get().
        val delegate = MapDelegate()
        val referrer = AnalyticsValues.FavoriteReferrerValue(delegate, "REFERRER").apply {
            setData(event.source)
        }
        val propertyType = AnalyticsValues.PropertyTypeValue(delegate, "PROPERTY_TYPE").apply {
            setData(hotel.hotel.extendedPropertyType)
        }
        val rentalsType = AnalyticsValues.RentalsTypeValue(delegate, "RENTALS_TYPE").apply {
            setData(hotel.hotel.rentalsType)
        }
        val offerType = AnalyticsValues.OfferTypeValue(delegate, "OFFER_TYPE").apply {
            setData(hotel.roomsAvailability)
        }
        val priceHighlight = AnalyticsValues.HighlightTypeValue(delegate, "HIGHLIGHT_TYPE").apply {
            setData(priceHighlightType(hotel))
        }
        val badges = AnalyticsValues.BadgesValue(delegate, "BADGES").apply {
            setData(hotel.badges.map { it.code })
        }
        // Fallbacks give 0 or false where the district, rank or cheapest offer is missing, and an
        // empty gate name is dropped by the final filter. Partners counts offers with distinct
        // gate ids, so three offers from two gates give Partners 2 and Offers 3. Day price divides
        // the cheapest offer's price by the nights count, so 300 over 3 nights gives 100, and it
        // is 0 without an offer or search params.
        return mapOf(
            "Like Referrer" to referrer.get(),
            "Hotel ID" to hotel.hotel.id,
            "Hotel Name" to hotel.hotel.name,
            "Hotel City ID" to hotel.hotel.city.id,
            "Hotel City Name" to hotel.hotel.city.name,
            "Hotel Country ID" to hotel.hotel.city.countryId,
            "Hotel Country Name" to hotel.hotel.city.countryName,
            "Hotel District ID" to (hotel.hotel.districts.firstOrNull() ?: 0),
            "Hotel Position" to event.positionInList,
            "Hotel Favorite" to event.isFavorite,
            "Hotel Gate Name" to (hotel.minPriceOffer?.gate?.name ?: ""),
            "Hotel Offer Price" to (hotel.minPriceOffer?.priceInUsd ?: 0),
            "Hotel Partners" to hotel.offers.distinctBy { it.gate.id }.size,
            "Hotel Offers" to hotel.offers.size,
            "Hotel Any Room Photos" to hotel.offers.any { roomPhotoIds(hotel.hotel, it).isNotEmpty() },
            "Hotel Best Price Photos" to (hotel.minPriceOffer?.let { roomPhotoIds(hotel.hotel, it).isNotEmpty() } ?: false),
            "Hotel Smart Reviews" to (hotel.hotel.trustYou != null && hotel.hotel.rating != 0),
            "Hotel Rank" to (hotel.hotelRank ?: 0),
            "Hotel Bookings" to hotel.hotel.popularity2,
            "Hotel Type" to propertyType.get(),
            "Hotel Rentals" to rentalsType.get(),
            "Hotel Offer Type" to offerType.get(),
            "Hotel Highlighted" to priceHighlight.get(),
            "Hotel Discount" to (hotel.minPriceOffer?.hasValidDiscount() ?: false),
            "Hotel Results Badges" to badges.get(),
            "Hotel Results Badges Count" to hotel.searchCardBadges.size,
            "Hotel Stars" to hotel.hotel.stars,
            "Hotel Rating" to hotel.hotel.rating,
            "Hotel Labels" to hotel.minPriceOffer?.options.labelsSize(),
            "Hotel Day Price" to (hotel.minPriceOffer?.let { offer ->
                event.searchParams?.let { offer.price / it.calendarData.nightsCount } ?: 0
            } ?: 0),
            "Hotel Amenities" to (hotel.hotel.amenitiesV2.hotelAmenities.size +
                hotel.hotel.amenitiesV2.roomAmenities.size),
            "Hotel Photos" to hotel.hotel.photoIds.size,
            "Orientation" to appAnalyticsData.screenOrientation,
            "SplitView" to appAnalyticsData.splitView.get(),
        ).filterValues { it !is String || it.isNotEmpty() } // empty strings are not sent
    }

    private fun prepareAmplitudeFavoriteUserParams(): Map<String, Int> {
        val appPrefix = appAnalyticsData.appPrefix
        // With a prefix X the key becomes "X Hotels Favorites"; without a prefix it is plain
        // "Hotels Favorites".
        val favoritesKey = if (appPrefix.isSet) {
            "${appPrefix.get()} Hotels Favorites"
        } else {
            "Hotels Favorites"
        }
        return mapOf(favoritesKey to appAnalyticsData.favorites.get())
    }

    /**
     * Branch order sets priority: a valid discount on the cheapest offer beats a special offer,
     * and both beat SOLD_OUT. A special offer whose highlight is neither MOBILE nor PRIVATE gives
     * NONE, even when the hotel is sold out.
     */
    private fun priceHighlightType(hotel: GodHotel) = when {
        hotel.minPriceOffer?.hasValidDiscount() == true -> Constants.HighlightType.DISCOUNT
        hotel.minPriceOffer?.hasSpecialOffer() == true -> when (hotel.minPriceOffer?.highlight) {
            SearchResultResponse.Highlight.MOBILE -> Constants.HighlightType.MOBILE
            SearchResultResponse.Highlight.PRIVATE -> Constants.HighlightType.PRIVATE
            else -> Constants.HighlightType.NONE
        }
        hotel.roomsAvailability == RoomsAvailability.SOLD_OUT -> Constants.HighlightType.SOLD_OUT
        else -> Constants.HighlightType.NONE
    }
}
