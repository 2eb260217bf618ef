/*
 * Builds the restore-filters screen's presenter from a parent FiltersComponent. Unlike the
 * property-types and rating components, it wires its Providers once and keeps a single presenter.
 * The constructor runs initialize(), which wraps four parent accessors in small Provider adapters
 * and passes them to RestoreFiltersPresenter_Factory, itself wrapped in DoubleCheck. The first
 * presenter() call builds the presenter, and later calls on the same component return that same
 * object. The adapters read the parent lazily, so parent services are fetched only when the
 * presenter is built.
 */
package com.calbelor.ui.screen.filters.restore;

import com.calbelor.analytics.filters.FiltersAnalyticsData;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRestoreFiltersComponent implements RestoreFiltersComponent {
  public Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider;

  public Provider<FiltersInteractor> interactorProvider;

  public Provider<RestoreFiltersPresenter> restoreFiltersPresenterProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  private DaggerRestoreFiltersComponent(FiltersComponent filtersComponent) {
    initialize(filtersComponent);
  }

  public static RestoreFiltersComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The four adapter fields must be assigned before the factory line, because create() receives
   * the field values as they are at that moment; any field still unset there would be passed as
   * null.
   */
  private void initialize(final FiltersComponent filtersComponent) {
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponent);
    this.filtersAnalyticsDataProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filtersAnalyticsData(filtersComponent);
    this.interactorProvider = new com_calbelor_ui_screen_filters_FiltersComponent_interactor(filtersComponent);
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponent);
    // DoubleCheck.provider memoizes the factory's result with double-checked locking, so a single
    // presenter lives as long as this component does.
    this.restoreFiltersPresenterProvider = DoubleCheck.provider(RestoreFiltersPresenter_Factory.create(searchRepositoryProvider, filtersAnalyticsDataProvider, interactorProvider, rxSchedulersProvider));
  }

  @Override
  public RestoreFiltersPresenter presenter() {
    // Returns the memoized instance, so getting a fresh presenter requires a new component from
    // create().
    return restoreFiltersPresenterProvider.get();
  }

  public static final class Factory implements RestoreFiltersComponent.Factory {
    private Factory() {
    }

    @Override
    public RestoreFiltersComponent create(FiltersComponent filtersComponent) {
      // A null parent fails here, before initialize() stores it inside the adapters.
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerRestoreFiltersComponent(filtersComponent);
    }
  }

  /**
   * Each nested adapter forwards get() to one parent accessor and throws NullPointerException if
   * that accessor returns null. The check runs on each call, not at wiring time.
   */
  public static class com_calbelor_ui_screen_filters_FiltersComponent_filtersAnalyticsData implements Provider<FiltersAnalyticsData> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_filtersAnalyticsData(
        FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public FiltersAnalyticsData get() {
      return Preconditions.checkNotNull(filtersComponent.filtersAnalyticsData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_interactor implements Provider<FiltersInteractor> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_interactor(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public FiltersInteractor get() {
      return Preconditions.checkNotNull(filtersComponent.interactor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers implements Provider<RxSchedulers> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(filtersComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_searchRepository implements Provider<SearchRepository> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(
        FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNull(filtersComponent.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
