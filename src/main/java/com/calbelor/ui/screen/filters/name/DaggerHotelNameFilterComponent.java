/*
 * Builds the hotel-name filter presenter from the router, filters, search repository and
 * schedulers exposed by a parent FiltersComponent. The static factory() returns a Factory whose
 * create rejects a null parent, and initialize wires adapters that forward to the parent into
 * cached providers for the interactor and the presenter. The first presenter() call builds the
 * interactor from filters and the repository, then the presenter from the router, that interactor
 * and the schedulers. Both objects are kept for the life of this component, so later presenter()
 * calls return the same presenter, and each create call yields a separate set.
 */
package com.calbelor.ui.screen.filters.name;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHotelNameFilterComponent implements HotelNameFilterComponent {
  // These fields are assigned once in initialize; factories built there hold the values current at
  // that moment.
  public Provider<FiltersRouter> routerProvider;

  public Provider<Filters> filtersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<HotelNameFilterInteractor> hotelNameFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<HotelNameFilterPresenter> hotelNameFilterPresenterProvider;

  private DaggerHotelNameFilterComponent(FiltersComponent filtersComponentParam) {

    initialize(filtersComponentParam);

  }

  public static HotelNameFilterComponent.Factory factory() {
    return new Factory();
  }

  // Adapters must be assigned before the factories that take them, and the interactor provider
  // before the presenter factory; otherwise create would capture null providers.
  @SuppressWarnings("unchecked")
  private void initialize(final FiltersComponent filtersComponentParam) {
    this.routerProvider = new com_calbelor_ui_screen_filters_FiltersComponent_router(filtersComponentParam);
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponentParam);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponentParam);
    // The cached interactor is built once, and only at that point are filters and the repository
    // requested from the parent.
    this.hotelNameFilterInteractorProvider = DoubleCheck.provider(HotelNameFilterInteractor_Factory.create(filtersProvider, searchRepositoryProvider));
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponentParam);
    // The arguments follow the factory's order of router, interactor, schedulers; the raw cast
    // passes the concrete interactor provider as the contract Interactor type.
    this.hotelNameFilterPresenterProvider = DoubleCheck.provider(HotelNameFilterPresenter_Factory.create(routerProvider, (Provider) hotelNameFilterInteractorProvider, rxSchedulersProvider));
  }

  @Override
  public HotelNameFilterPresenter presenter() {
    // The first call builds and caches the presenter; later calls return it unchanged.
    return hotelNameFilterPresenterProvider.get();
  }

  public static final class Factory implements HotelNameFilterComponent.Factory {
    private Factory() {
    }

    @Override
    public HotelNameFilterComponent create(FiltersComponent filtersComponentParam) {
      // A null parent fails immediately with NullPointerException.
      Preconditions.checkNotNull(filtersComponentParam);
      return new DaggerHotelNameFilterComponent(filtersComponentParam);
    }
  }

  // Every adapter calls the parent on each get, without caching, and turns a null result into a
  // NullPointerException carrying this message.
  public static class com_calbelor_ui_screen_filters_FiltersComponent_filters implements Provider<Filters> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_filters(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public Filters get() {
      return Preconditions.checkNotNull(filtersComponent.filters(), "Cannot return null from a non-@Nullable component method");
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

  // The router is passed straight to the presenter factory without a caching wrapper, yet it is
  // requested only when the cached presenter is first built.
  public static class com_calbelor_ui_screen_filters_FiltersComponent_router implements Provider<FiltersRouter> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_router(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public FiltersRouter get() {
      return Preconditions.checkNotNull(filtersComponent.router(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_searchRepository implements Provider<SearchRepository> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNull(filtersComponent.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
