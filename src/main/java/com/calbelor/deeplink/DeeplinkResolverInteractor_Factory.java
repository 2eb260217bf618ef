/*
 * Builds DeeplinkResolverInteractor objects from five providers. get() pulls one value from each
 * provider and passes them to newInstance, which calls the constructor directly. No instance is
 * kept, so every get() makes a new interactor unless the caller wraps this factory, as the
 * component does with DoubleCheck.
 */
package com.calbelor.deeplink;

import com.calbelor.api.CalbelorApi;
import com.calbelor.sdk.SearchPreferences;
import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkResolverInteractor_Factory implements Factory<DeeplinkResolverInteractor> {
    public final Provider<CalbelorApi> apiProvider;

    public final Provider<BuildInfo> buildInfoProvider;

    public final Provider<RxSchedulers> rxSchedulersProvider;

    public final Provider<SearchPreferences> searchPreferencesProvider;

    public final Provider<UrlShortener> urlShortenerProvider;

    /**
     * The field declaration order differs from the parameter order. The parameter order (api,
     * buildInfo, urlShortener, rxSchedulers, searchPreferences) matches both create and the
     * interactor constructor.
     */
    public DeeplinkResolverInteractor_Factory(Provider<CalbelorApi> apiProvider,
                                              Provider<BuildInfo> buildInfoProvider,
                                              Provider<UrlShortener> urlShortenerProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchPreferences> searchPreferencesProvider) {
        this.apiProvider = apiProvider;
        this.buildInfoProvider = buildInfoProvider;
        this.urlShortenerProvider = urlShortenerProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
        this.searchPreferencesProvider = searchPreferencesProvider;
    }

    public static DeeplinkResolverInteractor_Factory create(
            Provider<CalbelorApi> apiProvider,
            Provider<BuildInfo> buildInfoProvider,
            Provider<UrlShortener> urlShortenerProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchPreferences> searchPreferencesProvider) {
        return new DeeplinkResolverInteractor_Factory(apiProvider, buildInfoProvider, urlShortenerProvider, rxSchedulersProvider, searchPreferencesProvider);
    }

    /**
     * Lets code that already holds the five objects build an interactor without going through
     * providers.
     */
    public static DeeplinkResolverInteractor newInstance(CalbelorApi api, BuildInfo buildInfo, UrlShortener urlShortener, RxSchedulers rxSchedulers, SearchPreferences searchPreferences) {
        return new DeeplinkResolverInteractor(api, buildInfo, urlShortener, rxSchedulers, searchPreferences);
    }

    @Override
    public DeeplinkResolverInteractor get() {
        // Arguments are evaluated left to right, so the api provider is queried first, and a
        // provider that throws stops construction before later providers are touched.
        return newInstance(apiProvider.get(), buildInfoProvider.get(), urlShortenerProvider.get(), rxSchedulersProvider.get(), searchPreferencesProvider.get());
    }
}
