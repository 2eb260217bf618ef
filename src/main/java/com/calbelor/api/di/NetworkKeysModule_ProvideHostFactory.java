/*
 * Supplies the host string on demand. Each get() takes the current device info and build info from
 * its providers and asks NetworkKeysModule.provideHost to assemble the host; on a phone, for
 * example, the host ends in ".android.phone" followed by any postfix. The static provideHost does
 * the same for a given module. If the module returns null, it throws NullPointerException with the
 * "Cannot return null" message.
 */
package com.calbelor.api.di;

import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkKeysModule_ProvideHostFactory implements Factory<String> {
  public final NetworkKeysModule module;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public NetworkKeysModule_ProvideHostFactory(NetworkKeysModule module, Provider<DeviceInfo> deviceInfoProvider, Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  /**
   * This class keeps no result, so every get() builds the host again from fresh provider values.
   */
  @Override
  public String get() {
    return provideHost(module, deviceInfoProvider.get(), buildInfoProvider.get());
  }

  public static NetworkKeysModule_ProvideHostFactory create(NetworkKeysModule module, Provider<DeviceInfo> deviceInfoProvider, Provider<BuildInfo> buildInfoProvider) {
    return new NetworkKeysModule_ProvideHostFactory(module, deviceInfoProvider, buildInfoProvider);
  }

  public static String provideHost(NetworkKeysModule instance, DeviceInfo deviceInfo, BuildInfo buildInfo) {
    return Preconditions.checkNotNull(instance.provideHost(deviceInfo, buildInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
