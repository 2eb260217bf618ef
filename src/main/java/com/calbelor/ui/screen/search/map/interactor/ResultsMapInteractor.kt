/*
 * Turns search results into the stream of map screen models: marker items, clusters, the current
 * selection and the chosen POI zone. Filtered hotels are re-emitted when favorites change, made
 * into price or no-price markers and stored in the clusterer. Fixed markers (distance target,
 * destination and airports) are built from search results and stored there too. Each camera
 * change, or a new value from either source, re-runs clustering on that stored state. The result
 * is joined with the selection relay, which is reset whenever the hotel list changes.
 */
package com.calbelor.ui.screen.search.map.interactor

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.api.model.City
import com.calbelor.api.model.Poi
import com.calbelor.core.R
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.kotlin.isAirport
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.RoomsAvailability
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor
import com.calbelor.ui.screen.search.map.ResultsMapContract
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewAction.OnCameraChange
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.GeneralView
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.PoiZoneModel
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.SelectedItem
import com.calbelor.ui.screen.search.map.interactor.ResultsClusterer.ClusterResult
import com.calbelor.ui.utils.kotlin.title
import com.calbelor.utils.DisplayPriceConverter
import com.calbelor.utils.kotlin.doOnNextUnique
import com.calbelor.utils.kotlin.toLatLng
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.filters.base.Filter
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import javax.inject.Inject

