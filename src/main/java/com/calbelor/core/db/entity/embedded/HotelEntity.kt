/*
 * Converts a hotel between the API model Hotel and a flat Room row, so it can be stored inside a
 * larger entity and rebuilt later. The companion create turns a Hotel into a HotelEntity, and
 * createHotel turns it back. Both copy most fields unchanged and differ only where a value needs a
 * storable form. Check-in and check-out times travel as server-format strings, and POIs and the
 * city go through their own entity classes. The metaSearchRequired flag chosen on read is passed
 * down to the city and to each POI.
 */
package com.calbelor.core.db.entity.embedded

import androidx.room.ColumnInfo
import androidx.room.Embedded

import com.calbelor.api.model.Amenities
import com.calbelor.api.model.AmenityShort
import com.calbelor.api.model.Badge
import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.District
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.HotelPoiScores
import com.calbelor.api.model.KnownGuests
import com.calbelor.api.model.PropertyType
import com.calbelor.api.model.TrustYou
import com.calbelor.api.model.format.ServerTimeFormatter

/**
 * Each property is one column named by its ColumnInfo. Room can store the object, list and map
 * columns, such as coordinates, districts or scoring, only through type converters. The city is
 * flattened into columns whose names start with "city_", so its fields cannot clash with the
 * hotel's own id or name columns.
 */
