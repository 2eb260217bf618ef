/*
 * Builds the object graph for the ticket details screen. The nested Factory null-checks and stores
 * the AppComponent, a FragmentModule and the TicketDetailsParams, and the constructor then wires a
 * few provider fields in initialize. getTicketDetailsPresenter assembles the presenter by calling
 * the other getters, which pull dependencies from AppComponent and throw NullPointerException if
 * any of them returns null. Most objects are built anew on every getter call. Only the ticket
 * hints repository, the proposal ticket storage and the ticket details data provider sit behind
 * DoubleCheck, so one instance of each is shared within a component. initialize must finish before
 * any getter runs.
 */
package ru.cyvatix.screen.ticketdetails.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceApi;
import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceRepository;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository;
import ru.cyvatix.repositories.saleup.SaleUpRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor;
import ru.cyvatix.repositories.ticket.TicketHintsRepository;
import ru.cyvatix.repositories.ticket.TicketHintsRepository_Factory;
import ru.cyvatix.repositories.ticketdetails.ProposalTicketStorage;
import ru.cyvatix.repositories.ticketdetails.ProposalTicketStorage_Factory;
import ru.cyvatix.screen.auth.AuthRouter;
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.screen.results.stats.ResultsStatistics;
import ru.cyvatix.screen.ticketdetails.interactor.TicketBuyParamsComposer;
import ru.cyvatix.screen.ticketdetails.interactor.TicketDetailsDataProvider;
import ru.cyvatix.screen.ticketdetails.interactor.TicketDetailsInteractor;
import ru.cyvatix.screen.ticketdetails.interactor.TicketItemsBuilder;
import ru.cyvatix.screen.ticketdetails.interactor.TicketSharingInteractor;
import ru.cyvatix.screen.ticketdetails.interactor.dataprovider.SearchResultTicketDetailsDataProvider;
import ru.cyvatix.screen.ticketdetails.interactor.dataprovider.SearchResultTicketDetailsDataProvider_Factory;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.LayoverHintProvider;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.AirportChangingDetector;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.NightLayoverDetector;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.RecheckBaggageDetector;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.ShortLayoverDetector;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.SightseeingLayoverDetector;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.VisaRequiredDetector;
import ru.cyvatix.screen.ticketdetails.interactor.schedule.TicketDetailsScheduleInteractor;
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsParams;
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsScheduleMapper;
import ru.cyvatix.screen.ticketdetails.presenter.TicketDetailsPresenter;
import ru.cyvatix.screen.ticketdetails.router.TicketDetailsRouter;
import ru.cyvatix.screen.ticketdetails.router.TicketMailRouter;
import ru.cyvatix.screen.ticketdetails.statistics.TicketStatisticsInteractor;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.url_generator.TicketUrlGenerator;

/**
 * Each component instance serves one ticket details screen, because the TicketDetailsParams and
 * the memoized providers are fixed at construction. Creating a second component gives a separate
 * set of shared instances.
 */
public final class DaggerTicketDetailsComponent implements TicketDetailsComponent {
    /**
     * This provider and the next four are adapters over AppComponent methods. They are read only
     * in initialize, where they feed TicketHintsRepository_Factory; the getters below call
     * appComponent directly instead.
     */
    public Provider<MobileIntelligenceApi.Service> mobileIntelligenceServiceProvider;

    public Provider<AppPreferences> appPreferencesProvider;

    public Provider<DeviceDataProvider> deviceDataProvider;

    public Provider<MobileIntelligenceRepository> mobileIntelligenceRepositoryProvider;

    public Provider<BaggageInfoRepository> baggageInfoRepositoryProvider;

    /**
     * Wrapped in DoubleCheck, so the first get builds the repository and later calls return that
     * same object. getTicketDetailsInteractor relies on this for every presenter built by this
     * component.
     */
    public Provider<TicketHintsRepository> ticketHintsRepositoryProvider;

    /**
     * A memoized storage shared by three consumers: getTicketBuyParamsComposer,
     * getTicketStatisticsInteractor and the search result data provider built in initialize.
     */
    public Provider<ProposalTicketStorage> proposalTicketStorageProvider;

    /**
     * Set inside the argument of ProposalTicketStorage_Factory.create in initialize, not in a
     * separate statement. It must be assigned before searchResultTicketDetailsDataProvider is
     * built from it.
     */
    public Provider<SearchDataRepository> searchDataRepositoryProvider;

    public Provider<SearchParamsRepository> searchParamsRepositoryProvider;

