/*
 * Supplies LoginStatsInteractor instances built from an AsAppStatistics and a ProfileStorage. get
 * resolves both stored providers on each call and passes the values to newInstance, which calls
 * the constructor, while create is a static equivalent of the constructor.
 */
package ru.cyvatix.screen.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.statistics.AsAppStatistics;

public final class LoginStatsInteractor_Factory implements Factory<LoginStatsInteractor> {
  public final Provider<AsAppStatistics> asAppStatisticsProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public LoginStatsInteractor_Factory(Provider<AsAppStatistics> asAppStatisticsProvider,
      Provider<ProfileStorage> profileStorageProvider) {
    this.asAppStatisticsProvider = asAppStatisticsProvider;
    this.profileStorageProvider = profileStorageProvider;
  }

  @Override
  public LoginStatsInteractor get() {
    // Statistics first and storage second, matching the constructor's parameter order.
    return newInstance(asAppStatisticsProvider.get(), profileStorageProvider.get());
  }

  public static LoginStatsInteractor_Factory create(
      Provider<AsAppStatistics> asAppStatisticsProvider,
      Provider<ProfileStorage> profileStorageProvider) {
    return new LoginStatsInteractor_Factory(asAppStatisticsProvider, profileStorageProvider);
  }

  /**
   * No provider lookup happens here, so callers can supply both objects directly.
   */
  public static LoginStatsInteractor newInstance(AsAppStatistics asAppStatistics,
      ProfileStorage profileStorage) {
    return new LoginStatsInteractor(asAppStatistics, profileStorage);
  }
}
