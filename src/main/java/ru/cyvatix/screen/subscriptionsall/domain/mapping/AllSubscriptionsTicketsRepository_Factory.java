/*
 * Provides AllSubscriptionsTicketsRepository objects to Dagger, assembling each one from the
 * shared common repository, a SegmentViewModelBuilder, and the subscription task, update and
 * ticket repositories. The constructor and create both just store five providers. get resolves
 * them in parameter order on every call and passes the values to newInstance. newInstance never
 * touches a provider, so it can also be called with collaborators that are already built.
 */
package ru.cyvatix.screen.subscriptionsall.domain.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository;
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository;
import ru.cyvatix.screen.results.viewmodel.SegmentViewModelBuilder;

public final class AllSubscriptionsTicketsRepository_Factory implements Factory<AllSubscriptionsTicketsRepository> {
  public final Provider<AllSubscriptionsCommonRepository> commonRepositoryProvider;

  public final Provider<SegmentViewModelBuilder> segmentViewModelBuilderProvider;

  public final Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider;

  public final Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider;

  /**
   * Holds the ticket subscription source itself. SubscriptionsListUpdateEventsModifier_Factory
   * takes a provider of this same type separately, so both consumers share one instance only if
   * their providers do.
   */
  public final Provider<TicketSubscriptionsRepository> ticketSubscriptionsRepositoryProvider;

  public AllSubscriptionsTicketsRepository_Factory(
      Provider<AllSubscriptionsCommonRepository> commonRepositoryProvider,
      Provider<SegmentViewModelBuilder> segmentViewModelBuilderProvider,
      Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider,
      Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider,
      Provider<TicketSubscriptionsRepository> ticketSubscriptionsRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.segmentViewModelBuilderProvider = segmentViewModelBuilderProvider;
    this.subscriptionTasksRepositoryProvider = subscriptionTasksRepositoryProvider;
    this.subscriptionsUpdateRepositoryProvider = subscriptionsUpdateRepositoryProvider;
    this.ticketSubscriptionsRepositoryProvider = ticketSubscriptionsRepositoryProvider;
  }

  @Override
  public AllSubscriptionsTicketsRepository get() {
    // Each call yields a fresh repository object from this factory. Any sharing across calls has
    // to come from the providers themselves, such as scoped bindings. A provider that throws stops
    // the remaining ones from being resolved.
    return newInstance(commonRepositoryProvider.get(), segmentViewModelBuilderProvider.get(), subscriptionTasksRepositoryProvider.get(), subscriptionsUpdateRepositoryProvider.get(), ticketSubscriptionsRepositoryProvider.get());
  }

  public static AllSubscriptionsTicketsRepository_Factory create(
      Provider<AllSubscriptionsCommonRepository> commonRepositoryProvider,
      Provider<SegmentViewModelBuilder> segmentViewModelBuilderProvider,
      Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider,
      Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider,
      Provider<TicketSubscriptionsRepository> ticketSubscriptionsRepositoryProvider) {
    return new AllSubscriptionsTicketsRepository_Factory(commonRepositoryProvider, segmentViewModelBuilderProvider, subscriptionTasksRepositoryProvider, subscriptionsUpdateRepositoryProvider, ticketSubscriptionsRepositoryProvider);
  }

  /**
   * All five parameter types differ, so a misordered call fails to compile rather than silently
   * swapping collaborators.
   */
  public static AllSubscriptionsTicketsRepository newInstance(
      AllSubscriptionsCommonRepository commonRepository,
      SegmentViewModelBuilder segmentViewModelBuilder,
      SubscriptionTasksRepository subscriptionTasksRepository,
      SubscriptionsUpdateRepository subscriptionsUpdateRepository,
      TicketSubscriptionsRepository ticketSubscriptionsRepository) {
    return new AllSubscriptionsTicketsRepository(commonRepository, segmentViewModelBuilder, subscriptionTasksRepository, subscriptionsUpdateRepository, ticketSubscriptionsRepository);
  }
}
