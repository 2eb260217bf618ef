/*
 * Supplies FiltersStatsPersistentData instances to Dagger: create() hands out one shared factory
 * held in a lazily initialised holder class, and each get() builds a new instance through
 * newInstance().
 */
package ru.cyvatix.statistics.data;

import dagger.internal.Factory;

public final class FiltersStatsPersistentData_Factory implements Factory<FiltersStatsPersistentData> {
  @Override
  public FiltersStatsPersistentData get() {
    return newInstance();
  }

  public static FiltersStatsPersistentData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FiltersStatsPersistentData newInstance() {
    return new FiltersStatsPersistentData();
  }

  public static final class InstanceHolder {
    public static final FiltersStatsPersistentData_Factory INSTANCE = new FiltersStatsPersistentData_Factory();
  }
}
