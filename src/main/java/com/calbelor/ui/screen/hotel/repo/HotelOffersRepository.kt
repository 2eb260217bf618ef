/*
 * Gives the hotel screen one shared stream of the hotel with its offers, chosen by how the screen
 * was opened, plus a filtered view of that stream. hotelDataWithAllOffers is set up once per
 * repository. hotelDataWithFilteredOffers maps each of its emissions through the search filters
 * held in FiltersRepository at that moment. searchParams and getSearchData read the search state
 * once for each subscription instead of following it.
 */
package com.calbelor.ui.screen.hotel.repo

import com.calbelor.api.model.SearchInfo
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.applyFilter
import com.calbelor.core.filters.filter.AgencyFilters
import com.calbelor.core.filters.filter.MealsFilters
import com.calbelor.core.filters.filter.NotDormitoryFilter
import com.calbelor.core.filters.filter.PaymentFilters
import com.calbelor.core.filters.filter.PriceFilter
import com.calbelor.core.filters.filter.RoomAmenityFilters
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchParams
import com.calbelor.utils.CompositeDisposableComponent
import com.ixdelia.filters.base.Filter
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The hotel of the hotel screen with its offers: from the current search when the screen was
 * opened from the results, from the favorites otherwise (refreshed by the current search when it
 * has the hotel).
 */
class HotelOffersRepository(
    private val rxSchedulers: RxSchedulers,
    private val initialData: HotelScreenInitialData,
    private val favoritesRepository: FavoritesRepository,
    private val filtersRepository: FiltersRepository,
    private val searchRepository: SearchRepository
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /** The search params and the server's search the hotel's offers come from. */
    data class SearchData(
        val searchParams: SearchParams,
        val searchInfo: SearchInfo?
    )

    /**
     * From the results screen, the hotel comes straight from the search. From favorites, the
     * stored hotel is combined with the search's copy. startWith(emptyList) lets combineLatest
     * emit as soon as the favorite is known, and the search's copy replaces it once the search
     * contains the hotel. replay(1).refCount() shares one upstream among all subscribers and hands
     * a late subscriber the last hotel. The upstream is disposed when the last subscriber leaves
     * and is subscribed again on the next subscribe.
     */
    val hotelDataWithAllOffers: Observable<GodHotel> =
        when (initialData.source) {
            is HotelSource.Results -> hotelFromSearch()
            is HotelSource.Favorites -> Observable.combineLatest(
                favoritesRepository.observeFavoriteItem(initialData.hotelId).map { it.hotelData },
                hotelFromSearch().map { listOf(it) }.startWith(emptyList<GodHotel>()),
                io.reactivex.functions.BiFunction { favorite: GodHotel, fromSearch: List<GodHotel> ->
                    fromSearch.firstOrNull() ?: favorite
                }
            )
        }
            .subscribeOn(rxSchedulers.computation())
            .replay(1)
            .refCount()

    /**
     * The hotel with only the offers that the search's offer filters leave (all of them when the
     * screen is not opened from the results).
     */
    val hotelDataWithFilteredOffers: Observable<GodHotel> =
        hotelDataWithAllOffers.map { hotel ->
            val filters = filtersRepository.filters
            // Offers stay unfiltered when the screen came from favorites or when FiltersRepository
            // has no filters. Filters are read on each emission and not observed, so changing a
            // filter alone does not re-emit; only the next hotel emission picks it up.
            if (initialData.source !is HotelSource.Results || filters == null) {
                hotel
            } else {
                filterOffers(hotel, filters.items)
            }
        }

    /** The params of the search the hotel is shown for; empty when there is none. */
    val searchParams: Maybe<SearchParams>
        get() = when (initialData.source) {
            is HotelSource.Results -> Maybe.fromCallable { searchRepository.searchStream.value?.initialData?.searchParams }
            is HotelSource.Favorites -> favoritesRepository.observeFavoriteItem(initialData.hotelId)
                .firstElement()
                .map { it.searchParams }
        }

    /**
     * For Results, an empty search stream makes searchParams empty, and the favorite's params are
     * used otherwise. An empty Maybe makes toSingle fail with NoSuchElementException. When params
     * exist, they are paired with the searchInfo of the search state current at that moment.
     */
    fun getSearchData(): Single<SearchData> =
        searchParams
            .map { params ->
                val search = searchRepository.searchStream.value
                // Only Results and Progress states carry a searchInfo. Any other state, or no
                // search at all, gives null.
                SearchData(params, (search as? Search.Results)?.searchInfo ?: (search as? Search.Progress)?.searchInfo)
            }
            .toSingle()

    /**
     * Emits the hotel each time a results state contains the id and skips results without it.
     * Because of that filter step, first always finds a match and never throws.
     */
    private fun hotelFromSearch(): Observable<GodHotel> =
        searchRepository.searchStream
            .ofType(Search.Results::class.java)
            .filter { results -> results.hotels.any { it.hotel.id == initialData.hotelId } }
            .map { results -> results.hotels.first { it.hotel.id == initialData.hotelId } }

    private fun filterOffers(hotel: GodHotel, filters: List<Filter<*>>): GodHotel {
        // Only enabled filters of these six kinds touch offers. Any other enabled filter of the
        // search is ignored here.
        val offerFilters = filters.filter { filter ->
            filter.isEnabled && (
                filter is AgencyFilters || filter is MealsFilters || filter is NotDormitoryFilter ||
                    filter is PaymentFilters || filter is PriceFilter || filter is RoomAmenityFilters
                )
        }
        var filtered: GodHotel = hotel
        for (filter in offerFilters) {
            // Filters are applied in list order, each to the previous result. As soon as one
            // returns null, the original hotel comes back with its offers emptied. For example, if
            // meals leaves two offers and price then returns null, the result holds zero offers,
            // not two.
            filtered = applyFilter(filtered, filter) ?: return hotel.copy(offers = emptyList())
        }
        return filtered
    }
}
