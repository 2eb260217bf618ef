/*
 * Turns one AppComponent, one FragmentModule and a subscription ticket id string into a
 * SubscriptionTicketPresenter and the object graph behind it. The private constructor runs
 * initialize once, which wires lazy Provider fields. Most getters then build fresh objects on
 * every call, pulling app-wide services from appComponent and nesting the results of other
 * getters. Only three objects are held per component instance through DoubleCheck: the ticket
 * hints repository, the ticket details data provider and the proposal ticket storage. Every graph
 * built from one component shares those three, and instances are obtained only through
 * factory().create(...).
 */
package ru.cyvatix.screen.ticketdetails.di;

import static dagger.internal.Preconditions.checkNotNull;
import static ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceApi;
import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceRepository;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository;
import ru.cyvatix.repositories.saleup.SaleUpRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor;
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics;
import ru.cyvatix.repositories.ticket.TicketHintsRepository;
import ru.cyvatix.repositories.ticket.TicketHintsRepository_Factory;
import ru.cyvatix.repositories.ticketdetails.ProposalTicketStorage;
import ru.cyvatix.repositories.ticketdetails.ProposalTicketStorage_Factory;
import ru.cyvatix.screen.auth.AuthRouter;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.screen.results.stats.ResultsStatistics;
import ru.cyvatix.screen.ticketdetails.interactor.SubscriptionTicketInteractor;
import ru.cyvatix.screen.ticketdetails.interactor.TicketDetailsDataProvider;
import ru.cyvatix.screen.ticketdetails.interactor.TicketItemsBuilder;
import ru.cyvatix.screen.ticketdetails.interactor.TicketSharingInteractor;
import ru.cyvatix.screen.ticketdetails.interactor.dataprovider.SubscriptionTicketDetailsDataProvider;
import ru.cyvatix.screen.ticketdetails.interactor.dataprovider.SubscriptionTicketDetailsDataProvider_Factory;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.LayoverHintProvider;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.AirportChangingDetector;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.NightLayoverDetector;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.RecheckBaggageDetector;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.ShortLayoverDetector;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.SightseeingLayoverDetector;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.VisaRequiredDetector;
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsScheduleMapper;
import ru.cyvatix.screen.ticketdetails.presenter.SubscriptionTicketPresenter;
import ru.cyvatix.screen.ticketdetails.router.TicketDetailsRouter;
import ru.cyvatix.screen.ticketdetails.router.TicketMailRouter;
import ru.cyvatix.screen.ticketdetails.statistics.TicketStatisticsInteractor;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;
import ru.cyvatix.utils.url_generator.TicketUrlGenerator;

/**
 * Every app-level dependency is read through checkNotNull with a message. If an AppComponent
 * method returns null, the build fails here with a NullPointerException instead of later inside
 * the screen.
 */
public final class DaggerSubscriptionTicketComponent implements SubscriptionTicketComponent {
	/**
	 * The getters call methods on this each time they build. Nothing from it is cached here except
	 * through the DoubleCheck-wrapped providers.
	 */
	public final AppComponent appComponent;

	/**
	 * Kept only to feed provideMainActivityProvider when the two routers are built.
	 */
	public final FragmentModule fragmentModule;

	/**
	 * This and the next four providers adapt single appComponent methods. Inside this component
	 * they are inputs only to TicketHintsRepository_Factory in initialize, and each get() asks
	 * appComponent again.
	 */
	public Provider<MobileIntelligenceApi.Service> mobileIntelligenceServiceProvider;

	public Provider<AppPreferences> appPreferencesProvider;

	public Provider<DeviceDataProvider> deviceDataProvider;

	public Provider<MobileIntelligenceRepository> mobileIntelligenceRepositoryProvider;

	public Provider<BaggageInfoRepository> baggageInfoRepositoryProvider;

	/**
	 * Wrapped in DoubleCheck, so the first get() creates the repository and every later get() on
	 * this component returns that same instance.
	 */
	public Provider<TicketHintsRepository> ticketHintsRepositoryProvider;

	public Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;

	public Provider<PlacesRepository> placesRepositoryProvider;

	/**
	 * Holds the id given to create; InstanceFactory hands back that same string on every get().
	 */
	public Provider<String> subscriptionTicketIdProvider;

