/*
 * Supplies PriceMapSeasonsRepository objects, which take no constructor arguments: create()
 * returns the single factory held in InstanceHolder, while get() and newInstance construct a new
 * repository on each call.
 */
package ru.cyvatix.repositories.pricemap;

import dagger.internal.Factory;

public final class PriceMapSeasonsRepository_Factory implements Factory<PriceMapSeasonsRepository> {
  @Override
  public PriceMapSeasonsRepository get() {
    return newInstance();
  }

  public static PriceMapSeasonsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceMapSeasonsRepository newInstance() {
    return new PriceMapSeasonsRepository();
  }

  public static final class InstanceHolder {
    public static final PriceMapSeasonsRepository_Factory INSTANCE = new PriceMapSeasonsRepository_Factory();
  }
}
