/*
 * Dagger factory for SegmentFiltersInteractor. get() pulls a FiltersRepository, a
 * FiltersViewModelFactory and an AppBuildInfo from its three providers and passes them, in that
 * order, to newInstance, which calls the interactor constructor. create only stores the providers,
 * so no dependency is resolved until get() runs.
 */
package ru.cyvatix.screen.filters.ui.segment.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.filters.FiltersRepository;
import ru.cyvatix.screen.filters.ui.FiltersViewModelFactory;
import ru.cyvatix.utils.AppBuildInfo;

public final class SegmentFiltersInteractor_Factory implements Factory<SegmentFiltersInteractor> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<FiltersViewModelFactory> viewModelFactoryProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public SegmentFiltersInteractor_Factory(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<FiltersViewModelFactory> viewModelFactoryProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public SegmentFiltersInteractor get() {
    // The providers are invoked in argument order on every call, and no result is cached. Each
    // get() gives a new interactor, and whether it shares dependencies with others depends on how
    // the providers are scoped.
    return newInstance(filtersRepositoryProvider.get(), viewModelFactoryProvider.get(), buildInfoProvider.get());
  }

  public static SegmentFiltersInteractor_Factory create(
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<FiltersViewModelFactory> viewModelFactoryProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    return new SegmentFiltersInteractor_Factory(filtersRepositoryProvider, viewModelFactoryProvider, buildInfoProvider);
  }

  public static SegmentFiltersInteractor newInstance(FiltersRepository filtersRepository,
      FiltersViewModelFactory viewModelFactory, AppBuildInfo buildInfo) {
    return new SegmentFiltersInteractor(filtersRepository, viewModelFactory, buildInfo);
  }
}
