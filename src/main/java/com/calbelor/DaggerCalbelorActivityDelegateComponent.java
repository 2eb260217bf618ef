/*
 * Assembles a CalbelorActivityDelegate from objects exposed by ten dependency interfaces, with
 * Dagger's Provider, DoubleCheck and Preconditions doing the plumbing. Factory.create null-checks
 * every dependency and constructs the component, whose constructor calls initialize once to fill
 * all provider fields. Most fields hold small nested wrappers that, on each get(), call one method
 * on one dependency and reject a null result. From some of those wrappers, two DoubleCheck
 * providers build a GatesLogosPrefetcher and a SearchResultsNotifier, and a third DoubleCheck
 * provider combines them with the rest into the delegate. calbelorActivityDelegate() returns that
 * delegate and is the component's only accessor.
 */
package com.calbelor;

import android.app.Application;
import android.content.res.Resources;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.appsflyer.AppsFlyer;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.app.AppAnalyticsInteractor;
import com.calbelor.analytics.search.SearchAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsApi;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.app.ApplicationApi;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi;
import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer;
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer;
import com.calbelor.core.location.CoreLocationApi;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.location.NearestLocationsProvider;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.deeplink.DeeplinkResolverApi;
import com.calbelor.deeplink.DeeplinkResolverInteractor;
import com.calbelor.gates.GatesLogosPrefetcher;
import com.calbelor.gates.GatesLogosPrefetcher_Factory;
import com.calbelor.notifier.SearchResultsNotifier;
import com.calbelor.notifier.SearchResultsNotifier_Factory;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.AppForegroundStateProvider;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This component builds CalbelorActivityDelegate from ten component dependency interfaces. It
 * binds nothing of its own beyond the three scoped objects created in initialize.
 */
public final class DaggerCalbelorActivityDelegateComponent implements CalbelorActivityDelegateComponent {
  /**
   * Each provider field below is assigned exactly once, inside initialize, and nowhere else in
   * this class; most hold pass-through wrappers, and three hold DoubleCheck-memoized providers.
   */
  public Provider<AccountDataSynchronizer> accountDataSynchronizerProvider;

  public Provider<AppAnalytics> appAnalyticsProvider;

  public Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<AppsFlyer> appsFlyerProvider;

  public Provider<CurrencyRepository> currencyRepositoryProvider;

  public Provider<DeeplinkResolverInteractor> deeplinkResolverInteractorProvider;

  public Provider<FavoritesSynchronizer> favoritesSynchronizerProvider;

  /**
   * Its only reader is the GatesLogosPrefetcher factory; the delegate never receives it directly,
   * and the same holds for deviceInfoProvider below.
   */
  public Provider<Resources> resourcesProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Holds a DoubleCheck, so within one component every get() returns the same GatesLogosPrefetcher
   * once it has been built.
   */
  public Provider<GatesLogosPrefetcher> gatesLogosPrefetcherProvider;

  public Provider<LastKnownLocationProvider> lastKnownLocationProvider;

  public Provider<NearestLocationsProvider> nearestLocationsProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  /**
   * Read by two consumers: the SearchResultsNotifier factory and the delegate factory both receive
   * this same wrapper object.
   */
  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<SearchPreferences> searchPreferencesProvider;

  /**
   * This field and the five after it, through searchAnaliticsDataProvider, are read only by the
   * SearchResultsNotifier factory, never by the delegate factory.
   */
  public Provider<Application> applicationProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<AppForegroundStateProvider> appForegroundStateProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<SearchAnalytics> searchAnaliticsProvider;

  public Provider<SearchAnalyticsData> searchAnaliticsDataProvider;

  /**
   * Memoized like the prefetcher, giving one SearchResultsNotifier per component, which the
   * delegate factory receives through this provider.
   */
  public Provider<SearchResultsNotifier> searchResultsNotifierProvider;

  /**
   * Only calbelorActivityDelegate() reads this field; nothing else in the class depends on it.
   */
  public Provider<CalbelorActivityDelegate> calbelorActivityDelegateProvider;

