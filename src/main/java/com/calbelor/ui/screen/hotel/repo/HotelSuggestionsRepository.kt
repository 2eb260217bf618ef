/*
 * Produces the stream of suggested hotels for the hotel in initialData, matched against live
 * search results. For a Results source it reads the first search params, asks the api for
 * suggestions with the hotel id, dates, adult count and currency, then pairs them with each
 * Search.Results emission. Any other source yields a single empty list. The stream is built at
 * construction and rebuilt by reset().
 */
package com.calbelor.ui.screen.hotel.repo

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.api.CalbelorApi
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

@FeatureScope
class HotelSuggestionsRepository @Inject constructor(
    private val initialData: HotelScreenInitialData,
    private val searchRepository: SearchRepository,
    private val hotelOffersRepository: HotelOffersRepository,
    private val api: CalbelorApi,
) {

    /**
     * A new instance replaces this on reset, so callers must read the property again after reset
     * to get the rebuilt stream.
     */
    var hotelSuggestions: Observable<List<GodHotel>> = initHotelSuggestions()
        private set

    fun reset() {
        hotelSuggestions = initHotelSuggestions()
    }

    /**
     * firstOrError uses only the first search params, so later param changes are ignored until
     * reset, and an empty params source errors the stream.
     */
    private fun initHotelSuggestions(): Observable<List<GodHotel>> {
        // combineLatest re-filters on every new search result, so suggestions [A, B, C] with
        // results holding B, D and C emit [B, C] in suggestion order.
        return when (initialData.source) {
            is HotelSource.Results -> Observables.combineLatest(
                hotelOffersRepository.searchParams.toObservable().firstOrError()
                    .flatMap { params ->
                        api.hotelSuggestions(
                            initialData.hotelId,
                            params.calendarData.checkIn,
                            params.calendarData.checkOut,
                            params.guestsData.adults,
                            params.additionalData.currency,
                        )
                    }.toObservable(),
                searchRepository.searchStream.ofType(Search.Results::class.java)
            ) { suggestions, results ->
                // Keep only the suggested hotels present in the current search results
                suggestions.mapNotNull { hotelId -> results.hotels.find { it.hotel.id == hotelId.id } }
            }
            else -> Observable.just(emptyList())
        }
    }
}
