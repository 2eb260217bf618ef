/*
 * Supplies HotelReviewsRepository instances by delegating to
 * HotelScreenModule.provideReviewsRepository. The factory holds the module plus five providers:
 * initial screen data, CalbelorApi, DeviceInfo, SearchRepository and ValueProvider. get() resolves
 * each provider once, in that order, and passes the values to the static helper, which calls the
 * module and rejects a null result.
 */
package com.calbelor.ui.screen.hotel;

import com.calbelor.api.CalbelorApi;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.ValueProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelScreenModule_ProvideReviewsRepositoryFactory implements Factory<HotelReviewsRepository> {
  /**
   * The module does the building; this class only collects its inputs and calls it.
   */
  private final HotelScreenModule module;

  private final Provider<HotelScreenInitialData> initialDataProvider;

  private final Provider<CalbelorApi> calbelorApiProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ValueProvider> valueProviderProvider;

  /**
   * Stores the providers without calling them, so any failure inside a provider surfaces only
   * later, from get().
   */
  public HotelScreenModule_ProvideReviewsRepositoryFactory(HotelScreenModule module, Provider<HotelScreenInitialData> initialDataProvider, Provider<CalbelorApi> calbelorApiProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<ValueProvider> valueProviderProvider) {
    this.module = module;
    this.initialDataProvider = initialDataProvider;
    this.calbelorApiProvider = calbelorApiProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.valueProviderProvider = valueProviderProvider;
  }

  @Override
  public HotelReviewsRepository get() {
    // Nothing is cached. Each get() asks all five providers again and the module builds a new
    // result, so any sharing of one repository depends on the module or on scoping applied around
    // this factory.
    return provideReviewsRepository(module, initialDataProvider.get(), calbelorApiProvider.get(), deviceInfoProvider.get(), searchRepositoryProvider.get(), valueProviderProvider.get());
  }

  public static HotelScreenModule_ProvideReviewsRepositoryFactory create(HotelScreenModule module, Provider<HotelScreenInitialData> initialDataProvider, Provider<CalbelorApi> calbelorApiProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<ValueProvider> valueProviderProvider) {
    return new HotelScreenModule_ProvideReviewsRepositoryFactory(module, initialDataProvider, calbelorApiProvider, deviceInfoProvider, searchRepositoryProvider, valueProviderProvider);
  }

  public static HotelReviewsRepository provideReviewsRepository(HotelScreenModule instance, HotelScreenInitialData initialData, CalbelorApi calbelorApi, DeviceInfo deviceInfo, SearchRepository searchRepository, ValueProvider valueProvider) {
    // checkNotNull throws a NullPointerException with this message on a null result, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideReviewsRepository(initialData, calbelorApi, deviceInfo, searchRepository, valueProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
