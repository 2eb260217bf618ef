/*
 * Supplies RecheckBaggageDetector, which needs no dependencies, so the factory holds no providers
 * and one shared factory instance serves all callers.
 */
package ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors;

import dagger.internal.Factory;

public final class RecheckBaggageDetector_Factory implements Factory<RecheckBaggageDetector> {
  @Override
  public RecheckBaggageDetector get() {
    return newInstance();
  }

  public static RecheckBaggageDetector_Factory create() {
    // InstanceHolder is initialized on first access, so the single factory is created lazily.
    return InstanceHolder.INSTANCE;
  }

  public static RecheckBaggageDetector newInstance() {
    return new RecheckBaggageDetector();
  }

  public static final class InstanceHolder {
    public static final RecheckBaggageDetector_Factory INSTANCE = new RecheckBaggageDetector_Factory();
  }
}
