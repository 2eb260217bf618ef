/*
 * Builds the view model for a hotel screen's location segment: name, address, map markers, POI
 * score blocks, a distance list sorted nearest first, and an optional location hint. Each
 * hotelInfo emission is paired with the first searchParams value, or with null if that lookup
 * fails, and then mapped and pushed into the hotelLocationModel relay. Any change to the profile's
 * unit system after the first emission disposes every subscription and re-subscribes, so distances
 * are formatted again. All subscriptions are held by the delegated composite disposable.
 */
package com.calbelor.ui.screen.hotel.main.segment.location

import androidx.annotation.DrawableRes
import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.util.addNotNull
import com.calbelor.api.model.City
import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.HotelPoi
import com.calbelor.api.model.HotelPoiScores
import com.calbelor.api.model.Poi
import com.calbelor.common.search.getActiveSortOrFilterDistanceTarget
import com.calbelor.core.R
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.core.location.LastKnownLocationProvider
import com.calbelor.core.location.NearestLocationsProvider
import com.calbelor.core.location.kotlin.simpleDistanceTo
import com.calbelor.core.location.kotlin.toCoordinates
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.calbelor.ui.screen.hotel.collectSeasonPoiCategories
import com.calbelor.ui.screen.hotel.main.segment.location.marker.MarkerViewModel
import com.calbelor.ui.screen.hotel.main.segment.location.poi.DistancePoiItemViewModel
import com.calbelor.ui.screen.hotel.main.segment.location.poiscore.HotelPoiScoreItemViewModel
import com.calbelor.ui.screen.hotel.main.segment.location.poiscore.HotelPoiScoresViewModel
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.repo.entity.HotelInfo
import com.calbelor.ui.utils.PoiUtils
import com.calbelor.ui.utils.kotlin.title
import com.calbelor.utils.CompositeDisposableComponent
import com.calbelor.utils.keepUntilDestroy
import com.calbelor.utils.DistanceFormatter
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.text.DecimalFormat
import javax.inject.Inject

