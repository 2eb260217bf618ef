/*
 * Builds and holds the application's object graph. The nested Factory checks its arguments and
 * calls the private constructor. The constructor stores the instances passed to it, then runs
 * initialize, initialize2 and initialize3 in that order to create javax.inject Providers for most
 * dependencies. Most providers are wrapped in Dagger's DoubleCheck, so the first get() creates the
 * object and every later get() returns that same object; the others go back to their factory on
 * each get(). Each factory is handed the provider fields that exist when it is created, so the
 * order of assignments, within and across the three initialize methods, is part of correctness.
 * The interface accessors return a provider's instance, a stored constructor argument, or a new
 * object assembled from scoped parts, and the inject methods push such objects into activities,
 * fragments, delegates and workers.
 */
package ru.cyvatix.di;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;

import androidx.work.WorkManager;

import cyvatix.common.ads.api.AdvertisementProvider;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.navigation.NavigatorHolder;
import cyvatix.common.performance.PerformanceTracker;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.common.statistics.appsflyer.AppsFlyer;
import cyvatix.flights.ads.core.FlightsAdvertisementProvider;
import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader;
import cyvatix.flights.booking.api.BuyApi;
import cyvatix.flights.booking.assisted.api.AeroflotApi;
import cyvatix.flights.booking.assisted.api.PaymentsOsApi;
import cyvatix.flights.booking.assisted.api2.AssistedBookingApi;

import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.ixdelia.core.amplitude.AmplitudeClient;
import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.core.remoteconfig.RemoteConfig;
import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.memoryleaks.MemoryLeaksTracker;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.permissions.PermissionsActivityDelegate;
import com.ixdelia.utils.distance.UnitSystemFormatter;
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;
import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import ru.cyvatix.BusProvider;
import ru.cyvatix.abtests.AbTestLocalConfig;
import ru.cyvatix.abtests.AbTestRepository;
import ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory;
import ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory_Factory;
import ru.cyvatix.ads.brandticket.BrandTicketRepository;
import ru.cyvatix.ads.brandticket.BrandTicketRepository_Factory;
import ru.cyvatix.ads.brandticket.BrandTicketTargetingParamsFactory;
import ru.cyvatix.ads.brandticket.BrandTicketTargetingParamsFactory_Factory;
import ru.cyvatix.ads.brandticket.BrandTicketUtmParamsProvider;
import ru.cyvatix.ads.brandticket.BrandTicketUtmParamsProvider_Factory;
import ru.cyvatix.ads.mediabanner.MediaBannerRepository;
import ru.cyvatix.ads.mediabanner.MediaBannerRepository_Factory;
import ru.cyvatix.ads.mediabanner.MediaBannerTargetingParamsFactory;
import ru.cyvatix.ads.mediabanner.MediaBannerTargetingParamsFactory_Factory;
import ru.cyvatix.analytics.GtmManager;
import ru.cyvatix.analytics.StatisticsMapper;
import ru.cyvatix.api.ApiPathProvider;
import ru.cyvatix.api.ApiPathProvider_Factory;
import ru.cyvatix.api.AppAccessRepository;
import ru.cyvatix.api.AppsflyerHeaderInterceptor;
import ru.cyvatix.api.AppsflyerHeaderInterceptor_Factory;
import ru.cyvatix.api.AsDns;
import ru.cyvatix.api.HostsConfig;
import ru.cyvatix.api.JwtHeaderInterceptor;
import ru.cyvatix.api.JwtHeaderInterceptor_Factory;
import ru.cyvatix.api.LicenseUrlProvider;
import ru.cyvatix.api.LicenseUrlProvider_Factory;
import ru.cyvatix.api.SearchHostInterceptor;
import ru.cyvatix.api.SearchHostInterceptor_Factory;
import ru.cyvatix.api.authorization.AuthService;
import ru.cyvatix.api.authorization.UnauthorizedInterceptor;
import ru.cyvatix.api.authorization.UnauthorizedInterceptor_Factory;
import ru.cyvatix.api.autofill.AutofillApi;
import ru.cyvatix.api.bestprices.BestPricesService;
import ru.cyvatix.api.blog.BlogService;
import ru.cyvatix.api.bookings.BookingsService;
import ru.cyvatix.api.buyreview.BuyReviewApi;
import ru.cyvatix.api.explore.content.ExploreContentService;
import ru.cyvatix.api.explore.eurotours.EurotoursService;
import ru.cyvatix.api.explore.events.EventsService;
import ru.cyvatix.api.explore.promo.PromoService;
import ru.cyvatix.api.explore.tab.TabExploreService;
import ru.cyvatix.api.explore.vsepoka.VsepokaService;
import ru.cyvatix.api.explore.weekends.WeekendsService;
import ru.cyvatix.api.history.HistoryService;
import ru.cyvatix.api.mailing.MailingService;
import ru.cyvatix.api.min_prices.MinPricesService;
import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceApi;
import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceRepository;
import ru.cyvatix.api.mobile_intelligence.SmartFiltersRepository;
import ru.cyvatix.api.mobile_intelligence.SmartFiltersRepository_Factory;
import ru.cyvatix.api.mobileinfo.MobileInfoApi;
import ru.cyvatix.api.mobiletracking.AppInstallTracker;
import ru.cyvatix.api.mobiletracking.MobileTrackingService;
import ru.cyvatix.api.mobiletracking.stats.AppInstallStatsInteractor;
import ru.cyvatix.api.notifications.NotificationsService;
import ru.cyvatix.api.places.PlacesService;
import ru.cyvatix.api.planes.PlanesService;
import ru.cyvatix.api.price_map.PriceMapService;
import ru.cyvatix.api.profile.ProfileService;
import ru.cyvatix.api.regula.RegulaService;
import ru.cyvatix.api.scripts.GateScriptsService;
import ru.cyvatix.api.subscriptions.SubscriptionsService;
import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider;
import ru.cyvatix.core.CyvatixSDKInterface;
import ru.cyvatix.core.clientinfo.ClientInfo;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.core.locale.RegionProvider;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.db.CyvatixDbManager;
import ru.cyvatix.db.CyvatixDbManager_Factory;
import ru.cyvatix.db.PersistentCacheInvalidator;
import ru.cyvatix.db.bookings.BookingDao;
import ru.cyvatix.db.model.FiltersDatabaseModel;
import ru.cyvatix.db.model.FiltersDatabaseModel_Factory;
import ru.cyvatix.firebase.FirebaseRepository;
import ru.cyvatix.firebase.FirebaseRepository_Factory;
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface;
import ru.cyvatix.hotels.HotelsPreferencesObserver;
import ru.cyvatix.hotels.HotelsPreferencesObserver_Factory;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.hotels.HotelsSearchInteractor_Factory;
import ru.cyvatix.navigation.MainTabsProvider;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.remoteConfig.RemoteConfigModule;
import ru.cyvatix.remoteConfig.RemoteConfigModule_ProvideAbTestLocalConfigFactory;
import ru.cyvatix.remoteConfig.RemoteConfigModule_ProvideAbTestsRepositoryFactory;
import ru.cyvatix.remoteConfig.RemoteConfigModule_ProvideRemoteConfigRepositoryFactory;
import ru.cyvatix.repositories.airlines.AirlinesInfoRepository;
import ru.cyvatix.repositories.airlines.AirlinesInfoRepository_Factory;
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository;
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository_Factory;
import ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository;
import ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository_Factory;
import ru.cyvatix.repositories.auth.AuthRepository;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository_Factory;
import ru.cyvatix.repositories.bookings.BookingsRepository;
import ru.cyvatix.repositories.bookings.BookingsRepository_Factory;
import ru.cyvatix.repositories.bookings.ProbableBookingsRepository;
import ru.cyvatix.repositories.bookings.ProbableBookingsRepository_Factory;
import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.repositories.buy.BuyRepository_Factory;
import ru.cyvatix.repositories.countries.CountryRepository;
import ru.cyvatix.repositories.countries.CountryRepository_Factory;
import ru.cyvatix.repositories.currencies.CurrenciesRepository;
import ru.cyvatix.repositories.currencies.CurrenciesRepository_Factory;
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository;
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository_Factory;
import ru.cyvatix.repositories.date.LocalDateRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository_Factory;
import ru.cyvatix.repositories.faq.FaqRepository;
import ru.cyvatix.repositories.filters.FilterPresetsRepository;
import ru.cyvatix.repositories.filters.FilterPresetsRepository_Factory;
import ru.cyvatix.repositories.filters.FiltersRepository;
import ru.cyvatix.repositories.filters.FiltersRepository_Factory;
import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.history.HistoryRepository_Factory;
import ru.cyvatix.repositories.locale.LocaleRepository;
import ru.cyvatix.repositories.locale.LocaleRepository_Factory;
import ru.cyvatix.repositories.locale.provider.DefaultRegionProvider;
import ru.cyvatix.repositories.minprices.MinPricesRepository;
import ru.cyvatix.repositories.minprices.MinPricesRepository_Factory;
import ru.cyvatix.repositories.partners.PartnersInfoRepository;
import ru.cyvatix.repositories.partners.PartnersInfoRepository_Factory;
import ru.cyvatix.repositories.passengers.SelectedPassengersRepository;
import ru.cyvatix.repositories.passengers.SelectedPassengersRepository_Factory;
import ru.cyvatix.repositories.plane.PlaneImageCacher;
import ru.cyvatix.repositories.plane.PlanesRepository;
import ru.cyvatix.repositories.plane.PlanesRepository_Factory;
import ru.cyvatix.repositories.plane.source.AircraftStorage;
import ru.cyvatix.repositories.plane.source.AircraftStorage_Factory;
import ru.cyvatix.repositories.pricecalendar.PriceChartLoader;
import ru.cyvatix.repositories.pricecalendar.PriceChartLoader_Factory;
import ru.cyvatix.repositories.pricecalendar.PriceChartRepository;
import ru.cyvatix.repositories.pricecalendar.PriceChartRepository_Factory;
import ru.cyvatix.repositories.pricecalendar.mapper.PriceMapMapper_Factory;
import ru.cyvatix.repositories.pricemap.PriceMapFiltersRepository;
import ru.cyvatix.repositories.pricemap.PriceMapFiltersRepository_Factory;
import ru.cyvatix.repositories.profile.MailingRepository;
import ru.cyvatix.repositories.profile.MailingRepository_Factory;
import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.results.badges.BadgesRepository;
import ru.cyvatix.repositories.results.badges.BadgesRepository_Factory;
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository;
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository_Factory;
import ru.cyvatix.repositories.results.directflights.DirectTicketsRepository;
import ru.cyvatix.repositories.results.directflights.DirectTicketsRepository_Factory;
import ru.cyvatix.repositories.results.directflights.DirectTicketsScheduleInteractor;
import ru.cyvatix.repositories.scripts.GateScriptsRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository_Factory;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository_Factory;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository_Factory;
import ru.cyvatix.repositories.searching.SearchParamsStorage;
import ru.cyvatix.repositories.searching.SearchParamsStorage_Factory;
import ru.cyvatix.repositories.settings.SettingsRepository;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository_Factory;
import ru.cyvatix.repositories.subscriptions.SubscriptionsPreferences;
import ru.cyvatix.repositories.subscriptions.SubscriptionsPreferences_Factory;
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics;
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics_Factory;
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository;
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository_Factory;
import ru.cyvatix.repositories.support_contacts.SupportSocialNetworksRepository;
import ru.cyvatix.repositories.support_contacts.SupportSocialNetworksRepository_Factory;
import ru.cyvatix.screen.auth.AuthRouter;
import ru.cyvatix.screen.auth.LoginStatsInteractor;
import ru.cyvatix.screen.auth.SocialNetworksLocator;
import ru.cyvatix.screen.browser.BrowserActivity;
import ru.cyvatix.screen.browser.BrowserActivity_MembersInjector;
import ru.cyvatix.screen.calendar.view.SearchFormValidatorState;
import ru.cyvatix.screen.calendar.view.SearchFormValidatorState_Factory;
import ru.cyvatix.screen.common.repository.LocationSearchRepository;
import ru.cyvatix.screen.common.repository.LocationSearchRepository_Factory;
import ru.cyvatix.screen.common.repository.PlacesModelsRepository;
import ru.cyvatix.screen.common.repository.PlacesModelsRepository_Factory;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.screen.common.repository.PlacesRepository_Factory;
import ru.cyvatix.screen.contacts.ContactsFragment;
import ru.cyvatix.screen.contacts.ContactsFragment_MembersInjector;
import ru.cyvatix.screen.documents.SynchronizeDocumentWorker;
import ru.cyvatix.screen.documents.SynchronizeDocumentWorker_MembersInjector;
import ru.cyvatix.screen.faq.view.FaqCategoryFragment;
import ru.cyvatix.screen.faq.view.FaqCategoryFragment_MembersInjector;
import ru.cyvatix.screen.initial.LaunchStatsInteractor;
import ru.cyvatix.screen.onboarding.OnboardingActivity;
import ru.cyvatix.screen.onboarding.OnboardingActivity_MembersInjector;
import ru.cyvatix.screen.pricecalendar.PriceCalendarRepository;
import ru.cyvatix.screen.profile.ProfileDataUpdater;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor;
import ru.cyvatix.screen.purchase_browser.PurchaseBrowserFragment;
import ru.cyvatix.screen.restriction.AppAccessDelegate;
import ru.cyvatix.screen.results.ResultsFragment;
import ru.cyvatix.screen.results.viewmodel.SegmentViewModelBuilder;
import ru.cyvatix.screen.results.viewmodel.SegmentViewModelBuilder_Factory;
import ru.cyvatix.screen.searching.view.SearchingPlaceHolder;
import ru.cyvatix.screen.searchroot.SearchRootFragment;
import ru.cyvatix.screen.searchroot.SearchRootFragment_MembersInjector;
import ru.cyvatix.screen.subscriptions.interactor.CommonSubscriptionsInteractor;
import ru.cyvatix.screen.subscriptions.interactor.CommonSubscriptionsInteractor_Factory;
import ru.cyvatix.screen.subscriptions.repository.FlexibleSubscriptionsRepository;
import ru.cyvatix.screen.subscriptions.repository.FlexibleSubscriptionsRepository_Factory;
import ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsInteractor;
import ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsInteractor_Factory;
import ru.cyvatix.screen.subscriptionsall.domain.OutdatedSubscriptionsRepository;
import ru.cyvatix.screen.subscriptionsall.domain.OutdatedSubscriptionsRepository_Factory;
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsCommonRepository;
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsCommonRepository_Factory;
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsDirectionsRepository;
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsDirectionsRepository_Factory;
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsFlexibleRepository;
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsFlexibleRepository_Factory;
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsTicketsRepository;
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsTicketsRepository_Factory;
import ru.cyvatix.screen.subscriptionsall.domain.modification.RemoveOutdatedModifier;
import ru.cyvatix.screen.subscriptionsall.domain.modification.RemoveOutdatedModifier_Factory;
import ru.cyvatix.screen.subscriptionsall.domain.modification.SubscriptionEventsMediator;
import ru.cyvatix.screen.subscriptionsall.domain.modification.SubscriptionEventsMediator_Factory;
import ru.cyvatix.screen.subscriptionsall.domain.modification.SubscriptionsListDirectionsEventsModifier;
import ru.cyvatix.screen.subscriptionsall.domain.modification.SubscriptionsListDirectionsEventsModifier_Factory;
import ru.cyvatix.screen.subscriptionsall.domain.modification.SubscriptionsListFlexibleEventsModifier;
import ru.cyvatix.screen.subscriptionsall.domain.modification.SubscriptionsListFlexibleEventsModifier_Factory;
import ru.cyvatix.screen.subscriptionsall.domain.modification.SubscriptionsListTicketEventsModifier;
import ru.cyvatix.screen.subscriptionsall.domain.modification.SubscriptionsListTicketEventsModifier_Factory;
import ru.cyvatix.screen.subscriptionsall.domain.modification.SubscriptionsListUpdateEventsModifier;
import ru.cyvatix.screen.subscriptionsall.domain.modification.SubscriptionsListUpdateEventsModifier_Factory;
import ru.cyvatix.search.CurrencyPriceConverter;
import ru.cyvatix.search.CurrencyPriceConverter_Factory;
import ru.cyvatix.search.PriceFormatter;
import ru.cyvatix.search.PriceFormatter_Factory;
import ru.cyvatix.search.SearchInfo;
import ru.cyvatix.search.SearchManager;
import ru.cyvatix.search.SearchManager_Factory;
import ru.cyvatix.search.SearchResultsHandler;
import ru.cyvatix.search.SearchResultsHandler_Factory;
import ru.cyvatix.search.SearchStartHandler;
import ru.cyvatix.search.SearchStartHandler_Factory;
import ru.cyvatix.search.badges.BadgesInteractor;
import ru.cyvatix.search.badges.BadgesInteractor_Factory;
import ru.cyvatix.search.badges.SightseeingBadgeAvailabilityCriteria;
import ru.cyvatix.search.badges.SightseeingBadgeAvailabilityCriteria_Factory;
import ru.cyvatix.search.badges.TicketBadgeMarker;
import ru.cyvatix.search.badges.TicketBadgeMarker_Factory;
import ru.cyvatix.search.layover.AirportChangeStopoverChecker;
import ru.cyvatix.search.layover.AirportChangeStopoverChecker_Factory;
import ru.cyvatix.search.layover.ConvenientLayoverChecker;
import ru.cyvatix.search.layover.ConvenientLayoverChecker_Factory;
import ru.cyvatix.search.layover.InconvenientLayoverChecker;
import ru.cyvatix.search.layover.InconvenientLayoverChecker_Factory;
import ru.cyvatix.search.layover.LongStopoverChecker;
import ru.cyvatix.search.layover.LongStopoverChecker_Factory;
import ru.cyvatix.search.layover.OvernightStopoverChecker;
import ru.cyvatix.search.layover.OvernightStopoverChecker_Factory;
import ru.cyvatix.search.layover.ShortStopoverChecker;
import ru.cyvatix.search.layover.ShortStopoverChecker_Factory;
import ru.cyvatix.search.layover.SightseeingLayoverChecker;
import ru.cyvatix.search.layover.SightseeingLayoverChecker_Factory;
import ru.cyvatix.search.layover.VisaRequiredLayoverChecker;
import ru.cyvatix.search.layover.VisaRequiredLayoverChecker_Factory;
import ru.cyvatix.search.searchsource.SearchSourceStore;
import ru.cyvatix.search.searchsource.SearchSourceStore_Factory;
import ru.cyvatix.search.stats.SearchStatistics;
import ru.cyvatix.search.stats.SearchStatisticsInteractor;
import ru.cyvatix.search.stats.SearchStatisticsInteractor_Factory;
import ru.cyvatix.search.stats.SearchStatistics_Factory;
import ru.cyvatix.sort.SortFactory;
import ru.cyvatix.sort.SortFactory_Factory;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.source.DeviceDataProvider_Factory;
import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.statistics.ExploreStatistics;
import ru.cyvatix.statistics.ExploreStatistics_Factory;
import ru.cyvatix.statistics.LegacyStatistics;
import ru.cyvatix.statistics.NavigationStatisticsInteractor;
import ru.cyvatix.statistics.NavigationStatisticsInteractor_Factory;
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface;
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;
import ru.cyvatix.statistics.data.FiltersStatsPersistentData;
import ru.cyvatix.statistics.data.ResultsStatsPersistentData;
import ru.cyvatix.statistics.launch.AppStatisticsLaunchInteractor;
import ru.cyvatix.statistics.network.AmplitudeTracker;
import ru.cyvatix.subscriptions.FlexibleSubscriptionsDao;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;
import ru.cyvatix.ui.AutofillGatesFragment;
import ru.cyvatix.ui.AutofillGatesFragment_MembersInjector;
import ru.cyvatix.ui.LaunchTypeHandlerDelegate;
import ru.cyvatix.ui.LaunchTypeHandlerDelegate_MembersInjector;
import ru.cyvatix.ui.SnackbarDelegate;
import ru.cyvatix.ui.SnackbarDelegate_Factory;
import ru.cyvatix.ui.activity.MainActivity;
import ru.cyvatix.ui.activity.MainActivity_MembersInjector;
import ru.cyvatix.ui.appwidget.BestPricesManager;
import ru.cyvatix.ui.appwidget.BestPricesManager_Factory;
import ru.cyvatix.ui.appwidget.WidgetSettingsRepository;
import ru.cyvatix.ui.launch.FlightsLaunchRouter;
import ru.cyvatix.ui.launch.HotelsLaunchRouter;
import ru.cyvatix.ui.launch.RouterRegistry;
import ru.cyvatix.ui.launch.RouterRegistry_Factory;
import ru.cyvatix.ui.launch.SubscriptionsLaunchRouter;
import ru.cyvatix.utils.AppBuildInfo;
import ru.cyvatix.utils.AppCrashHandler;
import ru.cyvatix.utils.email.EmailIntentWrapper;
import ru.cyvatix.utils.email.EmailIntentWrapper_Factory;

