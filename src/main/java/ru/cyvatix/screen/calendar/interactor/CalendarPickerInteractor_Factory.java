/*
 * Creates CalendarPickerInteractor instances from five providers. get asks each provider for a
 * value in constructor order and passes the values to newInstance, which only calls the
 * constructor. newInstance can also be used directly with ready values. Each get builds a new
 * interactor, so it repeats the constructor's SharedPreferences reads and writes, including the
 * FAQ shown count increment.
 */
package ru.cyvatix.screen.calendar.interactor;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.minprices.MinPricesRepository;
import ru.cyvatix.repositories.searching.SearchParamsStorage;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.utils.AppBuildInfo;

public final class CalendarPickerInteractor_Factory implements Factory<CalendarPickerInteractor> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<MinPricesRepository> minPricesRepositoryProvider;

  public final Provider<SearchParamsStorage> searchParamsStorageProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public CalendarPickerInteractor_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MinPricesRepository> minPricesRepositoryProvider,
      Provider<SearchParamsStorage> searchParamsStorageProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<AppBuildInfo> appBuildInfoProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.minPricesRepositoryProvider = minPricesRepositoryProvider;
    this.searchParamsStorageProvider = searchParamsStorageProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
  }

  @Override
  public CalendarPickerInteractor get() {
    // No caching: two get calls yield two interactors, each with its own selected-dates list and
    // search params snapshot.
    return newInstance(sharedPreferencesProvider.get(), minPricesRepositoryProvider.get(), searchParamsStorageProvider.get(), placesRepositoryProvider.get(), appBuildInfoProvider.get());
  }

  /**
   * Keeps the providers without calling them. Values are pulled only when get runs.
   */
  public static CalendarPickerInteractor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MinPricesRepository> minPricesRepositoryProvider,
      Provider<SearchParamsStorage> searchParamsStorageProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<AppBuildInfo> appBuildInfoProvider) {
    return new CalendarPickerInteractor_Factory(sharedPreferencesProvider, minPricesRepositoryProvider, searchParamsStorageProvider, placesRepositoryProvider, appBuildInfoProvider);
  }

  /**
   * Lets callers supply already-resolved values, bypassing the providers entirely.
   */
  public static CalendarPickerInteractor newInstance(SharedPreferences preferences,
      MinPricesRepository minPricesRepository, SearchParamsStorage searchParamsStorage,
      PlacesRepository placesRepository, AppBuildInfo appBuildInfo) {
    return new CalendarPickerInteractor(preferences, minPricesRepository, searchParamsStorage, placesRepository, appBuildInfo);
  }
}
