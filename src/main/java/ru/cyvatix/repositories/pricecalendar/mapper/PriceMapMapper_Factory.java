/*
 * Supplies PriceMapMapper objects, which need no dependencies: create() returns one shared factory
 * from InstanceHolder, while get() and newInstance construct a new mapper on every call.
 */
package ru.cyvatix.repositories.pricecalendar.mapper;

import dagger.internal.Factory;

public final class PriceMapMapper_Factory implements Factory<PriceMapMapper> {
  @Override
  public PriceMapMapper get() {
    return newInstance();
  }

  public static PriceMapMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceMapMapper newInstance() {
    return new PriceMapMapper();
  }

  public static final class InstanceHolder {
    public static final PriceMapMapper_Factory INSTANCE = new PriceMapMapper_Factory();
  }
}
