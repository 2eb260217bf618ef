/*
 * Builds InconvenientLayoverChecker from five checkers: airport change, long, overnight, short and
 * visa-required. The providers are stored by the constructor, and each get() resolves all five in
 * field order and hands them to newInstance. It shares four input types with
 * ConvenientLayoverChecker but adds the visa-required check, and the resulting checker is itself
 * an input of SightseeingLayoverChecker.
 */
package ru.cyvatix.search.layover;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InconvenientLayoverChecker_Factory implements Factory<InconvenientLayoverChecker> {
  /**
   * The field order here, airport change first, differs from ConvenientLayoverChecker; the
   * constructor call below follows this order.
   */
  public final Provider<AirportChangeStopoverChecker> airportChangeCheckerProvider;

  public final Provider<LongStopoverChecker> longStopoverCheckerProvider;

  public final Provider<OvernightStopoverChecker> overnightCheckerProvider;

  public final Provider<ShortStopoverChecker> shortStopoverCheckerProvider;

  /**
   * Unlike the convenient checker, this factory also needs a VisaRequiredLayoverChecker, which its
   * own stateless factory can supply.
   */
  public final Provider<VisaRequiredLayoverChecker> visaRequiredCheckerProvider;

  public InconvenientLayoverChecker_Factory(
      Provider<AirportChangeStopoverChecker> airportChangeCheckerProvider,
      Provider<LongStopoverChecker> longStopoverCheckerProvider,
      Provider<OvernightStopoverChecker> overnightCheckerProvider,
      Provider<ShortStopoverChecker> shortStopoverCheckerProvider,
      Provider<VisaRequiredLayoverChecker> visaRequiredCheckerProvider) {
    this.airportChangeCheckerProvider = airportChangeCheckerProvider;
    this.longStopoverCheckerProvider = longStopoverCheckerProvider;
    this.overnightCheckerProvider = overnightCheckerProvider;
    this.shortStopoverCheckerProvider = shortStopoverCheckerProvider;
    this.visaRequiredCheckerProvider = visaRequiredCheckerProvider;
  }

  @Override
  public InconvenientLayoverChecker get() {
    // All five providers are called on each get(), so every inconvenient checker built this way
    // gets whatever instances the providers currently hand out.
    return newInstance(airportChangeCheckerProvider.get(), longStopoverCheckerProvider.get(), overnightCheckerProvider.get(), shortStopoverCheckerProvider.get(), visaRequiredCheckerProvider.get());
  }

  public static InconvenientLayoverChecker_Factory create(
      Provider<AirportChangeStopoverChecker> airportChangeCheckerProvider,
      Provider<LongStopoverChecker> longStopoverCheckerProvider,
      Provider<OvernightStopoverChecker> overnightCheckerProvider,
      Provider<ShortStopoverChecker> shortStopoverCheckerProvider,
      Provider<VisaRequiredLayoverChecker> visaRequiredCheckerProvider) {
    return new InconvenientLayoverChecker_Factory(airportChangeCheckerProvider, longStopoverCheckerProvider, overnightCheckerProvider, shortStopoverCheckerProvider, visaRequiredCheckerProvider);
  }

  /**
   * Takes dependencies in the order airport change, long, overnight, short, visa; all types
   * differ, so a reordering is caught at compile time.
   */
  public static InconvenientLayoverChecker newInstance(
      AirportChangeStopoverChecker airportChangeChecker,
      LongStopoverChecker longStopoverChecker, OvernightStopoverChecker overnightChecker,
      ShortStopoverChecker shortStopoverChecker, VisaRequiredLayoverChecker visaRequiredChecker) {
    return new InconvenientLayoverChecker(airportChangeChecker, longStopoverChecker, overnightChecker, shortStopoverChecker, visaRequiredChecker);
  }
}
