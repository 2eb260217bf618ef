/*
 * Builds the rating filter card's presenter from one RatingFilterCardDependencies object and a
 * RatingFilterCardModule created by the nested Factory. cardPresenter() goes through
 * getInteractor(), which in turn asks getFilters() for a Filters object that the module derives
 * from the filters repository. The module then combines the interactor with the analytics
 * interactor and schedulers. No result is stored, so each presenter build repeats the whole chain.
 */
package com.calbelor.ui.screen.search.list.card.rating;

import com.calbelor.core.filters.Filters;
import com.calbelor.ui.screen.filters.rating.RatingFilterContract;
import com.calbelor.ui.screen.filters.rating.RatingFilterPresenter;

import dagger.internal.Preconditions;

public final class DaggerRatingFilterCardComponent implements RatingFilterCardComponent {
  public final RatingFilterCardModule ratingFilterCardModule;

  public final RatingFilterCardDependencies ratingFilterCardDependencies;

  private DaggerRatingFilterCardComponent(RatingFilterCardModule ratingFilterCardModuleParam,
      RatingFilterCardDependencies ratingFilterCardDependenciesParam) {
    this.ratingFilterCardDependencies = ratingFilterCardDependenciesParam;
    this.ratingFilterCardModule = ratingFilterCardModuleParam;
  }

  public static RatingFilterCardComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Evaluation runs left to right: the interactor chain first, then filtersAnalyticsInteractor(),
   * then rxSchedulers(). A null anywhere throws NullPointerException before the presenter provider
   * runs.
   */
  @Override
  public RatingFilterPresenter<? super RatingFilterContract.View> cardPresenter() {
    return RatingFilterCardModule_ProvideRatingFilterPresenterFactory.provideRatingFilterPresenter(ratingFilterCardModule, getInteractor(), Preconditions.checkNotNull(ratingFilterCardDependencies.filtersAnalyticsInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ratingFilterCardDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Recomputed on each call from filtersRepository(), so the interactor gets Filters matching the
   * repository at that moment, not a value captured earlier.
   */
  private Filters getFilters() {
    return RatingFilterCardModule_ProvideFiltersFactory.provideFilters(ratingFilterCardModule, Preconditions.checkNotNull(ratingFilterCardDependencies.filtersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private RatingFilterCardContract.Interactor getInteractor() {
    // filtersRepository() is requested twice per call: once directly and once inside getFilters().
    return RatingFilterCardModule_ProvideRatingFilterInteractorFactory.provideRatingFilterInteractor(ratingFilterCardModule, Preconditions.checkNotNull(ratingFilterCardDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(ratingFilterCardDependencies.filtersRepository(), "Cannot return null from a non-@Nullable component method"), getFilters());
  }

  public static final class Factory implements RatingFilterCardComponent.Factory {
    private Factory() {
    }

    @Override
    public RatingFilterCardComponent create(
        RatingFilterCardDependencies ratingFilterCardDependencies) {
      Preconditions.checkNotNull(ratingFilterCardDependencies);
      return new DaggerRatingFilterCardComponent(new RatingFilterCardModule(), ratingFilterCardDependencies);
    }
  }
}
