/*
 * Builds FiltersAnalyticsInteractor objects for dependency injection by holding one Provider for
 * each constructor argument and resolving them only when asked. create wraps seven providers into
 * a factory. get asks every provider for a value in constructor order and passes the results to
 * newInstance, which calls the constructor directly. Every get call builds a new interactor, so
 * any sharing of instances comes from the providers passed in, such as the scoped ones the
 * component supplies.
 */
package com.calbelor.analytics.filters;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersAnalyticsInteractor_Factory implements Factory<FiltersAnalyticsInteractor> {
   /**
    * The seven provider fields are stored as given, with no null check, so a null provider fails
    * only when get is first called.
    */
   public final Provider<SearchRepository> searchRepositoryProvider;

   public final Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

   public final Provider<DeviceInfo> deviceInfoProvider;

   public final Provider<AppAnalytics> appAnalyticsProvider;

   public final Provider<FiltersRepository> filtersRepositoryProvider;

   public final Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider;

   public final Provider<FiltersAnalytics> filtersAnalyticsProvider;

   /**
    * Field order here matches the constructor order of FiltersAnalyticsInteractor, and get and
    * newInstance follow the same order.
    */
   public FiltersAnalyticsInteractor_Factory(
       Provider<SearchRepository> searchRepositoryProvider,
       Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
       Provider<DeviceInfo> deviceInfoProvider, Provider<AppAnalytics> appAnalyticsProvider,
       Provider<FiltersRepository> filtersRepositoryProvider,
       Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider,
       Provider<FiltersAnalytics> filtersAnalyticsProvider) {
     this.searchRepositoryProvider = searchRepositoryProvider;
     this.searchAnalyticsDataProvider = searchAnalyticsDataProvider;
     this.deviceInfoProvider = deviceInfoProvider;
     this.appAnalyticsProvider = appAnalyticsProvider;
     this.filtersRepositoryProvider = filtersRepositoryProvider;
     this.filtersAnalyticsDataProvider = filtersAnalyticsDataProvider;
     this.filtersAnalyticsProvider = filtersAnalyticsProvider;
   }

   @Override
   public FiltersAnalyticsInteractor get() {
     // The providers are queried left to right. A provider that returns the same object on every
     // call, such as a DoubleCheck wrapper, makes every interactor share that dependency. Any
     // other provider may hand each interactor a fresh one.
     return newInstance(searchRepositoryProvider.get(), searchAnalyticsDataProvider.get(), deviceInfoProvider.get(), appAnalyticsProvider.get(), filtersRepositoryProvider.get(), filtersAnalyticsDataProvider.get(), filtersAnalyticsProvider.get());
   }

   /**
    * This is a static alternative to the constructor, used by generated components when they wire
    * providers together.
    */
   public static FiltersAnalyticsInteractor_Factory create(
       Provider<SearchRepository> searchRepositoryProvider,
       Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
       Provider<DeviceInfo> deviceInfoProvider, Provider<AppAnalytics> appAnalyticsProvider,
       Provider<FiltersRepository> filtersRepositoryProvider,
       Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider,
       Provider<FiltersAnalytics> filtersAnalyticsProvider) {
     return new FiltersAnalyticsInteractor_Factory(searchRepositoryProvider, searchAnalyticsDataProvider, deviceInfoProvider, appAnalyticsProvider, filtersRepositoryProvider, filtersAnalyticsDataProvider, filtersAnalyticsProvider);
   }

   /**
    * newInstance skips the providers entirely, so callers that already hold the seven values can
    * build an interactor directly.
    */
   public static FiltersAnalyticsInteractor newInstance(SearchRepository searchRepository,
       SearchAnalyticsData searchAnalyticsData, DeviceInfo deviceInfo, AppAnalytics appAnalytics,
       FiltersRepository filtersRepository, FiltersAnalyticsData filtersAnalyticsData,
       FiltersAnalytics filtersAnalytics) {
     return new FiltersAnalyticsInteractor(searchRepository, searchAnalyticsData, deviceInfo, appAnalytics, filtersRepository, filtersAnalyticsData, filtersAnalytics);
   }
}
