/*
 * Supplies a DefaultRegionProvider built by the held AppModule from four dependencies: app
 * preferences, build info, a RegionProvider and the remote-config repository. Each dependency
 * comes from its own Provider and is resolved only when get runs, so building the factory builds
 * none of them. The constructor and create take the providers in the same order in which their
 * values are later passed to the module.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.locale.RegionProvider;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.locale.provider.DefaultRegionProvider;
import ru.cyvatix.utils.AppBuildInfo;

public final class AppModule_ProvideDefaultRegionProviderFactory implements Factory<DefaultRegionProvider> {
  public final AppModule module;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  /**
   * Input of type RegionProvider, a separate type from the DefaultRegionProvider this factory
   * yields.
   */
  public final Provider<RegionProvider> regionProvider;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public AppModule_ProvideDefaultRegionProviderFactory(AppModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppBuildInfo> buildInfoProvider,
      Provider<RegionProvider> regionProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.regionProvider = regionProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  /**
   * The four providers are resolved left to right, in argument order, before the module runs; if
   * any of those get calls throws, the module is not called.
   */
  @Override
  public DefaultRegionProvider get() {
    return provideDefaultRegionProvider(module, appPreferencesProvider.get(), buildInfoProvider.get(), regionProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static AppModule_ProvideDefaultRegionProviderFactory create(AppModule module,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppBuildInfo> buildInfoProvider,
      Provider<RegionProvider> regionProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new AppModule_ProvideDefaultRegionProviderFactory(module, appPreferencesProvider, buildInfoProvider, regionProvider, remoteConfigRepositoryProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException.
   */
  public static DefaultRegionProvider provideDefaultRegionProvider(AppModule instance,
      AppPreferences appPreferences, AppBuildInfo buildInfo, RegionProvider regionProvider,
      AsRemoteConfigRepository remoteConfigRepository) {
    return Preconditions.checkNotNull(instance.provideDefaultRegionProvider(appPreferences, buildInfo, regionProvider, remoteConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
