/*
 * Wires the root search-form feature's object graph from a single
 * RootSearchFormFeatureDependencies instance. The nested Factory rejects a null dependencies
 * object and calls the private constructor, which runs initialize once to build the providers.
 * Four small provider classes forward each get() to the matching dependencies method and throw on
 * null. The presenter provider is built over them and wrapped in DoubleCheck, so presenter()
 * returns the same instance for this component's lifetime. buildInfo, searchPreferences and
 * abTestRepository skip the providers and read the dependencies directly on every call.
 */
package com.calbelor.ui.screen.searchform.root;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.performance.PerformanceTracker;

import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestRepository;

public final class DaggerRootSearchFormFeatureComponent implements RootSearchFormFeatureComponent {
  public Provider<AppRouter> appRouterProvider;

  public Provider<PerformanceTracker> performanceTrackerProvider;

  public Provider<SearchPreferences> searchPreferencesProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<RootSearchFormPresenter> rootSearchFormPresenterProvider;

  public final RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies;

  private DaggerRootSearchFormFeatureComponent(
      RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies) {
    this.rootSearchFormFeatureDependencies = rootSearchFormFeatureDependencies;
    // Provider fields are assigned only inside initialize, so presenter() relies on this call
    // having completed in the constructor.
    initialize(rootSearchFormFeatureDependencies);
  }

  public static RootSearchFormFeatureComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies) {
    // Wrappers keep the dependencies reference and call it lazily, so nothing on the dependencies
    // object is invoked while the component is being built.
    this.appRouterProvider = new com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_appRouter(rootSearchFormFeatureDependencies);
    this.performanceTrackerProvider = new com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_performanceTracker(rootSearchFormFeatureDependencies);
    this.searchPreferencesProvider = new com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_searchPreferences(rootSearchFormFeatureDependencies);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_searchRepository(rootSearchFormFeatureDependencies);
    // Must come after the four wrapper assignments above, since create receives their current
    // values; DoubleCheck memoises the first presenter built, so the underlying factory runs once
    // per component.
    this.rootSearchFormPresenterProvider = DoubleCheck.provider(RootSearchFormPresenter_Factory.create(appRouterProvider, performanceTrackerProvider, searchPreferencesProvider, searchRepositoryProvider));
  }

  @Override
  public BuildInfo buildInfo() {
    // Read straight from the dependencies on each call rather than through a cached provider; a
    // null result throws NullPointerException with the given message.
    return Preconditions.checkNotNull(rootSearchFormFeatureDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RootSearchFormPresenter presenter() {
    return rootSearchFormPresenterProvider.get();
  }

  @Override
  public SearchPreferences searchPreferences() {
    // Separate path from searchPreferencesProvider; whether both return the same object depends on
    // the dependencies implementation.
    return Preconditions.checkNotNull(rootSearchFormFeatureDependencies.searchPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AbTestRepository abTestRepository() {
    // The presenter does not take this type, so no provider exists for it; it is only exposed to
    // component consumers.
    return Preconditions.checkNotNull(rootSearchFormFeatureDependencies.abTestRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The private constructor forces creation through factory(), each call of which returns a new
   * Factory.
   */
  public static final class Factory implements RootSearchFormFeatureComponent.Factory {
    private Factory() {
    }

    @Override
    public RootSearchFormFeatureComponent create(
        RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies) {
      // Failing here keeps a null dependencies object from surfacing later, inside a wrapper's
      // get() or a component method.
      Preconditions.checkNotNull(rootSearchFormFeatureDependencies);
      return new DaggerRootSearchFormFeatureComponent(rootSearchFormFeatureDependencies);
    }
  }

  /**
   * Each of these four wrappers adapts one dependencies accessor to Provider, calling it on every
   * get() with no caching of its own.
   */
  public static class com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_appRouter implements Provider<AppRouter> {
    public final RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_appRouter(RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies) {
      this.rootSearchFormFeatureDependencies = rootSearchFormFeatureDependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNull(rootSearchFormFeatureDependencies.appRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_performanceTracker implements Provider<PerformanceTracker> {
    public final RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_performanceTracker(RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies) {
      this.rootSearchFormFeatureDependencies = rootSearchFormFeatureDependencies;
    }

    @Override
    public PerformanceTracker get() {
      return Preconditions.checkNotNull(rootSearchFormFeatureDependencies.performanceTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_searchPreferences implements Provider<SearchPreferences> {
    public final RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_searchPreferences(RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies) {
      this.rootSearchFormFeatureDependencies = rootSearchFormFeatureDependencies;
    }

    @Override
    public SearchPreferences get() {
      return Preconditions.checkNotNull(rootSearchFormFeatureDependencies.searchPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_searchRepository implements Provider<SearchRepository> {
    public final RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_searchRepository(RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies) {
      this.rootSearchFormFeatureDependencies = rootSearchFormFeatureDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNull(rootSearchFormFeatureDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
