/*
 * Builds an InAppUpdatesPresenter from five providers: initial data, external navigator,
 * preferences, remote config repository and statistics. get() reads each provider once, in that
 * order, and passes the values positionally to newInstance, which just calls the presenter
 * constructor. create() packages the providers for graph wiring, while newInstance() serves
 * callers that already hold the five values.
 */
package cyvatix.flights.inappupdates;

import cyvatix.flights.inappupdates.di.InAppUpdatesComponent;
import cyvatix.flights.inappupdates.di.InAppUpdatesExternalNavigator;
import cyvatix.flights.inappupdates.preferences.InAppUpdatesPreferences;
import cyvatix.flights.inappupdates.statistics.InAppUpdatesStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;

public final class InAppUpdatesPresenter_Factory implements Factory<InAppUpdatesPresenter> {
  public final Provider<InAppUpdatesComponent.InAppUpdatesInitialData> initialDataProvider;

  public final Provider<InAppUpdatesExternalNavigator> externalNavigatorProvider;

  public final Provider<InAppUpdatesPreferences> preferencesProvider;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<InAppUpdatesStatistics> statisticsProvider;

  /**
   * The providers are stored unread; nothing is resolved until get(), so a provider that fails
   * only surfaces at that point.
   */
  public InAppUpdatesPresenter_Factory(
      Provider<InAppUpdatesComponent.InAppUpdatesInitialData> initialDataProvider,
      Provider<InAppUpdatesExternalNavigator> externalNavigatorProvider,
      Provider<InAppUpdatesPreferences> preferencesProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<InAppUpdatesStatistics> statisticsProvider) {
    this.initialDataProvider = initialDataProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.statisticsProvider = statisticsProvider;
  }

  @Override
  public InAppUpdatesPresenter get() {
    // A new presenter is made per call unless whatever holds this factory caches it, and the
    // argument order here mirrors newInstance's parameter list.
    return newInstance(initialDataProvider.get(), externalNavigatorProvider.get(), preferencesProvider.get(), remoteConfigRepositoryProvider.get(), statisticsProvider.get());
  }

  public static InAppUpdatesPresenter_Factory create(
      Provider<InAppUpdatesComponent.InAppUpdatesInitialData> initialDataProvider,
      Provider<InAppUpdatesExternalNavigator> externalNavigatorProvider,
      Provider<InAppUpdatesPreferences> preferencesProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<InAppUpdatesStatistics> statisticsProvider) {
    return new InAppUpdatesPresenter_Factory(initialDataProvider, externalNavigatorProvider, preferencesProvider, remoteConfigRepositoryProvider, statisticsProvider);
  }

  /**
   * Static, so the same construction path can be used without providers; it passes its arguments
   * straight to the constructor with no checks of its own.
   */
  public static InAppUpdatesPresenter newInstance(InAppUpdatesComponent.InAppUpdatesInitialData initialData,
      InAppUpdatesExternalNavigator externalNavigator, InAppUpdatesPreferences preferences,
      AsRemoteConfigRepository remoteConfigRepository, InAppUpdatesStatistics statistics) {
    return new InAppUpdatesPresenter(initialData, externalNavigator, preferences, remoteConfigRepository, statistics);
  }
}
