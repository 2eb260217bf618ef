/*
 * Wires the filters analytics object graph from an externally supplied
 * FiltersAnalyticsDependencies. The nested Factory null-checks that dependencies object and builds
 * the component, whose constructor runs initialize once to chain providers together. Seven adapter
 * classes forward to the dependencies' accessor methods, and three DoubleCheck-wrapped factories
 * build FiltersAnalyticsData, FiltersAnalytics and FiltersAnalyticsInteractor. The three accessor
 * methods then hand out one lazily created instance of each per component. The interactor receives
 * the same FiltersAnalyticsData and FiltersAnalytics objects that those accessors return.
 */
package com.calbelor.analytics.filters.di;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.filters.FiltersAnalytics;
import com.calbelor.analytics.filters.FiltersAnalyticsData;
import com.calbelor.analytics.filters.FiltersAnalyticsData_Factory;
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor;
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor_Factory;
import com.calbelor.analytics.filters.FiltersAnalytics_Factory;
import com.calbelor.analytics.network.AmplitudeTracker;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.DeviceInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFiltersAnalyticsComponent implements FiltersAnalyticsComponent {
  /**
   * This provider is scoped: after its first get it keeps returning one FiltersAnalyticsData,
   * which filtersAnalyticsData(), FiltersAnalytics and the interactor all share.
   */
  public Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider;

  /**
   * This field and the adapter-backed fields below are unscoped, so they call into the
   * dependencies object on every get.
   */
  public Provider<AmplitudeTracker> amplitudeTrackerProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  public Provider<FiltersAnalytics> filtersAnalyticsProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<AppAnalytics> appAnalyticsProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<FiltersAnalyticsInteractor> filtersAnalyticsInteractorProvider;

  /**
   * The constructor is private, so components come only through factory().create, which
   * null-checks the dependencies first.
   */
  private DaggerFiltersAnalyticsComponent(FiltersAnalyticsDependencies filtersAnalyticsDependencies) {

    initialize(filtersAnalyticsDependencies);
  }

  public static FiltersAnalyticsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Assignment order matters because each create call captures the current field values. Every
   * provider passed to a factory must already be assigned. Wiring FiltersAnalytics before the
   * tracker adapters would hand it null providers, and that would fail only when get is first
   * called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FiltersAnalyticsDependencies filtersAnalyticsDependencies) {
    // DoubleCheck creates the value on the first get and returns it afterwards, locking so that
    // concurrent first calls still yield one instance. FiltersAnalyticsData needs no inputs, so
    // its factory takes no providers.
    this.filtersAnalyticsDataProvider = DoubleCheck.provider(FiltersAnalyticsData_Factory.create());
    this.amplitudeTrackerProvider = new com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_amplitudeTracker(filtersAnalyticsDependencies);
    this.statisticsTrackerProvider = new com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_statisticsTracker(filtersAnalyticsDependencies);
    this.searchAnalyticsDataProvider = new com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_searchAnalyticsData(filtersAnalyticsDependencies);
    // FiltersAnalytics is built from three adapter providers plus the scoped data provider, then
    // scoped itself so that filtersAnalytics() and the interactor share one instance.
    this.filtersAnalyticsProvider = DoubleCheck.provider(FiltersAnalytics_Factory.create(amplitudeTrackerProvider, statisticsTrackerProvider, searchAnalyticsDataProvider, filtersAnalyticsDataProvider));
    this.searchRepositoryProvider = new com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_searchRepository(filtersAnalyticsDependencies);
    this.deviceInfoProvider = new com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_deviceInfo(filtersAnalyticsDependencies);
    this.appAnalyticsProvider = new com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_appAnalytics(filtersAnalyticsDependencies);
    this.filtersRepositoryProvider = new com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_filtersRepository(filtersAnalyticsDependencies);
    // The interactor takes seven providers, reusing searchAnalyticsDataProvider and the two scoped
    // providers created above. Because searchAnalyticsDataProvider is unscoped,
    // searchAnalyticsData() is called again for the interactor. Whether that object matches the
    // one given to FiltersAnalytics depends on that accessor.
    this.filtersAnalyticsInteractorProvider = DoubleCheck.provider(FiltersAnalyticsInteractor_Factory.create(searchRepositoryProvider, searchAnalyticsDataProvider, deviceInfoProvider, appAnalyticsProvider, filtersRepositoryProvider, filtersAnalyticsDataProvider, filtersAnalyticsProvider));
  }

  /**
   * The first call creates the object, and later calls on this component return the same one.
   */
  @Override
  public FiltersAnalyticsData filtersAnalyticsData() {
    return filtersAnalyticsDataProvider.get();
  }

  @Override
  public FiltersAnalytics filtersAnalytics() {
    return filtersAnalyticsProvider.get();
  }

  @Override
  public FiltersAnalyticsInteractor filtersAnalyticsInteractor() {
    // The first call also creates FiltersAnalytics and FiltersAnalyticsData if they are not built
    // yet, and it calls all seven dependency accessors.
    return filtersAnalyticsInteractorProvider.get();
  }

  /**
   * This is the entry point returned by factory(). Each create call yields a separate component
   * with its own scoped instances.
   */
  public static final class Factory implements FiltersAnalyticsComponent.Factory {
    private Factory() {
    }

    @Override
    public FiltersAnalyticsComponent create(FiltersAnalyticsDependencies filtersAnalyticsDependencies) {
      // A null dependencies object is rejected here with a NullPointerException, rather than
      // failing later inside an adapter's get.
      Preconditions.checkNotNull(filtersAnalyticsDependencies);
      return new DaggerFiltersAnalyticsComponent(filtersAnalyticsDependencies);
    }
  }

  /**
   * This adapter exposes the dependencies' amplitudeTracker() as a Provider. It does not cache, so
   * each get calls the accessor again.
   */
  public static class com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_amplitudeTracker implements Provider<AmplitudeTracker> {
    public final FiltersAnalyticsDependencies filtersAnalyticsDependencies;

    public com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_amplitudeTracker(FiltersAnalyticsDependencies filtersAnalyticsDependencies) {
      this.filtersAnalyticsDependencies = filtersAnalyticsDependencies;
    }

    @Override
    public AmplitudeTracker get() {
      // A null from the accessor throws NullPointerException with this message instead of passing
      // null into a constructor.
      return Preconditions.checkNotNull(filtersAnalyticsDependencies.amplitudeTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same pattern applies to statisticsTracker(). The remaining adapters differ only in the
   * accessor they call and the type they return.
   */
  public static class com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_statisticsTracker implements Provider<StatisticsTracker> {
    public final FiltersAnalyticsDependencies filtersAnalyticsDependencies;

    public com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_statisticsTracker(FiltersAnalyticsDependencies filtersAnalyticsDependencies) {
      this.filtersAnalyticsDependencies = filtersAnalyticsDependencies;
    }

    @Override
    public StatisticsTracker get() {
      return Preconditions.checkNotNull(filtersAnalyticsDependencies.statisticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_searchAnalyticsData implements Provider<SearchAnalyticsData> {
    public final FiltersAnalyticsDependencies filtersAnalyticsDependencies;

    public com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_searchAnalyticsData(FiltersAnalyticsDependencies filtersAnalyticsDependencies) {
      this.filtersAnalyticsDependencies = filtersAnalyticsDependencies;
    }

    @Override
    public SearchAnalyticsData get() {
      return Preconditions.checkNotNull(filtersAnalyticsDependencies.searchAnalyticsData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter and the next three are read only by the interactor factory, so they are first
   * called when filtersAnalyticsInteractor() runs.
   */
  public static class com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_searchRepository implements Provider<SearchRepository> {
    public final FiltersAnalyticsDependencies filtersAnalyticsDependencies;

    public com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_searchRepository(FiltersAnalyticsDependencies filtersAnalyticsDependencies) {
      this.filtersAnalyticsDependencies = filtersAnalyticsDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNull(filtersAnalyticsDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_deviceInfo implements Provider<DeviceInfo> {
    public final FiltersAnalyticsDependencies filtersAnalyticsDependencies;

    public com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_deviceInfo(FiltersAnalyticsDependencies filtersAnalyticsDependencies) {
      this.filtersAnalyticsDependencies = filtersAnalyticsDependencies;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNull(filtersAnalyticsDependencies.deviceInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_appAnalytics implements Provider<AppAnalytics> {
    public final FiltersAnalyticsDependencies filtersAnalyticsDependencies;

    public com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_appAnalytics(FiltersAnalyticsDependencies filtersAnalyticsDependencies) {
      this.filtersAnalyticsDependencies = filtersAnalyticsDependencies;
    }

    @Override
    public AppAnalytics get() {
      return Preconditions.checkNotNull(filtersAnalyticsDependencies.appAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This is the last adapter, forwarding filtersRepository() with the same null check.
   */
  public static class com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final FiltersAnalyticsDependencies filtersAnalyticsDependencies;

    public com_calbelor_analytics_filters_di_FiltersAnalyticsDependencies_filtersRepository(FiltersAnalyticsDependencies filtersAnalyticsDependencies) {
      this.filtersAnalyticsDependencies = filtersAnalyticsDependencies;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNull(filtersAnalyticsDependencies.filtersRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