/**
 * The provider fields are public and not final because they are assigned in the initialize methods
 * rather than in field initializers. Factories capture the Provider object itself at creation
 * time. Reassigning a field after construction therefore changes only what the accessors and
 * inject methods see, not what factories built earlier already hold.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the AdvertisementProvider passed to the Factory. Its only reader is
   * provideFlightsAdvertisementProvider, so every ad repository reaches the advertisement provider
   * through that flights-specific wrapper rather than through this field.
   */
  public Provider<AdvertisementProvider> advertisementProvider2;

  public Provider<AircraftStorage> aircraftStorageProvider;

  public Provider<AirlinesInfoRepository> airlinesInfoRepositoryProvider;

  public Provider<AirportChangeStopoverChecker> airportChangeStopoverCheckerProvider;

  public Provider<AllSubscriptionsCommonRepository> allSubscriptionsCommonRepositoryProvider;

  public Provider<AllSubscriptionsDirectionsRepository> allSubscriptionsDirectionsRepositoryProvider;

  public Provider<AllSubscriptionsFlexibleRepository> allSubscriptionsFlexibleRepositoryProvider;

  public Provider<AllSubscriptionsInteractor> allSubscriptionsInteractorProvider;

  public Provider<AllSubscriptionsTicketsRepository> allSubscriptionsTicketsRepositoryProvider;

  public Provider<AlternativeDirectFlightsRepository> alternativeDirectFlightsRepositoryProvider;

  public Provider<AlternativeFlightRepository> alternativeFlightRepositoryProvider;

  public Provider<AmplitudeClient> amplitudeClientProvider;

  public Provider<ApiPathProvider> apiPathProvider;

  /**
   * Wraps the Application instance. It is the Context source for most module factories, including
   * preferences, database helpers, region, feature-flag storages, work manager and resources.
   */
  public Provider<Application> applicationProvider;

  public Provider<AppsFlyer> appsFlyerProvider;

  public Provider<AppsflyerHeaderInterceptor> appsflyerHeaderInterceptorProvider;

  /**
   * One of three OrmLite helpers of the same type, told apart only by field name. This one backs
   * cyvatixDbManager, bookingDao, filtersDatabaseModel and placesModelsRepository. The
   * subscriptions helper and the tmp helper are separate objects with their own accessors.
   */
  public Provider<OrmLiteSqliteOpenHelper> cyvatixDatabaseHelperProvider;

  public Provider<CyvatixDbManager> cyvatixDbManagerProvider;

  public Provider<BadgesInteractor> badgesInteractorProvider;

  public Provider<BadgesRepository> badgesRepositoryProvider;

  public Provider<BaggageInfoRepository> baggageInfoRepositoryProvider;

  public Provider<BestPricesManager> bestPricesManagerProvider;

  public Provider<BookingDao> bookingDaoProvider;

  public Provider<BookingsRepository> bookingsRepositoryProvider;

  public Provider<BrandTicketBuyInfoFactory> brandTicketBuyInfoFactoryProvider;

  public Provider<BrandTicketRepository> brandTicketRepositoryProvider;

  public Provider<BrandTicketTargetingParamsFactory> brandTicketTargetingParamsFactoryProvider;

  public Provider<BrandTicketUtmParamsProvider> brandTicketUtmParamsProvider;

  public Provider<AppBuildInfo> buildInfoProvider;

  public Provider<BuyRepository> buyRepositoryProvider;

  public Provider<ClientBadgesRepository> clientBadgesRepositoryProvider;

  public Provider<CommonSubscriptionsInteractor> commonSubscriptionsInteractorProvider;

  public Provider<ConvenientLayoverChecker> convenientLayoverCheckerProvider;

  public Provider<CountryRepository> countryRepositoryProvider;

  public Provider<CurrenciesRepository> currenciesRepositoryProvider;

  public Provider<CurrencyPriceConverter> currencyPriceConverterProvider;

  public Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck, so each consumer that asks it gets whatever
   * DeviceDataProvider_Factory returns at that moment. The deviceDataProvider() accessor below
   * does not read this field; it builds its own DeviceDataProvider from the same scoped header
   * builder.
   */
  public Provider<DeviceDataProvider> deviceDataProvider;

  public Provider<DirectTicketsRepository> directTicketsRepositoryProvider;

  public Provider<DocumentsRepository> documentsRepositoryProvider;

  public Provider<EmailIntentWrapper> emailIntentWrapperProvider;

  public Provider<ExploreStatistics> exploreStatisticsProvider;

  public Provider<FilterPresetsRepository> filterPresetsRepositoryProvider;

  public Provider<FiltersDatabaseModel> filtersDatabaseModelProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<FirebaseRepository> firebaseRepositoryProvider;

  public Provider<FlexibleSubscriptionsDao> flexibleSubscriptionsDaoProvider;

  public Provider<FlexibleSubscriptionsRepository> flexibleSubscriptionsRepositoryProvider;

  /**
   * The only provider created with createNullable. It may hold null, because Factory.create does
   * not check flightEngineHost. HostConfigModule receives it as given and must handle the null
   * case.
   */
  public Provider<String> flightEngineHostProvider;

  public Provider<GateScriptsService> gateScripsServiceProvider;

  public Provider<HistoryRepository> historyRepositoryProvider;

  public Provider<HotelsPreferencesObserver> hotelsPreferencesObserverProvider;

  public Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  public Provider<InconvenientLayoverChecker> inconvenientLayoverCheckerProvider;

  public Provider<JwtHeaderInterceptor> jwtHeaderInterceptorProvider;

  public Provider<LicenseUrlProvider> licenseUrlProvider;

  public Provider<LocaleRepository> localeRepositoryProvider;

  public Provider<LocationSearchRepository> locationSearchRepositoryProvider;

  public Provider<LongStopoverChecker> longStopoverCheckerProvider;

  public Provider<MailingRepository> mailingRepositoryProvider;

  public Provider<MediaBannerRepository> mediaBannerRepositoryProvider;

  public Provider<MediaBannerTargetingParamsFactory> mediaBannerTargetingParamsFactoryProvider;

  public Provider<MinPricesRepository> minPricesRepositoryProvider;

  public Provider<NavigationStatisticsInteractor> navigationStatisticsInteractorProvider;

  public Provider<OutdatedSubscriptionsRepository> outdatedSubscriptionsRepositoryProvider;

  public Provider<OvernightStopoverChecker> overnightStopoverCheckerProvider;

  public Provider<PartnersInfoRepository> partnersInfoRepositoryProvider;

  public Provider<PerformanceTracker> performanceTrackerProvider;

  public Provider<PlacesModelsRepository> placesModelsRepositoryProvider;

  public Provider<PlacesRepository> placesRepositoryProvider;

  public Provider<PlanesRepository> planesRepositoryProvider;

  public Provider<PriceChartLoader> priceChartLoaderProvider;

  public Provider<PriceChartRepository> priceChartRepositoryProvider;

  public Provider<PriceFormatter> priceFormatterProvider;

  public Provider<PriceMapFiltersRepository> priceMapFiltersRepositoryProvider;

  public Provider<ProbableBookingsRepository> probableBookingsRepositoryProvider;

  public Provider<AbTestLocalConfig> provideAbTestLocalConfigProvider;

  public Provider<AbTestRepository> provideAbTestsRepositoryProvider;

  public Provider<AeroflotApi> provideAeroflotApiProvider;

  public Provider<BuyReviewApi.Service> provideAfterBuyServiceProvider;

  public Provider<AppAccessDelegate> provideAppAccessDelegateProvider;

  public Provider<AppAccessRepository> provideAppAccessRepositoryProvider;

  public Provider<AppCrashHandler> provideAppCrashHandlerProvider;

  public Provider<AppPreferences> provideAppPreferencesProvider;

  public Provider<AppRouter> provideAppRouterProvider;

  public Provider<AsAppStatistics> provideAsAppStatisticsProvider;

  public Provider<AsDns> provideAsDnsProvider;

  public Provider<AssetManager> provideAssetsProvider;

  public Provider<AssistedBookingApi> provideAssistedBookingApi2Provider;

  public Provider<cyvatix.flights.booking.assisted.api.AssistedBookingApi> provideAssistedBookingApiProvider;

  /**
   * Three OkHttpClient families live side by side. The default client is built from the unscoped
   * default builder. The auth client is built from a scoped builder layered on the default
   * builder. This assisted client is assembled separately from individual interceptors and AsDns.
   */
  public Provider<OkHttpClient> provideAssistedOkHttpClientProvider;

  public Provider<AssistedBookingTypeProvider> provideAssistedTypeProvider;

  public Provider<OkHttpClient.Builder> provideAuthOkHttpClientBuilderProvider;

  public Provider<OkHttpClient> provideAuthOkHttpClientProvider;

  public Provider<AuthRepository> provideAuthRepositoryProvider;

  public Provider<AuthService> provideAuthServiceProvider;

  public Provider<ProfileStorage> provideAuthStorageProvider;

  public Provider<AutofillApi.Service> provideAutofillServiceProvider;

  public Provider<CyvatixSDKInterface> provideCyvatixSDKProvider;

  public Provider<BestPricesService> provideBestPricesServiceProvider;

  public Provider<BlogService> provideBlogServiceProvider;

  public Provider<BookingsService> provideBookingsServiceProvider;

  public Provider<BuyStatisticsPersistentData> provideBrowserStatisticsPersistentDataProvider;

  public Provider<BuyApi> provideBuyApiProvider;

  public Provider<ClientDeviceInfoHeaderBuilder> provideClientDeviceInfoHeaderBuilderProvider;

  /**
   * Several Interceptor-typed providers coexist: device info header, DNS bypass, logging, error,
   * assisted error, Stetho and unauthorized. Because they share a type, each factory receives the
   * specific field it needs, and swapping two of them in a create call would still compile.
   */
  public Provider<Interceptor> provideClientDeviceInfoHeaderInterceptorProvider;

  public Provider<ClientInfo.Builder> provideClientInfoBuilderProvider;

  public Provider<ColorProvider> provideColorProvider;

  public Provider<CommonSubscriptionsRepository> provideCommonSubscriptionsRepositoryProvider;

  public Provider<ContentResolver> provideContentResolverProvider;

  public Provider<OkHttpClient.Builder> provideDefaultOkHttpClientBuilderProvider;

  public Provider<OkHttpClient> provideDefaultOkHttpClientProvider;

  public Provider<DefaultRegionProvider> provideDefaultRegionProvider;

  public Provider<DevSettings> provideDevSettingsProvider;

  public Provider<DirectionSubscriptionsRepository> provideDirectionSubscriptionsRepositoryProvider;

  public Provider<Interceptor> provideDnsBypassInterceptorProvider;

  public Provider<FeedbackEmailComposer> provideEmailComposerProvider;

  public Provider<EurotoursService> provideEurotoursServiceProvider;

  public Provider<BusProvider> provideEventBusProvider;

  public Provider<EventsService> provideEventsServiceProvider;

  public Provider<ExploreContentService> provideExploreContentServiceProvider;

  public Provider<FeatureFlagsDefaultValueStorage> provideFeatureFlagsDefaultValueStorageProvider;

  public Provider<FeatureFlagsOverriddenValueStorage> provideFeatureFlagsOverriddenValueStorageProvider;

  public Provider<FeatureFlagsRepository> provideFeatureFlagsRepositoryProvider;

  public Provider<FiltersStatsPersistentData> provideFiltersPersistentDataProvider;

  public Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  public Provider<FirebaseInstanceIdInterface> provideFirebaseInstanceIdProvider;

  public Provider<FlightsAdvertisementProvider> provideFlightsAdvertisementProvider;

  public Provider<FusedLocationProviderApi> provideFusedLocationProvider;

  public Provider<GateScriptsRepository> provideGateScriptsRepositoryProvider;

  public Provider<GtmManager> provideGtmManagerProvider;

  public Provider<HistoryService> provideHistoryServiceProvider;

  public Provider<HostsConfig> provideHostConfigProvider;

  public Provider<AmplitudeTracker> provideLegacyAmplitudeTrackerProvider;

  public Provider<Interceptor> provideLoggingInterceptorProvider;

  public Provider<MailingService> provideMailingServiceProvider;

  public Provider<MediaBannerWebPageLoader> provideMediaBannerWebPageLoaderProvider;

  public Provider<MemoryLeaksTracker> provideMemoryLeaksTrackerProvider;

  public Provider<MinPricesService> provideMinPricesServiceProvider;

  public Provider<MobileInfoApi.Service> provideMobileInfoServiceProvider;

  public Provider<MobileIntelligenceRepository> provideMobileIntelligenceRepositoryProvider;

  public Provider<MobileIntelligenceApi.Service> provideMobileIntelligenceServiceProvider;

  public Provider<MobileTrackingService> provideMobileTrackingServiceProvider;

  public Provider<Moshi> provideMoshiProvider;

  public Provider<MrButler> provideMrButlerProvider;

  public Provider<NavigatorHolder> provideNavigatorHolderProvider;

  public Provider<NotificationsService> provideNotificationServiceProvider;

  public Provider<Interceptor> provideOkHttpAssistedErrorInterceptorProvider;

  public Provider<Interceptor> provideOkHttpErrorInterceptorProvider;

  public Provider<PaymentsOsApi> providePaymentOsApiProvider;

  public Provider<PermissionsActivityDelegate> providePermissionsDelegateProvider;

  public Provider<PlacesService> providePlacesServiceProvider;

  public Provider<PlanesService> providePlanesServiceProvider;

  public Provider<PriceMapService> providePriceMapServiceProvider;

  public Provider<ProfileRepository> provideProfileRepositoryProvider;

  public Provider<ProfileService> provideProfileServiceProvider;

  public Provider<PromoService> providePromoServiceProvider;

  public Provider<ReferringScreenRepositoryInterface> provideReferringScreenRepositoryProvider;

  public Provider<RegionProvider> provideRegionProvider;

  public Provider<RegulaService> provideRegulaServiceProvider;

  public Provider<AsRemoteConfigRepository> provideRemoteConfigRepositoryProvider;

  public Provider<Resources> provideResourcesProvider;

  public Provider<ResultsStatsPersistentData> provideResultsPersistentDataProvider;

  public Provider<RxSchedulers> provideRxSchedulersProvider;

  public Provider<SearchInfo> provideSearchInfoProvider;

  public Provider<PlaneImageCacher> provideSearchingImageCacherProvider;

  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  public Provider<SocialNetworksLocator> provideSocialNetworksLocatorProvider;

  public Provider<StatisticsMapper> provideStatisticsMapperProvider;

  public Provider<LegacyStatistics> provideStatisticsProvider;

  public Provider<StatsPrefsRepository> provideStatsPrefsRepositoryProvider;

  public Provider<Interceptor> provideStethoInterceptorProvider;

  public Provider<StringProvider> provideStringProvider;

  public Provider<SubscriptionsService> provideSubscriptionsServiceProvider;

  public Provider<SubscriptionsUpdateRepository> provideSubscriptionsUpdateRepositoryProvider;

  public Provider<TabExploreService> provideTabExploreServiceProvider;

  /**
   * There are two unauthorized-interceptor providers. This one comes from NetworkModule and is
   * scoped; the auth client builder uses it. unauthorizedInterceptorProvider comes from
   * UnauthorizedInterceptor_Factory, is not scoped, and is passed only to SearchManager.
   */
  public Provider<Interceptor> provideUnauthorizedInterceptorProvider;

  public Provider<UnitSystemFormatter> provideUnitSystemFormatterProvider;

  public Provider<UrlShortener> provideUrlShortenerProvider;

  public Provider<UserIdentificationPrefs> provideUserIdentificationPrefsProvider;

  public Provider<VsepokaService> provideVsepokaServiceProvider;

  public Provider<WeekendsService> provideWeekendsServiceProvider;

  public Provider<WorkManager> provideWorkManagerProvider;

  public Provider<RemoteConfig> remoteConfigProvider;

  public Provider<RemoveOutdatedModifier> removeOutdatedModifierProvider;

  public Provider<RouterRegistry> routerRegistryProvider;

  public Provider<SearchDataRepository> searchDataRepositoryProvider;

  public Provider<SearchFormValidatorState> searchFormValidatorStateProvider;

  public Provider<SearchHostInterceptor> searchHostInterceptorProvider;

  public Provider<SearchManager> searchManagerProvider;

  public Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public Provider<SearchParamsStorage> searchParamsStorageProvider;

  public Provider<SearchResultsHandler> searchResultsHandlerProvider;

  public Provider<SearchSourceStore> searchSourceStoreProvider;

  public Provider<SearchStartHandler> searchStartHandlerProvider;

  public Provider<SearchStatisticsInteractor> searchStatisticsInteractorProvider;

  public Provider<SearchStatistics> searchStatisticsProvider;

  public Provider<SegmentViewModelBuilder> segmentViewModelBuilderProvider;

  public Provider<SelectedPassengersRepository> selectedPassengersRepositoryProvider;

  public Provider<ShortStopoverChecker> shortStopoverCheckerProvider;

  public Provider<SightseeingBadgeAvailabilityCriteria> sightseeingBadgeAvailabilityCriteriaProvider;

  public Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider;

  public Provider<SmartFiltersRepository> smartFiltersRepositoryProvider;

  public Provider<SnackbarDelegate> snackbarDelegateProvider;

  public Provider<SortFactory> sortFactoryProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<SubscriptionsDBHandler> subscriptionDatabaseProvider;

  public Provider<SubscriptionEventsMediator> subscriptionEventsMediatorProvider;

  public Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider;

  public Provider<OrmLiteSqliteOpenHelper> subscriptionsDatabaseHelperProvider;

  public Provider<SubscriptionsListDirectionsEventsModifier> subscriptionsListDirectionsEventsModifierProvider;

  public Provider<SubscriptionsListFlexibleEventsModifier> subscriptionsListFlexibleEventsModifierProvider;

  public Provider<SubscriptionsListTicketEventsModifier> subscriptionsListTicketEventsModifierProvider;

  public Provider<SubscriptionsListUpdateEventsModifier> subscriptionsListUpdateEventsModifierProvider;

  public Provider<SubscriptionsPreferences> subscriptionsPreferencesProvider;

  public Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider;

  public Provider<SupportSocialNetworksRepository> supportSocialNetworksRepositoryProvider;

  public Provider<TicketBadgeMarker> ticketBadgeMarkerProvider;

  public Provider<TicketSubscriptionsRepository> ticketSubscriptionsRepositoryProvider;

  public Provider<OrmLiteSqliteOpenHelper> tmpDatabaseHelperProvider;

  public Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider;

  public Provider<VisaRequiredLayoverChecker> visaRequiredLayoverCheckerProvider;

  /**
   * Constructor arguments kept as plain fields so accessors and inject methods can hand them out
   * without a Provider lookup. appModule is kept because assets(), resources() and
   * notificationManager() call module methods directly instead of going through provider fields.
   */
  public final Application application;

  public final AppsFlyer appsFlyer;

  public final AppBuildInfo buildInfo;

  public final StatisticsTracker statisticsTracker;

  public final AppModule appModule;

  public final AmplitudeClient amplitudeClient;

  public final RemoteConfig remoteConfig;

  public final MainTabsProvider tabsProvider;

  public final PerformanceTracker performanceTracker;

  /**
   * Private; the only caller is Factory.create, which has already null-checked every argument
   * except flightEngineHost. Its parameter order puts modules first, unlike Factory.create, which
   * puts instances first, so the two argument lists must be kept aligned by position when either
   * changes.
   */
  private DaggerAppComponent(AppModule appModuleParam, CyvatixSdkModule cyvatixSdkModuleParam, DatabaseModule databaseModuleParam, SubscriptionsDatabaseModule subscriptionsDatabaseModuleParam, HostConfigModule hostConfigModuleParam, NetworkModule networkModuleParam, PlacesQueryModule placesQueryModuleParam, RemoteConfigModule remoteConfigModuleParam, StatisticsModule statisticsModuleParam, SubscriptionsModule subscriptionsModuleParam, AdvertisementProvider advertisementProvider, AmplitudeClient amplitudeClient, Application application, AppsFlyer appsFlyer, StatisticsTracker statisticsTracker, AppBuildInfo buildInfo, PerformanceTracker performanceTracker, RemoteConfig remoteConfig, MainTabsProvider tabsProvider, String flightEngineHost) {

    // These plain fields are set before any initialize call. No factory reads them, though: the
    // initialize methods wrap the same values from their parameters, so the fields serve only the
    // accessors and inject methods.
    this.application = application;
    this.appsFlyer = appsFlyer;
    this.buildInfo = buildInfo;
    this.statisticsTracker = statisticsTracker;
    this.appModule = appModuleParam;
    this.amplitudeClient = amplitudeClient;
    this.remoteConfig = remoteConfig;
    this.tabsProvider = tabsProvider;
    this.performanceTracker = performanceTracker;
    // initialize must run first because initialize2 reads providers it creates, such as the auth
    // client, the default client, AsDns and the search host interceptor. initialize3 in turn reads
    // providers from initialize2, such as the all-subscriptions repositories and event modifiers.
    // Reordering these calls would hand null providers to factories.
    initialize(appModuleParam, cyvatixSdkModuleParam, databaseModuleParam, subscriptionsDatabaseModuleParam, hostConfigModuleParam, networkModuleParam, placesQueryModuleParam, remoteConfigModuleParam, statisticsModuleParam, subscriptionsModuleParam, advertisementProvider, amplitudeClient, application, appsFlyer, statisticsTracker, buildInfo, performanceTracker, remoteConfig, tabsProvider, flightEngineHost);
    initialize2(appModuleParam, cyvatixSdkModuleParam, databaseModuleParam, subscriptionsDatabaseModuleParam, hostConfigModuleParam, networkModuleParam, placesQueryModuleParam, remoteConfigModuleParam, statisticsModuleParam, subscriptionsModuleParam, advertisementProvider, amplitudeClient, application, appsFlyer, statisticsTracker, buildInfo, performanceTracker, remoteConfig, tabsProvider, flightEngineHost);
    initialize3(appModuleParam, cyvatixSdkModuleParam, databaseModuleParam, subscriptionsDatabaseModuleParam, hostConfigModuleParam, networkModuleParam, placesQueryModuleParam, remoteConfigModuleParam, statisticsModuleParam, subscriptionsModuleParam, advertisementProvider, amplitudeClient, application, appsFlyer, statisticsTracker, buildInfo, performanceTracker, remoteConfig, tabsProvider, flightEngineHost);
  }

  /**
   * Entry point for building the component. It returns a new Factory each call, and Factory keeps
   * no state, so all configuration arrives through the arguments of create.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a new interactor on each call around the scoped legacy Amplitude tracker. Its only
   * caller is appInstallTracker(), so each AppInstallTracker gets its own interactor instance that
   * shares one tracker.
   */
  public final AppInstallStatsInteractor getAppInstallStatsInteractor() {
    return new AppInstallStatsInteractor(provideLegacyAmplitudeTrackerProvider.get());
  }

  /**
   * Not scoped: each call builds a new FaqRepository from the shared db manager and mobile-info
   * service. persistentCacheInvalidator() and FaqCategoryFragment injection therefore each get
   * their own repository object over the same underlying sources.
   */
  public final FaqRepository getFaqRepository() {
    return new FaqRepository(cyvatixDbManagerProvider.get(), provideMobileInfoServiceProvider.get());
  }

  /**
   * Uses the deviceDataProvider() method, not the field, so each AuthRouter holds a freshly built
   * DeviceDataProvider. The AppRouter it receives is the single scoped instance that MainActivity
   * and other screens also get.
   */
  public final AuthRouter getAuthRouter() {
    return new AuthRouter(provideAppRouterProvider.get(), deviceDataProvider());
  }

  /**
   * Built on every LaunchTypeHandlerDelegate injection. Apart from the AppBuildInfo field, it
   * combines scoped parts: router, shared preferences, search params storage, search manager and
   * places repository. Flights launches thus act on the same search state as the rest of the app.
   */
  public final FlightsLaunchRouter getFlightsLaunchRouter() {
    return new FlightsLaunchRouter(provideAppRouterProvider.get(), buildInfo, provideSharedPreferencesProvider.get(), searchParamsStorageProvider.get(), searchManagerProvider.get(), placesRepositoryProvider.get());
  }

  public final HotelsLaunchRouter getHotelsLaunchRouter() {
    return new HotelsLaunchRouter(provideAppRouterProvider.get());
  }

  /**
   * Each call pairs a new DeviceDataProvider with the scoped subscriptions database handler and
   * common subscriptions repository. Subscription launches therefore read the same stored
   * subscriptions that the subscription screens modify.
   */
  public final SubscriptionsLaunchRouter getSubscriptionsLaunchRouter() {
    return new SubscriptionsLaunchRouter(provideAppRouterProvider.get(), deviceDataProvider(), subscriptionDatabaseProvider.get(), provideCommonSubscriptionsRepositoryProvider.get());
  }

  /**
   * New per call; it combines the scoped app statistics with the ProfileStorage held by
   * provideAuthStorageProvider. Despite the field name, that provider's type is ProfileStorage.
   */
  public final LoginStatsInteractor getLoginStatsInteractor() {
    return new LoginStatsInteractor(provideAsAppStatisticsProvider.get(), provideAuthStorageProvider.get());
  }

  public final LaunchStatsInteractor getLaunchStatsInteractor() {
    return new LaunchStatsInteractor(provideAsAppStatisticsProvider.get(), buildInfo);
  }

  /**
   * Not cached. Each caller, currently getProfileInteractor, gets a separate object wrapping the
   * scoped BestPricesManager and places repository.
   */
  public final WidgetSettingsRepository getWidgetSettingsRepository() {
    return new WidgetSettingsRepository(bestPricesManagerProvider.get(), placesRepositoryProvider.get());
  }

  /**
   * Builds a whole fresh chain on each call: a new SettingsRepository from settingsRepository()
   * and a new WidgetSettingsRepository. Only the preferences, profile repository, profile storage
   * and locale repository are shared with the rest of the graph.
   */
  public final ProfileInteractor getProfileInteractor() {
    return new ProfileInteractor(provideAppPreferencesProvider.get(), settingsRepository(), provideProfileRepositoryProvider.get(), provideAuthStorageProvider.get(), localeRepositoryProvider.get(), getWidgetSettingsRepository());
  }

  /**
   * Used by SynchronizeDocumentWorker injection and by profileDataUpdater(). Each gets its own
   * interactor, but all read the same scoped country, documents, profile and preference objects,
   * so document changes made through one are visible to the other.
   */
  public final CommonDocumentsInteractor getCommonDocumentsInteractor() {
    return new CommonDocumentsInteractor(countryRepositoryProvider.get(), documentsRepositoryProvider.get(), provideAuthStorageProvider.get(), provideProfileRepositoryProvider.get(), provideSharedPreferencesProvider.get());
  }

  // Providers are created in dependency order: each factory captures the provider fields assigned before it.
  public final void initialize(final AppModule appModuleParam, final CyvatixSdkModule cyvatixSdkModuleParam,
      final DatabaseModule databaseModuleParam, final SubscriptionsDatabaseModule subscriptionsDatabaseModuleParam,
      final HostConfigModule hostConfigModuleParam, final NetworkModule networkModuleParam,
      final PlacesQueryModule placesQueryModuleParam, final RemoteConfigModule remoteConfigModuleParam,
      final StatisticsModule statisticsModuleParam, final SubscriptionsModule subscriptionsModuleParam,
      final AdvertisementProvider advertisementProviderParam,
      final AmplitudeClient amplitudeClientParam, final Application applicationParam,
      final AppsFlyer appsFlyerParam, final StatisticsTracker statisticsTrackerParam,
      final AppBuildInfo buildInfoParam, final PerformanceTracker performanceTrackerParam,
      final RemoteConfig remoteConfigParam, final MainTabsProvider tabsProviderParam,
      final String flightEngineHostParam) {
    // InstanceFactory.create rejects null. Factory.create has already checked these values, so
    // this only wraps them in Provider form for the module factories below.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.buildInfoProvider = InstanceFactory.create(buildInfoParam);
    // Region provider and identification prefs are created before the header builder because its
    // factory takes them both. A provider field that is still null at that point would be captured
    // as null.
    this.provideRegionProvider = DoubleCheck.provider(AppModule_ProvideRegionProviderFactory.create(appModuleParam, applicationProvider));
    this.provideUserIdentificationPrefsProvider = DoubleCheck.provider(AppModule_ProvideUserIdentificationPrefsFactory.create(appModuleParam, applicationProvider));
    // The client device info header builder is scoped and shared by the deviceDataProvider field,
    // the header interceptor, the subscriptions update repository and the deviceDataProvider()
    // accessor. They therefore all read the same builder object.
    this.provideClientDeviceInfoHeaderBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideClientDeviceInfoHeaderBuilderFactory.create(networkModuleParam, applicationProvider, buildInfoProvider, provideRegionProvider, provideUserIdentificationPrefsProvider));
    this.provideEventBusProvider = DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(appModuleParam));
    // Created early because a large share of later factories take it: currencies, shared
    // preferences, places models, search data, search params storage, the subscription database
    // and many others.
    this.provideAppPreferencesProvider = DoubleCheck.provider(AppModule_ProvideAppPreferencesFactory.create(appModuleParam, applicationProvider, buildInfoProvider));
    this.currenciesRepositoryProvider = DoubleCheck.provider(CurrenciesRepository_Factory.create(applicationProvider, provideAppPreferencesProvider, buildInfoProvider));
    this.provideDevSettingsProvider = DoubleCheck.provider(AppModule_ProvideDevSettingsFactory.create(appModuleParam, applicationProvider));
    // Depends only on build info. Notification, history, auth, profile and bookings services, the
    // license URL provider and the plane image cacher all take their API paths from this one
    // instance.
    this.apiPathProvider = DoubleCheck.provider(ApiPathProvider_Factory.create(buildInfoProvider));
    this.provideSearchingImageCacherProvider = DoubleCheck.provider(AppModule_ProvideSearchingImageCacherFactory.create(appModuleParam, applicationProvider, apiPathProvider));
    // The module has no inputs beyond its own instance. The SDK is shared by badgesRepository and
    // searchManager and is exposed through cyvatixSdk().
    this.provideCyvatixSDKProvider = DoubleCheck.provider(CyvatixSdkModule_ProvideCyvatixSDKFactory.create(cyvatixSdkModuleParam));
    this.provideFusedLocationProvider = DoubleCheck.provider(PlacesQueryModule_ProvideFusedLocationProviderFactory.create(placesQueryModuleParam));
    // The database helper is scoped. cyvatixDbManager, bookingDao, filtersDatabaseModel,
    // PlacesModelsRepository and the other repositories that read it therefore all share one
    // helper.
    this.cyvatixDatabaseHelperProvider = DoubleCheck.provider(DatabaseModule_CyvatixDatabaseHelperFactory.create(databaseModuleParam, applicationProvider));
    // Built on the shared main database helper. Airlines, partners, history, documents, buy and
    // FAQ data all go through this one manager, while bookingDao and filtersDatabaseModel read the
    // helper directly.
    this.cyvatixDbManagerProvider = DoubleCheck.provider(CyvatixDbManager_Factory.create(cyvatixDatabaseHelperProvider));
    // Unscoped on purpose or not, each factory that reads it calls DeviceDataProvider_Factory
    // again. Examples include currency rates, statistics, the error interceptors, subscriptions
    // and mailing.
    this.deviceDataProvider = DeviceDataProvider_Factory.create(applicationProvider, provideClientDeviceInfoHeaderBuilderProvider);
    // Takes appPreferences as well as the application and build info, so app preferences must
    // exist first. Auth storage, stats prefs, crash handler, Firebase repository and several
    // repositories build on it.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, applicationProvider, buildInfoProvider, provideAppPreferencesProvider));
    this.currencyRatesRepositoryProvider = DoubleCheck.provider(CurrencyRatesRepository_Factory.create(deviceDataProvider, provideSharedPreferencesProvider));
    this.provideFeatureFlagsOverriddenValueStorageProvider = DoubleCheck.provider(AppModule_ProvideFeatureFlagsOverriddenValueStorageFactory.create(appModuleParam, applicationProvider));
    this.provideFeatureFlagsDefaultValueStorageProvider = DoubleCheck.provider(AppModule_ProvideFeatureFlagsDefaultValueStorageFactory.create(appModuleParam, applicationProvider));
    // The feature flags repository combines the overridden-value and default-value storages
    // created on the two previous lines. Overrides and defaults are therefore kept in separate
    // stores that this repository reads together.
    this.provideFeatureFlagsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideFeatureFlagsRepositoryFactory.create(appModuleParam, provideFeatureFlagsOverriddenValueStorageProvider, provideFeatureFlagsDefaultValueStorageProvider));
    // SearchModule's factory takes no module instance and no inputs. SearchInfo is shared by
    // searchParamsRepository and searchManager through this single scoped object.
    this.provideSearchInfoProvider = DoubleCheck.provider(SearchModule_ProvideSearchInfoFactory.create());
    // A second helper, distinct from the main one, that only placesModelsRepository receives
    // alongside the main helper. tmpDbHelper() exposes the same instance.
    this.tmpDatabaseHelperProvider = DoubleCheck.provider(DatabaseModule_TmpDatabaseHelperFactory.create(databaseModuleParam, applicationProvider));
    this.provideClientDeviceInfoHeaderInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideClientDeviceInfoHeaderInterceptorFactory.create(networkModuleParam, provideClientDeviceInfoHeaderBuilderProvider));
    this.appsFlyerProvider = InstanceFactory.create(appsFlyerParam);
    // The Appsflyer header interceptor reads the AppsFlyer instance wrapped just above. It is part
    // of the default client builder and is also handed to SearchManager on its own.
    this.appsflyerHeaderInterceptorProvider = DoubleCheck.provider(AppsflyerHeaderInterceptor_Factory.create(applicationProvider, appsFlyerProvider));
    this.statisticsTrackerProvider = InstanceFactory.create(statisticsTrackerParam);
    this.amplitudeClientProvider = InstanceFactory.create(amplitudeClientParam);
    // The legacy Amplitude tracker is scoped and built from the AmplitudeClient and build info.
    // The same instance feeds AsAppStatistics, appStatisticsLaunchInteractor,
    // AppInstallStatsInteractor and the amplitudeTracker() accessor.
    this.provideLegacyAmplitudeTrackerProvider = DoubleCheck.provider(StatisticsModule_ProvideLegacyAmplitudeTrackerFactory.create(statisticsModuleParam, amplitudeClientProvider, buildInfoProvider));
    this.provideReferringScreenRepositoryProvider = DoubleCheck.provider(StatisticsModule_ProvideReferringScreenRepositoryFactory.create(statisticsModuleParam));
    // App statistics need the referring-screen repository and legacy tracker from the lines just
    // above, plus the unscoped device data provider.
    this.provideAsAppStatisticsProvider = DoubleCheck.provider(StatisticsModule_ProvideAsAppStatisticsFactory.create(statisticsModuleParam, buildInfoProvider, statisticsTrackerProvider, provideLegacyAmplitudeTrackerProvider, provideReferringScreenRepositoryProvider, deviceDataProvider));
    // The module factory takes no inputs. The same app access repository is shared by the error
    // interceptor, the app access delegate and OnboardingActivity, so access state recorded from
    // network errors is what those screens read.
    this.provideAppAccessRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideAppAccessRepositoryFactory.create(networkModuleParam));
    // The error interceptor reports through app statistics and consults the app access repository.
    // It goes into the default client builder and separately into SearchManager, not into the
    // assisted client, which has its own error interceptor.
    this.provideOkHttpErrorInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpErrorInterceptorFactory.create(networkModuleParam, provideAsAppStatisticsProvider, deviceDataProvider, provideAppAccessRepositoryProvider));
    // The logging interceptor is configured from build info and dev settings. It is reused by the
    // default builder, the assisted client, the autofill service and SearchManager.
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam, buildInfoProvider, provideDevSettingsProvider));
    this.remoteConfigProvider = InstanceFactory.create(remoteConfigParam);
    this.provideRemoteConfigRepositoryProvider = DoubleCheck.provider(RemoteConfigModule_ProvideRemoteConfigRepositoryFactory.create(remoteConfigModuleParam, remoteConfigProvider));
    // AsDns needs the remote config repository wrapped on the two previous lines, so remote config
    // must be set up before any networking. The single AsDns instance is shared by the DNS bypass
    // interceptor, the default builder, the assisted client, the subscriptions update repository
    // and SearchManager.
    this.provideAsDnsProvider = DoubleCheck.provider(NetworkModule_ProvideAsDnsFactory.create(networkModuleParam, provideRemoteConfigRepositoryProvider, statisticsTrackerProvider, provideUserIdentificationPrefsProvider));
    this.provideDnsBypassInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideDnsBypassInterceptorFactory.create(networkModuleParam, provideAsDnsProvider));
    this.provideStethoInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideStethoInterceptorFactory.create(networkModuleParam));
    // Not wrapped in DoubleCheck. Each of its readers calls the module method again: places
    // service, price map service, default client, auth builder, auth service and gate scripts
    // service. Configuring one reader's builder therefore does not reach the others unless the
    // module returns a shared builder.
    this.provideDefaultOkHttpClientBuilderProvider = NetworkModule_ProvideDefaultOkHttpClientBuilderFactory.create(networkModuleParam, buildInfoProvider, provideClientDeviceInfoHeaderInterceptorProvider, appsflyerHeaderInterceptorProvider, provideOkHttpErrorInterceptorProvider, provideLoggingInterceptorProvider, provideDnsBypassInterceptorProvider, provideStethoInterceptorProvider, provideAsDnsProvider);
    this.providePlacesServiceProvider = DoubleCheck.provider(NetworkModule_ProvidePlacesServiceFactory.create(networkModuleParam, provideDefaultOkHttpClientBuilderProvider));
    // The places models repository is the one consumer of both the main helper and the tmp helper.
    // It also uses the places service and app preferences.
    this.placesModelsRepositoryProvider = DoubleCheck.provider(PlacesModelsRepository_Factory.create(cyvatixDatabaseHelperProvider, tmpDatabaseHelperProvider, providePlacesServiceProvider, provideAppPreferencesProvider));
    this.placesRepositoryProvider = DoubleCheck.provider(PlacesRepository_Factory.create(placesModelsRepositoryProvider));
    this.searchParamsRepositoryProvider = DoubleCheck.provider(SearchParamsRepository_Factory.create(provideSearchInfoProvider, placesRepositoryProvider));
    this.clientBadgesRepositoryProvider = DoubleCheck.provider(ClientBadgesRepository_Factory.create());
    // Scoped, so the default OkHttpClient is built once from a single builder get(). Every service
    // that takes this provider shares that client's interceptors and connection setup.
    this.provideDefaultOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideDefaultOkHttpClientFactory.create(networkModuleParam, provideDefaultOkHttpClientBuilderProvider));
    this.badgesRepositoryProvider = DoubleCheck.provider(BadgesRepository_Factory.create(provideCyvatixSDKProvider, provideFeatureFlagsRepositoryProvider, provideDefaultOkHttpClientProvider));
    // The badges interactor combines feature flags, client-side badges and the server badges
    // repository. The repository itself uses the SDK and the default client.
    this.badgesInteractorProvider = DoubleCheck.provider(BadgesInteractor_Factory.create(provideFeatureFlagsRepositoryProvider, clientBadgesRepositoryProvider, badgesRepositoryProvider));
    this.performanceTrackerProvider = InstanceFactory.create(performanceTrackerParam);
    // Sort factory is unscoped, so searchDataRepository, searchStatisticsInteractor and others
    // each get their own SortFactory over the one shared badges interactor.
    this.sortFactoryProvider = SortFactory_Factory.create(badgesInteractorProvider);
    this.searchDataRepositoryProvider = DoubleCheck.provider(SearchDataRepository_Factory.create(provideAppPreferencesProvider, searchParamsRepositoryProvider, buildInfoProvider, badgesInteractorProvider, performanceTrackerProvider, sortFactoryProvider));
    // The subscription database handler needs searchDataRepository, so it cannot move above it. It
    // is the SubscriptionsDBHandler returned by subscriptionsDBHandler(). It also feeds
    // commonSubscriptions, subscriptionsUpdate, search statistics and launch routing.
    this.subscriptionDatabaseProvider = DoubleCheck.provider(DatabaseModule_SubscriptionDatabaseFactory.create(databaseModuleParam, cyvatixDbManagerProvider, provideAppPreferencesProvider, currencyRatesRepositoryProvider, provideFeatureFlagsRepositoryProvider, searchDataRepositoryProvider));
    // Field and module names say auth storage, but the type is ProfileStorage, and
    // profileStorage() returns this same instance. It is built on shared preferences.
    this.provideAuthStorageProvider = DoubleCheck.provider(AppModule_ProvideAuthStorageFactory.create(appModuleParam, provideSharedPreferencesProvider));
    this.jwtHeaderInterceptorProvider = DoubleCheck.provider(JwtHeaderInterceptor_Factory.create(provideAuthStorageProvider));
    this.provideUnauthorizedInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideUnauthorizedInterceptorFactory.create(networkModuleParam, provideAuthStorageProvider));
    // The auth builder is scoped and starts from a fresh default builder, adding the JWT header
    // interceptor and the scoped unauthorized interceptor. The auth client and BuyApi both receive
    // this same builder object.
    this.provideAuthOkHttpClientBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideAuthOkHttpClientBuilderFactory.create(networkModuleParam, provideDefaultOkHttpClientBuilderProvider, jwtHeaderInterceptorProvider, provideUnauthorizedInterceptorProvider));
    // Services built on this client carry the JWT and unauthorized interceptors: subscriptions,
    // notifications, history, profile, mobile tracking and bookings. Services built on the default
    // client or default builder do not.
    this.provideAuthOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideAuthOkHttpClientFactory.create(networkModuleParam, provideAuthOkHttpClientBuilderProvider));
    this.provideSubscriptionsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideSubscriptionsServiceFactory.create(networkModuleParam, provideAuthOkHttpClientProvider));
    this.provideRegulaServiceProvider = DoubleCheck.provider(NetworkModule_ProvideRegulaServiceFactory.create(networkModuleParam, provideDefaultOkHttpClientProvider));
    this.searchParamsStorageProvider = DoubleCheck.provider(SearchParamsStorage_Factory.create(provideAppPreferencesProvider, placesRepositoryProvider, provideSharedPreferencesProvider));
    this.hotelsPreferencesObserverProvider = DoubleCheck.provider(HotelsPreferencesObserver_Factory.create(provideAppPreferencesProvider, searchParamsStorageProvider));
    // The flight engine host may be null here, and HostConfigModule turns it into the HostsConfig
    // shared by BuyApi, the assisted booking APIs, the subscriptions update repository and
    // SearchManager.
    this.flightEngineHostProvider = InstanceFactory.createNullable(flightEngineHostParam);
    this.provideHostConfigProvider = DoubleCheck.provider(HostConfigModule_ProvideHostConfigFactory.create(hostConfigModuleParam, flightEngineHostProvider));
    // The subscriptions update repository gets networking pieces rather than a built client: the
    // header builder, DNS bypass interceptor, AsDns, dev settings and host config. Its requests
    // are therefore set up independently of the default and auth clients.
    this.provideSubscriptionsUpdateRepositoryProvider = DoubleCheck.provider(SubscriptionsModule_ProvideSubscriptionsUpdateRepositoryFactory.create(subscriptionsModuleParam, subscriptionDatabaseProvider, applicationProvider, provideClientDeviceInfoHeaderBuilderProvider, currencyRatesRepositoryProvider, provideDnsBypassInterceptorProvider, provideAsDnsProvider, provideDevSettingsProvider, provideSharedPreferencesProvider, provideHostConfigProvider));
    // The Firebase instance id provider depends only on build info. Common subscriptions, the
    // subscriptions interactor and mailing all share this one instance.
    this.provideFirebaseInstanceIdProvider = DoubleCheck.provider(AppModule_ProvideFirebaseInstanceIdFactory.create(appModuleParam, buildInfoProvider));
    this.provideNotificationServiceProvider = DoubleCheck.provider(NetworkModule_ProvideNotificationServiceFactory.create(networkModuleParam, apiPathProvider, provideAuthOkHttpClientProvider));
    // Subscriptions preferences and statistics are unscoped. Each subscription repository that
    // takes them calls the factory again while sharing the event bus, places repository and
    // tracker underneath.
    this.subscriptionsPreferencesProvider = SubscriptionsPreferences_Factory.create(provideSharedPreferencesProvider);
    this.subscriptionsStatisticsProvider = SubscriptionsStatistics_Factory.create(provideEventBusProvider, placesRepositoryProvider, statisticsTrackerProvider);
    // The subscriptions database has its own OrmLite helper, separate from the main one. The
    // flexible subscriptions DAO is built on it, not on the main helper that backs
    // subscriptionDatabaseProvider.
    this.subscriptionsDatabaseHelperProvider = DoubleCheck.provider(SubscriptionsDatabaseModule_SubscriptionsDatabaseHelperFactory.create(subscriptionsDatabaseModuleParam, applicationProvider));
    this.flexibleSubscriptionsDaoProvider = DoubleCheck.provider(SubscriptionsDatabaseModule_FlexibleSubscriptionsDaoFactory.create(subscriptionsDatabaseModuleParam, subscriptionsDatabaseHelperProvider));
    // The common subscriptions repository gathers both stores: the main subscription database
    // handler and the flexible DAO on the subscriptions helper. Every provider it takes has been
    // assigned on an earlier line of this method.
    this.provideCommonSubscriptionsRepositoryProvider = DoubleCheck.provider(SubscriptionsModule_ProvideCommonSubscriptionsRepositoryFactory.create(subscriptionsModuleParam, provideAppPreferencesProvider, deviceDataProvider, provideFirebaseInstanceIdProvider, provideNotificationServiceProvider, provideAuthStorageProvider, searchDataRepositoryProvider, subscriptionDatabaseProvider, subscriptionsPreferencesProvider, provideSubscriptionsServiceProvider, subscriptionsStatisticsProvider, flexibleSubscriptionsDaoProvider));
    this.provideStatisticsProvider = DoubleCheck.provider(StatisticsModule_ProvideStatisticsFactory.create(statisticsModuleParam, provideUserIdentificationPrefsProvider, statisticsTrackerProvider));
    this.airportChangeStopoverCheckerProvider = DoubleCheck.provider(AirportChangeStopoverChecker_Factory.create());
    this.longStopoverCheckerProvider = DoubleCheck.provider(LongStopoverChecker_Factory.create());
    this.overnightStopoverCheckerProvider = DoubleCheck.provider(OvernightStopoverChecker_Factory.create());
    this.shortStopoverCheckerProvider = DoubleCheck.provider(ShortStopoverChecker_Factory.create());
    this.visaRequiredLayoverCheckerProvider = DoubleCheck.provider(VisaRequiredLayoverChecker_Factory.create());
    // The five leaf checkers above are scoped. This inconvenient-layover checker and the
    // sightseeing and convenient checkers therefore all hold the same airport-change, overnight
    // and other leaf instances rather than separate copies.
    this.inconvenientLayoverCheckerProvider = DoubleCheck.provider(InconvenientLayoverChecker_Factory.create(airportChangeStopoverCheckerProvider, longStopoverCheckerProvider, overnightStopoverCheckerProvider, shortStopoverCheckerProvider, visaRequiredLayoverCheckerProvider));
    // The sightseeing checker takes the inconvenient checker as an input, so it must be created
    // after it. Search metrics, filters and ticket badges all consume this one instance.
    this.sightseeingLayoverCheckerProvider = DoubleCheck.provider(SightseeingLayoverChecker_Factory.create(airportChangeStopoverCheckerProvider, inconvenientLayoverCheckerProvider, overnightStopoverCheckerProvider, visaRequiredLayoverCheckerProvider));
    // Search metrics depend on the sightseeing checker and search params. Baggage info, search
    // statistics, badge criteria, ticket badges and SearchManager read from this single
    // repository.
    this.searchMetricsRepositoryProvider = DoubleCheck.provider(SearchMetricsRepository_Factory.create(sightseeingLayoverCheckerProvider, searchParamsRepositoryProvider));
    this.baggageInfoRepositoryProvider = DoubleCheck.provider(BaggageInfoRepository_Factory.create(searchMetricsRepositoryProvider));
    this.provideMobileIntelligenceServiceProvider = DoubleCheck.provider(NetworkModule_ProvideMobileIntelligenceServiceFactory.create(networkModuleParam, provideDefaultOkHttpClientProvider));
    this.smartFiltersRepositoryProvider = DoubleCheck.provider(SmartFiltersRepository_Factory.create(provideMobileIntelligenceServiceProvider));
    // The client info builder factory is static on MobileIntelligenceModule and takes no module
    // instance. The same builder object is passed to the mobile intelligence repository and
    // exposed by clientInfoBuilder().
    this.provideClientInfoBuilderProvider = DoubleCheck.provider(MobileIntelligenceModule_ProvideClientInfoBuilderFactory.create(applicationProvider));
    this.firebaseRepositoryProvider = DoubleCheck.provider(FirebaseRepository_Factory.create(provideSharedPreferencesProvider));
    this.subscriptionTasksRepositoryProvider = DoubleCheck.provider(SubscriptionTasksRepository_Factory.create());
    this.provideMinPricesServiceProvider = DoubleCheck.provider(NetworkModule_ProvideMinPricesServiceFactory.create(networkModuleParam, provideDefaultOkHttpClientProvider));
    this.minPricesRepositoryProvider = DoubleCheck.provider(MinPricesRepository_Factory.create(provideMinPricesServiceProvider));
    this.provideMobileIntelligenceRepositoryProvider = DoubleCheck.provider(MobileIntelligenceModule_ProvideMobileIntelligenceRepositoryFactory.create(applicationProvider, provideMobileIntelligenceServiceProvider, provideClientInfoBuilderProvider, currenciesRepositoryProvider));
    // The autofill service is given only the logging interceptor, not a default builder or client.
    // Its requests go without the header, error and DNS interceptors that default-client services
    // get.
    this.provideAutofillServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAutofillServiceFactory.create(networkModuleParam, provideLoggingInterceptorProvider));
    this.provideBestPricesServiceProvider = DoubleCheck.provider(NetworkModule_ProvideBestPricesServiceFactory.create(networkModuleParam, provideDefaultOkHttpClientProvider));
    this.provideMoshiProvider = DoubleCheck.provider(AppModule_ProvideMoshiFactory.create(appModuleParam));
    this.provideRxSchedulersProvider = DoubleCheck.provider(AppModule_ProvideRxSchedulersFactory.create(appModuleParam));
    // The search host interceptor reads dev settings. It is passed to BuyApi and to both assisted
    // booking APIs, which are otherwise built on different clients.
    this.searchHostInterceptorProvider = DoubleCheck.provider(SearchHostInterceptor_Factory.create(provideDevSettingsProvider));
    // BuyApi is built on the shared scoped auth builder, not on the auth client. It also receives
    // Moshi, host config, Rx schedulers and the search host interceptor.
    this.provideBuyApiProvider = DoubleCheck.provider(NetworkModule_ProvideBuyApiFactory.create(networkModuleParam, provideMoshiProvider, provideHostConfigProvider, provideRxSchedulersProvider, searchHostInterceptorProvider, provideAuthOkHttpClientBuilderProvider));
    this.provideMobileInfoServiceProvider = DoubleCheck.provider(NetworkModule_ProvideMobileInfoServiceFactory.create(networkModuleParam, provideDefaultOkHttpClientProvider));
    this.providePriceMapServiceProvider = DoubleCheck.provider(NetworkModule_ProvidePriceMapServiceFactory.create(networkModuleParam, provideDefaultOkHttpClientBuilderProvider));
    this.provideUrlShortenerProvider = DoubleCheck.provider(NetworkModule_ProvideUrlShortenerFactory.create(networkModuleParam, buildInfoProvider, provideDefaultOkHttpClientProvider));
    this.provideHistoryServiceProvider = DoubleCheck.provider(NetworkModule_ProvideHistoryServiceFactory.create(networkModuleParam, apiPathProvider, provideAuthOkHttpClientProvider));
    // The auth service is built on the default builder, without the JWT and unauthorized
    // interceptors that the auth client adds. authRepository wraps this service.
    this.provideAuthServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAuthServiceFactory.create(networkModuleParam, apiPathProvider, provideDefaultOkHttpClientBuilderProvider));
  }

  /**
   * Continues the assignments started in initialize and relies on every field that method set. Its
   * parameter list repeats the constructor's so the same module and instance arguments reach the
   * factories here.
   */
  public final void initialize2(final AppModule appModuleParam, final CyvatixSdkModule cyvatixSdkModuleParam,
      final DatabaseModule databaseModuleParam, final SubscriptionsDatabaseModule subscriptionsDatabaseModuleParam,
      final HostConfigModule hostConfigModuleParam, final NetworkModule networkModuleParam,
      final PlacesQueryModule placesQueryModuleParam, final RemoteConfigModule remoteConfigModuleParam,
      final StatisticsModule statisticsModuleParam, final SubscriptionsModule subscriptionsModuleParam,
      final AdvertisementProvider advertisementProviderParam,
      final AmplitudeClient amplitudeClientParam, final Application applicationParam,
      final AppsFlyer appsFlyerParam, final StatisticsTracker statisticsTrackerParam,
      final AppBuildInfo buildInfoParam, final PerformanceTracker performanceTrackerParam,
      final RemoteConfig remoteConfigParam, final MainTabsProvider tabsProviderParam,
      final String flightEngineHostParam) {
    // The profile service uses the auth client and API paths from initialize. It feeds the profile
    // repository, which ContactsFragment, price map filters and profile updaters share.
    this.provideProfileServiceProvider = DoubleCheck.provider(NetworkModule_ProvideProfileServiceFactory.create(networkModuleParam, apiPathProvider, provideAuthOkHttpClientProvider));
    this.provideOkHttpAssistedErrorInterceptorProvider = DoubleCheck.provider(AssistedBookingModule_ProvideOkHttpAssistedErrorInterceptorFactory.create(provideAsAppStatisticsProvider, deviceDataProvider));
    // The assisted client is assembled from individual interceptors plus its own assisted error
    // interceptor and AsDns. It does not include the device info header, Appsflyer header, JWT or
    // default error interceptors.
    this.provideAssistedOkHttpClientProvider = DoubleCheck.provider(AssistedBookingModule_ProvideAssistedOkHttpClientFactory.create(buildInfoProvider, provideLoggingInterceptorProvider, provideDnsBypassInterceptorProvider, provideStethoInterceptorProvider, provideOkHttpAssistedErrorInterceptorProvider, provideAsDnsProvider));
    // Two assisted booking APIs with the same simple name live in different packages. This one is
    // the api package version; the api2 version is on the next line. Both use the assisted client,
    // host config and search host interceptor.
    this.provideAssistedBookingApiProvider = DoubleCheck.provider(AssistedBookingModule_ProvideAssistedBookingApiFactory.create(provideAssistedOkHttpClientProvider, provideHostConfigProvider, searchHostInterceptorProvider));
    this.provideAssistedBookingApi2Provider = DoubleCheck.provider(AssistedBookingModule_ProvideAssistedBookingApi2Factory.create(provideAssistedOkHttpClientProvider, provideHostConfigProvider, searchHostInterceptorProvider));
    // The Aeroflot API takes dev settings instead of host config and the search host interceptor,
    // while the PaymentsOs API on the next line takes only the assisted client.
    this.provideAeroflotApiProvider = DoubleCheck.provider(AssistedBookingModule_ProvideAeroflotApiFactory.create(provideAssistedOkHttpClientProvider, provideDevSettingsProvider));
    this.providePaymentOsApiProvider = DoubleCheck.provider(AssistedBookingModule_ProvidePaymentOsApiFactory.create(provideAssistedOkHttpClientProvider));
    this.provideMobileTrackingServiceProvider = DoubleCheck.provider(NetworkModule_ProvideMobileTrackingServiceFactory.create(networkModuleParam, provideAuthOkHttpClientProvider));
    this.provideAfterBuyServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAfterBuyServiceFactory.create(networkModuleParam, provideDefaultOkHttpClientProvider));
    this.provideBookingsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideBookingsServiceFactory.create(networkModuleParam, apiPathProvider, provideAuthOkHttpClientProvider));
    this.locationSearchRepositoryProvider = DoubleCheck.provider(LocationSearchRepository_Factory.create(providePlacesServiceProvider));
    this.providePlanesServiceProvider = DoubleCheck.provider(NetworkModule_ProvidePlanesServiceFactory.create(networkModuleParam, provideDefaultOkHttpClientProvider));
    // Aircraft storage is unscoped. Since planesRepository is scoped and is its only reader, only
    // the storage created for that repository is used.
    this.aircraftStorageProvider = AircraftStorage_Factory.create(applicationProvider);
    this.planesRepositoryProvider = DoubleCheck.provider(PlanesRepository_Factory.create(providePlanesServiceProvider, aircraftStorageProvider));
    this.provideStatsPrefsRepositoryProvider = DoubleCheck.provider(StatisticsModule_ProvideStatsPrefsRepositoryFactory.create(statisticsModuleParam, provideSharedPreferencesProvider));
    // The auth repository is created from the auth service built at the end of initialize, which
    // is why it appears only here.
    this.provideAuthRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAuthRepositoryFactory.create(appModuleParam, provideAuthServiceProvider));
    // The booking DAO reads the main database helper, the same one behind cyvatixDbManager, so
    // bookings and other main-database tables share a single helper.
    this.bookingDaoProvider = DoubleCheck.provider(DatabaseModule_BookingDaoFactory.create(databaseModuleParam, cyvatixDatabaseHelperProvider));
    // Unscoped provider for AssetManager. The assets() accessor does not use it; it calls the
    // module method directly with the stored appModule and application.
    this.provideAssetsProvider = AppModule_ProvideAssetsFactory.create(appModuleParam, applicationProvider);
    // Airlines and partners repositories take the same four inputs in different orders: db
    // manager, assets, shared preferences and mobile-info service. Swapping positions would only
    // be caught by the compiler if the types differed.
    this.airlinesInfoRepositoryProvider = DoubleCheck.provider(AirlinesInfoRepository_Factory.create(cyvatixDbManagerProvider, provideAssetsProvider, provideSharedPreferencesProvider, provideMobileInfoServiceProvider));
    this.partnersInfoRepositoryProvider = DoubleCheck.provider(PartnersInfoRepository_Factory.create(provideSharedPreferencesProvider, provideMobileInfoServiceProvider, provideAssetsProvider, cyvatixDbManagerProvider));
    this.provideAbTestLocalConfigProvider = DoubleCheck.provider(RemoteConfigModule_ProvideAbTestLocalConfigFactory.create(remoteConfigModuleParam, applicationProvider, buildInfoProvider));
    // The A/B tests repository combines the local config from the previous line with remote config
    // and the statistics tracker. The local config is scoped, so abTestLocalConfig() returns the
    // instance the repository uses.
    this.provideAbTestsRepositoryProvider = DoubleCheck.provider(RemoteConfigModule_ProvideAbTestsRepositoryFactory.create(remoteConfigModuleParam, provideAbTestLocalConfigProvider, remoteConfigProvider, statisticsTrackerProvider));
    this.provideContentResolverProvider = DoubleCheck.provider(AppModule_ProvideContentResolverFactory.create(appModuleParam, applicationProvider));
    this.provideGtmManagerProvider = DoubleCheck.provider(StatisticsModule_ProvideGtmManagerFactory.create(statisticsModuleParam, applicationProvider, provideAppPreferencesProvider, buildInfoProvider));
    this.provideResultsPersistentDataProvider = DoubleCheck.provider(StatisticsModule_ProvideResultsPersistentDataFactory.create(statisticsModuleParam));
    this.provideFiltersPersistentDataProvider = DoubleCheck.provider(StatisticsModule_ProvideFiltersPersistentDataFactory.create(statisticsModuleParam));
    this.provideBrowserStatisticsPersistentDataProvider = DoubleCheck.provider(StatisticsModule_ProvideBrowserStatisticsPersistentDataFactory.create(statisticsModuleParam));
    this.provideAppCrashHandlerProvider = DoubleCheck.provider(AppModule_ProvideAppCrashHandlerFactory.create(appModuleParam, provideSharedPreferencesProvider));
    this.hotelsSearchInteractorProvider = DoubleCheck.provider(HotelsSearchInteractor_Factory.create());
    // The AppRouter is scoped, and many consumers get this one object: launch routers, AuthRouter,
    // MainActivity, BrowserActivity, SearchRootFragment, SearchManager and the app access
    // delegate. Navigation commands from any of them go to the same router.
    this.provideAppRouterProvider = DoubleCheck.provider(AppModule_ProvideAppRouterFactory.create(appModuleParam));
    // The default region provider reads the region provider from initialize together with remote
    // config. The locale repository on the next line needs it, so their order is fixed.
    this.provideDefaultRegionProvider = DoubleCheck.provider(AppModule_ProvideDefaultRegionProviderFactory.create(appModuleParam, provideAppPreferencesProvider, buildInfoProvider, provideRegionProvider, provideRemoteConfigRepositoryProvider));
    this.localeRepositoryProvider = DoubleCheck.provider(LocaleRepository_Factory.create(applicationProvider, provideAppPreferencesProvider, provideDefaultRegionProvider, provideRegionProvider));
    this.emailIntentWrapperProvider = DoubleCheck.provider(EmailIntentWrapper_Factory.create(deviceDataProvider, buildInfoProvider, provideAuthStorageProvider, provideUserIdentificationPrefsProvider, localeRepositoryProvider));
    // The feedback email composer wraps the scoped EmailIntentWrapper built on the previous line
    // from device data, build info, profile storage, identification prefs and locale.
    this.provideEmailComposerProvider = DoubleCheck.provider(AppModule_ProvideEmailComposerFactory.create(appModuleParam, emailIntentWrapperProvider));
    this.provideNavigatorHolderProvider = DoubleCheck.provider(AppModule_ProvideNavigatorHolderFactory.create(appModuleParam));
    this.provideMemoryLeaksTrackerProvider = DoubleCheck.provider(AppModule_ProvideMemoryLeaksTrackerFactory.create(appModuleParam));
    this.providePermissionsDelegateProvider = DoubleCheck.provider(AppModule_ProvidePermissionsDelegateFactory.create(appModuleParam));
    // MrButler is built from the permissions delegate on the previous line. Because both are
    // scoped, permissionsDelegate() returns the same delegate MrButler uses.
    this.provideMrButlerProvider = DoubleCheck.provider(AppModule_ProvideMrButlerFactory.create(appModuleParam, providePermissionsDelegateProvider));
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(StatisticsModule_ProvideFirebaseAnalyticsFactory.create(statisticsModuleParam, applicationProvider));
    // Resources is unscoped, but the scoped StringProvider and ColorProvider each call it through
    // their factories. Each keeps the Resources it received, while the resources() accessor calls
    // the module method separately.
    this.provideResourcesProvider = AppModule_ProvideResourcesFactory.create(appModuleParam, applicationProvider);
    this.provideStringProvider = DoubleCheck.provider(AppModule_ProvideStringProviderFactory.create(appModuleParam, provideResourcesProvider));
    // The price formatter and currency converter both read the shared currencies repository. The
    // converter also takes currency rates, so formatting and conversion see the same currency
    // selection.
    this.priceFormatterProvider = DoubleCheck.provider(PriceFormatter_Factory.create(currenciesRepositoryProvider, provideStringProvider));
    this.currencyPriceConverterProvider = DoubleCheck.provider(CurrencyPriceConverter_Factory.create(currenciesRepositoryProvider, currencyRatesRepositoryProvider));
    this.directTicketsRepositoryProvider = DoubleCheck.provider(DirectTicketsRepository_Factory.create(searchDataRepositoryProvider, searchParamsRepositoryProvider));
    this.countryRepositoryProvider = DoubleCheck.provider(CountryRepository_Factory.create(provideAssetsProvider));
    this.filterPresetsRepositoryProvider = DoubleCheck.provider(FilterPresetsRepository_Factory.create());
    this.searchSourceStoreProvider = DoubleCheck.provider(SearchSourceStore_Factory.create());
    this.convenientLayoverCheckerProvider = DoubleCheck.provider(ConvenientLayoverChecker_Factory.create(overnightStopoverCheckerProvider, airportChangeStopoverCheckerProvider, shortStopoverCheckerProvider, longStopoverCheckerProvider));
    // The filters database model is unscoped over the main helper. The scoped filters repository
    // on the next line is its only reader in this graph.
    this.filtersDatabaseModelProvider = FiltersDatabaseModel_Factory.create(cyvatixDatabaseHelperProvider);
    // The filters repository pulls together presets, baggage, locale, mobile intelligence, planes,
    // the visa and sightseeing checkers, and search params. It is scoped and shared by
    // SearchManager and LaunchTypeHandlerDelegate.
    this.filtersRepositoryProvider = DoubleCheck.provider(FiltersRepository_Factory.create(filtersDatabaseModelProvider, filterPresetsRepositoryProvider, baggageInfoRepositoryProvider, localeRepositoryProvider, provideMobileIntelligenceRepositoryProvider, planesRepositoryProvider, visaRequiredLayoverCheckerProvider, sightseeingLayoverCheckerProvider, searchParamsRepositoryProvider));
    this.advertisementProvider2 = InstanceFactory.create(advertisementProviderParam);
    // Every advertisement consumer — brand ticket and media banner repositories and the
    // flightsAdvertisementProvider() accessor — goes through this flights-specific provider built
    // from advertisementProvider2.
    this.provideFlightsAdvertisementProvider = DoubleCheck.provider(AdsModule_ProvideFlightsAdvertisementProviderFactory.create(advertisementProvider2));
    this.brandTicketTargetingParamsFactoryProvider = DoubleCheck.provider(BrandTicketTargetingParamsFactory_Factory.create(placesRepositoryProvider));
    // The brand ticket repository needs its targeting params factory from the previous line plus
    // search data and params. It is read by the search start handler, statistics, UTM params and
    // the buy info factory.
    this.brandTicketRepositoryProvider = DoubleCheck.provider(BrandTicketRepository_Factory.create(provideFlightsAdvertisementProvider, provideDefaultOkHttpClientProvider, provideRxSchedulersProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider, brandTicketTargetingParamsFactoryProvider));
    this.mediaBannerTargetingParamsFactoryProvider = DoubleCheck.provider(MediaBannerTargetingParamsFactory_Factory.create(placesRepositoryProvider));
    this.provideMediaBannerWebPageLoaderProvider = DoubleCheck.provider(AdsModule_ProvideMediaBannerWebPageLoaderFactory.create(applicationProvider));
    this.mediaBannerRepositoryProvider = DoubleCheck.provider(MediaBannerRepository_Factory.create(provideFlightsAdvertisementProvider, mediaBannerTargetingParamsFactoryProvider, provideMediaBannerWebPageLoaderProvider, provideDefaultOkHttpClientProvider, provideRxSchedulersProvider));
    this.alternativeFlightRepositoryProvider = DoubleCheck.provider(AlternativeFlightRepository_Factory.create(provideMinPricesServiceProvider, provideMobileIntelligenceServiceProvider, searchParamsRepositoryProvider));
    this.alternativeDirectFlightsRepositoryProvider = DoubleCheck.provider(AlternativeDirectFlightsRepository_Factory.create(searchParamsRepositoryProvider, provideMobileIntelligenceServiceProvider));
    // PriceMapMapper_Factory.create() is called inline rather than stored in a field, so the price
    // chart repository is its only holder.
    this.priceChartRepositoryProvider = DoubleCheck.provider(PriceChartRepository_Factory.create(provideMinPricesServiceProvider, PriceMapMapper_Factory.create()));
    this.priceChartLoaderProvider = DoubleCheck.provider(PriceChartLoader_Factory.create(provideAppPreferencesProvider, searchParamsRepositoryProvider, priceChartRepositoryProvider));
    // The search start handler is unscoped and combines ads, alternative flights, mobile
    // intelligence, price chart and smart filters repositories. SearchManager receives this
    // provider and so can get a new handler from it.
    this.searchStartHandlerProvider = SearchStartHandler_Factory.create(buildInfoProvider, brandTicketRepositoryProvider, mediaBannerRepositoryProvider, alternativeFlightRepositoryProvider, alternativeDirectFlightsRepositoryProvider, provideMobileIntelligenceRepositoryProvider, priceChartLoaderProvider, smartFiltersRepositoryProvider);
    this.historyRepositoryProvider = DoubleCheck.provider(HistoryRepository_Factory.create(provideHistoryServiceProvider, provideAuthStorageProvider, cyvatixDbManagerProvider));
    // UnauthorizedInterceptor_Factory here is a second source of the same interceptor type. It is
    // not scoped, and SearchManager is its only reader; the auth builder uses the module-provided
    // one.
    this.unauthorizedInterceptorProvider = UnauthorizedInterceptor_Factory.create(provideAuthStorageProvider);
    this.provideStatisticsMapperProvider = DoubleCheck.provider(StatisticsModule_ProvideStatisticsMapperFactory.create(statisticsModuleParam, localeRepositoryProvider));
    this.searchStatisticsProvider = DoubleCheck.provider(SearchStatistics_Factory.create(deviceDataProvider, provideStatisticsMapperProvider, statisticsTrackerProvider, searchMetricsRepositoryProvider));
    // The search statistics interactor is unscoped and takes twelve providers, including the
    // subscription database and brand ticket repository. SearchManager is its only reader here.
    this.searchStatisticsInteractorProvider = SearchStatisticsInteractor_Factory.create(badgesInteractorProvider, brandTicketRepositoryProvider, deviceDataProvider, planesRepositoryProvider, provideSharedPreferencesProvider, provideResultsPersistentDataProvider, searchDataRepositoryProvider, searchMetricsRepositoryProvider, searchStatisticsProvider, sortFactoryProvider, provideStatsPrefsRepositoryProvider, subscriptionDatabaseProvider);
    this.searchResultsHandlerProvider = DoubleCheck.provider(SearchResultsHandler_Factory.create(buildInfoProvider, applicationProvider, provideAppPreferencesProvider, provideAsAppStatisticsProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider, priceChartLoaderProvider));
    this.sightseeingBadgeAvailabilityCriteriaProvider = DoubleCheck.provider(SightseeingBadgeAvailabilityCriteria_Factory.create(searchDataRepositoryProvider, searchMetricsRepositoryProvider, provideRemoteConfigRepositoryProvider));
    // The ticket badge marker is unscoped and reads the checkers, badge criteria, A/B tests,
    // remote config and client badges. It must come after the sightseeing badge criteria on the
    // previous line.
    this.ticketBadgeMarkerProvider = TicketBadgeMarker_Factory.create(placesRepositoryProvider, provideRemoteConfigRepositoryProvider, convenientLayoverCheckerProvider, sightseeingLayoverCheckerProvider, sightseeingBadgeAvailabilityCriteriaProvider, buildInfoProvider, provideAbTestsRepositoryProvider, searchParamsRepositoryProvider, searchMetricsRepositoryProvider, clientBadgesRepositoryProvider);
    // SearchManager takes the largest set of providers in the graph. It gets interceptors, AsDns
    // and host config one by one rather than a built client, plus the search start, results and
    // statistics pieces created just above. That is why it sits near the end of initialize2.
    this.searchManagerProvider = DoubleCheck.provider(SearchManager_Factory.create(provideCyvatixSDKProvider, provideSharedPreferencesProvider, provideDevSettingsProvider, searchDataRepositoryProvider, searchMetricsRepositoryProvider, filtersRepositoryProvider, filterPresetsRepositoryProvider, searchParamsStorageProvider, provideSubscriptionsUpdateRepositoryProvider, searchStartHandlerProvider, historyRepositoryProvider, jwtHeaderInterceptorProvider, unauthorizedInterceptorProvider, appsflyerHeaderInterceptorProvider, provideLoggingInterceptorProvider, provideAsDnsProvider, provideDnsBypassInterceptorProvider, provideOkHttpErrorInterceptorProvider, provideStatsPrefsRepositoryProvider, currencyRatesRepositoryProvider, provideEventBusProvider, provideSearchInfoProvider, searchParamsRepositoryProvider, searchStatisticsInteractorProvider, provideGtmManagerProvider, searchResultsHandlerProvider, provideAppRouterProvider, ticketBadgeMarkerProvider, badgesInteractorProvider, badgesRepositoryProvider, buildInfoProvider, provideHostConfigProvider, performanceTrackerProvider, provideRxSchedulersProvider, searchSourceStoreProvider));
    this.navigationStatisticsInteractorProvider = DoubleCheck.provider(NavigationStatisticsInteractor_Factory.create(provideAsAppStatisticsProvider, provideAppPreferencesProvider));
    this.snackbarDelegateProvider = DoubleCheck.provider(SnackbarDelegate_Factory.create());
    // The app access delegate needs searchManagerProvider, so it must follow SearchManager. It
    // also reads the shared app access repository that the error interceptor updates.
    this.provideAppAccessDelegateProvider = DoubleCheck.provider(NetworkModule_ProvideAppAccessDelegateFactory.create(networkModuleParam, provideAppAccessRepositoryProvider, provideAppRouterProvider, searchManagerProvider, hotelsSearchInteractorProvider, provideFeatureFlagsRepositoryProvider));
    this.routerRegistryProvider = DoubleCheck.provider(RouterRegistry_Factory.create());
    this.provideProfileRepositoryProvider = DoubleCheck.provider(AppModule_ProvideProfileRepositoryFactory.create(appModuleParam, provideProfileServiceProvider));
    this.priceMapFiltersRepositoryProvider = DoubleCheck.provider(PriceMapFiltersRepository_Factory.create(provideSharedPreferencesProvider, provideProfileRepositoryProvider, provideAuthStorageProvider));
    // The best prices manager depends on price map filters, which depend on the profile repository
    // from two lines above. The three must stay in this order.
    this.bestPricesManagerProvider = DoubleCheck.provider(BestPricesManager_Factory.create(applicationProvider, priceMapFiltersRepositoryProvider, provideBestPricesServiceProvider, placesRepositoryProvider));
    this.documentsRepositoryProvider = DoubleCheck.provider(DocumentsRepository_Factory.create(cyvatixDbManagerProvider));
    this.provideAssistedTypeProvider = DoubleCheck.provider(AssistedBookingModule_ProvideAssistedTypeProviderFactory.create(buildInfoProvider, provideDevSettingsProvider));
    this.provideBlogServiceProvider = DoubleCheck.provider(NetworkModule_ProvideBlogServiceFactory.create(networkModuleParam, provideDefaultOkHttpClientProvider));
    this.bookingsRepositoryProvider = DoubleCheck.provider(BookingsRepository_Factory.create(bookingDaoProvider, provideBookingsServiceProvider));
    this.brandTicketUtmParamsProvider = DoubleCheck.provider(BrandTicketUtmParamsProvider_Factory.create(brandTicketRepositoryProvider, searchParamsRepositoryProvider));
    // The buy repository takes BuyApi from initialize and the UTM params provider from the
    // previous line, which in turn needs the brand ticket repository.
    this.buyRepositoryProvider = DoubleCheck.provider(BuyRepository_Factory.create(provideBuyApiProvider, brandTicketUtmParamsProvider, cyvatixDbManagerProvider, deviceDataProvider));
    this.provideColorProvider = DoubleCheck.provider(AppModule_ProvideColorProviderFactory.create(appModuleParam, provideResourcesProvider));
    this.commonSubscriptionsInteractorProvider = DoubleCheck.provider(CommonSubscriptionsInteractor_Factory.create(provideCommonSubscriptionsRepositoryProvider, firebaseRepositoryProvider, provideFirebaseInstanceIdProvider, deviceDataProvider));
    // Direction subscriptions take the largest subscription dependency list: search data and
    // params, service, tasks, statistics, common subscriptions, database handler, flags, profile
    // storage, application and event bus.
    this.provideDirectionSubscriptionsRepositoryProvider = DoubleCheck.provider(SubscriptionsModule_ProvideDirectionSubscriptionsRepositoryFactory.create(subscriptionsModuleParam, searchDataRepositoryProvider, searchParamsRepositoryProvider, provideSubscriptionsServiceProvider, deviceDataProvider, subscriptionTasksRepositoryProvider, subscriptionsStatisticsProvider, provideCommonSubscriptionsRepositoryProvider, subscriptionDatabaseProvider, provideFeatureFlagsRepositoryProvider, provideAuthStorageProvider, applicationProvider, provideEventBusProvider));
    this.exploreStatisticsProvider = DoubleCheck.provider(ExploreStatistics_Factory.create(statisticsTrackerProvider, provideNotificationServiceProvider));
    // gateScripsServiceProvider is built from the unscoped default builder and dev settings. The
    // gate scripts repository on the next line is its only reader.
    this.gateScripsServiceProvider = DoubleCheck.provider(NetworkModule_GateScripsServiceFactory.create(networkModuleParam, provideDefaultOkHttpClientBuilderProvider, provideDevSettingsProvider));
    this.provideGateScriptsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideGateScriptsRepositoryFactory.create(appModuleParam, applicationProvider, gateScripsServiceProvider, provideRxSchedulersProvider));
    // The all-subscriptions common repository depends only on places. It is the shared base for
    // the directions, tickets and flexible list repositories and for every event modifier that
    // follows.
    this.allSubscriptionsCommonRepositoryProvider = DoubleCheck.provider(AllSubscriptionsCommonRepository_Factory.create(placesRepositoryProvider));
    this.allSubscriptionsDirectionsRepositoryProvider = DoubleCheck.provider(AllSubscriptionsDirectionsRepository_Factory.create(allSubscriptionsCommonRepositoryProvider, provideSubscriptionsUpdateRepositoryProvider, subscriptionTasksRepositoryProvider, provideDirectionSubscriptionsRepositoryProvider, searchManagerProvider, searchParamsRepositoryProvider));
    // The segment view-model builder is unscoped and shares the overnight stopover checker used by
    // the layover checkers above.
    this.segmentViewModelBuilderProvider = SegmentViewModelBuilder_Factory.create(placesRepositoryProvider, overnightStopoverCheckerProvider);
    this.ticketSubscriptionsRepositoryProvider = DoubleCheck.provider(TicketSubscriptionsRepository_Factory.create(provideAppPreferencesProvider, provideEventBusProvider, provideFeatureFlagsRepositoryProvider, provideCommonSubscriptionsRepositoryProvider, deviceDataProvider, searchDataRepositoryProvider, subscriptionDatabaseProvider, provideSubscriptionsServiceProvider, subscriptionsStatisticsProvider, subscriptionTasksRepositoryProvider));
    this.allSubscriptionsTicketsRepositoryProvider = DoubleCheck.provider(AllSubscriptionsTicketsRepository_Factory.create(allSubscriptionsCommonRepositoryProvider, segmentViewModelBuilderProvider, subscriptionTasksRepositoryProvider, provideSubscriptionsUpdateRepositoryProvider, ticketSubscriptionsRepositoryProvider));
    this.flexibleSubscriptionsRepositoryProvider = DoubleCheck.provider(FlexibleSubscriptionsRepository_Factory.create(deviceDataProvider, provideSubscriptionsServiceProvider, flexibleSubscriptionsDaoProvider, provideMinPricesServiceProvider, placesRepositoryProvider, provideRxSchedulersProvider, subscriptionsStatisticsProvider));
    // The flexible list repository takes the flexible subscriptions repository from the previous
    // line, so these two must stay in order.
    this.allSubscriptionsFlexibleRepositoryProvider = DoubleCheck.provider(AllSubscriptionsFlexibleRepository_Factory.create(allSubscriptionsCommonRepositoryProvider, flexibleSubscriptionsRepositoryProvider, allSubscriptionsCommonRepositoryProvider));
    this.subscriptionsListDirectionsEventsModifierProvider = DoubleCheck.provider(SubscriptionsListDirectionsEventsModifier_Factory.create(allSubscriptionsDirectionsRepositoryProvider, allSubscriptionsCommonRepositoryProvider));
    this.subscriptionsListTicketEventsModifierProvider = DoubleCheck.provider(SubscriptionsListTicketEventsModifier_Factory.create(allSubscriptionsTicketsRepositoryProvider, allSubscriptionsCommonRepositoryProvider));
    this.subscriptionsListFlexibleEventsModifierProvider = DoubleCheck.provider(SubscriptionsListFlexibleEventsModifier_Factory.create(allSubscriptionsFlexibleRepositoryProvider, allSubscriptionsCommonRepositoryProvider));
  }

  /**
   * Finishes the graph using fields from both earlier methods, mainly the subscription list
   * repositories and event modifiers from initialize2.
   */
  public final void initialize3(final AppModule appModuleParam, final CyvatixSdkModule cyvatixSdkModuleParam,
      final DatabaseModule databaseModuleParam, final SubscriptionsDatabaseModule subscriptionsDatabaseModuleParam,
      final HostConfigModule hostConfigModuleParam, final NetworkModule networkModuleParam,
      final PlacesQueryModule placesQueryModuleParam, final RemoteConfigModule remoteConfigModuleParam,
      final StatisticsModule statisticsModuleParam, final SubscriptionsModule subscriptionsModuleParam,
      final AdvertisementProvider advertisementProviderParam,
      final AmplitudeClient amplitudeClientParam, final Application applicationParam,
      final AppsFlyer appsFlyerParam, final StatisticsTracker statisticsTrackerParam,
      final AppBuildInfo buildInfoParam, final PerformanceTracker performanceTrackerParam,
      final RemoteConfig remoteConfigParam, final MainTabsProvider tabsProviderParam,
      final String flightEngineHostParam) {
    this.subscriptionsListUpdateEventsModifierProvider = DoubleCheck.provider(SubscriptionsListUpdateEventsModifier_Factory.create(allSubscriptionsCommonRepositoryProvider, allSubscriptionsTicketsRepositoryProvider, ticketSubscriptionsRepositoryProvider, allSubscriptionsDirectionsRepositoryProvider, provideDirectionSubscriptionsRepositoryProvider));
    this.removeOutdatedModifierProvider = DoubleCheck.provider(RemoveOutdatedModifier_Factory.create(allSubscriptionsCommonRepositoryProvider));
    // The mediator takes the directions, tickets, flexible and update modifiers plus the
    // remove-outdated modifier. All five are scoped, so it shares them with any other reader.
    this.subscriptionEventsMediatorProvider = DoubleCheck.provider(SubscriptionEventsMediator_Factory.create(subscriptionsListDirectionsEventsModifierProvider, subscriptionsListTicketEventsModifierProvider, subscriptionsListFlexibleEventsModifierProvider, subscriptionsListUpdateEventsModifierProvider, removeOutdatedModifierProvider));
    this.outdatedSubscriptionsRepositoryProvider = DoubleCheck.provider(OutdatedSubscriptionsRepository_Factory.create(subscriptionDatabaseProvider, provideSubscriptionsServiceProvider, deviceDataProvider, flexibleSubscriptionsDaoProvider, provideRxSchedulersProvider));
    // The all-subscriptions interactor is the last consumer of the subscription chain. It needs
    // the mediator, the outdated repository just above, and SearchManager from initialize2.
    this.allSubscriptionsInteractorProvider = DoubleCheck.provider(AllSubscriptionsInteractor_Factory.create(provideAuthStorageProvider, allSubscriptionsCommonRepositoryProvider, provideSubscriptionsUpdateRepositoryProvider, allSubscriptionsDirectionsRepositoryProvider, allSubscriptionsTicketsRepositoryProvider, allSubscriptionsFlexibleRepositoryProvider, flexibleSubscriptionsRepositoryProvider, subscriptionEventsMediatorProvider, provideRxSchedulersProvider, provideFeatureFlagsRepositoryProvider, subscriptionsStatisticsProvider, outdatedSubscriptionsRepositoryProvider, placesRepositoryProvider, searchManagerProvider, provideAppPreferencesProvider));
    this.supportSocialNetworksRepositoryProvider = DoubleCheck.provider(SupportSocialNetworksRepository_Factory.create(provideMobileInfoServiceProvider));
    this.provideUnitSystemFormatterProvider = DoubleCheck.provider(AppModule_ProvideUnitSystemFormatterFactory.create(appModuleParam, applicationProvider));
    // The license URL provider is built from the same API path provider the network services use,
    // so license links follow the same build configuration.
    this.licenseUrlProvider = DoubleCheck.provider(LicenseUrlProvider_Factory.create(apiPathProvider));
    // The brand ticket buy info factory combines the assisted booking type provider with brand
    // ticket, search data and search params repositories.
    this.brandTicketBuyInfoFactoryProvider = DoubleCheck.provider(BrandTicketBuyInfoFactory_Factory.create(provideAssistedTypeProvider, brandTicketRepositoryProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider));
    this.probableBookingsRepositoryProvider = DoubleCheck.provider(ProbableBookingsRepository_Factory.create(provideBookingsServiceProvider));
    this.provideMailingServiceProvider = DoubleCheck.provider(NetworkModule_ProvideMailingServiceFactory.create(networkModuleParam, provideDefaultOkHttpClientProvider));
    // The mailing repository uses currencies, device data, the Firebase instance id and the
    // mailing service. profileDataUpdater() obtains this scoped instance.
    this.mailingRepositoryProvider = DoubleCheck.provider(MailingRepository_Factory.create(provideAppPreferencesProvider, currenciesRepositoryProvider, deviceDataProvider, provideFirebaseInstanceIdProvider, provideMailingServiceProvider));
    this.searchFormValidatorStateProvider = DoubleCheck.provider(SearchFormValidatorState_Factory.create());
    this.selectedPassengersRepositoryProvider = DoubleCheck.provider(SelectedPassengersRepository_Factory.create());
    this.provideSocialNetworksLocatorProvider = DoubleCheck.provider(AppModule_ProvideSocialNetworksLocatorFactory.create(appModuleParam));
    // The explore-related services built from here to the end of the method each use the shared
    // default client and have no dependencies among themselves, so their order is free.
    this.providePromoServiceProvider = DoubleCheck.provider(NetworkModule_ProvidePromoServiceFactory.create(networkModuleParam, provideDefaultOkHttpClientProvider));
    this.provideVsepokaServiceProvider = DoubleCheck.provider(NetworkModule_ProvideVsepokaServiceFactory.create(networkModuleParam, provideDefaultOkHttpClientProvider));
    this.provideTabExploreServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTabExploreServiceFactory.create(networkModuleParam, provideDefaultOkHttpClientProvider));
    this.provideExploreContentServiceProvider = DoubleCheck.provider(NetworkModule_ProvideExploreContentServiceFactory.create(networkModuleParam, provideDefaultOkHttpClientProvider));
    this.provideWorkManagerProvider = DoubleCheck.provider(AppModule_ProvideWorkManagerFactory.create(appModuleParam, applicationProvider));
    this.provideWeekendsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideWeekendsServiceFactory.create(networkModuleParam, provideDefaultOkHttpClientProvider));
    this.provideEurotoursServiceProvider = DoubleCheck.provider(NetworkModule_ProvideEurotoursServiceFactory.create(networkModuleParam, provideDefaultOkHttpClientProvider));
    this.provideEventsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideEventsServiceFactory.create(networkModuleParam, provideDefaultOkHttpClientProvider));
  }

  @Override
  public DeviceDataProvider deviceDataProvider() {
    // Not the deviceDataProvider field: this builds a new DeviceDataProvider on every call from
    // the stored application and the scoped header builder. The helper methods and inject methods
    // that need device data use this path.
    return new DeviceDataProvider(application, provideClientDeviceInfoHeaderBuilderProvider.get());
  }

  @Override
  public BusProvider eventBus() {
    return provideEventBusProvider.get();
  }

  @Override
  public CurrenciesRepository currenciesRepository() {
    return currenciesRepositoryProvider.get();
  }

  @Override
  public DevSettings devSettings() {
    return provideDevSettingsProvider.get();
  }

  @Override
  public PlaneImageCacher planeImageCacher() {
    return provideSearchingImageCacherProvider.get();
  }

  @Override
  public CyvatixSDKInterface cyvatixSdk() {
    return provideCyvatixSDKProvider.get();
  }

  @Override
  public FusedLocationProviderApi fusedLocationProvider() {
    return provideFusedLocationProvider.get();
  }

  /**
   * Returns the scoped handler created in initialize from DatabaseModule, the same instance held
   * by common subscriptions, outdated subscriptions and launch routing.
   */
  @Override
  public SubscriptionsDBHandler subscriptionsDBHandler() {
    return subscriptionDatabaseProvider.get();
  }

  @Override
  public SubscriptionsService subscriptionsService() {
    return provideSubscriptionsServiceProvider.get();
  }

  @Override
  public RegulaService regulaService() {
    return provideRegulaServiceProvider.get();
  }

  @Override
  public HotelsPreferencesObserver hotelsPreferencesObserver() {
    return hotelsPreferencesObserverProvider.get();
  }

  @Override
  public SubscriptionsUpdateRepository subscriptionsUpdateRepository() {
    return provideSubscriptionsUpdateRepositoryProvider.get();
  }

  @Override
  public CommonSubscriptionsRepository commonSubscriptionsRepository() {
    return provideCommonSubscriptionsRepositoryProvider.get();
  }

  /**
   * legacyStatistics() returns the scoped instance built from identification prefs and the
   * tracker. It is separate from AsAppStatistics, which asAppStatistics() returns.
   */
  @Override
  public LegacyStatistics legacyStatistics() {
    return provideStatisticsProvider.get();
  }

  @Override
  public SearchParamsStorage searchParamsStorage() {
    return searchParamsStorageProvider.get();
  }

  @Override
  public SearchDataRepository searchDataRepository() {
    return searchDataRepositoryProvider.get();
  }

  @Override
  public SearchParamsRepository searchParamsRepository() {
    return searchParamsRepositoryProvider.get();
  }

  @Override
  public SearchMetricsRepository searchMetricsRepository() {
    return searchMetricsRepositoryProvider.get();
  }

  @Override
  public BaggageInfoRepository baggageInfoRepository() {
    return baggageInfoRepositoryProvider.get();
  }

  @Override
  public CurrencyRatesRepository currencyRatesRepository() {
    return currencyRatesRepositoryProvider.get();
  }

  @Override
  public SmartFiltersRepository smartFiltersRepository() {
    return smartFiltersRepositoryProvider.get();
  }

  @Override
  public ClientInfo.Builder clientInfoBuilder() {
    return provideClientInfoBuilderProvider.get();
  }

  @Override
  public FirebaseRepository firebaseRepository() {
    return firebaseRepositoryProvider.get();
  }

  @Override
  public SubscriptionTasksRepository subscriptionTasksRepository() {
    return subscriptionTasksRepositoryProvider.get();
  }

  @Override
  public MinPricesRepository minPricesRepository() {
    return minPricesRepositoryProvider.get();
  }

  @Override
  public MobileIntelligenceApi.Service mobileIntelligenceService() {
    return provideMobileIntelligenceServiceProvider.get();
  }

  @Override
  public MobileIntelligenceRepository mobileIntelligenceRepository() {
    return provideMobileIntelligenceRepositoryProvider.get();
  }

  @Override
  public PlacesService placesService() {
    return providePlacesServiceProvider.get();
  }

  @Override
  public AutofillApi.Service autofillService() {
    return provideAutofillServiceProvider.get();
  }

  @Override
  public BestPricesService bestPricesService() {
    return provideBestPricesServiceProvider.get();
  }

  @Override
  public BuyApi buyApi() {
    return provideBuyApiProvider.get();
  }

  @Override
  public MobileInfoApi.Service mobileInfoService() {
    return provideMobileInfoServiceProvider.get();
  }

  @Override
  public PriceMapService priceMapService() {
    return providePriceMapServiceProvider.get();
  }

  @Override
  public UrlShortener urlShortener() {
    return provideUrlShortenerProvider.get();
  }

  @Override
  public MinPricesService minPricesService() {
    return provideMinPricesServiceProvider.get();
  }

  @Override
  public HistoryService historyService() {
    return provideHistoryServiceProvider.get();
  }

  @Override
  public AuthService authService() {
    return provideAuthServiceProvider.get();
  }

  @Override
  public ProfileService profileService() {
    return provideProfileServiceProvider.get();
  }

  @Override
  public cyvatix.flights.booking.assisted.api.AssistedBookingApi assistedBookingApi() {
    return provideAssistedBookingApiProvider.get();
  }

  @Override
  public AssistedBookingApi assistedBookingApi2() {
    return provideAssistedBookingApi2Provider.get();
  }

  @Override
  public AeroflotApi aeroflotApi() {
    return provideAeroflotApiProvider.get();
  }

  @Override
  public PaymentsOsApi paymentsOsApi() {
    return providePaymentOsApiProvider.get();
  }

  @Override
  public MobileTrackingService mobileTrackingService() {
    return provideMobileTrackingServiceProvider.get();
  }

  @Override
  public BuyReviewApi.Service afterBuyService() {
    return provideAfterBuyServiceProvider.get();
  }

  @Override
  public BookingsService bookingsService() {
    return provideBookingsServiceProvider.get();
  }

  @Override
  public NotificationsService notificationsService() {
    return provideNotificationServiceProvider.get();
  }

  @Override
  public LocationSearchRepository locationSearchRepository() {
    return locationSearchRepositoryProvider.get();
  }

  @Override
  public PlacesRepository placesRepository() {
    return placesRepositoryProvider.get();
  }

  @Override
  public PlacesModelsRepository placesModelsRepository() {
    return placesModelsRepositoryProvider.get();
  }

  @Override
  public PlanesRepository planesRepository() {
    return planesRepositoryProvider.get();
  }

  @Override
  public PlanesService planesService() {
    return providePlanesServiceProvider.get();
  }

  @Override
  public AppsFlyer appsFlyer() {
    // Returns the stored instance directly, the same object the appsFlyerProvider wraps for the
    // Appsflyer header interceptor.
    return appsFlyer;
  }

  @Override
  public AppInstallTracker appInstallTracker() {
    // Built anew on each call. It mixes stored fields (appsFlyer, buildInfo, application,
    // statisticsTracker) with scoped prefs, tracking service and schedulers, a fresh
    // DeviceDataProvider and a fresh AppInstallStatsInteractor.
    return new AppInstallTracker(appsFlyer, buildInfo, deviceDataProvider(), provideStatsPrefsRepositoryProvider.get(), provideMobileTrackingServiceProvider.get(), application, provideRxSchedulersProvider.get(), getAppInstallStatsInteractor(), statisticsTracker);
  }

  @Override
  public AppPreferences appPreferences() {
    return provideAppPreferencesProvider.get();
  }

  @Override
  public CyvatixDbManager cyvatixDbManager() {
    return cyvatixDbManagerProvider.get();
  }

  @Override
  public FirebaseInstanceIdInterface firebaseInstanceId() {
    return provideFirebaseInstanceIdProvider.get();
  }

  @Override
  public UserIdentificationPrefs userIdentificationPrefs() {
    return provideUserIdentificationPrefsProvider.get();
  }

  @Override
  public AuthRepository authRepository() {
    return provideAuthRepositoryProvider.get();
  }

  @Override
  public ProfileStorage profileStorage() {
    // Returns the same ProfileStorage held by provideAuthStorageProvider, the one read by JWT,
    // unauthorized and login-related code.
    return provideAuthStorageProvider.get();
  }

  @Override
  public StatsPrefsRepository statsPrefsRepository() {
    return provideStatsPrefsRepositoryProvider.get();
  }

  @Override
  public FlexibleSubscriptionsDao flexibleSubscriptionsDao() {
    return flexibleSubscriptionsDaoProvider.get();
  }

  @Override
  public BookingDao bookingDao() {
    return bookingDaoProvider.get();
  }

  @Override
  public AirlinesInfoRepository airlinesInfoRepository() {
    return airlinesInfoRepositoryProvider.get();
  }

  @Override
  public PartnersInfoRepository partnersInfoRepository() {
    return partnersInfoRepositoryProvider.get();
  }

  @Override
  public AbTestRepository abTestsRepository() {
    return provideAbTestsRepositoryProvider.get();
  }

  @Override
  public AsRemoteConfigRepository remoteConfigRepository() {
    return provideRemoteConfigRepositoryProvider.get();
  }

  @Override
  public ContentResolver contentResolver() {
    return provideContentResolverProvider.get();
  }

  @Override
  public GtmManager gtmManager() {
    return provideGtmManagerProvider.get();
  }

  @Override
  public AsAppStatistics asAppStatistics() {
    return provideAsAppStatisticsProvider.get();
  }

  @Override
  public AppStatisticsLaunchInteractor appStatisticsLaunchInteractor() {
    // Builds a new launch interactor on each call, mixing scoped prefs, profile storage, region,
    // subscription database and identification prefs with the stored build info and tracker.
    return new AppStatisticsLaunchInteractor(provideLegacyAmplitudeTrackerProvider.get(), buildInfo, provideAppPreferencesProvider.get(), deviceDataProvider(), provideAuthStorageProvider.get(), provideRegionProvider.get(), statisticsTracker, subscriptionDatabaseProvider.get(), provideUserIdentificationPrefsProvider.get());
  }

  @Override
  public ResultsStatsPersistentData resultsStatsPersistentData() {
    return provideResultsPersistentDataProvider.get();
  }

  @Override
  public FiltersStatsPersistentData filtersStatsPersistentData() {
    return provideFiltersPersistentDataProvider.get();
  }

  @Override
  public BuyStatisticsPersistentData browserStatisticsPersistentData() {
    return provideBrowserStatisticsPersistentDataProvider.get();
  }

  @Override
  public ReferringScreenRepositoryInterface referringScreenRepository() {
    return provideReferringScreenRepositoryProvider.get();
  }

  @Override
  public AmplitudeTracker amplitudeTracker() {
    return provideLegacyAmplitudeTrackerProvider.get();
  }

  @Override
  public Application application() {
    return application;
  }

  @Override
  public ApiPathProvider apiPathProvider() {
    return apiPathProvider.get();
  }

  @Override
  public AssetManager assets() {
    // Calls the module's static method with the stored appModule and application instead of using
    // provideAssetsProvider. Each call asks the module again and caches nothing here.
    return AppModule_ProvideAssetsFactory.provideAssets(appModule, application);
  }

  @Override
  public Resources resources() {
    return AppModule_ProvideResourcesFactory.provideResources(appModule, application);
  }

  @Override
  public NotificationManager notificationManager() {
    // NotificationManager has no provider field at all; this call is the only place the module
    // method is used.
    return AppModule_ProvideNotificationManagerFactory.provideNotificationManager(appModule, application);
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public AppCrashHandler appCrashHandler() {
    return provideAppCrashHandlerProvider.get();
  }

  @Override
  public AppBuildInfo appBuildInfo() {
    return buildInfo;
  }

  @Override
  public HostsConfig hostsConfig() {
    return provideHostConfigProvider.get();
  }

  @Override
  public HotelsSearchInteractor hotelsSearchInteractor() {
    return hotelsSearchInteractorProvider.get();
  }

  @Override
  public AppRouter appRouter() {
    return provideAppRouterProvider.get();
  }

  @Override
  public FeedbackEmailComposer emailComposer() {
    return provideEmailComposerProvider.get();
  }

  @Override
  public NavigatorHolder navigatorHolder() {
    return provideNavigatorHolderProvider.get();
  }

  @Override
  public MemoryLeaksTracker memoryLeaksTracker() {
    return provideMemoryLeaksTrackerProvider.get();
  }

  @Override
  public MrButler mrButler() {
    return provideMrButlerProvider.get();
  }

  @Override
  public PermissionsActivityDelegate permissionsDelegate() {
    return providePermissionsDelegateProvider.get();
  }

  @Override
  public AmplitudeClient amplitudeClient() {
    return amplitudeClient;
  }

  @Override
  public FirebaseAnalytics firebaseAnalytics() {
    return provideFirebaseAnalyticsProvider.get();
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    return statisticsTracker;
  }

  @Override
  public OkHttpClient defaultOkHttpClient() {
    return provideDefaultOkHttpClientProvider.get();
  }

  @Override
  public ClientBadgesRepository clientBadgesRepository() {
    return clientBadgesRepositoryProvider.get();
  }

  @Override
  public BadgesRepository badgesRepository() {
    return badgesRepositoryProvider.get();
  }

  @Override
  public BadgesInteractor badgesInteractor() {
    return badgesInteractorProvider.get();
  }

  @Override
  public PriceFormatter priceFormatter() {
    return priceFormatterProvider.get();
  }

  @Override
  public CurrencyPriceConverter priceCurrencyConverter() {
    return currencyPriceConverterProvider.get();
  }

  @Override
  public DirectTicketsScheduleInteractor directTicketsScheduleInteractor() {
    // A new schedule interactor on each call, wrapping the single scoped direct tickets
    // repository.
    return new DirectTicketsScheduleInteractor(directTicketsRepositoryProvider.get());
  }

  @Override
  public DirectTicketsRepository directTicketsRepository() {
    return directTicketsRepositoryProvider.get();
  }

  @Override
  public FeatureFlagsRepository featureFlagsRepository() {
    return provideFeatureFlagsRepositoryProvider.get();
  }

  @Override
  public FeatureFlagsOverriddenValueStorage featureFlagsOverriddenValueStorage() {
    return provideFeatureFlagsOverriddenValueStorageProvider.get();
  }

  @Override
  public FeatureFlagsDefaultValueStorage featureFlagsDefaultValueStorage() {
    return provideFeatureFlagsDefaultValueStorageProvider.get();
  }

  @Override
  public RemoteConfig remoteConfig() {
    return remoteConfig;
  }

  @Override
  public CountryRepository countryRepository() {
    return countryRepositoryProvider.get();
  }

  @Override
  public LocaleRepository localeRepository() {
    return localeRepositoryProvider.get();
  }

  @Override
  public DefaultRegionProvider defaultRegionProvider() {
    return provideDefaultRegionProvider.get();
  }

  @Override
  public RegionProvider regionProvider() {
    return provideRegionProvider.get();
  }

  @Override
  public SettingsRepository settingsRepository() {
    // Not cached. Each call creates a SettingsRepository over the shared preferences and locale
    // repository, so different callers hold different SettingsRepository objects that read the
    // same data.
    return new SettingsRepository(provideAppPreferencesProvider.get(), localeRepositoryProvider.get());
  }

  @Override
  public PersistentCacheInvalidator persistentCacheInvalidator() {
    // A new invalidator per call, given shared country, places and currencies repositories plus a
    // fresh SettingsRepository and FaqRepository built by the helper methods.
    return new PersistentCacheInvalidator(application, countryRepositoryProvider.get(), placesRepositoryProvider.get(), currenciesRepositoryProvider.get(), settingsRepository(), getFaqRepository());
  }

  @Override
  public OrmLiteSqliteOpenHelper cyvatixDatabaseHelper() {
    // The three database helper accessors return three separate scoped helpers, told apart only by
    // which provider field they read.
    return cyvatixDatabaseHelperProvider.get();
  }

  @Override
  public OrmLiteSqliteOpenHelper subscriptionsDatabaseHelper() {
    return subscriptionsDatabaseHelperProvider.get();
  }

  @Override
  public OrmLiteSqliteOpenHelper tmpDbHelper() {
    return tmpDatabaseHelperProvider.get();
  }

  @Override
  public FilterPresetsRepository getFilterPresetsRepository() {
    return filterPresetsRepositoryProvider.get();
  }

  @Override
  public ClientDeviceInfoHeaderBuilder clientDeviceInfoHeaderBuilder() {
    return provideClientDeviceInfoHeaderBuilderProvider.get();
  }

  @Override
  public SearchSourceStore searchSourceStore() {
    return searchSourceStoreProvider.get();
  }

  @Override
  public AirportChangeStopoverChecker airportChangeStopoverChecker() {
    return airportChangeStopoverCheckerProvider.get();
  }

  @Override
  public ConvenientLayoverChecker convenientLayoverChecker() {
    return convenientLayoverCheckerProvider.get();
  }

  @Override
  public InconvenientLayoverChecker inconvenientLayoverChecker() {
    return inconvenientLayoverCheckerProvider.get();
  }

  @Override
  public LongStopoverChecker longStopoverChecker() {
    return longStopoverCheckerProvider.get();
  }

  @Override
  public OvernightStopoverChecker overnightStopoverChecker() {
    return overnightStopoverCheckerProvider.get();
  }

  @Override
  public ShortStopoverChecker shortStopoverChecker() {
    return shortStopoverCheckerProvider.get();
  }

  @Override
  public SightseeingLayoverChecker sightseeingLayoverChecker() {
    return sightseeingLayoverCheckerProvider.get();
  }

  @Override
  public VisaRequiredLayoverChecker visaRequiredLayoverChecker() {
    return visaRequiredLayoverCheckerProvider.get();
  }

  @Override
  public void inject(MainActivity activity) {
    // Each inject overload delegates to a matching injectX method that sets fields in a fixed
    // order and returns the instance. The returned value is ignored here.
    injectMainActivity(activity);
  }

  @Override
  public void inject(LaunchTypeHandlerDelegate launchTypeHandlerDelegate) {
    injectLaunchTypeHandlerDelegate(launchTypeHandlerDelegate);
  }

  @Override
  public void inject(FaqCategoryFragment faqCategoryFragment) {
    injectFaqCategoryFragment(faqCategoryFragment);
  }

  @Override
  public void inject(BrowserActivity browserActivity) {
    injectBrowserActivity(browserActivity);
  }

  @Override
  public void inject(ContactsFragment contactsFragment) {
    injectContactsFragment(contactsFragment);
  }

  @Override
  public void inject(OnboardingActivity onboardingActivity) {
    injectOnboardingActivity(onboardingActivity);
  }

  @Override
  public void inject(AutofillGatesFragment autofillGatesFragment) {
    injectAutofillGatesFragment(autofillGatesFragment);
  }

  @Override
  public void inject(SearchRootFragment fragment) {
    injectSearchRootFragment(fragment);
  }

  @Override
  public void inject(SynchronizeDocumentWorker worker) {
    injectSynchronizeDocumentWorker(worker);
  }

  @Override
  public AlternativeDirectFlightsRepository alternativeDirectFlightsRepository() {
    return alternativeDirectFlightsRepositoryProvider.get();
  }

  @Override
  public AlternativeFlightRepository alternativeFlightsRepository() {
    return alternativeFlightRepositoryProvider.get();
  }

  @Override
  public AssistedBookingTypeProvider assistedBookingTypeProvider() {
    return provideAssistedTypeProvider.get();
  }

  @Override
  public BestPricesManager bestPricesManager() {
    return bestPricesManagerProvider.get();
  }

  @Override
  public BlogService blogService() {
    return provideBlogServiceProvider.get();
  }

  @Override
  public BookingsRepository bookingsRepository() {
    return bookingsRepositoryProvider.get();
  }

  @Override
  public BuyRepository buyRepository() {
    return buyRepositoryProvider.get();
  }

  @Override
  public ColorProvider colorProvider() {
    return provideColorProvider.get();
  }

  @Override
  public CommonSubscriptionsInteractor commonSubscriptionsInteractor() {
    return commonSubscriptionsInteractorProvider.get();
  }

  @Override
  public DirectionSubscriptionsRepository directionSubscriptionsRepository() {
    return provideDirectionSubscriptionsRepositoryProvider.get();
  }

  @Override
  public DocumentsRepository documentsRepository() {
    return documentsRepositoryProvider.get();
  }

  @Override
  public ExploreStatistics exploreStatistics() {
    return exploreStatisticsProvider.get();
  }

  @Override
  public FiltersRepository filtersRepository() {
    return filtersRepositoryProvider.get();
  }

  @Override
  public GateScriptsRepository gateScriptsRepository() {
    return provideGateScriptsRepositoryProvider.get();
  }

  @Override
  public AllSubscriptionsInteractor getAllSubscriptionsInteractor() {
    return allSubscriptionsInteractorProvider.get();
  }

  @Override
  public SupportSocialNetworksRepository getSupportRepository() {
    return supportSocialNetworksRepositoryProvider.get();
  }

  @Override
  public UnitSystemFormatter getUnitSystemFormatter() {
    return provideUnitSystemFormatterProvider.get();
  }

  @Override
  public LicenseUrlProvider licenseUrlProvider() {
    return licenseUrlProvider.get();
  }

  @Override
  public FlightsAdvertisementProvider flightsAdvertisementProvider() {
    return provideFlightsAdvertisementProvider.get();
  }

  @Override
  public BrandTicketRepository brandTicketRepository() {
    return brandTicketRepositoryProvider.get();
  }

  @Override
  public BrandTicketBuyInfoFactory brandTicketBuyInfoFactory() {
    return brandTicketBuyInfoFactoryProvider.get();
  }

  @Override
  public MediaBannerRepository mediaBannerRepository() {
    return mediaBannerRepositoryProvider.get();
  }

  @Override
  public MediaBannerWebPageLoader mediaBannerWebPageLoader() {
    return provideMediaBannerWebPageLoaderProvider.get();
  }

  @Override
  public PerformanceTracker performanceTracker() {
    return performanceTracker;
  }

  @Override
  public PriceChartLoader priceCalendarLoader() {
    return priceChartLoaderProvider.get();
  }

  @Override
  public PriceChartRepository priceChartRepository() {
    return priceChartRepositoryProvider.get();
  }

  @Override
  public PriceCalendarRepository priceCalendarRepository() {
    // PriceCalendarRepository has no provider; each call makes a new one from the min-prices
    // service, a fresh DeviceDataProvider, schedulers and app preferences.
    return new PriceCalendarRepository(provideMinPricesServiceProvider.get(), deviceDataProvider(), provideRxSchedulersProvider.get(), provideAppPreferencesProvider.get());
  }

  @Override
  public PriceMapFiltersRepository priceMapFiltersRepository() {
    return priceMapFiltersRepositoryProvider.get();
  }

  @Override
  public ProbableBookingsRepository probableBookingsRepository() {
    return probableBookingsRepositoryProvider.get();
  }

  @Override
  public ProfileDataUpdater profileDataUpdater() {
    // Each updater gets a fresh CommonDocumentsInteractor and SettingsRepository. The mailing,
    // profile, storage, scheduler and subscription interactor parts are the scoped instances
    // shared elsewhere.
    return new ProfileDataUpdater(getCommonDocumentsInteractor(), mailingRepositoryProvider.get(), provideProfileRepositoryProvider.get(), provideAuthStorageProvider.get(), provideRxSchedulersProvider.get(), settingsRepository(), commonSubscriptionsInteractorProvider.get());
  }

  @Override
  public ProfileRepository profileRepository() {
    return provideProfileRepositoryProvider.get();
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return provideRxSchedulersProvider.get();
  }

  @Override
  public SearchFormValidatorState searchFormValidatorState() {
    return searchFormValidatorStateProvider.get();
  }

  @Override
  public HistoryRepository searchHistoryRepository() {
    return historyRepositoryProvider.get();
  }

  @Override
  public SearchInfo searchInfo() {
    return provideSearchInfoProvider.get();
  }

  @Override
  public SearchManager searchManager() {
    return searchManagerProvider.get();
  }

  @Override
  public SearchResultsHandler searchResultsHandler() {
    return searchResultsHandlerProvider.get();
  }

  @Override
  public SearchStatistics searchStatistics() {
    return searchStatisticsProvider.get();
  }

  @Override
  public SelectedPassengersRepository selectedPassengersRepository() {
    return selectedPassengersRepositoryProvider.get();
  }

  @Override
  public SnackbarDelegate snackbarDelegate() {
    return snackbarDelegateProvider.get();
  }

  @Override
  public SocialNetworksLocator socialNetworksLocator() {
    return provideSocialNetworksLocatorProvider.get();
  }

  @Override
  public StatisticsMapper statisticsMapper() {
    return provideStatisticsMapperProvider.get();
  }

  @Override
  public StringProvider stringProvider() {
    return provideStringProvider.get();
  }

  @Override
  public FlexibleSubscriptionsRepository flexibleSubscriptionsRepository() {
    return flexibleSubscriptionsRepositoryProvider.get();
  }

  @Override
  public TicketSubscriptionsRepository ticketSubscriptionsRepository() {
    return ticketSubscriptionsRepositoryProvider.get();
  }

  @Override
  public PromoService promoService() {
    return providePromoServiceProvider.get();
  }

  @Override
  public VsepokaService vsepokaService() {
    return provideVsepokaServiceProvider.get();
  }

  @Override
  public TabExploreService tabExploreService() {
    return provideTabExploreServiceProvider.get();
  }

  @Override
  public ExploreContentService exploreContentService() {
    return provideExploreContentServiceProvider.get();
  }

  @Override
  public WorkManager workManager() {
    return provideWorkManagerProvider.get();
  }

  @Override
  public RouterRegistry routerRegistry() {
    return routerRegistryProvider.get();
  }

  @Override
  public WeekendsService weekendsService() {
    return provideWeekendsServiceProvider.get();
  }

  @Override
  public EurotoursService eurotoursService() {
    return provideEurotoursServiceProvider.get();
  }

  @Override
  public EventsService eventsService() {
    return provideEventsServiceProvider.get();
  }

  @Override
  public LocalDateRepository localDateRepository() {
    // LocalDateRepository has no dependencies and no provider; each call returns a new instance.
    return new LocalDateRepository();
  }

  @Override
  public Moshi moshi() {
    return provideMoshiProvider.get();
  }

  @Override
  public AbTestLocalConfig abTestLocalConfig() {
    return provideAbTestLocalConfigProvider.get();
  }

  /**
   * Fills MainActivity's injectable members from scoped providers, stored fields and a fresh
   * AuthRouter. The activity's AppRouter and NavigatorHolder are the same scoped objects
   * BrowserActivity and SearchRootFragment receive.
   */
  public final MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
    MainActivity_MembersInjector.injectAuthRouter(instance, getAuthRouter());
    MainActivity_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
    MainActivity_MembersInjector.injectSearchManager(instance, searchManagerProvider.get());
    MainActivity_MembersInjector.injectReferringScreenRepository(instance, provideReferringScreenRepositoryProvider.get());
    MainActivity_MembersInjector.injectNavigationStatisticsInteractor(instance, navigationStatisticsInteractorProvider.get());
    MainActivity_MembersInjector.injectDevSettings(instance, provideDevSettingsProvider.get());
    MainActivity_MembersInjector.injectPreferences(instance, provideSharedPreferencesProvider.get());
    MainActivity_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
    MainActivity_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
    MainActivity_MembersInjector.injectRemoteConfigRepository(instance, provideRemoteConfigRepositoryProvider.get());
    MainActivity_MembersInjector.injectFeatureFlagsRepository(instance, provideFeatureFlagsRepositoryProvider.get());
    // tabsProvider and performanceTracker come straight from the stored constructor fields;
    // neither has a provider field for this purpose.
    MainActivity_MembersInjector.injectMainTabsProvider(instance, tabsProvider);
    MainActivity_MembersInjector.injectHotelsSearchInteractor(instance, hotelsSearchInteractorProvider.get());
    MainActivity_MembersInjector.injectPerformanceTracker(instance, performanceTracker);
    MainActivity_MembersInjector.injectAppAccessDelegate(instance, provideAppAccessDelegateProvider.get());
    MainActivity_MembersInjector.injectStatisticsTracker(instance, statisticsTracker);
    return instance;
  }

  /**
   * Creates new flights, hotels and subscriptions launch routers and new login and launch stats
   * interactors for each delegate. The router registry, router and filters repository are the
   * shared scoped instances.
   */
  public final LaunchTypeHandlerDelegate injectLaunchTypeHandlerDelegate(
      LaunchTypeHandlerDelegate instance) {
    LaunchTypeHandlerDelegate_MembersInjector.injectNotificationsService(instance, provideNotificationServiceProvider.get());
    LaunchTypeHandlerDelegate_MembersInjector.injectStatisticsTracker(instance, statisticsTracker);
    LaunchTypeHandlerDelegate_MembersInjector.injectUserIdentificationPrefs(instance, provideUserIdentificationPrefsProvider.get());
    LaunchTypeHandlerDelegate_MembersInjector.injectRouter(instance, provideAppRouterProvider.get());
    LaunchTypeHandlerDelegate_MembersInjector.injectRouterFlights(instance, getFlightsLaunchRouter());
    LaunchTypeHandlerDelegate_MembersInjector.injectRouterHotels(instance, getHotelsLaunchRouter());
    LaunchTypeHandlerDelegate_MembersInjector.injectRouterRegistry(instance, routerRegistryProvider.get());
    LaunchTypeHandlerDelegate_MembersInjector.injectRouterSubscriptions(instance, getSubscriptionsLaunchRouter());
    LaunchTypeHandlerDelegate_MembersInjector.injectAppBuildInfo(instance, buildInfo);
    LaunchTypeHandlerDelegate_MembersInjector.injectFiltersRepository(instance, filtersRepositoryProvider.get());
    LaunchTypeHandlerDelegate_MembersInjector.injectLoginStatsInteractor(instance, getLoginStatsInteractor());
    LaunchTypeHandlerDelegate_MembersInjector.injectLaunchStatsInteractor(instance, getLaunchStatsInteractor());
    LaunchTypeHandlerDelegate_MembersInjector.injectUrlShortener(instance, provideUrlShortenerProvider.get());
    LaunchTypeHandlerDelegate_MembersInjector.injectFeatureFlagRepository(instance, provideFeatureFlagsRepositoryProvider.get());
    LaunchTypeHandlerDelegate_MembersInjector.injectMainTabsProvider(instance, tabsProvider);
    return instance;
  }

  public final FaqCategoryFragment injectFaqCategoryFragment(FaqCategoryFragment instance) {
    // Each fragment gets its own FaqRepository from getFaqRepository, which wraps the shared db
    // manager and mobile-info service.
    FaqCategoryFragment_MembersInjector.injectFaqRepository(instance, getFaqRepository());
    return instance;
  }

  public final BrowserActivity injectBrowserActivity(BrowserActivity instance) {
    BrowserActivity_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
    BrowserActivity_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
    return instance;
  }

  /**
   * settingsRepository() runs once directly and once inside getProfileInteractor(). The fragment's
   * SettingsRepository and the one held by its ProfileInteractor are therefore two distinct
   * objects over the same preferences and locale.
   */
  public final ContactsFragment injectContactsFragment(ContactsFragment instance) {
    ContactsFragment_MembersInjector.injectProfileStorage(instance, provideAuthStorageProvider.get());
    ContactsFragment_MembersInjector.injectProfileRepository(instance, provideProfileRepositoryProvider.get());
    ContactsFragment_MembersInjector.injectSettingsRepository(instance, settingsRepository());
    ContactsFragment_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
    return instance;
  }

  public final OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    OnboardingActivity_MembersInjector.injectPrefs(instance, provideAppPreferencesProvider.get());
    // The onboarding screen receives the same app access repository the network error interceptor
    // and app access delegate use.
    OnboardingActivity_MembersInjector.injectAppAccessRepository(instance, provideAppAccessRepositoryProvider.get());
    OnboardingActivity_MembersInjector.injectFeatureFlagsRepository(instance, provideFeatureFlagsRepositoryProvider.get());
    OnboardingActivity_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
    return instance;
  }

  public final AutofillGatesFragment injectAutofillGatesFragment(AutofillGatesFragment instance) {
    AutofillGatesFragment_MembersInjector.injectAutofillService(instance, provideAutofillServiceProvider.get());
    return instance;
  }

  public final SearchRootFragment injectSearchRootFragment(SearchRootFragment instance) {
    SearchRootFragment_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
    SearchRootFragment_MembersInjector.injectSearchManager(instance, searchManagerProvider.get());
    return instance;
  }

  public final SynchronizeDocumentWorker injectSynchronizeDocumentWorker(SynchronizeDocumentWorker instance) {
    // Each worker gets a new CommonDocumentsInteractor. Its country, documents, profile and
    // preference inputs are the scoped instances shared with profile screens.
    SynchronizeDocumentWorker_MembersInjector.injectCommonDocumentsInteractor(instance, getCommonDocumentsInteractor());
    return instance;
  }

  /**
   * The body is empty, so this call makes no change to the fragment.
   */
  @Override
  public void inject(PurchaseBrowserFragment fragment) {
  }

  @Override
  public void inject(ResultsFragment fragment) {
  }

  @Override
  public void inject(SearchingPlaceHolder holder) {
  }

  /**
   * Stateless builder behind factory(). Its constructor is private, so it is obtained only through
   * DaggerAppComponent.factory().
   */
  public static final class Factory implements AppComponent.Factory {
    private Factory() {
    }

    @Override
    public AppComponent create(AdvertisementProvider advertisementProvider,
        AmplitudeClient amplitudeClient, Application application, AppsFlyer appsFlyer,
        StatisticsTracker statisticsTracker, AppBuildInfo buildInfo,
        PerformanceTracker performanceTracker, RemoteConfig remoteConfig,
        MainTabsProvider tabsProvider, String flightEngineHost, AppModule appModule,
        CyvatixSdkModule cyvatixSdkModule, DatabaseModule databaseModule,
        HostConfigModule hostConfigModule, NetworkModule networkModule,
        PlacesQueryModule placesQueryModule, RemoteConfigModule remoteConfigModule,
        StatisticsModule statisticsModule, SubscriptionsDatabaseModule subscriptionsDatabaseModule,
        SubscriptionsModule subscriptionsModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so a missing
      // module or instance fails here rather than later inside a provider. flightEngineHost is the
      // one parameter not checked; it may be null and is wrapped with createNullable.
      Preconditions.checkNotNull(advertisementProvider);
      Preconditions.checkNotNull(amplitudeClient);
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(appsFlyer);
      Preconditions.checkNotNull(statisticsTracker);
      Preconditions.checkNotNull(buildInfo);
      Preconditions.checkNotNull(performanceTracker);
      Preconditions.checkNotNull(remoteConfig);
      Preconditions.checkNotNull(tabsProvider);
      Preconditions.checkNotNull(appModule);
      Preconditions.checkNotNull(cyvatixSdkModule);
      Preconditions.checkNotNull(databaseModule);
      Preconditions.checkNotNull(hostConfigModule);
      Preconditions.checkNotNull(networkModule);
      Preconditions.checkNotNull(placesQueryModule);
      Preconditions.checkNotNull(remoteConfigModule);
      Preconditions.checkNotNull(statisticsModule);
      Preconditions.checkNotNull(subscriptionsDatabaseModule);
      Preconditions.checkNotNull(subscriptionsModule);
      // The argument order is rearranged here: modules go first and the instances follow in the
      // constructor's order. Any new parameter must be added in matching positions in both lists.
      return new DaggerAppComponent(appModule, cyvatixSdkModule, databaseModule, subscriptionsDatabaseModule, hostConfigModule, networkModule, placesQueryModule, remoteConfigModule, statisticsModule, subscriptionsModule, advertisementProvider, amplitudeClient, application, appsFlyer, statisticsTracker, buildInfo, performanceTracker, remoteConfig, tabsProvider, flightEngineHost);
    }
  }
}
