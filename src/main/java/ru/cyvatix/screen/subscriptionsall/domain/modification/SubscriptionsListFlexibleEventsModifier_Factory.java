/*
 * Produces SubscriptionsListFlexibleEventsModifier instances from the flexible mapping repository
 * and the shared common repository. get resolves them in that order on each call and passes both
 * to newInstance, which calls the constructor.
 */
package ru.cyvatix.screen.subscriptionsall.domain.modification;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsCommonRepository;
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsFlexibleRepository;

public final class SubscriptionsListFlexibleEventsModifier_Factory implements Factory<SubscriptionsListFlexibleEventsModifier> {
  /**
   * AllSubscriptionsFlexibleRepository_Factory requests the common repository through two
   * providers of its own. When that factory backs this provider, a single get here can resolve the
   * common repository type three times in total, and sharing one object relies on the bindings
   * behind the providers.
   */
  public final Provider<AllSubscriptionsFlexibleRepository> flexibleRepositoryProvider;

  public final Provider<AllSubscriptionsCommonRepository> commonRepositoryProvider;

  public SubscriptionsListFlexibleEventsModifier_Factory(
      Provider<AllSubscriptionsFlexibleRepository> flexibleRepositoryProvider,
      Provider<AllSubscriptionsCommonRepository> commonRepositoryProvider) {
    this.flexibleRepositoryProvider = flexibleRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SubscriptionsListFlexibleEventsModifier get() {
    return newInstance(flexibleRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static SubscriptionsListFlexibleEventsModifier_Factory create(
      Provider<AllSubscriptionsFlexibleRepository> flexibleRepositoryProvider,
      Provider<AllSubscriptionsCommonRepository> commonRepositoryProvider) {
    return new SubscriptionsListFlexibleEventsModifier_Factory(flexibleRepositoryProvider, commonRepositoryProvider);
  }

  public static SubscriptionsListFlexibleEventsModifier newInstance(
      AllSubscriptionsFlexibleRepository flexibleRepository,
      AllSubscriptionsCommonRepository commonRepository) {
    return new SubscriptionsListFlexibleEventsModifier(flexibleRepository, commonRepository);
  }
}
