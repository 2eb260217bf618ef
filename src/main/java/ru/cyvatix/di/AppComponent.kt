/*
 * Dagger graph for the whole application. Fourteen modules supply bindings, ten runtime objects
 * enter through the factory as bound instances, and the component hands out results two ways:
 * inject methods fill objects that Dagger does not construct itself, and provision methods return
 * single bindings. Companion.init builds the graph with DaggerAppComponent.factory(), stores it in
 * appComponent and passes it to CyvatixDependencies, which can accept it because the component
 * extends that interface. Later callers reach the same graph through get() or the property. A test
 * can skip construction by handing a ready component to the other init overload.
 */
package ru.cyvatix.di

import android.app.Application

import androidx.annotation.VisibleForTesting
import androidx.work.WorkManager

import cyvatix.common.ads.api.AdvertisementProvider
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.appsflyer.AppsFlyer
import cyvatix.flights.ads.core.FlightsAdvertisementProvider
import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader

import com.ixdelia.core.amplitude.AmplitudeClient
import com.ixdelia.core.remoteconfig.RemoteConfig
import com.ixdelia.utils.distance.UnitSystemFormatter
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import com.squareup.moshi.Moshi

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import ru.cyvatix.abtests.AbTestLocalConfig
import ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory
import ru.cyvatix.ads.brandticket.BrandTicketRepository
import ru.cyvatix.ads.mediabanner.MediaBannerRepository
import ru.cyvatix.analytics.StatisticsMapper
import ru.cyvatix.api.LicenseUrlProvider
import ru.cyvatix.api.blog.BlogService
import ru.cyvatix.api.explore.content.ExploreContentService
import ru.cyvatix.api.explore.eurotours.EurotoursService
import ru.cyvatix.api.explore.events.EventsService
import ru.cyvatix.api.explore.promo.PromoService
import ru.cyvatix.api.explore.tab.TabExploreService
import ru.cyvatix.api.explore.vsepoka.VsepokaService
import ru.cyvatix.api.explore.weekends.WeekendsService
import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.navigation.MainTabsProvider
import ru.cyvatix.remoteConfig.RemoteConfigModule
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository
import ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository
import ru.cyvatix.repositories.bookings.BookingsRepository
import ru.cyvatix.repositories.bookings.ProbableBookingsRepository
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.repositories.date.LocalDateRepository
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.filters.FiltersRepository
import ru.cyvatix.repositories.history.HistoryRepository
import ru.cyvatix.repositories.passengers.SelectedPassengersRepository
import ru.cyvatix.repositories.pricecalendar.PriceChartLoader
import ru.cyvatix.repositories.pricecalendar.PriceChartRepository
import ru.cyvatix.repositories.pricemap.PriceMapFiltersRepository
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.scripts.GateScriptsRepository
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository
import ru.cyvatix.repositories.support_contacts.SupportSocialNetworksRepository
import ru.cyvatix.screen.auth.SocialNetworksLocator
import ru.cyvatix.screen.browser.BrowserActivity
import ru.cyvatix.screen.calendar.view.SearchFormValidatorState
import ru.cyvatix.screen.contacts.ContactsFragment
import ru.cyvatix.screen.documents.SynchronizeDocumentWorker
import ru.cyvatix.screen.faq.view.FaqCategoryFragment
import ru.cyvatix.screen.onboarding.OnboardingActivity
import ru.cyvatix.screen.pricecalendar.PriceCalendarRepository
import ru.cyvatix.screen.profile.ProfileDataUpdater
import ru.cyvatix.screen.purchase_browser.PurchaseBrowserFragment
import ru.cyvatix.screen.results.ResultsFragment
import ru.cyvatix.screen.searching.view.SearchingPlaceHolder
import ru.cyvatix.screen.searchroot.SearchRootFragment
import ru.cyvatix.screen.subscriptions.interactor.CommonSubscriptionsInteractor
import ru.cyvatix.screen.subscriptions.repository.FlexibleSubscriptionsRepository
import ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsInteractor
import ru.cyvatix.search.SearchInfo
import ru.cyvatix.search.SearchManager
import ru.cyvatix.search.SearchResultsHandler
import ru.cyvatix.search.stats.SearchStatistics
import ru.cyvatix.statistics.ExploreStatistics
import ru.cyvatix.ui.AutofillGatesFragment
import ru.cyvatix.ui.LaunchTypeHandlerDelegate
import ru.cyvatix.ui.SnackbarDelegate
import ru.cyvatix.ui.activity.MainActivity
import ru.cyvatix.ui.appwidget.BestPricesManager
import ru.cyvatix.ui.launch.RouterRegistry
import ru.cyvatix.utils.AppBuildInfo

