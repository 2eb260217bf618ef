/*
 * Exposes LocationPickerModule.provideSort as a Dagger Factory of Sort. It reads the repository
 * anew on every get() and passes it, together with the stored module, to the static provideSort.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationPickerModule_ProvideSortFactory implements Factory<Sort> {
  private final LocationPickerModule module;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  public LocationPickerModule_ProvideSortFactory(LocationPickerModule module, Provider<FiltersRepository> filtersRepositoryProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public Sort get() {
    return provideSort(module, filtersRepositoryProvider.get());
  }

  public static LocationPickerModule_ProvideSortFactory create(LocationPickerModule module, Provider<FiltersRepository> filtersRepositoryProvider) {
    return new LocationPickerModule_ProvideSortFactory(module, filtersRepositoryProvider);
  }

  public static Sort provideSort(LocationPickerModule instance, FiltersRepository filtersRepository) {
    // A null from the module method ends in a NullPointerException with this message. A repository
    // without a sort fails earlier, in the module's checkNotNull, with an IllegalStateException.
    return Preconditions.checkNotNull(instance.provideSort(filtersRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
