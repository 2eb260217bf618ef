/*
 * Fills the seventeen injectable fields of a MainActivity from javax.inject Providers. The
 * providers are passed once, through the constructor or the static create method, and kept in
 * final fields. Later, injectMembers asks each provider for a value with get() and hands it to a
 * static inject method, which writes it straight into the activity's field of the same name. The
 * order of those writes is fixed by injectMembers. The static methods can also be used alone to
 * replace a single field. Direct assignment means MainActivity's fields must be reachable from
 * this package, so they cannot be private.
 */
package ru.cyvatix.ui.activity;

import android.content.SharedPreferences;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.navigation.NavigatorHolder;
import cyvatix.common.performance.PerformanceTracker;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.navigation.MainTabsProvider;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.screen.auth.AuthRouter;
import ru.cyvatix.screen.restriction.AppAccessDelegate;
import ru.cyvatix.search.SearchManager;
import ru.cyvatix.statistics.NavigationStatisticsInteractor;
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface;
import ru.cyvatix.ui.SnackbarDelegate;

/**
 * The only state is the providers, so one injector can fill any number of MainActivity instances,
 * for example one for each activity that is created.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    /**
     * Providers are only read in injectMembers. Whether get() returns a shared object or a new one
     * is decided by the binding behind each provider, not here.
     */
    public final Provider<AppRouter> appRouterProvider;
    public final Provider<AuthRouter> authRouterProvider;
    public final Provider<NavigatorHolder> navigatorHolderProvider;
    public final Provider<SearchManager> searchManagerProvider;
    public final Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider;
    public final Provider<NavigationStatisticsInteractor> navigationStatisticsInteractorProvider;
    public final Provider<DevSettings> devSettingsProvider;
    /**
     * This is the platform SharedPreferences type, kept apart from the AppPreferences and
     * DevSettings providers, which have their own types.
     */
    public final Provider<SharedPreferences> preferencesProvider;
    /**
     * If this provider is backed by SnackbarDelegate_Factory, every injection gets a brand-new
     * SnackbarDelegate, built with no arguments.
     */
    public final Provider<SnackbarDelegate> snackbarDelegateProvider;
    public final Provider<AppPreferences> appPreferencesProvider;
    public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;
    public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;
    /**
     * Despite the missing Provider suffix, this field is a Provider<MainTabsProvider>, like its
     * counterpart in the launch delegate injector.
     */
    public final Provider<MainTabsProvider> mainTabsProvider;
    public final Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;
    public final Provider<PerformanceTracker> performanceTrackerProvider;
    public final Provider<AppAccessDelegate> appAccessDelegateProvider;
    public final Provider<StatisticsTracker> statisticsTrackerProvider;

    /**
     * Keeps the providers as given and does not check them for null. A null provider only shows up
     * as a NullPointerException at the matching get() inside injectMembers.
     */
    public MainActivity_MembersInjector(Provider<AppRouter> appRouterProvider, Provider<AuthRouter> authRouterProvider, Provider<NavigatorHolder> navigatorHolderProvider, Provider<SearchManager> searchManagerProvider, Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider, Provider<NavigationStatisticsInteractor> navigationStatisticsInteractorProvider, Provider<DevSettings> devSettingsProvider, Provider<SharedPreferences> preferencesProvider, Provider<SnackbarDelegate> snackbarDelegateProvider, Provider<AppPreferences> appPreferencesProvider, Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider, Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider, Provider<MainTabsProvider> mainTabsProvider, Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider, Provider<PerformanceTracker> performanceTrackerProvider, Provider<AppAccessDelegate> appAccessDelegateProvider, Provider<StatisticsTracker> statisticsTrackerProvider) {
        this.appRouterProvider = appRouterProvider;
        this.authRouterProvider = authRouterProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.searchManagerProvider = searchManagerProvider;
        this.referringScreenRepositoryProvider = referringScreenRepositoryProvider;
        this.navigationStatisticsInteractorProvider = navigationStatisticsInteractorProvider;
        this.devSettingsProvider = devSettingsProvider;
        this.preferencesProvider = preferencesProvider;
        this.snackbarDelegateProvider = snackbarDelegateProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
        this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
        this.mainTabsProvider = mainTabsProvider;
        this.hotelsSearchInteractorProvider = hotelsSearchInteractorProvider;
        this.performanceTrackerProvider = performanceTrackerProvider;
        this.appAccessDelegateProvider = appAccessDelegateProvider;
        this.statisticsTrackerProvider = statisticsTrackerProvider;
    }

    /**
     * Builds a new injector on each call; nothing is cached. The argument order matches the
     * constructor, and every parameter has a distinct generic type, so a swapped argument does not
     * compile.
     */
    public static MembersInjector<MainActivity> create(Provider<AppRouter> appRouterProvider, Provider<AuthRouter> authRouterProvider, Provider<NavigatorHolder> navigatorHolderProvider, Provider<SearchManager> searchManagerProvider, Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider, Provider<NavigationStatisticsInteractor> navigationStatisticsInteractorProvider, Provider<DevSettings> devSettingsProvider, Provider<SharedPreferences> preferencesProvider, Provider<SnackbarDelegate> snackbarDelegateProvider, Provider<AppPreferences> appPreferencesProvider, Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider, Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider, Provider<MainTabsProvider> mainTabsProvider, Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider, Provider<PerformanceTracker> performanceTrackerProvider, Provider<AppAccessDelegate> appAccessDelegateProvider, Provider<StatisticsTracker> statisticsTrackerProvider) {
        return new MainActivity_MembersInjector(appRouterProvider, authRouterProvider, navigatorHolderProvider, searchManagerProvider, referringScreenRepositoryProvider, navigationStatisticsInteractorProvider, devSettingsProvider, preferencesProvider, snackbarDelegateProvider, appPreferencesProvider, remoteConfigRepositoryProvider, featureFlagsRepositoryProvider, mainTabsProvider, hotelsSearchInteractorProvider, performanceTrackerProvider, appAccessDelegateProvider, statisticsTrackerProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(MainActivity instance) {
        // Assignments run top to bottom. If a provider throws, the fields above are already set,
        // while this one and those below keep whatever values they had before.
        injectAppRouter(instance, this.appRouterProvider.get());
        injectAuthRouter(instance, this.authRouterProvider.get());
        injectNavigatorHolder(instance, this.navigatorHolderProvider.get());
        injectSearchManager(instance, this.searchManagerProvider.get());
        injectReferringScreenRepository(instance, this.referringScreenRepositoryProvider.get());
        injectNavigationStatisticsInteractor(instance, this.navigationStatisticsInteractorProvider.get());
        injectDevSettings(instance, this.devSettingsProvider.get());
        // The activity receives the SharedPreferences object the provider returns. The calls shown
        // only pass along the reference given and never read or write any preference.
        injectPreferences(instance, this.preferencesProvider.get());
        injectSnackbarDelegate(instance, this.snackbarDelegateProvider.get());
        injectAppPreferences(instance, this.appPreferencesProvider.get());
        injectRemoteConfigRepository(instance, this.remoteConfigRepositoryProvider.get());
        injectFeatureFlagsRepository(instance, this.featureFlagsRepositoryProvider.get());
        injectMainTabsProvider(instance, this.mainTabsProvider.get());
        injectHotelsSearchInteractor(instance, this.hotelsSearchInteractorProvider.get());
        injectPerformanceTracker(instance, this.performanceTrackerProvider.get());
        injectAppAccessDelegate(instance, this.appAccessDelegateProvider.get());
        // The last write. Once the method returns without an exception, every one of the seventeen
        // fields has come from its provider.
        injectStatisticsTracker(instance, this.statisticsTrackerProvider.get());
    }

    /**
     * Each static inject method assigns one field and nothing more, so passing null clears that
     * field. The annotation string records the owning class and field name.
     */
    @InjectedFieldSignature("ru.cyvatix.ui.activity.MainActivity.appRouter")
    public static void injectAppRouter(MainActivity instance, AppRouter appRouter) {
        instance.appRouter = appRouter;
    }

    @InjectedFieldSignature("ru.cyvatix.ui.activity.MainActivity.authRouter")
    public static void injectAuthRouter(MainActivity instance, AuthRouter authRouter) {
        instance.authRouter = authRouter;
    }

    @InjectedFieldSignature("ru.cyvatix.ui.activity.MainActivity.navigatorHolder")
    public static void injectNavigatorHolder(MainActivity instance, NavigatorHolder navigatorHolder) {
        instance.navigatorHolder = navigatorHolder;
    }

    @InjectedFieldSignature("ru.cyvatix.ui.activity.MainActivity.searchManager")
    public static void injectSearchManager(MainActivity instance, SearchManager searchManager) {
        instance.searchManager = searchManager;
    }

    @InjectedFieldSignature("ru.cyvatix.ui.activity.MainActivity.referringScreenRepository")
    public static void injectReferringScreenRepository(MainActivity instance, ReferringScreenRepositoryInterface referringScreenRepository) {
        instance.referringScreenRepository = referringScreenRepository;
    }

    @InjectedFieldSignature("ru.cyvatix.ui.activity.MainActivity.navigationStatisticsInteractor")
    public static void injectNavigationStatisticsInteractor(MainActivity instance, NavigationStatisticsInteractor navigationStatisticsInteractor) {
        instance.navigationStatisticsInteractor = navigationStatisticsInteractor;
    }

    @InjectedFieldSignature("ru.cyvatix.ui.activity.MainActivity.devSettings")
    public static void injectDevSettings(MainActivity instance, DevSettings devSettings) {
        instance.devSettings = devSettings;
    }

    /**
     * The field is named preferences, not sharedPreferences, and the annotation string names it
     * exactly that way.
     */
    @InjectedFieldSignature("ru.cyvatix.ui.activity.MainActivity.preferences")
    public static void injectPreferences(MainActivity instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    /**
     * Usable on its own to put a different SnackbarDelegate into an activity without going through
     * the other sixteen providers.
     */
    @InjectedFieldSignature("ru.cyvatix.ui.activity.MainActivity.snackbarDelegate")
    public static void injectSnackbarDelegate(MainActivity instance, SnackbarDelegate snackbarDelegate) {
        instance.snackbarDelegate = snackbarDelegate;
    }

    @InjectedFieldSignature("ru.cyvatix.ui.activity.MainActivity.appPreferences")
    public static void injectAppPreferences(MainActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    @InjectedFieldSignature("ru.cyvatix.ui.activity.MainActivity.remoteConfigRepository")
    public static void injectRemoteConfigRepository(MainActivity instance, AsRemoteConfigRepository remoteConfigRepository) {
        instance.remoteConfigRepository = remoteConfigRepository;
    }

    /**
     * Here the field name, featureFlagsRepository, is plural, unlike the featureFlagRepository
     * field filled in the launch delegate injector.
     */
    @InjectedFieldSignature("ru.cyvatix.ui.activity.MainActivity.featureFlagsRepository")
    public static void injectFeatureFlagsRepository(MainActivity instance, FeatureFlagsRepository featureFlagsRepository) {
        instance.featureFlagsRepository = featureFlagsRepository;
    }

    /**
     * Writes the MainTabsProvider object itself, not a javax.inject Provider, into the activity
     * field of the same name.
     */
    @InjectedFieldSignature("ru.cyvatix.ui.activity.MainActivity.mainTabsProvider")
    public static void injectMainTabsProvider(MainActivity instance, MainTabsProvider mainTabsProvider) {
        instance.mainTabsProvider = mainTabsProvider;
    }

    @InjectedFieldSignature("ru.cyvatix.ui.activity.MainActivity.hotelsSearchInteractor")
    public static void injectHotelsSearchInteractor(MainActivity instance, HotelsSearchInteractor hotelsSearchInteractor) {
        instance.hotelsSearchInteractor = hotelsSearchInteractor;
    }

    @InjectedFieldSignature("ru.cyvatix.ui.activity.MainActivity.performanceTracker")
    public static void injectPerformanceTracker(MainActivity instance, PerformanceTracker performanceTracker) {
        instance.performanceTracker = performanceTracker;
    }

    @InjectedFieldSignature("ru.cyvatix.ui.activity.MainActivity.appAccessDelegate")
    public static void injectAppAccessDelegate(MainActivity instance, AppAccessDelegate appAccessDelegate) {
        instance.appAccessDelegate = appAccessDelegate;
    }

    /**
     * The activity gets its own StatisticsTracker reference, obtained from this injector's
     * provider and separate from the one given to the launch delegate.
     */
    @InjectedFieldSignature("ru.cyvatix.ui.activity.MainActivity.statisticsTracker")
    public static void injectStatisticsTracker(MainActivity instance, StatisticsTracker statisticsTracker) {
        instance.statisticsTracker = statisticsTracker;
    }
}
