/*
 * Builds NightLayoverDetector instances by taking an OvernightStopoverChecker from the stored
 * provider on every get() call and passing it to newInstance, which calls the detector's
 * constructor.
 */
package ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.search.layover.OvernightStopoverChecker;

public final class NightLayoverDetector_Factory implements Factory<NightLayoverDetector> {
  public final Provider<OvernightStopoverChecker> overnightStopoverCheckerProvider;

  public NightLayoverDetector_Factory(
      Provider<OvernightStopoverChecker> overnightStopoverCheckerProvider) {
    this.overnightStopoverCheckerProvider = overnightStopoverCheckerProvider;
  }

  @Override
  public NightLayoverDetector get() {
    // The checker provider is resolved here rather than in the constructor, so no checker is
    // requested until a detector is asked for.
    return newInstance(overnightStopoverCheckerProvider.get());
  }

  public static NightLayoverDetector_Factory create(
      Provider<OvernightStopoverChecker> overnightStopoverCheckerProvider) {
    return new NightLayoverDetector_Factory(overnightStopoverCheckerProvider);
  }

  public static NightLayoverDetector newInstance(
      OvernightStopoverChecker overnightStopoverChecker) {
    return new NightLayoverDetector(overnightStopoverChecker);
  }
}
