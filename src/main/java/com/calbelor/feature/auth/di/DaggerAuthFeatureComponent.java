/*
 * Builds the auth feature's object graph from an AuthFeatureDependencies supplied from outside.
 * The nested Factory pairs that dependencies object with a fresh AuthFeatureModule, and initialize
 * fills every provider field in one pass. Values owned by the dependencies object come through
 * small adapter providers, which call it again on each get() and reject null. Objects made here
 * (the auth API, eight social networks, analytics, the login presenter and the logout processor)
 * are wrapped in DoubleCheck, so each is built once per component. presenter() and
 * logoutProcessor() both draw on the same analytics and network instances.
 */
package com.calbelor.feature.auth.di;

import android.app.Application;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.feature.auth.analytics.AuthAnalytics;
import com.calbelor.feature.auth.analytics.AuthAnalytics_Factory;
import com.calbelor.feature.auth.api.AuthApi;
import com.calbelor.feature.auth.login.LoginPresenter;
import com.calbelor.feature.auth.login.LoginPresenter_Factory;
import com.calbelor.feature.auth.logout.LogoutProcessor;
import com.calbelor.feature.auth.logout.LogoutProcessor_Factory;
import com.ixdelia.core.socialauth.facebook.FacebookNetwork;
import com.ixdelia.core.socialauth.google.GoogleNetwork;
import com.ixdelia.core.socialauth.line.LineNetwork;
import com.ixdelia.core.socialauth.mailru.MailRuNetwork;
import com.ixdelia.core.socialauth.ok.OkNetwork;
import com.ixdelia.core.socialauth.twitter.TwitterNetwork;
import com.ixdelia.core.socialauth.vk.VkNetwork;
import com.ixdelia.core.socialauth.wechat.WeChatNetwork;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAuthFeatureComponent implements AuthFeatureComponent {
  public Provider<AppRouter> appRouterProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<AuthApi> provideAuthApiProvider;

  public Provider<AuthProcessor> authProcessorProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<ColorProvider> colorProvider;

  public Provider<Application> applicationProvider;

  public Provider<VkNetwork> provideVkNetworkProvider;

  public Provider<GoogleNetwork> provideGoogleNetworkProvider;

  public Provider<FacebookNetwork> provideFacebookNetworkProvider;

  public Provider<TwitterNetwork> provideTwitterNetworkProvider;

  public Provider<MailRuNetwork> provideMailRuNetworkProvider;

  public Provider<OkNetwork> provideOkNetworkProvider;

  public Provider<LineNetwork> provideLineNetworkProvider;

  public Provider<WeChatNetwork> provideWeChatNetworkProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<AuthAnalytics> authAnalyticsProvider;

  public Provider<LoginPresenter> loginPresenterProvider;

  public Provider<LogoutProcessor> logoutProcessorProvider;

  /**
   * Private so that instances come only from Factory.create, which has already checked deps for
   * null. Only provider objects are created here; values are requested later, when some get()
   * runs.
   */
  private DaggerAuthFeatureComponent(AuthFeatureModule authFeatureModuleParam,
      AuthFeatureDependencies authFeatureDependenciesParam) {

    initialize(authFeatureModuleParam, authFeatureDependenciesParam);

  }

  /**
   * Factory holds no state, so a new one per call is harmless; each create on it still yields an
   * independent component with its own cached objects.
   */
  public static AuthFeatureComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters: each create or DoubleCheck call captures the provider fields it is given at
   * that moment, so a field must be assigned before any line that passes it on. Moving the
   * authAnalyticsProvider line below the presenter line, for example, would hand the presenter
   * factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AuthFeatureModule authFeatureModuleParam,
      final AuthFeatureDependencies authFeatureDependenciesParam) {
    // Adapter providers are not cached, so appRouter() and the other dependency methods run again
    // on every get(); any caching of those values is up to the dependencies object.
    this.appRouterProvider = new com_calbelor_feature_auth_di_AuthFeatureDependencies_appRouter(authFeatureDependenciesParam);
    this.buildInfoProvider = new com_calbelor_feature_auth_di_AuthFeatureDependencies_buildInfo(authFeatureDependenciesParam);
    this.rxSchedulersProvider = new com_calbelor_feature_auth_di_AuthFeatureDependencies_rxSchedulers(authFeatureDependenciesParam);
    this.okHttpClientProvider = new com_calbelor_feature_auth_di_AuthFeatureDependencies_okHttpClient(authFeatureDependenciesParam);
    // One AuthApi per component, built from the OkHttp client, build info and schedulers; only the
    // login presenter consumes it.
    this.provideAuthApiProvider = DoubleCheck.provider(AuthFeatureModule_ProvideAuthApiFactory
        .create(authFeatureModuleParam, okHttpClientProvider, buildInfoProvider,
            rxSchedulersProvider));
    this.authProcessorProvider = new com_calbelor_feature_auth_di_AuthFeatureDependencies_authProcessor(authFeatureDependenciesParam);
    this.stringProvider = new com_calbelor_feature_auth_di_AuthFeatureDependencies_stringProvider(authFeatureDependenciesParam);
    this.colorProvider = new com_calbelor_feature_auth_di_AuthFeatureDependencies_colorProvider(authFeatureDependenciesParam);
    this.applicationProvider = new com_calbelor_feature_auth_di_AuthFeatureDependencies_application(authFeatureDependenciesParam);
    // Vk, Facebook and Twitter need the Application plus build info, while the other five networks
    // need build info only; DoubleCheck makes each network a single instance per component.
    this.provideVkNetworkProvider = DoubleCheck.provider(AuthFeatureModule_ProvideVkNetworkFactory
        .create(authFeatureModuleParam, applicationProvider, buildInfoProvider));
    this.provideGoogleNetworkProvider = DoubleCheck.provider(AuthFeatureModule_ProvideGoogleNetworkFactory
        .create(authFeatureModuleParam, buildInfoProvider));
    this.provideFacebookNetworkProvider = DoubleCheck.provider(AuthFeatureModule_ProvideFacebookNetworkFactory
        .create(authFeatureModuleParam, applicationProvider, buildInfoProvider));
    this.provideTwitterNetworkProvider = DoubleCheck.provider(AuthFeatureModule_ProvideTwitterNetworkFactory
        .create(authFeatureModuleParam, applicationProvider, buildInfoProvider));
    this.provideMailRuNetworkProvider = DoubleCheck.provider(AuthFeatureModule_ProvideMailRuNetworkFactory
        .create(authFeatureModuleParam, buildInfoProvider));
    this.provideOkNetworkProvider = DoubleCheck.provider(AuthFeatureModule_ProvideOkNetworkFactory
        .create(authFeatureModuleParam, buildInfoProvider));
    this.provideLineNetworkProvider = DoubleCheck.provider(AuthFeatureModule_ProvideLineNetworkFactory
        .create(authFeatureModuleParam, buildInfoProvider));
    this.provideWeChatNetworkProvider = DoubleCheck.provider(AuthFeatureModule_ProvideWeChatNetworkFactory
        .create(authFeatureModuleParam, buildInfoProvider));
    // Because authAnalyticsProvider is cached, the tracker is read from the dependencies object at
    // most once per component, when AuthAnalytics is first built.
    this.statisticsTrackerProvider = new com_calbelor_feature_auth_di_AuthFeatureDependencies_statisticsTracker(authFeatureDependenciesParam);
    this.authAnalyticsProvider = DoubleCheck.provider(AuthAnalytics_Factory.create(statisticsTrackerProvider));
    // The presenter receives sixteen providers. It gets the same cached network and analytics
    // providers that logout receives, so login and logout within one component act on the same
    // instances.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(appRouterProvider, buildInfoProvider, rxSchedulersProvider, provideAuthApiProvider, authProcessorProvider, stringProvider, colorProvider, provideVkNetworkProvider, provideGoogleNetworkProvider, provideFacebookNetworkProvider, provideTwitterNetworkProvider, provideMailRuNetworkProvider, provideOkNetworkProvider, provideLineNetworkProvider, provideWeChatNetworkProvider, authAnalyticsProvider));
    // Logout needs only analytics and the eight networks, not the API, router, processor or
    // resource providers.
    this.logoutProcessorProvider = DoubleCheck.provider(LogoutProcessor_Factory.create(authAnalyticsProvider, provideVkNetworkProvider, provideGoogleNetworkProvider, provideFacebookNetworkProvider, provideTwitterNetworkProvider, provideMailRuNetworkProvider, provideOkNetworkProvider, provideLineNetworkProvider, provideWeChatNetworkProvider));
  }

  @Override
  public LoginPresenter presenter() {
    // Returns the same LoginPresenter on every call for this component because the provider is
    // DoubleCheck-wrapped; getting a fresh presenter needs a new component.
    return loginPresenterProvider.get();
  }

  @Override
  public LogoutProcessor logoutProcessor() {
    // Likewise one LogoutProcessor per component; its first call also builds any networks or
    // analytics that the presenter has not yet created.
    return logoutProcessorProvider.get();
  }

  /**
   * Creates the module itself, so callers supply only the dependencies.
   */
  public static final class Factory implements AuthFeatureComponent.Factory {
    private Factory() {
    }

    @Override
    public AuthFeatureComponent create(AuthFeatureDependencies deps) {
      // Fails fast with a NullPointerException on null deps, instead of failing later inside some
      // adapter's get().
      Preconditions.checkNotNull(deps);
      // A new module per component, so module-level state is not shared between components.
      return new DaggerAuthFeatureComponent(new AuthFeatureModule(), deps);
    }
  }

  /**
   * Bridges AuthFeatureDependencies.appRouter() into a Provider; it is used only by the login
   * presenter.
   */
  public static class com_calbelor_feature_auth_di_AuthFeatureDependencies_appRouter implements Provider<AppRouter> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public com_calbelor_feature_auth_di_AuthFeatureDependencies_appRouter(AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public AppRouter get() {
      // Throws a NullPointerException with this message if the dependencies object returns null,
      // so a missing value surfaces when a consumer is first built.
      return Preconditions.checkNotNull(authFeatureDependencies.appRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Build info is read by the auth API, all eight networks and the login presenter.
   */
  public static class com_calbelor_feature_auth_di_AuthFeatureDependencies_buildInfo implements Provider<BuildInfo> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public com_calbelor_feature_auth_di_AuthFeatureDependencies_buildInfo(AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNull(authFeatureDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Schedulers go to the auth API and the login presenter only.
   */
  public static class com_calbelor_feature_auth_di_AuthFeatureDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public com_calbelor_feature_auth_di_AuthFeatureDependencies_rxSchedulers(AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(authFeatureDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The only consumer of the HTTP client here is the auth API factory.
   */
  public static class com_calbelor_feature_auth_di_AuthFeatureDependencies_okHttpClient implements Provider<OkHttpClient> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public com_calbelor_feature_auth_di_AuthFeatureDependencies_okHttpClient(AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(authFeatureDependencies.okHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the login presenter; logout does not take an AuthProcessor.
   */
  public static class com_calbelor_feature_auth_di_AuthFeatureDependencies_authProcessor implements Provider<AuthProcessor> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public com_calbelor_feature_auth_di_AuthFeatureDependencies_authProcessor(AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public AuthProcessor get() {
      return Preconditions.checkNotNull(authFeatureDependencies.authProcessor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * String resources for the login presenter only.
   */
  public static class com_calbelor_feature_auth_di_AuthFeatureDependencies_stringProvider implements Provider<StringProvider> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public com_calbelor_feature_auth_di_AuthFeatureDependencies_stringProvider(AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNull(authFeatureDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Color resources for the login presenter only.
   */
  public static class com_calbelor_feature_auth_di_AuthFeatureDependencies_colorProvider implements Provider<ColorProvider> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public com_calbelor_feature_auth_di_AuthFeatureDependencies_colorProvider(AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public ColorProvider get() {
      return Preconditions.checkNotNull(authFeatureDependencies.colorProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application context for the Vk, Facebook and Twitter networks only.
   */
  public static class com_calbelor_feature_auth_di_AuthFeatureDependencies_application implements Provider<Application> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public com_calbelor_feature_auth_di_AuthFeatureDependencies_application(AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(authFeatureDependencies.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The sole consumer of this tracker adapter is the AuthAnalytics factory.
   */
  public static class com_calbelor_feature_auth_di_AuthFeatureDependencies_statisticsTracker implements Provider<StatisticsTracker> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public com_calbelor_feature_auth_di_AuthFeatureDependencies_statisticsTracker(AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public StatisticsTracker get() {
      // Same null rule as the other adapters; a null tracker fails when AuthAnalytics is first
      // built.
      return Preconditions.checkNotNull(authFeatureDependencies.statisticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
