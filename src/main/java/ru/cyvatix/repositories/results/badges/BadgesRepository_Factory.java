/*
 * Dagger factory for BadgesRepository that holds providers for the SDK interface, the feature
 * flags repository and an OkHttp client. get() resolves the three providers in that order and
 * hands the values to newInstance, which runs the BadgesRepository constructor. create wraps the
 * constructor so callers can pass providers without resolving them.
 */
package ru.cyvatix.repositories.results.badges;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.core.CyvatixSDKInterface;

public final class BadgesRepository_Factory implements Factory<BadgesRepository> {
  public final Provider<CyvatixSDKInterface> cyvatixSDKProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsProvider;

  public final Provider<OkHttpClient> httpClientProvider;

  public BadgesRepository_Factory(Provider<CyvatixSDKInterface> cyvatixSDKProvider,
      Provider<FeatureFlagsRepository> featureFlagsProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.cyvatixSDKProvider = cyvatixSDKProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * Each call yields a new BadgesRepository; whether the SDK, flags or client are shared depends
   * on the providers' own bindings.
   */
  @Override public BadgesRepository get() {
    return newInstance(
        cyvatixSDKProvider.get(), featureFlagsProvider.get(), httpClientProvider.get());
  }

  public static BadgesRepository_Factory create(
      Provider<CyvatixSDKInterface> cyvatixSDKProvider,
      Provider<FeatureFlagsRepository> featureFlagsProvider,
      Provider<OkHttpClient> httpClientProvider) {
    return new BadgesRepository_Factory(cyvatixSDKProvider, featureFlagsProvider, httpClientProvider);
  }

  public static BadgesRepository newInstance(CyvatixSDKInterface cyvatixSDK,
      FeatureFlagsRepository featureFlags, OkHttpClient httpClient) {
    return new BadgesRepository(cyvatixSDK, featureFlags, httpClient);
  }
}
