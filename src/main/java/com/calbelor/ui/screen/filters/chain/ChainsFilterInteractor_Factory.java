/*
 * Supplies ChainsFilterInteractor to Dagger through its Factory contract. The constructor keeps
 * four providers, and they are queried only in get(), once each per call, in the order filters,
 * search repository, filters interactor, strings. The results go to newInstance, which calls the
 * interactor's constructor. create builds the factory from providers, while newInstance skips the
 * providers when the values are already at hand.
 */
package com.calbelor.ui.screen.filters.chain;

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
public final class ChainsFilterInteractor_Factory implements Factory<ChainsFilterInteractor> {
  private final Provider<Filters> filtersProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  // The filters interactor is the source of the filtered hotel count that the chains checklist
  // shows.
  private final Provider<FiltersInteractor> filtersInteractorProvider;

  private final Provider<StringProvider> stringsProvider;

  public ChainsFilterInteractor_Factory(Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersInteractor> filtersInteractorProvider, Provider<StringProvider> stringsProvider) {
    this.filtersProvider = filtersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersInteractorProvider = filtersInteractorProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public ChainsFilterInteractor get() {
    // Each call constructs a new interactor, and that interactor sets up its combined viewModel
    // stream during construction.
    return newInstance(filtersProvider.get(), searchRepositoryProvider.get(), filtersInteractorProvider.get(), stringsProvider.get());
  }

  public static ChainsFilterInteractor_Factory create(Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersInteractor> filtersInteractorProvider, Provider<StringProvider> stringsProvider) {
    return new ChainsFilterInteractor_Factory(filtersProvider, searchRepositoryProvider, filtersInteractorProvider, stringsProvider);
  }

  public static ChainsFilterInteractor newInstance(Filters filters, SearchRepository searchRepository, FiltersInteractor filtersInteractor, StringProvider strings) {
    return new ChainsFilterInteractor(filters, searchRepository, filtersInteractor, strings);
  }
}
