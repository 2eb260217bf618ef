/*
 * Supplies FilterPresetsRepository objects for Dagger; the repository needs no dependencies, so
 * one shared factory serves every caller.
 */
package ru.cyvatix.repositories.filters;

import dagger.internal.Factory;

public final class FilterPresetsRepository_Factory implements Factory<FilterPresetsRepository> {
  @Override
  public FilterPresetsRepository get() {
    return newInstance();
  }

  public static FilterPresetsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterPresetsRepository newInstance() {
    return new FilterPresetsRepository();
  }

  /**
   * The JVM initializes the holder class only on first use, so the shared factory is created
   * lazily, and just once, when create is first called.
   */
  public static final class InstanceHolder {
    public static final FilterPresetsRepository_Factory INSTANCE = new FilterPresetsRepository_Factory();
  }
}
