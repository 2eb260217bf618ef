/*
 * Builds ConvenientLayoverChecker, a composite of four stopover checkers: overnight, airport
 * change, short and long. The four providers are stored at construction, and get() resolves all of
 * them, in that order, then passes the results to the constructor through newInstance. Three of
 * the inputs come from the stateless factories in this package, which create a new checker each
 * time.
 */
package ru.cyvatix.search.layover;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvenientLayoverChecker_Factory implements Factory<ConvenientLayoverChecker> {
  public final Provider<OvernightStopoverChecker> overnightCheckerProvider;

  /**
   * Holds the airport-change checker that newInstance receives as airportChangeChecker; only the
   * names differ.
   */
  public final Provider<AirportChangeStopoverChecker> changeAirportChangeStopoverCheckerProvider;

  public final Provider<ShortStopoverChecker> shortStopoverCheckerProvider;

  /**
   * Holds a LongStopoverChecker despite the name ending in Composer; the type, not the name,
   * decides what gets injected.
   */
  public final Provider<LongStopoverChecker> longStopoverComposerProvider;

  public ConvenientLayoverChecker_Factory(
      Provider<OvernightStopoverChecker> overnightCheckerProvider,
      Provider<AirportChangeStopoverChecker> changeAirportChangeStopoverCheckerProvider,
      Provider<ShortStopoverChecker> shortStopoverCheckerProvider,
      Provider<LongStopoverChecker> longStopoverComposerProvider) {
    this.overnightCheckerProvider = overnightCheckerProvider;
    this.changeAirportChangeStopoverCheckerProvider = changeAirportChangeStopoverCheckerProvider;
    this.shortStopoverCheckerProvider = shortStopoverCheckerProvider;
    this.longStopoverComposerProvider = longStopoverComposerProvider;
  }

  @Override
  public ConvenientLayoverChecker get() {
    // Four provider lookups run per get(), so each ConvenientLayoverChecker gets its own checker
    // instances unless the providers return shared ones.
    return newInstance(overnightCheckerProvider.get(), changeAirportChangeStopoverCheckerProvider.get(), shortStopoverCheckerProvider.get(), longStopoverComposerProvider.get());
  }

  public static ConvenientLayoverChecker_Factory create(
      Provider<OvernightStopoverChecker> overnightCheckerProvider,
      Provider<AirportChangeStopoverChecker> changeAirportChangeStopoverCheckerProvider,
      Provider<ShortStopoverChecker> shortStopoverCheckerProvider,
      Provider<LongStopoverChecker> longStopoverComposerProvider) {
    return new ConvenientLayoverChecker_Factory(overnightCheckerProvider, changeAirportChangeStopoverCheckerProvider, shortStopoverCheckerProvider, longStopoverComposerProvider);
  }

  /**
   * Parameter order is overnight, airport change, short, long, unlike InconvenientLayoverChecker,
   * which starts with airport change; keep calls in this order.
   */
  public static ConvenientLayoverChecker newInstance(
      OvernightStopoverChecker overnightChecker, AirportChangeStopoverChecker airportChangeChecker,
      ShortStopoverChecker shortStopoverChecker, LongStopoverChecker longStopoverChecker) {
    return new ConvenientLayoverChecker(overnightChecker, airportChangeChecker, shortStopoverChecker, longStopoverChecker);
  }
}
