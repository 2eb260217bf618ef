/*
 * Builds SightseeingBadgeAvailabilityCriteria instances for a Dagger graph from three providers:
 * search data, search metrics and remote config. Each get() resolves all three providers afresh
 * and hands the values to newInstance, which calls the constructor. The create method wraps given
 * providers in a new factory, and no state besides the providers is kept.
 */
package ru.cyvatix.search.badges;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;

public final class SightseeingBadgeAvailabilityCriteria_Factory implements Factory<SightseeingBadgeAvailabilityCriteria> {
  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  /**
   * The name differs from the parameter name newInstance uses, but the type
   * SearchMetricsRepository ties it to the second constructor argument.
   */
  public final Provider<SearchMetricsRepository> metricsProvider;

  public final Provider<AsRemoteConfigRepository> remoteConfigProvider;

  public SightseeingBadgeAvailabilityCriteria_Factory(
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchMetricsRepository> metricsProvider,
      Provider<AsRemoteConfigRepository> remoteConfigProvider) {
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.metricsProvider = metricsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SightseeingBadgeAvailabilityCriteria get() {
    // All three providers are called on every get(), so a new criteria object is built each time,
    // while any sharing of the repositories comes from the providers.
    return newInstance(searchDataRepositoryProvider.get(), metricsProvider.get(), remoteConfigProvider.get());
  }

  public static SightseeingBadgeAvailabilityCriteria_Factory create(
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchMetricsRepository> metricsProvider,
      Provider<AsRemoteConfigRepository> remoteConfigProvider) {
    return new SightseeingBadgeAvailabilityCriteria_Factory(searchDataRepositoryProvider, metricsProvider, remoteConfigProvider);
  }

  /**
   * The argument order is search data, metrics, then remote config, the same order as the fields;
   * keep the three in step if the constructor changes.
   */
  public static SightseeingBadgeAvailabilityCriteria newInstance(
      SearchDataRepository searchDataRepository, SearchMetricsRepository metrics,
      AsRemoteConfigRepository remoteConfigRepository) {
    return new SightseeingBadgeAvailabilityCriteria(searchDataRepository, metrics, remoteConfigRepository);
  }
}
