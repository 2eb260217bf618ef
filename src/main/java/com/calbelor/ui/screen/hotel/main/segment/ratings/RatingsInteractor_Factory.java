/*
 * Builds RatingsInteractor objects for dependency injection. The constructor and create only keep
 * the HotelInfoRepository provider. Each get asks that provider for an instance and passes it to
 * newInstance, which calls the constructor, so nothing is resolved until get runs.
 */
package com.calbelor.ui.screen.hotel.main.segment.ratings;

import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingsInteractor_Factory implements Factory<RatingsInteractor> {
  private final Provider<HotelInfoRepository> infoRepoProvider;

  public RatingsInteractor_Factory(Provider<HotelInfoRepository> infoRepoProvider) {
    this.infoRepoProvider = infoRepoProvider;
  }

  @Override
  public RatingsInteractor get() {
    return newInstance(infoRepoProvider.get());
  }

  public static RatingsInteractor_Factory create(Provider<HotelInfoRepository> infoRepoProvider) {
    return new RatingsInteractor_Factory(infoRepoProvider);
  }

  public static RatingsInteractor newInstance(HotelInfoRepository infoRepo) {
    return new RatingsInteractor(infoRepo);
  }
}
