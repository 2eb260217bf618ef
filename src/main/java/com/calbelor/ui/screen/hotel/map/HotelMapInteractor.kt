/*
 * Builds the hotel map screen state and keeps it current. Each time the hotel info or the selected
 * item changes, it rebuilds a HotelMapViewModel and pushes it into mapViewModel. That model holds
 * every marker: the hotel, supported POIs, POIs from the hotel's scores, the search destination,
 * the city center and the active distance-filter target. A second subscription forwards the
 * selected POI zone into poiZoneViewModel. Nothing is emitted until startMapDataObserving is
 * called, and reset drops both subscriptions.
 */
package com.calbelor.ui.screen.hotel.map

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.util.addNotNull
import com.calbelor.api.model.City
import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.HotelPoi
import com.calbelor.api.model.Poi
import com.calbelor.api.model.PoiZone
import com.calbelor.common.search.getActiveSortOrFilterDistanceTarget
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.core.location.kotlin.simpleDistanceTo
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.calbelor.ui.screen.hotel.collectSeasonPoiCategories
import com.calbelor.ui.screen.hotel.map.poi.DistanceMapPoiItemViewModel
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor
import com.calbelor.ui.utils.PoiUtils
import com.calbelor.utils.DistanceFormatter
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject
import kotlin.math.roundToInt

