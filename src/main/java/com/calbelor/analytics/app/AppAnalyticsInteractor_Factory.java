/*
 * Creates AppAnalyticsInteractor objects from ten providers. get() takes one value from each
 * provider, in field order, and passes them to newInstance(), which invokes the constructor.
 * create() is a static equivalent of the constructor. The factory keeps no state beyond the
 * provider references it is given.
 */
package com.calbelor.analytics.app;

import android.app.Application;

import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.ixdelia.core.dynamiclinks.DynamicLinks;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAnalyticsInteractor_Factory implements Factory<AppAnalyticsInteractor> {
  public final Provider<Application> applicationProvider;

  public final Provider<AppAnalyticsData> analyticsDataProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  public final Provider<DynamicLinks> dynamicLinksProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  /**
   * Both this field and tokenProvider have type Provider<String>. The compiler therefore cannot
   * detect if the two are swapped, so their positions in the constructor, create(), get() and
   * newInstance() must stay aligned.
   */
  public final Provider<String> appVersionProvider;

  public final Provider<String> tokenProvider;

  /**
   * Providers are stored without null checks. A null one only fails later, when get() dereferences
   * it.
   */
  public AppAnalyticsInteractor_Factory(Provider<Application> applicationProvider,
      Provider<AppAnalyticsData> analyticsDataProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider,
      Provider<DynamicLinks> dynamicLinksProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<String> appVersionProvider, Provider<String> tokenProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsDataProvider = analyticsDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.analyticsPreferencesProvider = analyticsPreferencesProvider;
    this.dynamicLinksProvider = dynamicLinksProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.appVersionProvider = appVersionProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public AppAnalyticsInteractor get() {
    // appVersionProvider.get() is the ninth argument and tokenProvider.get() the tenth, which
    // matches the appVersion and token parameters of newInstance(). Both are Strings, so swapping
    // them would still compile.
    return newInstance(applicationProvider.get(), analyticsDataProvider.get(), analyticsProvider.get(), appPreferencesProvider.get(), profilePreferencesProvider.get(), analyticsPreferencesProvider.get(), dynamicLinksProvider.get(), buildInfoProvider.get(), appVersionProvider.get(), tokenProvider.get());
  }

  public static AppAnalyticsInteractor_Factory create(Provider<Application> applicationProvider,
      Provider<AppAnalyticsData> analyticsDataProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider,
      Provider<DynamicLinks> dynamicLinksProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<String> appVersionProvider, Provider<String> tokenProvider) {
    return new AppAnalyticsInteractor_Factory(applicationProvider, analyticsDataProvider, analyticsProvider, appPreferencesProvider, profilePreferencesProvider, analyticsPreferencesProvider, dynamicLinksProvider, buildInfoProvider, appVersionProvider, tokenProvider);
  }

  /**
   * Bypasses the providers when the caller already holds the values. appVersion and token are
   * passed positionally, so which String goes where depends only on argument order.
   */
  public static AppAnalyticsInteractor newInstance(Application application,
      AppAnalyticsData analyticsData, AppAnalytics analytics, AppPreferences appPreferences,
      ProfilePreferences profilePreferences, AnalyticsPreferences analyticsPreferences,
      DynamicLinks dynamicLinks, BuildInfo buildInfo, String appVersion, String token) {
    return new AppAnalyticsInteractor(application, analyticsData, analytics, appPreferences, profilePreferences, analyticsPreferences, dynamicLinks, buildInfo, appVersion, token);
  }
}
