/*
 * Supplies a MediaBannerWebPageLoader built by the static AdsModule method from the Application
 * taken from its provider.
 */
package ru.cyvatix.di;

import android.app.Application;

import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideMediaBannerWebPageLoaderFactory implements Factory<MediaBannerWebPageLoader> {
  public final Provider<Application> applicationProvider;

  public AdsModule_ProvideMediaBannerWebPageLoaderFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * The Application is fetched from the provider on each call before the loader is built, and
   * nothing is cached.
   */
  @Override
  public MediaBannerWebPageLoader get() {
    return provideMediaBannerWebPageLoader(applicationProvider.get());
  }

  public static AdsModule_ProvideMediaBannerWebPageLoaderFactory create(
      Provider<Application> applicationProvider) {
    return new AdsModule_ProvideMediaBannerWebPageLoaderFactory(applicationProvider);
  }

  /**
   * Usable without a factory instance; a null from the module becomes a NullPointerException
   * carrying the message below.
   */
  public static MediaBannerWebPageLoader provideMediaBannerWebPageLoader(Application application) {
    return Preconditions.checkNotNull(AdsModule.provideMediaBannerWebPageLoader(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
