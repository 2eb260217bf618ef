/*
 * Makes GatesLogosPrefetcher instances for Dagger from providers of Resources and DeviceInfo. get
 * reads both providers and builds a new object on every call, since nothing is cached here. create
 * only wraps the providers, and newInstance builds an instance directly from ready values.
 */
package com.calbelor.gates;

import android.content.res.Resources;
import com.ixdelia.utils.DeviceInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GatesLogosPrefetcher_Factory implements Factory<GatesLogosPrefetcher> {
  private final Provider<Resources> resProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public GatesLogosPrefetcher_Factory(Provider<Resources> resProvider, Provider<DeviceInfo> deviceInfoProvider) {
    this.resProvider = resProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public GatesLogosPrefetcher get() {
    return newInstance(resProvider.get(), deviceInfoProvider.get());
  }

  public static GatesLogosPrefetcher_Factory create(Provider<Resources> resProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new GatesLogosPrefetcher_Factory(resProvider, deviceInfoProvider);
  }

  public static GatesLogosPrefetcher newInstance(Resources res, DeviceInfo deviceInfo) {
    return new GatesLogosPrefetcher(res, deviceInfo);
  }
}