	/**
	 * Unscoped: each get() on this factory builds a new data provider. The per-component shared
	 * view of it is ticketDetailsDataProvider.
	 */
	public Provider<SubscriptionTicketDetailsDataProvider> subscriptionTicketDetailsDataProvider;

	/**
	 * Scoped wrapper over subscriptionTicketDetailsDataProvider. The SightseeingLayoverDetector
	 * and the TicketItemsBuilder built from one component therefore read the same data provider
	 * instance.
	 */
	public Provider<TicketDetailsDataProvider> ticketDetailsDataProvider;

	public Provider<SearchDataRepository> searchDataRepositoryProvider;

	/**
	 * Scoped like ticketHintsRepositoryProvider, so every TicketStatisticsInteractor from this
	 * component receives one shared storage built over searchDataRepositoryProvider.
	 */
	public Provider<ProposalTicketStorage> proposalTicketStorageProvider;

	/**
	 * Stores the two long-lived inputs, then wires the providers. The ticket id is not kept as a
	 * field and survives only inside subscriptionTicketIdProvider. Parameter order here is module
	 * first, then app component, unlike Factory.create.
	 */
	private DaggerSubscriptionTicketComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam, String subscriptionTicketIdParam) {
		this.appComponent = appComponentParam;
		this.fragmentModule = fragmentModuleParam;
		initialize(fragmentModuleParam, appComponentParam, subscriptionTicketIdParam);

	}

	/**
	 * Each call returns a new, stateless Factory. Its constructor is private, so this is the only
	 * way to obtain one.
	 */
	public static SubscriptionTicketComponent.Factory factory() {
		return new Factory();
	}

	/**
	 * New instance per call; consumed by getSubscriptionTicketInteractor.
	 */
	public final SubscriptionsStatistics getSubscriptionsStatistics() {
		return new SubscriptionsStatistics(checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.statisticsTracker(), "Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Like the other single-checker detectors below, this wraps one appComponent checker and
	 * returns a new instance per call.
	 */
	public final AirportChangingDetector getAirportChangingDetector() {
		return new AirportChangingDetector(checkNotNull(appComponent.airportChangeStopoverChecker(), "Cannot return null from a non-@Nullable component method"));
	}

	public final NightLayoverDetector getNightLayoverDetector() {
		return new NightLayoverDetector(checkNotNull(appComponent.overnightStopoverChecker(), "Cannot return null from a non-@Nullable component method"));
	}

	public final ShortLayoverDetector getShortLayoverDetector() {
		return new ShortLayoverDetector(checkNotNull(appComponent.shortStopoverChecker(), "Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Unlike the other detectors, this one also takes the scoped ticket details data provider. It
	 * therefore sees the same ticket data as the TicketItemsBuilder built from this component.
	 */
	public final SightseeingLayoverDetector getSightseeingLayoverDetector() {
		return new SightseeingLayoverDetector(checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.sightseeingLayoverChecker(), "Cannot return null from a non-@Nullable component method"), ticketDetailsDataProvider.get());
	}

	public final VisaRequiredDetector getVisaRequiredDetector() {
		return new VisaRequiredDetector(checkNotNull(appComponent.visaRequiredLayoverChecker(), "Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Passes six detectors positionally, and the order must match LayoverHintProvider's
	 * constructor. RecheckBaggageDetector takes no dependencies, so it is constructed directly
	 * instead of through a getter.
	 */
	public final LayoverHintProvider getLayoverHintProvider() {
		return new LayoverHintProvider(getAirportChangingDetector(), getNightLayoverDetector(), new RecheckBaggageDetector(), getShortLayoverDetector(), getSightseeingLayoverDetector(), getVisaRequiredDetector());
	}

	/**
	 * Combines the currency converter and price formatter from appComponent; used by
	 * getTicketItemsBuilder.
	 */
	public final TicketDetailsScheduleMapper getTicketDetailsScheduleMapper() {
		return new TicketDetailsScheduleMapper(checkNotNull(appComponent.priceCurrencyConverter(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.priceFormatter(), "Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Reads feature flags and build info; a fresh instance goes into each TicketItemsBuilder.
	 */
	public final SubscriptionAvailabilityInteractor getSubscriptionAvailabilityInteractor() {
		return new SubscriptionAvailabilityInteractor(checkNotNull(appComponent.featureFlagsRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * The heaviest builder. Besides many appComponent services, it nests getLayoverHintProvider,
	 * getTicketDetailsScheduleMapper and getSubscriptionAvailabilityInteractor, and creates a new
	 * SaleUpRepository. Each call yields an entirely new item-building chain; only the scoped
	 * ticket details data provider is shared.
	 */
	public final TicketItemsBuilder getTicketItemsBuilder() {
		return new TicketItemsBuilder(checkNotNull(appComponent.baggageInfoRepository(), "Cannot return null from a non-@Nullable component method"), new SaleUpRepository(), checkNotNull(appComponent.subscriptionTasksRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.mediaBannerRepository(), "Cannot return null from a non-@Nullable component method"), getLayoverHintProvider(), checkNotNull(appComponent.localeRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.planesRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.remoteConfigRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"), ticketDetailsDataProvider.get(), getTicketDetailsScheduleMapper(), checkNotNull(appComponent.airlinesInfoRepository(), "Cannot return null from a non-@Nullable component method"), getSubscriptionAvailabilityInteractor());
	}

	/**
	 * Takes the scoped ticket hints repository plus freshly built SubscriptionsStatistics and
	 * TicketItemsBuilder. Two calls give two interactors that share only the scoped objects.
	 */
	public final SubscriptionTicketInteractor getSubscriptionTicketInteractor() {
		return new SubscriptionTicketInteractor(checkNotNull(appComponent.abTestsRepository(), "Cannot return null from a non-@Nullable component method"), ticketHintsRepositoryProvider.get(), checkNotNull(appComponent.subscriptionsDBHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.subscriptionTasksRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.buyRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.subscriptionsUpdateRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.ticketSubscriptionsRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.baggageInfoRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"), getSubscriptionsStatistics(), checkNotNull(appComponent.assistedBookingTypeProvider(), "Cannot return null from a non-@Nullable component method"), getTicketItemsBuilder());
	}

	/**
	 * Built anew for each TicketSharingInteractor from build info, locale and user identification
	 * preferences.
	 */
	public final TicketUrlGenerator getTicketUrlGenerator() {
		return new TicketUrlGenerator(checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.localeRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.userIdentificationPrefs(), "Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Pairs a new url generator with the app-wide url shortener.
	 */
	public final TicketSharingInteractor getTicketSharingInteractor() {
		return new TicketSharingInteractor(getTicketUrlGenerator(), checkNotNull(appComponent.urlShortener(), "Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Built per call, here only as an argument to TicketDetailsRouter.
	 */
	public final AuthRouter getAuthRouter() {
		return new AuthRouter(checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * provideMainActivityProvider reads from fragmentModule, tying this router to the fragment
	 * this component was created for.
	 */
	public final TicketDetailsRouter getTicketDetailsRouter() {
		return new TicketDetailsRouter(checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), provideMainActivityProvider(fragmentModule), checkNotNull(appComponent.hotelsSearchInteractor(), "Cannot return null from a non-@Nullable component method"), getAuthRouter(), checkNotNull(appComponent.abTestsRepository(), "Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Uses the same fragment-bound activity provider as TicketDetailsRouter, plus the application
	 * object and the referring-screen repository.
	 */
	public final TicketMailRouter getTicketMailRouter() {
		return new TicketMailRouter(checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), provideMainActivityProvider(fragmentModule), checkNotNull(appComponent.referringScreenRepository(), "Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Part of the statistics chain feeding getTicketStatisticsInteractor.
	 */
	public final ResultsStatistics getResultsStatistics() {
		return new ResultsStatistics(checkNotNull(appComponent.statisticsMapper(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.statisticsTracker(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.searchStatistics(), "Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * New per call; nested into BrowserStatisticsInteractor, which itself is nested into
	 * TicketStatisticsInteractor.
	 */
	public final BrowserStatistics getBrowserStatistics() {
		return new BrowserStatistics(checkNotNull(appComponent.browserStatisticsPersistentData(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.searchStatistics(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.statisticsMapper(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.statisticsTracker(), "Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Gathers eleven app-wide services plus a fresh BrowserStatistics. Like its siblings it is
	 * rebuilt for every TicketStatisticsInteractor.
	 */
	public final BrowserStatisticsInteractor getBrowserStatisticsInteractor() {
		return new BrowserStatisticsInteractor(checkNotNull(appComponent.asAppStatistics(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.baggageInfoRepository(), "Cannot return null from a non-@Nullable component method"), getBrowserStatistics(), checkNotNull(appComponent.browserStatisticsPersistentData(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.gtmManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.referringScreenRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.resultsStatsPersistentData(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.assistedBookingTypeProvider(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.documentsRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Receives the scoped proposal ticket storage. Everything else, including the nested results
	 * and browser statistics chains, is built anew per call.
	 */
	public final TicketStatisticsInteractor getTicketStatisticsInteractor() {
		return new TicketStatisticsInteractor(checkNotNull(appComponent.statisticsTracker(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.baggageInfoRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.resultsStatsPersistentData(), "Cannot return null from a non-@Nullable component method"), getResultsStatistics(), checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.subscriptionsDBHandler(), "Cannot return null from a non-@Nullable component method"), proposalTicketStorageProvider.get(), checkNotNull(appComponent.filtersStatsPersistentData(), "Cannot return null from a non-@Nullable component method"), getBrowserStatisticsInteractor(), checkNotNull(appComponent.planesRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.clientBadgesRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.sightseeingLayoverChecker(), "Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * The suppression covers the raw Provider cast made when wrapping the ticket details data
	 * provider.
	 */
	@SuppressWarnings("unchecked")
	public final void initialize(final FragmentModule fragmentModuleParam, final AppComponent appComponentParam, String subscriptionTicketIdParam) {
		// Assignment order matters. Each provider field must be set before a later line passes it
		// into a factory. Moving the TicketHintsRepository_Factory call above these adapters would
		// hand it null fields.
		this.mobileIntelligenceServiceProvider = new ru_cyvatix_di_AppComponent_mobileIntelligenceService(appComponentParam);
		this.appPreferencesProvider = new ru_cyvatix_di_AppComponent_appPreferences(appComponentParam);
		this.deviceDataProvider = new ru_cyvatix_di_AppComponent_deviceDataProvider(appComponentParam);
		this.mobileIntelligenceRepositoryProvider = new ru_cyvatix_di_AppComponent_mobileIntelligenceRepository(appComponentParam);
		this.baggageInfoRepositoryProvider = new ru_cyvatix_di_AppComponent_baggageInfoRepository(appComponentParam);
		// DoubleCheck caches the first result of the factory, making the repository a single
		// instance per component.
		this.ticketHintsRepositoryProvider = DoubleCheck.provider(TicketHintsRepository_Factory.create(mobileIntelligenceServiceProvider, appPreferencesProvider, deviceDataProvider, mobileIntelligenceRepositoryProvider, baggageInfoRepositoryProvider));
		this.subscriptionsDBHandlerProvider = new ru_cyvatix_di_AppComponent_subscriptionsDBHandler(appComponentParam);
		this.placesRepositoryProvider = new ru_cyvatix_di_AppComponent_placesRepository(appComponentParam);
		// The id was already checked for null in Factory.create, so wrapping it here cannot see a
		// null value from that path.
		this.subscriptionTicketIdProvider = InstanceFactory.create(subscriptionTicketIdParam);
		// Depends on the two adapters and the id provider just above. It must stay after all
		// three.
		this.subscriptionTicketDetailsDataProvider = SubscriptionTicketDetailsDataProvider_Factory.create(subscriptionsDBHandlerProvider, placesRepositoryProvider, subscriptionTicketIdProvider);
		// Provider<SubscriptionTicketDetailsDataProvider> is not assignable to
		// Provider<TicketDetailsDataProvider> because Java generics are invariant. The raw cast
		// lets DoubleCheck wrap it under the wider type, and that cast raises the unchecked
		// warning suppressed above.
		this.ticketDetailsDataProvider = DoubleCheck.provider((Provider) subscriptionTicketDetailsDataProvider);
		this.searchDataRepositoryProvider = new ru_cyvatix_di_AppComponent_searchDataRepository(appComponentParam);
		// The search data adapter must be assigned first, as on the previous line, since the
		// storage factory captures it.
		this.proposalTicketStorageProvider = DoubleCheck.provider(ProposalTicketStorage_Factory.create(searchDataRepositoryProvider));
	}

	/**
	 * Entry point declared by SubscriptionTicketComponent. Each call builds a whole new presenter
	 * graph that shares only the three scoped objects with earlier calls on the same component.
	 */
	@Override
	public SubscriptionTicketPresenter getSubscriptionTicketPresenter() {
		return new SubscriptionTicketPresenter(getSubscriptionTicketInteractor(), getTicketSharingInteractor(), getTicketDetailsRouter(), getTicketMailRouter(), checkNotNull(appComponent.assistedBookingTypeProvider(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.performanceTracker(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.userIdentificationPrefs(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method"), getTicketStatisticsInteractor());
	}

	public static final class Factory implements SubscriptionTicketComponent.Factory {
		private Factory() {
		}

		/**
		 * All three arguments must be non-null. checkNotNull throws NullPointerException before
		 * any wiring happens, so a half-initialized component is never returned.
		 */
		@Override
		public SubscriptionTicketComponent create(AppComponent appComponent, FragmentModule fragmentModule, String subscriptionTicketId) {
			checkNotNull(appComponent);
			checkNotNull(fragmentModule);
			checkNotNull(subscriptionTicketId);
			// Arguments are reordered to match the private constructor, module before app
			// component.
			return new DaggerSubscriptionTicketComponent(fragmentModule, appComponent, subscriptionTicketId);
		}
	}

	/**
	 * Adapts one AppComponent method to Provider. get() never caches: it calls appComponent each
	 * time and throws NullPointerException if the result is null.
	 */
	public static class ru_cyvatix_di_AppComponent_mobileIntelligenceService implements Provider<MobileIntelligenceApi.Service> {
		public final AppComponent appComponent;

		public ru_cyvatix_di_AppComponent_mobileIntelligenceService(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public MobileIntelligenceApi.Service get() {
			return checkNotNull(appComponent.mobileIntelligenceService(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same adapter pattern. Inside this component its only consumer is
	 * TicketHintsRepository_Factory.
	 */
	public static class ru_cyvatix_di_AppComponent_appPreferences implements Provider<AppPreferences> {
		public final AppComponent appComponent;

		public ru_cyvatix_di_AppComponent_appPreferences(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public AppPreferences get() {
			return checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same adapter pattern. It too feeds only TicketHintsRepository_Factory, while the getters
	 * read deviceDataProvider from appComponent directly.
	 */
	public static class ru_cyvatix_di_AppComponent_deviceDataProvider implements Provider<DeviceDataProvider> {
		public final AppComponent appComponent;

		public ru_cyvatix_di_AppComponent_deviceDataProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public DeviceDataProvider get() {
			return checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method");
		}
	}

	public static class ru_cyvatix_di_AppComponent_mobileIntelligenceRepository implements Provider<MobileIntelligenceRepository> {
		public final AppComponent appComponent;

		public ru_cyvatix_di_AppComponent_mobileIntelligenceRepository(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public MobileIntelligenceRepository get() {
			return checkNotNull(appComponent.mobileIntelligenceRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same adapter pattern. Within initialize it goes only into the ticket hints repository;
	 * getters such as getTicketItemsBuilder call appComponent.baggageInfoRepository themselves.
	 */
	public static class ru_cyvatix_di_AppComponent_baggageInfoRepository implements Provider<BaggageInfoRepository> {
		public final AppComponent appComponent;

		public ru_cyvatix_di_AppComponent_baggageInfoRepository(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public BaggageInfoRepository get() {
			return checkNotNull(appComponent.baggageInfoRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same adapter pattern. Together with placesRepositoryProvider and the id provider, it feeds
	 * SubscriptionTicketDetailsDataProvider_Factory.
	 */
	public static class ru_cyvatix_di_AppComponent_subscriptionsDBHandler implements Provider<SubscriptionsDBHandler> {
		public final AppComponent appComponent;

		public ru_cyvatix_di_AppComponent_subscriptionsDBHandler(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public SubscriptionsDBHandler get() {
			return checkNotNull(appComponent.subscriptionsDBHandler(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same adapter pattern, used only for the subscription ticket details data provider. Getters
	 * needing places call appComponent directly.
	 */
	public static class ru_cyvatix_di_AppComponent_placesRepository implements Provider<PlacesRepository> {
		public final AppComponent appComponent;

		public ru_cyvatix_di_AppComponent_placesRepository(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public PlacesRepository get() {
			return checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same adapter pattern. Its one consumer is ProposalTicketStorage_Factory, whose result is
	 * scoped in initialize.
	 */
	public static class ru_cyvatix_di_AppComponent_searchDataRepository implements Provider<SearchDataRepository> {
		public final AppComponent appComponent;

		public ru_cyvatix_di_AppComponent_searchDataRepository(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public SearchDataRepository get() {
			return checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}
}
