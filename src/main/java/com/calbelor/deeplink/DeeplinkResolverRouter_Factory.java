/*
 * Builds DeeplinkResolverRouter objects from six providers: appRouter, buildInfo,
 * destinationHistoryStorage, profilePreferences, searchPreferences and searchRepository. create
 * and the constructor only store the providers, so no value is fetched until get(), which reads
 * each provider once and forwards the results to newInstance. Nothing is cached here; the
 * component gets a single router by wrapping this factory in DoubleCheck.
 */
package com.calbelor.deeplink;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkResolverRouter_Factory implements Factory<DeeplinkResolverRouter> {
    public final Provider<AppRouter> appRouterProvider;

    public final Provider<BuildInfo> buildInfoProvider;

    public final Provider<DestinationHistoryStorage> destinationHistoryStorageProvider;

    public final Provider<ProfilePreferences> profilePreferencesProvider;

    public final Provider<SearchPreferences> searchPreferencesProvider;

    public final Provider<SearchRepository> searchRepositoryProvider;

    /**
     * Stores the providers without null checks, so a null provider only fails when get()
     * dereferences it.
     */
    public DeeplinkResolverRouter_Factory(Provider<AppRouter> appRouterProvider,
                                          Provider<BuildInfo> buildInfoProvider,
                                          Provider<DestinationHistoryStorage> destinationHistoryStorageProvider,
                                          Provider<ProfilePreferences> profilePreferencesProvider, Provider<SearchPreferences> searchPreferencesProvider, Provider<SearchRepository> searchRepositoryProvider) {
        this.appRouterProvider = appRouterProvider;
        this.buildInfoProvider = buildInfoProvider;
        this.destinationHistoryStorageProvider = destinationHistoryStorageProvider;
        this.profilePreferencesProvider = profilePreferencesProvider;
        this.searchPreferencesProvider = searchPreferencesProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
    }

    /**
     * The component calls this with its providers in this order, reusing the buildInfo and
     * searchPreferences providers it also hands to the interactor factory.
     */
    public static DeeplinkResolverRouter_Factory create(
            Provider<AppRouter> appRouterProvider,
            Provider<BuildInfo> buildInfoProvider,
            Provider<DestinationHistoryStorage> destinationHistoryStorageProvider,
            Provider<ProfilePreferences> profilePreferencesProvider, Provider<SearchPreferences> searchPreferencesProvider, Provider<SearchRepository> searchRepositoryProvider) {
        return new DeeplinkResolverRouter_Factory(appRouterProvider, buildInfoProvider, destinationHistoryStorageProvider, profilePreferencesProvider, searchPreferencesProvider, searchRepositoryProvider);
    }

    /**
     * Direct construction path for callers that already hold the six objects; it adds no null
     * checks of its own.
     */
    public static DeeplinkResolverRouter newInstance(AppRouter appRouter, BuildInfo buildInfo, DestinationHistoryStorage destinationHistoryStorage, ProfilePreferences profilePreferences, SearchPreferences searchPreferences, SearchRepository searchRepository) {
        return new DeeplinkResolverRouter(appRouter, buildInfo, destinationHistoryStorage, profilePreferences, searchPreferences, searchRepository);
    }

    @Override
    public DeeplinkResolverRouter get() {
        // Arguments are evaluated left to right, so if the appRouter provider throws, none of the
        // other five providers is queried and no router is created.
        return newInstance(appRouterProvider.get(), buildInfoProvider.get(), destinationHistoryStorageProvider.get(), profilePreferencesProvider.get(), searchPreferencesProvider.get(), searchRepositoryProvider.get());
    }
}
