/*
 * Declares one contract through which the app's services, repositories, API clients, database
 * helpers and Android framework objects are handed out, each by its own parameterless method with
 * a non-null return type. An implementation is registered once through the companion's init, and
 * afterwards any code reaches it with get. The only shared state is that stored reference. Call
 * order matters: init must run before the first get, because the backing property is lateinit.
 * Where several methods share a return type, as the three OrmLite helpers do, they are told apart
 * by qualifier annotations rather than by type.
 */
package ru.cyvatix.dependencies

import android.app.Application
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Resources

import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.NavigatorHolder
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.appsflyer.AppsFlyer
import cyvatix.flights.booking.api.BuyApi
import cyvatix.flights.booking.assisted.api.AeroflotApi
import cyvatix.flights.booking.assisted.api.AssistedBookingApi
import cyvatix.flights.booking.assisted.api.PaymentsOsApi

import com.google.android.gms.location.FusedLocationProviderApi
import com.google.firebase.analytics.FirebaseAnalytics
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.ixdelia.core.amplitude.AmplitudeClient
import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.core.remoteconfig.RemoteConfig
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.memoryleaks.MemoryLeaksTracker
import com.ixdelia.permissions.MrButler
import com.ixdelia.permissions.PermissionsActivityDelegate
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder

import okhttp3.OkHttpClient

import ru.cyvatix.BusProvider
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.analytics.GtmManager
import ru.cyvatix.api.ApiPathProvider
import ru.cyvatix.api.HostsConfig
import ru.cyvatix.api.authorization.AuthService
import ru.cyvatix.api.autofill.AutofillApi
import ru.cyvatix.api.bestprices.BestPricesService
import ru.cyvatix.api.bookings.BookingsService
import ru.cyvatix.api.buyreview.BuyReviewApi
import ru.cyvatix.api.history.HistoryService
import ru.cyvatix.api.min_prices.MinPricesService
import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceApi
import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceRepository
import ru.cyvatix.api.mobile_intelligence.SmartFiltersRepository
import ru.cyvatix.api.mobileinfo.MobileInfoApi
import ru.cyvatix.api.mobiletracking.AppInstallTracker
import ru.cyvatix.api.mobiletracking.MobileTrackingService
import ru.cyvatix.api.notifications.NotificationsService
import ru.cyvatix.api.places.PlacesService
import ru.cyvatix.api.planes.PlanesService
import ru.cyvatix.api.price_map.PriceMapService
import ru.cyvatix.api.profile.ProfileService
import ru.cyvatix.api.regula.RegulaService
import ru.cyvatix.api.subscriptions.SubscriptionsService
import ru.cyvatix.core.CyvatixSDKInterface
import ru.cyvatix.core.clientinfo.ClientInfo
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.locale.RegionProvider
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.db.CyvatixDbManager
import ru.cyvatix.db.PersistentCacheInvalidator
import ru.cyvatix.db.bookings.BookingDao
import ru.cyvatix.db.qualifier.CyvatixDbHelper
import ru.cyvatix.db.qualifier.SubscriptionsDbHelper
import ru.cyvatix.db.qualifier.TmpDbHelper
import ru.cyvatix.dependencies.qualifier.DefaultOkHttpClient
import ru.cyvatix.firebase.FirebaseRepository
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface
import ru.cyvatix.hotels.HotelsPreferencesObserver
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.airlines.AirlinesInfoRepository
import ru.cyvatix.repositories.auth.AuthRepository
import ru.cyvatix.repositories.baggage.BaggageInfoRepository
import ru.cyvatix.repositories.countries.CountryRepository
import ru.cyvatix.repositories.currencies.CurrenciesRepository
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository
import ru.cyvatix.repositories.filters.FilterPresetsRepository
import ru.cyvatix.repositories.locale.LocaleRepository
import ru.cyvatix.repositories.locale.provider.DefaultRegionProvider
import ru.cyvatix.repositories.minprices.MinPricesRepository
import ru.cyvatix.repositories.partners.PartnersInfoRepository
import ru.cyvatix.repositories.plane.PlaneImageCacher
import ru.cyvatix.repositories.plane.PlanesRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.results.badges.BadgesRepository
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository
import ru.cyvatix.repositories.results.directflights.DirectTicketsRepository
import ru.cyvatix.repositories.results.directflights.DirectTicketsScheduleInteractor
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.repositories.searching.SearchParamsStorage
import ru.cyvatix.repositories.settings.SettingsRepository
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository
import ru.cyvatix.screen.common.repository.LocationSearchRepository
import ru.cyvatix.screen.common.repository.PlacesModelsRepository
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.search.CurrencyPriceConverter
import ru.cyvatix.search.PriceFormatter
import ru.cyvatix.search.badges.BadgesInteractor
import ru.cyvatix.search.layover.AirportChangeStopoverChecker
import ru.cyvatix.search.layover.ConvenientLayoverChecker
import ru.cyvatix.search.layover.InconvenientLayoverChecker
import ru.cyvatix.search.layover.LongStopoverChecker
import ru.cyvatix.search.layover.OvernightStopoverChecker
import ru.cyvatix.search.layover.ShortStopoverChecker
import ru.cyvatix.search.layover.SightseeingLayoverChecker
import ru.cyvatix.search.layover.VisaRequiredLayoverChecker
import ru.cyvatix.search.searchsource.SearchSourceStore
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.LegacyStatistics
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData
import ru.cyvatix.statistics.data.FiltersStatsPersistentData
import ru.cyvatix.statistics.data.ResultsStatsPersistentData
import ru.cyvatix.statistics.launch.AppStatisticsLaunchInteractor
import ru.cyvatix.statistics.network.AmplitudeTracker
import ru.cyvatix.subscriptions.FlexibleSubscriptionsDao
import ru.cyvatix.subscriptions.SubscriptionsDBHandler
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.AppCrashHandler

