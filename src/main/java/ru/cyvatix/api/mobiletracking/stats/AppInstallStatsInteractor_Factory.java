/*
 * Dagger factory for AppInstallStatsInteractor, whose only dependency is an AmplitudeTracker.
 * get() reads the tracker from its Provider on every call and passes it to newInstance, which
 * constructs a new interactor. create() wraps a Provider into the factory without resolving it.
 */
package ru.cyvatix.api.mobiletracking.stats;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.statistics.network.AmplitudeTracker;

public final class AppInstallStatsInteractor_Factory implements Factory<AppInstallStatsInteractor> {
  public final Provider<AmplitudeTracker> amplitudeTrackerProvider;

  public AppInstallStatsInteractor_Factory(Provider<AmplitudeTracker> amplitudeTrackerProvider) {
    this.amplitudeTrackerProvider = amplitudeTrackerProvider;
  }

  @Override
  public AppInstallStatsInteractor get() {
    return newInstance(amplitudeTrackerProvider.get());
  }

  public static AppInstallStatsInteractor_Factory create(
      Provider<AmplitudeTracker> amplitudeTrackerProvider) {
    return new AppInstallStatsInteractor_Factory(amplitudeTrackerProvider);
  }

  public static AppInstallStatsInteractor newInstance(AmplitudeTracker amplitudeTracker) {
    return new AppInstallStatsInteractor(amplitudeTracker);
  }
}
