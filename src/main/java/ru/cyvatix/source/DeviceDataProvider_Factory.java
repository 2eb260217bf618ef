/*
 * Dagger factory for DeviceDataProvider, built from the Android Application and a
 * ClientDeviceInfoHeaderBuilder. Both providers are stored on construction and resolved in get(),
 * which creates a new DeviceDataProvider each time.
 */
package ru.cyvatix.source;

import android.app.Application;

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDataProvider_Factory implements Factory<DeviceDataProvider> {
  public final Provider<Application> applicationProvider;

  public final Provider<ClientDeviceInfoHeaderBuilder> clientDeviceInfoHeaderBuilderProvider;

  public DeviceDataProvider_Factory(Provider<Application> applicationProvider,
      Provider<ClientDeviceInfoHeaderBuilder> clientDeviceInfoHeaderBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.clientDeviceInfoHeaderBuilderProvider = clientDeviceInfoHeaderBuilderProvider;
  }

  @Override
  public DeviceDataProvider get() {
    // The Application is resolved before the header builder because Java evaluates arguments left
    // to right, so a failure in the first skips the second.
    return newInstance(applicationProvider.get(), clientDeviceInfoHeaderBuilderProvider.get());
  }

  public static DeviceDataProvider_Factory create(
      Provider<Application> applicationProvider,
      Provider<ClientDeviceInfoHeaderBuilder> clientDeviceInfoHeaderBuilderProvider) {
    return new DeviceDataProvider_Factory(applicationProvider, clientDeviceInfoHeaderBuilderProvider);
  }

  /**
   * Plain constructor pass-through, usable when both dependencies are already at hand.
   */
  public static DeviceDataProvider newInstance(Application application,
      ClientDeviceInfoHeaderBuilder clientDeviceInfoHeaderBuilder) {
    return new DeviceDataProvider(application, clientDeviceInfoHeaderBuilder);
  }
}