data class HotelEntity(
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "latin_name") val latinName: String,
    @ColumnInfo(name = "full_name") val fullName: String,
    @ColumnInfo(name = "latin_full_name") val latinFullName: String,
    @ColumnInfo(name = "median_min_price") val medianMinPrice: Double,
    @ColumnInfo(name = "description") val description: String,
    @ColumnInfo(name = "address") val address: String,
    @ColumnInfo(name = "coordinates") val coordinates: Coordinates,
    @ColumnInfo(name = "check_in_time") val checkInTime: String,
    @ColumnInfo(name = "check_out_time") val checkOutTime: String,
    @ColumnInfo(name = "popularity") val popularity: Int,
    @ColumnInfo(name = "popularity2") val popularity2: Int,
    @ColumnInfo(name = "rating") val rating: Int,
    @ColumnInfo(name = "stars") val stars: Int,
    @ColumnInfo(name = "year_opened") val yearOpened: Int?,
    @ColumnInfo(name = "year_renovated") val yearRenovated: Int?,
    @ColumnInfo(name = "room_count") val roomCount: Int,
    @ColumnInfo(name = "reviews_count") val ratingReviewsCount: Int,
    @ColumnInfo(name = "rentals_type") val rentalsType: Hotel.RentalsType,
    @ColumnInfo(name = "trust_you") val trustYou: TrustYou?,
    @ColumnInfo(name = "districts") val districts: List<District>,
    @ColumnInfo(name = "known_guests") val knownGuests: List<KnownGuests>?,
    @ColumnInfo(name = "amenities_short") val amenitiesShort: List<AmenityShort>,
    @ColumnInfo(name = "amenities_v2") val amenitiesV2: Amenities,
    @ColumnInfo(name = "photo_ids") val photoIds: List<Long>,
    @ColumnInfo(name = "photo_ids_by") val photoIdsByRoomType: HashMap<Int, List<Long>>,
    @ColumnInfo(name = "property_type") val propertyType: PropertyType.Simple,
    @ColumnInfo(name = "extended_property_type") val extendedPropertyType: PropertyType.Extended,
    @ColumnInfo(name = "scoring") val scoring: Map<String, Int>,
    @ColumnInfo(name = "distance_to_center") val distanceToCenter: Int,
    @ColumnInfo(name = "pois") val pois: List<PoiEntity>,
    @ColumnInfo(name = "nearest_pois") val nearestPoisByCategory: Map<String, PoiEntity>,
    @ColumnInfo(name = "badges") val badges: List<Badge>,
    @ColumnInfo(name = "price_group") val priceGroup: Int?,
    @ColumnInfo(name = "chain") val chain: String,
    @ColumnInfo(name = "poi_scores") val poiScores: HotelPoiScores?,
    @ColumnInfo(name = "trending_speed") val trendingSpeed: Double,
    @Embedded(prefix = "city_") val city: CityEntity,
) {
    // Builds rows from the API model; the reverse direction is the instance method createHotel.
    companion object {
        /**
         * with(hotel) makes the Hotel the receiver, so id = id reads the hotel's id. A null
         * checkIn or checkOut is stored as an empty string because the columns are non-null; for
         * example, a hotel with no check-out time gets "" in check_out_time. Nearest POIs arrive
         * as a map from category to pair. The pair's first part becomes the PoiEntity and its
         * second part becomes its distanceToHotel, so the distance is stored inside the POI rather
         * than in a separate column.
         */
        fun create(hotel: Hotel): HotelEntity = with(hotel) {
            HotelEntity(
                id = id,
                name = name,
                latinName = latinName,
                fullName = fullName,
                latinFullName = latinFullName,
                description = description,
                address = address,
                medianMinPrice = medianMinPrice,
                coordinates = coordinates,
                checkInTime = checkIn?.let(ServerTimeFormatter::toServerFormat).orEmpty(),
                checkOutTime = checkOut?.let(ServerTimeFormatter::toServerFormat).orEmpty(),
                popularity = popularity,
                popularity2 = popularity2,
                rating = rating,
                stars = stars,
                yearOpened = yearOpened,
                yearRenovated = yearRenovated,
                roomCount = roomCount,
                ratingReviewsCount = ratingReviewsCount,
                rentalsType = rentalsType,
                trustYou = trustYou,
                districts = districts,
                knownGuests = knownGuests,
                amenitiesShort = amenitiesShort,
                amenitiesV2 = amenitiesV2,
                photoIds = photoIds,
                photoIdsByRoomType = photoIdsByRoomType as HashMap<Int, List<Long>>,
                propertyType = propertyType,
                extendedPropertyType = extendedPropertyType,
                scoring = scoring,
                distanceToCenter = distanceToCenter,
                pois = pois.map { poi -> PoiEntity.create(poi) },
                nearestPoisByCategory = nearestPoisByCategory.mapValues { (_, poi) ->
                    PoiEntity.create(
                        poi = poi.first,
                        distanceToHotel = poi.second
                    )
                },
                badges = badges,
                priceGroup = priceGroup,
                chain = chain,
                poiScores = poiScores,
                trendingSpeed = trendingSpeed,
                city = CityEntity.create(city)
            )
        }
    }

    // Rebuilds the API Hotel from the stored row. An empty check-in or check-out string becomes
    // null before parsing, which undoes create; any other string is parsed by
    // ServerTimeFormatter.fromServerFormat. The metaSearchRequired argument, true by default, goes
    // to the Hotel, the city and every POI. debugInfo is always null, because no column keeps it.
    fun createHotel(metaSearchRequired: Boolean = true): Hotel {
        return Hotel(
            id = id,
            name = name,
            latinName = latinName,
            fullName = fullName,
            latinFullName = latinFullName,
            description = description,
            address = address,
            medianMinPrice = medianMinPrice,
            coordinates = coordinates,
            checkIn = checkInTime.takeIf(String::isNotEmpty)?.let(ServerTimeFormatter::fromServerFormat),
            checkOut = checkOutTime.takeIf(String::isNotEmpty)?.let(ServerTimeFormatter::fromServerFormat),
            popularity = popularity,
            popularity2 = popularity2,
            rating = rating,
            stars = stars,
            yearOpened = yearOpened,
            yearRenovated = yearRenovated,
            roomCount = roomCount,
            ratingReviewsCount = ratingReviewsCount,
            rentalsType = rentalsType,
            city = city.createCity(metaSearchRequired = metaSearchRequired),
            trustYou = trustYou,
            districts = districts,
            knownGuests = knownGuests,
            amenitiesShort = amenitiesShort,
            amenitiesV2 = amenitiesV2,
            photoIds = photoIds,
            photoIdsByRoomType = photoIdsByRoomType,
            propertyType = propertyType,
            extendedPropertyType = extendedPropertyType,
            scoring = scoring,
            distanceToCenter = distanceToCenter,
            pois = pois.map { poi -> poi.createPoi(metaSearchRequired = metaSearchRequired) },
            nearestPoisByCategory = nearestPoisByCategory.mapValues { (_, poi) ->
                val poiModel = poi.createPoi(metaSearchRequired = metaSearchRequired)
                // Every nearest-POI entry needs a distance to rebuild the pair the Hotel expects.
                // If one has none, error throws IllegalStateException and the whole createHotel
                // call fails, rather than returning a partial map.
                val distanceToHotel = poi.distanceToHotel ?: error("Required value was null.")
                // Restores the pair in the order create split it, POI model first and distance
                // second, under the same category key.
                poiModel to distanceToHotel
            },
            badges = badges,
            priceGroup = priceGroup,
            chain = chain,
            poiScores = poiScores,
            trendingSpeed = trendingSpeed,
            debugInfo = null, metaSearchRequired = metaSearchRequired,
        )
    }
}