@FeatureScope
class HotelLocationInteractor @Inject constructor(
    private val distanceFormatter: DistanceFormatter,
    private val filtersRepository: FiltersRepository,
    private val hotelOffersRepository: HotelOffersRepository,
    private val hotelInfoRepo: HotelInfoRepository,
    private val initialData: HotelScreenInitialData,
    private val lastKnownLocationProvider: LastKnownLocationProvider,
    private val nearestLocationsProvider: NearestLocationsProvider,
    private val profilePreferences: ProfilePreferences,
    private val stringProvider: StringProvider,
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {
    /**
     * BehaviorRelay replays the latest model to new subscribers and never carries an error; errors
     * in the source chain are only logged.
     */
    val hotelLocationModel: BehaviorRelay<HotelLocationModel> = BehaviorRelay.create()

    init {
        // Observation starts in the constructor, so injecting the interactor is enough to begin
        // producing models.
        observeHotelLocationModel()
    }

    private fun observeHotelLocationModel() {
        // For each hotelInfo, a failed searchParams lookup still yields a model built with null
        // params. In that case distance POIs are empty and the map markers come from the filter
        // target. An error from hotelInfo itself ends this subscription.
        keepUntilDestroy(
            hotelInfoRepo.hotelInfo
                .flatMapSingle { hotelInfo ->
                    hotelOffersRepository.searchParams
                        .toSingle()
                        .map { toHotelLocationModel(hotelInfo, it) }
                        .onErrorReturn { toHotelLocationModel(hotelInfo, searchParams = null) }
                }
                .subscribeBy(
                    onError = Timber::e,
                    onNext = hotelLocationModel::accept
                )
        )

        // skip(1) drops the first unit-system emission, so only later changes trigger restart().
        // restart also disposes this subscription and then recreates it.
        keepUntilDestroy(
            profilePreferences.unitSystem.asObservable().skip(1)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = { restart() }
                )
        )
    }

    /**
     * Distance POIs need both a HotelInfo.Full and non-null search params; every other combination
     * gives an empty list, while the other fields are always filled.
     */
    fun toHotelLocationModel(
        hotelInfo: HotelInfo,
        searchParams: SearchParams?,
    ): HotelLocationModel = HotelLocationModel(
        hotelName = hotelInfo.hotel.name,
        hotelAddress = collectAddress(hotelInfo.hotel),
        hotelCoordinates = hotelInfo.hotel.coordinates,
        mapMarkers = collectMapMarkers(
            hotelInfo.hotel,
            searchParams
        ),
        poiScores = hotelInfo.hotel.poiScores?.toViewModel(),
        distancePois = when {
            hotelInfo is HotelInfo.Full && searchParams != null -> collectDistancePois(
                hotelInfo.hotel,
                searchParams
            )
            else -> emptyList()
        },
        hint = buildHotelHint(hotelInfo.hotel)
    )

    /**
     * Scores are converted to Int before the descending sort, so scores that map to the same Int
     * keep their original relative order.
     */
    private fun HotelPoiScores.toViewModel(): HotelPoiScoresViewModel = HotelPoiScoresViewModel(
        scores = scores.asSequence()
            .map { HotelPoiScoreItemViewModel(it.id, it.score.toInt(), it.title) }
            .sortedByDescending { it.score }
            .toList(),
        signals = signals
    )

    private fun collectAddress(hotel: Hotel): String {
        // Avoids repeating the city: address "Main St 5" with city "Paris" becomes "Main St 5,
        // Paris", but "Main St 5, Paris" is left unchanged.
        val addressSubstitute = when {
            hotel.address.endsWith(hotel.city.name) -> hotel.address
            else -> "${hotel.address}, ${hotel.city.name}"
        }
        // blockingGet waits on the calling thread for the first element, and runs for every source
        // even though only Results uses it.
        val addressFromGodHotel = hotelOffersRepository.hotelDataWithAllOffers.firstElement()
            .blockingGet().hotel.address
        // Only the Results source uses the address from the full-offers data; every other source
        // falls through to the substitute.
        return when (initialData.source) {
            is HotelSource.Results -> addressFromGodHotel
            else -> null
        } ?: addressSubstitute
    }

    /**
     * The hotel marker always comes first. From results, unless the search destination was this
     * same hotel, the only extra marker is the filter distance target (possibly none). Otherwise
     * the city center marker is added. A null or non-hotel destination has a null id, so it takes
     * the filter branch.
     */
    private fun collectMapMarkers(hotel: Hotel, searchParams: SearchParams?): List<MarkerViewModel> {
        val mapMarkers = mutableListOf(hotel.toMapMarkerModel())
        if (initialData.source is HotelSource.Results) {
            val destinationLocation = searchParams?.destinationData as? DestinationData.Hotel
            if (destinationLocation?.hotel?.id != hotel.id) {
                mapMarkers.addNotNull(locationFromFiltersDistanceTarget(hotel))
                return mapMarkers
            }
        }
        mapMarkers.add(
            MarkerViewModel(
                location = hotel.city.centerCoordinates,
                iconRes = PoiUtils.mapPoiDrawableId("city_center")
            )
        )
        return mapMarkers
    }

    private fun Hotel.toMapMarkerModel(): MarkerViewModel {
        return MarkerViewModel(
            location = coordinates,
            iconRes = R.drawable.hl_ic_map_marker_hotel,
            anchor = 0.5f to 0.9f,
            title = name,
        )
    }

    /**
     * Reduces the active distance filter to one point. MultipleLocations resolves to this hotel's
     * nearest POI in that category. SingleLocation is used as it is. No filter, or no POI in that
     * category, gives null.
     */
    private fun locationFromFiltersDistanceTarget(hotel: Hotel): MarkerViewModel? {
        val filtersDistanceTarget = filtersRepository
            .filters
            ?.distanceFilter
            ?.params
            ?.distanceTarget

        val singlePointDistanceTarget = when (filtersDistanceTarget) {
            is DistanceTarget.MultipleLocations -> hotel
                .nearestPoisByCategory[filtersDistanceTarget.category]
                ?.let { poi -> DistanceTarget.SingleLocation.Poi(poi.first) }
            is DistanceTarget.SingleLocation -> filtersDistanceTarget
            else -> null
        }
        // The icon key is the POI's category, "city_center" for a city center target, and
        // "search_location" for any other single location.
        return singlePointDistanceTarget?.run {
            MarkerViewModel(
                location = coordinates,
                title = this.title(stringProvider),
                iconRes = PoiUtils.mapPoiDrawableId(
                    when (this) {
                        is DistanceTarget.SingleLocation.Poi -> this.poi.category
                        is DistanceTarget.SingleLocation.CityCenter -> "city_center"
                        else -> "search_location"
                    }
                )
            )
        }
    }

    private fun collectDistancePois(
        hotel: Hotel,
        searchParams: SearchParams,
    ): List<DistancePoiItemViewModel> {
        // Sources are added in priority order: nearest POIs, city center, map pin, user location,
        // then the filter point. The deduplication below keeps the earliest entry, so a filter POI
        // named like a nearby POI is dropped.
        val distancePois: MutableList<DistancePoiItem> = ArrayList()
        distancePois.addAll(nearestPois(hotel))
        distancePois.add(cityCenterPoi(hotel))
        // The map pin is only considered when the destination type is MAP_POINT; mapPointPoi also
        // checks the concrete class.
        if (searchParams.destinationData.type === DestinationType.MAP_POINT) distancePois.addNotNull(
            mapPointPoi(hotel, searchParams)
        )
        // The user's location is listed only when the hotel's city appears among the user's
        // nearest locations.
        if (nearestLocationsProvider.getNearestLocations()?.firstOrNull { it.id == hotel.city.id } != null) {
            distancePois.addNotNull(userLocationPoi(hotel))
        }
        distancePois.addNotNull(selectedFilteringPointPoi(hotel))
        // Keep only the first item for each title
        val titles = HashSet<String>()
        // HashSet.add returns false for a title already seen, so the filter keeps the first item
        // per title.
        val uniqDistancePois = distancePois.filterTo(ArrayList()) { distancePoi ->
            titles.add(distancePoi.title)
        }.toMutableList()
        // The limit only caps the top-up: with 4 unique items, at most 2 come from POI scores. A
        // list already at 6 or more is not trimmed, and top-up items are not deduplicated.
        if (uniqDistancePois.size < MAX_NUMBER_DISPLAYED_POIS) {
            uniqDistancePois.addAll(takePoisFromPoiScores(hotel, MAX_NUMBER_DISPLAYED_POIS - uniqDistancePois.size))
        }
        // All items are sorted by integer distance and formatted with the unit system read at this
        // moment.
        return uniqDistancePois.asSequence()
            .sortedBy { it.distance }
            .map { distancePoi ->
                DistancePoiItemViewModel(
                    iconRes = distancePoi.iconRes,
                    title = distancePoi.title,
                    distance = distanceFormatter.formatShortWithFirstKmScaledToMeters(
                        meters = distancePoi.distance,
                        unitSystem = profilePreferences.unitSystem.get()
                    )
                )
            }
            .toList()
    }

    /**
     * The distance from PoiUtils is truncated to Int, and the icon is chosen by POI category and
     * city.
     */
    private fun nearestPois(hotel: Hotel): List<DistancePoiItem> = PoiUtils
        .filterNearestPois(hotel, supportedCategories = getSupportedCategories(hotel.city))
        .map { (poi, distance) ->
            distancePoi(
                poi = poi,
                cityId = hotel.city.id,
                distance = distance.toInt()
            )
        }

    /**
     * Flattens in score order: the highest score's POIs are taken first, each paired with its
     * score id for the icon, until poiLimit items are taken overall.
     */
    private fun takePoisFromPoiScores(hotel: Hotel, poiLimit: Int): Sequence<DistancePoiItem> =
        hotel.poiScores?.scores
            .orEmpty()
            .sortedByDescending { it.score }
            .map { score -> score.nearestPois.map { score.id to it } }.flatten()
            .asSequence()
            .take(poiLimit)
            .map { (scoreId, poi) -> distancePoi(poi, scoreId) }

    /**
     * Score-based item: the icon comes from the score id, and the distance is the POI's own stored
     * value.
     */
    private fun distancePoi(poi: HotelPoi, scoreId: String): DistancePoiItem =
        DistancePoiItem(
            PoiUtils.hotelPoiDrawableId(scoreId),
            poi.title,
            poi.distance
        )

    private fun distancePoi(poi: Poi, cityId: Int, distance: Int): DistancePoiItem =
        DistancePoiItem(PoiUtils.distancesPoiDrawableId(poi.category, cityId), poi.name, distance)

    /**
     * The title combines the localized city-center label with the city name in parentheses; the
     * distance is the straight-line distance, truncated.
     */
    private fun cityCenterPoi(hotel: Hotel): DistancePoiItem =
        DistancePoiItem(
            PoiUtils.distancesPoiDrawableId("city_center"),
            "${stringProvider.getString(R.string.hl_poi_city_center)} (${hotel.city.name})",
            hotel.coordinates.simpleDistanceTo(hotel.city.centerCoordinates).toInt()
        )

    /**
     * Returns null unless the destination is an actual MapPoint.
     */
    private fun mapPointPoi(hotel: Hotel, searchParams: SearchParams): DistancePoiItem? =
        (searchParams.destinationData as? DestinationData.MapPoint)?.let { location ->
            DistancePoiItem(
                PoiUtils.distancesPoiDrawableId("search_location"),
                stringProvider.getString(R.string.hl_pin_on_map),
                hotel.coordinates.simpleDistanceTo(location.location).toInt()
            )
        }

    /**
     * Returns null when no last known location is available.
     */
    private fun userLocationPoi(hotel: Hotel): DistancePoiItem? =
        lastKnownLocationProvider.lastKnownLocation()?.toCoordinates()
            ?.let { locationPoi(hotel, it) }

    private fun locationPoi(hotel: Hotel, location: Coordinates?): DistancePoiItem? =
        location?.let {
            DistancePoiItem(
                PoiUtils.distancesPoiDrawableId("my_location"),
                stringProvider.getString(R.string.hl_poi_my_location),
                hotel.coordinates.simpleDistanceTo(location).toInt()
            )
        }

    /**
     * Only results-sourced screens show the filter point. Poi targets are measured from their
     * coordinates, and MultipleLocations reuse the hotel's precomputed nearest POI and distance.
     * UserLocation becomes a "my location" item; city center and other targets give null.
     */
    private fun selectedFilteringPointPoi(hotel: Hotel): DistancePoiItem? =
        filtersRepository.getActiveSortOrFilterDistanceTarget()?.let { distanceTargetLocation ->
            when {
                initialData.source !is HotelSource.Results -> null
                distanceTargetLocation is DistanceTarget.SingleLocation.Poi -> distancePoi(
                    poi = distanceTargetLocation.poi,
                    cityId = hotel.city.id,
                    distance = distanceTargetLocation.coordinates.simpleDistanceTo(hotel.coordinates).toInt()
                )
                distanceTargetLocation is DistanceTarget.MultipleLocations -> {
                    val nearestPoi = hotel.nearestPoisByCategory[distanceTargetLocation.category]
                    nearestPoi?.let { distancePoi(nearestPoi.first, hotel.city.id, nearestPoi.second) }
                }
                distanceTargetLocation is DistanceTarget.SingleLocation.UserLocation -> locationPoi(
                    hotel,
                    distanceTargetLocation.coordinates
                )
                else -> null
            }
        }

    /**
     * A fixed set of categories, plus the seasonal categories collected for the city.
     */
    private fun getSupportedCategories(city: City): Set<String> =
        setOf(
            "airport",
            "metro_station",
            "stadium",
            "train_station",
            "city_center",
        ) + city.collectSeasonPoiCategories()

    private fun buildHotelHint(hotel: Hotel): HotelHintModel? {
        // The first match wins: city center badge, metro under 500, transport badge, then the
        // location sentiment entry with id "14". Example: score 85 with 120 reviews gives "8.5"
        // and 120, while a score of exactly 80 fails the strict check.
        val hint = when {
            hotel.badges.any { it.code == "cityCenter" } -> stringProvider.getString(R.string.hl_hotel_hint_city)
            hotel.isClosedToMetro() -> stringProvider.getString(R.string.hl_hotel_hint_metro)
            hotel.badges.any { it.code == "transport" } -> stringProvider.getString(R.string.hl_hotel_hint_transport)
            else -> hotel.trustYou?.sentimentScoreList
                ?.firstOrNull { it.categoryId == "14" }
                ?.takeIf { it.score > LOCATION_RATING_THRESHOLD && it.reviewCount > LOCATION_REVIEWS_COUNT_THRESHOLD }
                ?.let { locationInfo ->
                    stringProvider.getString(
                        R.string.hl_hotel_hint_rating,
                        ratingScoreString(locationInfo.score),
                        locationInfo.reviewCount
                    )
                }
        }
        return hint?.let { HotelHintModel(it) }
    }

    private fun Hotel.isClosedToMetro(): Boolean {
        // Only the first metro_station POI in the list is measured, not necessarily the closest
        // one.
        val metroCoordinates = pois.firstOrNull {
            it.category == "metro_station"
        }?.coordinates ?: return false
        return metroCoordinates.simpleDistanceTo(coordinates) < DISTANCE_TO_METRO_THRESHOLD
    }

    /**
     * Scores are on a 0–100 scale: 100 becomes "10" and 87 becomes "8.7". DecimalFormat uses the
     * default locale, so the separator may be a comma.
     */
    private fun ratingScoreString(rating: Int) =
        when (rating) {
            100 -> "10"
            else -> DecimalFormat("0.0").format(rating.toDouble() / 10)
        }

    private class DistancePoiItem(
        @param:DrawableRes val iconRes: Int,
        val title: String,
        val distance: Int,
    )

    /**
     * The relay keeps its last model, so subscribers see the old value until the re-created chain
     * emits.
     */
    fun restart() {
        resetCompositeDisposable()
        observeHotelLocationModel()
    }

    private companion object {
        /**
         * The thresholds compare against the same distance and 0–100 score values used above; both
         * rating checks are strict.
         */
        const val MAX_NUMBER_DISPLAYED_POIS = 6
        const val DISTANCE_TO_METRO_THRESHOLD = 500f
        const val LOCATION_REVIEWS_COUNT_THRESHOLD = 50
        const val LOCATION_RATING_THRESHOLD = 80
    }
}
