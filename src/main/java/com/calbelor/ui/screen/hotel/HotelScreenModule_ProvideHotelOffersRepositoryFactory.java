/*
 * Supplies HotelOffersRepository instances by delegating to
 * HotelScreenModule.provideHotelOffersRepository. The factory holds the module plus five
 * providers: initial screen data, FavoritesRepository, FiltersRepository, RxSchedulers and
 * SearchRepository. get() resolves each provider once, in that order, and passes the values to the
 * static helper, which calls the module and rejects a null result.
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

public final class HotelScreenModule_ProvideHotelOffersRepositoryFactory implements Factory<HotelOffersRepository> {
  /**
   * The module does the actual building; this class only collects its inputs and calls it.
   */
  private final HotelScreenModule module;

  private final Provider<HotelScreenInitialData> initialDataProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Stores the providers without calling them, so any failure inside a provider surfaces only
   * later, from get().
   */
  public HotelScreenModule_ProvideHotelOffersRepositoryFactory(HotelScreenModule module, Provider<HotelScreenInitialData> initialDataProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.initialDataProvider = initialDataProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public HotelOffersRepository get() {
    // Nothing is cached. Each get() asks all five providers again and the module builds a new
    // result, so any sharing of one repository depends on the module or on scoping applied around
    // this factory.
    return provideHotelOffersRepository(module, initialDataProvider.get(), favoritesRepositoryProvider.get(), filtersRepositoryProvider.get(), rxSchedulersProvider.get(), searchRepositoryProvider.get());
  }

  public static HotelScreenModule_ProvideHotelOffersRepositoryFactory create(HotelScreenModule module, Provider<HotelScreenInitialData> initialDataProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new HotelScreenModule_ProvideHotelOffersRepositoryFactory(module, initialDataProvider, favoritesRepositoryProvider, filtersRepositoryProvider, rxSchedulersProvider, searchRepositoryProvider);
  }

  /**
   * Takes resolved values rather than providers, so it can be called without a factory instance.
   */
  public static HotelOffersRepository provideHotelOffersRepository(HotelScreenModule instance, HotelScreenInitialData initialData, FavoritesRepository favoritesRepository, FiltersRepository filtersRepository, RxSchedulers rxSchedulers, SearchRepository searchRepository) {
    // checkNotNull throws a NullPointerException with this message on a null result, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideHotelOffersRepository(initialData, favoritesRepository, filtersRepository, rxSchedulers, searchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
