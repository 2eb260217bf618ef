/*
 * Creates AgenciesFilterInteractor instances for Dagger's Factory contract. The constructor only
 * stores four providers, and nothing is fetched until get(). Each get() asks every provider once,
 * in the order filters, search repository, filters interactor, strings, and hands the values to
 * newInstance. The static create and newInstance give callers two ways in: wrap providers, or
 * build directly from values already in hand.
 */
package com.calbelor.ui.screen.filters.agencies;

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
public final class AgenciesFilterInteractor_Factory implements Factory<AgenciesFilterInteractor> {
  // Read only inside get(), so the value is obtained from this provider on each call rather than
  // captured when the factory is built.
  private final Provider<Filters> filtersProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<FiltersInteractor> filtersInteractorProvider;

  private final Provider<StringProvider> stringsProvider;

  public AgenciesFilterInteractor_Factory(Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersInteractor> filtersInteractorProvider, Provider<StringProvider> stringsProvider) {
    this.filtersProvider = filtersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersInteractorProvider = filtersInteractorProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public AgenciesFilterInteractor get() {
    // A provider that throws here propagates out of get(), and no interactor is built.
    return newInstance(filtersProvider.get(), searchRepositoryProvider.get(), filtersInteractorProvider.get(), stringsProvider.get());
  }

  public static AgenciesFilterInteractor_Factory create(Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersInteractor> filtersInteractorProvider, Provider<StringProvider> stringsProvider) {
    return new AgenciesFilterInteractor_Factory(filtersProvider, searchRepositoryProvider, filtersInteractorProvider, stringsProvider);
  }

  public static AgenciesFilterInteractor newInstance(Filters filters, SearchRepository searchRepository, FiltersInteractor filtersInteractor, StringProvider strings) {
    return new AgenciesFilterInteractor(filters, searchRepository, filtersInteractor, strings);
  }
}
