/*
 * Supplies SearchRepository to Dagger by handing the SearchPreferences and SearchEngine from its
 * providers to CalbelorSdkModule.provideSearchRepository on every get; create only stores the
 * module and providers.
 */
package com.calbelor.sdk.di;

import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.engine.SearchEngine;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CalbelorSdkModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  public final CalbelorSdkModule module;

  public final Provider<SearchPreferences> searchPreferencesProvider;

  public final Provider<SearchEngine> searchEngineProvider;

  public CalbelorSdkModule_ProvideSearchRepositoryFactory(CalbelorSdkModule module, Provider<SearchPreferences> searchPreferencesProvider, Provider<SearchEngine> searchEngineProvider) {
    this.module = module;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.searchEngineProvider = searchEngineProvider;
  }

  @Override
  public SearchRepository get() {
    // Both providers are queried each time, so whether repositories from successive calls share
    // one preferences or engine object depends on how those providers are scoped.
    return provideSearchRepository(module, searchPreferencesProvider.get(), searchEngineProvider.get());
  }

  public static CalbelorSdkModule_ProvideSearchRepositoryFactory create(CalbelorSdkModule module, Provider<SearchPreferences> searchPreferencesProvider, Provider<SearchEngine> searchEngineProvider) {
    return new CalbelorSdkModule_ProvideSearchRepositoryFactory(module, searchPreferencesProvider, searchEngineProvider);
  }

  public static SearchRepository provideSearchRepository(CalbelorSdkModule instance, SearchPreferences searchPreferences, SearchEngine searchEngine) {
    // checkNotNull turns a null from the module method into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideSearchRepository(searchPreferences, searchEngine), "Cannot return null from a non-@Nullable @Provides method");
  }
}
