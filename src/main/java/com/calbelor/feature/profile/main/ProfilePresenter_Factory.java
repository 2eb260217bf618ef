/*
 * Builds ProfilePresenter instances for Dagger by keeping eighteen providers and resolving them
 * only when a presenter is requested. The constructor or create stores the providers. Each get()
 * call pulls one value from every provider and passes them to newInstance, which calls the
 * ProfilePresenter constructor. All three paths match arguments by position. A change to the
 * presenter's constructor must therefore be repeated in the fields, the constructor, get, create
 * and newInstance, in the same order.
 */
package com.calbelor.feature.profile.main;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.core.auth.feature.AuthFeatureAvailability;
import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.core.developer.feature.DeveloperFeatureAvailability;
import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.feature.profile.di.ProfileFeatureComponent;
import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  /**
   * Nothing in this type tells this String apart from any other String binding, so the component
   * that calls create decides which value arrives here.
   */
  public final Provider<String> appVersionProvider;

  /**
   * Supplies a boxed Integer, but newInstance takes an int, so a null from this provider throws
   * NullPointerException during unboxing inside get().
   */
  public final Provider<Integer> appVersionCodeProvider;

  public final Provider<ProfileFeatureComponent> featureComponentProvider;

  public final Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  public final Provider<AuthFeatureAvailability> authFeatureAvailabilityProvider;

  public final Provider<AuthProcessor> authProcessorProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<DeveloperFeatureAvailability> developerFeatureAvailabilityProvider;

  public final Provider<FeedbackEmailComposer> emailComposerProvider;

  /**
   * Has the same type as profileExternalNavigatorProvider, so the compiler cannot catch a swap of
   * the two. The tenth argument of every call chain here is externalNavigator and the eleventh is
   * profileExternalNavigator.
   */
  public final Provider<ProfileFeatureExternalNavigator> externalNavigatorProvider;

  /**
   * Must stay right after externalNavigatorProvider in the constructor, create, get and
   * newInstance, because only its position sets which ProfilePresenter parameter it fills.
   */
  public final Provider<ProfileFeatureExternalNavigator> profileExternalNavigatorProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider;

  public final Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<AppRouter> routerProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<StringProvider> stringProvider;

  /**
   * Only stores the providers, with no null checks and no get() calls. A provider that cannot
   * produce its value fails on the first get() of this factory, not here.
   */
  public ProfilePresenter_Factory(Provider<String> appVersionProvider,
      Provider<Integer> appVersionCodeProvider,
      Provider<ProfileFeatureComponent> featureComponentProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider,
      Provider<AuthFeatureAvailability> authFeatureAvailabilityProvider,
      Provider<AuthProcessor> authProcessorProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<DeveloperFeatureAvailability> developerFeatureAvailabilityProvider,
      Provider<FeedbackEmailComposer> emailComposerProvider,
      Provider<ProfileFeatureExternalNavigator> externalNavigatorProvider,
      Provider<ProfileFeatureExternalNavigator> profileExternalNavigatorProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider,
      Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AppRouter> routerProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<StringProvider> stringProvider) {
    this.appVersionProvider = appVersionProvider;
    this.appVersionCodeProvider = appVersionCodeProvider;
    this.featureComponentProvider = featureComponentProvider;
    this.analyticsPreferencesProvider = analyticsPreferencesProvider;
    this.authFeatureAvailabilityProvider = authFeatureAvailabilityProvider;
    this.authProcessorProvider = authProcessorProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.developerFeatureAvailabilityProvider = developerFeatureAvailabilityProvider;
    this.emailComposerProvider = emailComposerProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.profileExternalNavigatorProvider = profileExternalNavigatorProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rateUsConditionsTrackerProvider = rateUsConditionsTrackerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.routerProvider = routerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Each call invokes every provider exactly once, left to right in parameter order, and builds a
   * new ProfilePresenter. Whether two presenters share a dependency depends on what that provider
   * returns on repeated calls. If a provider throws, the providers after it are not called and no
   * presenter is built.
   */
  @Override
  public ProfilePresenter get() {
    return newInstance(appVersionProvider.get(), appVersionCodeProvider.get(), featureComponentProvider.get(), analyticsPreferencesProvider.get(), authFeatureAvailabilityProvider.get(), authProcessorProvider.get(), buildInfoProvider.get(), developerFeatureAvailabilityProvider.get(), emailComposerProvider.get(), externalNavigatorProvider.get(), profileExternalNavigatorProvider.get(), profilePreferencesProvider.get(), rateUsConditionsTrackerProvider.get(), remoteConfigRepositoryProvider.get(), routerProvider.get(), searchRepositoryProvider.get(), rxSchedulersProvider.get(), stringProvider.get());
  }

  /**
   * Static twin of the constructor that takes the same eighteen providers in the same order, so
   * callers need not use new on the factory.
   */
  public static ProfilePresenter_Factory create(Provider<String> appVersionProvider,
      Provider<Integer> appVersionCodeProvider,
      Provider<ProfileFeatureComponent> featureComponentProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider,
      Provider<AuthFeatureAvailability> authFeatureAvailabilityProvider,
      Provider<AuthProcessor> authProcessorProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<DeveloperFeatureAvailability> developerFeatureAvailabilityProvider,
      Provider<FeedbackEmailComposer> emailComposerProvider,
      Provider<ProfileFeatureExternalNavigator> externalNavigatorProvider,
      Provider<ProfileFeatureExternalNavigator> profileExternalNavigatorProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider,
      Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AppRouter> routerProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<StringProvider> stringProvider) {
    // Forwards the providers unchanged and in the order received. Reordering here would silently
    // cross the two navigator providers, because they share a type.
    return new ProfilePresenter_Factory(appVersionProvider, appVersionCodeProvider, featureComponentProvider, analyticsPreferencesProvider, authFeatureAvailabilityProvider, authProcessorProvider, buildInfoProvider, developerFeatureAvailabilityProvider, emailComposerProvider, externalNavigatorProvider, profileExternalNavigatorProvider, profilePreferencesProvider, rateUsConditionsTrackerProvider, remoteConfigRepositoryProvider, routerProvider, searchRepositoryProvider, rxSchedulersProvider, stringProvider);
  }

  /**
   * Builds a presenter from values the caller has already resolved, bypassing the providers.
   * appVersionCode is a primitive here, so the caller handles any null before calling.
   */
  public static ProfilePresenter newInstance(String appVersion, int appVersionCode,
      ProfileFeatureComponent featureComponent, AnalyticsPreferences analyticsPreferences,
      AuthFeatureAvailability authFeatureAvailability, AuthProcessor authProcessor,
      BuildInfo buildInfo, DeveloperFeatureAvailability developerFeatureAvailability,
      FeedbackEmailComposer emailComposer,
      ProfileFeatureExternalNavigator externalNavigator,
      ProfileFeatureExternalNavigator profileExternalNavigator,
      ProfilePreferences profilePreferences, RateUsConditionsTracker rateUsConditionsTracker,
      HlRemoteConfigRepository remoteConfigRepository, AppRouter router,
      SearchRepository searchRepository, RxSchedulers rxSchedulers,
      StringProvider stringProvider) {
    // Passes every argument straight to the ProfilePresenter constructor in the order received, so
    // this parameter list must mirror that constructor exactly.
    return new ProfilePresenter(appVersion, appVersionCode, featureComponent, analyticsPreferences, authFeatureAvailability, authProcessor, buildInfo, developerFeatureAvailability, emailComposer, externalNavigator, profileExternalNavigator, profilePreferences, rateUsConditionsTracker, remoteConfigRepository, router, searchRepository, rxSchedulers, stringProvider);
  }
}
