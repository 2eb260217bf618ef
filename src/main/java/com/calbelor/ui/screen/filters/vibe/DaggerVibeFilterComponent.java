/*
 * Wires the vibe filter screen from a parent FiltersComponent. Adapters forward Filters and
 * RxSchedulers from the parent; the interactor is built from Filters alone, and the presenter from
 * that interactor plus the schedulers. Both the interactor and presenter providers are wrapped in
 * DoubleCheck, so one component instance yields a single interactor and a single presenter,
 * created on the first presenter() call.
 */
package com.calbelor.ui.screen.filters.vibe;

import com.calbelor.core.filters.Filters;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVibeFilterComponent implements VibeFilterComponent {
  public Provider<Filters> filtersProvider;

  public Provider<VibeFilterInteractor> vibeFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<VibeFilterPresenter> vibeFilterPresenterProvider;

  private DaggerVibeFilterComponent(FiltersComponent filtersComponentParam) {

    initialize(filtersComponentParam);
  }

  public static VibeFilterComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FiltersComponent filtersComponentParam) {
    // This must be assigned before VibeFilterInteractor_Factory.create runs, because the factory
    // keeps the reference it is given at that point.
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponentParam);
    this.vibeFilterInteractorProvider = DoubleCheck.provider(VibeFilterInteractor_Factory.create(filtersProvider));
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponentParam);
    // The raw cast bridges the concrete interactor type to the contract interface type the
    // presenter factory declares, which generic invariance would otherwise reject at compile time.
    this.vibeFilterPresenterProvider = DoubleCheck.provider(VibeFilterPresenter_Factory.create((Provider) vibeFilterInteractorProvider, rxSchedulersProvider));
  }

  @Override
  public VibeFilterPresenter presenter() {
    return vibeFilterPresenterProvider.get();
  }

  public static final class Factory implements VibeFilterComponent.Factory {
    private Factory() {}

    @Override
    public VibeFilterComponent create(FiltersComponent filtersComponent) {
      // A null parent fails here with NullPointerException rather than on the first provider call.
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerVibeFilterComponent(filtersComponent);
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_filters implements Provider<Filters> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_filters(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public Filters get() {
      // Queries the parent on every call with no caching. A null return raises
      // NullPointerException carrying this message.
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
}
