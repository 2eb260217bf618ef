/*
 * Builds the object graph for the user-language filter screen from a parent FiltersComponent.
 * Three adapter providers forward Filters, StringProvider and RxSchedulers from that parent. An
 * interactor is built from the first two, and a presenter from that interactor plus the
 * schedulers. Both the interactor and presenter providers are wrapped in DoubleCheck, so one
 * component instance hands out a single interactor and a single presenter. Instances come only
 * through factory().create(...), whose constructor runs initialize once.
 */
package com.calbelor.ui.screen.filters.userlanguage;

import com.calbelor.core.filters.Filters;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserLanguageFilterComponent implements UserLanguageFilterComponent {
  /**
   * The provider fields are set once in initialize. The factories built there keep the references
   * they received, so reassigning a field later would not change what those factories use.
   */
  public Provider<Filters> filtersProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<UserLanguageFilterInteractor> userLanguageFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<UserLanguageFilterPresenter> userLanguageFilterPresenterProvider;

  private DaggerUserLanguageFilterComponent(FiltersComponent filtersComponentParam) {

    initialize(filtersComponentParam);
  }

  public static UserLanguageFilterComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FiltersComponent filtersComponentParam) {
    // Both adapters must be assigned before the interactor factory is created below, because
    // create stores whatever the fields hold at that moment. A null captured there would only fail
    // later, on the first get().
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponentParam);
    this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponentParam);
    // DoubleCheck memoizes. The first get() builds the interactor, asking the parent for Filters
    // and StringProvider once, and every later get() on this component returns that same instance.
    this.userLanguageFilterInteractorProvider = DoubleCheck.provider(UserLanguageFilterInteractor_Factory.create(filtersProvider, stringProvider));
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponentParam);
    // The raw cast lets a provider typed to the concrete interactor class be passed where the
    // factory expects one typed to the contract interface, since Java generics are invariant. It
    // is the source of the unchecked warning suppressed on this method.
    this.userLanguageFilterPresenterProvider = DoubleCheck.provider(UserLanguageFilterPresenter_Factory.create((Provider) userLanguageFilterInteractorProvider, rxSchedulersProvider));
  }

  @Override
  public UserLanguageFilterPresenter presenter() {
    // Repeated calls return the same presenter for this component. A new component from the
    // factory yields a new presenter and a new interactor.
    return userLanguageFilterPresenterProvider.get();
  }

  public static final class Factory implements UserLanguageFilterComponent.Factory {
    private Factory() {}

    @Override
    public UserLanguageFilterComponent create(FiltersComponent filtersComponent) {
      // A null parent is rejected here with NullPointerException, instead of surfacing later when
      // an adapter first calls into it.
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerUserLanguageFilterComponent(filtersComponent);
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_filters implements Provider<Filters> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_filters(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public Filters get() {
      // Not cached: each get() asks the parent again, and a null result throws
      // NullPointerException with this message. The other two adapters below behave the same way.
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
