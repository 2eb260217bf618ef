/*
 * Builds an AbTestRepository by passing the local A/B-test config, the RemoteConfig and a
 * StatisticsTracker to RemoteConfigModule.provideAbTestsRepository. The static
 * provideAbTestsRepository does the work, get() only feeds it fresh values from the providers, and
 * create() just wraps the constructor.
 */
package ru.cyvatix.remoteConfig;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.ixdelia.core.remoteconfig.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestLocalConfig;
import ru.cyvatix.abtests.AbTestRepository;

public final class RemoteConfigModule_ProvideAbTestsRepositoryFactory implements Factory<AbTestRepository> {
  public final RemoteConfigModule module;

  public final Provider<AbTestLocalConfig> localConfigProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public RemoteConfigModule_ProvideAbTestsRepositoryFactory(RemoteConfigModule module,
      Provider<AbTestLocalConfig> localConfigProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.module = module;
    this.localConfigProvider = localConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public AbTestRepository get() {
    // Each call resolves all three providers in order (local config, remote config, tracker) and
    // then calls the module method. The factory stores no result, so each get() asks the module
    // for a repository again.
    return provideAbTestsRepository(module, localConfigProvider.get(), remoteConfigProvider.get(), statisticsTrackerProvider.get());
  }

  public static RemoteConfigModule_ProvideAbTestsRepositoryFactory create(RemoteConfigModule module,
      Provider<AbTestLocalConfig> localConfigProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new RemoteConfigModule_ProvideAbTestsRepositoryFactory(module, localConfigProvider, remoteConfigProvider, statisticsTrackerProvider);
  }

  public static AbTestRepository provideAbTestsRepository(RemoteConfigModule instance,
      AbTestLocalConfig localConfig, RemoteConfig remoteConfig, StatisticsTracker statisticsTracker) {
    // A null from the module fails here with a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideAbTestsRepository(localConfig, remoteConfig, statisticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
