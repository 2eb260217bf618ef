/*
 * Builds the deeplink resolver's object graph from one DeeplinkResolverDependencies instance using
 * Dagger provider classes. Each external dependency is reached through a small Provider that calls
 * the matching dependencies method on every get() and rejects a null result. initialize feeds
 * those providers into factories for the interactor and the router, then the presenter, then the
 * view delegate. Each of these four is wrapped in DoubleCheck, so one component hands out a single
 * instance of each. Callers obtain a component through factory().create(...), and nothing is built
 * until an accessor is first called.
 */
package com.calbelor.deeplink;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.api.CalbelorApi;
import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeeplinkResolverComponent implements DeeplinkResolverComponent {

    /**
     * Every provider field is set once, inside initialize; reassigning one afterwards would not
     * reach the factories, which keep their own reference to the provider they were given.
     */
    public Provider<AppRouter> appRouterProvider;

    public Provider<BuildInfo> buildInfoProvider;

    /**
     * Holds a DoubleCheck wrapper, so the first get() builds the interactor and later calls return
     * that same object for the life of this component.
     */
    public Provider<DeeplinkResolverInteractor> deeplinkResolverInteractorProvider;

    public Provider<DeeplinkResolverPresenter> deeplinkResolverPresenterProvider;

    public Provider<DeeplinkResolverRouter> deeplinkResolverRouterProvider;

    public Provider<DeeplinkResolverViewDelegate> deeplinkResolverViewDelegateProvider;

    public Provider<DestinationHistoryStorage> destinationHistoryStorageProvider;

    public Provider<CalbelorApi> calbelorApiProvider;

    public Provider<ProfilePreferences> profilePreferencesProvider;

    public Provider<RxSchedulers> rxSchedulersProvider;

    public Provider<SearchPreferences> searchPreferencesProvider;

    public Provider<SearchRepository> searchRepositoryProvider;

    public Provider<UrlShortener> urlShortenerProvider;

    /**
     * Private, so instances come only through Factory.create, which null-checks the dependencies
     * first.
     */
    private DaggerDeeplinkResolverComponent(DeeplinkResolverDependencies deeplinkResolverDependencies) {
        initialize(deeplinkResolverDependencies);
    }

    public static DeeplinkResolverComponent.Factory factory() {
        return new DaggerDeeplinkResolverComponent.Factory();
    }

    /**
     * Order matters: each factory's create receives the current value of the fields passed to it,
     * so every leaf provider must be assigned before the factory that uses it. Moving the
     * interactor assignment above the calbelorApi assignment, for example, would hand the
     * interactor factory a null apiProvider. No dependencies method is called here, because the
     * leaf providers only store the reference and DoubleCheck defers the first get().
     */
    private void initialize(final DeeplinkResolverDependencies deeplinkResolverDependencies) {
        this.calbelorApiProvider = new com_calbelor_deeplink_DeeplinkResolverDependencies_calbelorApi(deeplinkResolverDependencies);
        this.buildInfoProvider = new com_calbelor_deeplink_DeeplinkResolverDependencies_buildInfo(deeplinkResolverDependencies);
        this.urlShortenerProvider = new com_calbelor_deeplink_DeeplinkResolverDependencies_urlShortener(deeplinkResolverDependencies);
        this.rxSchedulersProvider = new com_calbelor_deeplink_DeeplinkResolverDependencies_rxSchedulers(deeplinkResolverDependencies);
        this.searchPreferencesProvider = new com_calbelor_deeplink_DeeplinkResolverDependencies_searchPreferences(deeplinkResolverDependencies);
        // The interactor draws on calbelorApi, buildInfo, urlShortener, rxSchedulers and
        // searchPreferences, in the parameter order of DeeplinkResolverInteractor_Factory.create.
        this.deeplinkResolverInteractorProvider = DoubleCheck.provider(DeeplinkResolverInteractor_Factory.create(calbelorApiProvider, buildInfoProvider, urlShortenerProvider, rxSchedulersProvider, searchPreferencesProvider));
        this.appRouterProvider = new com_calbelor_deeplink_DeeplinkResolverDependencies_appRouter(deeplinkResolverDependencies);
        this.destinationHistoryStorageProvider = new com_calbelor_deeplink_DeeplinkResolverDependencies_destinationHistoryStorage(deeplinkResolverDependencies);
        this.profilePreferencesProvider = new com_calbelor_deeplink_DeeplinkResolverDependencies_profilePreferences(deeplinkResolverDependencies);
        this.searchRepositoryProvider = new com_calbelor_deeplink_DeeplinkResolverDependencies_searchRepository(deeplinkResolverDependencies);
        // The router reuses buildInfoProvider and searchPreferencesProvider from the interactor
        // step. Those leaf providers do not cache, so each factory's get() calls the dependencies
        // method again rather than sharing one returned object.
        this.deeplinkResolverRouterProvider = DoubleCheck.provider(DeeplinkResolverRouter_Factory.create(appRouterProvider, buildInfoProvider, destinationHistoryStorageProvider, profilePreferencesProvider, searchPreferencesProvider, searchRepositoryProvider));
        // The presenter factory is given the cached interactor and router providers, so any
        // interactor or router it obtains from them is the same instance the accessor methods
        // return.
        this.deeplinkResolverPresenterProvider = DoubleCheck.provider(DeeplinkResolverPresenter_Factory.create(deeplinkResolverInteractorProvider, deeplinkResolverRouterProvider, rxSchedulersProvider));
        // The view delegate is built only from the presenter provider, and DoubleCheck keeps one
        // delegate per component.
        this.deeplinkResolverViewDelegateProvider = DoubleCheck.provider(DeeplinkResolverViewDelegate_Factory.create(deeplinkResolverPresenterProvider));
    }

    @Override
    public DeeplinkResolverInteractor deeplinkResolverInteractor() {
        // Repeated calls on one component return the same interactor; a new component made through
        // the factory yields a new interactor.
        return deeplinkResolverInteractorProvider.get();
    }

    @Override
    public DeeplinkResolverViewDelegate deeplinkResolverViewDelegate() {
        return deeplinkResolverViewDelegateProvider.get();
    }

    @Override
    public DeeplinkResolverPresenter deeplinkResolverPresenter() {
        return deeplinkResolverPresenterProvider.get();
    }

    /**
     * The constructor is private, so the only source of instances is
     * DaggerDeeplinkResolverComponent.factory(), which returns a fresh Factory on each call.
     */
    public static final class Factory implements DeeplinkResolverComponent.Factory {
        private Factory() {
        }

        @Override
        public DeeplinkResolverComponent create(DeeplinkResolverDependencies deeplinkResolverDependencies) {
            // A null dependencies object fails here with a NullPointerException, rather than later
            // inside the first provider get().
            Preconditions.checkNotNull(deeplinkResolverDependencies);
            return new DaggerDeeplinkResolverComponent(deeplinkResolverDependencies);
        }
    }

    /**
     * Adapts dependencies.appRouter() to Provider and feeds only the router factory. get() calls
     * the method anew each time without caching, and throws a NullPointerException carrying the
     * message below when the method returns null.
     */
    public static class com_calbelor_deeplink_DeeplinkResolverDependencies_appRouter implements Provider<AppRouter> {
        public final DeeplinkResolverDependencies deeplinkResolverDependencies;

        public com_calbelor_deeplink_DeeplinkResolverDependencies_appRouter(DeeplinkResolverDependencies deeplinkResolverDependencies) {
            this.deeplinkResolverDependencies = deeplinkResolverDependencies;
        }

        @Override
        public AppRouter get() {
            return Preconditions.checkNotNull(deeplinkResolverDependencies.appRouter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for buildInfo(); this provider is shared by the interactor and router
     * factories.
     */
    public static class com_calbelor_deeplink_DeeplinkResolverDependencies_buildInfo implements Provider<BuildInfo> {
        public final DeeplinkResolverDependencies deeplinkResolverDependencies;

        public com_calbelor_deeplink_DeeplinkResolverDependencies_buildInfo(DeeplinkResolverDependencies deeplinkResolverDependencies) {
            this.deeplinkResolverDependencies = deeplinkResolverDependencies;
        }

        @Override
        public BuildInfo get() {
            return Preconditions.checkNotNull(deeplinkResolverDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for destinationHistoryStorage(), used only by the router factory.
     */
    public static class com_calbelor_deeplink_DeeplinkResolverDependencies_destinationHistoryStorage implements Provider<DestinationHistoryStorage> {
        public final DeeplinkResolverDependencies deeplinkResolverDependencies;

        public com_calbelor_deeplink_DeeplinkResolverDependencies_destinationHistoryStorage(DeeplinkResolverDependencies deeplinkResolverDependencies) {
            this.deeplinkResolverDependencies = deeplinkResolverDependencies;
        }

        @Override
        public DestinationHistoryStorage get() {
            return Preconditions.checkNotNull(deeplinkResolverDependencies.destinationHistoryStorage(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for calbelorApi(), which reaches only the interactor factory as its api
     * argument.
     */
    public static class com_calbelor_deeplink_DeeplinkResolverDependencies_calbelorApi implements Provider<CalbelorApi> {
        public final DeeplinkResolverDependencies deeplinkResolverDependencies;

        public com_calbelor_deeplink_DeeplinkResolverDependencies_calbelorApi(DeeplinkResolverDependencies deeplinkResolverDependencies) {
            this.deeplinkResolverDependencies = deeplinkResolverDependencies;
        }

        @Override
        public CalbelorApi get() {
            return Preconditions.checkNotNull(deeplinkResolverDependencies.calbelorApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for profilePreferences(), used only by the router factory.
     */
    public static class com_calbelor_deeplink_DeeplinkResolverDependencies_profilePreferences implements Provider<ProfilePreferences> {
        public final DeeplinkResolverDependencies deeplinkResolverDependencies;

        public com_calbelor_deeplink_DeeplinkResolverDependencies_profilePreferences(DeeplinkResolverDependencies deeplinkResolverDependencies) {
            this.deeplinkResolverDependencies = deeplinkResolverDependencies;
        }

        @Override
        public ProfilePreferences get() {
            return Preconditions.checkNotNull(deeplinkResolverDependencies.profilePreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for rxSchedulers(), shared by the interactor and presenter factories.
     */
    public static class com_calbelor_deeplink_DeeplinkResolverDependencies_rxSchedulers implements Provider<RxSchedulers> {
        public final DeeplinkResolverDependencies deeplinkResolverDependencies;

        public com_calbelor_deeplink_DeeplinkResolverDependencies_rxSchedulers(DeeplinkResolverDependencies deeplinkResolverDependencies) {
            this.deeplinkResolverDependencies = deeplinkResolverDependencies;
        }

        @Override
        public RxSchedulers get() {
            return Preconditions.checkNotNull(deeplinkResolverDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for searchPreferences(), shared by the interactor and router factories.
     */
    public static class com_calbelor_deeplink_DeeplinkResolverDependencies_searchPreferences implements Provider<SearchPreferences> {
        public final DeeplinkResolverDependencies deeplinkResolverDependencies;

        public com_calbelor_deeplink_DeeplinkResolverDependencies_searchPreferences(DeeplinkResolverDependencies deeplinkResolverDependencies) {
            this.deeplinkResolverDependencies = deeplinkResolverDependencies;
        }

        @Override
        public SearchPreferences get() {
            return Preconditions.checkNotNull(deeplinkResolverDependencies.searchPreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for searchRepository(), used only by the router factory.
     */
    public static class com_calbelor_deeplink_DeeplinkResolverDependencies_searchRepository implements Provider<SearchRepository> {
        public final DeeplinkResolverDependencies deeplinkResolverDependencies;

        public com_calbelor_deeplink_DeeplinkResolverDependencies_searchRepository(DeeplinkResolverDependencies deeplinkResolverDependencies) {
            this.deeplinkResolverDependencies = deeplinkResolverDependencies;
        }

        @Override
        public SearchRepository get() {
            return Preconditions.checkNotNull(deeplinkResolverDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for urlShortener(), used only by the interactor factory.
     */
    public static class com_calbelor_deeplink_DeeplinkResolverDependencies_urlShortener implements Provider<UrlShortener> {
        public final DeeplinkResolverDependencies deeplinkResolverDependencies;

        public com_calbelor_deeplink_DeeplinkResolverDependencies_urlShortener(DeeplinkResolverDependencies deeplinkResolverDependencies) {
            this.deeplinkResolverDependencies = deeplinkResolverDependencies;
        }

        @Override
        public UrlShortener get() {
            return Preconditions.checkNotNull(deeplinkResolverDependencies.urlShortener(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