/**
 * Only accessor methods are declared here and nothing is constructed, so whether a call returns
 * the same instance every time or a new one is decided entirely by the implementation passed to
 * init.
 */
interface CyvatixDependencies {
    /**
     * Framework handles such as application, contentResolver, assets and resources each have their
     * own method, even where one could be obtained from another, so an implementation may supply
     * each one independently.
     */
    fun application(): Application
    fun appBuildInfo(): AppBuildInfo
    fun clientDeviceInfoHeaderBuilder(): ClientDeviceInfoHeaderBuilder
    fun contentResolver(): ContentResolver
    fun assets(): AssetManager
    fun resources(): Resources
    fun eventBus(): BusProvider
    fun appRouter(): AppRouter
    fun navigatorHolder(): NavigatorHolder

    fun notificationManager(): NotificationManager
    fun notificationsService(): NotificationsService
    fun mrButler(): MrButler
    fun statisticsTracker(): StatisticsTracker
    fun amplitudeClient(): AmplitudeClient
    fun firebaseAnalytics(): FirebaseAnalytics
    fun firebaseInstanceId(): FirebaseInstanceIdInterface
    fun firebaseRepository(): FirebaseRepository
    fun remoteConfig(): RemoteConfig
    fun regionProvider(): RegionProvider
    fun urlShortener(): UrlShortener
    fun fusedLocationProvider(): FusedLocationProviderApi
    fun emailComposer(): FeedbackEmailComposer
    fun permissionsDelegate(): PermissionsActivityDelegate
    fun appsFlyer(): AppsFlyer

    fun memoryLeaksTracker(): MemoryLeaksTracker

    /**
     * Booking APIs are returned as interface types from the flights booking packages, and nothing
     * here ties them to defaultOkHttpClient, so which HTTP client backs them is up to the
     * implementation.
     */
    fun aeroflotApi(): AeroflotApi
    fun assistedBookingApi(): AssistedBookingApi
    /**
     * The return type is written fully qualified because it has the same simple name,
     * AssistedBookingApi, as the type imported for assistedBookingApi(). Importing both would
     * clash, so the two methods differ only by name and by package.
     */
    fun assistedBookingApi2(): cyvatix.flights.booking.assisted.api2.AssistedBookingApi
    fun paymentsOsApi(): PaymentsOsApi
    fun buyApi(): BuyApi

    /**
     * Subscription access is spread over several separate objects: the task, common and update
     * repositories, a DB handler, a DAO and the network service, plus the separately qualified
     * subscriptions database helper near the end of this interface.
     */
    fun subscriptionTasksRepository(): SubscriptionTasksRepository
    fun commonSubscriptionsRepository(): CommonSubscriptionsRepository
    fun subscriptionsDBHandler(): SubscriptionsDBHandler
    fun flexibleSubscriptionsDao(): FlexibleSubscriptionsDao
    fun subscriptionsUpdateRepository(): SubscriptionsUpdateRepository
    fun subscriptionsService(): SubscriptionsService

