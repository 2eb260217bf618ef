/*
 * Produces SubscriptionsListDirectionsEventsModifier instances from two providers: the directions
 * mapping repository and the shared common repository. get resolves the directions repository
 * first and the common repository second, then passes both to newInstance.
 */
package ru.cyvatix.screen.subscriptionsall.domain.modification;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsCommonRepository;
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsDirectionsRepository;

public final class SubscriptionsListDirectionsEventsModifier_Factory implements Factory<SubscriptionsListDirectionsEventsModifier> {
  /**
   * If this provider is backed by AllSubscriptionsDirectionsRepository_Factory, resolving it
   * builds a repository that also asks for the common repository. Whether that is the same object
   * commonRepositoryProvider yields depends on how the providers are bound.
   */
  public final Provider<AllSubscriptionsDirectionsRepository> directionsRepositoryProvider;

  public final Provider<AllSubscriptionsCommonRepository> commonRepositoryProvider;

  public SubscriptionsListDirectionsEventsModifier_Factory(
      Provider<AllSubscriptionsDirectionsRepository> directionsRepositoryProvider,
      Provider<AllSubscriptionsCommonRepository> commonRepositoryProvider) {
    this.directionsRepositoryProvider = directionsRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SubscriptionsListDirectionsEventsModifier get() {
    return newInstance(directionsRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static SubscriptionsListDirectionsEventsModifier_Factory create(
      Provider<AllSubscriptionsDirectionsRepository> directionsRepositoryProvider,
      Provider<AllSubscriptionsCommonRepository> commonRepositoryProvider) {
    return new SubscriptionsListDirectionsEventsModifier_Factory(directionsRepositoryProvider, commonRepositoryProvider);
  }

  public static SubscriptionsListDirectionsEventsModifier newInstance(
      AllSubscriptionsDirectionsRepository directionsRepository,
      AllSubscriptionsCommonRepository commonRepository) {
    return new SubscriptionsListDirectionsEventsModifier(directionsRepository, commonRepository);
  }
}
