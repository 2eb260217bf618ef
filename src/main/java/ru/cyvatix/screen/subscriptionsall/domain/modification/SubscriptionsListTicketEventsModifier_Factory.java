/*
 * Produces SubscriptionsListTicketEventsModifier instances from the tickets mapping repository and
 * the shared common repository. get resolves them in that order on each call and passes both to
 * newInstance.
 */
package ru.cyvatix.screen.subscriptionsall.domain.modification;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsCommonRepository;
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsTicketsRepository;

public final class SubscriptionsListTicketEventsModifier_Factory implements Factory<SubscriptionsListTicketEventsModifier> {
  /**
   * If backed by AllSubscriptionsTicketsRepository_Factory, resolving this provider fans out to
   * five further providers, one of them for the common repository. That happens before
   * commonRepositoryProvider is resolved for this modifier.
   */
  public final Provider<AllSubscriptionsTicketsRepository> ticketsRepositoryProvider;

  public final Provider<AllSubscriptionsCommonRepository> commonRepositoryProvider;

  public SubscriptionsListTicketEventsModifier_Factory(
      Provider<AllSubscriptionsTicketsRepository> ticketsRepositoryProvider,
      Provider<AllSubscriptionsCommonRepository> commonRepositoryProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SubscriptionsListTicketEventsModifier get() {
    return newInstance(ticketsRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static SubscriptionsListTicketEventsModifier_Factory create(
      Provider<AllSubscriptionsTicketsRepository> ticketsRepositoryProvider,
      Provider<AllSubscriptionsCommonRepository> commonRepositoryProvider) {
    return new SubscriptionsListTicketEventsModifier_Factory(ticketsRepositoryProvider, commonRepositoryProvider);
  }

  public static SubscriptionsListTicketEventsModifier newInstance(
      AllSubscriptionsTicketsRepository ticketsRepository,
      AllSubscriptionsCommonRepository commonRepository) {
    return new SubscriptionsListTicketEventsModifier(ticketsRepository, commonRepository);
  }
}
