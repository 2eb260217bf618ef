/*
 * Fills the injectable fields of a LaunchTypeHandlerDelegate from fifteen javax.inject Providers.
 * The providers are passed once, through the constructor or the static create method, and kept in
 * final fields. Each injectMembers call then asks every provider for a value with get() and writes
 * it into the matching field of the given instance through a static inject method. Those static
 * methods can also be called alone to set a single field. Because they assign the delegate's
 * fields directly, those fields must be visible from this package, so they cannot be private.
 */
package ru.cyvatix.ui;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.core.shortener.UrlShortener;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.cyvatix.api.notifications.NotificationsService;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.navigation.MainTabsProvider;
import ru.cyvatix.repositories.filters.FiltersRepository;
import ru.cyvatix.screen.auth.LoginStatsInteractor;
import ru.cyvatix.screen.initial.LaunchStatsInteractor;
import ru.cyvatix.ui.launch.FlightsLaunchRouter;
import ru.cyvatix.ui.launch.HotelsLaunchRouter;
import ru.cyvatix.ui.launch.RouterRegistry;
import ru.cyvatix.ui.launch.SubscriptionsLaunchRouter;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * Has one provider per injected field and no other state, so a single injector can fill any number
 * of LaunchTypeHandlerDelegate instances, one after another.
 */
public final class LaunchTypeHandlerDelegate_MembersInjector implements MembersInjector<LaunchTypeHandlerDelegate> {
    /**
     * Providers are only read inside injectMembers. Whether each get() returns a new or a shared
     * object depends on how that provider was bound, not on this class.
     */
    public final Provider<NotificationsService> notificationsServiceProvider;
    public final Provider<StatisticsTracker> statisticsTrackerProvider;
    public final Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;
    /**
     * Four router-like dependencies are kept apart only by type: AppRouter, FlightsLaunchRouter,
     * HotelsLaunchRouter and SubscriptionsLaunchRouter, plus the RouterRegistry that follows.
     */
    public final Provider<AppRouter> routerProvider;
    public final Provider<FlightsLaunchRouter> routerFlightsProvider;
    public final Provider<HotelsLaunchRouter> routerHotelsProvider;
    public final Provider<RouterRegistry> routerRegistryProvider;
    public final Provider<SubscriptionsLaunchRouter> routerSubscriptionsProvider;
    public final Provider<AppBuildInfo> appBuildInfoProvider;
    public final Provider<FiltersRepository> filtersRepositoryProvider;
    public final Provider<LoginStatsInteractor> loginStatsInteractorProvider;
    public final Provider<LaunchStatsInteractor> launchStatsInteractorProvider;
    public final Provider<UrlShortener> urlShortenerProvider;
    public final Provider<FeatureFlagsRepository> featureFlagRepositoryProvider;
    /**
     * Unlike the other fields, this one's name has no Provider suffix, yet it still holds a
     * Provider<MainTabsProvider>; get() is what yields the MainTabsProvider itself.
     */
    public final Provider<MainTabsProvider> mainTabsProvider;

    /**
     * Stores the providers without checking them. A null provider is not noticed here and only
     * fails with a NullPointerException when injectMembers calls get() on it.
     */
    public LaunchTypeHandlerDelegate_MembersInjector(Provider<NotificationsService> notificationsServiceProvider, Provider<StatisticsTracker> statisticsTrackerProvider, Provider<UserIdentificationPrefs> userIdentificationPrefsProvider, Provider<AppRouter> routerProvider, Provider<FlightsLaunchRouter> routerFlightsProvider, Provider<HotelsLaunchRouter> routerHotelsProvider, Provider<RouterRegistry> routerRegistryProvider, Provider<SubscriptionsLaunchRouter> routerSubscriptionsProvider, Provider<AppBuildInfo> appBuildInfoProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<LoginStatsInteractor> loginStatsInteractorProvider, Provider<LaunchStatsInteractor> launchStatsInteractorProvider, Provider<UrlShortener> urlShortenerProvider, Provider<FeatureFlagsRepository> featureFlagRepositoryProvider, Provider<MainTabsProvider> mainTabsProvider) {
        this.notificationsServiceProvider = notificationsServiceProvider;
        this.statisticsTrackerProvider = statisticsTrackerProvider;
        this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
        this.routerProvider = routerProvider;
        this.routerFlightsProvider = routerFlightsProvider;
        this.routerHotelsProvider = routerHotelsProvider;
        this.routerRegistryProvider = routerRegistryProvider;
        this.routerSubscriptionsProvider = routerSubscriptionsProvider;
        this.appBuildInfoProvider = appBuildInfoProvider;
        this.filtersRepositoryProvider = filtersRepositoryProvider;
        this.loginStatsInteractorProvider = loginStatsInteractorProvider;
        this.launchStatsInteractorProvider = launchStatsInteractorProvider;
        this.urlShortenerProvider = urlShortenerProvider;
        this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
        this.mainTabsProvider = mainTabsProvider;
    }

