/*
 * Exposes LocationPickerModule.provideFilters as a Dagger Factory of Filters. get() takes the
 * repository from its provider and routes it through the static provideFilters. That method calls
 * the module method on the stored module instance and rejects a null result.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationPickerModule_ProvideFiltersFactory implements Factory<Filters> {
  private final LocationPickerModule module;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  public LocationPickerModule_ProvideFiltersFactory(LocationPickerModule module, Provider<FiltersRepository> filtersRepositoryProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public Filters get() {
    // If the repository holds no filters, the module's own checkNotNull throws
    // IllegalStateException before this factory's null check is reached.
    return provideFilters(module, filtersRepositoryProvider.get());
  }

  public static LocationPickerModule_ProvideFiltersFactory create(LocationPickerModule module, Provider<FiltersRepository> filtersRepositoryProvider) {
    return new LocationPickerModule_ProvideFiltersFactory(module, filtersRepositoryProvider);
  }

  public static Filters provideFilters(LocationPickerModule instance, FiltersRepository filtersRepository) {
    return Preconditions.checkNotNull(instance.provideFilters(filtersRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
