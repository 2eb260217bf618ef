/*
 * Keeps hotelAppBarModel filled with app bar state by combining the hotel's favorite flag with
 * hotel data from the offers repository. The subscription starts in init and again in restart,
 * which first drops the old one. Since the relay is a BehaviorRelay, new subscribers get the
 * latest value at once.
 */
package com.calbelor.ui.screen.hotel.main.segment.appbar

import cyvatix.common.di.scope.FeatureScope

import com.calbelor.api.model.Hotel
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.rx.RxSchedulers

import io.reactivex.rxkotlin.Observables

import timber.log.Timber

import javax.inject.Inject

@FeatureScope
class HotelAppBarInteractor @Inject constructor(
  private val initialData: HotelScreenInitialData,
  private val favoritesRepository: FavoritesRepository,
  private val hotelOffersRepository: HotelOffersRepository,
  private val rxSchedulers: RxSchedulers
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

  val hotelAppBarModel: BehaviorRelay<HotelAppBarModel> = BehaviorRelay.create()

  init {
    observeHotelAppBarModel()
  }

  /**
   * onErrorReturn turns a failure into a final Empty and ends the stream, so the relay stops
   * updating until restart resubscribes. Empty is pushed again first.
   */
  fun restart() {
    resetCompositeDisposable()
    observeHotelAppBarModel()
  }

  private fun observeHotelAppBarModel() {
    // combineLatest waits until both sources have emitted, then emits again whenever either one
    // changes.
    Observables.combineLatest(
      favoritesRepository.observeIsFavorite(initialData.hotelId),
      hotelOffersRepository.hotelDataWithAllOffers
    ) { isFavorite, hotelData ->
      toHotelAppBarModel(hotelData.hotel, isFavorite)
    }
      .subscribeOn(rxSchedulers.computation())
      .startWith(HotelAppBarModel.Empty)
      .onErrorReturn { HotelAppBarModel.Empty }
      .subscribe(
        { hotelAppBarModel.accept(it) },
        Timber::w
      )
      .keepUntilDestroy()
  }

  private fun toHotelAppBarModel(data: Hotel, isFavorite: Boolean): HotelAppBarModel {
    return HotelAppBarModel.Content(
      hotelName = data.name,
      hotelStars = data.stars,
      propertyType = data.extendedPropertyType,
      isFavorite = isFavorite
    )
  }
}
