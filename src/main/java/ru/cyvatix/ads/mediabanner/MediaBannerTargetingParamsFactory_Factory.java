/*
 * Supplies MediaBannerTargetingParamsFactory instances to Dagger from one PlacesRepository
 * provider. create wraps the provider, and get() resolves it and hands it through newInstance to
 * the constructor.
 */
package ru.cyvatix.ads.mediabanner;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.repository.PlacesRepository;

public final class MediaBannerTargetingParamsFactory_Factory implements Factory<MediaBannerTargetingParamsFactory> {
  public final Provider<PlacesRepository> placesRepositoryProvider;

  public MediaBannerTargetingParamsFactory_Factory(
      Provider<PlacesRepository> placesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public MediaBannerTargetingParamsFactory get() {
    // Builds a new factory object per call, using whatever PlacesRepository the provider returns
    // now.
    return newInstance(placesRepositoryProvider.get());
  }

  public static MediaBannerTargetingParamsFactory_Factory create(
      Provider<PlacesRepository> placesRepositoryProvider) {
    return new MediaBannerTargetingParamsFactory_Factory(placesRepositoryProvider);
  }

  public static MediaBannerTargetingParamsFactory newInstance(PlacesRepository placesRepository) {
    return new MediaBannerTargetingParamsFactory(placesRepository);
  }
}
