/*
 * Turns BaseAnalyticsModule.provideAbTestLocalConfig into a Factory. get() resolves the
 * application and build info providers at call time and passes both to the module method. A null
 * result is rejected with NullPointerException. The static create() builds the factory, and
 * provideAbTestLocalConfig() runs the provision directly without any providers.
 */
package com.calbelor.analytics.di;

import android.app.Application;

import com.ixdelia.utils.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestLocalConfig;

public final class BaseAnalyticsModule_ProvideAbTestLocalConfigFactory implements Factory<AbTestLocalConfig> {
  public final BaseAnalyticsModule module;

  public final Provider<Application> appProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public BaseAnalyticsModule_ProvideAbTestLocalConfigFactory(BaseAnalyticsModule module,
      Provider<Application> appProvider, Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  /**
   * Nothing is cached here. Every get() produces a new config unless the caller wraps this factory
   * in a scoping provider such as DoubleCheck.
   */
  @Override
  public AbTestLocalConfig get() {
    return provideAbTestLocalConfig(module, appProvider.get(), buildInfoProvider.get());
  }

  public static BaseAnalyticsModule_ProvideAbTestLocalConfigFactory create(BaseAnalyticsModule module,
      Provider<Application> appProvider, Provider<BuildInfo> buildInfoProvider) {
    return new BaseAnalyticsModule_ProvideAbTestLocalConfigFactory(module, appProvider, buildInfoProvider);
  }

  public static AbTestLocalConfig provideAbTestLocalConfig(BaseAnalyticsModule instance,
      Application app, BuildInfo buildInfo) {
    return Preconditions.checkNotNull(instance.provideAbTestLocalConfig(app, buildInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
