/*
 * Assembles a LayoverHintProvider from six layover detectors: airport change, night layover,
 * baggage recheck, short layover, sightseeing and visa requirement. Dagger hands one provider per
 * detector to the constructor or to create, and the factory keeps them as final fields. Each get()
 * call pulls one detector from each provider, in the order the constructor declares them, and
 * passes all six to newInstance, which calls the LayoverHintProvider constructor. Nothing is
 * cached, so repeated get() calls build separate LayoverHintProvider objects.
 */
package ru.cyvatix.screen.ticketdetails.interactor.layoverhints;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.AirportChangingDetector;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.NightLayoverDetector;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.RecheckBaggageDetector;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.ShortLayoverDetector;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.SightseeingLayoverDetector;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.VisaRequiredDetector;

public final class LayoverHintProvider_Factory implements Factory<LayoverHintProvider> {
  /**
   * Each field here holds the provider for one detector, and the fields match the constructor's
   * parameters one to one.
   */
  public final Provider<AirportChangingDetector> airportChangingDetectorProvider;

  public final Provider<NightLayoverDetector> nightLayoverDetectorProvider;

  public final Provider<RecheckBaggageDetector> recheckBaggageDetectorProvider;

  public final Provider<ShortLayoverDetector> shortLayoverDetectorProvider;

  public final Provider<SightseeingLayoverDetector> sightseeingLayoverDetectorProvider;

  public final Provider<VisaRequiredDetector> visaRequiredDetectorProvider;

  public LayoverHintProvider_Factory(Provider<AirportChangingDetector> airportChangingDetectorProvider,
      Provider<NightLayoverDetector> nightLayoverDetectorProvider,
      Provider<RecheckBaggageDetector> recheckBaggageDetectorProvider,
      Provider<ShortLayoverDetector> shortLayoverDetectorProvider,
      Provider<SightseeingLayoverDetector> sightseeingLayoverDetectorProvider,
      Provider<VisaRequiredDetector> visaRequiredDetectorProvider) {
    this.airportChangingDetectorProvider = airportChangingDetectorProvider;
    this.nightLayoverDetectorProvider = nightLayoverDetectorProvider;
    this.recheckBaggageDetectorProvider = recheckBaggageDetectorProvider;
    this.shortLayoverDetectorProvider = shortLayoverDetectorProvider;
    this.sightseeingLayoverDetectorProvider = sightseeingLayoverDetectorProvider;
    this.visaRequiredDetectorProvider = visaRequiredDetectorProvider;
  }

  @Override
  public LayoverHintProvider get() {
    // Java evaluates these arguments left to right, which fixes the order in which the six
    // providers are resolved. If one of them throws, the later ones are not asked and no
    // LayoverHintProvider is built.
    return newInstance(airportChangingDetectorProvider.get(), nightLayoverDetectorProvider.get(), recheckBaggageDetectorProvider.get(), shortLayoverDetectorProvider.get(), sightseeingLayoverDetectorProvider.get(), visaRequiredDetectorProvider.get());
  }

  public static LayoverHintProvider_Factory create(
      Provider<AirportChangingDetector> airportChangingDetectorProvider,
      Provider<NightLayoverDetector> nightLayoverDetectorProvider,
      Provider<RecheckBaggageDetector> recheckBaggageDetectorProvider,
      Provider<ShortLayoverDetector> shortLayoverDetectorProvider,
      Provider<SightseeingLayoverDetector> sightseeingLayoverDetectorProvider,
      Provider<VisaRequiredDetector> visaRequiredDetectorProvider) {
    return new LayoverHintProvider_Factory(airportChangingDetectorProvider, nightLayoverDetectorProvider, recheckBaggageDetectorProvider, shortLayoverDetectorProvider, sightseeingLayoverDetectorProvider, visaRequiredDetectorProvider);
  }

  /**
   * Takes detectors that are already built, so a LayoverHintProvider can be made without
   * providers. The arguments follow the constructor's parameter order.
   */
  public static LayoverHintProvider newInstance(
      AirportChangingDetector airportChangingDetector,
      NightLayoverDetector nightLayoverDetector,
      RecheckBaggageDetector recheckBaggageDetector,
      ShortLayoverDetector shortLayoverDetector,
      SightseeingLayoverDetector sightseeingLayoverDetector,
      VisaRequiredDetector visaRequiredDetector) {
    return new LayoverHintProvider(airportChangingDetector, nightLayoverDetector, recheckBaggageDetector, shortLayoverDetector, sightseeingLayoverDetector, visaRequiredDetector);
  }
}
