/*
 * Supplies DirectFlightsSuggestionProvider objects to Dagger from a direct-tickets schedule
 * interactor, an A/B test repository and a feature-flags repository. The three providers are kept
 * in final fields. get resolves them in that order and passes the results to newInstance, which
 * calls the constructor. It shares no dependency type with the other suggestion factories beside
 * it.
 */
package ru.cyvatix.screen.results.tips.delegates;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestRepository;
import ru.cyvatix.repositories.results.directflights.DirectTicketsScheduleInteractor;

public final class DirectFlightsSuggestionProvider_Factory implements Factory<DirectFlightsSuggestionProvider> {
  /**
   * The three provider fields are read only inside get, once each per call.
   */
  public final Provider<DirectTicketsScheduleInteractor> scheduleInteractorProvider;

  public final Provider<AbTestRepository> abTestRepositoryProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public DirectFlightsSuggestionProvider_Factory(
      Provider<DirectTicketsScheduleInteractor> scheduleInteractorProvider,
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.scheduleInteractorProvider = scheduleInteractorProvider;
    this.abTestRepositoryProvider = abTestRepositoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  /**
   * A new DirectFlightsSuggestionProvider comes back on each call. The A/B test and feature-flag
   * repositories it receives are whatever the providers return at that moment.
   */
  @Override
  public DirectFlightsSuggestionProvider get() {
    return newInstance(scheduleInteractorProvider.get(), abTestRepositoryProvider.get(), featureFlagsRepositoryProvider.get());
  }

  public static DirectFlightsSuggestionProvider_Factory create(
      Provider<DirectTicketsScheduleInteractor> scheduleInteractorProvider,
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new DirectFlightsSuggestionProvider_Factory(scheduleInteractorProvider, abTestRepositoryProvider, featureFlagsRepositoryProvider);
  }

  public static DirectFlightsSuggestionProvider newInstance(
      DirectTicketsScheduleInteractor scheduleInteractor, AbTestRepository abTestRepository,
      FeatureFlagsRepository featureFlagsRepository) {
    return new DirectFlightsSuggestionProvider(scheduleInteractor, abTestRepository, featureFlagsRepository);
  }
}
