/*
 * Builds the analytics object graph with Dagger: the Builder collects a module, a dependencies
 * object and two ready-made clients, and the constructor then wires a provider for each tracker,
 * preference store and A/B object. Providers backed by the module are wrapped in DoubleCheck, so
 * each of those objects is created on first request and then reused for the life of this
 * component. Values read from BaseAnalyticsDependencies go through small adapter providers that
 * reject null. The AmplitudeClient and AppsFlyer instances are stored as given and returned
 * directly by their accessors.
 */
package com.calbelor.analytics.di;

import android.app.Application;

import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.common.statistics.appsflyer.AppsFlyer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calbelor.analytics.network.AmplitudeTracker;
import com.calbelor.analytics.network.FirebaseTracker;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.ixdelia.core.amplitude.AmplitudeClient;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestLocalConfig;
import ru.cyvatix.abtests.AbTestRepository;

public final class DaggerBaseAnalyticsComponent implements BaseAnalyticsComponent {
  /**
   * Provider fields stay null until initialize runs; the private constructor always calls it, so
   * accessors never see them unset.
   */
  public Provider<StatisticsTracker> provideStatisticsTrackerProvider;

  public Provider<Application> applicationProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<AmplitudeClient> bindAmplitudeClientProvider;

  public Provider<AnalyticsPreferences> provideAnalyticsPreferencesProvider;

  public Provider<AmplitudeTracker> provideAmplitudeTrackerProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks the dependencies object for the token again;
   * both Firebase factories below share it.
   */
  public Provider<String> tokenProvider;

  public Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  public Provider<FirebaseTracker> provideDeprecatedFirebaseTrackerProvider;

  public Provider<AbTestLocalConfig> provideAbTestLocalConfigProvider;

  public Provider<AbTestRepository> provideAbTestRepositoryProvider;

  /**
   * The same instance is also wrapped in bindAmplitudeClientProvider, so amplitudeClient() and the
   * Amplitude tracker see one client.
   */
  public final AmplitudeClient bindAmplitudeClient;

  public final AppsFlyer bindAppsFlyer;

  private DaggerBaseAnalyticsComponent(BaseAnalyticsModule baseAnalyticsModuleParam,
      BaseAnalyticsDependencies baseAnalyticsDependenciesParam,
      AmplitudeClient bindAmplitudeClientParam, AppsFlyer bindAppsFlyerParam) {
    this.bindAmplitudeClient = bindAmplitudeClientParam;
    this.bindAppsFlyer = bindAppsFlyerParam;
    // The two instance fields are set first, but initialize works only from the parameters it is
    // given.
    initialize(baseAnalyticsModuleParam, baseAnalyticsDependenciesParam, bindAmplitudeClientParam, bindAppsFlyerParam);
  }

