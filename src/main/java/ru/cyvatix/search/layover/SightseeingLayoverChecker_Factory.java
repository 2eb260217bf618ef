/*
 * Builds SightseeingLayoverChecker from four inputs: airport-change, inconvenient, overnight and
 * visa checkers. Each get() resolves all four providers in order and passes them to newInstance.
 * The inconvenient checker carries its own airport-change, overnight and visa checkers, so one
 * sightseeing checker can hold two of each kind, shared or separate depending on the providers
 * given.
 */
package ru.cyvatix.search.layover;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SightseeingLayoverChecker_Factory implements Factory<SightseeingLayoverChecker> {
  public final Provider<AirportChangeStopoverChecker> airportChangeCheckerProvider;

  /**
   * Can be backed by InconvenientLayoverChecker_Factory, which resolves five more checkers for
   * each instance it builds.
   */
  public final Provider<InconvenientLayoverChecker> inconvenientLayoverCheckerProvider;

  public final Provider<OvernightStopoverChecker> overnightCheckerProvider;

  public final Provider<VisaRequiredLayoverChecker> visaCheckerProvider;

  public SightseeingLayoverChecker_Factory(
      Provider<AirportChangeStopoverChecker> airportChangeCheckerProvider,
      Provider<InconvenientLayoverChecker> inconvenientLayoverCheckerProvider,
      Provider<OvernightStopoverChecker> overnightCheckerProvider,
      Provider<VisaRequiredLayoverChecker> visaCheckerProvider) {
    this.airportChangeCheckerProvider = airportChangeCheckerProvider;
    this.inconvenientLayoverCheckerProvider = inconvenientLayoverCheckerProvider;
    this.overnightCheckerProvider = overnightCheckerProvider;
    this.visaCheckerProvider = visaCheckerProvider;
  }

  @Override
  public SightseeingLayoverChecker get() {
    // Resolving the inconvenient checker here triggers its five nested lookups, so one get() here
    // leads to eight checker lookups in all.
    return newInstance(airportChangeCheckerProvider.get(), inconvenientLayoverCheckerProvider.get(), overnightCheckerProvider.get(), visaCheckerProvider.get());
  }

  public static SightseeingLayoverChecker_Factory create(
      Provider<AirportChangeStopoverChecker> airportChangeCheckerProvider,
      Provider<InconvenientLayoverChecker> inconvenientLayoverCheckerProvider,
      Provider<OvernightStopoverChecker> overnightCheckerProvider,
      Provider<VisaRequiredLayoverChecker> visaCheckerProvider) {
    return new SightseeingLayoverChecker_Factory(airportChangeCheckerProvider, inconvenientLayoverCheckerProvider, overnightCheckerProvider, visaCheckerProvider);
  }

  /**
   * Argument order is airport change, inconvenient, overnight, visa; it matches both the fields
   * and the constructor.
   */
  public static SightseeingLayoverChecker newInstance(
      AirportChangeStopoverChecker airportChangeChecker,
      InconvenientLayoverChecker inconvenientLayoverChecker,
      OvernightStopoverChecker overnightChecker, VisaRequiredLayoverChecker visaChecker) {
    return new SightseeingLayoverChecker(airportChangeChecker, inconvenientLayoverChecker, overnightChecker, visaChecker);
  }
}
