/*
 * Builds `NetworkErrorStringComposer` objects for the Dagger graph, taking the
 * `DeviceDataProvider` from the stored provider each time `get()` is called.
 */
package ru.cyvatix.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;

public final class NetworkErrorStringComposer_Factory implements Factory<NetworkErrorStringComposer> {
  public final Provider<DeviceDataProvider> dataProvider;

  public NetworkErrorStringComposer_Factory(Provider<DeviceDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public NetworkErrorStringComposer get() {
    // A new composer is created on every call.
    return newInstance(dataProvider.get());
  }

  public static NetworkErrorStringComposer_Factory create(
      Provider<DeviceDataProvider> dataProvider) {
    return new NetworkErrorStringComposer_Factory(dataProvider);
  }

  public static NetworkErrorStringComposer newInstance(DeviceDataProvider dataProvider) {
    return new NetworkErrorStringComposer(dataProvider);
  }
}
