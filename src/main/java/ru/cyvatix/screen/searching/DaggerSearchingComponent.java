/*
 * Builds the searching screen's object graph from three inputs: an AppComponent, a
 * SearchingDependencies object and a FragmentModule. The nested Builder collects all three, and
 * build() refuses to proceed unless each was set. The constructor then stores them and calls
 * initialize(), which chains Provider objects for the suggestion delegates. Most getters create a
 * fresh object graph on every call. Only the subscription and app-rate suggestion delegates are
 * memoized through DoubleCheck, so they are shared within one component instance. Every value read
 * from appComponent or searchingDependencies goes through checkNotNull, so a null from either
 * fails at once instead of entering a constructor.
 */
package ru.cyvatix.screen.searching;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.network.NetworkErrorStringComposer;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.plane.PlaneImageCacher;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.repositories.searching.SearchingSettingsRepository;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor_Factory;
import ru.cyvatix.repositories.support_contacts.SupportContactsInteractor;
import ru.cyvatix.screen.auth.AuthRouter;
import ru.cyvatix.screen.faq.SupportRouter;
import ru.cyvatix.screen.information.rate.AppRateRouter;
import ru.cyvatix.screen.information.rate.AppRateStatistics;
import ru.cyvatix.screen.information.rate.AppRateStatistics_Factory;
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestionProvider;
import ru.cyvatix.screen.searching.suggestions.apprate.AppRateSuggestionInteractor;
import ru.cyvatix.screen.searching.suggestions.apprate.AppRateSuggestionInteractor_Factory;
import ru.cyvatix.screen.searching.suggestions.apprate.AppRateSuggestionProviderDelegate;
import ru.cyvatix.screen.searching.suggestions.apprate.AppRateSuggestionProviderDelegate_Factory;
import ru.cyvatix.screen.searching.suggestions.hotels.HotelsSuggestionProviderDelegate;
import ru.cyvatix.screen.searching.suggestions.pricechart.PriceChartSuggestionProviderDelegate;
import ru.cyvatix.screen.searching.suggestions.subscriptions.SubscriptionSuggestionProviderDelegate;
import ru.cyvatix.screen.searching.suggestions.subscriptions.SubscriptionSuggestionProviderDelegate_Factory;
import ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider;
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface;
import ru.cyvatix.utils.AppBuildInfo;
import ru.cyvatix.utils.AppCrashHandler;

/**
 * Implements SearchingComponent by hand-wiring constructors. Changing a consumer's constructor
 * signature means editing the matching getter here.
 */
public final class DaggerSearchingComponent implements SearchingComponent {
    /**
     * Unscoped factory: each get() builds a new AppRateStatistics from the three providers below.
     * It is assigned only in initialize().
     */
    public Provider<AppRateStatistics> appRateStatisticsProvider;

    /**
     * Unscoped factory built on appRateStatisticsProvider, so each get() also creates a new
     * AppRateStatistics.
     */
    public Provider<AppRateSuggestionInteractor> appRateSuggestionInteractorProvider;

    /**
     * Memoized with DoubleCheck: the first get() builds the delegate, and later calls return that
     * same instance for the lifetime of this component.
     */
    public Provider<AppRateSuggestionProviderDelegate> appRateSuggestionProviderDelegateProvider;

    /**
     * Adapter over appComponent.searchHistoryRepository(). It feeds only the subscription
     * suggestion delegate factory.
     */
    public Provider<HistoryRepository> searchHistoryRepositoryProvider;

    public Provider<SearchParamsRepository> searchParamsRepositoryProvider;

    public Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider;

    public Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

    public Provider<AppBuildInfo> appBuildInfoProvider;

    /**
     * Unscoped factory used only inside subscriptionSuggestionProviderDelegateProvider.
     * getSubscriptionAvailabilityInteractor() builds its own separate instance instead of reading
     * this provider.
     */
    public Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider;

    /**
     * Memoized with DoubleCheck, so getWaitingSuggestionProvider() receives the same subscription
     * delegate on every call.
     */
    public Provider<SubscriptionSuggestionProviderDelegate> subscriptionSuggestionProviderDelegateProvider;

    public Provider<AppPreferences> appPreferencesProvider;

    public Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

