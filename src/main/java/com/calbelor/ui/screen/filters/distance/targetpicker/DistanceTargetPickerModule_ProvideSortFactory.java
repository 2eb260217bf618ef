/*
 * Wraps DistanceTargetPickerModule.provideSort in a Dagger Factory of Sort. Each get() reads the
 * repository again and passes it, with the stored module, to the static provideSort.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DistanceTargetPickerModule_ProvideSortFactory implements Factory<Sort> {
  private final DistanceTargetPickerModule module;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  public DistanceTargetPickerModule_ProvideSortFactory(DistanceTargetPickerModule module, Provider<FiltersRepository> filtersRepositoryProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public Sort get() {
    // Throws IllegalStateException from the module when the repository holds no sort. If the
    // module method itself returns null, provideSort turns that into a NullPointerException with
    // its message.
    return provideSort(module, filtersRepositoryProvider.get());
  }

  public static DistanceTargetPickerModule_ProvideSortFactory create(DistanceTargetPickerModule module, Provider<FiltersRepository> filtersRepositoryProvider) {
    return new DistanceTargetPickerModule_ProvideSortFactory(module, filtersRepositoryProvider);
  }

  public static Sort provideSort(DistanceTargetPickerModule instance, FiltersRepository filtersRepository) {
    return Preconditions.checkNotNull(instance.provideSort(filtersRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
