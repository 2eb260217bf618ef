/*
 * Builds the location picker presenter from three inputs: a LocationPickerDependencies object, a
 * LocationPickerOpenSource value fixed at build time, and a LocationPickerModule created inside
 * build(). The Builder collects the two required inputs; build() checks both and hands all three
 * to initialize. There, wrapper providers forward to the dependencies, the module's factories
 * derive Filters and Sort from the FiltersRepository provider, and the interactor and presenter
 * are DoubleCheck-scoped, one each per component. Nothing is constructed until presenter() is
 * first called.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLocationPickerComponent implements LocationPickerComponent {
  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<DistanceFormatter> distanceFormatterProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  /**
   * Unscoped, like provideSortProvider. Because the interactor that reads them is scoped, each is
   * resolved once per component in practice.
   */
  public Provider<Filters> provideFiltersProvider;

  public Provider<Sort> provideSortProvider;

  /**
   * Wraps the exact object passed to Builder.bindOpenSource. Every get() returns that same
   * instance.
   */
  public Provider<LocationPickerOpenSource> bindOpenSourceProvider;

  public Provider<LocationPickerInteractor> locationPickerInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<LocationPickerPresenter> locationPickerPresenterProvider;

  /**
   * Reached only through Builder.build(), after both required inputs have been checked for null.
   */
  private DaggerLocationPickerComponent(LocationPickerModule locationPickerModuleParam,
      LocationPickerDependencies locationPickerDependenciesParam,
      LocationPickerOpenSource bindOpenSourceParam) {

    initialize(locationPickerModuleParam, locationPickerDependenciesParam, bindOpenSourceParam);

  }

  /**
   * The returned Builder starts with both inputs unset, so each setter must be called before
   * build().
   */
  public static LocationPickerComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LocationPickerModule locationPickerModuleParam,
      final LocationPickerDependencies locationPickerDependenciesParam,
      final LocationPickerOpenSource bindOpenSourceParam) {
    this.bindOpenSourceProvider = InstanceFactory.create(bindOpenSourceParam);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_searchRepository(locationPickerDependenciesParam);
    this.distanceFormatterProvider = new com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_distanceFormatter(locationPickerDependenciesParam);
    this.profilePreferencesProvider = new com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_profilePreferences(locationPickerDependenciesParam);
    this.filtersRepositoryProvider = new com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_filtersRepository(locationPickerDependenciesParam);
    // Filters do not come straight from the dependencies. They come from the module's factory,
    // which captures this component's module instance together with the FiltersRepository
    // provider; Sort is wired the same way on the next line.
    this.provideFiltersProvider = LocationPickerModule_ProvideFiltersFactory.create(locationPickerModuleParam, filtersRepositoryProvider);
    this.provideSortProvider = LocationPickerModule_ProvideSortFactory.create(locationPickerModuleParam, filtersRepositoryProvider);
    // On the first get(), the interactor is built from six providers: open source, search
    // repository, formatter, preferences, filters and sort. Later calls return that same
    // interactor.
    this.locationPickerInteractorProvider = DoubleCheck.provider(LocationPickerInteractor_Factory.create(bindOpenSourceProvider, searchRepositoryProvider, distanceFormatterProvider, profilePreferencesProvider, provideFiltersProvider, provideSortProvider));
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_rxSchedulers(locationPickerDependenciesParam);
    this.appRouterProvider = new com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_appRouter(locationPickerDependenciesParam);
    // The presenter depends on the scoped interactor, so the presenter and anything else reading
    // locationPickerInteractorProvider share one interactor.
    this.locationPickerPresenterProvider = DoubleCheck.provider(LocationPickerPresenter_Factory.create(locationPickerInteractorProvider, rxSchedulersProvider, appRouterProvider));
  }

  @Override
  public LocationPickerPresenter presenter() {
    // The first call triggers the whole construction chain. Later calls return the same presenter.
    return locationPickerPresenterProvider.get();
  }

  /**
   * The Builder is mutable. Calling a setter again replaces the earlier value. Each build() call
   * yields a separate component with its own module, interactor and presenter, although all of
   * them share the same dependencies and open-source objects.
   */
  public static final class Builder implements LocationPickerComponent.Builder {
    public LocationPickerDependencies locationPickerDependencies;

    public LocationPickerOpenSource bindOpenSource;

    private Builder() {
    }

    @Override
    public Builder locationPickerDependencies(LocationPickerDependencies locationPickerDependencies) {
      // A null argument fails here immediately, so build() only ever sees an unset field when this
      // setter was never called.
      this.locationPickerDependencies = Preconditions.checkNotNull(locationPickerDependencies);
      return this;
    }

    @Override
    public Builder bindOpenSource(LocationPickerOpenSource bindOpenSource) {
      this.bindOpenSource = Preconditions.checkNotNull(bindOpenSource);
      return this;
    }

    @Override
    public LocationPickerComponent build() {
      // Throws an IllegalStateException naming the missing type if a setter was never called. The
      // open source is checked first, so when both are missing the error names
      // LocationPickerOpenSource.
      Preconditions.checkBuilderRequirement(bindOpenSource, LocationPickerOpenSource.class);
      Preconditions.checkBuilderRequirement(locationPickerDependencies, LocationPickerDependencies.class);
      // The module is created here with its no-argument constructor; the Builder has no setter for
      // supplying one.
      return new DaggerLocationPickerComponent(new LocationPickerModule(), locationPickerDependencies, bindOpenSource);
    }
  }

  /**
   * Each wrapper re-asks the dependencies object on every get() and keeps no value of its own.
   */
  public static class com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_searchRepository implements Provider<SearchRepository> {
    public final LocationPickerDependencies locationPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_searchRepository(LocationPickerDependencies locationPickerDependencies) {
      this.locationPickerDependencies = locationPickerDependencies;
    }

    @Override
    public SearchRepository get() {
      // Throws a NullPointerException with this message if the dependencies return null, rather
      // than passing null into the interactor.
      return Preconditions.checkNotNull(locationPickerDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_distanceFormatter implements Provider<DistanceFormatter> {
    public final LocationPickerDependencies locationPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_distanceFormatter(LocationPickerDependencies locationPickerDependencies) {
      this.locationPickerDependencies = locationPickerDependencies;
    }

    @Override
    public DistanceFormatter get() {
      return Preconditions.checkNotNull(locationPickerDependencies.distanceFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final LocationPickerDependencies locationPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_profilePreferences(LocationPickerDependencies locationPickerDependencies) {
      this.locationPickerDependencies = locationPickerDependencies;
    }

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNull(locationPickerDependencies.profilePreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The result is read only by the module's Filters and Sort factories, never by the interactor
   * directly.
   */
  public static class com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final LocationPickerDependencies locationPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_filtersRepository(LocationPickerDependencies locationPickerDependencies) {
      this.locationPickerDependencies = locationPickerDependencies;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNull(locationPickerDependencies.filtersRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final LocationPickerDependencies locationPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_rxSchedulers(LocationPickerDependencies locationPickerDependencies) {
      this.locationPickerDependencies = locationPickerDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(locationPickerDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the presenter factory.
   */
  public static class com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_appRouter implements Provider<AppRouter> {
    public final LocationPickerDependencies locationPickerDependencies;

    public com_calbelor_ui_screen_filters_distance_locationpicker_LocationPickerDependencies_appRouter(LocationPickerDependencies locationPickerDependencies) {
      this.locationPickerDependencies = locationPickerDependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNull(locationPickerDependencies.appRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