    fun placesService(): PlacesService
    fun authService(): AuthService
    fun profileService(): ProfileService
    fun locationSearchRepository(): LocationSearchRepository
    fun remoteConfigRepository(): AsRemoteConfigRepository
    fun searchParamsStorage(): SearchParamsStorage
    fun currenciesRepository(): CurrenciesRepository
    fun currencyRatesRepository(): CurrencyRatesRepository
    fun priceCurrencyConverter(): CurrencyPriceConverter
    fun appPreferences(): AppPreferences
    fun userIdentificationPrefs(): UserIdentificationPrefs
    fun badgesInteractor(): BadgesInteractor
    fun badgesRepository(): BadgesRepository
    fun clientBadgesRepository(): ClientBadgesRepository
    fun directTicketsRepository(): DirectTicketsRepository
    fun hotelsSearchInteractor(): HotelsSearchInteractor
    fun placesRepository(): PlacesRepository
    fun placesModelsRepository(): PlacesModelsRepository
    fun searchDataRepository(): SearchDataRepository
    fun searchParamsRepository(): SearchParamsRepository
    /**
     * Unlike its neighbours this method carries a get prefix, but it is still an ordinary
     * function, so callers write getFilterPresetsRepository() and not a property access.
     */
    fun getFilterPresetsRepository(): FilterPresetsRepository
    fun minPricesRepository(): MinPricesRepository
    fun planesRepository(): PlanesRepository
    fun planesService(): PlanesService
    fun planeImageCacher(): PlaneImageCacher
    fun historyService(): HistoryService
    fun referringScreenRepository(): ReferringScreenRepositoryInterface
    fun profileStorage(): ProfileStorage
    fun gtmManager(): GtmManager
    fun appCrashHandler(): AppCrashHandler
    fun cyvatixSdk(): CyvatixSDKInterface
    fun hotelsPreferencesObserver(): HotelsPreferencesObserver
    fun appStatisticsLaunchInteractor(): AppStatisticsLaunchInteractor
    fun minPricesService(): MinPricesService
    fun airlinesInfoRepository(): AirlinesInfoRepository
    fun baggageInfoRepository(): BaggageInfoRepository
    fun partnersInfoRepository(): PartnersInfoRepository
    fun bookingsService(): BookingsService
    fun bookingDao(): BookingDao
    /**
     * Returns ClientInfo.Builder, the nested builder type, rather than a built ClientInfo. Whether
     * each call yields a fresh builder is decided by the implementation, so a caller cannot rely
     * on holding an unshared one.
     */
    fun clientInfoBuilder(): ClientInfo.Builder
    fun legacyStatistics(): LegacyStatistics
    fun directTicketsScheduleInteractor(): DirectTicketsScheduleInteractor
    fun priceMapService(): PriceMapService
    fun priceFormatter(): PriceFormatter
    fun searchMetricsRepository(): SearchMetricsRepository
    /**
     * Several API clients (AutofillApi, BuyReviewApi, MobileIntelligenceApi, MobileInfoApi) are
     * exposed through a nested Service type. Other services in this interface are top-level types.
     */
    fun autofillService(): AutofillApi.Service
    fun bestPricesService(): BestPricesService
    fun appInstallTracker(): AppInstallTracker
    /**
     * There is one unqualified SharedPreferences here, so any caller receives whichever
     * preferences instance the implementation chose. appPreferences, userIdentificationPrefs and
     * devSettings are separate types with their own methods.
     */
    fun sharedPreferences(): SharedPreferences
    fun regulaService(): RegulaService
    fun deviceDataProvider(): DeviceDataProvider
    /**
     * Each of the eight layover and stopover checkers has its own method and type. No method
     * returns them as a collection, so a consumer that needs several must request each one.
     */
    fun visaRequiredLayoverChecker(): VisaRequiredLayoverChecker
    fun inconvenientLayoverChecker(): InconvenientLayoverChecker
    fun shortStopoverChecker(): ShortStopoverChecker
    fun airportChangeStopoverChecker(): AirportChangeStopoverChecker
    fun convenientLayoverChecker(): ConvenientLayoverChecker
    fun overnightStopoverChecker(): OvernightStopoverChecker
    fun longStopoverChecker(): LongStopoverChecker
    fun sightseeingLayoverChecker(): SightseeingLayoverChecker
    fun afterBuyService(): BuyReviewApi.Service
    /**
     * The method name and its return type, BuyStatisticsPersistentData, differ, so searching by
     * type finds usages that a search by method name misses.
     */
    fun browserStatisticsPersistentData(): BuyStatisticsPersistentData
    fun filtersStatsPersistentData(): FiltersStatsPersistentData
    fun resultsStatsPersistentData(): ResultsStatsPersistentData
    fun smartFiltersRepository(): SmartFiltersRepository
    fun mobileIntelligenceService(): MobileIntelligenceApi.Service
    fun mobileIntelligenceRepository(): MobileIntelligenceRepository
    fun countryRepository(): CountryRepository
    fun asAppStatistics(): AsAppStatistics
    fun searchSourceStore(): SearchSourceStore
    fun localeRepository(): LocaleRepository
    fun amplitudeTracker(): AmplitudeTracker
    /**
     * Both feature-flag value storages are exposed next to FeatureFlagsRepository itself, so code
     * can reach the overridden and default storages directly instead of only through the
     * repository.
     */
    fun featureFlagsOverriddenValueStorage(): FeatureFlagsOverriddenValueStorage
    fun featureFlagsDefaultValueStorage(): FeatureFlagsDefaultValueStorage
    fun featureFlagsRepository(): FeatureFlagsRepository
    fun apiPathProvider(): ApiPathProvider
    fun abTestsRepository(): AbTestRepository
    fun mobileTrackingService(): MobileTrackingService
    fun mobileInfoService(): MobileInfoApi.Service
    fun defaultRegionProvider(): DefaultRegionProvider
    fun statsPrefsRepository(): StatsPrefsRepository
    fun hostsConfig(): HostsConfig
    fun settingsRepository(): SettingsRepository
    fun persistentCacheInvalidator(): PersistentCacheInvalidator
    fun devSettings(): DevSettings
    fun cyvatixDbManager(): CyvatixDbManager
    fun authRepository(): AuthRepository

