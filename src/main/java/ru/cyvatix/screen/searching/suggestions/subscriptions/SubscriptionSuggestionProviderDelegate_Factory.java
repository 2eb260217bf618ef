/*
 * Supplies SubscriptionSuggestionProviderDelegate instances from search history, search
 * parameters, direction subscriptions, a subscription availability interactor and feature flags.
 * The constructor or create stores one Provider for each. get resolves all five and hands them to
 * newInstance, which calls the delegate constructor. A new delegate is created per get.
 * HistoryRepository, SearchParamsRepository and FeatureFlagsRepository also appear in other
 * suggestion factories, and whether those share instances depends on the providers passed in, not
 * on this class.
 */
package ru.cyvatix.screen.searching.suggestions.subscriptions;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor;

/**
 * Holds providers rather than instances, so each collaborator is resolved lazily, only when a
 * delegate is requested.
 */
public final class SubscriptionSuggestionProviderDelegate_Factory implements Factory<SubscriptionSuggestionProviderDelegate> {
  public final Provider<HistoryRepository> historyRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider;

  public final Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public SubscriptionSuggestionProviderDelegate_Factory(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider,
      Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    // Assignment only, with no null checks and no provider calls; a missing provider fails only as
    // a NullPointerException during get.
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.directionSubscriptionsRepositoryProvider = directionSubscriptionsRepositoryProvider;
    this.subscriptionAvailabilityInteractorProvider = subscriptionAvailabilityInteractorProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public SubscriptionSuggestionProviderDelegate get() {
    // Arguments are evaluated left to right: history, search params, direction subscriptions,
    // availability interactor, then feature flags. If one provider throws, the later ones are
    // never asked and no delegate is built. Unscoped providers give each delegate its own fresh
    // collaborators.
    return newInstance(historyRepositoryProvider.get(), searchParamsRepositoryProvider.get(), directionSubscriptionsRepositoryProvider.get(), subscriptionAvailabilityInteractorProvider.get(), featureFlagsRepositoryProvider.get());
  }

  public static SubscriptionSuggestionProviderDelegate_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider,
      Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new SubscriptionSuggestionProviderDelegate_Factory(historyRepositoryProvider, searchParamsRepositoryProvider, directionSubscriptionsRepositoryProvider, subscriptionAvailabilityInteractorProvider, featureFlagsRepositoryProvider);
  }

  /**
   * Static path for code holding the five collaborators already. It consults no provider and
   * passes the arguments to the constructor unchanged and in the same order, so the parameter
   * order here must stay aligned with the delegate's constructor.
   */
  public static SubscriptionSuggestionProviderDelegate newInstance(
      HistoryRepository historyRepository, SearchParamsRepository searchParamsRepository,
      DirectionSubscriptionsRepository directionSubscriptionsRepository,
      SubscriptionAvailabilityInteractor subscriptionAvailabilityInteractor,
      FeatureFlagsRepository featureFlagsRepository) {
    return new SubscriptionSuggestionProviderDelegate(historyRepository, searchParamsRepository, directionSubscriptionsRepository, subscriptionAvailabilityInteractor, featureFlagsRepository);
  }
}