@ScreenScope
class ResultsMapInteractor @Inject constructor(
    searchRepository: SearchRepository,
    private val filtersRepository: FiltersRepository,
    private val searchParams: SearchParams,
    private val stringProvider: StringProvider,
    private val clusterer: ResultsClusterer,
    private val profilePreferences: ProfilePreferences,
    private val favoritesRepository: FavoritesRepository,
    private val priceFormatter: PriceFormatter,
    private val currencySignFormatter: CurrencySignFormatter,
    private val poiZoneSelectorInteractor: PoiZoneSelectorInteractor
) : ResultsMapContract.Interactor {

    /**
     * The side effect clears the current selection through unselectMarker, so a marker chosen for
     * an earlier hotel list is not kept once filtering or sorting yields a new one.
     */
    private val filteredHotelsObservable = filtersRepository.filteredAndSortedHotelsStream
        .doOnNextUnique { unselectMarker() }

    // Re-emits the hotels whenever the favorites change so the markers are refreshed
    private val resultsObservable = Observables.combineLatest(
        filteredHotelsObservable,
        favoritesRepository.observeSizeChanges()
    ) { hotels, _ -> hotels }
        .map(::excludeDestinationHotel)
        .map(::convertToMapItems)
        .doOnNextUnique(clusterer::setPreviousResults)

    /**
     * take(1) holds this stream back until filters have produced their first hotel list, and
     * ignores later lists. After that it re-emits on every Search.Results from the search stream.
     * Each item list is stored in the clusterer as a side effect, before clustering reads it.
     */
    private val unclusteredItemsObservable = Observables.combineLatest(
        filtersRepository.filteredAndSortedHotelsStream.take(1),
        searchRepository.searchStream.ofType<Search.Results>()
    ) { _, results -> prepareUnclusteredItems(results) }
        .doOnNextUnique(clusterer::setPreviousItems)

    /**
     * The default None lets the combineLatest in fullViewModel emit before the user taps any
     * marker.
     */
    private val selectedItemStream = BehaviorRelay.createDefault<SelectedItem>(SelectedItem.None)

    /**
     * POI zone models pass through on their own, so they do not wait for camera changes or search
     * results.
     */
    override fun viewModel(cameraChanges: Observable<OnCameraChange>): Observable<ViewModel> {
        return Observable.merge(
            fullViewModel(cameraChanges),
            poiZoneModel()
        )
    }

    /**
     * Emits nothing until the camera, the results and the fixed items have each emitted at least
     * once. After that, a new selection or a new cluster result rebuilds the whole model.
     */
    private fun fullViewModel(cameraChanges: Observable<OnCameraChange>): Observable<ViewModel.FullModel> {
        val clusteringObservable = clusteringObservable(cameraChanges)
        // distinctUntilChanged drops repeated equal selections, such as several unselects in a
        // row, so the same model is not rebuilt.
        val selectedItemObservable = selectedItemStream
            .distinctUntilChanged()

        return Observables.combineLatest(
            clusteringObservable,
            selectedItemObservable
        ) { clusterResult, selectedItem ->
            val generalView = prepareGeneralView(clusterResult.hotelsWithPriceItems)
            // A selected item keeps the favorite flag it had when it was selected. Because a
            // favorites change re-emits results and re-runs clustering, this step writes the
            // current flag back into the selection.
            val updatedItems = when (selectedItem) {
                is SelectedItem.Cluster -> selectedItem.copy(
                    data = selectedItem.data.map(::updateFavoriteState)
                )
                is SelectedItem.Item -> selectedItem.copy(
                    data = updateFavoriteState(selectedItem.data)
                )
                is SelectedItem.None -> selectedItem
            }
            // The result is true when filters are null or have no price filter, because null is
            // never equal to NOT_AVAILABLE.
            val priceAvailable = filtersRepository.filters
                ?.priceFilter
                ?.state != Filter.State.NOT_AVAILABLE
            ViewModel.FullModel(
                hotelsWithPrice = clusterResult.hotelsWithPriceClusters,
                hotelsWithoutPrice = clusterResult.hotelsWithoutPriceClusters,
                unclusteredItems = clusterResult.unclusteredItems,
                generalView = generalView,
                selectedItem = updatedItems,
                priceFilterAvailable = priceAvailable
            )
        }
    }

    private fun poiZoneModel(): Observable<PoiZoneModel> {
        return poiZoneSelectorInteractor
            .selectedPoiZone()
            .map(::PoiZoneModel)
    }

    /**
     * Only the camera values are used. The other two streams act as triggers, and the clusterer
     * reads the results and items stored by their side effects. Any emission from the three
     * streams runs a full re-clustering.
     */
    private fun clusteringObservable(
        cameraChanges: Observable<OnCameraChange>
    ): Observable<ClusterResult> {
        return Observables.combineLatest(
            cameraChanges,
            resultsObservable,
            unclusteredItemsObservable
        ) { cameraChange, _, _ -> clusterer.cluster(cameraChange.projection, cameraChange.zoomLevel) }
    }

    override fun selectMarker(clusterItems: List<ViewModel.MapItem>) =
        selectedItemStream.accept(SelectedItem.Cluster(clusterItems))

    override fun selectMarker(item: ViewModel.MapItem) =
        selectedItemStream.accept(SelectedItem.Item(item))

    override fun unselectMarker() =
        selectedItemStream.accept(SelectedItem.None)

    /**
     * Only HotelWithPrice carries an isFavorite flag. Every other item type is returned unchanged.
     */
    private fun updateFavoriteState(mapItem: ViewModel.MapItem): ViewModel.MapItem {
        return if (mapItem is ViewModel.MapItem.Hotel.HotelWithPrice) {
            mapItem.copy(isFavorite = favoritesRepository.isFavorite(mapItem.hotelData.hotel.id))
        } else {
            mapItem
        }
    }

    /**
     * Applies only when the destination is a hotel, which prepareSearchParamsItems draws as its
     * own DestinationHotel marker. For example, ids [1, 2, 3] with destination hotel 2 give [1,
     * 3]. For any other destination, takeIf yields null and the list comes back unchanged.
     */
    private fun excludeDestinationHotel(hotels: List<GodHotel>): List<GodHotel> {
        return hotels.takeIf { searchParams.destinationData is DestinationData.Hotel }
            ?.filter { it.hotel.id != searchParams.destinationData.hotelId }
            ?: hotels
    }

    private fun convertToMapItems(hotels: List<GodHotel>): List<ViewModel.MapItem.Hotel> {
        // Built once per list, so the per-night preference is read once for all hotels in this
        // emission.
        val priceConverter = DisplayPriceConverter(
            pricePerNight = profilePreferences.totalPricePerNight.get(),
            nightsCount = searchParams.calendarData.nightsCount
        )
        return hotels.map { hotelData ->
            when (hotelData.roomsAvailability) {
                // UNKNOWN availability still gets a price marker. Every other availability value
                // produces a marker without a price.
                RoomsAvailability.HAS_ROOMS, RoomsAvailability.UNKNOWN -> {
                    prepareHotelWithPriceItem(hotelData, priceConverter)
                }
                else -> prepareHotelWithoutPriceItem(hotelData)
            }
        }
    }

    private fun prepareHotelWithPriceItem(
        hotelData: GodHotel,
        priceConverter: DisplayPriceConverter
    ): ViewModel.MapItem.Hotel.HotelWithPrice {
        return ViewModel.MapItem.Hotel.HotelWithPrice(
            position = hotelData.hotel.coordinates.toLatLng(),
            hotelData = hotelData,
            price = hotelData.minPriceOffer?.let { priceFormatter.format(priceConverter.displayPrice(it.price), searchParams.additionalData.currency) },
            currencySign = currencySignFormatter.getSign(searchParams.additionalData.currency),
            isFavorite = favoritesRepository.isFavorite(hotelData.hotel.id)
        )
    }

    private fun prepareHotelWithoutPriceItem(hotelData: GodHotel): ViewModel.MapItem.Hotel.HotelWithoutPrice {
        return ViewModel.MapItem.Hotel.HotelWithoutPrice(
            position = hotelData.hotel.coordinates.toLatLng(),
            hotelData = hotelData
        )
    }

    /**
     * Items are joined in a fixed order: distance target, then destination, then airports. Each
     * part may be empty.
     */
    private fun prepareUnclusteredItems(results: Search.Results): List<ViewModel.MapItem> {
        return emptySequence<ViewModel.MapItem>()
            .plus(prepareDistanceTargetItem())
            .plus(prepareSearchParamsItems(results.hotels))
            .plus(prepareAirportItems(results.poisInCities))
            .toList()
    }

    private fun prepareDistanceTargetItem(): Sequence<ViewModel.MapItem.DistanceTarget> {
        // Gives no item when there are no filters, no distance filter, no params or no target.
        val distanceTarget = filtersRepository.filters
            ?.distanceFilter
            ?.params
            ?.distanceTarget
            ?: return emptySequence()
        // Only MapPoint and CityCenter targets have coordinates. Any other target kind gives a
        // null location and therefore no item.
        val location = (distanceTarget as? DistanceTarget.SingleLocation.MapPoint)?.coordinates
            ?: (distanceTarget as? DistanceTarget.SingleLocation.CityCenter)?.coordinates
        val destinationData = searchParams.destinationData
        // When the destination is a MapPoint at exactly this location, DestinationPoint already
        // marks the spot, so no second pin is added.
        if (location == null ||
            (destinationData is DestinationData.MapPoint && destinationData.location == location)
        ) {
            return emptySequence()
        }

        return sequenceOf(
            ViewModel.MapItem.DistanceTarget(
                position = location.toLatLng(),
                title = distanceTarget.title(stringProvider),
                filtersTarget = distanceTarget
            )
        )
    }

    private fun prepareSearchParamsItems(hotels: List<GodHotel>): Sequence<ViewModel.MapItem> {
        // A City destination adds no marker.
        return when (val destinationData = searchParams.destinationData) {
            is DestinationData.MapPoint -> sequenceOf(
                ViewModel.MapItem.DestinationPoint(
                    position = destinationData.location.toLatLng(),
                    name = stringProvider.getString(R.string.hl_pin_on_map)
                )
            )
            is DestinationData.City -> emptySequence()
            is DestinationData.Hotel -> {
                // A hotel destination is shown only when that hotel appears in the current
                // results. It is placed at destinationData.location, not at the hotel's own
                // coordinates.
                hotels.find { it.hotel.id == destinationData.hotel.id }
                    ?.let { hotelData ->
                        sequenceOf(
                            ViewModel.MapItem.DestinationHotel(
                                position = destinationData.location.toLatLng(),
                                hotelData = hotelData
                            )
                        )
                    }
                    .orEmpty()
            }
            is DestinationData.Poi -> sequenceOf(
                ViewModel.MapItem.DestinationPoint(
                    position = destinationData.location.toLatLng(),
                    name = destinationData.poiData.name
                )
            )
        }
    }

    private fun prepareAirportItems(poisInCities: Map<City, List<Poi>>): List<ViewModel.MapItem.Poi> {
        // Airports from every city are merged, and distinctBy keeps only the first entry for each
        // POI id. An airport listed under two cities therefore gives one marker.
        return poisInCities.values.flatten()
            .filter(Poi::isAirport)
            .distinctBy(Poi::id)
            .map { poi ->
                ViewModel.MapItem.Poi(
                    position = poi.coordinates.toLatLng(),
                    name = poi.name,
                    category = poi.category
                )
            }
    }

    /**
     * Centres on the destination, so the search point fixes the general view's position whichever
     * hotels are passed in.
     */
    private fun prepareGeneralView(hotelsWithPriceItems: List<ViewModel.MapItem.Hotel>): GeneralView {
        return GeneralView(
            items = hotelsWithPriceItems,
            position = searchParams.destinationData.location.toLatLng(),
            radius = if (searchParams.destinationData is DestinationData.Hotel) {
                // The radius is used only for hotel destinations. checkNotNull throws
                // IllegalStateException when filters are null. A missing distance-filter param or
                // distance gives a radius of 0.0.
                checkNotNull(filtersRepository.filters).distanceFilter.params?.distance ?: 0.0
            } else {
                0.0
            }
        )
    }
}
