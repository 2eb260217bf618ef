/*
 * Builds the meals-payment filter presenter from services exposed by a parent FiltersComponent.
 * The static factory() returns a Factory whose create rejects a null parent and constructs the
 * component, and initialize wires adapter providers that forward to the parent into cached
 * providers for the interactor and the presenter. Nothing is built until presenter() is first
 * called. That call creates the interactor from filters, strings and the search repository, then
 * the presenter from that interactor and the schedulers. Both objects live as long as this
 * component instance, so repeated presenter() calls return one presenter, while each create call
 * yields a separate set.
 */
package com.calbelor.ui.screen.filters.mealspayment;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMealsPaymentFilterComponent implements MealsPaymentFilterComponent {
  // These provider fields are assigned once in initialize; the factories built there capture the
  // values current at that moment, so reassigning a field afterwards does not change an interactor
  // or presenter that is already wired.
  public Provider<Filters> filtersProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<MealsPaymentFilterInteractor> mealsPaymentFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<MealsPaymentFilterPresenter> mealsPaymentFilterPresenterProvider;

  private DaggerMealsPaymentFilterComponent(FiltersComponent filtersComponentParam) {

    initialize(filtersComponentParam);

  }

  public static MealsPaymentFilterComponent.Factory factory() {
    return new Factory();
  }

  // Order matters because each create call captures the current field values: the filters, string
  // and repository providers must be set before the interactor factory, and the interactor
  // provider before the presenter factory, or null providers would be captured.
  @SuppressWarnings("unchecked")
  private void initialize(final FiltersComponent filtersComponentParam) {
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponentParam);
    this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponentParam);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponentParam);
    // DoubleCheck keeps the first interactor built, so the presenter shares one instance, and the
    // parent's filters, strings and repository are fetched only during that first build.
    this.mealsPaymentFilterInteractorProvider = DoubleCheck.provider(MealsPaymentFilterInteractor_Factory.create(filtersProvider, stringProvider, searchRepositoryProvider));
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponentParam);
    // The raw Provider cast lets the provider typed to the concrete interactor go where the
    // factory expects the contract Interactor type, which is why the unchecked and rawtypes
    // warnings are suppressed.
    this.mealsPaymentFilterPresenterProvider = DoubleCheck.provider(MealsPaymentFilterPresenter_Factory.create((Provider) mealsPaymentFilterInteractorProvider, rxSchedulersProvider));
  }

  @Override
  public MealsPaymentFilterPresenter presenter() {
    // The first call builds and caches the presenter, and later calls return the same object.
    return mealsPaymentFilterPresenterProvider.get();
  }

  public static final class Factory implements MealsPaymentFilterComponent.Factory {
    private Factory() {
    }

    @Override
    public MealsPaymentFilterComponent create(FiltersComponent filtersComponentParam) {
      // A null parent fails here with NullPointerException instead of later inside an adapter's
      // get.
      Preconditions.checkNotNull(filtersComponentParam);
      return new DaggerMealsPaymentFilterComponent(filtersComponentParam);
    }
  }

  // Each adapter asks the parent again on every get, with no caching, and throws
  // NullPointerException with this message if the parent returns null; caching happens only in the
  // DoubleCheck wrappers.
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

  public static class com_calbelor_ui_screen_filters_FiltersComponent_stringProvider implements Provider<StringProvider> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNull(filtersComponent.stringProvider(), "Cannot return null from a non-@Nullable component method");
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
}
