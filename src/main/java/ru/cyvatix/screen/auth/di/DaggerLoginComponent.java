/*
 * Builds the object graph behind the login screen and hands out one LoginPresenter. The Builder
 * collects an AppComponent, a FragmentModule, a referring-screen string and an optional
 * LoginModule, checks the required ones, and passes them to the private constructor, which runs
 * initialize. initialize only creates Provider objects, in dependency order: adapters that forward
 * to AppComponent accessors, plus factories for login-specific classes that take those adapters as
 * inputs. Nothing is instantiated until getLoginPresenter calls get() on the DoubleCheck-wrapped
 * presenter provider, which pulls the whole chain once and caches the presenter for this component
 * instance.
 */
package ru.cyvatix.screen.auth.di;

import android.content.SharedPreferences;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.api.ApiPathProvider;
import ru.cyvatix.api.LicenseUrlProvider;
import ru.cyvatix.api.mobiletracking.MobileTrackingService;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.network.NetworkErrorStringComposer;
import ru.cyvatix.network.NetworkErrorStringComposer_Factory;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.auth.AuthRepository;
import ru.cyvatix.repositories.countries.CountryRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.locale.LocaleRepository;
import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.settings.SettingsRepository;
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor;
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor_Factory;
import ru.cyvatix.screen.auth.LoginPresenter;
import ru.cyvatix.screen.auth.LoginRouter;
import ru.cyvatix.screen.auth.LoginRouter_Factory;
import ru.cyvatix.screen.auth.LoginStatsInteractor;
import ru.cyvatix.screen.auth.LoginStatsInteractor_Factory;
import ru.cyvatix.screen.auth.SocialNetworksLocator;
import ru.cyvatix.screen.auth.interactor.LoginInteractor;
import ru.cyvatix.screen.auth.interactor.LoginInteractor_Factory;
import ru.cyvatix.screen.auth.interactor.SocialNetworkInteractor;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor_Factory;
import ru.cyvatix.screen.subscriptions.interactor.CommonSubscriptionsInteractor;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.ui.appwidget.BestPricesManager;
import ru.cyvatix.ui.appwidget.WidgetSettingsRepository;
import ru.cyvatix.ui.appwidget.WidgetSettingsRepository_Factory;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * Every Provider field below is assigned exactly once, inside initialize, and is not reassigned
 * elsewhere in this class; all are public, so outside code could read or replace them, and a
 * replacement after initialize would not reach factories that already captured the old provider.
 */
@SuppressWarnings("unchecked")
public final class DaggerLoginComponent implements LoginComponent {
    public Provider<ApiPathProvider> apiPathProvider;
    public Provider<AppBuildInfo> appBuildInfoProvider;
    public Provider<AppPreferences> appPreferencesProvider;
    public Provider<AppRouter> appRouterProvider;
    public Provider<AsAppStatistics> asAppStatisticsProvider;
    public Provider<AuthRepository> authRepositoryProvider;
    public Provider<BestPricesManager> bestPricesManagerProvider;
    public Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider;
    public Provider<CommonSubscriptionsInteractor> commonSubscriptionsInteractorProvider;
    public Provider<CountryRepository> countryRepositoryProvider;
    public Provider<DeviceDataProvider> deviceDataProvider;
    public Provider<DocumentsRepository> documentsRepositoryProvider;
    public Provider<LicenseUrlProvider> licenseUrlProvider;
    public Provider<LocaleRepository> localeRepositoryProvider;
    public Provider<LoginInteractor> loginInteractorProvider;
    public Provider<LoginRouter> loginRouterProvider;
    public Provider<LoginStatsInteractor> loginStatsInteractorProvider;
    public Provider<MobileTrackingService> mobileTrackingServiceProvider;
    public Provider<NetworkErrorStringComposer> networkErrorStringComposerProvider;
    public Provider<PlacesRepository> placesRepositoryProvider;
    public Provider<ProfileInteractor> profileInteractorProvider;
    public Provider<ProfileRepository> profileRepositoryProvider;
    public Provider<ProfileStorage> profileStorageProvider;
    /**
     * The only provider here wrapped in DoubleCheck, so it is the only one whose value is created
     * once and then reused; every other field may produce a fresh object on each get(), depending
     * on its factory or on AppComponent.
     */
    public Provider<LoginPresenter> provideLoginPresenterProvider;
    public Provider<BaseActivityProvider> provideMainActivityProvider;
    public Provider<SocialNetworkInteractor> provideSocialNetworkInteractorProvider;
    /**
     * Backed by InstanceFactory, so each get() returns the exact String passed to the builder,
     * with no copying or recomputation.
     */
    public Provider<String> referringScreenProvider;
    public Provider<SearchDataRepository> searchDataRepositoryProvider;
    public Provider<HistoryRepository> searchHistoryRepositoryProvider;
    public Provider<SettingsRepository> settingsRepositoryProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<SocialNetworksLocator> socialNetworksLocatorProvider;
    public Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;
    public Provider<WidgetSettingsRepository> widgetSettingsRepositoryProvider;

