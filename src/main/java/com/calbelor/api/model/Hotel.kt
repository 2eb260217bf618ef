/*
 * Holds one hotel's listing data as an immutable value: names, location, prices, ratings,
 * amenities, photos and nearby points of interest. It implements Serializable, so every nested
 * field type must also be serializable for Java serialization of a Hotel to succeed.
 */
package com.calbelor.api.model

import java.io.Serializable
import kotlin.Pair
import org.threeten.bp.LocalTime

/**
 * Nullable fields such as checkIn, yearOpened, trustYou and priceGroup may be absent; all others
 * must be given at construction. Equality compares every field.
 */
data class Hotel(
    val id: Int,
    val name: String,
    val latinName: String,
    val fullName: String,
    val latinFullName: String,
    val description: String,
    val address: String,
    val medianMinPrice: Double,
    val coordinates: Coordinates,
    val checkIn: LocalTime?,
    val checkOut: LocalTime?,
    val popularity: Int,
    val popularity2: Int,
    val rating: Int,
    val stars: Int,
    val yearOpened: Int?,
    val yearRenovated: Int?,
    val roomCount: Int,
    val ratingReviewsCount: Int,
    val rentalsType: RentalsType,
    val city: City,
    val trustYou: TrustYou?,
    val districts: List<District>,
    val knownGuests: List<KnownGuests>?,
    val amenitiesShort: List<AmenityShort>,
    val amenitiesV2: Amenities,
    val photoIds: List<Long>,
    val photoIdsByRoomType: Map<Int, List<Long>>,
    val propertyType: PropertyType.Simple,
    val extendedPropertyType: PropertyType.Extended,
    val scoring: Map<String, Int>,
    val distanceToCenter: Int,
    val pois: List<Poi>,
    val nearestPoisByCategory: Map<String, Pair<Poi, Int>>,
    val badges: List<Badge>,
    val priceGroup: Int?,
    val chain: String,
    val poiScores: HotelPoiScores?,
    val trendingSpeed: Double,
    val debugInfo: String?,
    val metaSearchRequired: Boolean
) : Serializable {

    /**
     * Tells whether a listing is rentals, a hotel or mixed.
     */
    enum class RentalsType : Serializable {
        RENTALS, HOTEL, MIXED
    }

    companion object {
        /**
         * Nothing in Hotel compares priceGroup with this constant.
         */
        const val MAX_PRICE_GROUP = 4
    }
}
