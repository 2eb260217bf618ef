/*
 * Supplies HotelBannerInteractor objects built from two providers, one for the hotel info
 * repository and one for the remote config repository. get() resolves both providers on each call
 * and hands the results to newInstance(), which calls the constructor directly; create() only
 * wraps the providers.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelbanner;

import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelBannerInteractor_Factory implements Factory<HotelBannerInteractor> {
  private final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  private final Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  public HotelBannerInteractor_Factory(Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public HotelBannerInteractor get() {
    // The arguments go in the constructor's order: the info repository first, then the remote
    // config. Both providers are resolved again on every call.
    return newInstance(hotelInfoRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static HotelBannerInteractor_Factory create(Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new HotelBannerInteractor_Factory(hotelInfoRepositoryProvider, remoteConfigRepositoryProvider);
  }

  public static HotelBannerInteractor newInstance(HotelInfoRepository hotelInfoRepository, HlRemoteConfigRepository remoteConfigRepository) {
    return new HotelBannerInteractor(hotelInfoRepository, remoteConfigRepository);
  }
}
