/*
 * Builds the object graph for the sort item of the filters screen from a parent FiltersComponent.
 * initialize() wraps five parent methods in adapter providers. It feeds Sort, StringProvider and
 * SearchRepository into a memoized SortItemInteractor, then feeds the router, that interactor and
 * RxSchedulers into a memoized SortItemPresenter. Because both are cached, presenter() returns the
 * same presenter for the life of one component instance.
 */
package com.calbelor.ui.screen.filters.sort;

import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSortItemComponent implements SortItemComponent {
  public Provider<FiltersRouter> routerProvider;

  public Provider<Sort> sortProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<SortItemInteractor> sortItemInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<SortItemPresenter> sortItemPresenterProvider;

  /**
   * The parent is not stored in a field; the adapter providers created in initialize() are what
   * hold it.
   */
  private DaggerSortItemComponent(FiltersComponent filtersComponent) {

    initialize(filtersComponent);
  }

  public static SortItemComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FiltersComponent filtersComponent) {
    this.routerProvider = new com_calbelor_ui_screen_filters_FiltersComponent_router(filtersComponent);
    this.sortProvider = new com_calbelor_ui_screen_filters_FiltersComponent_sort(filtersComponent);
    this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponent);
    this.searchRepositoryProvider =
        new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponent);
    // DoubleCheck memoizes the interactor, so the parent's sort, stringProvider and
    // searchRepository are read when it is first built, not on every request.
    this.sortItemInteractorProvider =
        DoubleCheck.provider(
            SortItemInteractor_Factory.create(
                sortProvider, stringProvider, searchRepositoryProvider));
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponent);
    // The raw Provider cast lets a Provider<SortItemInteractor> pass where
    // Provider<SortItemContract.Interactor> is expected, because Java generics are invariant; this
    // is why the method suppresses unchecked warnings.
    this.sortItemPresenterProvider =
        DoubleCheck.provider(
            SortItemPresenter_Factory.create(
                routerProvider, (Provider) sortItemInteractorProvider, rxSchedulersProvider));
  }

  @Override
  public SortItemPresenter presenter() {
    // The first call builds the presenter, pulling the router and schedulers from the parent and
    // the interactor from its own cache; every later call returns that same instance.
    return sortItemPresenterProvider.get();
  }

  public static final class Factory implements SortItemComponent.Factory {
    private Factory() {}

    @Override
    public SortItemComponent create(FiltersComponent filtersComponent) {
      // A null parent throws NullPointerException here instead of later inside an adapter's get().
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerSortItemComponent(filtersComponent);
    }
  }

  /**
   * Each adapter's get() forwards to the parent at call time and throws NullPointerException with
   * the message if the parent returns null. Behind the memoized providers these calls run when the
   * dependent object is first built.
   */
  public static class com_calbelor_ui_screen_filters_FiltersComponent_router implements Provider<FiltersRouter> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_router(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public FiltersRouter get() {
      return Preconditions.checkNotNull(
          filtersComponent.router(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_sort implements Provider<Sort> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_sort(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public Sort get() {
      return Preconditions.checkNotNull(
          filtersComponent.sort(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_stringProvider
      implements Provider<StringProvider> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNull(
          filtersComponent.stringProvider(),
          "Cannot return null from a non-@Nullable component method");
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
