/*
 * Builds the object graph for the reviews-count filter screen on top of a parent FiltersComponent.
 * The constructor stores the parent and wires providers, and presenter() assembles a
 * ReviewsCountFilterPresenter from them. Filters and SearchRepository reach a memoized interactor
 * through small adapter providers that read the parent, so every presenter made by one component
 * instance shares one interactor. Instances are made through factory().create(parent).
 */
package com.calbelor.ui.screen.filters.reviewscount;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReviewsCountFilterComponent implements ReviewsCountFilterComponent {
  /**
   * Kept so presenter() can ask the parent for RxSchedulers directly on every call, since no
   * scheduler provider field exists here.
   */
  public final FiltersComponent filtersComponent;

  public Provider<Filters> filtersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<ReviewsCountFilterInteractor> reviewsCountFilterInteractorProvider;

  private DaggerReviewsCountFilterComponent(FiltersComponent filtersComponentParam) {
    this.filtersComponent = filtersComponentParam;
    initialize(filtersComponentParam);
  }

  public static ReviewsCountFilterComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FiltersComponent filtersComponentParam) {
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponentParam);
    this.searchRepositoryProvider =
        new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponentParam);
    // DoubleCheck caches the first interactor built, so the parent's filters and repository are
    // read once and later presenters reuse that interactor.
    this.reviewsCountFilterInteractorProvider =
        DoubleCheck.provider(
            ReviewsCountFilterInteractor_Factory.create(
                filtersProvider, searchRepositoryProvider));
  }

  @Override
  public ReviewsCountFilterPresenter presenter() {
    return new ReviewsCountFilterPresenter(
        reviewsCountFilterInteractorProvider.get(),
        Preconditions.checkNotNull(
            filtersComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Factory implements ReviewsCountFilterComponent.Factory {
    private Factory() {}

    @Override
    public ReviewsCountFilterComponent create(FiltersComponent filtersComponentParam) {
      // A null parent throws NullPointerException here, at creation, rather than later inside an
      // adapter's get().
      Preconditions.checkNotNull(filtersComponentParam);
      return new DaggerReviewsCountFilterComponent(filtersComponentParam);
    }
  }

  /**
   * Each get() forwards to the parent at call time and throws NullPointerException with the
   * message if the parent returns null.
   */
  public static class com_calbelor_ui_screen_filters_FiltersComponent_filters implements Provider<Filters> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_filters(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public Filters get() {
      return Preconditions.checkNotNull(
          filtersComponent.filters(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_searchRepository
      implements Provider<SearchRepository> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNull(
          filtersComponent.searchRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
