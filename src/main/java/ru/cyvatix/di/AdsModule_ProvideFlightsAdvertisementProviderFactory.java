/*
 * Supplies a FlightsAdvertisementProvider to Dagger by passing the AdvertisementProvider from its
 * single provider to the static AdsModule method. Because that module method is static, no module
 * instance is held.
 */
package ru.cyvatix.di;

import cyvatix.common.ads.api.AdvertisementProvider;
import cyvatix.flights.ads.core.FlightsAdvertisementProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideFlightsAdvertisementProviderFactory implements Factory<FlightsAdvertisementProvider> {
  public final Provider<AdvertisementProvider> advertisementProvider;

  public AdsModule_ProvideFlightsAdvertisementProviderFactory(
      Provider<AdvertisementProvider> advertisementProvider) {
    this.advertisementProvider = advertisementProvider;
  }

  /**
   * Each call fetches the dependency again and calls the module again; no result is cached here.
   */
  @Override
  public FlightsAdvertisementProvider get() {
    return provideFlightsAdvertisementProvider(advertisementProvider.get());
  }

  public static AdsModule_ProvideFlightsAdvertisementProviderFactory create(
      Provider<AdvertisementProvider> advertisementProvider) {
    return new AdsModule_ProvideFlightsAdvertisementProviderFactory(advertisementProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static FlightsAdvertisementProvider provideFlightsAdvertisementProvider(
      AdvertisementProvider advertisementProvider) {
    return Preconditions.checkNotNull(AdsModule.provideFlightsAdvertisementProvider(advertisementProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