    /**
     * Wraps the same TicketDetailsParams object that is stored in ticketParams. The data provider
     * and TicketDetailsInteractor therefore see one instance.
     */
    public Provider<TicketDetailsParams> ticketParamsProvider;

    /**
     * Not memoized on its own. Consumers must go through ticketDetailsDataProvider to share a
     * single instance.
     */
    public Provider<SearchResultTicketDetailsDataProvider> searchResultTicketDetailsDataProvider;

    /**
     * The memoized data provider. One presenter build calls get four times: once directly in
     * getTicketDetailsInteractor, and once each via the schedule interactor, the items builder and
     * the sightseeing detector. All four calls receive one object.
     */
    public Provider<TicketDetailsDataProvider> ticketDetailsDataProvider;

    /**
     * Source of nearly every dependency. Each getter calls it afresh, so whether those results are
     * shared depends on AppComponent, not on this class.
     */
    public final AppComponent appComponent;

    public final TicketDetailsParams ticketParams;

    /**
     * Only passed to FragmentModule_ProvideMainActivityProviderFactory, by the two router getters.
     */
    public final FragmentModule fragmentModule;

    /**
     * Private, so instances come only from Factory.create, which null-checks all three arguments
     * first. The parameter order here is fragment module, app component, params, which differs
     * from the order of create.
     */
    private DaggerTicketDetailsComponent(
            FragmentModule fragmentModuleParam,
            AppComponent appComponentParam,
            TicketDetailsParams ticketParamsParam) {
        this.appComponent = appComponentParam;
        this.ticketParams = ticketParamsParam;
        this.fragmentModule = fragmentModuleParam;
        // Runs after the three fields are set, though initialize reads only its parameters.
        // Getters would fail on a null provider field if called before this step.
        initialize(fragmentModuleParam, appComponentParam, ticketParamsParam);
    }

    /**
     * Returns a new Factory each call. The Factory holds no state, so any instance creates
     * components the same way.
     */
    public static TicketDetailsComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Combines the app-wide direct tickets schedule interactor with this component's shared data
     * provider.
     */
    public final TicketDetailsScheduleInteractor getTicketDetailsScheduleInteractor() {
        return new TicketDetailsScheduleInteractor(
                Preconditions.checkNotNull(appComponent.directTicketsScheduleInteractor(),
                        "Cannot return null from a non-@Nullable component method"), ticketDetailsDataProvider.get());
    }