    /**
     * Returns a new injector on every call, with the same arguments in the same order as the
     * constructor. Each parameter has its own generic type, so passing providers in the wrong
     * positions does not compile.
     */
    public static MembersInjector<LaunchTypeHandlerDelegate> create(Provider<NotificationsService> notificationsServiceProvider, Provider<StatisticsTracker> statisticsTrackerProvider, Provider<UserIdentificationPrefs> userIdentificationPrefsProvider, Provider<AppRouter> routerProvider, Provider<FlightsLaunchRouter> routerFlightsProvider, Provider<HotelsLaunchRouter> routerHotelsProvider, Provider<RouterRegistry> routerRegistryProvider, Provider<SubscriptionsLaunchRouter> routerSubscriptionsProvider, Provider<AppBuildInfo> appBuildInfoProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<LoginStatsInteractor> loginStatsInteractorProvider, Provider<LaunchStatsInteractor> launchStatsInteractorProvider, Provider<UrlShortener> urlShortenerProvider, Provider<FeatureFlagsRepository> featureFlagRepositoryProvider, Provider<MainTabsProvider> mainTabsProvider) {
        return new LaunchTypeHandlerDelegate_MembersInjector(notificationsServiceProvider, statisticsTrackerProvider, userIdentificationPrefsProvider, routerProvider, routerFlightsProvider, routerHotelsProvider, routerRegistryProvider, routerSubscriptionsProvider, appBuildInfoProvider, filtersRepositoryProvider, loginStatsInteractorProvider, launchStatsInteractorProvider, urlShortenerProvider, featureFlagRepositoryProvider, mainTabsProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(LaunchTypeHandlerDelegate instance) {
        // Fields are filled strictly in this order. If a provider's get() throws, the fields above
        // it are already set, and this one and all below stay at their previous values.
        injectNotificationsService(instance, this.notificationsServiceProvider.get());
        injectStatisticsTracker(instance, this.statisticsTrackerProvider.get());
        injectUserIdentificationPrefs(instance, this.userIdentificationPrefsProvider.get());
        injectRouter(instance, this.routerProvider.get());
        injectRouterFlights(instance, this.routerFlightsProvider.get());
        injectRouterHotels(instance, this.routerHotelsProvider.get());
        injectRouterRegistry(instance, this.routerRegistryProvider.get());
        injectRouterSubscriptions(instance, this.routerSubscriptionsProvider.get());
        injectAppBuildInfo(instance, this.appBuildInfoProvider.get());
        injectFiltersRepository(instance, this.filtersRepositoryProvider.get());
        injectLoginStatsInteractor(instance, this.loginStatsInteractorProvider.get());
        injectLaunchStatsInteractor(instance, this.launchStatsInteractorProvider.get());
        injectUrlShortener(instance, this.urlShortenerProvider.get());
        injectFeatureFlagRepository(instance, this.featureFlagRepositoryProvider.get());
        // The last assignment: once this returns normally, all fifteen fields have been written.
        injectMainTabsProvider(instance, this.mainTabsProvider.get());
    }

    /**
     * Each static inject method overwrites one field with the value given, null included, and does
     * nothing else. The annotation string records the class and field name that the method writes.
     */
    @InjectedFieldSignature("ru.cyvatix.ui.LaunchTypeHandlerDelegate.notificationsService")
    public static void injectNotificationsService(LaunchTypeHandlerDelegate instance, NotificationsService notificationsService) {
        instance.notificationsService = notificationsService;
    }

    @InjectedFieldSignature("ru.cyvatix.ui.LaunchTypeHandlerDelegate.statisticsTracker")
    public static void injectStatisticsTracker(LaunchTypeHandlerDelegate instance, StatisticsTracker statisticsTracker) {
        instance.statisticsTracker = statisticsTracker;
    }

    @InjectedFieldSignature("ru.cyvatix.ui.LaunchTypeHandlerDelegate.userIdentificationPrefs")
    public static void injectUserIdentificationPrefs(LaunchTypeHandlerDelegate instance, UserIdentificationPrefs userIdentificationPrefs) {
        instance.userIdentificationPrefs = userIdentificationPrefs;
    }

    /**
     * Sets the field typed AppRouter, which is separate from the three launch-router fields set
     * below.
     */
    @InjectedFieldSignature("ru.cyvatix.ui.LaunchTypeHandlerDelegate.router")
    public static void injectRouter(LaunchTypeHandlerDelegate instance, AppRouter router) {
        instance.router = router;
    }

    @InjectedFieldSignature("ru.cyvatix.ui.LaunchTypeHandlerDelegate.routerFlights")
    public static void injectRouterFlights(LaunchTypeHandlerDelegate instance, FlightsLaunchRouter routerFlights) {
        instance.routerFlights = routerFlights;
    }

    @InjectedFieldSignature("ru.cyvatix.ui.LaunchTypeHandlerDelegate.routerHotels")
    public static void injectRouterHotels(LaunchTypeHandlerDelegate instance, HotelsLaunchRouter routerHotels) {
        instance.routerHotels = routerHotels;
    }

    /**
     * Sets the RouterRegistry on its own. Nothing here links it to the three launch routers; any
     * such link lives in the delegate.
     */
    @InjectedFieldSignature("ru.cyvatix.ui.LaunchTypeHandlerDelegate.routerRegistry")
    public static void injectRouterRegistry(LaunchTypeHandlerDelegate instance, RouterRegistry routerRegistry) {
        instance.routerRegistry = routerRegistry;
    }

    @InjectedFieldSignature("ru.cyvatix.ui.LaunchTypeHandlerDelegate.routerSubscriptions")
    public static void injectRouterSubscriptions(LaunchTypeHandlerDelegate instance, SubscriptionsLaunchRouter routerSubscriptions) {
        instance.routerSubscriptions = routerSubscriptions;
    }

    @InjectedFieldSignature("ru.cyvatix.ui.LaunchTypeHandlerDelegate.appBuildInfo")
    public static void injectAppBuildInfo(LaunchTypeHandlerDelegate instance, AppBuildInfo appBuildInfo) {
        instance.appBuildInfo = appBuildInfo;
    }

    @InjectedFieldSignature("ru.cyvatix.ui.LaunchTypeHandlerDelegate.filtersRepository")
    public static void injectFiltersRepository(LaunchTypeHandlerDelegate instance, FiltersRepository filtersRepository) {
        instance.filtersRepository = filtersRepository;
    }

    @InjectedFieldSignature("ru.cyvatix.ui.LaunchTypeHandlerDelegate.loginStatsInteractor")
    public static void injectLoginStatsInteractor(LaunchTypeHandlerDelegate instance, LoginStatsInteractor loginStatsInteractor) {
        instance.loginStatsInteractor = loginStatsInteractor;
    }

    @InjectedFieldSignature("ru.cyvatix.ui.LaunchTypeHandlerDelegate.launchStatsInteractor")
    public static void injectLaunchStatsInteractor(LaunchTypeHandlerDelegate instance, LaunchStatsInteractor launchStatsInteractor) {
        instance.launchStatsInteractor = launchStatsInteractor;
    }

    @InjectedFieldSignature("ru.cyvatix.ui.LaunchTypeHandlerDelegate.urlShortener")
    public static void injectUrlShortener(LaunchTypeHandlerDelegate instance, UrlShortener urlShortener) {
        instance.urlShortener = urlShortener;
    }

    /**
     * The field is named featureFlagRepository, in the singular, even though its type is
     * FeatureFlagsRepository; the annotation string must use the field name exactly as written.
     */
    @InjectedFieldSignature("ru.cyvatix.ui.LaunchTypeHandlerDelegate.featureFlagRepository")
    public static void injectFeatureFlagRepository(LaunchTypeHandlerDelegate instance, FeatureFlagsRepository featureFlagRepository) {
        instance.featureFlagRepository = featureFlagRepository;
    }

    /**
     * The value written is the MainTabsProvider object itself, not a javax.inject Provider, even
     * though the field shares its name with this injector's Provider field.
     */
    @InjectedFieldSignature("ru.cyvatix.ui.LaunchTypeHandlerDelegate.mainTabsProvider")
    public static void injectMainTabsProvider(LaunchTypeHandlerDelegate instance, MainTabsProvider mainTabsProvider) {
        instance.mainTabsProvider = mainTabsProvider;
    }
}
