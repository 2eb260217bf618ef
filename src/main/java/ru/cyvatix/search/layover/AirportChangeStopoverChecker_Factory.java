/*
 * Supplies AirportChangeStopoverChecker objects through a single shared, stateless factory whose
 * get() builds a new checker each call.
 */
package ru.cyvatix.search.layover;

import dagger.internal.Factory;

public final class AirportChangeStopoverChecker_Factory implements Factory<AirportChangeStopoverChecker> {
  @Override
  public AirportChangeStopoverChecker get() {
    return newInstance();
  }

  public static AirportChangeStopoverChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AirportChangeStopoverChecker newInstance() {
    return new AirportChangeStopoverChecker();
  }

  /**
   * The JVM loads this holder, and so creates INSTANCE, only on first use, exactly once even
   * across threads.
   */
  public static final class InstanceHolder {
    public static final AirportChangeStopoverChecker_Factory INSTANCE = new AirportChangeStopoverChecker_Factory();
  }
}
