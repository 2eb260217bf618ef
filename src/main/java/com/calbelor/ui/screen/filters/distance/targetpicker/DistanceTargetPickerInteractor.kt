/*
 * Builds the list of distance targets offered on a picker screen from each search result, and
 * applies the target the user picks to the shared distance filter and sort. viewModel maps every
 * Search.Results emission from SearchRepository into a flat item list: a general section, then
 * airports, train stations, per-city seasonal sections and sights. handleViewAction turns each
 * click into either a change of target or a request to open the location chooser. Applying a
 * target mutates the injected Filters and Sort objects and sends the user back to the previous
 * screen.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.api.model.City
import com.calbelor.api.model.Poi
import com.calbelor.api.model.Season
import com.calbelor.core.R
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.Sort
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.kotlin.isAirport
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable
import javax.inject.Inject

@FeatureScope
class DistanceTargetPickerInteractor @Inject constructor(
    private val openSource: DistanceTargetPickerOpenSource,
    private val searchRepository: SearchRepository,
    private val filters: Filters,
    private val sort: Sort,
    private val stringProvider: StringProvider
) {

    /**
     * Only seasons whose category is in this set get their own section in
     * createCitySeasonsSection; each member also needs a title branch there, or building the view
     * model throws IllegalArgumentException.
     */
    private val seasonCategoriesWithSeparateSection = setOf("beach")

    /**
     * Search states other than Results are filtered out, so nothing is emitted for them and the
     * list is rebuilt from scratch on each new Results.
     */
    fun viewModel(): Observable<DistanceTargetPickerView.ViewModel> =
        searchRepository.searchStream
            .ofType(Search.Results::class.java)
            .map(::createViewModel)

    /**
     * A MapPoint click does not set a target; it only asks for the location chooser. Every other
     * click applies its target and returns BackToPreviousScreen.
     */
    fun handleViewAction(
        viewAction: DistanceTargetPickerView.ViewAction
    ): DistanceTargetPickerView.ViewActionResult =
        when (viewAction) {
            is DistanceTargetPickerView.ViewAction.OnUserLocationClick ->
                applyDistanceTarget(DistanceTarget.SingleLocation.UserLocation(viewAction.location))
            is DistanceTargetPickerView.ViewAction.OnPoiClick ->
                applyDistanceTarget(viewAction.item.target)
            is DistanceTargetPickerView.ViewAction.OnSearchPointClick ->
                when (viewAction.item) {
                    is DistanceTargetPickerItemModel.DestinationPoint.MapPoint ->
                        DistanceTargetPickerView.ViewActionResult.OpenLocationChooser
                    is DistanceTargetPickerItemModel.DestinationPoint.SearchPoint ->
                        applyDistanceTarget(viewAction.item.target)
                }
        }

    private fun createViewModel(results: Search.Results): DistanceTargetPickerView.ViewModel {
        val citiesSequence = results.poisInCities.keys.asSequence()
        // POIs from all cities are merged and deduplicated by id, keeping the first occurrence, so
        // a POI listed under two cities appears once.
        val poisList = results.poisInCities.map { (_, pois) -> pois }.flatten()
            .let { list -> list.distinctBy { poi -> poi.id } }
        // Seasons are deduplicated by their POI category, so two cities that both have a beach
        // season give a single multiple-locations item in the general section.
        val seasonsSequence = results.seasonsInCities.map { (_, seasons) -> seasons }.flatten()
            .asSequence()
            .distinctBy { season -> getSeasonPoiCategory(season) }
        // The order of these plus calls is the order of the sections on screen.
        val items = emptySequence<DistanceTargetPickerItemModel>()
            .plus(
                createGeneralSection(
                    resultsPois = poisList,
                    cities = citiesSequence,
                    seasons = seasonsSequence,
                    searchParams = results.initialData.searchParams
                )
            )
            .plus(createAirportsPoisSection(poisList))
            .plus(createTrainStationsPoisSection(poisList))
            .plus(createSeasonsPoisSections(results.poisInCities, results.seasonsInCities))
            .plus(createSightsPoisSection(poisList))

        // The sequences are lazy; the string lookups and item creation run only here, when toList
        // materialises them.
        return DistanceTargetPickerView.ViewModel(items.toList())
    }

    /* 'General' section building */

    private fun createGeneralSection(
        resultsPois: List<Poi>,
        cities: Sequence<City>,
        seasons: Sequence<Season>,
        searchParams: SearchParams
    ): Sequence<DistanceTargetPickerItemModel> =
        emptySequence<DistanceTargetPickerItemModel>()
            .plus(sequenceOf(DistanceTargetPickerItemModel.GroupTitle(
                title = stringProvider.getString(R.string.hl_general)
            )))
            .plus(createDestinationPointItems(searchParams))
            .plus(sequenceOf(DistanceTargetPickerItemModel.UserLocation))
            .plus(createCityCentersItems(cities, searchParams))
            .plus(createSeasonsPoisItems(seasons))
            .plus(createMetroStationsItem(resultsPois, searchParams))

    /**
     * Hotel, map-point and POI destinations offer the search point first, then a map point at the
     * same location; a City destination offers only the map point.
     */
    private fun createDestinationPointItems(
        searchParams: SearchParams
    ): Sequence<DistanceTargetPickerItemModel.DestinationPoint> =
        when (val destinationData = searchParams.destinationData) {
            is DestinationData.Hotel, is DestinationData.MapPoint, is DestinationData.Poi ->
                sequenceOf(
                    destinationData.createSearchPointItem(),
                    destinationData.createMapPointItem()
                )
            is DestinationData.City ->
                sequenceOf(destinationData.createMapPointItem())
        }

    private fun createCityCentersItems(
        cities: Sequence<City>,
        searchParams: SearchParams
    ): Sequence<DistanceTargetPickerItemModel.Poi> {
        // The city name is always shown for POI, user-location and map-point destinations;
        // otherwise only when more than one city exists. For example, a city search with one city
        // builds a CityCenter with cityName null.
        val showCityName = when (searchParams.destinationData.type) {
            DestinationType.LOCATION_POI, DestinationType.USER_LOCATION, DestinationType.MAP_POINT -> true
            else -> cities.toList().size > 1
        }
        return cities.map { createCityCenterItem(it, showCityName) }
    }

    private fun createCityCenterItem(city: City, showCityName: Boolean): DistanceTargetPickerItemModel.Poi {
        val cityCenterTarget = DistanceTarget.SingleLocation.CityCenter(
            coordinates = city.centerCoordinates,
            cityName = if (showCityName) city.name else null
        )
        return DistanceTargetPickerItemModel.Poi(target = cityCenterTarget)
    }

    private fun createSeasonsPoisItems(seasons: Sequence<Season>): Sequence<DistanceTargetPickerItemModel> =
        seasons.map { season -> createSeasonPoisItem(season) }

    private fun createSeasonPoisItem(season: Season): DistanceTargetPickerItemModel.Poi {
        // One MultipleLocations item covers every POI of the season's mapped category, rather than
        // one item per POI.
        val seasonPoisTarget = DistanceTarget.MultipleLocations(category = getSeasonPoiCategory(season))
        return DistanceTargetPickerItemModel.Poi(target = seasonPoisTarget)
    }

    /**
     * The metro item appears only when at least one result POI has category "metro_station", and
     * it carries the destination's cityId as locationId.
     */
    private fun createMetroStationsItem(
        resultsPois: List<Poi>,
        searchParams: SearchParams
    ): Sequence<DistanceTargetPickerItemModel> =
        if (resultsPois.any { it.category == "metro_station" }) {
            sequenceOf(createMetroStationItem(cityId = searchParams.destinationData.cityId))
        } else {
            emptySequence()
        }

    private fun createMetroStationItem(cityId: Int): DistanceTargetPickerItemModel.Poi {
        val metroStationsTarget = DistanceTarget.MultipleLocations(category = "metro_station")
        return DistanceTargetPickerItemModel.Poi(target = metroStationsTarget, locationId = cityId)
    }

    /**
     * The map point uses the destination's location coordinates only; the search point below adds
     * destinationName as its title.
     */
    private fun DestinationData.createMapPointItem(): DistanceTargetPickerItemModel.DestinationPoint.MapPoint =
        DistanceTargetPickerItemModel.DestinationPoint.MapPoint(
            target = DistanceTarget.SingleLocation.MapPoint(coordinates = location)
        )

    private fun DestinationData.createSearchPointItem(): DistanceTargetPickerItemModel.DestinationPoint.SearchPoint =
        DistanceTargetPickerItemModel.DestinationPoint.SearchPoint(
            target = DistanceTarget.SingleLocation.SearchPoint(coordinates = location, pointTitle = destinationName)
        )

    /* Airports section building */

    private fun createAirportsPoisSection(
        resultsPois: List<Poi>
    ): Sequence<DistanceTargetPickerItemModel> {
        val title = stringProvider.getString(R.string.hl_airports)
        // Airports are selected by the isAirport extension rather than by comparing the category
        // string, unlike the other sections.
        val categoryPois = resultsPois.filter { poi -> poi.isAirport }
        return createCategoryPoisSection(title, categoryPois)
    }

    /* Train stations section building */

    private fun createTrainStationsPoisSection(
        resultsPois: List<Poi>
    ): Sequence<DistanceTargetPickerItemModel> {
        val title = stringProvider.getString(R.string.hl_train_stations)
        val categoryPois = resultsPois.filter { poi -> poi.category == "train_station" }
        return createCategoryPoisSection(title, categoryPois)
    }

    /* Categorized pois section building */

    private fun createSightsPoisSection(resultsPois: List<Poi>): Sequence<DistanceTargetPickerItemModel> {
        val title = stringProvider.getString(R.string.hl_pois)
        val pois = resultsPois.filter { poi -> poi.category == "sight" }
        return createCategoryPoisSection(title, pois)
    }

    /**
     * An empty category yields no items at all, so the section disappears instead of showing a
     * bare title.
     */
    private fun createCategoryPoisSection(
        categoryTitle: String,
        categoryPois: List<Poi>
    ): Sequence<DistanceTargetPickerItemModel> =
        if (categoryPois.isEmpty()) {
            emptySequence()
        } else {
            sequenceOf<DistanceTargetPickerItemModel>(DistanceTargetPickerItemModel.GroupTitle(title = categoryTitle))
                .plus(categoryPois.map { poi -> createPoiItem(poi) })
        }

    /**
     * Iteration runs over seasonsInCities, so a city with seasons but no POIs still gets sections,
     * with an empty POI list from the fallback.
     */
    private fun createSeasonsPoisSections(
        poisInCities: Map<City, List<Poi>>,
        seasonsInCities: Map<City, List<Season>>
    ): List<DistanceTargetPickerItemModel> {
        val seasonsPoisSections = mutableListOf<DistanceTargetPickerItemModel>()
        seasonsInCities.forEach { (city, seasons) ->
            val cityPois = poisInCities[city] ?: emptyList()
            // The suffix depends on how many cities have POIs, not on how many have seasons. With
            // two cities in poisInCities, the title becomes the resource string plus " (" + city
            // name + ")".
            val showCityName = poisInCities.size > 1
            val citySeasonsPoiSections = createCitySeasonsSection(city, seasons, cityPois, showCityName)
            seasonsPoisSections.addAll(citySeasonsPoiSections)
        }
        return seasonsPoisSections
    }

    private fun createCitySeasonsSection(
        city: City,
        citySeasons: List<Season>,
        cityPois: List<Poi>,
        showCityName: Boolean
    ): List<DistanceTargetPickerItemModel> {
        val citySeasonsSection = mutableListOf<DistanceTargetPickerItemModel>()
        // Unlike createCategoryPoisSection, a season section keeps its title even when no POIs
        // match the category.
        citySeasons
            .filter { season -> season.category in seasonCategoriesWithSeparateSection }
            .forEach { season ->
                val seasonTitle = when (season.category) {
                    "beach" -> stringProvider.getString(R.string.hl_beaches)
                    "ski" -> stringProvider.getString(R.string.hl_ski_lifts)
                    else -> throw IllegalArgumentException("Unsupported season ${season.category}")
                }.let { title -> if (showCityName) title + " (${city.name})" else title }
                // POIs are matched on the mapped POI category, not on the season category itself.
                val seasonCategory = getSeasonPoiCategory(season)
                val pois = cityPois.filter { poi -> poi.category == seasonCategory }
                val seasonSection = listOf<DistanceTargetPickerItemModel>(
                    DistanceTargetPickerItemModel.GroupTitle(title = seasonTitle)
                ) + pois.map { poi -> createPoiItem(poi) }
                citySeasonsSection.addAll(seasonSection)
            }
        return citySeasonsSection
    }

    /* Poi item creation */

    private fun createPoiItem(poi: Poi) = DistanceTargetPickerItemModel.Poi(
        target = DistanceTarget.SingleLocation.Poi(poi = poi)
    )

    /* Target applying */

    private fun applyDistanceTarget(target: DistanceTarget): DistanceTargetPickerView.ViewActionResult {
        // The distance filter is always updated, whichever screen opened the picker.
        filters.distanceFilter.setParams(distanceTarget = target)
        // The sort changes only when the picker was opened from the sort screen or the sort is
        // already by distance. In the second case only the target is replaced; any other sort type
        // is left unchanged.
        if (openSource == DistanceTargetPickerOpenSource.SORT || sort.type is Sort.Type.ByDistance) {
            sort.type = Sort.Type.ByDistance(distanceTarget = target)
        }
        return DistanceTargetPickerView.ViewActionResult.BackToPreviousScreen
    }

    /**
     * getValue throws NoSuchElementException for a category missing from SEASON_TO_POIS; because
     * createViewModel calls this while deduplicating seasons, one unmapped season makes the whole
     * view model build fail.
     */
    private fun getSeasonPoiCategory(season: Season): String =
        Season.Category.SEASON_TO_POIS.getValue(season.category)
}
