/*
 * Supplies SimpleSearchFormInteractor instances from five providers: search parameter storage, a
 * search manager, device data, a validator and SharedPreferences. The constructor or create()
 * keeps the providers. Each get() resolves them and hands the five values to newInstance, which
 * calls the interactor constructor with them in the same order.
 */
package ru.cyvatix.screen.searchform.simple.interactor;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchParamsStorage;
import ru.cyvatix.screen.searchform.simple.validator.SimpleSearchParamsValidator;
import ru.cyvatix.search.SearchManager;
import ru.cyvatix.source.DeviceDataProvider;

public final class SimpleSearchFormInteractor_Factory implements Factory<SimpleSearchFormInteractor> {
  public final Provider<SearchParamsStorage> searchParamsStorageProvider;

  public final Provider<SearchManager> searchManagerProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<SimpleSearchParamsValidator> validatorProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public SimpleSearchFormInteractor_Factory(
      Provider<SearchParamsStorage> searchParamsStorageProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<SimpleSearchParamsValidator> validatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.searchParamsStorageProvider = searchParamsStorageProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.validatorProvider = validatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each provider is resolved once per call, in field order. Nothing is cached here, so the
   * bindings behind the providers decide whether instances are shared.
   */
  @Override
  public SimpleSearchFormInteractor get() {
    return newInstance(
        searchParamsStorageProvider.get(),
        searchManagerProvider.get(),
        deviceDataProvider.get(),
        validatorProvider.get(),
        sharedPreferencesProvider.get());
  }

  public static SimpleSearchFormInteractor_Factory create(
      Provider<SearchParamsStorage> searchParamsStorageProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<SimpleSearchParamsValidator> validatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SimpleSearchFormInteractor_Factory(
        searchParamsStorageProvider,
        searchManagerProvider,
        deviceDataProvider,
        validatorProvider,
        sharedPreferencesProvider);
  }

  /**
   * The parameter order mirrors the interactor constructor. All five types differ, so a swapped
   * argument is a compile error rather than a silent mix-up.
   */
  public static SimpleSearchFormInteractor newInstance(
      SearchParamsStorage storage,
      SearchManager manager,
      DeviceDataProvider provider,
      SimpleSearchParamsValidator validator,
      SharedPreferences preferences) {
    return new SimpleSearchFormInteractor(storage, manager, provider, validator, preferences);
  }
}
