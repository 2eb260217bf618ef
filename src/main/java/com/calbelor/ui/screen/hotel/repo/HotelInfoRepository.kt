/*
 * Builds one cached stream of hotel details for the hotel screen. It takes only the first hotel
 * from the offers repository and emits it at once as Initial. It then requests the full hotel from
 * the API and emits it as Full, or re-emits the first hotel as Error if the request fails. Every
 * emitted hotel has its POI scores filtered against a remote-config threshold. reset swaps in a
 * fresh stream, so later subscribers start a new load.
 */
package com.calbelor.ui.screen.hotel.repo

import cyvatix.common.di.scope.FeatureScope

import com.calbelor.api.CalbelorApi
import com.calbelor.api.model.Hotel
import com.calbelor.common.search.searchInfo
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.hotel.repo.entity.HotelInfo
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers

import io.reactivex.Observable

import javax.inject.Inject

@FeatureScope
class HotelInfoRepository @Inject constructor(
    private val hotelOffersRepository: HotelOffersRepository,
    private val searchRepository: SearchRepository,
    private val api: CalbelorApi,
    private val rxSchedulers: RxSchedulers,
    private val remoteConfigRepository: HlRemoteConfigRepository
) {
    private fun initHotelInfoObservable(): Observable<HotelInfo> {
        // firstOrError means an offers stream that completes without any item ends this stream
        // with an error. cache() shares one upstream subscription, and replays the Initial and
        // Full/Error items to late subscribers.
        return hotelOffersRepository.hotelDataWithAllOffers
            .map { it.hotel }
            .firstOrError()
            .flatMapObservable { initialHotel ->
                loadFullHotelInfo(initialHotel).startWith(HotelInfo.Initial(filterPoiScores(initialHotel)))
            }
            .subscribeOn(rxSchedulers.io())
            .cache()
    }

    /**
     * The full hotel from the hotel info request (kept in the city of the search); the search
     * results' hotel as Error when the request fails.
     */
    private fun loadFullHotelInfo(initialHotel: Hotel): Observable<HotelInfo> =
        api.hotelInfo(initialHotel.id, searchInfo(searchRepository)?.searchMode?.engine ?: BuildInfo.HotelsSearchMode.META.engine)
            .map<HotelInfo> { response -> HotelInfo.Full(filterPoiScores(changeCityIfNeeded(response.hotel, initialHotel))) }
            .onErrorReturn { HotelInfo.Error(filterPoiScores(initialHotel)) }
            .toObservable()

    internal fun changeCityIfNeeded(hotelForRoom: Hotel, initialHotel: Hotel): Hotel {
        // The returned hotel keeps the search's city object. For example, a response with city id
        // 5 for a search in city 7 gets the city of the initial hotel copied in. When the ids
        // match, the response hotel is returned unchanged.
        return hotelForRoom.takeIf { it.city.id == initialHotel.city.id } ?: hotelForRoom.copy(city = initialHotel.city)
    }

    internal fun filterPoiScores(hotel: Hotel): Hotel {
        val poiScores = hotel.poiScores
        if (poiScores != null) {
            val factor = remoteConfigRepository.abAvuxiLowestRating()
            // the rating is truncated to a whole number before scaling
            val threshold = factor.toInt() * 10
            return hotel.copy(
                poiScores = poiScores.copy(
                    scores = poiScores.scores.filter { it.score > 0 && it.score >= threshold }
                )
            )
        }
        return hotel
    }

    fun reset() {
        hotelInfo = initHotelInfoObservable()
    }

    /**
     * Other repositories read this property when they build their own streams. After reset here,
     * they must be reset too, or they keep the old stream.
     */
    var hotelInfo = initHotelInfoObservable()

}
