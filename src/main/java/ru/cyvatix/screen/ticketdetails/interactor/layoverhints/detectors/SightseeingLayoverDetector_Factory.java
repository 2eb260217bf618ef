/*
 * Produces SightseeingLayoverDetector objects, which need a PlacesRepository, a
 * SightseeingLayoverChecker and a TicketDetailsDataProvider. The three providers are stored as
 * given. On each get() they are resolved in that order, and the results go to newInstance, which
 * calls the detector's constructor.
 */
package ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.screen.ticketdetails.interactor.TicketDetailsDataProvider;
import ru.cyvatix.search.layover.SightseeingLayoverChecker;

public final class SightseeingLayoverDetector_Factory implements Factory<SightseeingLayoverDetector> {
  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider;

  /**
   * Despite its name, this field holds a Provider. get() passes on the object it returns, typed as
   * TicketDetailsDataProvider, so the detector gets whichever implementation the binding supplies.
   */
  public final Provider<TicketDetailsDataProvider> ticketDetailsDataProvider;

  public SightseeingLayoverDetector_Factory(Provider<PlacesRepository> placesRepositoryProvider,
      Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider,
      Provider<TicketDetailsDataProvider> ticketDetailsDataProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.sightseeingLayoverCheckerProvider = sightseeingLayoverCheckerProvider;
    this.ticketDetailsDataProvider = ticketDetailsDataProvider;
  }

  @Override
  public SightseeingLayoverDetector get() {
    // No caching: each call creates a new detector.
    return newInstance(placesRepositoryProvider.get(), sightseeingLayoverCheckerProvider.get(), ticketDetailsDataProvider.get());
  }

  public static SightseeingLayoverDetector_Factory create(
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider,
      Provider<TicketDetailsDataProvider> ticketDetailsDataProvider) {
    return new SightseeingLayoverDetector_Factory(placesRepositoryProvider, sightseeingLayoverCheckerProvider, ticketDetailsDataProvider);
  }

  public static SightseeingLayoverDetector newInstance(PlacesRepository placesRepository,
      SightseeingLayoverChecker sightseeingLayoverChecker,
      TicketDetailsDataProvider ticketDetailsDataProvider) {
    return new SightseeingLayoverDetector(placesRepository, sightseeingLayoverChecker, ticketDetailsDataProvider);
  }
}
