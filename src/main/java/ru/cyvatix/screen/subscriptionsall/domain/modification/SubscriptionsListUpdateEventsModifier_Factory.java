/*
 * Builds SubscriptionsListUpdateEventsModifier from five dependencies: the common repository, the
 * ticket and direction mapping repositories, and the TicketSubscriptionsRepository and
 * DirectionSubscriptionsRepository types that those mapping factories also take. get resolves the
 * providers in parameter order on each call and forwards the values through newInstance to the
 * constructor. Unlike the other list modifiers here, this one receives both the mapping
 * repositories and the repository types they are built from.
 */
package ru.cyvatix.screen.subscriptionsall.domain.modification;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository;
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsCommonRepository;
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsDirectionsRepository;
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsTicketsRepository;

public final class SubscriptionsListUpdateEventsModifier_Factory implements Factory<SubscriptionsListUpdateEventsModifier> {
  public final Provider<AllSubscriptionsCommonRepository> commonRepositoryProvider;

  public final Provider<AllSubscriptionsTicketsRepository> ticketsRepositoryProvider;

  /**
   * AllSubscriptionsTicketsRepository_Factory injects this same type into the tickets mapping
   * repository. The modifier's own reference matches the one inside the mapping repository only if
   * both providers return the same instance.
   */
  public final Provider<TicketSubscriptionsRepository> rawTicketsRepositoryProvider;

  public final Provider<AllSubscriptionsDirectionsRepository> directionsRepositoryProvider;

  /**
   * Likewise shares its type with a dependency of AllSubscriptionsDirectionsRepository_Factory.
   * The raw and mapped direction sides see the same repository object only if the two providers
   * resolve to one instance.
   */
  public final Provider<DirectionSubscriptionsRepository> rawDirectionsRepositoryProvider;

  public SubscriptionsListUpdateEventsModifier_Factory(
      Provider<AllSubscriptionsCommonRepository> commonRepositoryProvider,
      Provider<AllSubscriptionsTicketsRepository> ticketsRepositoryProvider,
      Provider<TicketSubscriptionsRepository> rawTicketsRepositoryProvider,
      Provider<AllSubscriptionsDirectionsRepository> directionsRepositoryProvider,
      Provider<DirectionSubscriptionsRepository> rawDirectionsRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.rawTicketsRepositoryProvider = rawTicketsRepositoryProvider;
    this.directionsRepositoryProvider = directionsRepositoryProvider;
    this.rawDirectionsRepositoryProvider = rawDirectionsRepositoryProvider;
  }

  @Override
  public SubscriptionsListUpdateEventsModifier get() {
    // Order is common, tickets, raw tickets, directions, raw directions. A failure in any provider
    // stops the rest, and no modifier is built.
    return newInstance(commonRepositoryProvider.get(), ticketsRepositoryProvider.get(), rawTicketsRepositoryProvider.get(), directionsRepositoryProvider.get(), rawDirectionsRepositoryProvider.get());
  }

  public static SubscriptionsListUpdateEventsModifier_Factory create(
      Provider<AllSubscriptionsCommonRepository> commonRepositoryProvider,
      Provider<AllSubscriptionsTicketsRepository> ticketsRepositoryProvider,
      Provider<TicketSubscriptionsRepository> rawTicketsRepositoryProvider,
      Provider<AllSubscriptionsDirectionsRepository> directionsRepositoryProvider,
      Provider<DirectionSubscriptionsRepository> rawDirectionsRepositoryProvider) {
    return new SubscriptionsListUpdateEventsModifier_Factory(commonRepositoryProvider, ticketsRepositoryProvider, rawTicketsRepositoryProvider, directionsRepositoryProvider, rawDirectionsRepositoryProvider);
  }

  /**
   * Mapped and raw repositories alternate, but all five types are distinct, so a misplaced
   * argument is a compile error rather than a silent swap.
   */
  public static SubscriptionsListUpdateEventsModifier newInstance(
      AllSubscriptionsCommonRepository commonRepository,
      AllSubscriptionsTicketsRepository ticketsRepository,
      TicketSubscriptionsRepository rawTicketsRepository,
      AllSubscriptionsDirectionsRepository directionsRepository,
      DirectionSubscriptionsRepository rawDirectionsRepository) {
    return new SubscriptionsListUpdateEventsModifier(commonRepository, ticketsRepository, rawTicketsRepository, directionsRepository, rawDirectionsRepository);
  }
}
