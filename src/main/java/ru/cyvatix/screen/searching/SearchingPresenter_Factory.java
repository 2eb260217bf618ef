/*
 * Supplies SearchingPresenter instances to Dagger from seventeen javax.inject providers, one for
 * each constructor parameter. Four of the provided types, RateInteractor, SearchingInteractor,
 * SearchingRouter and SearchingStatsInteractor, are built by the other factories in this package,
 * so resolving a presenter in get() can run those factories' get() methods in turn. The
 * constructor and create() only store providers. get() resolves all of them, and newInstance()
 * calls the SearchingPresenter constructor, with one parameter order shared by every member.
 */
package ru.cyvatix.screen.searching;

import cyvatix.common.performance.PerformanceTracker;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.network.NetworkErrorStringComposer;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor;
import ru.cyvatix.screen.faq.SupportRouter;
import ru.cyvatix.screen.information.rate.AppRateRouter;
import ru.cyvatix.screen.searching.suggestions.apprate.AppRateSuggestionInteractor;
import ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * As a dagger.internal.Factory it is also a Provider<SearchingPresenter>, and it holds no cached
 * instance, so each get() builds a new presenter.
 */
public final class SearchingPresenter_Factory implements Factory<SearchingPresenter> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<NetworkErrorStringComposer> errorStringComposerProvider;

  /**
   * Named eventBusProvider but typed Provider<BusProvider>; get() unwraps it once to obtain the
   * BusProvider that the presenter receives as eventBus.
   */
  public final Provider<BusProvider> eventBusProvider;

  public final Provider<RateInteractor> rateInteractorProvider;

  public final Provider<SearchingInteractor> searchingInteractorProvider;

  public final Provider<SearchingRouter> searchingRouterProvider;

  /**
   * RateInteractor's factory also takes a SearchingStatsInteractor. Whether the presenter and its
   * RateInteractor share one instance depends on how that binding is scoped, not on this class.
   */
  public final Provider<SearchingStatsInteractor> searchingStatsInteractorProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public final Provider<PerformanceTracker> performanceTrackerProvider;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<SupportRouter> supportRouterProvider;

  public final Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider;

  public final Provider<AppRateSuggestionInteractor> appRateSuggestionInteractorProvider;

  public final Provider<AppRateRouter> appRateRouterProvider;

  /**
   * Typed Provider<PresentationSupportContactsProvider>; the unwrapped value keeps the name
   * supportContactsProvider when it is passed to newInstance().
   */
  public final Provider<PresentationSupportContactsProvider> supportContactsProvider;

  /**
   * Only assigns the fields, so no dependency is built until get() is called.
   */
  public SearchingPresenter_Factory(Provider<AppPreferences> appPreferencesProvider, Provider<NetworkErrorStringComposer> errorStringComposerProvider, Provider<BusProvider> eventBusProvider, Provider<RateInteractor> rateInteractorProvider, Provider<SearchingInteractor> searchingInteractorProvider, Provider<SearchingRouter> searchingRouterProvider, Provider<SearchingStatsInteractor> searchingStatsInteractorProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<AppBuildInfo> buildInfoProvider, Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider, Provider<PerformanceTracker> performanceTrackerProvider, Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider, Provider<SupportRouter> supportRouterProvider, Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider, Provider<AppRateSuggestionInteractor> appRateSuggestionInteractorProvider, Provider<AppRateRouter> appRateRouterProvider, Provider<PresentationSupportContactsProvider> supportContactsProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.errorStringComposerProvider = errorStringComposerProvider;
    this.eventBusProvider = eventBusProvider;
    this.rateInteractorProvider = rateInteractorProvider;
    this.searchingInteractorProvider = searchingInteractorProvider;
    this.searchingRouterProvider = searchingRouterProvider;
    this.searchingStatsInteractorProvider = searchingStatsInteractorProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.supportRouterProvider = supportRouterProvider;
    this.subscriptionAvailabilityInteractorProvider = subscriptionAvailabilityInteractorProvider;
    this.appRateSuggestionInteractorProvider = appRateSuggestionInteractorProvider;
    this.appRateRouterProvider = appRateRouterProvider;
    this.supportContactsProvider = supportContactsProvider;
  }

  @Override
  public SearchingPresenter get() {
    // Resolves the seventeen providers left to right in constructor order, so a provider that
    // builds a RateInteractor or SearchingInteractor does that work before the later providers
    // run. If one of them throws, the remaining providers are not called and no presenter is
    // created.
    return newInstance(appPreferencesProvider.get(), errorStringComposerProvider.get(), eventBusProvider.get(), rateInteractorProvider.get(), searchingInteractorProvider.get(), searchingRouterProvider.get(), searchingStatsInteractorProvider.get(), searchParamsRepositoryProvider.get(), buildInfoProvider.get(), featureFlagsRepositoryProvider.get(), performanceTrackerProvider.get(), remoteConfigRepositoryProvider.get(), supportRouterProvider.get(), subscriptionAvailabilityInteractorProvider.get(), appRateSuggestionInteractorProvider.get(), appRateRouterProvider.get(), supportContactsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seventeen providers in the same order.
   */
  public static SearchingPresenter_Factory create(Provider<AppPreferences> appPreferencesProvider, Provider<NetworkErrorStringComposer> errorStringComposerProvider, Provider<BusProvider> eventBusProvider, Provider<RateInteractor> rateInteractorProvider, Provider<SearchingInteractor> searchingInteractorProvider, Provider<SearchingRouter> searchingRouterProvider, Provider<SearchingStatsInteractor> searchingStatsInteractorProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<AppBuildInfo> buildInfoProvider, Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider, Provider<PerformanceTracker> performanceTrackerProvider, Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider, Provider<SupportRouter> supportRouterProvider, Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider, Provider<AppRateSuggestionInteractor> appRateSuggestionInteractorProvider, Provider<AppRateRouter> appRateRouterProvider, Provider<PresentationSupportContactsProvider> supportContactsProvider) {
    return new SearchingPresenter_Factory(appPreferencesProvider, errorStringComposerProvider, eventBusProvider, rateInteractorProvider, searchingInteractorProvider, searchingRouterProvider, searchingStatsInteractorProvider, searchParamsRepositoryProvider, buildInfoProvider, featureFlagsRepositoryProvider, performanceTrackerProvider, remoteConfigRepositoryProvider, supportRouterProvider, subscriptionAvailabilityInteractorProvider, appRateSuggestionInteractorProvider, appRateRouterProvider, supportContactsProvider);
  }

  /**
   * Direct construction path for callers that already hold the objects. Every parameter type
   * differs, so a misordered argument list fails to compile. A new SearchingPresenter constructor
   * parameter must still be added here and in get(), create(), the constructor and a new field.
   */
  public static SearchingPresenter newInstance(AppPreferences appPreferences, NetworkErrorStringComposer errorStringComposer, BusProvider eventBus, RateInteractor rateInteractor, SearchingInteractor searchingInteractor, SearchingRouter searchingRouter, SearchingStatsInteractor searchingStatsInteractor, SearchParamsRepository searchParamsRepository, AppBuildInfo buildInfo, FeatureFlagsRepository featureFlagsRepository, PerformanceTracker performanceTracker, AsRemoteConfigRepository remoteConfigRepository, SupportRouter supportRouter, SubscriptionAvailabilityInteractor subscriptionAvailabilityInteractor, AppRateSuggestionInteractor appRateSuggestionInteractor, AppRateRouter appRateRouter, PresentationSupportContactsProvider supportContactsProvider) {
    return new SearchingPresenter(appPreferences, errorStringComposer, eventBus, rateInteractor, searchingInteractor, searchingRouter, searchingStatsInteractor, searchParamsRepository, buildInfo, featureFlagsRepository, performanceTracker, remoteConfigRepository, supportRouter, subscriptionAvailabilityInteractor, appRateSuggestionInteractor, appRateRouter, supportContactsProvider);
  }
}
