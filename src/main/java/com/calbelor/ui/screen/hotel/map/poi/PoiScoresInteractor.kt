/*
 * Builds the data for a hotel's points-of-interest list by pairing each hotel-info emission with
 * the current search data and turning the pair into one PoiScoresViewModel. The model holds a
 * distance-sorted list of primary points, made of filtered hotel POIs, the search destination when
 * there is one, and the city center. It also holds the scored POI categories, each mapped to its
 * own nearest POIs. Every distance is formatted with the unit system read from profile preferences
 * while the model is built, so a change of units appears only with a later emission.
 */
package com.calbelor.ui.screen.hotel.map.poi

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.api.model.City
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.HotelPoiScore
import com.calbelor.core.R
import com.calbelor.core.location.kotlin.simpleDistanceTo
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.calbelor.ui.screen.hotel.collectSeasonPoiCategories
import com.calbelor.ui.screen.hotel.main.segment.location.poiscore.HotelPoiScoreItemViewModel
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.utils.PoiUtils
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.math.roundToInt

@ScreenScope
class PoiScoresInteractor @Inject constructor(
    private val distanceFormatter: DistanceFormatter,
    private val hotelOffersRepository: HotelOffersRepository,
    private val hotelInfoRepository: HotelInfoRepository,
    private val profilePreferences: ProfilePreferences,
    private val strings: StringProvider
) {

    /**
     * Each hotel-info emission starts one search-data lookup; when that data is null, searchParams
     * is null and no destination point is added.
     */
    fun viewModel(): Observable<PoiScoresViewModel> =
        hotelInfoRepository.hotelInfo
            .flatMapSingle { hotel ->
                hotelOffersRepository.getSearchData().map { data ->
                    toViewModel(hotel.hotel, data?.searchParams)
                }
            }

    /**
     * Categories with no nearest POIs are dropped, and the rest are sorted by descending score;
     * associate keeps that order because it builds a LinkedHashMap. toInt drops any fraction, so a
     * score of 7.9 becomes 7.
     */
    private fun toViewModel(hotel: Hotel, searchParams: SearchParams?): PoiScoresViewModel =
        PoiScoresViewModel(
            hotel.nearestPois(searchParams),
            hotel.poiScores?.scores.orEmpty()
                .asSequence()
                .filter { it.nearestPois.isNotEmpty() }
                .sortedByDescending { it.score }
                .associate { poiScore ->
                    HotelPoiScoreItemViewModel(
                        id = poiScore.id,
                        score = poiScore.score.toInt(),
                        title = poiScore.title
                    ) to poiScore.toDistanceViewModels()
                }
        )

    /**
     * Each entry carries its raw meters next to the formatted text, so sorting uses the number
     * rather than the string; for example, an airport at 1200 m sorts after a city center at 300
     * m. distinctBy runs after sorting, so when two entries share a key, the nearer one is kept.
     */
    private fun Hotel.nearestPois(searchParams: SearchParams?): List<DistanceMapPoiItemViewModel> =
        PoiUtils.filterPois(this, city.getSupportedCategories())
            .map { poi ->
                val distance = poi.coordinates.simpleDistanceTo(coordinates).roundToInt()
                DistanceMapPoiItemViewModel(
                    key = PoiUtils.poiUniqueKey(poi.category, poi.coordinates),
                    iconRes = PoiUtils.distancesPoiDrawableId(poi.category, city.id),
                    title = poi.name,
                    distance = distanceFormatter.formatShort(
                        meters = distance,
                        unitSystem = profilePreferences.unitSystem.get()
                    ),
                    location = poi.coordinates
                ) to distance
            }
            .toMutableList()
            .apply {
                // The destination is added only when search params exist and destinationPoi
                // returns a point for them.
                searchParams?.let {
                    destinationPoi(it.destinationData, this@nearestPois)?.let { destination ->
                        add(destination)
                    }
                }
            }
            .apply { add(cityCenterPoi()) }
            .asSequence()
            .sortedBy { it.second }
            .map { it.first }
            .distinctBy { it.key }
            .toList()

    /**
     * The city center is added to every primary list, using the hotel's own distanceToCenter
     * rather than a distance computed from coordinates.
     */
    private fun Hotel.cityCenterPoi(): Pair<DistanceMapPoiItemViewModel, Int> =
        DistanceMapPoiItemViewModel(
            key = PoiUtils.poiUniqueKey("city_center", city.centerCoordinates),
            iconRes = PoiUtils.distancesPoiDrawableId("city_center"),
            title = strings.getString(R.string.hl_city_center),
            distance = distanceFormatter.formatShort(distanceToCenter, profilePreferences.unitSystem.get()),
            location = city.centerCoordinates
        ) to distanceToCenter

    // A hotel destination is only shown when it is not the hotel itself
    private fun destinationPoi(destinationData: DestinationData, hotel: Hotel): Pair<DistanceMapPoiItemViewModel, Int>? {
        // A map pin gets a fixed title, another hotel gets its name and a location POI gets the
        // POI name; every other case returns null, so no destination row is shown.
        val title = when {
            destinationData.type == DestinationType.MAP_POINT -> {
                strings.getString(R.string.hl_pin_on_map)
            }
            // The cast relies on type HOTEL meaning the data is a DestinationData.Hotel; after the
            // cast, destinationData is smart-cast, which allows the .hotel access on the next
            // line.
            destinationData.type == DestinationType.HOTEL && hotel.id != (destinationData as DestinationData.Hotel).hotelId -> {
                destinationData.hotel.name
            }
            destinationData.type == DestinationType.LOCATION_POI -> {
                (destinationData as DestinationData.Poi).poiData.name
            }
            else -> return null
        }
        // Every destination kind shares the "search_location" key prefix and icon, and its
        // distance is measured from the destination to the hotel in rounded meters.
        val distance = destinationData.location.simpleDistanceTo(hotel.coordinates).roundToInt()
        val poiViewModel = DistanceMapPoiItemViewModel(
            key = PoiUtils.poiUniqueKey("search_location", destinationData.location),
            iconRes = PoiUtils.distancesPoiDrawableId("search_location"),
            title = title,
            distance = distanceFormatter.formatShort(distance, profilePreferences.unitSystem.get()),
            location = destinationData.location
        )
        return poiViewModel to distance
    }

    /**
     * Duplicates by coordinates are removed before sorting, so the first one in the original order
     * survives. Keys and icons come from the score's id, not from each POI.
     */
    private fun HotelPoiScore.toDistanceViewModels(): List<DistanceMapPoiItemViewModel> =
        nearestPois
            .asSequence()
            .distinctBy { it.coordinates }
            .sortedBy { it.distance }
            .map { poi ->
                DistanceMapPoiItemViewModel(
                    key = PoiUtils.poiUniqueKey(id, poi.coordinates),
                    iconRes = PoiUtils.hotelPoiDrawableId(id),
                    title = poi.title,
                    distance = distanceFormatter.formatShort(
                        meters = poi.distance,
                        unitSystem = profilePreferences.unitSystem.get()
                    ),
                    location = poi.coordinates
                )
            }
            .toList()

    /**
     * Fixed categories are joined with the city's seasonal ones; the set union drops any repeats.
     */
    private fun City.getSupportedCategories(): Set<String> = setOf(
        "airport",
        "metro_station",
        "stadium",
        "train_station",
        "city_center"
    ) + collectSeasonPoiCategories()
}
