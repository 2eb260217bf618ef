/*
 * Creates AccountInfoPresenter instances from eleven providers covering the account API,
 * authentication, the application, routing, build info, outside navigation, feedback email,
 * profile preferences, schedulers, strings and analytics. The constructor or the static create
 * stores the providers, and get pulls one value from each and passes them to newInstance, which
 * calls the presenter constructor. Nothing is cached here, so each get builds a new presenter and
 * asks every provider again. Whether those providers return shared objects depends on how they
 * were built.
 */
package com.calbelor.feature.profile.account;

import android.app.Application;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.api.AccountApi;
import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.feature.profile.analytics.ProfileAnalytics;
import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfoPresenter_Factory implements Factory<AccountInfoPresenter> {
  /**
   * The eleven fields follow the constructor's parameter order. get passes values to newInstance
   * in that same order, and newInstance passes them on to the presenter in that order too.
   */
  public final Provider<AccountApi> accountApiProvider;

  public final Provider<AuthProcessor> authProcessorProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<ProfileFeatureExternalNavigator> externalNavigatorProvider;

  public final Provider<FeedbackEmailComposer> emailComposerProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ProfileAnalytics> profileAnalyticsProvider;

  /**
   * Only stores each provider, with no null checks and no calls to get, so no dependency is built
   * until get runs.
   */
  public AccountInfoPresenter_Factory(Provider<AccountApi> accountApiProvider,
      Provider<AuthProcessor> authProcessorProvider, Provider<Application> applicationProvider,
      Provider<AppRouter> appRouterProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<ProfileFeatureExternalNavigator> externalNavigatorProvider,
      Provider<FeedbackEmailComposer> emailComposerProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<StringProvider> stringProvider,
      Provider<ProfileAnalytics> profileAnalyticsProvider) {
    this.accountApiProvider = accountApiProvider;
    this.authProcessorProvider = authProcessorProvider;
    this.applicationProvider = applicationProvider;
    this.appRouterProvider = appRouterProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.emailComposerProvider = emailComposerProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.stringProvider = stringProvider;
    this.profileAnalyticsProvider = profileAnalyticsProvider;
  }

  @Override
  public AccountInfoPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in field order. If any
    // provider throws, the presenter is not built and the providers after it are not called.
    return newInstance(accountApiProvider.get(), authProcessorProvider.get(), applicationProvider.get(), appRouterProvider.get(), buildInfoProvider.get(), externalNavigatorProvider.get(), emailComposerProvider.get(), profilePreferencesProvider.get(), rxSchedulersProvider.get(), stringProvider.get(), profileAnalyticsProvider.get());
  }

  /**
   * Static shorthand for the constructor with the same eleven parameters in the same order.
   */
  public static AccountInfoPresenter_Factory create(Provider<AccountApi> accountApiProvider,
      Provider<AuthProcessor> authProcessorProvider, Provider<Application> applicationProvider,
      Provider<AppRouter> appRouterProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<ProfileFeatureExternalNavigator> externalNavigatorProvider,
      Provider<FeedbackEmailComposer> emailComposerProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<StringProvider> stringProvider,
      Provider<ProfileAnalytics> profileAnalyticsProvider) {
    return new AccountInfoPresenter_Factory(accountApiProvider, authProcessorProvider, applicationProvider, appRouterProvider, buildInfoProvider, externalNavigatorProvider, emailComposerProvider, profilePreferencesProvider, rxSchedulersProvider, stringProvider, profileAnalyticsProvider);
  }

  /**
   * Builds a presenter straight from values the caller already holds, without going through any
   * provider.
   */
  public static AccountInfoPresenter newInstance(AccountApi accountApi,
      AuthProcessor authProcessor, Application application, AppRouter appRouter,
      BuildInfo buildInfo, ProfileFeatureExternalNavigator externalNavigator,
      FeedbackEmailComposer emailComposer, ProfilePreferences profilePreferences,
      RxSchedulers rxSchedulers, StringProvider stringProvider,
      ProfileAnalytics profileAnalytics) {
    return new AccountInfoPresenter(accountApi, authProcessor, application, appRouter, buildInfo, externalNavigator, emailComposer, profilePreferences, rxSchedulers, stringProvider, profileAnalytics);
  }
}