  /**
   * All wiring happens in initialize. Instances are only created when calbelorActivityDelegate()
   * is first called, not when the component is constructed.
   */
  private DaggerCalbelorActivityDelegateComponent(AppAnalyticsApi appAnalyticsApiParam,
      ApplicationApi applicationApiParam, BaseAnalyticsApi baseAnalyticsApiParam,
      CoreAccountDataSyncApi coreAccountDataSyncApiParam, CoreLocationApi coreLocationApiParam,
      CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam,
      DeeplinkResolverApi deeplinkResolverApiParam, CalbelorSdkApi calbelorSdkApiParam,
      SearchAnalyticsApi searchAnalyticsApiParam) {

    // Only Factory.create calls this private constructor, so every parameter has already passed a
    // null check before initialize stores it in a wrapper.
    initialize(appAnalyticsApiParam, applicationApiParam, baseAnalyticsApiParam,
        coreAccountDataSyncApiParam, coreLocationApiParam, coreProfileApiParam, coreUtilsApiParam,
        deeplinkResolverApiParam, calbelorSdkApiParam, searchAnalyticsApiParam);
  }

  /**
   * Each call returns a new Factory with no state of its own; because the Factory constructor is
   * private, this method is the way to obtain one, and components built from separate create calls
   * share no memoized instances.
   */
  public static CalbelorActivityDelegateComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Runs once per component, from the constructor, in dependency order: pass-through wrappers
   * first, then the prefetcher and notifier built from them, then the delegate. The ordering rule
   * stated for the delegate line applies equally to the prefetcher and notifier lines.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppAnalyticsApi appAnalyticsApiParam,
      final ApplicationApi applicationApiParam, final BaseAnalyticsApi baseAnalyticsApiParam,
      final CoreAccountDataSyncApi coreAccountDataSyncApiParam,
      final CoreLocationApi coreLocationApiParam, final CoreProfileApi coreProfileApiParam,
      final CoreUtilsApi coreUtilsApiParam, final DeeplinkResolverApi deeplinkResolverApiParam,
      final CalbelorSdkApi calbelorSdkApiParam,
      final SearchAnalyticsApi searchAnalyticsApiParam) {
    // Constructing a wrapper only stores the dependency reference, so building a component calls
    // no method on any of the ten dependencies; those calls happen later, inside get().
    this.accountDataSynchronizerProvider = new com_calbelor_core_account_sync_api_CoreAccountDataSyncApi_accountDataSynchronizer(coreAccountDataSyncApiParam);
    this.appAnalyticsProvider = new com_calbelor_analytics_app_AppAnalyticsApi_appAnalytics(appAnalyticsApiParam);
    this.appAnalyticsDataProvider = new com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsData(appAnalyticsApiParam);
    this.appAnalyticsInteractorProvider = new com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsInteractor(appAnalyticsApiParam);
    this.appPreferencesProvider = new com_calbelor_app_ApplicationApi_appPreferences(applicationApiParam);
    this.appRouterProvider = new com_calbelor_app_ApplicationApi_appRouter(applicationApiParam);
    this.buildInfoProvider = new com_calbelor_app_ApplicationApi_buildInfo(applicationApiParam);
    this.appsFlyerProvider = new com_calbelor_analytics_BaseAnalyticsApi_appsFlyer(baseAnalyticsApiParam);
    this.currencyRepositoryProvider = new com_calbelor_sdk_CalbelorSdkApi_currencyRepository(calbelorSdkApiParam);
    this.deeplinkResolverInteractorProvider = new com_calbelor_deeplink_DeeplinkResolverApi_deeplinkResolverInteractor(deeplinkResolverApiParam);
    this.favoritesSynchronizerProvider = new com_calbelor_core_account_sync_api_CoreAccountDataSyncApi_favoritesSynchronizer(coreAccountDataSyncApiParam);
    // resourcesProvider and deviceInfoProvider are assigned here and on the next line so that both
    // are non-null when the prefetcher factory below captures them.
    this.resourcesProvider = new com_calbelor_app_ApplicationApi_resources(applicationApiParam);
    this.deviceInfoProvider = new com_calbelor_utils_di_CoreUtilsApi_deviceInfo(coreUtilsApiParam);
    // GatesLogosPrefetcher_Factory.create receives its providers in the order resources, device
    // info; DoubleCheck.provider wraps that factory so the prefetcher is built on the first get()
    // and reused afterwards, with double-checked locking so concurrent first calls still yield one
    // instance.
    this.gatesLogosPrefetcherProvider = DoubleCheck.provider(GatesLogosPrefetcher_Factory.create(resourcesProvider, deviceInfoProvider));
    this.lastKnownLocationProvider = new com_calbelor_core_location_CoreLocationApi_lastKnownLocationProvider(coreLocationApiParam);
    this.nearestLocationsProvider = new com_calbelor_core_location_CoreLocationApi_nearestLocationsProvider(coreLocationApiParam);
    this.profilePreferencesProvider = new com_calbelor_core_profile_CoreProfileApi_profilePreferences(coreProfileApiParam);
    this.rxSchedulersProvider = new com_calbelor_utils_di_CoreUtilsApi_rxSchedulers(coreUtilsApiParam);
    this.searchPreferencesProvider = new com_calbelor_sdk_CalbelorSdkApi_searchPreferences(calbelorSdkApiParam);
    // applicationProvider through searchAnaliticsDataProvider must be set before the notifier line
    // reads them, together with rxSchedulersProvider assigned above.
    this.applicationProvider = new com_calbelor_app_ApplicationApi_application(applicationApiParam);
    this.searchRepositoryProvider = new com_calbelor_sdk_CalbelorSdkApi_searchRepository(calbelorSdkApiParam);
    this.appForegroundStateProvider = new com_calbelor_utils_di_CoreUtilsApi_appForegroundStateProvider(coreUtilsApiParam);
    this.stringProvider = new com_calbelor_utils_di_CoreUtilsApi_stringProvider(coreUtilsApiParam);
    this.searchAnaliticsProvider = new com_calbelor_analytics_search_SearchAnalyticsApi_searchAnalitics(searchAnalyticsApiParam);
    this.searchAnaliticsDataProvider = new com_calbelor_analytics_search_SearchAnalyticsApi_searchAnaliticsData(searchAnalyticsApiParam);
    // SearchResultsNotifier_Factory.create takes seven providers in this order: application,
    // search repository, foreground state, strings, schedulers, search analytics, search analytics
    // data. As with the prefetcher, the notifier is built once per component on its first get().
    this.searchResultsNotifierProvider = DoubleCheck.provider(SearchResultsNotifier_Factory.create(applicationProvider, searchRepositoryProvider, appForegroundStateProvider, stringProvider, rxSchedulersProvider, searchAnaliticsProvider, searchAnaliticsDataProvider));
    // The delegate is scoped with DoubleCheck, so repeated calls to calbelorActivityDelegate() on
    // the same component return the same instance. This line must come after the gates prefetcher
    // and search notifier assignments, because it captures those fields when it runs, and a field
    // still null at that point would be passed as null. The argument order must match
    // CalbelorActivityDelegate_Factory.create exactly, and several arguments share nothing but
    // Provider as their type.
    this.calbelorActivityDelegateProvider = DoubleCheck.provider(CalbelorActivityDelegate_Factory.create(accountDataSynchronizerProvider, appAnalyticsProvider, appAnalyticsDataProvider, appAnalyticsInteractorProvider, appPreferencesProvider, appRouterProvider, buildInfoProvider, appsFlyerProvider, currencyRepositoryProvider, deeplinkResolverInteractorProvider, favoritesSynchronizerProvider, gatesLogosPrefetcherProvider, lastKnownLocationProvider, nearestLocationsProvider, profilePreferencesProvider, rxSchedulersProvider, searchPreferencesProvider, searchResultsNotifierProvider));
  }

  @Override
  public CalbelorActivityDelegate calbelorActivityDelegate() {
    // Goes through the memoized provider, so the first call builds the delegate and later calls on
    // the same component return it without rebuilding. If building it requests a value whose
    // dependency method returns null, the requesting wrapper throws a NullPointerException that
    // surfaces here.
    return calbelorActivityDelegateProvider.get();
  }

  /**
   * Entry point for building components: it holds no fields, and its create method is the only
   * place the private component constructor is called.
   */
  public static final class Factory implements CalbelorActivityDelegateComponent.Factory {
    private Factory() {
    }

    @Override
    public CalbelorActivityDelegateComponent create(AppAnalyticsApi appAnalyticsApi,
        ApplicationApi applicationApi, BaseAnalyticsApi baseAnalyticsApi,
        CoreAccountDataSyncApi coreAccountDataSyncApi, CoreLocationApi coreLocationApi,
        CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi,
        DeeplinkResolverApi deeplinkResolverApi, CalbelorSdkApi calbelorSdkApi,
        SearchAnalyticsApi searchAnalyticsApi) {
      // Every dependency is checked before any wiring, so a null argument fails here with a
      // NullPointerException rather than later inside a get(); the checks run in parameter order,
      // so with several nulls the first one listed is the one reported.
      Preconditions.checkNotNull(appAnalyticsApi);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(coreAccountDataSyncApi);
      Preconditions.checkNotNull(coreLocationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(deeplinkResolverApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(searchAnalyticsApi);
      // Each create call returns a distinct component with its own memoized prefetcher, notifier
      // and delegate, even when it is given the same dependency objects.
      return new DaggerCalbelorActivityDelegateComponent(appAnalyticsApi, applicationApi, baseAnalyticsApi, coreAccountDataSyncApi, coreLocationApi, coreProfileApi, coreUtilsApi, deeplinkResolverApi, calbelorSdkApi, searchAnalyticsApi);
    }
  }

  /**
   * Pass-through provider and the first of two wrappers over the same CoreAccountDataSyncApi: it
   * keeps the dependency it was given and calls the matching method again on every get(), with no
   * caching, so whether repeated calls yield one object or several is up to the dependency. Every
   * nested class that follows has this same shape, differing only in the dependency type and the
   * method called.
   */
  public static class com_calbelor_core_account_sync_api_CoreAccountDataSyncApi_accountDataSynchronizer implements Provider<AccountDataSynchronizer> {
    public final CoreAccountDataSyncApi coreAccountDataSyncApi;

    public com_calbelor_core_account_sync_api_CoreAccountDataSyncApi_accountDataSynchronizer(
        CoreAccountDataSyncApi coreAccountDataSyncApi) {
      this.coreAccountDataSyncApi = coreAccountDataSyncApi;
    }

    @Override
    public AccountDataSynchronizer get() {
      // A null from the dependency method becomes a NullPointerException carrying the fixed
      // message, so callers of get() never receive null.
      return Preconditions.checkNotNull(coreAccountDataSyncApi.accountDataSynchronizer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * First of three wrappers over the same AppAnalyticsApi object; its AppAnalytics goes only to
   * the delegate factory.
   */
  public static class com_calbelor_analytics_app_AppAnalyticsApi_appAnalytics implements Provider<AppAnalytics> {
    public final AppAnalyticsApi appAnalyticsApi;

    public com_calbelor_analytics_app_AppAnalyticsApi_appAnalytics(AppAnalyticsApi appAnalyticsApi) {
      this.appAnalyticsApi = appAnalyticsApi;
    }

    @Override
    public AppAnalytics get() {
      return Preconditions.checkNotNull(appAnalyticsApi.appAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Second AppAnalyticsApi wrapper; it calls appAnalyticsData() afresh on every get() and feeds
   * only the delegate factory.
   */
  public static class com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsData implements Provider<AppAnalyticsData> {
    public final AppAnalyticsApi appAnalyticsApi;

    public com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsData(AppAnalyticsApi appAnalyticsApi) {
      this.appAnalyticsApi = appAnalyticsApi;
    }

    @Override
    public AppAnalyticsData get() {
      return Preconditions.checkNotNull(appAnalyticsApi.appAnalyticsData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Third AppAnalyticsApi wrapper, for the interactor; like the other two, this component does not
   * memoize it.
   */
  public static class com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsInteractor implements Provider<AppAnalyticsInteractor> {
    public final AppAnalyticsApi appAnalyticsApi;

    public com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsInteractor(
        AppAnalyticsApi appAnalyticsApi) {
      this.appAnalyticsApi = appAnalyticsApi;
    }

    @Override
    public AppAnalyticsInteractor get() {
      return Preconditions.checkNotNull(appAnalyticsApi.appAnalyticsInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One of five wrappers holding the same ApplicationApi; this one feeds AppPreferences to the
   * delegate factory only.
   */
  public static class com_calbelor_app_ApplicationApi_appPreferences implements Provider<AppPreferences> {
    public final ApplicationApi applicationApi;

    public com_calbelor_app_ApplicationApi_appPreferences(ApplicationApi applicationApi) {
      this.applicationApi = applicationApi;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNull(applicationApi.appPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ApplicationApi wrapper whose AppRouter reaches only the delegate factory.
   */
  public static class com_calbelor_app_ApplicationApi_appRouter implements Provider<AppRouter> {
    public final ApplicationApi applicationApi;

    public com_calbelor_app_ApplicationApi_appRouter(ApplicationApi applicationApi) {
      this.applicationApi = applicationApi;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNull(applicationApi.appRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ApplicationApi wrapper for BuildInfo, also read only by the delegate factory.
   */
  public static class com_calbelor_app_ApplicationApi_buildInfo implements Provider<BuildInfo> {
    public final ApplicationApi applicationApi;

    public com_calbelor_app_ApplicationApi_buildInfo(ApplicationApi applicationApi) {
      this.applicationApi = applicationApi;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNull(applicationApi.buildInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The sole wrapper over BaseAnalyticsApi; its AppsFlyer object goes to the delegate factory.
   */
  public static class com_calbelor_analytics_BaseAnalyticsApi_appsFlyer implements Provider<AppsFlyer> {
    public final BaseAnalyticsApi baseAnalyticsApi;

    public com_calbelor_analytics_BaseAnalyticsApi_appsFlyer(BaseAnalyticsApi baseAnalyticsApi) {
      this.baseAnalyticsApi = baseAnalyticsApi;
    }

    @Override
    public AppsFlyer get() {
      return Preconditions.checkNotNull(baseAnalyticsApi.appsFlyer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One of three wrappers over the same CalbelorSdkApi; the currency repository is passed only to
   * the delegate factory.
   */
  public static class com_calbelor_sdk_CalbelorSdkApi_currencyRepository implements Provider<CurrencyRepository> {
    public final CalbelorSdkApi calbelorSdkApi;

    public com_calbelor_sdk_CalbelorSdkApi_currencyRepository(CalbelorSdkApi calbelorSdkApi) {
      this.calbelorSdkApi = calbelorSdkApi;
    }

    @Override
    public CurrencyRepository get() {
      return Preconditions.checkNotNull(calbelorSdkApi.currencyRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The sole wrapper over DeeplinkResolverApi, feeding the delegate factory.
   */
  public static class com_calbelor_deeplink_DeeplinkResolverApi_deeplinkResolverInteractor implements Provider<DeeplinkResolverInteractor> {
    public final DeeplinkResolverApi deeplinkResolverApi;

    public com_calbelor_deeplink_DeeplinkResolverApi_deeplinkResolverInteractor(
        DeeplinkResolverApi deeplinkResolverApi) {
      this.deeplinkResolverApi = deeplinkResolverApi;
    }

    @Override
    public DeeplinkResolverInteractor get() {
      return Preconditions.checkNotNull(deeplinkResolverApi.deeplinkResolverInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Second wrapper over CoreAccountDataSyncApi, alongside the account data one; both feed only the
   * delegate factory.
   */
  public static class com_calbelor_core_account_sync_api_CoreAccountDataSyncApi_favoritesSynchronizer implements Provider<FavoritesSynchronizer> {
    public final CoreAccountDataSyncApi coreAccountDataSyncApi;

    public com_calbelor_core_account_sync_api_CoreAccountDataSyncApi_favoritesSynchronizer(
        CoreAccountDataSyncApi coreAccountDataSyncApi) {
      this.coreAccountDataSyncApi = coreAccountDataSyncApi;
    }

    @Override
    public FavoritesSynchronizer get() {
      return Preconditions.checkNotNull(coreAccountDataSyncApi.favoritesSynchronizer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ApplicationApi wrapper whose Resources go only to the memoized prefetcher's factory.
   */
  public static class com_calbelor_app_ApplicationApi_resources implements Provider<Resources> {
    public final ApplicationApi applicationApi;

    public com_calbelor_app_ApplicationApi_resources(ApplicationApi applicationApi) {
      this.applicationApi = applicationApi;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(applicationApi.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One of four wrappers over the same CoreUtilsApi; DeviceInfo goes only to the prefetcher's
   * factory.
   */
  public static class com_calbelor_utils_di_CoreUtilsApi_deviceInfo implements Provider<DeviceInfo> {
    public final CoreUtilsApi coreUtilsApi;

    public com_calbelor_utils_di_CoreUtilsApi_deviceInfo(CoreUtilsApi coreUtilsApi) {
      this.coreUtilsApi = coreUtilsApi;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNull(coreUtilsApi.deviceInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One of two wrappers over CoreLocationApi; its value is passed to the delegate factory only.
   */
  public static class com_calbelor_core_location_CoreLocationApi_lastKnownLocationProvider implements Provider<LastKnownLocationProvider> {
    public final CoreLocationApi coreLocationApi;

    public com_calbelor_core_location_CoreLocationApi_lastKnownLocationProvider(
        CoreLocationApi coreLocationApi) {
      this.coreLocationApi = coreLocationApi;
    }

    @Override
    public LastKnownLocationProvider get() {
      return Preconditions.checkNotNull(coreLocationApi.lastKnownLocationProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Second CoreLocationApi wrapper, for the nearest-locations provider, read only by the delegate
   * factory.
   */
  public static class com_calbelor_core_location_CoreLocationApi_nearestLocationsProvider implements Provider<NearestLocationsProvider> {
    public final CoreLocationApi coreLocationApi;

    public com_calbelor_core_location_CoreLocationApi_nearestLocationsProvider(
        CoreLocationApi coreLocationApi) {
      this.coreLocationApi = coreLocationApi;
    }

    @Override
    public NearestLocationsProvider get() {
      return Preconditions.checkNotNull(coreLocationApi.nearestLocationsProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The sole wrapper over CoreProfileApi, supplying ProfilePreferences to the delegate factory.
   */
  public static class com_calbelor_core_profile_CoreProfileApi_profilePreferences implements Provider<ProfilePreferences> {
    public final CoreProfileApi coreProfileApi;

    public com_calbelor_core_profile_CoreProfileApi_profilePreferences(
        CoreProfileApi coreProfileApi) {
      this.coreProfileApi = coreProfileApi;
    }

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNull(coreProfileApi.profilePreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * CoreUtilsApi wrapper with two readers, the notifier factory and the delegate factory; because
   * this wrapper caches nothing, each get() asks coreUtilsApi again, and whether both consumers
   * end up holding one RxSchedulers object depends on that dependency's own behaviour.
   */
  public static class com_calbelor_utils_di_CoreUtilsApi_rxSchedulers implements Provider<RxSchedulers> {
    public final CoreUtilsApi coreUtilsApi;

    public com_calbelor_utils_di_CoreUtilsApi_rxSchedulers(CoreUtilsApi coreUtilsApi) {
      this.coreUtilsApi = coreUtilsApi;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * CalbelorSdkApi wrapper for SearchPreferences, read only by the delegate factory.
   */
  public static class com_calbelor_sdk_CalbelorSdkApi_searchPreferences implements Provider<SearchPreferences> {
    public final CalbelorSdkApi calbelorSdkApi;

    public com_calbelor_sdk_CalbelorSdkApi_searchPreferences(CalbelorSdkApi calbelorSdkApi) {
      this.calbelorSdkApi = calbelorSdkApi;
    }

    @Override
    public SearchPreferences get() {
      return Preconditions.checkNotNull(calbelorSdkApi.searchPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fifth ApplicationApi wrapper; the Application object goes only to the notifier factory.
   */
  public static class com_calbelor_app_ApplicationApi_application implements Provider<Application> {
    public final ApplicationApi applicationApi;

    public com_calbelor_app_ApplicationApi_application(ApplicationApi applicationApi) {
      this.applicationApi = applicationApi;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(applicationApi.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * CalbelorSdkApi wrapper whose SearchRepository goes only to the notifier factory, not to the
   * delegate factory.
   */
  public static class com_calbelor_sdk_CalbelorSdkApi_searchRepository implements Provider<SearchRepository> {
    public final CalbelorSdkApi calbelorSdkApi;

    public com_calbelor_sdk_CalbelorSdkApi_searchRepository(CalbelorSdkApi calbelorSdkApi) {
      this.calbelorSdkApi = calbelorSdkApi;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * CoreUtilsApi wrapper supplying foreground state to the notifier factory only.
   */
  public static class com_calbelor_utils_di_CoreUtilsApi_appForegroundStateProvider implements Provider<AppForegroundStateProvider> {
    public final CoreUtilsApi coreUtilsApi;

    public com_calbelor_utils_di_CoreUtilsApi_appForegroundStateProvider(CoreUtilsApi coreUtilsApi) {
      this.coreUtilsApi = coreUtilsApi;
    }

    @Override
    public AppForegroundStateProvider get() {
      return Preconditions.checkNotNull(coreUtilsApi.appForegroundStateProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * CoreUtilsApi wrapper supplying the StringProvider to the notifier factory only.
   */
  public static class com_calbelor_utils_di_CoreUtilsApi_stringProvider implements Provider<StringProvider> {
    public final CoreUtilsApi coreUtilsApi;

    public com_calbelor_utils_di_CoreUtilsApi_stringProvider(CoreUtilsApi coreUtilsApi) {
      this.coreUtilsApi = coreUtilsApi;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNull(coreUtilsApi.stringProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One of two wrappers over SearchAnalyticsApi; both feed only the notifier factory.
   */
  public static class com_calbelor_analytics_search_SearchAnalyticsApi_searchAnalitics implements Provider<SearchAnalytics> {
    public final SearchAnalyticsApi searchAnalyticsApi;

    public com_calbelor_analytics_search_SearchAnalyticsApi_searchAnalitics(
        SearchAnalyticsApi searchAnalyticsApi) {
      this.searchAnalyticsApi = searchAnalyticsApi;
    }

    @Override
    public SearchAnalytics get() {
      return Preconditions.checkNotNull(searchAnalyticsApi.searchAnalitics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Second SearchAnalyticsApi wrapper, for the search analytics data, also read only by the
   * notifier factory.
   */
  public static class com_calbelor_analytics_search_SearchAnalyticsApi_searchAnaliticsData implements Provider<SearchAnalyticsData> {
    public final SearchAnalyticsApi searchAnalyticsApi;

    public com_calbelor_analytics_search_SearchAnalyticsApi_searchAnaliticsData(
        SearchAnalyticsApi searchAnalyticsApi) {
      this.searchAnalyticsApi = searchAnalyticsApi;
    }

    @Override
    public SearchAnalyticsData get() {
      return Preconditions.checkNotNull(searchAnalyticsApi.searchAnaliticsData(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
