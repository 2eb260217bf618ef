/*
 * Converts protobuf hotel records and their id-keyed lookup tables into app model hotels. The
 * public map converts each lookup table once with its own mapper. It also builds a slug-to-amenity
 * table from the amenity categories of all the given hotels. The private map then resolves each
 * hotel's ids against these converted tables. Most unknown ids are logged with Timber and skipped,
 * but a missing city throws and stops the whole list.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.Amenities
import com.calbelor.api.model.AmenityShort
import com.calbelor.api.model.City
import com.calbelor.api.model.PropertyType
import com.calbelor.api.model.TrustYou
import com.calbelor.api.model.format.ServerTimeFormatter
import com.calbelor.api.proto.Amenity
import com.calbelor.api.proto.Badge
import com.calbelor.api.proto.District
import com.calbelor.api.proto.Hotel
import com.calbelor.api.proto.HotelPoiScores
import com.calbelor.api.proto.KnownGuests
import com.calbelor.api.proto.Location
import com.calbelor.api.proto.Poi
import com.calbelor.api.proto.Trustyou
import timber.log.Timber
import java.util.ArrayList
import java.util.LinkedHashMap

object HotelMapper {

    fun map(
        hotels: Iterable<Hotel>,
        locationsMap: Map<Int, Location>,
        poisMap: Map<Int, Poi> = mapOf(),
        trustYouMap: Map<Int, Trustyou> = mapOf(),
        districtsMap: Map<Int, District> = mapOf(),
        knownGuestsMap: Map<Int, KnownGuests> = mapOf(),
        badgesMap: Map<String, Badge> = mapOf(),
        amenitiesMap: Map<Int, Amenity> = mapOf(),
        poiScoresMap: Map<Int, HotelPoiScores> = mapOf(),
        metaSearchRequiredIds: List<Int> = emptyList()
    ): List<com.calbelor.api.model.Hotel> {
        // Each table is converted once here. Hotels that share a city, poi or badge id then get
        // the same model object rather than a fresh conversion per hotel.
        val locationsHashMap = locationsMap.mapValues {
            CityMapper.map(it.value)
        }
        val poisHashMap = poisMap.mapValues {
            PoiMapper.map(it.value)
        }
        val trustYouHashMap = trustYouMap.mapValues {
            TrustYouMapper.map(it.value)
        }
        val districtsHashMap = districtsMap.mapValues {
            DistrictMapper.map(it.value)
        }
        val knownGuestsMapHashMap = knownGuestsMap.mapValues {
            KnownGuestsMapper.map(it.value)
        }
        val badgesHashMap = badgesMap.mapValues {
            // The map key is passed in as the badge code. The showOnSearchCard value set here is
            // later replaced per hotel through copy.
            BadgeMapper.map(it.value, it.key, false)
        }
        val amenitiesHashMap = amenitiesMap.mapValues {
            AmenityMapper.map(it.value, it.key)
        }
        // This table is built from the hotels themselves, not from a supplied table. getAmenities
        // relies on it holding every slug these same hotels reference, so it must be built from
        // the same hotels list that is mapped below.
        val amenitiesV2Slug2Item = hotels.extractAmenitiesV2()
        val poiScoresHashMap = poiScoresMap.mapValues {
            HotelPoiScoresMapper.map(it.value)
        }
        // The flag is true only when the hotel's id appears in metaSearchRequiredIds.
        return hotels.map {
            map(
                hotel = it,
                locationsMap = locationsHashMap,
                poisMap = poisHashMap,
                trustYouMap = trustYouHashMap,
                districtsMap = districtsHashMap,
                knownGuestsMap = knownGuestsMapHashMap,
                badgesMap = badgesHashMap,
                amenitiesMap = amenitiesHashMap,
                amenitiesV2Map = amenitiesV2Slug2Item,
                poiScoresMap = poiScoresHashMap,
                metaSearchRequired = metaSearchRequiredIds.contains(it.id)
            )
        }
    }

    private fun map(
        hotel: Hotel,
        locationsMap: Map<Int, City>,
        poisMap: Map<Int, com.calbelor.api.model.Poi> = mapOf(),
        trustYouMap: Map<Int, TrustYou> = mapOf(),
        districtsMap: Map<Int, com.calbelor.api.model.District> = mapOf(),
        knownGuestsMap: Map<Int, List<com.calbelor.api.model.KnownGuests>> = mapOf(),
        badgesMap: Map<String, com.calbelor.api.model.Badge> = mapOf(),
        amenitiesMap: Map<Int, AmenityShort> = mapOf(),
        amenitiesV2Map: Map<String, Amenities.Amenity> = mapOf(),
        poiScoresMap: Map<Int, com.calbelor.api.model.HotelPoiScores> = mapOf(),
        metaSearchRequired: Boolean
    ): com.calbelor.api.model.Hotel {
        val pois = ArrayList<com.calbelor.api.model.Poi>()
        // Keyed by poi category, each entry holds a poi and its distance. A poi goes in only when
        // the hotel's nearestPoiByCategory entry for that category names that poi's id.
        // LinkedHashMap keeps the iteration order of poisDistancesMap.
        val nearestPoiByCategory = LinkedHashMap<String, Pair<com.calbelor.api.model.Poi, Int>>()
        // Poi ids missing from poisMap are logged and dropped, so pois can be shorter than
        // poisDistancesMap. Example: distances {5:120, 9:300} where only poi 5 is known gives pois
        // [poi5]. If nearestPoiByCategory maps poi5's category to 5, the entry is category ->
        // (poi5, 120).
        hotel.poisDistancesMap.forEach { (poiId, dist) ->
            val poi = poisMap[poiId]
            if (poi != null) {
                pois += poi
                val nearestPoiCategoryId = hotel.nearestPoiByCategoryMap[poi.category]
                if (nearestPoiCategoryId == poi.id) {
                    nearestPoiByCategory[poi.category] = poi to dist
                }
            } else {
                Timber.w("Unknown poi with id=$poiId")
            }
        }

        // Keeps the order of amenitiesList and skips ids absent from amenitiesMap after logging
        // them.
        val amenities = ArrayList<AmenityShort>()
        hotel.amenitiesList.forEach { amenityId ->
            val amenity = amenitiesMap[amenityId]
            if (amenity != null) {
                amenities += amenity
            } else {
                Timber.w("Unknown amenity with id=$amenityId")
            }
        }

        val hotelAmenitiesV2 = hotel.amenitiesv2

        // The category keys are "room", "hotel" and "language". A hotel with no such category gets
        // an empty list.
        val roomAmenities = hotelAmenitiesV2
            .getAmenities("room", amenitiesV2Map)

        val hotelAmenities = hotelAmenitiesV2
            .getAmenities("hotel", amenitiesV2Map)

        val languageAmenities = hotelAmenitiesV2
            .getAmenities("language", amenitiesV2Map)

        val allAmenities = Amenities(
            roomAmenities = roomAmenities,
            hotelAmenities = hotelAmenities,
            languageAmenities = languageAmenities,
        )

        val hotelBadges = ArrayList<com.calbelor.api.model.Badge>()
        // copy leaves the badge object shared through badgesMap unchanged while applying this
        // hotel's own showOnSearchCard. Unknown codes are logged and left out.
        hotel.badges.badgesList.forEach { hotelBadge ->
            badgesMap[hotelBadge.code]?.let { badge ->
                hotelBadges += badge.copy(showOnSearchCard = hotelBadge.showOnSearchCard)
            } ?: Timber.w("Unknown badge with code=${hotelBadge.code}")
        }

        // Unlike the other lookups, a missing city throws IllegalStateException with this message,
        // which aborts mapping of the entire hotels list.
        val city = checkNotNull(locationsMap[hotel.locationId]) {
            "Unknown city with id=${hotel.locationId}"
        }

        val districts = ArrayList<com.calbelor.api.model.District>()
        hotel.districtsIdsList.forEach { districtId ->
            districtsMap[districtId]?.let { districts += it } ?: Timber.w("Unknown district with id=$districtId")
        }

        // An empty checkIn or checkOut string becomes null instead of being parsed. Rating is
        // scaled by 10 and truncated, so 8.67 becomes 86. Opening and renovation years of zero or
        // less become null. A priceGroup outside 1..4, such as 0, becomes null. The chain string
        // is interned so repeated chain names share one String instance.
        return com.calbelor.api.model.Hotel(
            id = hotel.id,
            name = hotel.name,
            latinName = hotel.latinName,
            fullName = hotel.fullName,
            latinFullName = hotel.latinFullName,
            description = hotel.description,
            address = hotel.address,
            medianMinPrice = hotel.medianMinprice,
            coordinates = CoordinatesMapper.map(hotel.location),
            checkIn = hotel.checkIn.takeIf { it.isNotEmpty() }?.let { ServerTimeFormatter.fromServerFormat(it) },
            checkOut = hotel.checkOut.takeIf { it.isNotEmpty() }?.let { ServerTimeFormatter.fromServerFormat(it) },
            popularity = hotel.popularity,
            popularity2 = hotel.popularity2,
            rating = (hotel.rating * 10).toInt(),
            stars = hotel.stars,
            yearOpened = hotel.yearOpened.takeIf { it > 0 },
            yearRenovated = hotel.yearRenovated.takeIf { it > 0 },
            roomCount = hotel.roomCount,
            ratingReviewsCount = hotel.ratingReviewsCount,
            rentalsType = when {
                // isRentals is checked first, so a rentals hotel is RENTALS whatever hasRentals
                // says.
                hotel.isRentals -> com.calbelor.api.model.Hotel.RentalsType.RENTALS
                // Otherwise a hotel without rentals is HOTEL, and one with rentals falls through
                // to MIXED.
                hotel.hasRentals.not() -> com.calbelor.api.model.Hotel.RentalsType.HOTEL
                else -> com.calbelor.api.model.Hotel.RentalsType.MIXED
            },
            city = city,
            trustYou = trustYouMap[hotel.id],
            districts = districts,
            knownGuests = knownGuestsMap[hotel.id],
            amenitiesShort = amenities,
            amenitiesV2 = allAmenities,
            photoIds = hotel.photosIdsList,
            photoIdsByRoomType = hotel.photosByRoomTypeMap.mapValues { entry -> entry.value.photosIdsList },
            propertyType = when (PropertyType.Extended.valueOf(hotel.propertyType.name)) {
                // The when subject comes from Extended.valueOf on the proto enum name, which
                // throws IllegalArgumentException if that name has no Extended constant. Hotel,
                // aparthotel and resort all collapse to Simple.HOTEL.
                PropertyType.Extended.HOTEL,
                PropertyType.Extended.APARTHOTEL,
                PropertyType.Extended.RESORT -> PropertyType.Simple.HOTEL
                PropertyType.Extended.MOTEL -> PropertyType.Simple.MOTEL
                // Every Extended value not listed above maps to Simple.PROPERTY, while
                // extendedPropertyType keeps the full value.
                PropertyType.Extended.HOSTEL -> PropertyType.Simple.HOSTEL
                else -> PropertyType.Simple.PROPERTY
            },
            extendedPropertyType = PropertyType.Extended.valueOf(hotel.propertyType.name),
            scoring = hotel.scoringMap,
            distanceToCenter = hotel.distanceToCenter,
            pois = pois,
            nearestPoisByCategory = nearestPoiByCategory,
            badges = hotelBadges,
            priceGroup = hotel.priceGroup.takeIf { it in 1..4 },
            chain = hotel.chain.intern(),
            poiScores = poiScoresMap[hotel.id],
            trendingSpeed = hotel.trendingSpeed,
            debugInfo = hotel.debugInfo,
            metaSearchRequired = metaSearchRequired
        )
    }

    /**
     * Collects every amenity from all categories of all hotels, keyed by slug. The first
     * occurrence of a slug wins, so a later hotel's name for an already seen slug is ignored.
     */
    private fun Iterable<Hotel>.extractAmenitiesV2(): Map<String, Amenities.Amenity> {
        val slug2AmenityV2 = LinkedHashMap<String, Amenities.Amenity>()
        forEach { hotel ->
            val hotelAmenitiesV2 = hotel.amenitiesv2
            hotelAmenitiesV2.categoriesMap.forEach { (_, category) ->
                category.valuesList.forEach { amenity ->
                    if (amenity.slug !in slug2AmenityV2) {
                        slug2AmenityV2[amenity.slug] = Amenities.Amenity(
                            name = amenity.name,
                            slug = amenity.slug
                        )
                    }
                }
            }
        }

        return slug2AmenityV2
    }

    private fun Hotel.AmenitiesV2.getAmenities(
        type: String,
        amenitiesV2Map: Map<String, Amenities.Amenity>
    ): List<Amenities.Amenity> {
        // getValue throws NoSuchElementException for a slug missing from the table. That does not
        // happen when the table comes from extractAmenitiesV2 over the same hotels being mapped.
        val category = categoriesMap[type]
        return category?.valuesList?.map {
            amenitiesV2Map.getValue(it.slug)
        } ?: emptyList()
    }
}
