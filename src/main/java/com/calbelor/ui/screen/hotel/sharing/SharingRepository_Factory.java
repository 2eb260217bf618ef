/*
 * Builds a SharingRepository for Dagger from four providers: a String, build info, a URL shortener
 * and Rx schedulers. get() calls each provider again on every call and passes the results to
 * newInstance(), so whether repositories share these values depends on how the providers are
 * scoped. create() wraps a component's providers, and newInstance() builds directly from plain
 * values.
 */
package com.calbelor.ui.screen.hotel.sharing;

import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingRepository_Factory implements Factory<SharingRepository> {
  // This is a plain String provider, so which String arrives is decided by the component's binding
  // for it.
  private final Provider<String> tokenProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<UrlShortener> urlShortenerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public SharingRepository_Factory(Provider<String> tokenProvider, Provider<BuildInfo> buildInfoProvider, Provider<UrlShortener> urlShortenerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.tokenProvider = tokenProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.urlShortenerProvider = urlShortenerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public SharingRepository get() {
    return newInstance(tokenProvider.get(), buildInfoProvider.get(), urlShortenerProvider.get(), rxSchedulersProvider.get());
  }

  public static SharingRepository_Factory create(Provider<String> tokenProvider, Provider<BuildInfo> buildInfoProvider, Provider<UrlShortener> urlShortenerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new SharingRepository_Factory(tokenProvider, buildInfoProvider, urlShortenerProvider, rxSchedulersProvider);
  }

  public static SharingRepository newInstance(String token, BuildInfo buildInfo, UrlShortener urlShortener, RxSchedulers rxSchedulers) {
    return new SharingRepository(token, buildInfo, urlShortener, rxSchedulers);
  }
}
