package com.calbelor.ui.screen.hotel.main.segment.favorite

import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsEvent
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

/**
 * The favourite state of the opened hotel. Adding becomes possible once the hotel's data is known
 * (the favourite keeps the hotel with its offers); each switch is reported to analytics.
 */
class FavoriteInteractor @Inject constructor(
    private val initialData: HotelScreenInitialData,
    private val favoritesRepository: FavoritesRepository,
    private val hotelAnalytics: HotelAnalytics,
    private val hotelOffersRepository: HotelOffersRepository,
    private val hotelInfoRepository: HotelInfoRepository,
    private val rxSchedulers: RxSchedulers
) {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Adding stays disabled (startWith false) until hotel data with all offers arrives, while the
     * favourite state is already shown. Every further data emission maps to true again, and
     * distinctUntilChanged drops the models equal to the last one.
     */
    val hotelFavoriteModel: Observable<FavoriteModel> =
        Observables.combineLatest(
            hotelOffersRepository.hotelDataWithAllOffers.map { true }.startWith(false),
            favoritesRepository.observeIsFavorite(initialData.hotelId)
        ) { hotelDataReady, isInFavorites ->
            FavoriteModel(addTofavoriteEnabled = hotelDataReady, isInFavorites = isInFavorites)
        }
            .distinctUntilChanged()
            .subscribeOn(rxSchedulers.io())

    /**
     * Adds the hotel to the favourites or removes it; emits the new state (true = in favourites).
     */
    fun switchFavoriteState(): Single<Boolean> =
        hotelOffersRepository.hotelDataWithAllOffers
            .firstOrError()
            .flatMap { hotel -> favoritesRepository.switchFavoriteState(hotel) }
            .doOnSuccess { inFavorites ->
                hotelAnalytics.sendEvent(
                    if (inFavorites) HotelAnalyticsEvent.OnAddedToFavorite else HotelAnalyticsEvent.OnRemovedFromFavorite
                )
            }
            .subscribeOn(rxSchedulers.io())

    /**
     * clear disposes the held subscriptions but leaves the container usable.
     */
    fun resetCompositeDisposable() {
        compositeDisposable.clear()
    }
}
