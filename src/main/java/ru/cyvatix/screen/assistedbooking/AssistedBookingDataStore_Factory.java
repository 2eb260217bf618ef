/*
 * Creates AssistedBookingDataStore objects, which have no dependencies.
 */
package ru.cyvatix.screen.assistedbooking;

import dagger.internal.Factory;

public final class AssistedBookingDataStore_Factory implements Factory<AssistedBookingDataStore> {
  @Override
  public AssistedBookingDataStore get() {
    return newInstance();
  }

  public static AssistedBookingDataStore_Factory create() {
    // Every create call returns the one shared factory, which the holder class builds the first
    // time INSTANCE is read.
    return InstanceHolder.INSTANCE;
  }

  public static AssistedBookingDataStore newInstance() {
    // Each call returns a new data store.
    return new AssistedBookingDataStore();
  }

  public static final class InstanceHolder {
    public static final AssistedBookingDataStore_Factory INSTANCE = new AssistedBookingDataStore_Factory();
  }
}
