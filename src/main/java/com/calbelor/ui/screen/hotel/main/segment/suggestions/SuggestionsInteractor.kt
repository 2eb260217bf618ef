/*
 * Turns the hotel suggestions into a SuggestionsModel stream for the suggestions segment and
 * publishes it through suggestionsModel. The current search params, if there are any, are paired
 * with the latest suggestions, favorites changes and profile preferences. Each combination becomes
 * Loading, Empty, Error or a list of item view models that carry filter, favorite and distance
 * data. Subscriptions live in the delegated CompositeDisposableComponent, which is why restart
 * clears them before it subscribes again.
 */
package com.calbelor.ui.screen.hotel.main.segment.suggestions

import com.calbelor.utils.keepUntilDestroy
import com.calbelor.common.search.activeSortOrFilterDistanceTarget
import com.calbelor.common.search.isActiveSortOrFilterReviewsCount
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.applyFilters
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.repo.HotelSuggestionsRepository
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.distance.UnitSystem
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

class SuggestionsInteractor @Inject constructor(
    private val buildInfo: BuildInfo,
    private val favoritesRepository: FavoritesRepository,
    private val filtersRepository: FiltersRepository,
    private val hotelOffersRepository: HotelOffersRepository,
    private val profilePreferences: ProfilePreferences,
    private val suggestionsRepository: HotelSuggestionsRepository,
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * Keeps the last emitted model, so a view that subscribes late, or after restart, at once gets
     * the latest state.
     */
    val suggestionsModel: BehaviorRelay<SuggestionsModel> = BehaviorRelay.create()

    init {
        // Starts observing as soon as the interactor is built, so no separate start call is
        // needed.
        observeSuggestions()
    }

    fun restart() {
        // Drops the old subscription first, so two pipelines never push into suggestionsModel at
        // once, for example after an Error ended the previous stream.
        resetCompositeDisposable()
        observeSuggestions()
    }

    private fun observeSuggestions() {
        // When searchParams completes without a value, the stream switches to
        // observeSuggestionsModel(null), which can only emit Loading and then Empty.
        keepUntilDestroy(
            hotelOffersRepository.searchParams
                .flatMapObservable { observeSuggestionsModel(it) }
                .switchIfEmpty(observeSuggestionsModel(null))
                .subscribeBy(
                    onNext = suggestionsModel::accept,
                    onError = Timber::e
                )
        )
    }

    private fun observeSuggestionsModel(
        searchParams: SearchParams?
    ): Observable<SuggestionsModel> {
        // Favorites size changes only trigger a rebuild of the items
        return Observables.combineLatest(
            suggestionsRepository.hotelSuggestions,
            favoritesRepository.observeSizeChanges(),
            profilePreferences.currency.asObservable(),
            profilePreferences.totalPricePerNight.asObservable(),
            profilePreferences.unitSystem.asObservable()
        ) { items, _, currency, totalPricePerNight, unitSystem ->
            prepareSuggestionsModel(items, searchParams, currency, totalPricePerNight, unitSystem)
        }
            .doOnError {
                Timber.e(it)
            }
            .onErrorReturn {
                SuggestionsModel.Error
            }
            .startWith(SuggestionsModel.Loading)
    }

    private fun prepareSuggestionsModel(
        items: List<GodHotel>,
        searchParams: SearchParams?,
        currency: String,
        totalPricePerNight: Boolean,
        unitSystem: UnitSystem
    ): SuggestionsModel {
        // An empty suggestion list gives Empty, and so do missing search params, even when
        // suggestions exist.
        if (items.isEmpty()) return SuggestionsModel.Empty
        return searchParams?.let { prepareItems(items, it, currency, totalPricePerNight, unitSystem) }
            ?.let { SuggestionsModel.SuggestionsLoaded(it) }
            ?: SuggestionsModel.Empty
    }

    private fun prepareItems(
        items: List<GodHotel>,
        searchParams: SearchParams,
        currency: String,
        totalPricePerNight: Boolean,
        unitSystem: UnitSystem
    ): List<HotelListItemViewModel> {
        // When no filters are set this list is empty, so every item gets isFiltered = true.
        val filteredItems = filtersRepository.filters
            ?.let { items.applyFilters(it.items) }
            ?: listOf()

        // Every suggestion is kept, and filters only change the hotel data shown and the
        // isFiltered flag, so positionInList is the index in the unfiltered list.
        return items.mapIndexed { index: Int, item ->
            // Prefer the filtered version of the hotel when it passes the filters
            val filteredHotel = filteredItems.find { it.hotel.id == item.hotel.id }
            HotelListItemViewModel(
                hotel = filteredHotel ?: item,
                isFavoriteAvailable = buildInfo.appType == BuildInfo.AppType.CALBELOR && !buildInfo.isInstant,
                isFavorite = favoritesRepository.isFavorite(item.hotel.id),
                currency = currency,
                searchParams = searchParams,
                totalPricePerNight = totalPricePerNight,
                distanceTarget = distanceTarget(item, searchParams),
                unitSystem = unitSystem,
                positionInList = index,
                showReviewsCountBadge = filtersRepository.isActiveSortOrFilterReviewsCount,
                isFiltered = filteredHotel == null,
                isExternalCityHotel = isExternalCityHotel(item, searchParams),
                fromSuggestions = true
            )
        }
    }

    /**
     * An active sort or filter distance target takes priority, and the city-center fallback is
     * used only when none is set.
     */
    private fun distanceTarget(godHotel: GodHotel, searchParams: SearchParams): DistanceTarget? {
        val filterSortDistanceTarget: DistanceTarget? =
            filtersRepository.activeSortOrFilterDistanceTarget
        return filterSortDistanceTarget
            ?: cityCenterTarget(godHotel, searchParams)
    }

    private fun cityCenterTarget(
        godHotel: GodHotel,
        searchParams: SearchParams
    ): DistanceTarget.SingleLocation.CityCenter? {
        val destinationData = searchParams.destinationData
        // Uses the center of the hotel's own city, not that of the searched city. Example: a
        // search for city 5 and a hotel in city 7 gives the center of city 7; a hotel in city 5,
        // or a search that is not for a city, gives null.
        return DistanceTarget.SingleLocation.CityCenter(godHotel.hotel.city.centerCoordinates)
            .takeIf {
                destinationData is DestinationData.City &&
                        destinationData.cityId != godHotel.hotel.city.id
            }
    }

    /**
     * Uses the same rule as cityCenterTarget, so a hotel outside the searched city gets both the
     * flag and a city-center distance target, unless a sort or filter target takes priority.
     */
    private fun isExternalCityHotel(godHotel: GodHotel, searchParams: SearchParams): Boolean {
        val destinationData = searchParams.destinationData
        return destinationData is DestinationData.City &&
                godHotel.hotel.city.id != destinationData.cityId
    }
}
