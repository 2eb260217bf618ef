/*
 * Builds a FiltersInteractor from seven providers, one for each constructor argument. The
 * constructor and create only store the providers; get() asks each one for a value and passes the
 * values in a fixed order to newInstance, which calls the FiltersInteractor constructor. The
 * factory keeps no instance, so each get() returns a new interactor built from whatever the
 * providers return at that moment.
 */
package com.calbelor.ui.screen.filters;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersInteractor_Factory implements Factory<FiltersInteractor> {
  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<Filters> filtersProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<Sort> sortProvider;

  public final Provider<StringProvider> stringsProvider;

  // Stores the providers without calling them, so no dependency is resolved until get() runs.
  public FiltersInteractor_Factory(Provider<BuildInfo> buildInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<Filters> filtersProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<Sort> sortProvider,
      Provider<StringProvider> stringsProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.filtersProvider = filtersProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.sortProvider = sortProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public FiltersInteractor get() {
    // Providers are called left to right in constructor-argument order; if one throws, the build
    // stops and the later providers are never asked.
    return newInstance(buildInfoProvider.get(), deviceInfoProvider.get(), filtersProvider.get(), filtersRepositoryProvider.get(), searchRepositoryProvider.get(), sortProvider.get(), stringsProvider.get());
  }

  // Static entry point used when wiring a graph; it only wraps the providers, as the constructor
  // does.
  public static FiltersInteractor_Factory create(Provider<BuildInfo> buildInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<Filters> filtersProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<Sort> sortProvider,
      Provider<StringProvider> stringsProvider) {
    return new FiltersInteractor_Factory(buildInfoProvider, deviceInfoProvider, filtersProvider, filtersRepositoryProvider, searchRepositoryProvider, sortProvider, stringsProvider);
  }

  // Lets a caller that already holds the values build an interactor without providers; the
  // argument order must match the FiltersInteractor constructor exactly.
  public static FiltersInteractor newInstance(BuildInfo buildInfo, DeviceInfo deviceInfo,
      Filters filters, FiltersRepository filtersRepository, SearchRepository searchRepository,
      Sort sort, StringProvider strings) {
    return new FiltersInteractor(buildInfo, deviceInfo, filters, filtersRepository, searchRepository, sort, strings);
  }
}
