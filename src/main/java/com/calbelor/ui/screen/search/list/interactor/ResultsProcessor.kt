/*
 * Turns a list of hotels into the ordered items a search results screen shows: hotel cards, group
 * titles and filter cards. process first builds the hotel cards in one of three layouts (hotel
 * search, deep-link selection or default). It then inserts a closable distance card at a fixed
 * index, appends an adjust-filters or tough-filters card, and last may insert one top filter card
 * at the front. Filter and sort state are read from the repositories on each call. The only state
 * kept between calls is the set of closable cards not yet dismissed, which disable shrinks.
 */
package com.calbelor.ui.screen.search.list.interactor

import cyvatix.common.di.scope.ScreenScope

import com.calbelor.common.search.isActiveSortOrFilterReviewsCount
import com.calbelor.common.search.shouldShowDistanceToMetroBadge
import com.calbelor.core.R
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.Sort
import com.calbelor.core.filters.applyFilters
import com.calbelor.core.filters.filter.distance.DefaultDistanceTargetSelector
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.calbelor.ui.screen.search.list.ResultsItemModel
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.ixdelia.filters.base.Filter
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider

import javax.inject.Inject

@ScreenScope
class ResultsProcessor @Inject constructor(
    private val buildInfo: BuildInfo,
    private val deviceInfo: DeviceInfo,
    private val searchParams: SearchParams,
    private val favoritesRepository: FavoritesRepository,
    private val profilePreferences: ProfilePreferences,
    private val searchRepository: SearchRepository,
    private val filtersRepository: FiltersRepository,
    private val stringProvider: StringProvider
) {
    // Closable cards that have not been dismissed by the user yet
    private val availableClosableCards = mutableSetOf(ResultsItemModel.ClosableDistanceFilter::class.java)
    /**
     * Computed once, on first use, from the search destination; checkTopDistanceCard compares the
     * current distance filter target against it.
     */
    private val defaultDistanceTarget by lazy {
        DefaultDistanceTargetSelector().select(searchParams.destinationData)
    }

    /**
     * The order of steps matters: the closable card goes to index 5 among the hotel cards, and the
     * top card is inserted at index 0 afterwards, which pushes the closable card to index 6. The
     * capacity only presizes the list.
     */
    fun process(hotels: List<GodHotel>): List<Any> {
        return ArrayList<Any>(MIN_HOTELS_FOR_CLOSABLE_DISTANCE_FILTER_CARD + hotels.size).apply {
            addHotelCards(hotels)
            addClosableDistanceFilterCard(hotels)
            addToughFiltersCard(hotels)
            addTopFilterCard(hotels)
        }
    }

    /**
     * Removes the model's runtime class from the available set, so only a ClosableDistanceFilter
     * changes anything; later process calls then leave that card out.
     */
    fun disable(model: ResultsItemModel) {
        availableClosableCards.remove(model::class.java)
    }

    /**
     * Hotel search is checked first, and both special layouts require the sort to be in its
     * initial state.
     */
    private fun ArrayList<Any>.addHotelCards(hotels: List<GodHotel>) {
        when {
            checkDefaultHotelSearch() -> addHotelSearchItems(hotels)
            checkDeeplinkSelection() -> addDefaultSearchHotelItemsWithCustomSelection(hotels)
            else -> addDefaultSearchHotelItems(hotels.asSequence())
        }
    }

    private fun ArrayList<Any>.addDefaultSearchHotelItems(hotels: Sequence<GodHotel>) {
        addAll(hotels.toItemModels())
    }

    /**
     * The selection is non-null here because checkDeeplinkSelection passed. Selected ids with no
     * matching hotel are skipped. With selection [7, 3] and hotels [3, 5, 7], the order is 7, 3,
     * then 5, at positions 0, 1 and 2.
     */
    private fun ArrayList<Any>.addDefaultSearchHotelItemsWithCustomSelection(hotels: List<GodHotel>) {
        val selection = checkNotNull(searchParams.additionalData.selection)
        // Selected hotels go first, in the order of the selection
        addAll(
            selection.asSequence()
                .mapNotNull { id -> hotels.firstOrNull { it.hotel.id == id } }
                .toItemModels()
        )

        val nonSelectionHotels = hotels.asSequence().filter { it.hotel.id !in selection }
        addAll(nonSelectionHotels.toItemModels(offset = size))
    }

    /**
     * Builds up to three groups, each with its title only when it is non-empty: the target hotel,
     * its suggestions, then all other hotels. Suggestions are read from the repository twice and
     * throw if the current search is not a result.
     */
    private fun ArrayList<Any>.addHotelSearchItems(hotels: List<GodHotel>) {
        val targetHotelItem = createHotelSearchItemModel(
            targetId = searchParams.destinationData.hotelId,
            hotels = hotels.asSequence()
        )
        targetHotelItem?.let {
            add(ResultsItemModel.GroupTitle(stringProvider.getString(R.string.hl_results_title_hotel_search)))
            add(it)
        }

        val suggestionItems = createSuggestionItemModels(
            suggestions = suggestions(searchRepository),
            hotels = hotels.asSequence()
        )
        suggestionItems?.let {
            add(ResultsItemModel.GroupTitle(stringProvider.getString(R.string.hl_results_title_hotel_search_suggestions)))
            addAll(it)
        }

        val nonRelatedToTargetHotels = filterNonRelatedToTargetHotels(
            hotels = hotels.asSequence(),
            targetId = searchParams.destinationData.hotelId,
            suggestions = suggestions(searchRepository)
        )
        // The offset is the list size, titles included: title, target, title and two suggestions
        // give 5, so the first other hotel gets position 5.
        val nonRelatedToTargetItems = nonRelatedToTargetHotels.toItemModels(offset = size)
        // The lazy sequence is walked twice, once here up to its first element and again in full
        // by addAll.
        if (nonRelatedToTargetItems.any()) {
            add(ResultsItemModel.GroupTitle(stringProvider.getString(R.string.hl_results_title_hotel_search_other)))
            // In this layout the closable card sits right after the "other" title, because
            // addClosableDistanceFilterCard skips hotel search.
            if (checkClosableDistanceFilterCard(hotels)) {
                add(ResultsItemModel.ClosableDistanceFilter)
            }
            addAll(nonRelatedToTargetItems)
        }
    }

    /**
     * Adds at most one card, with the priority distance, then rating, then price. Tablets and the
     * default hotel search get none.
     */
    private fun ArrayList<Any>.addTopFilterCard(hotels: List<GodHotel>) {
        if (!deviceInfo.isTablet && !checkDefaultHotelSearch()) {
            when {
                checkTopDistanceCard() -> add(0, ResultsItemModel.DistanceFilter)
                checkTopRatingCard(hotels) -> add(0, ResultsItemModel.RatingFilter)
                checkTopPriceCard() -> add(0, ResultsItemModel.PriceFilter)
            }
        }
    }

    private fun ArrayList<Any>.addClosableDistanceFilterCard(hotels: List<GodHotel>) {
        // More than ten hotels are required, so 10 hotels give no card and 11 do.
        if (!checkDefaultHotelSearch() && checkClosableDistanceFilterCard(hotels)) {
            add(POSITION_CLOSABLE_DISTANCE_FILTER_CARD, ResultsItemModel.ClosableDistanceFilter)
        }
    }

    private fun ArrayList<Any>.addToughFiltersCard(hotels: List<GodHotel>) {
        when {
            // Inserting at size appends. Adjust needs hotels and enabled filters; tough needs an
            // empty list. With hotels and no enabled filters, neither card is added.
            checkAdjustFiltersCard(hotels) -> add(size, ResultsItemModel.AdjustFilters)
            checkToughFiltersCard(hotels) -> add(size, ResultsItemModel.ToughFilters)
        }
    }

    private fun checkDefaultHotelSearch(): Boolean {
        // A null sort makes this false.
        return searchParams.destinationData is DestinationData.Hotel && filtersRepository.sort?.inInitialState() == true
    }

    private fun checkDeeplinkSelection(): Boolean {
        return searchParams.destinationData !is DestinationData.Hotel &&
                searchParams.additionalData.selection != null &&
                filtersRepository.sort?.inInitialState() == true
    }

    private fun checkTopDistanceCard(): Boolean {
        val typeAllowed = searchParams.destinationData.type in TOP_DISTANCE_FILTER_CARD_TYPES
        if (!typeAllowed) return false

        // A missing distance filter or params yields a null target, which matches only if the
        // default target is null too.
        val distanceParams = filtersRepository.filters?.distanceFilter?.params
        val target = distanceParams?.distanceTarget

        return target == defaultDistanceTarget
    }

    private fun checkTopRatingCard(hotels: List<GodHotel>): Boolean {
        // The rating card needs price sorting and at least one hotel rated above 0.
        return filtersRepository.sort?.type == Sort.Type.ByPrice && hotels.any { it.hotel.rating > 0 }
    }

    private fun checkTopPriceCard(): Boolean {
        // A null sort counts as not sorting by price, and a null filter set passes the second
        // test, so the price card also appears before any filters are loaded.
        return filtersRepository.sort?.type != Sort.Type.ByPrice
                && filtersRepository.filters?.priceFilter?.state != Filter.State.NOT_AVAILABLE
    }

    private fun checkClosableDistanceFilterCard(hotels: List<GodHotel>): Boolean {
        return deviceInfo.isPhone
                && hotels.size > MIN_HOTELS_FOR_CLOSABLE_DISTANCE_FILTER_CARD
                && !checkTopDistanceCard()
                && ResultsItemModel.ClosableDistanceFilter::class.java in availableClosableCards
                && checkNotNull(filtersRepository.filters).distanceFilter.isInitialState()
    }

    private fun checkAdjustFiltersCard(hotels: List<GodHotel>): Boolean {
        return hotels.isNotEmpty() && filtersRepository.filters?.isEnabled == true
    }

    private fun checkToughFiltersCard(hotels: List<GodHotel>): Boolean {
        return hotels.isEmpty()
    }

    private fun filterNonRelatedToTargetHotels(
        hotels: Sequence<GodHotel>,
        targetId: Int,
        suggestions: List<Int>
    ) = hotels.filter { it.hotel.id != targetId && it.hotel.id !in suggestions }

    private fun createHotelSearchItemModel(
        targetId: Int,
        hotels: Sequence<GodHotel>
    ): HotelListItemViewModel? {
        // A target missing from the results gives null, so its title is not added either.
        val targetHotel = hotels.firstOrNull { it.hotel.id == targetId }
        return targetHotel?.toHotelSearchItemModel()
    }

    private fun createSuggestionItemModels(
        suggestions: List<Int>,
        hotels: Sequence<GodHotel>
    ): Sequence<HotelListItemViewModel>? {
        // Null when there are no suggestions or none of them is among the hotels, so the caller
        // skips the title.
        if (suggestions.isEmpty()) {
            return null
        }

        val relatedToTargetHotels = hotels
            .filter { it.hotel.id in suggestions }
            .takeIf { it.any() }
            ?: return null
        // Positions start at 1.
        return relatedToTargetHotels.toItemModels(offset = 1)
    }

    private fun Sequence<GodHotel>.toItemModels(offset: Int = 0): Sequence<HotelListItemViewModel> {
        // Lazy: each hotel gets index plus offset when the sequence is walked.
        return mapIndexed { index, hotel -> hotel.toItemModel(index + offset) }
    }

    /**
     * Unlike toItemModel, it sets no list position, distance target, metro badge or external-city
     * flag, and isFiltered depends on the filters alone.
     */
    private fun GodHotel.toHotelSearchItemModel(): HotelListItemViewModel {
        return HotelListItemViewModel(
            hotel = this,
            isFavoriteAvailable = buildInfo.appType == BuildInfo.AppType.CALBELOR && !buildInfo.isInstant,
            isFavorite = favoritesRepository.isFavorite(hotel.id),
            totalPricePerNight = profilePreferences.totalPricePerNight.get(),
            currency = profilePreferences.currency.get(),
            searchParams = searchParams,
            unitSystem = profilePreferences.unitSystem.get(),
            showReviewsCountBadge = filtersRepository.isActiveSortOrFilterReviewsCount(),
            isFiltered = isFiltered(this)
        )
    }

    /**
     * isFiltered can be true only for the destination's own hotel, so any other hotel is never
     * flagged.
     */
    private fun GodHotel.toItemModel(index: Int): HotelListItemViewModel {
        return HotelListItemViewModel(
            hotel = this,
            isFavoriteAvailable = buildInfo.appType == BuildInfo.AppType.CALBELOR && !buildInfo.isInstant,
            isFavorite = favoritesRepository.isFavorite(hotel.id),
            totalPricePerNight = profilePreferences.totalPricePerNight.get(),
            currency = profilePreferences.currency.get(),
            searchParams = searchParams,
            distanceTarget = filtersRepository.filters?.distanceFilter?.params?.distanceTarget,
            showDistanceToMetroBadge = filtersRepository.shouldShowDistanceToMetroBadge(),
            unitSystem = profilePreferences.unitSystem.get(),
            positionInList = index,
            showReviewsCountBadge = filtersRepository.isActiveSortOrFilterReviewsCount(),
            isFiltered = hotel.id == searchParams.destinationData.hotelId && isFiltered(this),
            isExternalCityHotel = isExternalCityHotel(this)
        )
    }

    private fun isExternalCityHotel(hotel: GodHotel): Boolean {
        // Only a City destination can mark a hotel external: the hotel's city id differs from the
        // destination's.
        return searchParams.destinationData.let {
            it is DestinationData.City && hotel.hotel.city.id != it.cityId
        }
    }

    private fun suggestions(searchRepository: SearchRepository): List<Int> {
        // Throws IllegalStateException when the current search value is not Results or has no
        // suggestions.
        return (searchRepository.searchStream.value as? Search.Results)
            ?.suggestions
            ?: error("suggestions can't be null")
    }

    // True when the hotel doesn't pass the currently applied filters
    private fun isFiltered(hotel: GodHotel): Boolean {
        // Runs the active filters over a one-element list; with no filters loaded the hotel counts
        // as not filtered.
        return filtersRepository.filters?.let {
            listOf(hotel).applyFilters(it.items).contains(hotel).not()
        } ?: false
    }

    private companion object {
        val TOP_DISTANCE_FILTER_CARD_TYPES = listOf(
            DestinationType.MAP_POINT,
            DestinationType.USER_LOCATION,
            DestinationType.LOCATION_POI,
            DestinationType.LOCATION_AIRPORT
        )

        /**
         * Index among the items where the closable distance card is inserted in the default and
         * selection layouts.
         */
        const val POSITION_CLOSABLE_DISTANCE_FILTER_CARD = 5
        /**
         * The closable card needs strictly more hotels than this.
         */
        const val MIN_HOTELS_FOR_CLOSABLE_DISTANCE_FILTER_CARD = 10
    }
}
