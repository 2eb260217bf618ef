/*
 * Makes AirportChangingDetector objects for Dagger. The single AirportChangeStopoverChecker
 * provider is stored at construction, and each get() fetches a checker from it and wraps it via
 * newInstance.
 */
package ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.search.layover.AirportChangeStopoverChecker;

public final class AirportChangingDetector_Factory implements Factory<AirportChangingDetector> {
  public final Provider<AirportChangeStopoverChecker> airportChangeStopoverCheckerProvider;

  public AirportChangingDetector_Factory(
      Provider<AirportChangeStopoverChecker> airportChangeStopoverCheckerProvider) {
    this.airportChangeStopoverCheckerProvider = airportChangeStopoverCheckerProvider;
  }

  @Override
  public AirportChangingDetector get() {
    // A new detector is built per call. Whether the checker inside it is shared depends on how its
    // provider is bound.
    return newInstance(airportChangeStopoverCheckerProvider.get());
  }

  public static AirportChangingDetector_Factory create(
      Provider<AirportChangeStopoverChecker> airportChangeStopoverCheckerProvider) {
    return new AirportChangingDetector_Factory(airportChangeStopoverCheckerProvider);
  }

  public static AirportChangingDetector newInstance(
      AirportChangeStopoverChecker airportChangeStopoverChecker) {
    return new AirportChangingDetector(airportChangeStopoverChecker);
  }
}
