/*
 * Builds DistanceTargetPickerInteractor for Dagger's Factory contract from five providers. The
 * constructor only stores them. Each get() asks all five once, in the order open source, search
 * repository, filters, sort, string provider, and passes the values to newInstance. create wraps
 * providers, and newInstance builds straight from values when they already exist.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DistanceTargetPickerInteractor_Factory implements Factory<DistanceTargetPickerInteractor> {
  // Yields FILTERS or SORT, the two values of DistanceTargetPickerOpenSource.
  private final Provider<DistanceTargetPickerOpenSource> openSourceProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<Filters> filtersProvider;

  private final Provider<Sort> sortProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public DistanceTargetPickerInteractor_Factory(Provider<DistanceTargetPickerOpenSource> openSourceProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<Filters> filtersProvider, Provider<Sort> sortProvider, Provider<StringProvider> stringProviderProvider) {
    this.openSourceProvider = openSourceProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersProvider = filtersProvider;
    this.sortProvider = sortProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public DistanceTargetPickerInteractor get() {
    // Filters and sort are both required on every call. If either provider throws, no interactor
    // is created; DistanceTargetPickerModule's providers throw IllegalStateException when the
    // repository lacks the value.
    return newInstance(openSourceProvider.get(), searchRepositoryProvider.get(), filtersProvider.get(), sortProvider.get(), stringProviderProvider.get());
  }

  public static DistanceTargetPickerInteractor_Factory create(Provider<DistanceTargetPickerOpenSource> openSourceProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<Filters> filtersProvider, Provider<Sort> sortProvider, Provider<StringProvider> stringProviderProvider) {
    return new DistanceTargetPickerInteractor_Factory(openSourceProvider, searchRepositoryProvider, filtersProvider, sortProvider, stringProviderProvider);
  }

  public static DistanceTargetPickerInteractor newInstance(DistanceTargetPickerOpenSource openSource, SearchRepository searchRepository, Filters filters, Sort sort, StringProvider stringProvider) {
    return new DistanceTargetPickerInteractor(openSource, searchRepository, filters, sort, stringProvider);
  }
}
