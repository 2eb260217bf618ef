/*
 * Builds MealsPaymentFilterInteractor for the Dagger graph from three providers: filters, string
 * provider and search repository. The providers are stored unread, and get() asks each for a value
 * only when an interactor is wanted. get() passes these values to newInstance, which calls the
 * constructor, so each get() creates a new interactor.
 */
package com.calbelor.ui.screen.filters.mealspayment;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MealsPaymentFilterInteractor_Factory implements Factory<MealsPaymentFilterInteractor> {
  private final Provider<Filters> filtersProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public MealsPaymentFilterInteractor_Factory(Provider<Filters> filtersProvider, Provider<StringProvider> stringProviderProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.filtersProvider = filtersProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public MealsPaymentFilterInteractor get() {
    // Arguments go in constructor order: filters, strings, search repository, read from the
    // providers in that order.
    return newInstance(filtersProvider.get(), stringProviderProvider.get(), searchRepositoryProvider.get());
  }

  // Same as the constructor; the providers are only stored here, not called.
  public static MealsPaymentFilterInteractor_Factory create(Provider<Filters> filtersProvider, Provider<StringProvider> stringProviderProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new MealsPaymentFilterInteractor_Factory(filtersProvider, stringProviderProvider, searchRepositoryProvider);
  }

  // Builds the interactor from ready values, with no providers involved; get() also goes through
  // here.
  public static MealsPaymentFilterInteractor newInstance(Filters filters, StringProvider stringProvider, SearchRepository searchRepository) {
    return new MealsPaymentFilterInteractor(filters, stringProvider, searchRepository);
  }
}