@ScreenScope
class HotelMapInteractor @Inject constructor(
    mapInitialData: HotelMapComponent.InitialData,
    private val initialData: HotelScreenInitialData,
    private val distanceFormatter: DistanceFormatter,
    private val filtersRepository: FiltersRepository,
    private val hotelOffersRepository: HotelOffersRepository,
    private val hotelInfoRepo: HotelInfoRepository,
    private val poiZoneSelectorInteractor: PoiZoneSelectorInteractor,
    private val profilePreferences: ProfilePreferences,
    private val strings: StringProvider
) {
    /**
     * Holds both subscriptions from startMapDataObserving. reset calls clear rather than dispose,
     * so the container stays usable and observing can be started again.
     */
    private val disposables = CompositeDisposable()

    /**
     * A BehaviorRelay keeps the last model, so new observers get it at once, and onItemSelect can
     * look up markers in the latest emission.
     */
    val mapViewModel: BehaviorRelay<HotelMapViewModel> = BehaviorRelay.create<HotelMapViewModel>()

    val poiZoneViewModel: BehaviorRelay<PoiZone> = BehaviorRelay.create<PoiZone>()

    /**
     * Seeded with the initial selection, so combineLatest can emit as soon as the first hotel info
     * arrives.
     */
    private val selectedItemStream = BehaviorRelay.createDefault(mapInitialData.selectedItem)

    fun startMapDataObserving() {
        // Any hotel update or new selection rebuilds the whole model. The model is built eagerly
        // inside flatMapSingle, and blockingGet makes the emitting thread wait for the search
        // params. Any error is logged and ends this stream, so no further models are produced.
        Observables
            .combineLatest(hotelInfoRepo.hotelInfo, selectedItemStream)
            .flatMapSingle { (hotel, selectedItem) ->
                Single.just(
                    toMapViewModel(
                        hotel.hotel,
                        hotelOffersRepository.searchParams.blockingGet(),
                        selectedItem
                    )
                )
            }
            .subscribeBy(
                onError = Timber::w,
                onNext = mapViewModel::accept
            )
            .addTo(disposables)

        // Forwards zone choices unchanged. Its errors are logged and end only this second stream.
        poiZoneSelectorInteractor
            .selectedPoiZone()
            .subscribeBy(
                onError = Timber::w,
                onNext = poiZoneViewModel::accept
            )
            .addTo(disposables)
    }

    private fun toMapViewModel(
        hotel: Hotel,
        searchParams: SearchParams?,
        selectedItem: HotelMapView.SelectedItem
    ): HotelMapViewModel {
        // searchByPoint is false when there are no search params or the destination is not a map
        // point.
        return HotelMapViewModel(
            hotelName = hotel.name,
            hotelLocation = hotel.coordinates,
            mapItems = collectMapMarkers(hotel, searchParams),
            selectedItem = selectedItem,
            searchByPoint = searchParams?.destinationData?.type == DestinationType.MAP_POINT
        )
    }

    /**
     * Insertion order decides which marker survives distinctBy, because it keeps the first item
     * for each key. The hotel comes first, then POIs, destination, city center and filter target.
     * If the filter target's POI yields the same key as a regular POI marker, the earlier regular
     * marker is kept.
     */
    private fun collectMapMarkers(hotel: Hotel, searchParams: SearchParams?): List<HotelMapView.MapItem> {
        val items = mutableListOf<HotelMapView.MapItem>()

        items += toMapItem(hotel)
        items += collectPoiMarkers(hotel, searchParams)
        // Adds a marker only when search params exist and destinationMarker returns a marker for
        // that destination type.
        searchParams?.let { items.addNotNull(destinationMarker(it.destinationData, hotel)) }
        items += cityCenterPoiMarker(hotel)
        selectedFilteringPointMarker(hotel)?.let { items += it }

        return items.distinctBy { it.key }
    }

    private fun toMapItem(hotel: Hotel): HotelMapView.MapItem = HotelMapView.MapItem.CurrentHotel(
        title = hotel.name,
        position = hotel.coordinates,
        hotel = hotel
    )

    /**
     * Regular POIs are limited to the supported categories. Score POIs come only from the four
     * supported score ids. A score POI that sits exactly on the search destination is skipped,
     * because destinationMarker draws that point. Missing poiScores or scores yield no score
     * markers.
     */
    private fun collectPoiMarkers(hotel: Hotel, searchParams: SearchParams?): List<HotelMapView.MapItem> {
        val regularPoiMarkers = PoiUtils.filterPois(hotel, getSupportedPoiCategories(hotel.city))
            .asSequence()
            .map { poi -> poiMarker(poi, hotel) }

        val hotelPoiMarkers = hotel.poiScores
            ?.scores
            ?.orEmpty()
            ?.filter { score -> score.id in getSupportedPoiScores() }
            ?.map { score ->
                score.nearestPois
                    .filter { poi -> searchParams == null || poi.coordinates != searchParams.destinationData.location }
                    .map { poi -> hotelPoiMarker(hotel, poi, score.id) }
            }
            ?.flatten()
            ?: listOf()

        // Regular POI markers come before score POI markers, which matters for the later
        // deduplication.
        return regularPoiMarkers.plus(hotelPoiMarkers).toList()
    }

    /**
     * The distance is computed from coordinates and rounded to whole meters, so 1234.6 m becomes
     * 1235 before formatting.
     */
    private fun poiMarker(poi: Poi, hotel: Hotel): HotelMapView.MapItem = HotelMapView.MapItem.Poi(
        title = poi.name,
        position = poi.coordinates,
        categoryId = poi.category,
        categoryName = strings.getString(PoiUtils.categoryName(poi.category)),
        distanceToHotel = distanceFormatter.formatShort(
            meters = poi.coordinates.simpleDistanceTo(hotel.coordinates).roundToInt(),
            unitSystem = profilePreferences.unitSystem.get()
        ),
        cityId = hotel.city.id
    )

    /**
     * Re-reads the score title by id. This is only reached from collectPoiMarkers' score branch,
     * where poiScores is non-null and scoreId comes from the same list. The distance is the POI's
     * own distance value, not a computed one.
     */
    private fun hotelPoiMarker(hotel: Hotel, poi: HotelPoi, scoreId: String): HotelMapView.MapItem = HotelMapView.MapItem.Poi(
        title = poi.title,
        position = poi.coordinates,
        categoryId = scoreId,
        categoryName = checkNotNull(hotel.poiScores).scores.first { it.id == scoreId }.title,
        distanceToHotel = distanceFormatter.formatShort(
            meters = poi.distance,
            unitSystem = profilePreferences.unitSystem.get()
        )
    )

    /**
     * Picks a title by destination type. A hotel destination that is this same hotel gives no
     * marker, and unlisted types return null. zIndex 2 draws this marker above the city center's
     * 1.
     */
    private fun destinationMarker(destinationData: DestinationData, hotel: Hotel): HotelMapView.MapItem? {
        val category = "search_location"
        val title = when {
            destinationData.type == DestinationType.MAP_POINT -> {
                strings.getString(com.calbelor.core.R.string.hl_pin_on_map)
            }
            // The casts depend on the type field matching the DestinationData subclass.
            destinationData.type == DestinationType.HOTEL && hotel.id != (destinationData as DestinationData.Hotel).hotelId -> {
                destinationData.hotel.name
            }
            destinationData.type == DestinationType.LOCATION_POI -> {
                (destinationData as DestinationData.Poi).poiData.name
            }
            else -> return null
        }

        return HotelMapView.MapItem.Poi(
            title = title,
            position = destinationData.location,
            zIndex = 2f,
            categoryId = category,
            categoryName = strings.getString(com.calbelor.core.R.string.hl_poi_search_point),
            distanceToHotel = distanceFormatter.formatShort(
                meters = destinationData.location.simpleDistanceTo(hotel.coordinates).roundToInt(),
                unitSystem = profilePreferences.unitSystem.get()
            )
        )
    }

    /**
     * Used only when the screen was opened from results. A single POI target maps to its marker. A
     * category target uses the first element of the hotel's entry for that category, and gives
     * nothing if there is none. A user location uses locationMarker, and any other target gives
     * null.
     */
    private fun selectedFilteringPointMarker(hotel: Hotel): HotelMapView.MapItem? {
        return filtersRepository.getActiveSortOrFilterDistanceTarget()?.takeIf {
            initialData.source is HotelSource.Results
        }?.let { target ->
            if (target is DistanceTarget.SingleLocation.Poi) {
                poiMarker(target.poi, hotel)
            } else if (target is DistanceTarget.MultipleLocations) {
                hotel.nearestPoisByCategory[target.category]?.let { poi -> poiMarker(poi.first, hotel) }
            } else if (target is DistanceTarget.SingleLocation.UserLocation) {
                locationMarker(hotel, target.location)
            } else {
                null
            }
        }
    }

    /**
     * Returns null when the user location is unknown.
     */
    private fun locationMarker(hotel: Hotel, location: Coordinates?): HotelMapView.MapItem? {
        return location?.let {
            HotelMapView.MapItem.Poi(
                title = strings.getString(com.calbelor.core.R.string.hl_poi_my_location),
                position = location,
                categoryId = "my_location",
                categoryName = strings.getString(com.calbelor.core.R.string.hl_poi_current_location),
                distanceToHotel = distanceFormatter.formatShort(
                    meters = location.simpleDistanceTo(hotel.coordinates).roundToInt(),
                    unitSystem = profilePreferences.unitSystem.get()
                )
            )
        }
    }

    /**
     * Uses the hotel's stored distanceToCenter instead of computing it from coordinates.
     */
    private fun cityCenterPoiMarker(hotel: Hotel): HotelMapView.MapItem = HotelMapView.MapItem.Poi(
        title = hotel.city.name,
        position = hotel.city.centerCoordinates,
        zIndex = 1f,
        categoryId = "city_center",
        categoryName = strings.getString(com.calbelor.core.R.string.hl_poi_city_center),
        distanceToHotel = distanceFormatter.formatShort(
            meters = hotel.distanceToCenter,
            unitSystem = profilePreferences.unitSystem.get()
        )
    )

    /**
     * Fixed transport categories plus the city's seasonal categories.
     */
    private fun getSupportedPoiCategories(city: City): Set<String> {
        return setOf("airport", "metro_station", "train_station") + city.collectSeasonPoiCategories()
    }

    private fun getSupportedPoiScores(): Set<String> {
        return setOf("eating", "nightlife", "shopping", "sightseeing")
    }

    /**
     * Emitting here makes combineLatest rebuild the model with the new selection.
     */
    fun onItemSelect(selectedItem: HotelMapView.SelectedItem) {
        selectedItemStream.accept(selectedItem)
    }

    /**
     * Does nothing if no model has been emitted yet or no marker has this key.
     */
    fun onItemSelect(item: DistanceMapPoiItemViewModel) {
        val mapViewModel = mapViewModel.value ?: return

        val mapItem = mapViewModel.mapItems.find { it.key == item.key } ?: return

        onItemSelect(HotelMapView.SelectedItem.Item(mapItem))
    }

    fun reset() {
        disposables.clear()
    }
}
