/*
 * Wraps DistanceTargetPickerModule.provideFilters in a Dagger Factory of Filters. On each get()
 * the repository is fetched from its provider. The static provideFilters then calls the method on
 * the stored module instance and rejects null with a NullPointerException carrying the message
 * shown.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DistanceTargetPickerModule_ProvideFiltersFactory implements Factory<Filters> {
  private final DistanceTargetPickerModule module;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  public DistanceTargetPickerModule_ProvideFiltersFactory(DistanceTargetPickerModule module, Provider<FiltersRepository> filtersRepositoryProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public Filters get() {
    // A repository whose filters are null makes the module's checkNotNull throw
    // IllegalStateException here, so the failure surfaces from get().
    return provideFilters(module, filtersRepositoryProvider.get());
  }

  public static DistanceTargetPickerModule_ProvideFiltersFactory create(DistanceTargetPickerModule module, Provider<FiltersRepository> filtersRepositoryProvider) {
    return new DistanceTargetPickerModule_ProvideFiltersFactory(module, filtersRepositoryProvider);
  }

  public static Filters provideFilters(DistanceTargetPickerModule instance, FiltersRepository filtersRepository) {
    return Preconditions.checkNotNull(instance.provideFilters(filtersRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
