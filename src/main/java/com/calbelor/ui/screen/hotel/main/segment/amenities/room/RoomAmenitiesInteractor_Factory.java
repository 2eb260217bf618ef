/*
 * Supplies RoomAmenitiesInteractor objects from a HotelInfoRepository provider. get() resolves the
 * provider on each call and hands the repository to newInstance(), which calls the constructor
 * directly; create() only wraps the provider.
 */
package com.calbelor.ui.screen.hotel.main.segment.amenities.room;

import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomAmenitiesInteractor_Factory implements Factory<RoomAmenitiesInteractor> {
  private final Provider<HotelInfoRepository> repositoryProvider;

  public RoomAmenitiesInteractor_Factory(Provider<HotelInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RoomAmenitiesInteractor get() {
    // A fresh interactor comes back on every call; only the repository may be shared, depending on
    // the provider.
    return newInstance(repositoryProvider.get());
  }

  public static RoomAmenitiesInteractor_Factory create(Provider<HotelInfoRepository> repositoryProvider) {
    return new RoomAmenitiesInteractor_Factory(repositoryProvider);
  }

  public static RoomAmenitiesInteractor newInstance(HotelInfoRepository repository) {
    return new RoomAmenitiesInteractor(repository);
  }
}
