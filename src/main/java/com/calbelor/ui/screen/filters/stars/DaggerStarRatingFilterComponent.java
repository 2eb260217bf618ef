/*
 * Builds the object graph for the star-rating filter screen from a parent FiltersComponent.
 * initialize() wraps the parent's filters, searchRepository and rxSchedulers in adapter providers.
 * It feeds the first two into a memoized StarRatingFilterInteractor, then feeds that interactor
 * and the schedulers into a memoized StarRatingFilterPresenter. As a result, presenter() hands out
 * one shared presenter per component instance.
 */
package com.calbelor.ui.screen.filters.stars;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStarRatingFilterComponent implements StarRatingFilterComponent {
  public Provider<Filters> filtersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<StarRatingFilterInteractor> starRatingFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<StarRatingFilterPresenter> starRatingFilterPresenterProvider;

  /**
   * The parent is not kept as a field; only the adapter providers built in initialize() hold it.
   */
  private DaggerStarRatingFilterComponent(FiltersComponent filtersComponent) {

    initialize(filtersComponent);
  }

  public static StarRatingFilterComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FiltersComponent filtersComponent) {
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponent);
    this.searchRepositoryProvider =
        new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponent);
    // Memoized, so the parent's filters and repository are read once, when the interactor is first
    // built.
    this.starRatingFilterInteractorProvider =
        DoubleCheck.provider(
            StarRatingFilterInteractor_Factory.create(filtersProvider, searchRepositoryProvider));
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponent);
    // The raw cast adapts Provider<StarRatingFilterInteractor> to the
    // Provider<StarRatingFilterContract.Interactor> parameter, which invariant generics would
    // otherwise reject, hence the unchecked suppression.
    this.starRatingFilterPresenterProvider =
        DoubleCheck.provider(
            StarRatingFilterPresenter_Factory.create(
                (Provider) starRatingFilterInteractorProvider, rxSchedulersProvider));
  }

  @Override
  public StarRatingFilterPresenter presenter() {
    return starRatingFilterPresenterProvider.get();
  }

  public static final class Factory implements StarRatingFilterComponent.Factory {
    private Factory() {}

    @Override
    public StarRatingFilterComponent create(FiltersComponent filtersComponent) {
      // A null parent fails fast with NullPointerException here rather than at the first adapter
      // lookup.
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerStarRatingFilterComponent(filtersComponent);
    }
  }

  /**
   * Each adapter's get() calls the parent at request time and throws NullPointerException with the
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

  public static class com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers
      implements Provider<RxSchedulers> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(
          filtersComponent.rxSchedulers(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
