/*
 * Builds TicketDetailsScheduleInteractor objects for Dagger from two providers that the factory
 * holds. Each call to get takes one value from each provider, in constructor order, and passes
 * both to newInstance, which calls the constructor directly. The static create method is the usual
 * way to build the factory, and newInstance can be called alone when both dependencies are already
 * at hand.
 */
package ru.cyvatix.screen.ticketdetails.interactor.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.results.directflights.DirectTicketsScheduleInteractor;
import ru.cyvatix.screen.ticketdetails.interactor.TicketDetailsDataProvider;

public final class TicketDetailsScheduleInteractor_Factory implements Factory<TicketDetailsScheduleInteractor> {
  /**
   * Queried once per get call, and its result becomes the interactor's first constructor argument.
   */
  public final Provider<DirectTicketsScheduleInteractor> directsScheduleInteractorProvider;

  public final Provider<TicketDetailsDataProvider> ticketDetailsDataProvider;

  public TicketDetailsScheduleInteractor_Factory(
      Provider<DirectTicketsScheduleInteractor> directsScheduleInteractorProvider,
      Provider<TicketDetailsDataProvider> ticketDetailsDataProvider) {
    this.directsScheduleInteractorProvider = directsScheduleInteractorProvider;
    this.ticketDetailsDataProvider = ticketDetailsDataProvider;
  }

  @Override
  public TicketDetailsScheduleInteractor get() {
    // The providers are asked on every call rather than once at construction, so whether two
    // interactors share dependencies depends on how each provider is scoped.
    return newInstance(directsScheduleInteractorProvider.get(), ticketDetailsDataProvider.get());
  }

  public static TicketDetailsScheduleInteractor_Factory create(
      Provider<DirectTicketsScheduleInteractor> directsScheduleInteractorProvider,
      Provider<TicketDetailsDataProvider> ticketDetailsDataProvider) {
    return new TicketDetailsScheduleInteractor_Factory(directsScheduleInteractorProvider, ticketDetailsDataProvider);
  }

  public static TicketDetailsScheduleInteractor newInstance(
      DirectTicketsScheduleInteractor directsScheduleInteractor,
      TicketDetailsDataProvider ticketDetailsDataProvider) {
    return new TicketDetailsScheduleInteractor(directsScheduleInteractor, ticketDetailsDataProvider);
  }
}