@Singleton
@Component(
    modules = [
        AdsModule::class,
        AppModule::class,
        AssistedBookingModule::class,
        CyvatixSdkModule::class,
        DatabaseModule::class,
        SubscriptionsDatabaseModule::class,
        HostConfigModule::class,
        MobileIntelligenceModule::class,
        NetworkModule::class,
        PlacesQueryModule::class,
        RemoteConfigModule::class,
        SearchModule::class,
        StatisticsModule::class,
        SubscriptionsModule::class
    ]
)
/**
 * Extending CyvatixDependencies lets the component itself be passed to CyvatixDependencies.init,
 * with no adapter in between.
 */
interface AppComponent : CyvatixDependencies {

    fun inject(mainActivity: MainActivity)

    fun inject(resultsFragment: ResultsFragment)

    fun inject(launchTypeHandlerDelegate: LaunchTypeHandlerDelegate)

    fun inject(autofillGatesFragment: AutofillGatesFragment)

    fun inject(faqCategoryFragment: FaqCategoryFragment)

    fun inject(onBoardingActivity: OnboardingActivity)

    fun inject(contactsFragment: ContactsFragment)

    fun inject(searchRootFragment: SearchRootFragment)

    /**
     * The parameter type selects the overload, so a subclass of SearchingPlaceHolder is filled
     * only with the members declared on SearchingPlaceHolder.
     */
    fun inject(view: SearchingPlaceHolder)

    fun inject(synchronizeDocumentWorker: SynchronizeDocumentWorker)

    fun inject(activity: BrowserActivity)

    fun inject(fragment: PurchaseBrowserFragment)

    fun abTestLocalConfig(): AbTestLocalConfig

    fun alternativeDirectFlightsRepository(): AlternativeDirectFlightsRepository

    fun alternativeFlightsRepository(): AlternativeFlightRepository

    fun assistedBookingTypeProvider(): AssistedBookingTypeProvider

    fun blogService(): BlogService

    fun bookingsRepository(): BookingsRepository

    fun brandTicketBuyInfoFactory(): BrandTicketBuyInfoFactory

    fun brandTicketRepository(): BrandTicketRepository

    fun buyRepository(): BuyRepository

    fun colorProvider(): ColorProvider

    fun commonSubscriptionsInteractor(): CommonSubscriptionsInteractor

    fun directionSubscriptionsRepository(): DirectionSubscriptionsRepository

    fun documentsRepository(): DocumentsRepository

    fun eurotoursService(): EurotoursService

    fun eventsService(): EventsService

    fun exploreContentService(): ExploreContentService

    fun exploreStatistics(): ExploreStatistics

    fun filtersRepository(): FiltersRepository

    fun flexibleSubscriptionsRepository(): FlexibleSubscriptionsRepository

    /**
     * Returns the single FlightsAdvertisementProvider that AdsModule builds around the
     * AdvertisementProvider given to create.
     */
    fun flightsAdvertisementProvider(): FlightsAdvertisementProvider

    fun gateScriptsRepository(): GateScriptsRepository

    fun mediaBannerRepository(): MediaBannerRepository

    /**
     * Also built in AdsModule, here from the bound Application, and scoped to this component.
     */
    fun mediaBannerWebPageLoader(): MediaBannerWebPageLoader

    fun getAllSubscriptionsInteractor(): AllSubscriptionsInteractor

    fun getSupportRepository(): SupportSocialNetworksRepository

    fun getUnitSystemFormatter(): UnitSystemFormatter

    fun licenseUrlProvider(): LicenseUrlProvider

    fun localDateRepository(): LocalDateRepository

    fun moshi(): Moshi

    fun performanceTracker(): PerformanceTracker

    fun priceCalendarLoader(): PriceChartLoader

    fun priceCalendarRepository(): PriceCalendarRepository

    fun priceChartRepository(): PriceChartRepository

    fun priceMapFiltersRepository(): PriceMapFiltersRepository

    fun probableBookingsRepository(): ProbableBookingsRepository

    fun profileDataUpdater(): ProfileDataUpdater

    fun profileRepository(): ProfileRepository

    fun promoService(): PromoService

    fun rxSchedulers(): RxSchedulers

    fun routerRegistry(): RouterRegistry

    fun searchFormValidatorState(): SearchFormValidatorState

    fun searchHistoryRepository(): HistoryRepository

    fun searchInfo(): SearchInfo

    fun searchManager(): SearchManager

    fun searchResultsHandler(): SearchResultsHandler

    fun searchStatistics(): SearchStatistics

    fun selectedPassengersRepository(): SelectedPassengersRepository

    fun snackbarDelegate(): SnackbarDelegate

    fun socialNetworksLocator(): SocialNetworksLocator

