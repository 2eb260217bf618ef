/*
 * Builds the filters screen's objects from a FiltersDependencies given to Factory.create, pairing
 * it with a fresh FiltersModule each time. initialize sets up provider chains in which only the
 * interactor and router are wrapped in DoubleCheck, so only those two are shared within one
 * component; Filters and Sort are computed again from the repository on every request. The
 * presenter is not cached: each presenter() call constructs a new FiltersPresenter around the
 * shared router and interactor, plus an analytics interactor and schedulers fetched directly from
 * the dependencies. The remaining accessors forward straight to the dependencies object and throw
 * if it returns null.
 */
package com.calbelor.ui.screen.filters;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.analytics.filters.FiltersAnalytics;
import com.calbelor.analytics.filters.FiltersAnalyticsData;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFiltersComponent implements FiltersComponent {
  /**
   * Kept as a field because filters() and sort() call the module's static factory methods with it
   * directly, outside the provider chain.
   */
  public final FiltersComponent.FiltersModule filtersModule;

  /**
   * Read by the accessor methods, which query the dependencies on every call instead of going
   * through the providers.
   */
  public final FiltersDependencies filtersDependencies;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  /**
   * Not memoized: each get() asks the module again to derive Filters from the repository.
   */
  public Provider<Filters> provideFiltersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Not memoized either; Sort is derived again from the repository on every get().
   */
  public Provider<Sort> provideSortProvider;

  public Provider<StringProvider> stringProvider;

  /**
   * Cached per component, so interactor() and every presenter use the same FiltersInteractor.
   */
  public Provider<FiltersInteractor> filtersInteractorProvider;

  public Provider<AppRouter> appRouterProvider;

  /**
   * Cached per component, so router() and every presenter share one FiltersRouter.
   */
  public Provider<FiltersRouter> filtersRouterProvider;

  /**
   * Fields are stored before initialize because the accessor methods need them; initialize itself
   * works only from its parameters.
   */
  private DaggerFiltersComponent(FiltersModule filtersModuleParam,
      FiltersDependencies filtersDependenciesParam) {
    this.filtersDependencies = filtersDependenciesParam;
    this.filtersModule = filtersModuleParam;

    initialize(filtersModuleParam, filtersDependenciesParam);
  }

  /**
   * The only way to obtain a component, since the constructor is private.
   */
  public static FiltersComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters: the repository provider must exist before the Filters and Sort factories, and
   * those, along with the build, device, search and string providers, must exist before the
   * interactor factory that captures them.
   */
  @SuppressWarnings("MethodLength")
  private void initialize(final FiltersModule filtersModuleParam,
      final FiltersDependencies filtersDependenciesParam) {
    this.buildInfoProvider = new com_calbelor_ui_screen_filters_FiltersDependencies_buildInfo(filtersDependenciesParam);
    this.deviceInfoProvider = new com_calbelor_ui_screen_filters_FiltersDependencies_deviceInfo(filtersDependenciesParam);
    this.filtersRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersDependencies_filtersRepository(filtersDependenciesParam);
    this.provideFiltersProvider = FiltersComponent_FiltersModule_ProvideFiltersFactory.create(filtersModuleParam, filtersRepositoryProvider);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersDependencies_searchRepository(filtersDependenciesParam);
    this.provideSortProvider = FiltersComponent_FiltersModule_ProvideSortFactory.create(filtersModuleParam, filtersRepositoryProvider);
    this.stringProvider = new com_calbelor_ui_screen_filters_FiltersDependencies_stringProvider(filtersDependenciesParam);
    // DoubleCheck turns the interactor into a single instance per component, created on its first
    // get().
    this.filtersInteractorProvider = DoubleCheck.provider(FiltersInteractor_Factory.create(buildInfoProvider, deviceInfoProvider, provideFiltersProvider, filtersRepositoryProvider, searchRepositoryProvider, provideSortProvider, stringProvider));
    this.appRouterProvider = new com_calbelor_ui_screen_filters_FiltersDependencies_appRouter(filtersDependenciesParam);
    // The router receives the same string provider adapter as the interactor.
    this.filtersRouterProvider = DoubleCheck.provider(FiltersRouter_Factory.create(appRouterProvider, stringProvider));
  }

  @Override
  public FiltersInteractor interactor() {
    return filtersInteractorProvider.get();
  }

  @Override
  public FiltersPresenter presenter() {
    // Builds a new presenter on every call; the analytics interactor and schedulers come straight
    // from the dependencies and are null-checked inline, while the router and interactor come from
    // the cached providers.
    return new FiltersPresenter(filtersRouterProvider.get(), filtersInteractorProvider.get(), Preconditions.checkNotNull(filtersDependencies.filtersAnalyticsInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(filtersDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public FiltersRouter router() {
    return filtersRouterProvider.get();
  }

  @Override
  public Filters filters() {
    // Bypasses provideFiltersProvider and calls the module's static method with a null-checked
    // repository; nothing is cached, so every call runs it again.
    return FiltersComponent_FiltersModule_ProvideFiltersFactory.provideFilters(filtersModule, Preconditions.checkNotNull(filtersDependencies.filtersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public Sort sort() {
    // The same direct, uncached path as filters(), applied to Sort.
    return FiltersComponent_FiltersModule_ProvideSortFactory.provideSort(filtersModule, Preconditions.checkNotNull(filtersDependencies.filtersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This and the following accessors return dependency values unchanged, turning a null into an
   * exception with the shown message.
   */
  @Override
  public AppPreferences appPreferences() {
    return Preconditions.checkNotNull(filtersDependencies.appPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNull(filtersDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNull(filtersDependencies.profilePreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNull(filtersDependencies.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DistanceFormatter distanceFormatter() {
    return Preconditions.checkNotNull(filtersDependencies.distanceFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(filtersDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNull(filtersDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNull(filtersDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersAnalytics filtersAnalytics() {
    return Preconditions.checkNotNull(filtersDependencies.filtersAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersAnalyticsData filtersAnalyticsData() {
    return Preconditions.checkNotNull(filtersDependencies.filtersAnalyticsData(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Holds no state, so create can be called repeatedly; each component gets its own FiltersModule
   * and its own cached interactor and router.
   */
  public static final class Factory implements FiltersComponent.Factory {
    private Factory() {
    }

    @Override
    public FiltersComponent create(FiltersDependencies dependency) {
      // A null dependencies object fails here instead of inside an adapter's first get().
      Preconditions.checkNotNull(dependency);
      return new DaggerFiltersComponent(new FiltersModule(), dependency);
    }
  }

  /**
   * Adapter providers: each get() calls the matching dependencies method again and rejects null,
   * with no caching, so object identity depends on what the dependencies object returns.
   */
  public static class com_calbelor_ui_screen_filters_FiltersDependencies_searchRepository implements Provider<SearchRepository> {
    public final FiltersDependencies filtersDependencies;

    public com_calbelor_ui_screen_filters_FiltersDependencies_searchRepository(FiltersDependencies filtersDependencies) {
      this.filtersDependencies = filtersDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNull(filtersDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the interactor factory.
   */
  public static class com_calbelor_ui_screen_filters_FiltersDependencies_deviceInfo implements Provider<DeviceInfo> {
    public final FiltersDependencies filtersDependencies;

    public com_calbelor_ui_screen_filters_FiltersDependencies_deviceInfo(FiltersDependencies filtersDependencies) {
      this.filtersDependencies = filtersDependencies;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNull(filtersDependencies.deviceInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the Filters, Sort and interactor factories.
   */
  public static class com_calbelor_ui_screen_filters_FiltersDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final FiltersDependencies filtersDependencies;

    public com_calbelor_ui_screen_filters_FiltersDependencies_filtersRepository(FiltersDependencies filtersDependencies) {
      this.filtersDependencies = filtersDependencies;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNull(filtersDependencies.filtersRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the interactor and router factories.
   */
  public static class com_calbelor_ui_screen_filters_FiltersDependencies_stringProvider implements Provider<StringProvider> {
    public final FiltersDependencies filtersDependencies;

    public com_calbelor_ui_screen_filters_FiltersDependencies_stringProvider(FiltersDependencies filtersDependencies) {
      this.filtersDependencies = filtersDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNull(filtersDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the router factory.
   */
  public static class com_calbelor_ui_screen_filters_FiltersDependencies_appRouter implements Provider<AppRouter> {
    public final FiltersDependencies filtersDependencies;

    public com_calbelor_ui_screen_filters_FiltersDependencies_appRouter(FiltersDependencies filtersDependencies) {
      this.filtersDependencies = filtersDependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNull(filtersDependencies.appRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the interactor factory.
   */
  public static class com_calbelor_ui_screen_filters_FiltersDependencies_buildInfo implements Provider<BuildInfo> {
    public final FiltersDependencies filtersDependencies;

    public com_calbelor_ui_screen_filters_FiltersDependencies_buildInfo(FiltersDependencies filtersDependencies) {
      this.filtersDependencies = filtersDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNull(filtersDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
