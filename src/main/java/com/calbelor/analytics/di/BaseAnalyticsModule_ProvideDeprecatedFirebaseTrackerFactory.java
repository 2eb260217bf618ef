/*
 * Dagger factory for the FirebaseTracker that the module's provideDeprecatedFirebaseTracker builds
 * from a FirebaseAnalytics instance and a token string. Both providers are read on each get,
 * analytics first and then the token, and the module method runs every time with the values they
 * return.
 */
package com.calbelor.analytics.di;

import com.calbelor.analytics.network.FirebaseTracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BaseAnalyticsModule_ProvideDeprecatedFirebaseTrackerFactory implements Factory<FirebaseTracker> {
  public final BaseAnalyticsModule module;

  public final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * A plain Provider<String>, so the token is whatever the caller of create or of the constructor
   * hands in.
   */
  public final Provider<String> tokenProvider;

  public BaseAnalyticsModule_ProvideDeprecatedFirebaseTrackerFactory(BaseAnalyticsModule module, Provider<FirebaseAnalytics> analyticsProvider, Provider<String> tokenProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public FirebaseTracker get() {
    return provideDeprecatedFirebaseTracker(module, analyticsProvider.get(), tokenProvider.get());
  }

  public static BaseAnalyticsModule_ProvideDeprecatedFirebaseTrackerFactory create(BaseAnalyticsModule module, Provider<FirebaseAnalytics> analyticsProvider, Provider<String> tokenProvider) {
    return new BaseAnalyticsModule_ProvideDeprecatedFirebaseTrackerFactory(module, analyticsProvider, tokenProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException with the message below.
   */
  public static FirebaseTracker provideDeprecatedFirebaseTracker(BaseAnalyticsModule instance, FirebaseAnalytics analytics, String token) {
    return Preconditions.checkNotNull(instance.provideDeprecatedFirebaseTracker(analytics, token), "Cannot return null from a non-@Nullable @Provides method");
  }
}
