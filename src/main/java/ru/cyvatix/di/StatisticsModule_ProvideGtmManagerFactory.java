/*
 * Supplies GtmManager from StatisticsModule.provideGtmManager. The factory needs three inputs: the
 * Application, AppPreferences and AppBuildInfo. Each comes from its own provider, and all are
 * handed to the module method in that order. The factory keeps no instance of its own, so whether
 * the same GtmManager comes back depends on how this factory is wrapped.
 */
package ru.cyvatix.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.analytics.GtmManager;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.utils.AppBuildInfo;

public final class StatisticsModule_ProvideGtmManagerFactory implements Factory<GtmManager> {
  private final StatisticsModule module;

  /**
   * These three providers are stored unresolved. Nothing is read from them until get() runs, so
   * building the factory does not build the preferences or the build info.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<AppPreferences> provideAppPreferencesProvider;
  private final Provider<AppBuildInfo> buildInfoProvider;

  public StatisticsModule_ProvideGtmManagerFactory(StatisticsModule module, Provider<Application> applicationProvider, Provider<AppPreferences> provideAppPreferencesProvider, Provider<AppBuildInfo> buildInfoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.provideAppPreferencesProvider = provideAppPreferencesProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public GtmManager get() {
    // The providers are read left to right on each call (application, preferences, build info),
    // and the results go straight to the static method.
    return provideGtmManager(module, applicationProvider.get(), provideAppPreferencesProvider.get(), buildInfoProvider.get());
  }

  public static StatisticsModule_ProvideGtmManagerFactory create(StatisticsModule module, Provider<Application> applicationProvider, Provider<AppPreferences> provideAppPreferencesProvider, Provider<AppBuildInfo> buildInfoProvider) {
    return new StatisticsModule_ProvideGtmManagerFactory(module, applicationProvider, provideAppPreferencesProvider, buildInfoProvider);
  }

  /**
   * A null from the module's provideGtmManager throws NullPointerException with the message below.
   */
  public static GtmManager provideGtmManager(StatisticsModule instance, Application application, AppPreferences provideAppPreferences, AppBuildInfo buildInfo) {
    return Preconditions.checkNotNull(instance.provideGtmManager(application, provideAppPreferences, buildInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
