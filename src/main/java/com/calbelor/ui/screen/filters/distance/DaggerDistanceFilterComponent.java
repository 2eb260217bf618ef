/*
 * Builds the distance filter screen's presenter from services that a parent FiltersComponent
 * exposes. Each parent service is wrapped in a small Provider class whose get() calls the matching
 * parent method and rejects null. Those providers feed an interactor factory, and the interactor
 * provider in turn feeds a presenter factory. Both factories are wrapped in DoubleCheck, so one
 * component instance makes at most one interactor and one presenter. Callers obtain a component
 * through factory().create(parent) and then call presenter(); the parent is not asked for anything
 * until that first presenter() call.
 */
package com.calbelor.ui.screen.filters.distance;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersRouter;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDistanceFilterComponent implements DistanceFilterComponent {
  /**
   * Like the other public Provider fields below, this is assigned exactly once, inside initialize,
   * and is read afterwards only through get().
   */
  public Provider<FiltersRouter> routerProvider;

  public Provider<Filters> filtersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<DistanceFormatter> distanceFormatterProvider;

  /**
   * Scoped through DoubleCheck, so every reader of this field gets the same interactor for the
   * life of this component.
   */
  public Provider<DistanceFilterInteractor> distanceFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<DistanceFilterPresenter> distanceFilterPresenterProvider;

  /**
   * Reached only through Factory.create, which has already rejected a null parent.
   */
  private DaggerDistanceFilterComponent(FiltersComponent filtersComponent) {

    initialize(filtersComponent);

  }

  /**
   * Factory holds no state, so the fresh instance returned on each call behaves the same as any
   * other.
   */
  public static DistanceFilterComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final FiltersComponent filtersComponent) {
    this.routerProvider = new com_calbelor_ui_screen_filters_FiltersComponent_router(filtersComponent);
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponent);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponent);
    this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponent);
    this.profilePreferencesProvider = new com_calbelor_ui_screen_filters_FiltersComponent_profilePreferences(filtersComponent);
    this.distanceFormatterProvider = new com_calbelor_ui_screen_filters_FiltersComponent_distanceFormatter(filtersComponent);
    // On the first get(), the interactor is built by pulling filters, search repository, string
    // provider, preferences and formatter from the parent in that order. Later calls return that
    // same object.
    this.distanceFilterInteractorProvider = DoubleCheck.provider(DistanceFilterInteractor_Factory.create(filtersProvider, searchRepositoryProvider, stringProvider, profilePreferencesProvider, distanceFormatterProvider));
    // Left unscoped, so each get() asks the parent again. It is read only when the scoped
    // presenter is first built.
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponent);
    // The interactor provider is passed as its contract type, hence the raw cast
    this.distanceFilterPresenterProvider = DoubleCheck.provider(DistanceFilterPresenter_Factory.create(routerProvider, (Provider) distanceFilterInteractorProvider, rxSchedulersProvider));
  }

  @Override
  public DistanceFilterPresenter presenter() {
    // The first call builds the presenter, and through it the interactor. Later calls return the
    // same presenter.
    return distanceFilterPresenterProvider.get();
  }

  public static final class Factory implements DistanceFilterComponent.Factory {
    private Factory() {
    }

    @Override
    public DistanceFilterComponent create(FiltersComponent filtersComponent) {
      // A null parent fails here with a NullPointerException, instead of later inside one of the
      // wrapper providers' get().
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerDistanceFilterComponent(filtersComponent);
    }
  }

  /**
   * Each wrapper keeps no cached value: every get() calls the parent again. Any reuse comes from
   * the parent itself or from the DoubleCheck scoping in initialize.
   */
  public static class com_calbelor_ui_screen_filters_FiltersComponent_router implements Provider<FiltersRouter> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_router(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public FiltersRouter get() {
      // If the parent returns null, this throws a NullPointerException carrying the given message
      // instead of passing null on to a factory.
      return Preconditions.checkNotNull(filtersComponent.router(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern as the router wrapper, for the parent's filters() method.
   */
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

  /**
   * Same forwarding pattern, for stringProvider(). Its result goes only to the interactor factory.
   */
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

  public static class com_calbelor_ui_screen_filters_FiltersComponent_profilePreferences implements Provider<ProfilePreferences> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_profilePreferences(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNull(filtersComponent.profilePreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_distanceFormatter implements Provider<DistanceFormatter> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_distanceFormatter(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public DistanceFormatter get() {
      return Preconditions.checkNotNull(filtersComponent.distanceFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for rxSchedulers(). Its result goes only to the presenter factory.
   */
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
