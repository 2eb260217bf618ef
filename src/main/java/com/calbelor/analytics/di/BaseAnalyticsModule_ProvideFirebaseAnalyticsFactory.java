/*
 * Dagger factory for FirebaseAnalytics. On each get it resolves the Application and the token
 * string and hands both to the module's provideFirebaseAnalytics, so the module method runs once
 * per get.
 */
package com.calbelor.analytics.di;

import android.app.Application;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BaseAnalyticsModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  public final BaseAnalyticsModule module;

  public final Provider<Application> appProvider;

  public final Provider<String> tokenProvider;

  /**
   * This only stores its arguments, and no provider is read before get, so building the factory
   * creates no dependency.
   */
  public BaseAnalyticsModule_ProvideFirebaseAnalyticsFactory(BaseAnalyticsModule module, Provider<Application> appProvider, Provider<String> tokenProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, appProvider.get(), tokenProvider.get());
  }

  public static BaseAnalyticsModule_ProvideFirebaseAnalyticsFactory create(BaseAnalyticsModule module, Provider<Application> appProvider, Provider<String> tokenProvider) {
    return new BaseAnalyticsModule_ProvideFirebaseAnalyticsFactory(module, appProvider, tokenProvider);
  }

  /**
   * Returns the module's result unchanged unless it is null; a null throws NullPointerException
   * with the message below.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(BaseAnalyticsModule instance, Application app, String token) {
    return Preconditions.checkNotNull(instance.provideFirebaseAnalytics(app, token), "Cannot return null from a non-@Nullable @Provides method");
  }
}
