/*
 * Builds FiltersInteractor objects by combining repositories with two types that other factories
 * in this package build: FiltersViewModelFactory and FiltersStatisticsInteractor. The six
 * providers are held without being called. get() resolves all six in field order and passes them
 * to newInstance, which invokes the FiltersInteractor constructor. Because resolution happens only
 * in get(), the statistics interactor and the view-model factory are not built until an interactor
 * is requested.
 */
package ru.cyvatix.screen.filters.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.filters.FiltersRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.screen.filters.statistics.FiltersStatisticsInteractor;
import ru.cyvatix.utils.AppBuildInfo;

public final class FiltersInteractor_Factory implements Factory<FiltersInteractor> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  /**
   * FiltersStatisticsInteractor_Factory also takes SearchParamsRepository and FiltersRepository
   * providers. Whether it and this interactor see the same repository instances depends on what
   * those providers return.
   */
  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Yields the FiltersViewModelFactory itself, not a view model. The factory is handed whole to
   * FiltersInteractor.
   */
  public final Provider<FiltersViewModelFactory> viewModelFactoryProvider;

  public final Provider<FiltersStatisticsInteractor> statInteractorProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public FiltersInteractor_Factory(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<FiltersViewModelFactory> viewModelFactoryProvider,
      Provider<FiltersStatisticsInteractor> statInteractorProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.statInteractorProvider = statInteractorProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public FiltersInteractor get() {
    // A new FiltersInteractor is created on every call. If any provider throws, no interactor is
    // built and the exception reaches the caller.
    return newInstance(filtersRepositoryProvider.get(), searchDataRepositoryProvider.get(), searchParamsRepositoryProvider.get(), viewModelFactoryProvider.get(), statInteractorProvider.get(), buildInfoProvider.get());
  }

  public static FiltersInteractor_Factory create(
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<FiltersViewModelFactory> viewModelFactoryProvider,
      Provider<FiltersStatisticsInteractor> statInteractorProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    return new FiltersInteractor_Factory(filtersRepositoryProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider, viewModelFactoryProvider, statInteractorProvider, buildInfoProvider);
  }

  /**
   * Parameter order mirrors the FiltersInteractor constructor, and get() and create keep that same
   * order.
   */
  public static FiltersInteractor newInstance(FiltersRepository filtersRepository,
      SearchDataRepository searchDataRepository, SearchParamsRepository searchParamsRepository,
      FiltersViewModelFactory viewModelFactory,
      FiltersStatisticsInteractor statInteractor, AppBuildInfo buildInfo) {
    return new FiltersInteractor(filtersRepository, searchDataRepository, searchParamsRepository, viewModelFactory, statInteractor, buildInfo);
  }
}
