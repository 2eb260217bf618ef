/*
 * Builds a BrowserRepository for Dagger from providers of the hotel screen's initial data, browser
 * data, CalbelorApi, Rx schedulers and the search repository. The constructor and create only
 * store the providers. get() resolves the five providers once each, in that order, and passes them
 * to newInstance, which calls the BrowserRepository constructor.
 */
package com.calbelor.ui.screen.hotel.browser;

import com.calbelor.api.CalbelorApi;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new BrowserRepository, because newInstance always constructs one.
 */
public final class BrowserRepository_Factory implements Factory<BrowserRepository> {
  public final Provider<HotelScreenInitialData> initialDataProvider;

  public final Provider<BrowserData> browserDataProvider;

  public final Provider<CalbelorApi> calbelorApiProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public BrowserRepository_Factory(Provider<HotelScreenInitialData> initialDataProvider,
      Provider<BrowserData> browserDataProvider,
      Provider<CalbelorApi> calbelorApiProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    // Providers are kept unresolved and without null checks; a null one fails only when get()
    // calls it.
    this.initialDataProvider = initialDataProvider;
    this.browserDataProvider = browserDataProvider;
    this.calbelorApiProvider = calbelorApiProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public BrowserRepository get() {
    // The five argument types are distinct, so a reordering here or in newInstance is caught at
    // compile time.
    return newInstance(initialDataProvider.get(), browserDataProvider.get(), calbelorApiProvider.get(), rxSchedulersProvider.get(), searchRepositoryProvider.get());
  }

  public static BrowserRepository_Factory create(
      Provider<HotelScreenInitialData> initialDataProvider,
      Provider<BrowserData> browserDataProvider,
      Provider<CalbelorApi> calbelorApiProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new BrowserRepository_Factory(initialDataProvider, browserDataProvider, calbelorApiProvider, rxSchedulersProvider, searchRepositoryProvider);
  }

  /**
   * Lets code that already holds the five objects build a repository without providers.
   */
  public static BrowserRepository newInstance(HotelScreenInitialData initialData,
      BrowserData browserData, CalbelorApi calbelorApi, RxSchedulers rxSchedulers,
      SearchRepository searchRepository) {
    return new BrowserRepository(initialData, browserData, calbelorApi, rxSchedulers, searchRepository);
  }
}
