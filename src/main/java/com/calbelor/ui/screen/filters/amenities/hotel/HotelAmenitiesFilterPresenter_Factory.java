/*
 * Creates hotel amenities filter presenters from an interactor provider and a schedulers provider,
 * resolving both only when get() runs.
 */
package com.calbelor.ui.screen.filters.amenities.hotel;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelAmenitiesFilterPresenter_Factory implements Factory<HotelAmenitiesFilterPresenter> {
  public final Provider<HotelAmenitiesFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public HotelAmenitiesFilterPresenter_Factory(
      Provider<HotelAmenitiesFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public HotelAmenitiesFilterPresenter get() {
    // Builds a fresh presenter on every call and asks both providers again. One presenter per
    // component comes from the DoubleCheck wrapper that the component puts around this factory.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static HotelAmenitiesFilterPresenter_Factory create(
      Provider<HotelAmenitiesFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new HotelAmenitiesFilterPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }

  // Builds a presenter from objects already in hand, with no providers, passing them straight to
  // the constructor.
  public static HotelAmenitiesFilterPresenter newInstance(
      HotelAmenitiesFilterContract.Interactor interactor, RxSchedulers schedulers) {
    return new HotelAmenitiesFilterPresenter(interactor, schedulers);
  }
}
