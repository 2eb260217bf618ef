/*
 * Builds the hotel amenities filter presenter from services exposed by a parent FiltersComponent.
 * Four small Provider adapters forward the parent's string provider, filters, search repository
 * and schedulers. initialize chains these adapters into a cached interactor, which then feeds a
 * cached presenter. Nothing is resolved at construction: the first presenter() call triggers the
 * lookups on the parent, and later calls reuse the same presenter and interactor for the life of
 * this component instance.
 */
package com.calbelor.ui.screen.filters.amenities.hotel;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHotelAmenitiesFilterComponent implements HotelAmenitiesFilterComponent {
  public Provider<StringProvider> stringProvider;

  public Provider<Filters> filtersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<HotelAmenitiesFilterInteractor> hotelAmenitiesFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<HotelAmenitiesFilterPresenter> hotelAmenitiesFilterPresenterProvider;

  /**
   * Private, so instances come only through Factory.create, which has already rejected a null
   * parent component.
   */
  private DaggerHotelAmenitiesFilterComponent(FiltersComponent filtersComponent) {

    initialize(filtersComponent);
  }

  public static HotelAmenitiesFilterComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The unchecked suppression covers the raw Provider cast below. The interactor provider is typed
   * to the concrete interactor, while the presenter factory asks for a provider of the contract's
   * Interactor, and Provider's generic invariance blocks passing it directly.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FiltersComponent filtersComponent) {
    this.stringProvider =
        new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponent);
    this.filtersProvider =
        new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponent);
    this.searchRepositoryProvider =
        new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponent);
    // This must be assigned before the presenter provider, because the presenter factory captures
    // this field's current value. Reordering would hand it null and fail on the first presenter()
    // call. DoubleCheck keeps the first interactor built.
    this.hotelAmenitiesFilterInteractorProvider =
        DoubleCheck.provider(
            HotelAmenitiesFilterInteractor_Factory.create(
                filtersProvider, stringProvider, searchRepositoryProvider));
    this.rxSchedulersProvider =
        new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponent);
    // Cached the same way, so a second presenter() call returns the identical presenter instead of
    // a new one with a new interactor.
    this.hotelAmenitiesFilterPresenterProvider =
        DoubleCheck.provider(
            HotelAmenitiesFilterPresenter_Factory.create(
                (Provider) hotelAmenitiesFilterInteractorProvider, rxSchedulersProvider));
  }

  @Override
  public HotelAmenitiesFilterPresenter presenter() {
    // The first call builds the interactor and then the presenter, pulling filters, strings, the
    // repository and schedulers from the parent at that moment.
    return hotelAmenitiesFilterPresenterProvider.get();
  }

  public static final class Factory implements HotelAmenitiesFilterComponent.Factory {
    private Factory() {}

    @Override
    public HotelAmenitiesFilterComponent create(
        FiltersComponent filtersComponent) {
      // A null parent fails here with NullPointerException, not later inside some adapter's get().
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerHotelAmenitiesFilterComponent(filtersComponent);
    }
  }

  /**
   * Each adapter queries the parent component anew on every get() and caches nothing itself. Reuse
   * comes only from the DoubleCheck wrappers in initialize.
   */
  public static class com_calbelor_ui_screen_filters_FiltersComponent_stringProvider
      implements Provider<StringProvider> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(
        FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public StringProvider get() {
      // A null from the parent throws NullPointerException with this message instead of being
      // injected.
      return Preconditions.checkNotNull(
          filtersComponent.stringProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_filters
      implements Provider<Filters> {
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

    public com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(
        FiltersComponent filtersComponent) {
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

    public com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(
        FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(
          filtersComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
