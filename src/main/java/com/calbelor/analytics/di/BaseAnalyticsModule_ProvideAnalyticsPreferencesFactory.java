/*
 * Dagger factory for AnalyticsPreferences. get takes the Application from appProvider at call time
 * and passes it to the module's provideAnalyticsPreferences. Nothing is cached here, so the module
 * runs on every get.
 */
package com.calbelor.analytics.di;

import android.app.Application;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BaseAnalyticsModule_ProvideAnalyticsPreferencesFactory implements Factory<AnalyticsPreferences> {
  public final BaseAnalyticsModule module;

  public final Provider<Application> appProvider;

  /**
   * Like create, this only stores the module and the provider; nothing is resolved until get is
   * called.
   */
  public BaseAnalyticsModule_ProvideAnalyticsPreferencesFactory(BaseAnalyticsModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AnalyticsPreferences get() {
    return provideAnalyticsPreferences(module, appProvider.get());
  }

  public static BaseAnalyticsModule_ProvideAnalyticsPreferencesFactory create(BaseAnalyticsModule module, Provider<Application> appProvider) {
    return new BaseAnalyticsModule_ProvideAnalyticsPreferencesFactory(module, appProvider);
  }

  /**
   * A null from the module method ends in NullPointerException carrying the message below.
   */
  public static AnalyticsPreferences provideAnalyticsPreferences(BaseAnalyticsModule instance, Application app) {
    return Preconditions.checkNotNull(instance.provideAnalyticsPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
