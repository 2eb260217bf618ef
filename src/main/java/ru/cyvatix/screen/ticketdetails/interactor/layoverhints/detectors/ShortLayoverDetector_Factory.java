/*
 * Creates ShortLayoverDetector objects for Dagger, each wrapping a ShortStopoverChecker taken from
 * the provider given to create or the constructor.
 */
package ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.search.layover.ShortStopoverChecker;

public final class ShortLayoverDetector_Factory implements Factory<ShortLayoverDetector> {
  public final Provider<ShortStopoverChecker> shortStopoverCheckerProvider;

  public ShortLayoverDetector_Factory(
      Provider<ShortStopoverChecker> shortStopoverCheckerProvider) {
    this.shortStopoverCheckerProvider = shortStopoverCheckerProvider;
  }

  @Override
  public ShortLayoverDetector get() {
    // Each call asks the provider again and returns a new detector; the factory itself keeps no
    // detector.
    return newInstance(shortStopoverCheckerProvider.get());
  }

  public static ShortLayoverDetector_Factory create(
      Provider<ShortStopoverChecker> shortStopoverCheckerProvider) {
    return new ShortLayoverDetector_Factory(shortStopoverCheckerProvider);
  }

  /**
   * Builds a detector directly from a checker that is already at hand.
   */
  public static ShortLayoverDetector newInstance(ShortStopoverChecker shortStopoverChecker) {
    return new ShortLayoverDetector(shortStopoverChecker);
  }
}
