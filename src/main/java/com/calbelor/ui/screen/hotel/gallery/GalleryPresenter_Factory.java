/*
 * Builds a GalleryPresenter from four providers: the initial gallery data, a StringProvider, the
 * HotelInfoRepository and RxSchedulers. Each get asks every provider for a value and passes them
 * to newInstance in constructor order, so each call returns a new presenter. Whether the
 * dependencies are shared depends on the providers passed in.
 */
package com.calbelor.ui.screen.hotel.gallery;

import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryPresenter_Factory implements Factory<GalleryPresenter> {
  private final Provider<GalleryInitialData> galleryDataProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<HotelInfoRepository> infoRepositoryProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public GalleryPresenter_Factory(Provider<GalleryInitialData> galleryDataProvider, Provider<StringProvider> stringProviderProvider, Provider<HotelInfoRepository> infoRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.galleryDataProvider = galleryDataProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GalleryPresenter get() {
    // The providers are read at call time, not when the factory is made, so one factory can serve
    // many presenters.
    return newInstance(galleryDataProvider.get(), stringProviderProvider.get(), infoRepositoryProvider.get(), rxSchedulersProvider.get());
  }

  public static GalleryPresenter_Factory create(Provider<GalleryInitialData> galleryDataProvider, Provider<StringProvider> stringProviderProvider, Provider<HotelInfoRepository> infoRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new GalleryPresenter_Factory(galleryDataProvider, stringProviderProvider, infoRepositoryProvider, rxSchedulersProvider);
  }

  // Usable without providers, to build a presenter directly from ready values.
  public static GalleryPresenter newInstance(GalleryInitialData galleryData, StringProvider stringProvider, HotelInfoRepository infoRepository, RxSchedulers rxSchedulers) {
    return new GalleryPresenter(galleryData, stringProvider, infoRepository, rxSchedulers);
  }
}
