/*
 * Supplies VisaRequiredLayoverChecker objects through one shared, stateless factory whose get()
 * creates a new checker each call.
 */
package ru.cyvatix.search.layover;

import dagger.internal.Factory;

public final class VisaRequiredLayoverChecker_Factory implements Factory<VisaRequiredLayoverChecker> {
  @Override
  public VisaRequiredLayoverChecker get() {
    return newInstance();
  }

  public static VisaRequiredLayoverChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VisaRequiredLayoverChecker newInstance() {
    return new VisaRequiredLayoverChecker();
  }

  /**
   * The JVM initializes this holder lazily and exactly once, so every create call returns the same
   * factory.
   */
  public static final class InstanceHolder {
    public static final VisaRequiredLayoverChecker_Factory INSTANCE = new VisaRequiredLayoverChecker_Factory();
  }
}