    public Provider<AppCrashHandler> appCrashHandlerProvider;

    /**
     * This provider and referringScreenRepositoryProvider exist only to feed
     * appRateStatisticsProvider.
     */
    public Provider<StatisticsTracker> statisticsTrackerProvider;

    public Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider;

    /**
     * Source of almost every dependency. Getters call its accessors directly each time instead of
     * going through the Provider fields.
     */
    public final AppComponent appComponent;

    /**
     * Supplies appName() and the hlSearchRepository passed to SearchingInteractor.
     */
    public final SearchingDependencies searchingDependencies;

    /**
     * Read by the three router getters to obtain the main activity provider.
     */
    public final FragmentModule fragmentModule;

    /**
     * Stores the inputs before calling initialize() because the getters read the fields.
     * initialize() itself uses only its parameters. Reached only through Builder.build(), which
     * has already rejected a missing input.
     */
    private DaggerSearchingComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam, SearchingDependencies searchingDependenciesParam) {
        this.appComponent = appComponentParam;
        this.searchingDependencies = searchingDependenciesParam;
        this.fragmentModule = fragmentModuleParam;
        initialize(fragmentModuleParam, appComponentParam, searchingDependenciesParam);
    }

    /**
     * Entry point for callers. The returned builder must have all three inputs set before build().
     */
    public static SearchingComponent.Builder builder() {
        return new DaggerSearchingComponent.Builder();
    }

    @Override
    public FeatureFlagsRepository getFeatureFlagsRepository() {
        // Plain pass-through to the app-level instance. checkNotNull throws NullPointerException
        // with the given message if the accessor returns null.
        return Preconditions.checkNotNull(appComponent.featureFlagsRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PlaneImageCacher getPlaneImageCacher() {
        return Preconditions.checkNotNull(appComponent.planeImageCacher(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Creates a new presenter, with a new interactor and router graph, on every call. Callers that
     * need one presenter per screen must hold on to the result.
     */
    @Override
    public SearchingPresenter getSearchingPresenter() {
        // Arguments are evaluated left to right, so helper getters run in parameter order.
        // getSearchingStatsInteractor() is called once here and once more inside
        // getRateInteractor(), so the presenter and the RateInteractor get two distinct stats
        // interactors. Likewise, the SubscriptionAvailabilityInteractor passed here is separate
        // from the one held by the memoized subscription suggestion delegate.
        return new SearchingPresenter(Preconditions.checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"), getNetworkErrorStringComposer(), Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"), getRateInteractor(), getSearchingInteractor(), getSearchingRouter(), getSearchingStatsInteractor(), Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.featureFlagsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.performanceTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.remoteConfigRepository(), "Cannot return null from a non-@Nullable component method"), getSupportRouter(), getSubscriptionAvailabilityInteractor(), getAppRateSuggestionInteractor(), getAppRateRouter(), getPresentationSupportContactsProvider());
    }

    @Override
    public String appName() {
        // Comes from searchingDependencies rather than appComponent. A null name fails here with
        // NullPointerException.
        return Preconditions.checkNotNull(searchingDependencies.appName(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Each helper getter below returns a new instance per call. None are cached, so two callers
     * never share state through them.
     */
    public final NetworkErrorStringComposer getNetworkErrorStringComposer() {
        return new NetworkErrorStringComposer(Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SearchingStatsInteractor getSearchingStatsInteractor() {
        return new SearchingStatsInteractor(Preconditions.checkNotNull(appComponent.asAppStatistics(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds its own SearchingStatsInteractor instead of sharing the one given to the presenter.
     */
    public final RateInteractor getRateInteractor() {
        return new RateInteractor(Preconditions.checkNotNull(appComponent.statsPrefsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appCrashHandler(), "Cannot return null from a non-@Nullable component method"), getSearchingStatsInteractor());
    }

    /**
     * Takes fourteen arguments. Most come from appComponent; the settings repository and
     * suggestion provider are built locally, and hlSearchRepository comes from
     * searchingDependencies. Reordering arguments must follow the SearchingInteractor constructor
     * exactly, since several share types with their neighbours only by position.
     */
    public final SearchingInteractor getSearchingInteractor() {
        return new SearchingInteractor(Preconditions.checkNotNull(appComponent.searchManager(), "Cannot return null from a non-@Nullable component method"), getSearchingSettingsRepository(), Preconditions.checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.alternativeDirectFlightsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.ticketSubscriptionsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.directionSubscriptionsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.commonSubscriptionsRepository(), "Cannot return null from a non-@Nullable component method"), getWaitingSuggestionProvider(), Preconditions.checkNotNull(appComponent.hotelsSearchInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(searchingDependencies.hlSearchRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getFilterPresetsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchInfo(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A new settings repository per call, each wrapping the shared SharedPreferences from
     * appComponent. Any state it holds lives in those preferences, not in the object.
     */
    public final SearchingSettingsRepository getSearchingSettingsRepository() {
        return new SearchingSettingsRepository(Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    }

    public final WaitingSuggestionProvider getWaitingSuggestionProvider() {
        // Mixes lifetimes. The hotels and price-chart delegates are recreated on every call, while
        // the subscription and app-rate delegates come from DoubleCheck providers and are the same
        // objects across calls. initialize() must have run first, or these provider fields are
        // still null and get() throws NullPointerException.
        return new WaitingSuggestionProvider(getHotelsSuggestionProviderDelegate(), getPriceChartSuggestionProviderDelegate(), subscriptionSuggestionProviderDelegateProvider.get(), appRateSuggestionProviderDelegateProvider.get());
    }

    public final HotelsSuggestionProviderDelegate getHotelsSuggestionProviderDelegate() {
        return new HotelsSuggestionProviderDelegate(Preconditions.checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.remoteConfigRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final PriceChartSuggestionProviderDelegate getPriceChartSuggestionProviderDelegate() {
        // Reads searchHistoryRepository directly from appComponent instead of via
        // searchHistoryRepositoryProvider; both end at the same accessor.
        return new PriceChartSuggestionProviderDelegate(Preconditions.checkNotNull(appComponent.searchHistoryRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchSourceStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.featureFlagsRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built only as a dependency of SearchingRouter. Each router gets its own AuthRouter.
     */
    public final AuthRouter getAuthRouter() {
        return new AuthRouter(Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SearchingRouter getSearchingRouter() {
        // The main activity provider comes from a static factory call on fragmentModule, with no
        // null check of its own here, unlike the appComponent values.
        return new SearchingRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), getAuthRouter(), Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SupportRouter getSupportRouter() {
        // Shares fragmentModule and appRouter with the other routers, but each call yields a new
        // SupportRouter.
        return new SupportRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.emailComposer(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SubscriptionAvailabilityInteractor getSubscriptionAvailabilityInteractor() {
        // Same inputs as subscriptionAvailabilityInteractorProvider, but built directly, so the
        // presenter's instance differs from the one inside the memoized subscription delegate.
        return new SubscriptionAvailabilityInteractor(Preconditions.checkNotNull(appComponent.featureFlagsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AppRateStatistics getAppRateStatistics() {
        // Direct twin of appRateStatisticsProvider, used by getAppRateSuggestionInteractor(). It
        // never shares an instance with the provider chain.
        return new AppRateStatistics(Preconditions.checkNotNull(appComponent.statisticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.referringScreenRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.statsPrefsRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AppRateSuggestionInteractor getAppRateSuggestionInteractor() {
        // This interactor goes to the presenter and is separate from the one inside
        // appRateSuggestionProviderDelegateProvider. Two app-rate interactors can therefore exist
        // at once: one in the presenter, one in the shared delegate.
        return new AppRateSuggestionInteractor(Preconditions.checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.statsPrefsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appCrashHandler(), "Cannot return null from a non-@Nullable component method"), getAppRateStatistics(), Preconditions.checkNotNull(appComponent.featureFlagsRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AppRateRouter getAppRateRouter() {
        return new AppRateRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SupportContactsInteractor getSupportContactsInteractor() {
        // Used only by getPresentationSupportContactsProvider(). It pairs the support repository
        // with device data from appComponent.
        return new SupportContactsInteractor(Preconditions.checkNotNull(appComponent.getSupportRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    public final PresentationSupportContactsProvider getPresentationSupportContactsProvider() {
        // Builds a fresh SupportContactsInteractor for each provider it returns.
        return new PresentationSupportContactsProvider(getSupportContactsInteractor(), Preconditions.checkNotNull(appComponent.emailComposer(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.stringProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Statement order matters. Every provider must be assigned before a factory that captures it,
     * because Factory.create stores the reference it receives. For example, 188 needs the fields
     * set at 186 and 187, 195 needs 191, 193 and 194, and 196 needs 195. Moving a line above its
     * inputs would capture null and fail on the first get().
     */
    public final void initialize(final FragmentModule fragmentModuleParam, final AppComponent appComponentParam, final SearchingDependencies searchingDependenciesParam) {
        // Adapters hold only appComponentParam. Each get() re-queries appComponent, so any sharing
        // depends on how AppComponent scopes that accessor.
        this.searchHistoryRepositoryProvider = new ru_cyvatix_di_AppComponent_searchHistoryRepository(appComponentParam);
        this.searchParamsRepositoryProvider = new ru_cyvatix_di_AppComponent_searchParamsRepository(appComponentParam);
        this.directionSubscriptionsRepositoryProvider = new ru_cyvatix_di_AppComponent_directionSubscriptionsRepository(appComponentParam);
        this.featureFlagsRepositoryProvider = new ru_cyvatix_di_AppComponent_featureFlagsRepository(appComponentParam);
        this.appBuildInfoProvider = new ru_cyvatix_di_AppComponent_appBuildInfo(appComponentParam);
        // Unscoped, so every get() on it builds a new interactor. In practice it is called only
        // when the memoized delegate below is first created.
        this.subscriptionAvailabilityInteractorProvider = SubscriptionAvailabilityInteractor_Factory.create(featureFlagsRepositoryProvider, appBuildInfoProvider);
        // DoubleCheck wraps the factory so it runs at most once, on the first get(). Later calls
        // return the cached delegate, and the check is locked, so concurrent first calls still
        // yield a single instance.
        this.subscriptionSuggestionProviderDelegateProvider = DoubleCheck.provider(SubscriptionSuggestionProviderDelegate_Factory.create(searchHistoryRepositoryProvider, searchParamsRepositoryProvider, directionSubscriptionsRepositoryProvider, subscriptionAvailabilityInteractorProvider, featureFlagsRepositoryProvider));
        this.appPreferencesProvider = new ru_cyvatix_di_AppComponent_appPreferences(appComponentParam);
        this.statsPrefsRepositoryProvider = new ru_cyvatix_di_AppComponent_statsPrefsRepository(appComponentParam);
        this.appCrashHandlerProvider = new ru_cyvatix_di_AppComponent_appCrashHandler(appComponentParam);
        this.statisticsTrackerProvider = new ru_cyvatix_di_AppComponent_statisticsTracker(appComponentParam);
        this.referringScreenRepositoryProvider = new ru_cyvatix_di_AppComponent_referringScreenRepository(appComponentParam);
        // Unscoped chain: each get() asks the tracker, referring-screen and stats-prefs providers
        // afresh and returns a new statistics object.
        this.appRateStatisticsProvider = AppRateStatistics_Factory.create(statisticsTrackerProvider, referringScreenRepositoryProvider, statsPrefsRepositoryProvider);
        this.appRateSuggestionInteractorProvider = AppRateSuggestionInteractor_Factory.create(appPreferencesProvider, statsPrefsRepositoryProvider, appCrashHandlerProvider, appRateStatisticsProvider, featureFlagsRepositoryProvider);
        // Only this outer provider is memoized. Because appRateSuggestionInteractorProvider is
        // itself unscoped, the interactor and its statistics object are created once, when the
        // delegate is first requested.
        this.appRateSuggestionProviderDelegateProvider = DoubleCheck.provider(AppRateSuggestionProviderDelegate_Factory.create(appRateSuggestionInteractorProvider));
    }

    /**
     * Mutable holder for the three inputs. Setters may be called in any order and more than once;
     * the last non-null value wins.
     */
    public static final class Builder implements SearchingComponent.Builder {
        public AppComponent appComponent;

        public SearchingDependencies searchingDependencies;

        public FragmentModule fragmentModule;

        private Builder() {}

        @Override
        public SearchingComponent.Builder appComponent(AppComponent appComponent) {
            // Interface-facing setters delegate to the typed setX methods so null checking lives
            // in one place.
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public SearchingComponent.Builder searchingDependencies(SearchingDependencies searchingDependencies) {
            setSearchingDependencies(searchingDependencies);
            return this;
        }

        @Override
        public SearchingComponent.Builder fragmentModule(FragmentModule fragmentModule) {
            setFragmentModule(fragmentModule);
            return this;
        }

        public DaggerSearchingComponent.Builder setAppComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException immediately for a null argument, so a null
            // input is reported at set time rather than at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerSearchingComponent.Builder setSearchingDependencies(SearchingDependencies searchingDependencies) {
            this.searchingDependencies = Preconditions.checkNotNull(searchingDependencies);
            return this;
        }

        public DaggerSearchingComponent.Builder setFragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        /**
         * Verifies that every input was set, then constructs the component. A builder can call
         * build() repeatedly, yielding independent components that share the same inputs.
         */
        @Override
        public SearchingComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class when
            // the field is still null, meaning its setter was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(searchingDependencies, SearchingDependencies.class);
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            // The constructor takes fragmentModule first, which differs from the field declaration
            // order. Keep the positional order if either side changes.
            return new DaggerSearchingComponent(fragmentModule, appComponent, searchingDependencies);
        }
    }

    /**
     * Adapter that turns one AppComponent accessor into a Provider so factories can take it. Every
     * class of this form below keeps no cache and null-checks each result.
     */
    public static class ru_cyvatix_di_AppComponent_searchHistoryRepository implements Provider<HistoryRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_searchHistoryRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public HistoryRepository get() {
            // Called on every get(). A null return raises NullPointerException with the message,
            // not a deferred failure.
            return Preconditions.checkNotNull(appComponent.searchHistoryRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the subscription suggestion delegate factory. Direct getters call the same
     * accessor without going through this adapter.
     */
    public static class ru_cyvatix_di_AppComponent_searchParamsRepository implements Provider<SearchParamsRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_searchParamsRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SearchParamsRepository get() {
            return Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ru_cyvatix_di_AppComponent_directionSubscriptionsRepository implements Provider<DirectionSubscriptionsRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_directionSubscriptionsRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DirectionSubscriptionsRepository get() {
            return Preconditions.checkNotNull(appComponent.directionSubscriptionsRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Captured by both the subscription-availability and app-rate factories, so one adapter
     * instance feeds several consumers.
     */
    public static class ru_cyvatix_di_AppComponent_featureFlagsRepository implements Provider<FeatureFlagsRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_featureFlagsRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FeatureFlagsRepository get() {
            return Preconditions.checkNotNull(appComponent.featureFlagsRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ru_cyvatix_di_AppComponent_appBuildInfo implements Provider<AppBuildInfo> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_appBuildInfo(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppBuildInfo get() {
            return Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ru_cyvatix_di_AppComponent_appPreferences implements Provider<AppPreferences> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_appPreferences(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppPreferences get() {
            return Preconditions.checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Captured twice: by AppRateStatistics_Factory and AppRateSuggestionInteractor_Factory, each
     * calling get() on its own.
     */
    public static class ru_cyvatix_di_AppComponent_statsPrefsRepository implements Provider<StatsPrefsRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_statsPrefsRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public StatsPrefsRepository get() {
            return Preconditions.checkNotNull(appComponent.statsPrefsRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ru_cyvatix_di_AppComponent_appCrashHandler implements Provider<AppCrashHandler> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_appCrashHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppCrashHandler get() {
            return Preconditions.checkNotNull(appComponent.appCrashHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ru_cyvatix_di_AppComponent_statisticsTracker implements Provider<StatisticsTracker> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_statisticsTracker(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public StatisticsTracker get() {
            return Preconditions.checkNotNull(appComponent.statisticsTracker(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Exposes the interface type ReferringScreenRepositoryInterface, which is what
     * AppRateStatistics_Factory takes.
     */
    public static class ru_cyvatix_di_AppComponent_referringScreenRepository implements Provider<ReferringScreenRepositoryInterface> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_referringScreenRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ReferringScreenRepositoryInterface get() {
            return Preconditions.checkNotNull(appComponent.referringScreenRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
