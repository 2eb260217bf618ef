/*
 * Builds HotelScreenPhaseInteractor objects from a HotelInfoRepository provider: get() asks the
 * provider for a repository on every call and passes it to the constructor, so each call yields a
 * new interactor.
 */
package com.calbelor.ui.screen.hotel.main.model;

import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelScreenPhaseInteractor_Factory implements Factory<HotelScreenPhaseInteractor> {
  private final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  public HotelScreenPhaseInteractor_Factory(Provider<HotelInfoRepository> hotelInfoRepositoryProvider) {
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
  }

  @Override
  public HotelScreenPhaseInteractor get() {
    // The repository is fetched here and not in the constructor, so it is resolved only when an
    // interactor is needed.
    return newInstance(hotelInfoRepositoryProvider.get());
  }

  public static HotelScreenPhaseInteractor_Factory create(Provider<HotelInfoRepository> hotelInfoRepositoryProvider) {
    return new HotelScreenPhaseInteractor_Factory(hotelInfoRepositoryProvider);
  }

  public static HotelScreenPhaseInteractor newInstance(HotelInfoRepository hotelInfoRepository) {
    return new HotelScreenPhaseInteractor(hotelInfoRepository);
  }
}