    /**
     * Reachable only through Builder.build, which has already rejected a missing AppComponent,
     * FragmentModule or referring screen, so initialize can assume non-null inputs.
     */
    private DaggerLoginComponent(LoginModule loginModuleParam, FragmentModule fragmentModuleParam,
            AppComponent appComponentParam, String referringScreenParam) {
        initialize(loginModuleParam, fragmentModuleParam, appComponentParam, referringScreenParam);
    }

    /**
     * Entry point for callers: set appComponent, fragmentModule and referringScreen, optionally
     * loginModule, then call build; the setters can be called in any order.
     */
    public static LoginComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Wires providers without calling get() on any of them, so no AppComponent accessor or module
     * method runs here. Order matters: each factory's create call captures the provider objects it
     * is handed, so a field must be assigned before it is passed on. Moving, for example, the
     * profileInteractorProvider line below the LoginInteractor factory call would hand that
     * factory a null provider, and the failure would surface only later, on get(). Calling this
     * method a second time would replace every field, including the cached presenter provider, so
     * a later getLoginPresenter would build a new presenter.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final LoginModule loginModuleParam, FragmentModule fragmentModuleParam,
            final AppComponent appComponentParam, final String referringScreenParam) {
        // InstanceFactory.create rejects null, but the builder has already checked the string, so
        // this cannot fail after a normal build.
        referringScreenProvider = InstanceFactory.create(referringScreenParam);

        // The activity provider comes from the FragmentModule instance, not from AppComponent; it
        // is used only by the LoginRouter factory below.
        provideMainActivityProvider = FragmentModule_ProvideMainActivityProviderFactory
                .create(fragmentModuleParam);

        appRouterProvider = new ru_cyvatix_di_AppComponent_appRouter(appComponentParam);

        licenseUrlProvider = new ru_cyvatix_di_AppComponent_licenseUrlProvider(appComponentParam);

        // Needs the activity, app router and license URL providers already assigned, which is why
        // those three lines come first.
        loginRouterProvider = LoginRouter_Factory
                .create(provideMainActivityProvider, appRouterProvider, licenseUrlProvider);

        // From here to the places repository, each line wraps one AppComponent accessor; the
        // accessor is called on every get() of the adapter, so whether the same object comes back
        // each time is decided by AppComponent, not here.
        apiPathProvider = new ru_cyvatix_di_AppComponent_apiPathProvider(appComponentParam);

        authRepositoryProvider = new ru_cyvatix_di_AppComponent_authRepository(appComponentParam);

        profileStorageProvider = new ru_cyvatix_di_AppComponent_profileStorage(appComponentParam);

        mobileTrackingServiceProvider
                = new ru_cyvatix_di_AppComponent_mobileTrackingService(appComponentParam);

        userIdentificationPrefsProvider
                = new ru_cyvatix_di_AppComponent_userIdentificationPrefs(appComponentParam);

        commonSubscriptionsInteractorProvider
                = new ru_cyvatix_di_AppComponent_commonSubscriptionsInteractor(appComponentParam);

        searchDataRepositoryProvider
                = new ru_cyvatix_di_AppComponent_searchDataRepository(appComponentParam);

        deviceDataProvider = new ru_cyvatix_di_AppComponent_deviceDataProvider(appComponentParam);

        searchHistoryRepositoryProvider
                = new ru_cyvatix_di_AppComponent_searchHistoryRepository(appComponentParam);

        appPreferencesProvider = new ru_cyvatix_di_AppComponent_appPreferences(appComponentParam);

        settingsRepositoryProvider = new ru_cyvatix_di_AppComponent_settingsRepository(appComponentParam);

        profileRepositoryProvider = new ru_cyvatix_di_AppComponent_profileRepository(appComponentParam);

        localeRepositoryProvider = new ru_cyvatix_di_AppComponent_localeRepository(appComponentParam);

        bestPricesManagerProvider = new ru_cyvatix_di_AppComponent_bestPricesManager(appComponentParam);

        placesRepositoryProvider = new ru_cyvatix_di_AppComponent_placesRepository(appComponentParam);

        // Depends on the best-prices and places adapters assigned just above;
        // WidgetSettingsRepository is reached only as an input to ProfileInteractor.
        widgetSettingsRepositoryProvider = WidgetSettingsRepository_Factory.create(
                bestPricesManagerProvider,
                placesRepositoryProvider);

        // ProfileInteractor combines six providers, one of them login-local (widget settings); the
        // resulting provider is only consumed by the LoginInteractor factory.
        profileInteractorProvider = ProfileInteractor_Factory.create(
                appPreferencesProvider,
                settingsRepositoryProvider,
                profileRepositoryProvider,
                profileStorageProvider,
                localeRepositoryProvider,
                widgetSettingsRepositoryProvider);

        socialNetworksLocatorProvider
                = new ru_cyvatix_di_AppComponent_socialNetworksLocator(appComponentParam);

        countryRepositoryProvider = new ru_cyvatix_di_AppComponent_countryRepository(appComponentParam);

        documentsRepositoryProvider = new ru_cyvatix_di_AppComponent_documentsRepository(appComponentParam);

        sharedPreferencesProvider = new ru_cyvatix_di_AppComponent_sharedPreferences(appComponentParam);

        // Shares profileStorageProvider and profileRepositoryProvider with ProfileInteractor; both
        // receive the same adapter objects, so both reach the same AppComponent accessors.
        commonDocumentsInteractorProvider
                = CommonDocumentsInteractor_Factory.create(countryRepositoryProvider,
                documentsRepositoryProvider,
                profileStorageProvider,
                profileRepositoryProvider,
                sharedPreferencesProvider);

        asAppStatisticsProvider = new ru_cyvatix_di_AppComponent_asAppStatistics(appComponentParam);

        // The same provider object is handed both to the LoginInteractor factory and to the
        // presenter factory; it is not wrapped in DoubleCheck here.
        loginStatsInteractorProvider = LoginStatsInteractor_Factory.create(
                asAppStatisticsProvider,
                profileStorageProvider);

        // Widest dependency set in this graph: thirteen providers, every one assigned earlier in
        // this method, including the three built locally (ProfileInteractor,
        // CommonDocumentsInteractor, LoginStatsInteractor).
        loginInteractorProvider = LoginInteractor_Factory.create(
                apiPathProvider,
                authRepositoryProvider,
                profileStorageProvider,
                mobileTrackingServiceProvider,
                userIdentificationPrefsProvider,
                commonSubscriptionsInteractorProvider,
                searchDataRepositoryProvider,
                deviceDataProvider,
                searchHistoryRepositoryProvider,
                profileInteractorProvider,
                socialNetworksLocatorProvider,
                commonDocumentsInteractorProvider,
                loginStatsInteractorProvider);

        appBuildInfoProvider = new ru_cyvatix_di_AppComponent_appBuildInfo(appComponentParam);

        // Uses whichever LoginModule the builder ended up with, either the caller's or the default
        // created in build; deviceDataProvider and localeRepositoryProvider are the same adapters
        // used elsewhere in this graph.
        provideSocialNetworkInteractorProvider
                = LoginModule_ProvideSocialNetworkInteractorFactory.create(
                loginModuleParam,
                appBuildInfoProvider,
                deviceDataProvider,
                localeRepositoryProvider);

        // Only needs device data; it reaches the presenter solely through the presenter factory
        // below.
        networkErrorStringComposerProvider
                = NetworkErrorStringComposer_Factory.create(deviceDataProvider);

        // Last step because the presenter factory takes six providers built above plus the module.
        // DoubleCheck makes the first get() run the factory and stores the result, so later gets
        // on this component return the same presenter instance.
        provideLoginPresenterProvider = DoubleCheck.provider(LoginModule_ProvideLoginPresenterFactory.create(
                loginModuleParam,
                referringScreenProvider,
                loginRouterProvider,
                loginInteractorProvider,
                provideSocialNetworkInteractorProvider,
                loginStatsInteractorProvider,
                networkErrorStringComposerProvider));
    }

    /**
     * The first call triggers construction of the whole dependency chain, which in turn calls
     * AppComponent accessors; later calls return the cached presenter without touching any other
     * provider.
     */
    @Override
    public LoginPresenter getLoginPresenter() {
        return provideLoginPresenterProvider.get();
    }

    /**
     * Mutable, single-use builder; each setter overwrites any earlier value and rejects null at
     * once with a NullPointerException, so a missing value only shows up at build time when the
     * setter was never called.
     */
    public static final class Builder implements LoginComponent.Builder {
        /**
         * Optional: if it is still null when build runs, a new LoginModule is created there.
         */
        public LoginModule loginModule;

        /**
         * Required: build throws if this was never set, and its value ends up inside
         * InstanceFactory.
         */
        public String referringScreen;

        public FragmentModule fragmentModule;

        public AppComponent appComponent;

        /**
         * Private, so the only way to get a Builder is the static builder() method.
         */
        private Builder() {
        }

        @Override
        public Builder loginModule(LoginModule loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        @Override
        public Builder referringScreen(String referringScreen) {
            // Rejects null here rather than at build, so build's later requirement check for this
            // field only catches the case where the setter was never called.
            this.referringScreen = Preconditions.checkNotNull(referringScreen);
            return this;
        }

        @Override
        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks run in a fixed order: AppComponent, then FragmentModule, then the LoginModule
         * default, then the referring screen. Example: a builder given only appComponent and
         * referringScreen fails on the FragmentModule check with an IllegalStateException and
         * never reaches the string check.
         */
        @Override
        public LoginComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            // The only input with a default; the other three have no fallback.
            if (loginModule == null) {
                loginModule = new LoginModule();
            }
            Preconditions.checkBuilderRequirement(referringScreen, String.class);
            // Each call builds a separate component with its own cached presenter, so calling
            // build twice on one builder yields two independent graphs sharing the same inputs.
            return new DaggerLoginComponent(loginModule, fragmentModule, appComponent, referringScreen);
        }
    }

    /**
     * Adapter turning one AppComponent accessor into a Provider so it can be passed to factories;
     * used only by the social network interactor factory.
     */
    public static class ru_cyvatix_di_AppComponent_appBuildInfo implements Provider<AppBuildInfo> {
        /**
         * Holds the parent component; the accessor is called on every get(), not once at
         * construction.
         */
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_appBuildInfo(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppBuildInfo get() {
            // A null from the accessor becomes a NullPointerException carrying this message,
            // thrown at the point the dependency is first needed rather than at component build.
            return Preconditions.checkNotNull(appComponent.appBuildInfo(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only LoginStatsInteractor in this graph.
     */
    public static class ru_cyvatix_di_AppComponent_asAppStatistics implements Provider<AsAppStatistics> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_asAppStatistics(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AsAppStatistics get() {
            // Same null rule as every adapter in this class: a null return fails at get() with the
            // fixed message.
            return Preconditions.checkNotNull(appComponent.asAppStatistics(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed here only by CommonDocumentsInteractor, as its last constructor input.
     */
    public static class ru_cyvatix_di_AppComponent_sharedPreferences implements Provider<SharedPreferences> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_sharedPreferences(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SharedPreferences get() {
            return Preconditions.checkNotNull(appComponent.sharedPreferences(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed here only by CommonDocumentsInteractor.
     */
    public static class ru_cyvatix_di_AppComponent_documentsRepository implements Provider<DocumentsRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_documentsRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DocumentsRepository get() {
            return Preconditions.checkNotNull(appComponent.documentsRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed here only by CommonDocumentsInteractor.
     */
    public static class ru_cyvatix_di_AppComponent_countryRepository implements Provider<CountryRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_countryRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CountryRepository get() {
            return Preconditions.checkNotNull(appComponent.countryRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed here only by LoginInteractor.
     */
    public static class ru_cyvatix_di_AppComponent_socialNetworksLocator implements Provider<SocialNetworksLocator> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_socialNetworksLocator(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SocialNetworksLocator get() {
            return Preconditions.checkNotNull(appComponent.socialNetworksLocator(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed here only by WidgetSettingsRepository.
     */
    public static class ru_cyvatix_di_AppComponent_placesRepository implements Provider<PlacesRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_placesRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PlacesRepository get() {
            return Preconditions.checkNotNull(appComponent.placesRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed here only by WidgetSettingsRepository.
     */
    public static class ru_cyvatix_di_AppComponent_bestPricesManager implements Provider<BestPricesManager> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_bestPricesManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BestPricesManager get() {
            return Preconditions.checkNotNull(appComponent.bestPricesManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by ProfileInteractor and the social network interactor; both receive this one adapter
     * object.
     */
    public static class ru_cyvatix_di_AppComponent_localeRepository implements Provider<LocaleRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_localeRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LocaleRepository get() {
            return Preconditions.checkNotNull(appComponent.localeRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by ProfileInteractor and CommonDocumentsInteractor.
     */
    public static class ru_cyvatix_di_AppComponent_profileRepository implements Provider<ProfileRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_profileRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ProfileRepository get() {
            return Preconditions.checkNotNull(appComponent.profileRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed here only by ProfileInteractor.
     */
    public static class ru_cyvatix_di_AppComponent_settingsRepository implements Provider<SettingsRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_settingsRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SettingsRepository get() {
            return Preconditions.checkNotNull(appComponent.settingsRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed here only by ProfileInteractor.
     */
    public static class ru_cyvatix_di_AppComponent_appPreferences implements Provider<AppPreferences> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_appPreferences(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppPreferences get() {
            return Preconditions.checkNotNull(appComponent.appPreferences(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Exposed as HistoryRepository but read from the searchHistoryRepository accessor; consumed
     * here only by LoginInteractor.
     */
    public static class ru_cyvatix_di_AppComponent_searchHistoryRepository implements Provider<HistoryRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_searchHistoryRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public HistoryRepository get() {
            return Preconditions.checkNotNull(appComponent.searchHistoryRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The most reused plain adapter apart from profile storage: LoginInteractor, the social
     * network interactor and NetworkErrorStringComposer all receive it.
     */
    public static class ru_cyvatix_di_AppComponent_deviceDataProvider implements Provider<DeviceDataProvider> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_deviceDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DeviceDataProvider get() {
            return Preconditions.checkNotNull(appComponent.deviceDataProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed here only by LoginInteractor.
     */
    public static class ru_cyvatix_di_AppComponent_searchDataRepository implements Provider<SearchDataRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_searchDataRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SearchDataRepository get() {
            return Preconditions.checkNotNull(appComponent.searchDataRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Comes straight from AppComponent rather than from a local factory; consumed only by
     * LoginInteractor.
     */
    public static class ru_cyvatix_di_AppComponent_commonSubscriptionsInteractor
            implements Provider<CommonSubscriptionsInteractor> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_commonSubscriptionsInteractor(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CommonSubscriptionsInteractor get() {
            return Preconditions.checkNotNull(appComponent.commonSubscriptionsInteractor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed here only by LoginInteractor.
     */
    public static class ru_cyvatix_di_AppComponent_userIdentificationPrefs
            implements Provider<UserIdentificationPrefs> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_userIdentificationPrefs(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UserIdentificationPrefs get() {
            return Preconditions.checkNotNull(appComponent.userIdentificationPrefs(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed here only by LoginInteractor.
     */
    public static class ru_cyvatix_di_AppComponent_mobileTrackingService implements Provider<MobileTrackingService> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_mobileTrackingService(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MobileTrackingService get() {
            return Preconditions.checkNotNull(appComponent.mobileTrackingService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Widest fan-out in this graph: ProfileInteractor, CommonDocumentsInteractor,
     * LoginStatsInteractor and LoginInteractor all take this adapter, so each of their get() paths
     * calls the profileStorage accessor separately.
     */
    public static class ru_cyvatix_di_AppComponent_profileStorage implements Provider<ProfileStorage> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_profileStorage(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ProfileStorage get() {
            return Preconditions.checkNotNull(appComponent.profileStorage(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed here only by LoginInteractor.
     */
    public static class ru_cyvatix_di_AppComponent_authRepository implements Provider<AuthRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_authRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AuthRepository get() {
            return Preconditions.checkNotNull(appComponent.authRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed here only by LoginInteractor, as its first input.
     */
    public static class ru_cyvatix_di_AppComponent_apiPathProvider implements Provider<ApiPathProvider> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_apiPathProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiPathProvider get() {
            return Preconditions.checkNotNull(appComponent.apiPathProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed here only by the LoginRouter factory.
     */
    public static class ru_cyvatix_di_AppComponent_licenseUrlProvider implements Provider<LicenseUrlProvider> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_licenseUrlProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LicenseUrlProvider get() {
            return Preconditions.checkNotNull(appComponent.licenseUrlProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed here only by the LoginRouter factory, alongside the activity provider from
     * FragmentModule.
     */
    public static class ru_cyvatix_di_AppComponent_appRouter implements Provider<AppRouter> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_appRouter(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppRouter get() {
            return Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
