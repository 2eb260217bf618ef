/*
 * Builds ApiPathProvider instances for the Dagger graph by pulling an AppBuildInfo from the held
 * provider.
 */
package ru.cyvatix.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.utils.AppBuildInfo;

public final class ApiPathProvider_Factory implements Factory<ApiPathProvider> {
  public final Provider<AppBuildInfo> buildInfoProvider;

  public ApiPathProvider_Factory(Provider<AppBuildInfo> buildInfoProvider) {
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public ApiPathProvider get() {
    // Each call asks the provider anew and constructs a new ApiPathProvider, so no instance is
    // cached at this level.
    return newInstance(buildInfoProvider.get());
  }

  public static ApiPathProvider_Factory create(Provider<AppBuildInfo> buildInfoProvider) {
    return new ApiPathProvider_Factory(buildInfoProvider);
  }

  public static ApiPathProvider newInstance(AppBuildInfo buildInfo) {
    return new ApiPathProvider(buildInfo);
  }
}
