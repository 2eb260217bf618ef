/*
 * Produces LicenseUrlProvider objects for Dagger, each wired to an ApiPathProvider taken from the
 * stored provider when get() runs.
 */
package ru.cyvatix.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseUrlProvider_Factory implements Factory<LicenseUrlProvider> {
  public final Provider<ApiPathProvider> apiPathProvider;

  public LicenseUrlProvider_Factory(Provider<ApiPathProvider> apiPathProvider) {
    this.apiPathProvider = apiPathProvider;
  }

  @Override
  public LicenseUrlProvider get() {
    return newInstance(apiPathProvider.get());
  }

  public static LicenseUrlProvider_Factory create(Provider<ApiPathProvider> apiPathProvider) {
    return new LicenseUrlProvider_Factory(apiPathProvider);
  }

  /**
   * Direct construction path for callers that already hold an ApiPathProvider, bypassing the
   * Provider lookup.
   */
  public static LicenseUrlProvider newInstance(ApiPathProvider apiPathProvider) {
    return new LicenseUrlProvider(apiPathProvider);
  }
}
