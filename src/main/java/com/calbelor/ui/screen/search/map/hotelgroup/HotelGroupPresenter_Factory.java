/*
 * Supplies HotelGroupPresenter objects through Dagger's Factory interface from twelve injected
 * providers. The constructor, or the static create, stores the providers. Each get() call pulls
 * one value from every provider in field order and hands them to newInstance, which calls the
 * presenter constructor in the same positional order that DaggerHotelGroupComponent.presenter
 * uses. Unlike that component, nothing here is null-checked and no presenter is kept, so every
 * get() yields a new one.
 */
package com.calbelor.ui.screen.search.map.hotelgroup;

import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.favorites.FavoritesAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsInteractor;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.ui.screen.search.SearchRouter;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelGroupPresenter_Factory implements Factory<HotelGroupPresenter> {
    /**
     * Each provider field is read exactly once per get() call; whether it hands back a shared or a
     * fresh object is up to the provider, not this class.
     */
    public final Provider<SearchAnalyticsInteractor> analyticsInteractorProvider;

    public final Provider<BuildInfo> buildInfoProvider;

    public final Provider<FavoritesRepository> favoritesRepositoryProvider;

    public final Provider<SearchRepository> searchRepositoryProvider;

    public final Provider<FiltersRepository> filtersRepositoryProvider;

    /**
     * Read once per get(), so a provider that yields changing values gives each presenter the
     * value current at the moment it is built.
     */
    public final Provider<SearchParams> searchParamsProvider;

    /**
     * InitialData arrives through a provider here, whereas the component holds it as a plain
     * field.
     */
    public final Provider<HotelGroupComponent.InitialData> initialDataProvider;

    public final Provider<ProfilePreferences> profilePreferencesProvider;

    public final Provider<SearchRouter> routerProvider;

    public final Provider<RxSchedulers> rxSchedulersProvider;

    public final Provider<AppAnalyticsData> appAnalyticsDataProvider;

    public final Provider<FavoritesAnalytics> favoritesAnalyticsProvider;

    /**
     * Providers are stored as given with no null checks; a null provider only surfaces as a
     * NullPointerException when get() dereferences it.
     */
    public HotelGroupPresenter_Factory(Provider<SearchAnalyticsInteractor> analyticsInteractorProvider,
                                       Provider<BuildInfo> buildInfoProvider,
                                       Provider<FavoritesRepository> favoritesRepositoryProvider,
                                       Provider<SearchRepository> searchRepositoryProvider,
                                       Provider<FiltersRepository> filtersRepositoryProvider,
                                       Provider<SearchParams> searchParamsProvider,
                                       Provider<HotelGroupComponent.InitialData> initialDataProvider,
                                       Provider<ProfilePreferences> profilePreferencesProvider,
                                       Provider<SearchRouter> routerProvider,
                                       Provider<RxSchedulers> rxSchedulersProvider,
                                       Provider<AppAnalyticsData> appAnalyticsDataProvider,
                                       Provider<FavoritesAnalytics> favoritesAnalyticsProvider) {
        // Field assignments mirror the parameter list one to one, and get() reads them back in
        // this same order.
        this.analyticsInteractorProvider = analyticsInteractorProvider;
        this.buildInfoProvider = buildInfoProvider;
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.filtersRepositoryProvider = filtersRepositoryProvider;
        this.searchParamsProvider = searchParamsProvider;
        this.initialDataProvider = initialDataProvider;
        this.profilePreferencesProvider = profilePreferencesProvider;
        this.routerProvider = routerProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
        this.appAnalyticsDataProvider = appAnalyticsDataProvider;
        this.favoritesAnalyticsProvider = favoritesAnalyticsProvider;
    }

    /**
     * Providers are invoked in the order listed, so any side effects of the providers happen in
     * that sequence. If one throws, the later ones are never called and no presenter is built.
     */
    @Override
    public HotelGroupPresenter get() {
        return newInstance(analyticsInteractorProvider.get(),
                buildInfoProvider.get(),
                favoritesRepositoryProvider.get(),
                searchRepositoryProvider.get(),
                filtersRepositoryProvider.get(),
                searchParamsProvider.get(),
                initialDataProvider.get(),
                profilePreferencesProvider.get(),
                routerProvider.get(),
                rxSchedulersProvider.get(),
                appAnalyticsDataProvider.get(),
                favoritesAnalyticsProvider.get());
    }

    /**
     * Static equivalent of the constructor with the same parameter order; it adds no checks and
     * returns a new factory on each call.
     */
    public static HotelGroupPresenter_Factory create(Provider<SearchAnalyticsInteractor> analyticsInteractorProvider,
                                                     Provider<BuildInfo> buildInfoProvider,
                                                     Provider<FavoritesRepository> favoritesRepositoryProvider,
                                                     Provider<SearchRepository> searchRepositoryProvider,
                                                     Provider<FiltersRepository> filtersRepositoryProvider,
                                                     Provider<SearchParams> searchParamsProvider,
                                                     Provider<HotelGroupComponent.InitialData> initialDataProvider,
                                                     Provider<ProfilePreferences> profilePreferencesProvider,
                                                     Provider<SearchRouter> routerProvider,
                                                     Provider<RxSchedulers> rxSchedulersProvider,
                                                     Provider<AppAnalyticsData> appAnalyticsDataProvider,
                                                     Provider<FavoritesAnalytics> favoritesAnalyticsProvider) {
        return new HotelGroupPresenter_Factory(analyticsInteractorProvider,
                buildInfoProvider,
                favoritesRepositoryProvider,
                searchRepositoryProvider,
                filtersRepositoryProvider,
                searchParamsProvider,
                initialDataProvider,
                profilePreferencesProvider,
                routerProvider,
                rxSchedulersProvider,
                appAnalyticsDataProvider,
                favoritesAnalyticsProvider);
    }

    /**
     * Builds a presenter from values already in hand, bypassing the providers; get() also funnels
     * through here, so both paths construct presenters identically.
     */
    public static HotelGroupPresenter newInstance(SearchAnalyticsInteractor analyticsInteractor,
                                                  BuildInfo buildInfo,
                                                  FavoritesRepository favoritesRepository,
                                                  SearchRepository searchRepository,
                                                  FiltersRepository filtersRepository,
                                                  SearchParams searchParams,
                                                  HotelGroupComponent.InitialData initialData,
                                                  ProfilePreferences profilePreferences,
                                                  SearchRouter router,
                                                  RxSchedulers rxSchedulers,
                                                  AppAnalyticsData appAnalyticsData,
                                                  FavoritesAnalytics favoritesAnalytics) {
        // Arguments pass straight to the constructor by position, including any null, since
        // nothing here validates them.
        return new HotelGroupPresenter(analyticsInteractor,
                buildInfo,
                favoritesRepository,
                searchRepository,
                filtersRepository,
                searchParams,
                initialData,
                profilePreferences,
                router,
                rxSchedulers,
                appAnalyticsData,
                favoritesAnalytics);
    }
}