    fun statisticsMapper(): StatisticsMapper

    fun stringProvider(): StringProvider

    fun tabExploreService(): TabExploreService

    fun ticketSubscriptionsRepository(): TicketSubscriptionsRepository

    fun vsepokaService(): VsepokaService

    fun weekendsService(): WeekendsService

    fun bestPricesManager(): BestPricesManager

    fun workManager(): WorkManager

    /**
     * Dagger generates the implementation behind DaggerAppComponent.factory(). Each create call
     * builds a new, independent graph.
     */
    @Component.Factory
    interface Factory {
        /**
         * The first ten parameters become bindings as given. The module parameters have Kotlin
         * defaults that build each module with no arguments, so init omits them all, while a
         * caller such as a test can pass replacements. AdsModule, AssistedBookingModule,
         * MobileIntelligenceModule and SearchModule are listed in the component but are not
         * parameters here. flightEngineHost is bound as a nullable String under the
         * FlightEngineHost qualifier, so only injection points declaring that qualifier with a
         * nullable type receive it, and null is passed through as is.
         */
        fun create(
            @BindsInstance advertisementProvider: AdvertisementProvider,
            @BindsInstance amplitudeClient: AmplitudeClient,
            @BindsInstance application: Application,
            @BindsInstance appsFlyer: AppsFlyer,
            @BindsInstance statisticsTracker: StatisticsTracker,
            @BindsInstance buildInfo: AppBuildInfo,
            @BindsInstance performanceTracker: PerformanceTracker,
            @BindsInstance remoteConfig: RemoteConfig,
            @BindsInstance tabsProvider: MainTabsProvider,
            @BindsInstance @FlightEngineHost flightEngineHost: String?,
            appModule: AppModule = AppModule(),
            cyvatixSdkModule: CyvatixSdkModule = CyvatixSdkModule(),
            databaseModule: DatabaseModule = DatabaseModule(),
            hostConfigModule: HostConfigModule = HostConfigModule(),
            networkModule: NetworkModule = NetworkModule(),
            placesQueryModule: PlacesQueryModule = PlacesQueryModule(),
            remoteConfigModule: RemoteConfigModule = RemoteConfigModule(),
            statisticsModule: StatisticsModule = StatisticsModule(),
            subscriptionsDatabaseModule: SubscriptionsDatabaseModule = SubscriptionsDatabaseModule(),
            subscriptionsModule: SubscriptionsModule = SubscriptionsModule()
        ): AppComponent
    }

    /**
     * Process-wide holder for the built component, kept on the interface so callers need no
     * instance to reach it.
     */
    companion object Companion {
        /**
         * lateinit means reading this, directly or through get(), before either init overload has
         * run throws UninitializedPropertyAccessException rather than returning null.
         */
        lateinit var appComponent: AppComponent

        /**
         * Parameters arrive in a different order from Factory.create. The call below reorders
         * them, for example statisticsTracker moves from ninth here to fifth there. forceHost
         * becomes the nullable flightEngineHost binding.
         */
        fun init(
            advertisementProvider: AdvertisementProvider,
            amplitudeClient: AmplitudeClient,
            app: Application,
            appsFlyer: AppsFlyer,
            buildInfo: AppBuildInfo,
            forceHost: String?,
            performanceTracker: PerformanceTracker,
            remoteConfig: RemoteConfig,
            statisticsTracker: StatisticsTracker,
            tabsProvider: MainTabsProvider,
        ) {
            // Arguments are positional in create's order. Calling init again replaces the stored
            // component, and CyvatixDependencies is then re-initialised with the new one.
            appComponent = DaggerAppComponent.factory()
                .create(
                    advertisementProvider,
                    amplitudeClient,
                    app,
                    appsFlyer,
                    statisticsTracker,
                    buildInfo,
                    performanceTracker,
                    remoteConfig,
                    tabsProvider,
                    forceHost,
                )
            // This must run after appComponent is assigned, because CyvatixDependencies is
            // handed the component that has just been built. Any code that reads through
            // CyvatixDependencies before init runs has no component to use.
            CyvatixDependencies.init(appComponent)
        }

        /**
         * Installs a component built elsewhere, such as a test graph, so the factory and its
         * modules are never run.
         */
        @VisibleForTesting
        fun init(appComponent: AppComponent) {
            // The parameter shadows the property, so Companion. is needed to assign the stored
            // component rather than the argument.
            Companion.appComponent = appComponent
            // Mirrors the production overload, so code reading through CyvatixDependencies sees
            // the same component as code calling get().
            CyvatixDependencies.init(Companion.appComponent)
        }

        /**
         * Same value as the property, and it throws in the same way if no init has run yet.
         */
        fun get(): AppComponent {
            return appComponent
        }
    }
}
