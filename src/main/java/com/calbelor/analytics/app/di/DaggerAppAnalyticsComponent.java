/*
 * Builds the analytics object graph from an AppAnalyticsDependencies object. The static factory()
 * hands out a Factory whose create() rejects null dependencies and constructs the component with a
 * new AppAnalyticsModule. The constructor runs initialize(), which wraps each dependency accessor
 * in a small Provider adapter and chains those adapters into the module factories and the
 * interactor factory. The three public accessors read DoubleCheck-wrapped providers. As a result,
 * the data object, the AppAnalytics and the interactor are each built on first request and reused
 * for the life of this component. The adapters keep nothing and call the dependencies object again
 * on every get().
 */
package com.calbelor.analytics.app.di;

import android.app.Application;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.app.AppAnalyticsInteractor;
import com.calbelor.analytics.app.AppAnalyticsInteractor_Factory;
import com.calbelor.analytics.network.AmplitudeTracker;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.ixdelia.core.dynamiclinks.DynamicLinks;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppAnalyticsComponent implements AppAnalyticsComponent {
  /**
   * Scoped provider for the module's data object. The AppAnalytics factory and the interactor
   * factory both receive this same provider, so they share one instance with appAnalyticsData().
   */
  public Provider<AppAnalyticsData> provideAppAnalyticsDataProvider;

  /**
   * Unscoped adapters over AppAnalyticsDependencies start here. They are consumed through the
   * scoped providers, so each accessor is normally hit only when one of those scoped objects is
   * first built.
   */
  public Provider<Application> applicationProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  public Provider<AmplitudeTracker> amplitudeTrackerProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<AppAnalytics> provideAppAnalyticsProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<DynamicLinks> dynamicLinksProvider;

  /**
   * Both this field and tokenProvider are Provider<String>. Only the adapter class assigned in
   * initialize() tells them apart, so swapping the two assignments would still compile.
   */
  public Provider<String> appVersionProvider;

  public Provider<String> tokenProvider;

  public Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider;

  /**
   * Private constructor, reachable only through Factory.create(). All providers are ready before
   * the instance is returned.
   */
  private DaggerAppAnalyticsComponent(AppAnalyticsModule appAnalyticsModuleParam,
      AppAnalyticsDependencies appAnalyticsDependenciesParam) {

    initialize(appAnalyticsModuleParam, appAnalyticsDependenciesParam);
  }

  public static AppAnalyticsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The order of assignments matters. A factory that receives a provider field before that field
   * is assigned captures null, because Java passes the field's current value.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppAnalyticsModule appAnalyticsModuleParam,
      final AppAnalyticsDependencies appAnalyticsDependenciesParam) {
    // Assigned first because the AppAnalytics and interactor factories below take this field as an
    // argument.
    this.provideAppAnalyticsDataProvider = DoubleCheck.provider(AppAnalyticsModule_ProvideAppAnalyticsDataFactory.create(appAnalyticsModuleParam));
    this.applicationProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_application(appAnalyticsDependenciesParam);
    this.buildInfoProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_buildInfo(appAnalyticsDependenciesParam);
    this.analyticsPreferencesProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_analyticsPreferences(appAnalyticsDependenciesParam);
    this.amplitudeTrackerProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_amplitudeTracker(appAnalyticsDependenciesParam);
    this.statisticsTrackerProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_statisticsTracker(appAnalyticsDependenciesParam);
    // DoubleCheck makes AppAnalytics a lazy single instance per component. The module factory is
    // invoked only on the first get(), with all six providers passed here.
    this.provideAppAnalyticsProvider = DoubleCheck.provider(AppAnalyticsModule_ProvideAppAnalyticsFactory.create(appAnalyticsModuleParam, applicationProvider, buildInfoProvider, provideAppAnalyticsDataProvider, analyticsPreferencesProvider, amplitudeTrackerProvider, statisticsTrackerProvider));
    this.appPreferencesProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_appPreferences(appAnalyticsDependenciesParam);
    this.profilePreferencesProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_profilePreferences(appAnalyticsDependenciesParam);
    this.dynamicLinksProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_dynamicLinks(appAnalyticsDependenciesParam);
    this.appVersionProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_appVersion(appAnalyticsDependenciesParam);
    this.tokenProvider = new com_calbelor_analytics_app_di_AppAnalyticsDependencies_token(appAnalyticsDependenciesParam);
    // Assigned last because it uses ten providers set above. It receives the same scoped
    // AppAnalytics and data providers that the public accessors read, so the interactor is linked
    // to those instances rather than to fresh ones.
    this.appAnalyticsInteractorProvider = DoubleCheck.provider(AppAnalyticsInteractor_Factory.create(applicationProvider, provideAppAnalyticsDataProvider, provideAppAnalyticsProvider, appPreferencesProvider, profilePreferencesProvider, analyticsPreferencesProvider, dynamicLinksProvider, buildInfoProvider, appVersionProvider, tokenProvider));
  }

  /**
   * Every call on one component returns the same object, because the provider is
   * DoubleCheck-wrapped.
   */
  @Override
  public AppAnalyticsData appAnalyticsData() {
    return provideAppAnalyticsDataProvider.get();
  }

  @Override
  public AppAnalytics appAnalytics() {
    return provideAppAnalyticsProvider.get();
  }

  @Override
  public AppAnalyticsInteractor appAnalyticsInteractor() {
    return appAnalyticsInteractorProvider.get();
  }

  /**
   * The only way to obtain the component. Each create() builds an independent component with its
   * own scoped instances, so a caller that wants one shared graph must keep the returned
   * component.
   */
  public static final class Factory implements AppAnalyticsComponent.Factory {
    private Factory() {
    }

    @Override
    public AppAnalyticsComponent create(AppAnalyticsDependencies appAnalyticsDependencies) {
      // Fails immediately with NullPointerException on null dependencies, instead of failing later
      // at the first get() deep inside an adapter.
      Preconditions.checkNotNull(appAnalyticsDependencies);
      // The module is always created here with its no-argument constructor, so callers cannot pass
      // in a configured module.
      return new DaggerAppAnalyticsComponent(new AppAnalyticsModule(), appAnalyticsDependencies);
    }
  }

  /**
   * Exposes one dependency accessor as a Provider. The same shape repeats for every dependency
   * below.
   */
  public static class com_calbelor_analytics_app_di_AppAnalyticsDependencies_application implements Provider<Application> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_application(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public Application get() {
      // Calls the accessor anew on each get(). If it returns null, this throws
      // NullPointerException with the message shown, because the binding is not declared nullable.
      return Preconditions.checkNotNull(appAnalyticsDependencies.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_analytics_app_di_AppAnalyticsDependencies_buildInfo implements Provider<BuildInfo> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_buildInfo(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNull(appAnalyticsDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_analytics_app_di_AppAnalyticsDependencies_analyticsPreferences implements Provider<AnalyticsPreferences> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_analyticsPreferences(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public AnalyticsPreferences get() {
      return Preconditions.checkNotNull(appAnalyticsDependencies.analyticsPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_analytics_app_di_AppAnalyticsDependencies_amplitudeTracker implements Provider<AmplitudeTracker> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_amplitudeTracker(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public AmplitudeTracker get() {
      return Preconditions.checkNotNull(appAnalyticsDependencies.amplitudeTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_analytics_app_di_AppAnalyticsDependencies_statisticsTracker implements Provider<StatisticsTracker> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_statisticsTracker(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public StatisticsTracker get() {
      return Preconditions.checkNotNull(appAnalyticsDependencies.statisticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_analytics_app_di_AppAnalyticsDependencies_appPreferences implements Provider<AppPreferences> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_appPreferences(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNull(appAnalyticsDependencies.appPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_analytics_app_di_AppAnalyticsDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_profilePreferences(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNull(appAnalyticsDependencies.profilePreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_analytics_app_di_AppAnalyticsDependencies_dynamicLinks implements Provider<DynamicLinks> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_dynamicLinks(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public DynamicLinks get() {
      return Preconditions.checkNotNull(appAnalyticsDependencies.dynamicLinks(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the application version string that the interactor factory receives as its ninth
   * argument.
   */
  public static class com_calbelor_analytics_app_di_AppAnalyticsDependencies_appVersion implements Provider<String> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_appVersion(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(appAnalyticsDependencies.appVersion(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the token string passed as the interactor factory's last argument.
   */
  public static class com_calbelor_analytics_app_di_AppAnalyticsDependencies_token implements Provider<String> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public com_calbelor_analytics_app_di_AppAnalyticsDependencies_token(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public String get() {
      // A null token fails here with NullPointerException rather than reaching the interactor.
      return Preconditions.checkNotNull(appAnalyticsDependencies.token(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
