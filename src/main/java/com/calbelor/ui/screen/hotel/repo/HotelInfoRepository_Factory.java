/*
 * Builds HotelInfoRepository for Dagger from five providers: hotel offers repository, search
 * repository, API, schedulers and remote config repository. The constructor only stores them. get
 * resolves all five on each call and passes them to newInstance, so every call yields a new
 * repository. create is a static way to reach the constructor, and newInstance builds directly
 * from values that are already at hand.
 */
package com.calbelor.ui.screen.hotel.repo;

import com.calbelor.api.CalbelorApi;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelInfoRepository_Factory implements Factory<HotelInfoRepository> {
  // Held as a provider, so the offers repository handed over is whatever its binding gives at the
  // time get runs.
  private final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<CalbelorApi> apiProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  public HotelInfoRepository_Factory(Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<CalbelorApi> apiProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.apiProvider = apiProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public HotelInfoRepository get() {
    // Resolves the providers in constructor order. If one throws, no repository is built and the
    // exception reaches the caller.
    return newInstance(hotelOffersRepositoryProvider.get(), searchRepositoryProvider.get(), apiProvider.get(), rxSchedulersProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static HotelInfoRepository_Factory create(Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<CalbelorApi> apiProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new HotelInfoRepository_Factory(hotelOffersRepositoryProvider, searchRepositoryProvider, apiProvider, rxSchedulersProvider, remoteConfigRepositoryProvider);
  }

  // The argument order must match HotelInfoRepository's constructor. All five types differ, so a
  // misordered call does not compile.
  public static HotelInfoRepository newInstance(HotelOffersRepository hotelOffersRepository, SearchRepository searchRepository, CalbelorApi api, RxSchedulers rxSchedulers, HlRemoteConfigRepository remoteConfigRepository) {
    return new HotelInfoRepository(hotelOffersRepository, searchRepository, api, rxSchedulers, remoteConfigRepository);
  }
}
