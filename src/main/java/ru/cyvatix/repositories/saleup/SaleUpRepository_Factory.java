/*
 * Dagger factory for SaleUpRepository, which takes no dependencies: create returns the single
 * factory kept in InstanceHolder, and get() builds a new repository on each call.
 */
package ru.cyvatix.repositories.saleup;

import dagger.internal.Factory;

public final class SaleUpRepository_Factory implements Factory<SaleUpRepository> {
  @Override public SaleUpRepository get() {
    return newInstance();
  }

  public static SaleUpRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaleUpRepository newInstance() {
    return new SaleUpRepository();
  }

  public static final class InstanceHolder {
    public static final SaleUpRepository_Factory INSTANCE = new SaleUpRepository_Factory();
  }
}
