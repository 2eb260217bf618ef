/*
 * Builds SortItemInteractor for the Dagger graph from providers of the sort, a string provider and
 * the search repository. The providers are stored unread. Each get() reads all three and passes
 * them to newInstance, which calls the constructor, so every call gives a new interactor.
 */
package com.calbelor.ui.screen.filters.sort;

import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SortItemInteractor_Factory implements Factory<SortItemInteractor> {
  private final Provider<Sort> sortProvider;

  private final Provider<StringProvider> stringsProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public SortItemInteractor_Factory(Provider<Sort> sortProvider, Provider<StringProvider> stringsProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.sortProvider = sortProvider;
    this.stringsProvider = stringsProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SortItemInteractor get() {
    // The order is sort, strings, search repository, the same as the constructor.
    return newInstance(sortProvider.get(), stringsProvider.get(), searchRepositoryProvider.get());
  }

  public static SortItemInteractor_Factory create(Provider<Sort> sortProvider, Provider<StringProvider> stringsProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new SortItemInteractor_Factory(sortProvider, stringsProvider, searchRepositoryProvider);
  }

  // Builds from ready values and skips the providers; get() also ends here.
  public static SortItemInteractor newInstance(Sort sort, StringProvider strings, SearchRepository searchRepository) {
    return new SortItemInteractor(sort, strings, searchRepository);
  }
}
