/*
 * Supplies MediaBannerRepository instances for Dagger from five providers: the advertisement
 * provider, a MediaBannerTargetingParamsFactory, a MediaBannerWebPageLoader, an OkHttpClient and
 * RxSchedulers. create stores the providers without resolving them. get() resolves all five and
 * passes them to newInstance, which calls the repository constructor in the same order. The
 * targeting-params factory can itself come from MediaBannerTargetingParamsFactory_Factory.
 */
package ru.cyvatix.ads.mediabanner;

import cyvatix.flights.ads.core.FlightsAdvertisementProvider;
import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Five providers, one per constructor parameter of MediaBannerRepository. They are kept as
 * providers so that nothing is created before get().
 */
public final class MediaBannerRepository_Factory implements Factory<MediaBannerRepository> {
  public final Provider<FlightsAdvertisementProvider> flightsAdvertisementProvider;

  public final Provider<MediaBannerTargetingParamsFactory> mediaBannerTargetingParamsFactoryProvider;

  public final Provider<MediaBannerWebPageLoader> mediaBannerWebPageLoaderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public MediaBannerRepository_Factory(Provider<FlightsAdvertisementProvider> flightsAdvertisementProvider,
      Provider<MediaBannerTargetingParamsFactory> mediaBannerTargetingParamsFactoryProvider,
      Provider<MediaBannerWebPageLoader> mediaBannerWebPageLoaderProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.flightsAdvertisementProvider = flightsAdvertisementProvider;
    this.mediaBannerTargetingParamsFactoryProvider = mediaBannerTargetingParamsFactoryProvider;
    this.mediaBannerWebPageLoaderProvider = mediaBannerWebPageLoaderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public MediaBannerRepository get() {
    // Resolves all five providers in constructor order on every call and returns a new
    // MediaBannerRepository. A failure in any provider propagates to the caller.
    return newInstance(flightsAdvertisementProvider.get(), mediaBannerTargetingParamsFactoryProvider.get(), mediaBannerWebPageLoaderProvider.get(), okHttpClientProvider.get(), rxSchedulersProvider.get());
  }

  public static MediaBannerRepository_Factory create(Provider<FlightsAdvertisementProvider> flightsAdvertisementProvider,
      Provider<MediaBannerTargetingParamsFactory> mediaBannerTargetingParamsFactoryProvider,
      Provider<MediaBannerWebPageLoader> mediaBannerWebPageLoaderProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new MediaBannerRepository_Factory(flightsAdvertisementProvider, mediaBannerTargetingParamsFactoryProvider, mediaBannerWebPageLoaderProvider, okHttpClientProvider, rxSchedulersProvider);
  }

  /**
   * Plain constructor call for code that already holds the dependencies. get() delegates here, so
   * both paths stay identical.
   */
  public static MediaBannerRepository newInstance(
      FlightsAdvertisementProvider flightsAdvertisementProvider,
      MediaBannerTargetingParamsFactory mediaBannerTargetingParamsFactory,
      MediaBannerWebPageLoader mediaBannerWebPageLoader, OkHttpClient okHttpClient,
      RxSchedulers rxSchedulers) {
    return new MediaBannerRepository(flightsAdvertisementProvider, mediaBannerTargetingParamsFactory, mediaBannerWebPageLoader, okHttpClient, rxSchedulers);
  }
}
