/*
 * Supplies OvernightStopoverChecker objects through a single shared, stateless factory; each get()
 * creates a fresh checker.
 */
package ru.cyvatix.search.layover;

import dagger.internal.Factory;

public final class OvernightStopoverChecker_Factory implements Factory<OvernightStopoverChecker> {
  @Override
  public OvernightStopoverChecker get() {
    return newInstance();
  }

  public static OvernightStopoverChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OvernightStopoverChecker newInstance() {
    return new OvernightStopoverChecker();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final OvernightStopoverChecker_Factory INSTANCE = new OvernightStopoverChecker_Factory();
  }
}
