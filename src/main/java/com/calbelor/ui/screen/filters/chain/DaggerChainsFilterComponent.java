/*
 * Wires the chains-filter screen from a parent FiltersComponent. The parent supplies filters, the
 * search repository, the filters interactor, strings, schedulers and the router, and this
 * component combines them into a ChainsFilterInteractor and then a ChainsFilterPresenter.
 * Instances come only from factory().create(parent), which rejects a null parent. The constructor
 * then runs initialize once to build the provider graph. presenter() reads a cached provider, so
 * one component always hands back the same presenter, while separate components each build their
 * own.
 */
package com.calbelor.ui.screen.filters.chain;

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

public final class DaggerChainsFilterComponent implements ChainsFilterComponent {
  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<Filters> filtersProvider;

  public Provider<FiltersInteractor> interactorProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<ChainsFilterInteractor> chainsFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<FiltersRouter> routerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and every later get() returns
   * that same instance. The ChainsFilterInteractor is therefore built only inside that first call.
   */
  public Provider<ChainsFilterPresenter> chainsFilterPresenterProvider;

  private DaggerChainsFilterComponent(FiltersComponent filtersComponentParam) {

    initialize(filtersComponentParam);
  }

  public static ChainsFilterComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FiltersComponent filtersComponentParam) {
    // Each bridge provider keeps only the parent reference and calls the parent again on every
    // get(). Nothing is read from the parent here; the reads happen when the presenter is first
    // built.
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponentParam);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponentParam);
    this.interactorProvider = new com_calbelor_ui_screen_filters_FiltersComponent_interactor(filtersComponentParam);
    this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponentParam);
    // Must stay after the four bridge assignments above, because create copies the current field
    // values. Moving this line up would hand the factory null providers.
    this.chainsFilterInteractorProvider = ChainsFilterInteractor_Factory.create(filtersProvider, searchRepositoryProvider, interactorProvider, stringProvider);
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponentParam);
    this.routerProvider = new com_calbelor_ui_screen_filters_FiltersComponent_router(filtersComponentParam);
    // The interactor provider is passed raw because the factory expects the contract type
    this.chainsFilterPresenterProvider = DoubleCheck.provider(ChainsFilterPresenter_Factory.create((Provider) chainsFilterInteractorProvider, rxSchedulersProvider, routerProvider));
  }

  @Override
  public ChainsFilterPresenter presenter() {
    // The first call on a component also triggers every read from the parent component. Later
    // calls only return the cached presenter.
    return chainsFilterPresenterProvider.get();
  }

  public static final class Factory implements ChainsFilterComponent.Factory {
    private Factory() {}

    @Override
    public ChainsFilterComponent create(FiltersComponent filtersComponentParam) {
      // A null parent fails here with NullPointerException, instead of later inside a bridge
      // provider's get().
      Preconditions.checkNotNull(filtersComponentParam);
      return new DaggerChainsFilterComponent(filtersComponentParam);
    }
  }

  /**
   * Bridges the parent's searchRepository() into a Provider. The five classes below repeat the
   * same pattern for the other parent methods.
   */
  public static class com_calbelor_ui_screen_filters_FiltersComponent_searchRepository implements Provider<SearchRepository> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public SearchRepository get() {
      SearchRepository provided = filtersComponent.searchRepository();
      // checkNotNull throws NullPointerException with this message if the parent returns null, so
      // a null never reaches the interactor or the presenter.
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_filters implements Provider<Filters> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_filters(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public Filters get() {
      Filters provided = filtersComponent.filters();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_interactor implements Provider<FiltersInteractor> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_interactor(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public FiltersInteractor get() {
      FiltersInteractor provided = filtersComponent.interactor();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_stringProvider implements Provider<StringProvider> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public StringProvider get() {
      StringProvider provided = filtersComponent.stringProvider();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers implements Provider<RxSchedulers> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public RxSchedulers get() {
      RxSchedulers provided = filtersComponent.rxSchedulers();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_router implements Provider<FiltersRouter> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_router(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public FiltersRouter get() {
      FiltersRouter provided = filtersComponent.router();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }
}
