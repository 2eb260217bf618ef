/*
 * Supplies LongStopoverChecker objects through a single shared, stateless factory; each get()
 * builds a new checker.
 */
package ru.cyvatix.search.layover;

import dagger.internal.Factory;

public final class LongStopoverChecker_Factory implements Factory<LongStopoverChecker> {
  @Override
  public LongStopoverChecker get() {
    return newInstance();
  }

  public static LongStopoverChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LongStopoverChecker newInstance() {
    return new LongStopoverChecker();
  }

  /**
   * Loaded lazily, so INSTANCE is created once, on first use.
   */
  public static final class InstanceHolder {
    public static final LongStopoverChecker_Factory INSTANCE = new LongStopoverChecker_Factory();
  }
}
