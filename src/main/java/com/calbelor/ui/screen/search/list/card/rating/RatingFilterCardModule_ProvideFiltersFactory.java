/*
 * Supplies the current Filters by reading the repository on each get and passing it through
 * RatingFilterCardModule.provideFilters. When the repository has none, Kotlin's checkNotNull in
 * the module throws IllegalStateException before the null check here is reached.
 */
package com.calbelor.ui.screen.search.list.card.rating;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RatingFilterCardModule_ProvideFiltersFactory implements Factory<Filters> {
  public final RatingFilterCardModule module;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public RatingFilterCardModule_ProvideFiltersFactory(RatingFilterCardModule module, Provider<FiltersRepository> filtersRepositoryProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public Filters get() {
    // Each call returns the repository's value at that moment, so a later change reaches only
    // objects built afterwards.
    return provideFilters(module, filtersRepositoryProvider.get());
  }

  public static RatingFilterCardModule_ProvideFiltersFactory create(RatingFilterCardModule module, Provider<FiltersRepository> filtersRepositoryProvider) {
    return new RatingFilterCardModule_ProvideFiltersFactory(module, filtersRepositoryProvider);
  }

  public static Filters provideFilters(RatingFilterCardModule instance, FiltersRepository filtersRepository) {
    return Preconditions.checkNotNull(instance.provideFilters(filtersRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
