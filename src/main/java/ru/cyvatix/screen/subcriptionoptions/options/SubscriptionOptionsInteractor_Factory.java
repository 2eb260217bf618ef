/*
 * Creates SubscriptionOptionsInteractor instances from a single direction-subscriptions repository
 * provider. get() reads the provider on each call. newInstance() builds an interactor from a
 * repository the caller already holds.
 */
package ru.cyvatix.screen.subcriptionoptions.options;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository;

public final class SubscriptionOptionsInteractor_Factory implements Factory<SubscriptionOptionsInteractor> {
  public final Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider;

  public SubscriptionOptionsInteractor_Factory(
      Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider) {
    this.directionSubscriptionsRepositoryProvider = directionSubscriptionsRepositoryProvider;
  }

  @Override
  public SubscriptionOptionsInteractor get() {
    // The provider is read on every call, so each result is a new interactor around whatever
    // repository the provider returns then.
    return newInstance(directionSubscriptionsRepositoryProvider.get());
  }

  public static SubscriptionOptionsInteractor_Factory create(
      Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider) {
    return new SubscriptionOptionsInteractor_Factory(directionSubscriptionsRepositoryProvider);
  }

  public static SubscriptionOptionsInteractor newInstance(
      DirectionSubscriptionsRepository directionSubscriptionsRepository) {
    return new SubscriptionOptionsInteractor(directionSubscriptionsRepository);
  }
}
