/*
 * Supplies ShortStopoverChecker objects through a single shared, stateless factory; each get()
 * builds a new checker.
 */
package ru.cyvatix.search.layover;

import dagger.internal.Factory;

public final class ShortStopoverChecker_Factory implements Factory<ShortStopoverChecker> {
  @Override
  public ShortStopoverChecker get() {
    return newInstance();
  }

  public static ShortStopoverChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortStopoverChecker newInstance() {
    return new ShortStopoverChecker();
  }

  /**
   * Loaded lazily, so INSTANCE is created once, on first use.
   */
  public static final class InstanceHolder {
    public static final ShortStopoverChecker_Factory INSTANCE = new ShortStopoverChecker_Factory();
  }
}
