/*
 * Builds the rating filter screen's presenter from a RatingFilterDependencies object rather than
 * from a parent filters component. create() null-checks the dependencies and pairs them with a new
 * FiltersModule. presenter() then builds Filters through that module from the dependencies'
 * filters repository, combines it with the search repository in a new interactor, and passes that
 * and the schedulers to a new presenter. Nothing is cached, so every presenter() call repeats the
 * whole chain, including a fresh call into the module.
 */
package com.calbelor.ui.screen.filters.rating;

import com.calbelor.core.filters.Filters;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersComponent_FiltersModule_ProvideFiltersFactory;

import dagger.internal.Preconditions;

public final class DaggerRatingFilterComponent implements RatingFilterComponent {
  public final RatingFilterDependencies ratingFilterDependencies;

  public final FiltersComponent.FiltersModule filtersModule;

  private DaggerRatingFilterComponent(FiltersComponent.FiltersModule filtersModule,
      RatingFilterDependencies ratingFilterDependencies) {
    this.ratingFilterDependencies = ratingFilterDependencies;
    this.filtersModule = filtersModule;
  }

  public static RatingFilterComponent.Factory factory() {
    return new Factory();
  }

  private Filters getFilters() {
    // Delegates to the module's static provideFilters, so the interactor sees whatever Filters
    // that method builds from the repository; a null repository throws here before the module is
    // reached.
    return FiltersComponent_FiltersModule_ProvideFiltersFactory.provideFilters(filtersModule, Preconditions.checkNotNull(ratingFilterDependencies.filtersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private RatingFilterInteractor getRatingFilterInteractor() {
    return new RatingFilterInteractor(
        getFilters(), 
        Preconditions.checkNotNull(ratingFilterDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public RatingFilterPresenter<RatingFilterContract.View> presenter() {
    return new RatingFilterPresenter<RatingFilterContract.View>(
        getRatingFilterInteractor(), 
        Preconditions.checkNotNull(ratingFilterDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Factory implements RatingFilterComponent.Factory {
    private Factory() {
    }

    @Override
    public RatingFilterComponent create(RatingFilterDependencies ratingFilterDependencies) {
      Preconditions.checkNotNull(ratingFilterDependencies);
      return new DaggerRatingFilterComponent(new FiltersComponent.FiltersModule(), ratingFilterDependencies);
    }
  }
}