    /**
     * Each of the three plain detector getters here wraps one checker from AppComponent. A null
     * checker raises NullPointerException with the component-method message.
     */
    public final AirportChangingDetector getAirportChangingDetector() {
        return new AirportChangingDetector(Preconditions.checkNotNull(appComponent.airportChangeStopoverChecker(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final NightLayoverDetector getNightLayoverDetector() {
        return new NightLayoverDetector(Preconditions.checkNotNull(appComponent.overnightStopoverChecker(),
                "Cannot return null from a non-@Nullable component method"));
    }

    public final ShortLayoverDetector getShortLayoverDetector() {
        return new ShortLayoverDetector(Preconditions.checkNotNull(appComponent.shortStopoverChecker(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The only detector that also depends on ticket data. It takes the places repository, the
     * sightseeing checker and the shared data provider.
     */
    public final SightseeingLayoverDetector getSightseeingLayoverDetector() {
        return new SightseeingLayoverDetector(Preconditions.checkNotNull(appComponent.placesRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.sightseeingLayoverChecker(),
                        "Cannot return null from a non-@Nullable component method"),
                ticketDetailsDataProvider.get());
    }

    /**
     * Wraps the visa-required checker the same way as the other single-checker detectors.
     */
    public final VisaRequiredDetector getVisaRequiredDetector() {
        return new VisaRequiredDetector(Preconditions.checkNotNull(appComponent.visaRequiredLayoverChecker(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds six detectors fresh on each call. RecheckBaggageDetector takes no dependencies and is
     * constructed inline. The argument order must match the LayoverHintProvider constructor.
     */
    public final LayoverHintProvider getLayoverHintProvider() {
        return new LayoverHintProvider(getAirportChangingDetector(), getNightLayoverDetector(),
                new RecheckBaggageDetector(), getShortLayoverDetector(), getSightseeingLayoverDetector(),
                getVisaRequiredDetector());
    }

    /**
     * Pairs the currency converter with the price formatter from AppComponent.
     */
    public final TicketDetailsScheduleMapper getTicketDetailsScheduleMapper() {
        return new TicketDetailsScheduleMapper(Preconditions.checkNotNull(appComponent.priceCurrencyConverter(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.priceFormatter(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Reads feature flags and build info from AppComponent. This getter is called from
     * getTicketItemsBuilder.
     */
    public final SubscriptionAvailabilityInteractor getSubscriptionAvailabilityInteractor() {
        return new SubscriptionAvailabilityInteractor(
                Preconditions.checkNotNull(appComponent.featureFlagsRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.appBuildInfo(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The largest sub-graph. It calls getLayoverHintProvider, getTicketDetailsScheduleMapper and
     * getSubscriptionAvailabilityInteractor, so each call builds new detectors, a new mapper and a
     * new SaleUpRepository. appBuildInfo is fetched twice, once directly and once inside the
     * subscription interactor.
     */
    public final TicketItemsBuilder getTicketItemsBuilder() {
        return new TicketItemsBuilder(Preconditions.checkNotNull(appComponent.baggageInfoRepository(),
                "Cannot return null from a non-@Nullable component method"), new SaleUpRepository(),
                Preconditions.checkNotNull(appComponent.subscriptionTasksRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.appPreferences(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.mediaBannerRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                getLayoverHintProvider(),
                Preconditions.checkNotNull(appComponent.localeRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.planesRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.remoteConfigRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.appBuildInfo(),
                        "Cannot return null from a non-@Nullable component method"),
                ticketDetailsDataProvider.get(), getTicketDetailsScheduleMapper(),
                Preconditions.checkNotNull(appComponent.airlinesInfoRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                getSubscriptionAvailabilityInteractor());
    }

    /**
     * Mixes three kinds of dependency: memoized ones (ticket hints repository, data provider),
     * fresh sub-graphs (schedule interactor, items builder) and the raw ticketParams field. The
     * data provider reaches this constructor both directly and inside those sub-graphs.
     */
    public final TicketDetailsInteractor getTicketDetailsInteractor() {
        return new TicketDetailsInteractor(Preconditions.checkNotNull(appComponent.abTestsRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.featureFlagsRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.appBuildInfo(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.baggageInfoRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.commonSubscriptionsRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.deviceDataProvider(),
                        "Cannot return null from a non-@Nullable component method"),
                ticketHintsRepositoryProvider.get(),
                Preconditions.checkNotNull(appComponent.searchDataRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.searchManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.searchParamsRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.statsPrefsRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                ticketDetailsDataProvider.get(), getTicketDetailsScheduleInteractor(), ticketParams,
                Preconditions.checkNotNull(appComponent.ticketSubscriptionsRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                getTicketItemsBuilder());
    }

    /**
     * Built from build info, locale and user identification prefs. getTicketSharingInteractor
     * pairs it with a URL shortener.
     */
    public final TicketUrlGenerator getTicketUrlGenerator() {
        return new TicketUrlGenerator(
                Preconditions.checkNotNull(appComponent.appBuildInfo(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.localeRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.userIdentificationPrefs(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    public final TicketSharingInteractor getTicketSharingInteractor() {
        return new TicketSharingInteractor(getTicketUrlGenerator(),
                Preconditions.checkNotNull(appComponent.urlShortener(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Uses the memoized proposal storage, so it reads the same storage the data provider and
     * statistics interactor use.
     */
    public final TicketBuyParamsComposer getTicketBuyParamsComposer() {
        return new TicketBuyParamsComposer(
                Preconditions.checkNotNull(appComponent.assistedBookingTypeProvider(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.deviceDataProvider(),
                        "Cannot return null from a non-@Nullable component method"),
                proposalTicketStorageProvider.get(),
                Preconditions.checkNotNull(appComponent.searchDataRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.searchParamsRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.buyRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used only inside getTicketDetailsRouter, which builds a new AuthRouter each time.
     */
    public final AuthRouter getAuthRouter() {
        return new AuthRouter(Preconditions.checkNotNull(appComponent.appRouter(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.deviceDataProvider(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Both router getters ask FragmentModule_ProvideMainActivityProviderFactory for the main
     * activity provider with the stored fragmentModule, so the result comes from that module.
     */
    public final TicketDetailsRouter getTicketDetailsRouter() {
        return new TicketDetailsRouter(Preconditions.checkNotNull(appComponent.appRouter(),
                "Cannot return null from a non-@Nullable component method"),
                FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule),
                Preconditions.checkNotNull(appComponent.hotelsSearchInteractor(),
                        "Cannot return null from a non-@Nullable component method"),
                getAuthRouter(), Preconditions.checkNotNull(appComponent.abTestsRepository(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines the application, the main activity provider and the referring screen repository.
     */
    public final TicketMailRouter getTicketMailRouter() {
        return new TicketMailRouter(Preconditions.checkNotNull(appComponent.application(),
                "Cannot return null from a non-@Nullable component method"),
                FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule),
                Preconditions.checkNotNull(appComponent.referringScreenRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called from getTicketStatisticsInteractor. It shares the statistics mapper, tracker and
     * search statistics objects with BrowserStatistics only if AppComponent returns the same
     * objects.
     */
    public final ResultsStatistics getResultsStatistics() {
        return new ResultsStatistics(Preconditions.checkNotNull(appComponent.statisticsMapper(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.statisticsTracker(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.searchStatistics(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    public final BrowserStatistics getBrowserStatistics() {
        return new BrowserStatistics(Preconditions.checkNotNull(appComponent.browserStatisticsPersistentData(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.searchStatistics(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.statisticsMapper(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.statisticsTracker(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new BrowserStatistics each call and draws eleven values from AppComponent,
     * browserStatisticsPersistentData among them. That value is also passed, separately, into the
     * BrowserStatistics it creates.
     */
    public final BrowserStatisticsInteractor getBrowserStatisticsInteractor() {
        return new BrowserStatisticsInteractor(Preconditions.checkNotNull(appComponent.asAppStatistics(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.baggageInfoRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                getBrowserStatistics(),
                Preconditions.checkNotNull(appComponent.browserStatisticsPersistentData(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.gtmManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.referringScreenRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.resultsStatsPersistentData(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.assistedBookingTypeProvider(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.profileStorage(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.documentsRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.rxSchedulers(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The deepest statistics chain. It calls getResultsStatistics and
     * getBrowserStatisticsInteractor, which in turn calls getBrowserStatistics. It also takes the
     * memoized proposal storage.
     */
    public final TicketStatisticsInteractor getTicketStatisticsInteractor() {
        return new TicketStatisticsInteractor(Preconditions.checkNotNull(appComponent.statisticsTracker(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.baggageInfoRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.resultsStatsPersistentData(),
                        "Cannot return null from a non-@Nullable component method"),
                getResultsStatistics(),
                Preconditions.checkNotNull(appComponent.searchParamsRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.searchDataRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.subscriptionsDBHandler(),
                        "Cannot return null from a non-@Nullable component method"),
                proposalTicketStorageProvider.get(),
                Preconditions.checkNotNull(appComponent.filtersStatsPersistentData(),
                        "Cannot return null from a non-@Nullable component method"),
                getBrowserStatisticsInteractor(),
                Preconditions.checkNotNull(appComponent.planesRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.clientBadgesRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.sightseeingLayoverChecker(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Order matters here. The adapters must exist before TicketHintsRepository_Factory receives
     * them, and the proposal storage and searchDataRepositoryProvider must exist before the search
     * result data provider is built from them. Only one instance of each DoubleCheck-wrapped
     * provider is created here.
     */
    public final void initialize(final FragmentModule fragmentModuleParam, final AppComponent appComponentParam,
                            final TicketDetailsParams ticketParamsParam) {
        // Each adapter keeps only the AppComponent reference and calls it on every get.
        // DoubleCheck wrappers downstream decide how often that happens.
        this.mobileIntelligenceServiceProvider =
                new ru_cyvatix_di_AppComponent_mobileIntelligenceService(appComponentParam);
        this.appPreferencesProvider = new ru_cyvatix_di_AppComponent_appPreferences(appComponentParam);
        this.deviceDataProvider = new ru_cyvatix_di_AppComponent_deviceDataProvider(appComponentParam);
        this.mobileIntelligenceRepositoryProvider =
                new ru_cyvatix_di_AppComponent_mobileIntelligenceRepository(appComponentParam);
        this.baggageInfoRepositoryProvider =
                new ru_cyvatix_di_AppComponent_baggageInfoRepository(appComponentParam);
        // DoubleCheck makes the first get build the repository through the factory. Every later
        // get, from any getter, returns that cached object.
        this.ticketHintsRepositoryProvider = DoubleCheck.provider(
                TicketHintsRepository_Factory.create(mobileIntelligenceServiceProvider, appPreferencesProvider,
                        deviceDataProvider, mobileIntelligenceRepositoryProvider, baggageInfoRepositoryProvider));
        // The proposal storage shares the same search data provider instance
        this.proposalTicketStorageProvider =
                DoubleCheck.provider(
                        ProposalTicketStorage_Factory.create(this.searchDataRepositoryProvider =
                                new ru_cyvatix_di_AppComponent_searchDataRepository(appComponentParam)));
        this.searchParamsRepositoryProvider =
                new ru_cyvatix_di_AppComponent_searchParamsRepository(appComponentParam);
        // Lets the data provider factory receive the params through the Provider interface. Each
        // get yields the same object passed to create.
        this.ticketParamsProvider = InstanceFactory.create(ticketParamsParam);
        // Built from the memoized storage and the two repository adapters. Each get on this
        // factory can build a new instance, which is why the next step wraps it.
        this.searchResultTicketDetailsDataProvider = SearchResultTicketDetailsDataProvider_Factory
                .create(proposalTicketStorageProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider,
                        ticketParamsProvider);
        // The raw cast bypasses generic invariance, so a provider of the concrete search result
        // type can be stored as a Provider of TicketDetailsDataProvider. The cast is unchecked and
        // relies on that type matching at runtime.
        this.ticketDetailsDataProvider = DoubleCheck.provider((Provider) searchResultTicketDetailsDataProvider);
    }

    /**
     * Entry point for the screen. Each call builds a new presenter with new interactors and
     * routers, but it reuses the three memoized objects. Calling it twice on one component gives
     * two presenters sharing one data provider and one proposal storage.
     */
    @Override
    public TicketDetailsPresenter getTicketDetailsPresenter() {
        return new TicketDetailsPresenter(getTicketDetailsInteractor(), getTicketSharingInteractor(),
                getTicketBuyParamsComposer(), getTicketDetailsRouter(), getTicketMailRouter(),
                getTicketStatisticsInteractor(), Preconditions.checkNotNull(appComponent.deviceDataProvider(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.assistedBookingTypeProvider(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.mediaBannerRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.performanceTracker(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.userIdentificationPrefs(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.searchDataRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Has a private constructor, so callers obtain it through the static factory method.
     */
    public static final class Factory implements TicketDetailsComponent.Factory {
        private Factory() {
        }

        /**
         * Rejects a null argument with NullPointerException before any component is constructed.
         * This keeps the getters from dereferencing a null appComponent or fragmentModule later.
         */
        @Override
        public TicketDetailsComponent create(AppComponent appComponent, FragmentModule fragmentModule,
                                             TicketDetailsParams ticketParams) {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(fragmentModule);
            Preconditions.checkNotNull(ticketParams);
            // Reorders the arguments to match the constructor: fragment module first, then app
            // component, then params.
            return new DaggerTicketDetailsComponent(fragmentModule, appComponent, ticketParams);
        }
    }

    /**
     * An adapter that turns an AppComponent method into a Provider. It holds no cache, and the
     * null check runs on every get. The sibling adapters below follow the same pattern.
     */
    public static class ru_cyvatix_di_AppComponent_mobileIntelligenceService
            implements Provider<MobileIntelligenceApi.Service> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_mobileIntelligenceService(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MobileIntelligenceApi.Service get() {
            return Preconditions.checkNotNull(appComponent.mobileIntelligenceService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for appPreferences. Its only consumer here is TicketHintsRepository_Factory;
     * getTicketItemsBuilder calls appComponent.appPreferences directly instead.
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
     * Adapter for the device data provider. The field it fills shares the name deviceDataProvider
     * with the AppComponent method it calls.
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
     * Adapter for the mobile intelligence repository, used only by TicketHintsRepository_Factory.
     */
    public static class ru_cyvatix_di_AppComponent_mobileIntelligenceRepository
            implements Provider<MobileIntelligenceRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_mobileIntelligenceRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MobileIntelligenceRepository get() {
            return Preconditions.checkNotNull(appComponent.mobileIntelligenceRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for the baggage info repository, also used only by the ticket hints factory. The
     * getters fetch the baggage repository from AppComponent directly.
     */
    public static class ru_cyvatix_di_AppComponent_baggageInfoRepository implements Provider<BaggageInfoRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_baggageInfoRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BaggageInfoRepository get() {
            return Preconditions.checkNotNull(appComponent.baggageInfoRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds both ProposalTicketStorage_Factory and SearchResultTicketDetailsDataProvider_Factory
     * through the same adapter object.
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
     * Adapter for search params, passed only to the search result data provider factory.
     */
    public static class ru_cyvatix_di_AppComponent_searchParamsRepository implements Provider<SearchParamsRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_searchParamsRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SearchParamsRepository get() {
            return Preconditions.checkNotNull(appComponent.searchParamsRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
