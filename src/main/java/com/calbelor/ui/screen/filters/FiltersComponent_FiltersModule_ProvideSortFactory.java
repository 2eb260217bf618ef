/*
 * Supplies Sort on request by handing a FiltersRepository from its provider to the FiltersModule's
 * provideSort. get resolves the repository anew and asks the module again on every call, with no
 * caching at this level. The static provideSort rejects a null result with a NullPointerException
 * that names the non-nullable provider method.
 */
package com.calbelor.ui.screen.filters;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FiltersComponent_FiltersModule_ProvideSortFactory implements Factory<Sort> {
  private final FiltersComponent.FiltersModule module;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  public FiltersComponent_FiltersModule_ProvideSortFactory(FiltersComponent.FiltersModule module, Provider<FiltersRepository> filtersRepositoryProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public Sort get() {
    return provideSort(module, filtersRepositoryProvider.get());
  }

  /**
   * Static creator equal to the constructor; it keeps the module and provider for later get calls.
   */
  public static FiltersComponent_FiltersModule_ProvideSortFactory create(FiltersComponent.FiltersModule module, Provider<FiltersRepository> filtersRepositoryProvider) {
    return new FiltersComponent_FiltersModule_ProvideSortFactory(module, filtersRepositoryProvider);
  }

  public static Sort provideSort(FiltersComponent.FiltersModule instance, FiltersRepository filtersRepository) {
    return Preconditions.checkNotNull(instance.provideSort(filtersRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
