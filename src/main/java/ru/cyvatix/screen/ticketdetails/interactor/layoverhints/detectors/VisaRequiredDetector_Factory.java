/*
 * Builds VisaRequiredDetector objects from a VisaRequiredLayoverChecker provider. The constructor
 * and create store the provider, and get() resolves it and passes the checker to newInstance.
 */
package ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.search.layover.VisaRequiredLayoverChecker;

public final class VisaRequiredDetector_Factory implements Factory<VisaRequiredDetector> {
  public final Provider<VisaRequiredLayoverChecker> visaRequiredCheckerProvider;

  public VisaRequiredDetector_Factory(
      Provider<VisaRequiredLayoverChecker> visaRequiredCheckerProvider) {
    this.visaRequiredCheckerProvider = visaRequiredCheckerProvider;
  }

  @Override
  public VisaRequiredDetector get() {
    // The checker is fetched again on each call and a new detector is returned every time; nothing
    // is held between calls.
    return newInstance(visaRequiredCheckerProvider.get());
  }

  public static VisaRequiredDetector_Factory create(
      Provider<VisaRequiredLayoverChecker> visaRequiredCheckerProvider) {
    return new VisaRequiredDetector_Factory(visaRequiredCheckerProvider);
  }

  public static VisaRequiredDetector newInstance(VisaRequiredLayoverChecker visaRequiredChecker) {
    return new VisaRequiredDetector(visaRequiredChecker);
  }
}
