/*
 * Supplies the DeviceInfo binding. get fetches the Application from its provider and hands it,
 * with the module, to the static method, which calls provideDeviceInfo and checks the result.
 */
package com.calbelor.utils.di;

import android.app.Application;
import com.ixdelia.utils.DeviceInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreUtilsModule_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  public final CoreUtilsModule module;

  public final Provider<Application> applicationProvider;

  public CoreUtilsModule_ProvideDeviceInfoFactory(CoreUtilsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceInfo get() {
    // Each call builds a new DeviceInfo through the module.
    return provideDeviceInfo(module, applicationProvider.get());
  }

  public static CoreUtilsModule_ProvideDeviceInfoFactory create(CoreUtilsModule module, Provider<Application> applicationProvider) {
    return new CoreUtilsModule_ProvideDeviceInfoFactory(module, applicationProvider);
  }

  public static DeviceInfo provideDeviceInfo(CoreUtilsModule instance, Application application) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideDeviceInfo(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