    /**
     * The three database-helper methods all return OrmLiteSqliteOpenHelper, so only their
     * qualifier annotations and names separate them. Dropping or swapping an annotation would make
     * a lookup by type plus qualifier match the wrong database's helper, or find duplicate
     * bindings of one type.
     */
    @TmpDbHelper
    fun tmpDbHelper(): OrmLiteSqliteOpenHelper

    /**
     * Carries the runtime-retained SubscriptionsDbHelper qualifier. An injection point wanting
     * this helper must carry the same annotation to be matched to this method.
     */
    @SubscriptionsDbHelper
    fun subscriptionsDatabaseHelper(): OrmLiteSqliteOpenHelper

    @CyvatixDbHelper
    fun cyvatixDatabaseHelper(): OrmLiteSqliteOpenHelper

    /**
     * Because of the qualifier, a lookup for a plain unannotated OkHttpClient is not satisfied by
     * this method. Callers get this client by using DefaultOkHttpClient or by calling the method
     * directly.
     */
    @DefaultOkHttpClient
    fun defaultOkHttpClient(): OkHttpClient

    /**
     * Process-wide holder for the one registered implementation. It keeps no other state and
     * creates nothing lazily, so get returns exactly what was last passed to init.
     */
    companion object {
        /**
         * Must run before any call to get. Calling it again replaces the stored reference, but
         * objects already obtained from the previous implementation stay with their holders, so
         * earlier and later results can come from different implementations.
         */
        fun init(dependencies: CyvatixDependencies) {
            // The Companion prefix is needed because the parameter has the same name as the
            // property. A bare dependencies = dependencies would target the read-only parameter
            // and fail to compile.
            Companion.dependencies = dependencies
        }

        /**
         * Returns the stored implementation without any check. Before init has run, reading the
         * lateinit property throws UninitializedPropertyAccessException rather than returning
         * null.
         */
        fun get(): CyvatixDependencies {
            return dependencies
        }

        /**
         * Public and mutable, so code elsewhere can also read or reassign it directly, skipping
         * init and get. Both paths work on this same single field.
         */
        lateinit var dependencies: CyvatixDependencies
    }
}
