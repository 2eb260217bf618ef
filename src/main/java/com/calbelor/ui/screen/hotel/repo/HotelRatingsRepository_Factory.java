/*
 * Builds HotelRatingsRepository for Dagger from a single HotelInfoRepository provider. get
 * resolves that provider and makes a new repository on each call, while newInstance takes a ready
 * HotelInfoRepository.
 */
package com.calbelor.ui.screen.hotel.repo;


import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelRatingsRepository_Factory implements Factory<HotelRatingsRepository> {
  private final Provider<HotelInfoRepository> infoRepoProvider;

  public HotelRatingsRepository_Factory(Provider<HotelInfoRepository> infoRepoProvider) {
    this.infoRepoProvider = infoRepoProvider;
  }

  @Override
  public HotelRatingsRepository get() {
    // Nothing is cached here; whether the info repository is shared depends on its binding.
    return newInstance(infoRepoProvider.get());
  }

  public static HotelRatingsRepository_Factory create(Provider<HotelInfoRepository> infoRepoProvider) {
    return new HotelRatingsRepository_Factory(infoRepoProvider);
  }

  public static HotelRatingsRepository newInstance(HotelInfoRepository infoRepo) {
    return new HotelRatingsRepository(infoRepo);
  }
}
