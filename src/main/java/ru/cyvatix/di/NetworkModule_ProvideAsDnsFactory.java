/*
 * Supplies an AsDns by handing the remote config repository, statistics tracker and user
 * identification prefs to NetworkModule.provideAsDns. The providers are only stored at
 * construction and queried when get() runs, so creating the factory builds none of the
 * dependencies. Each get() calls the module method anew; this factory keeps no instance between
 * calls.
 */
package ru.cyvatix.di;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.api.AsDns;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;

public final class NetworkModule_ProvideAsDnsFactory implements Factory<AsDns> {
  public final NetworkModule module;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public final Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  public NetworkModule_ProvideAsDnsFactory(NetworkModule module,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider) {
    this.module = module;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
  }

  @Override
  public AsDns get() {
    // Dependencies are resolved per call in argument order. If a provider returns a fresh object
    // each time, each AsDns built here gets its own instance of it.
    return provideAsDns(module, remoteConfigRepositoryProvider.get(), statisticsTrackerProvider.get(), userIdentificationPrefsProvider.get());
  }

  public static NetworkModule_ProvideAsDnsFactory create(NetworkModule module,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider) {
    return new NetworkModule_ProvideAsDnsFactory(module, remoteConfigRepositoryProvider, statisticsTrackerProvider, userIdentificationPrefsProvider);
  }

  public static AsDns provideAsDns(NetworkModule instance,
      AsRemoteConfigRepository remoteConfigRepository, StatisticsTracker statisticsTracker,
      UserIdentificationPrefs userIdentificationPrefs) {
    // A null from provideAsDns is turned into a NullPointerException with this message at the
    // point of supply, rather than surfacing later where the AsDns is used.
    return Preconditions.checkNotNull(instance.provideAsDns(remoteConfigRepository, statisticsTracker, userIdentificationPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
