/*
 * Builds SubscriptionEventsMediator from the directions, ticket, flexible and update event
 * modifiers plus RemoveOutdatedModifier. Each of those five types has its own factory in this
 * package. When the providers are backed by those factories, resolving one mediator pulls in the
 * mapping repositories and the common repository they depend on. get resolves the five providers
 * in order on each call and hands the results to newInstance.
 */
package ru.cyvatix.screen.subscriptionsall.domain.modification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionEventsMediator_Factory implements Factory<SubscriptionEventsMediator> {
  public final Provider<SubscriptionsListDirectionsEventsModifier> directionEventsModifierProvider;

  public final Provider<SubscriptionsListTicketEventsModifier> ticketEventsModifierProvider;

  public final Provider<SubscriptionsListFlexibleEventsModifier> flexibleEventsModifierProvider;

  public final Provider<SubscriptionsListUpdateEventsModifier> updateEventsModifierProvider;

  /**
   * Its factory needs only the common repository. Each of the four event modifiers also needs a
   * type-specific mapping repository, or a raw repository as well.
   */
  public final Provider<RemoveOutdatedModifier> removeOutdatedModifierProvider;

  public SubscriptionEventsMediator_Factory(
      Provider<SubscriptionsListDirectionsEventsModifier> directionEventsModifierProvider,
      Provider<SubscriptionsListTicketEventsModifier> ticketEventsModifierProvider,
      Provider<SubscriptionsListFlexibleEventsModifier> flexibleEventsModifierProvider,
      Provider<SubscriptionsListUpdateEventsModifier> updateEventsModifierProvider,
      Provider<RemoveOutdatedModifier> removeOutdatedModifierProvider) {
    this.directionEventsModifierProvider = directionEventsModifierProvider;
    this.ticketEventsModifierProvider = ticketEventsModifierProvider;
    this.flexibleEventsModifierProvider = flexibleEventsModifierProvider;
    this.updateEventsModifierProvider = updateEventsModifierProvider;
    this.removeOutdatedModifierProvider = removeOutdatedModifierProvider;
  }

  @Override
  public SubscriptionEventsMediator get() {
    // Resolution order is directions, ticket, flexible, update, then remove-outdated. If a
    // provider throws, the later ones are never called and no mediator is built.
    return newInstance(directionEventsModifierProvider.get(), ticketEventsModifierProvider.get(), flexibleEventsModifierProvider.get(), updateEventsModifierProvider.get(), removeOutdatedModifierProvider.get());
  }

  public static SubscriptionEventsMediator_Factory create(
      Provider<SubscriptionsListDirectionsEventsModifier> directionEventsModifierProvider,
      Provider<SubscriptionsListTicketEventsModifier> ticketEventsModifierProvider,
      Provider<SubscriptionsListFlexibleEventsModifier> flexibleEventsModifierProvider,
      Provider<SubscriptionsListUpdateEventsModifier> updateEventsModifierProvider,
      Provider<RemoveOutdatedModifier> removeOutdatedModifierProvider) {
    return new SubscriptionEventsMediator_Factory(directionEventsModifierProvider, ticketEventsModifierProvider, flexibleEventsModifierProvider, updateEventsModifierProvider, removeOutdatedModifierProvider);
  }

  /**
   * All five parameter types are distinct, so this path stays type-checked. Adding a modifier
   * means extending the fields, the constructor, create, get and this method together.
   */
  public static SubscriptionEventsMediator newInstance(
      SubscriptionsListDirectionsEventsModifier directionEventsModifier,
      SubscriptionsListTicketEventsModifier ticketEventsModifier,
      SubscriptionsListFlexibleEventsModifier flexibleEventsModifier,
      SubscriptionsListUpdateEventsModifier updateEventsModifier,
      RemoveOutdatedModifier removeOutdatedModifier) {
    return new SubscriptionEventsMediator(directionEventsModifier, ticketEventsModifier, flexibleEventsModifier, updateEventsModifier, removeOutdatedModifier);
  }
}
