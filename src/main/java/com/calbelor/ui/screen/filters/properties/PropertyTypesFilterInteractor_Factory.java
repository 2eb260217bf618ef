/*
 * Wraps three Providers so that a PropertyTypesFilterInteractor can be built on demand. get() asks
 * each provider for its current value, in the order filters, string provider, search repository,
 * and passes them to newInstance(), which calls the constructor. create() and the constructor only
 * store the providers, so no values are fetched until get(). Each get() returns a new interactor,
 * because nothing here keeps the result.
 */
package com.calbelor.ui.screen.filters.properties;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyTypesFilterInteractor_Factory implements Factory<PropertyTypesFilterInteractor> {
  public final Provider<Filters> filtersProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public PropertyTypesFilterInteractor_Factory(Provider<Filters> filtersProvider,
      Provider<StringProvider> stringProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.filtersProvider = filtersProvider;
    this.stringProvider = stringProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public PropertyTypesFilterInteractor get() {
    return newInstance(filtersProvider.get(), stringProvider.get(), searchRepositoryProvider.get());
  }

  public static PropertyTypesFilterInteractor_Factory create(Provider<Filters> filtersProvider,
      Provider<StringProvider> stringProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new PropertyTypesFilterInteractor_Factory(filtersProvider, stringProvider, searchRepositoryProvider);
  }

  /**
   * Static, so callers that already hold the values rather than providers build the interactor
   * exactly as get() does.
   */
  public static PropertyTypesFilterInteractor newInstance(Filters filters,
      StringProvider stringProvider, SearchRepository searchRepository) {
    return new PropertyTypesFilterInteractor(filters, stringProvider, searchRepository);
  }
}
