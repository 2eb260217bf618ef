/*
 * Wires the agencies filter screen on top of a FiltersComponent that must be passed to
 * factory().create. initialize builds adapter providers, each forwarding to one FiltersComponent
 * method, feeds four of them into the AgenciesFilterInteractor factory, and feeds that provider
 * plus the schedulers and router adapters into the presenter factory. The presenter provider is
 * wrapped in DoubleCheck, so presenter() returns one presenter per component instance, while the
 * interactor provider has no such wrapper.
 */
package com.calbelor.ui.screen.filters.agencies;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAgenciesFilterComponent implements AgenciesFilterComponent {
  public Provider<Filters> filtersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<FiltersInteractor> interactorProvider;

  public Provider<StringProvider> stringProvider;

  // Unwrapped: each get() builds a new AgenciesFilterInteractor from the four adapter providers
  // above.
  public Provider<AgenciesFilterInteractor> agenciesFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<FiltersRouter> routerProvider;

  // Wrapped in DoubleCheck, so the first get() builds the presenter and every later call returns
  // that same object.
  public Provider<AgenciesFilterPresenter> agenciesFilterPresenterProvider;

  // Wiring happens here, but nothing is resolved yet; no FiltersComponent method is called until
  // presenter() is first invoked.
  private DaggerAgenciesFilterComponent(FiltersComponent filtersComponent) {
    initialize(filtersComponent);
  }

  public static AgenciesFilterComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FiltersComponent filtersComponent) {
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponent);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponent);
    this.interactorProvider = new com_calbelor_ui_screen_filters_FiltersComponent_interactor(filtersComponent);
    this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponent);
    this.agenciesFilterInteractorProvider = AgenciesFilterInteractor_Factory.create(filtersProvider, searchRepositoryProvider, interactorProvider, stringProvider);
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponent);
    this.routerProvider = new com_calbelor_ui_screen_filters_FiltersComponent_router(filtersComponent);
    // Raw cast: the presenter factory expects the contract interface type
    this.agenciesFilterPresenterProvider = DoubleCheck.provider(AgenciesFilterPresenter_Factory.create((Provider) agenciesFilterInteractorProvider, rxSchedulersProvider, routerProvider));
  }

  @Override
  public AgenciesFilterPresenter presenter() {
    // The first call runs the whole chain of FiltersComponent adapters, then a new interactor,
    // then the presenter; later calls return the cached presenter without touching
    // FiltersComponent.
    return agenciesFilterPresenterProvider.get();
  }

  // Sole entry point; create rejects a null FiltersComponent before any wiring, and each call
  // returns an independent component with its own cached presenter.
  public static final class Factory implements AgenciesFilterComponent.Factory {
    private Factory() {}

    @Override
    public AgenciesFilterComponent create(FiltersComponent filtersComponent) {
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerAgenciesFilterComponent(filtersComponent);
    }
  }

  // Turns FiltersComponent.filters() into a Provider; it calls the component on every get() and
  // throws a NullPointerException at once if the result is null.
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

  // Same forwarding for searchRepository(); the adapter caches no result.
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

  // Forwards interactor(); the agencies interactor receives whatever FiltersInteractor the parent
  // returns as a constructor argument.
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

  // Same forwarding for stringProvider(), used only by the agencies interactor factory.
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

  // Same forwarding for rxSchedulers(), passed straight to the presenter.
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

  // Forwards router(); the presenter navigates through whichever FiltersRouter the parent
  // component supplies.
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
}
