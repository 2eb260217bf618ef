/*
 * Produces room amenities filter presenters from providers of an interactor and schedulers, which
 * are only resolved when get() is called.
 */
package com.calbelor.ui.screen.filters.amenities.room;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomAmenitiesFilterPresenter_Factory implements Factory<RoomAmenitiesFilterPresenter> {
  public final Provider<RoomAmenitiesFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public RoomAmenitiesFilterPresenter_Factory(
      Provider<RoomAmenitiesFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public RoomAmenitiesFilterPresenter get() {
    // Every call constructs a new presenter and queries both providers again. Per-component reuse
    // is supplied by the DoubleCheck wrapper the component adds.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static RoomAmenitiesFilterPresenter_Factory create(
      Provider<RoomAmenitiesFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new RoomAmenitiesFilterPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }

  // Constructs a presenter directly from a ready interactor and schedulers, bypassing the
  // providers.
  public static RoomAmenitiesFilterPresenter newInstance(
      RoomAmenitiesFilterContract.Interactor interactor, RxSchedulers schedulers) {
    return new RoomAmenitiesFilterPresenter(interactor, schedulers);
  }
}