  public static BaseAnalyticsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order of assignment matters: a factory receives provider fields by value at create time, so
   * each provider must be set before any line passes it on, for example applicationProvider before
   * the preferences, Amplitude, Firebase and A/B config factories, and
   * provideStatisticsTrackerProvider before the A/B repository.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final BaseAnalyticsModule baseAnalyticsModuleParam,
      final BaseAnalyticsDependencies baseAnalyticsDependenciesParam,
      final AmplitudeClient bindAmplitudeClientParam, final AppsFlyer bindAppsFlyerParam) {
    this.provideStatisticsTrackerProvider = DoubleCheck.provider(BaseAnalyticsModule_ProvideStatisticsTrackerFactory.create(baseAnalyticsModuleParam));
    this.applicationProvider = new com_calbelor_analytics_di_BaseAnalyticsDependencies_application(baseAnalyticsDependenciesParam);
    this.buildInfoProvider = new com_calbelor_analytics_di_BaseAnalyticsDependencies_buildInfo(baseAnalyticsDependenciesParam);
    // InstanceFactory lets the already-built client be passed where a Provider is expected; it
    // needs no DoubleCheck because it is one fixed instance.
    this.bindAmplitudeClientProvider = InstanceFactory.create(bindAmplitudeClientParam);
    this.provideAnalyticsPreferencesProvider = DoubleCheck.provider(BaseAnalyticsModule_ProvideAnalyticsPreferencesFactory.create(baseAnalyticsModuleParam, applicationProvider));
    // Building the Amplitude tracker also builds AnalyticsPreferences if nothing has asked for it
    // yet, and later analyticsPreferences() calls get that same cached object.
    this.provideAmplitudeTrackerProvider = DoubleCheck.provider(BaseAnalyticsModule_ProvideAmplitudeTrackerFactory.create(baseAnalyticsModuleParam, applicationProvider, buildInfoProvider, bindAmplitudeClientProvider, provideAnalyticsPreferencesProvider));
    this.tokenProvider = new com_calbelor_analytics_di_BaseAnalyticsDependencies_token(baseAnalyticsDependenciesParam);
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(BaseAnalyticsModule_ProvideFirebaseAnalyticsFactory.create(baseAnalyticsModuleParam, applicationProvider, tokenProvider));
    // The first firebaseTracker() call creates FirebaseAnalytics if needed and then the tracker;
    // both are reused afterwards.
    this.provideDeprecatedFirebaseTrackerProvider = DoubleCheck.provider(BaseAnalyticsModule_ProvideDeprecatedFirebaseTrackerFactory.create(baseAnalyticsModuleParam, provideFirebaseAnalyticsProvider, tokenProvider));
    this.provideAbTestLocalConfigProvider = DoubleCheck.provider(BaseAnalyticsModule_ProvideAbTestLocalConfigFactory.create(baseAnalyticsModuleParam, applicationProvider, buildInfoProvider));
    // The repository gets the same StatisticsTracker that statisticsTracker() returns, since both
    // read one DoubleCheck provider.
    this.provideAbTestRepositoryProvider = DoubleCheck.provider(BaseAnalyticsModule_ProvideAbTestRepositoryFactory.create(baseAnalyticsModuleParam, provideAbTestLocalConfigProvider, provideStatisticsTrackerProvider));
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    // Creates the tracker on the first call; later calls return the same object.
    return provideStatisticsTrackerProvider.get();
  }

  @Override
  public AmplitudeClient amplitudeClient() {
    return bindAmplitudeClient;
  }

  @Override
  public AppsFlyer appsFlyer() {
    return bindAppsFlyer;
  }

  @Override
  public AmplitudeTracker amplitudeTracker() {
    return provideAmplitudeTrackerProvider.get();
  }

  @Override
  public FirebaseTracker firebaseTracker() {
    return provideDeprecatedFirebaseTrackerProvider.get();
  }

  @Override
  public AbTestRepository abTestRepository() {
    return provideAbTestRepositoryProvider.get();
  }

  @Override
  public AnalyticsPreferences analyticsPreferences() {
    return provideAnalyticsPreferencesProvider.get();
  }

  /**
   * Each setter throws NullPointerException at once on null, and a second call replaces the
   * earlier value. build() throws IllegalStateException naming the type of any of the four values
   * never set.
   */
  public static final class Builder implements BaseAnalyticsComponent.Builder {
    public BaseAnalyticsDependencies baseAnalyticsDependencies;

    public BaseAnalyticsModule baseAnalyticsModule;

    public AmplitudeClient bindAmplitudeClient;

    public AppsFlyer bindAppsFlyer;

    private Builder() {
    }

    @Override
    public Builder baseAnalyticsDependencies(BaseAnalyticsDependencies baseAnalyticsDependencies) {
      this.baseAnalyticsDependencies = Preconditions.checkNotNull(baseAnalyticsDependencies);
      return this;
    }

    @Override
    public Builder baseAnalyticsModule(BaseAnalyticsModule baseAnalyticsModule) {
      this.baseAnalyticsModule = Preconditions.checkNotNull(baseAnalyticsModule);
      return this;
    }

    @Override
    public Builder bindAmplitudeClient(AmplitudeClient bindAmplitudeClient) {
      this.bindAmplitudeClient = Preconditions.checkNotNull(bindAmplitudeClient);
      return this;
    }

    @Override
    public Builder bindAppsFlyer(AppsFlyer bindAppsFlyer) {
      this.bindAppsFlyer = Preconditions.checkNotNull(bindAppsFlyer);
      return this;
    }

    @Override
    public BaseAnalyticsComponent build() {
      Preconditions.checkBuilderRequirement(baseAnalyticsDependencies, BaseAnalyticsDependencies.class);
      Preconditions.checkBuilderRequirement(baseAnalyticsModule, BaseAnalyticsModule.class);
      Preconditions.checkBuilderRequirement(bindAmplitudeClient, AmplitudeClient.class);
      Preconditions.checkBuilderRequirement(bindAppsFlyer, AppsFlyer.class);
      // The constructor takes the module before the dependencies, the reverse of the setter order
      // above.
      return new DaggerBaseAnalyticsComponent(baseAnalyticsModule, baseAnalyticsDependencies, bindAmplitudeClient, bindAppsFlyer);
    }
  }

  /**
   * Reads application() from the dependencies on every get() and throws NullPointerException with
   * the given message if it is null.
   */
  public static class com_calbelor_analytics_di_BaseAnalyticsDependencies_application implements Provider<Application> {
    public final BaseAnalyticsDependencies baseAnalyticsDependencies;

    public com_calbelor_analytics_di_BaseAnalyticsDependencies_application(BaseAnalyticsDependencies baseAnalyticsDependencies) {
      this.baseAnalyticsDependencies = baseAnalyticsDependencies;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(baseAnalyticsDependencies.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same null-rejecting pass-through as the application adapter, for buildInfo().
   */
  public static class com_calbelor_analytics_di_BaseAnalyticsDependencies_buildInfo implements Provider<BuildInfo> {
    public final BaseAnalyticsDependencies baseAnalyticsDependencies;

    public com_calbelor_analytics_di_BaseAnalyticsDependencies_buildInfo(BaseAnalyticsDependencies baseAnalyticsDependencies) {
      this.baseAnalyticsDependencies = baseAnalyticsDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNull(baseAnalyticsDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same null-rejecting pass-through for token(); no value is cached here.
   */
  public static class com_calbelor_analytics_di_BaseAnalyticsDependencies_token implements Provider<String> {
    public final BaseAnalyticsDependencies baseAnalyticsDependencies;

    public com_calbelor_analytics_di_BaseAnalyticsDependencies_token(BaseAnalyticsDependencies baseAnalyticsDependencies) {
      this.baseAnalyticsDependencies = baseAnalyticsDependencies;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(baseAnalyticsDependencies.token(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
