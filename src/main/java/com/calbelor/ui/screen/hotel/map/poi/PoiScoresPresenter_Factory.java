/*
 * Builds PoiScoresPresenter instances for Dagger, each wired to a PoiScoresInteractor, a
 * HotelMapInteractor, RxSchedulers and a StringProvider. The constructor stores the four
 * providers, and get() queries each once, in that order, before newInstance calls the presenter
 * constructor. create and newInstance are static equivalents for building the factory and the
 * presenter.
 */
package com.calbelor.ui.screen.hotel.map.poi;

import com.calbelor.ui.screen.hotel.map.HotelMapInteractor;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiScoresPresenter_Factory implements Factory<PoiScoresPresenter> {
  public final Provider<PoiScoresInteractor> poiScoresInteractorProvider;

  /**
   * Gives the presenter a HotelMapInteractor through a provider; whether it shares an instance
   * with other users depends on how this provider is bound, since HotelMapInteractor_Factory
   * itself builds a new object on every get().
   */
  public final Provider<HotelMapInteractor> hotelMapInteractorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<StringProvider> stringsProvider;

  public PoiScoresPresenter_Factory(
      Provider<PoiScoresInteractor> poiScoresInteractorProvider,
      Provider<HotelMapInteractor> hotelMapInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<StringProvider> stringsProvider) {
    this.poiScoresInteractorProvider = poiScoresInteractorProvider;
    this.hotelMapInteractorProvider = hotelMapInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public PoiScoresPresenter get() {
    // Resolution happens on each get(), so every presenter gets values fetched at its own creation
    // time.
    return newInstance(
        poiScoresInteractorProvider.get(),
        hotelMapInteractorProvider.get(),
        rxSchedulersProvider.get(),
        stringsProvider.get());
  }

  public static PoiScoresPresenter_Factory create(
      Provider<PoiScoresInteractor> poiScoresInteractorProvider,
      Provider<HotelMapInteractor> hotelMapInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<StringProvider> stringsProvider) {
    return new PoiScoresPresenter_Factory(
        poiScoresInteractorProvider,
        hotelMapInteractorProvider,
        rxSchedulersProvider,
        stringsProvider);
  }

  public static PoiScoresPresenter newInstance(
      PoiScoresInteractor poiScoresInteractor,
      HotelMapInteractor hotelMapInteractor,
      RxSchedulers rxSchedulers,
      StringProvider stringsProvider) {
    return new PoiScoresPresenter(
        poiScoresInteractor,
        hotelMapInteractor,
        rxSchedulers,
        stringsProvider);
  }
}
