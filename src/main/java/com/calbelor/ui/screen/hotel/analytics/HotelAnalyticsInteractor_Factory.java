/*
 * Builds a HotelAnalyticsInteractor for Dagger from ten providers, one per constructor argument.
 * The constructor and the static create method only store the providers, so nothing is resolved
 * until get() is called. get() then asks each provider for its object once, in constructor order,
 * and passes the results to newInstance, which calls the interactor constructor directly.
 * newInstance can also be called on its own with objects already in hand, skipping the providers
 * entirely.
 */
package com.calbelor.ui.screen.hotel.analytics;

import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each call to get() builds a new HotelAnalyticsInteractor. Whether the dependencies inside it are
 * new or shared depends on what each Provider returns, not on this class.
 */
public final class HotelAnalyticsInteractor_Factory implements Factory<HotelAnalyticsInteractor> {
  /**
   * Every provider field is final and set only in the constructor, so one factory always draws
   * from the same ten sources.
   */
  public final Provider<HotelScreenInitialData> initialDataProvider;

  public final Provider<HotelAnalyticsData> analyticsDataProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public HotelAnalyticsInteractor_Factory(Provider<HotelScreenInitialData> initialDataProvider,
      Provider<HotelAnalyticsData> analyticsDataProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<HotelInfoRepository> hotelInfoRepositoryProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    // Providers are stored as given, with no null check. A null provider surfaces only later, as a
    // NullPointerException when get() calls it.
    this.initialDataProvider = initialDataProvider;
    this.analyticsDataProvider = analyticsDataProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchAnalyticsDataProvider = searchAnalyticsDataProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public HotelAnalyticsInteractor get() {
    // Java evaluates these provider get() calls left to right in argument order, so a dependency
    // that fails to resolve stops the build before the later providers are asked. All ten argument
    // types differ, so swapping two arguments here or in newInstance would not compile.
    return newInstance(initialDataProvider.get(), analyticsDataProvider.get(), favoritesRepositoryProvider.get(), filtersRepositoryProvider.get(), hotelInfoRepositoryProvider.get(), hotelOffersRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), rxSchedulersProvider.get(), searchAnalyticsDataProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * Static twin of the constructor: it takes the same ten providers in the same order and returns
   * a factory that holds them unresolved.
   */
  public static HotelAnalyticsInteractor_Factory create(
      Provider<HotelScreenInitialData> initialDataProvider,
      Provider<HotelAnalyticsData> analyticsDataProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<HotelInfoRepository> hotelInfoRepositoryProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new HotelAnalyticsInteractor_Factory(initialDataProvider, analyticsDataProvider, favoritesRepositoryProvider, filtersRepositoryProvider, hotelInfoRepositoryProvider, hotelOffersRepositoryProvider, remoteConfigRepositoryProvider, rxSchedulersProvider, searchAnalyticsDataProvider, searchRepositoryProvider);
  }

  /**
   * Calls the HotelAnalyticsInteractor constructor with the given objects, in the same order get()
   * resolves them, so code that already holds the dependencies can build an interactor without any
   * Provider.
   */
  public static HotelAnalyticsInteractor newInstance(HotelScreenInitialData initialData,
      HotelAnalyticsData analyticsData, FavoritesRepository favoritesRepository,
      FiltersRepository filtersRepository, HotelInfoRepository hotelInfoRepository,
      HotelOffersRepository hotelOffersRepository,
      HlRemoteConfigRepository remoteConfigRepository, RxSchedulers rxSchedulers,
      SearchAnalyticsData searchAnalyticsData, SearchRepository searchRepository) {
    return new HotelAnalyticsInteractor(initialData, analyticsData, favoritesRepository, filtersRepository, hotelInfoRepository, hotelOffersRepository, remoteConfigRepository, rxSchedulers, searchAnalyticsData, searchRepository);
  }
}
