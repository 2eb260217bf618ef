/*
 * Supplies HotelAmenitiesInteractor objects: get() takes a HotelInfoRepository from the held
 * provider and builds a new interactor with it. create() and newInstance() offer the same two
 * steps as static calls.
 */
package com.calbelor.ui.screen.hotel.main.segment.amenities.hotel;

import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelAmenitiesInteractor_Factory implements Factory<HotelAmenitiesInteractor> {
  private final Provider<HotelInfoRepository> repositoryProvider;

  public HotelAmenitiesInteractor_Factory(Provider<HotelInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HotelAmenitiesInteractor get() {
    // Each call builds a separate interactor, even when the provider returns the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static HotelAmenitiesInteractor_Factory create(Provider<HotelInfoRepository> repositoryProvider) {
    return new HotelAmenitiesInteractor_Factory(repositoryProvider);
  }

  public static HotelAmenitiesInteractor newInstance(HotelInfoRepository repository) {
    return new HotelAmenitiesInteractor(repository);
  }
}
