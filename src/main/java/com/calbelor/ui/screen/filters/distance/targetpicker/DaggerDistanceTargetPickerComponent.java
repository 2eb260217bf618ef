/*
 * Wires the distance target picker screen. The Builder collects an open-source value and a
 * dependencies object, build() verifies both and creates the component, and initialize() chains
 * providers so presenter() can assemble the presenter on demand. Five leaf services come from the
 * dependencies object through small adapter providers that call it lazily and reject null. Filters
 * and sort are derived from the filters repository through a module created in build(). The
 * interactor, router and presenter are each wrapped in DoubleCheck, so within one component each
 * is created once and reused, and the interactor and router receive the same open-source instance.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDistanceTargetPickerComponent implements DistanceTargetPickerComponent {
  /**
   * Holds the instance passed to the builder. Every get() returns that same object, so the
   * interactor and router share it.
   */
  public Provider<DistanceTargetPickerOpenSource> bindOpenSourceProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Not cached: each get() calls the module again with the current repository. It is only read
   * when an interactor is built, which happens once per component.
   */
  public Provider<Filters> provideFiltersProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<Sort> provideSortProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<DistanceTargetPickerInteractor> distanceTargetPickerInteractorProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<DistanceTargetPickerRouter> distanceTargetPickerRouterProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<DistanceTargetPickerPresenter> distanceTargetPickerPresenterProvider;

  /**
   * Private, so components come only from the Builder, which has already checked both required
   * inputs for null.
   */
  private DaggerDistanceTargetPickerComponent(DistanceTargetPickerModule distanceTargetPickerModule,
      DistanceTargetPickerDependencies distanceTargetPickerDependenciesParam,
      DistanceTargetPickerOpenSource bindOpenSourceParam) {

    initialize(distanceTargetPickerModule, distanceTargetPickerDependenciesParam, bindOpenSourceParam);
  }

  public static DistanceTargetPickerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. Each factory captures the provider objects passed
   * to it at that moment, so any provider used as an argument must already be assigned; otherwise
   * the factory would hold null and fail on its first get().
   */
  private void initialize(final DistanceTargetPickerModule distanceTargetPickerModule,
      final DistanceTargetPickerDependencies distanceTargetPickerDependenciesParam,
      final DistanceTargetPickerOpenSource bindOpenSourceParam) {
    this.bindOpenSourceProvider = InstanceFactory.create(bindOpenSourceParam);
    // Only adapters are created here. The dependencies object is not called until a provider's
    // get() runs, so a null from it surfaces when presenter() is first resolved, not at build().
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_searchRepository(distanceTargetPickerDependenciesParam);
    this.filtersRepositoryProvider = new com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_filtersRepository(distanceTargetPickerDependenciesParam);
    // Filters and sort both read from the same filters repository provider, which is why that
    // provider is assigned just above them.
    this.provideFiltersProvider = DistanceTargetPickerModule_ProvideFiltersFactory.create(distanceTargetPickerModule, filtersRepositoryProvider);
    this.provideSortProvider = DistanceTargetPickerModule_ProvideSortFactory.create(distanceTargetPickerModule, filtersRepositoryProvider);
    this.stringProvider = new com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_stringProvider(distanceTargetPickerDependenciesParam);
    // DoubleCheck makes the first get() build the interactor and then return that one object for
    // the life of this component. The presenter provider below receives this cached wrapper.
    this.distanceTargetPickerInteractorProvider = DoubleCheck.provider(com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerInteractor_Factory.create(bindOpenSourceProvider, searchRepositoryProvider, provideFiltersProvider, provideSortProvider, stringProvider));
    this.appRouterProvider = new com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_appRouter(distanceTargetPickerDependenciesParam);
    this.distanceTargetPickerRouterProvider = DoubleCheck.provider(DistanceTargetPickerRouter_Factory.create(appRouterProvider, bindOpenSourceProvider));
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_rxSchedulers(distanceTargetPickerDependenciesParam);
    this.distanceTargetPickerPresenterProvider = DoubleCheck.provider(DistanceTargetPickerPresenter_Factory.create(distanceTargetPickerInteractorProvider, distanceTargetPickerRouterProvider, rxSchedulersProvider));
  }

  @Override
  public DistanceTargetPickerPresenter presenter() {
    // The first call builds the interactor, router and presenter, and later calls on the same
    // component return the same presenter. A fresh presenter needs a new component.
    return distanceTargetPickerPresenterProvider.get();
  }

  public static final class Builder implements DistanceTargetPickerComponent.Builder {
    public DistanceTargetPickerDependencies distanceTargetPickerDependencies;

    public DistanceTargetPickerOpenSource bindOpenSource;

    private Builder() {
    }

    @Override
    public Builder bindOpenSource(DistanceTargetPickerOpenSource openSource) {
      // Null is rejected at the setter with NullPointerException, so build() only has to detect a
      // setter that was never called.
      this.bindOpenSource = Preconditions.checkNotNull(openSource);
      return this;
    }

    @Override
    public Builder distanceTargetPickerDependencies(
        DistanceTargetPickerDependencies dependencies) {
      this.distanceTargetPickerDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public DistanceTargetPickerComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when either
      // setter was skipped. The module needs no setter because build() always creates a new one.
      Preconditions.checkBuilderRequirement(bindOpenSource, DistanceTargetPickerOpenSource.class);
      Preconditions.checkBuilderRequirement(distanceTargetPickerDependencies, DistanceTargetPickerDependencies.class);
      return new DaggerDistanceTargetPickerComponent(new DistanceTargetPickerModule(), distanceTargetPickerDependencies, bindOpenSource);
    }
  }

  /**
   * Adapts the dependencies object's appRouter() into a Provider. The other nested classes follow
   * the same shape for their own accessor.
   */
  public static class com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_appRouter implements Provider<AppRouter> {
    public final DistanceTargetPickerDependencies distanceTargetPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_appRouter(DistanceTargetPickerDependencies distanceTargetPickerDependencies) {
      this.distanceTargetPickerDependencies = distanceTargetPickerDependencies;
    }

    @Override
    public AppRouter get() {
      // Calls the dependencies object on every get(), with no caching. A null result becomes a
      // NullPointerException carrying the message given here.
      return Preconditions.checkNotNull(distanceTargetPickerDependencies.appRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final DistanceTargetPickerDependencies distanceTargetPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_filtersRepository(DistanceTargetPickerDependencies distanceTargetPickerDependencies) {
      this.distanceTargetPickerDependencies = distanceTargetPickerDependencies;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNull(distanceTargetPickerDependencies.filtersRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final DistanceTargetPickerDependencies distanceTargetPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_rxSchedulers(DistanceTargetPickerDependencies distanceTargetPickerDependencies) {
      this.distanceTargetPickerDependencies = distanceTargetPickerDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(distanceTargetPickerDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_searchRepository implements Provider<SearchRepository> {
    public final DistanceTargetPickerDependencies distanceTargetPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_searchRepository(DistanceTargetPickerDependencies distanceTargetPickerDependencies) {
      this.distanceTargetPickerDependencies = distanceTargetPickerDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNull(distanceTargetPickerDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_stringProvider implements Provider<StringProvider> {
    public final DistanceTargetPickerDependencies distanceTargetPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_targetpicker_DistanceTargetPickerDependencies_stringProvider(DistanceTargetPickerDependencies distanceTargetPickerDependencies) {
      this.distanceTargetPickerDependencies = distanceTargetPickerDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNull(distanceTargetPickerDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
