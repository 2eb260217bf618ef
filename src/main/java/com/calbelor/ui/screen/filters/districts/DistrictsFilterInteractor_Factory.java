/*
 * Provides DistrictsFilterInteractor objects through Dagger's Factory contract, with the same four
 * dependencies as the chains and agencies factories. The constructor stores providers only. Each
 * get() reads filters, search repository, filters interactor and strings, in that order, and calls
 * newInstance, which invokes the constructor directly. create wraps providers, and newInstance
 * takes values already at hand.
 */
package com.calbelor.ui.screen.filters.districts;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DistrictsFilterInteractor_Factory implements Factory<DistrictsFilterInteractor> {
  // Asked only from get(), so the Filters value is whatever this provider yields at that call, not
  // at factory creation.
  private final Provider<Filters> filtersProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<FiltersInteractor> filtersInteractorProvider;

  private final Provider<StringProvider> stringsProvider;

  public DistrictsFilterInteractor_Factory(Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersInteractor> filtersInteractorProvider, Provider<StringProvider> stringsProvider) {
    this.filtersProvider = filtersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersInteractorProvider = filtersInteractorProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public DistrictsFilterInteractor get() {
    // Every call returns a new DistrictsFilterInteractor; an exception from any provider
    // propagates and stops construction.
    return newInstance(filtersProvider.get(), searchRepositoryProvider.get(), filtersInteractorProvider.get(), stringsProvider.get());
  }

  public static DistrictsFilterInteractor_Factory create(Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersInteractor> filtersInteractorProvider, Provider<StringProvider> stringsProvider) {
    return new DistrictsFilterInteractor_Factory(filtersProvider, searchRepositoryProvider, filtersInteractorProvider, stringsProvider);
  }

  public static DistrictsFilterInteractor newInstance(Filters filters, SearchRepository searchRepository, FiltersInteractor filtersInteractor, StringProvider strings) {
    return new DistrictsFilterInteractor(filters, searchRepository, filtersInteractor, strings);
  }
}
