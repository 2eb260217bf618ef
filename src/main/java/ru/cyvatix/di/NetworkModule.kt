/*
 * Configures the app's HTTP stack for Dagger and builds the API services on top of it. The default
 * OkHttp builder is unscoped, so every consumer that asks for it gets its own new builder and can
 * add interceptors without affecting anyone else. A shared default client and a shared
 * authenticated builder and client are derived from such builders. The singleton interceptors
 * provided lower down are injected into the builder provider. Services then take one of the two
 * clients, or a fresh builder, depending on whether their requests need the JWT and unauthorized
 * interceptors.
 */
package ru.cyvatix.di

import android.app.Application

import cyvatix.common.navigation.AppRouter
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.flights.booking.api.BuyApi

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.core.shortener.DefaultUrlShortener
import com.ixdelia.core.shortener.StubUrlShortener
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.core.shortener.data.ShortUrlServiceFactory
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder
import com.ixdelia.utils.rx.RxSchedulers
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

import ru.cyvatix.api.ApiPathProvider
import ru.cyvatix.api.AppAccessRepository
import ru.cyvatix.api.AppsflyerHeaderInterceptor
import ru.cyvatix.api.AsDns
import ru.cyvatix.api.BaseRetrofitBuilder
import ru.cyvatix.api.HostInterceptor
import ru.cyvatix.api.HostsConfig
import ru.cyvatix.api.JwtHeaderInterceptor
import ru.cyvatix.api.OkhttpErrorInterceptor
import ru.cyvatix.api.SearchHostInterceptor
import ru.cyvatix.api.authorization.AuthService
import ru.cyvatix.api.authorization.AuthServiceFactory
import ru.cyvatix.api.autofill.AutofillApi
import ru.cyvatix.api.bestprices.BestPricesApi
import ru.cyvatix.api.bestprices.BestPricesService
import ru.cyvatix.api.blog.BlogApi
import ru.cyvatix.api.blog.BlogService
import ru.cyvatix.api.bookings.BookingsService
import ru.cyvatix.api.bookings.BookingsServiceFactory
import ru.cyvatix.api.buyreview.BuyReviewApi
import ru.cyvatix.api.explore.content.ExploreContentApi
import ru.cyvatix.api.explore.content.ExploreContentService
import ru.cyvatix.api.explore.eurotours.EurotoursApi
import ru.cyvatix.api.explore.eurotours.EurotoursService
import ru.cyvatix.api.explore.events.EventsApi
import ru.cyvatix.api.explore.events.EventsService
import ru.cyvatix.api.explore.promo.PromoApi
import ru.cyvatix.api.explore.promo.PromoService
import ru.cyvatix.api.explore.tab.TabExploreApi
import ru.cyvatix.api.explore.tab.TabExploreService
import ru.cyvatix.api.explore.vsepoka.VsepokaApi
import ru.cyvatix.api.explore.vsepoka.VsepokaService
import ru.cyvatix.api.explore.weekends.WeekendsApi
import ru.cyvatix.api.explore.weekends.WeekendsService
import ru.cyvatix.api.history.HistoryService
import ru.cyvatix.api.history.HistoryServiceFactory
import ru.cyvatix.api.mailing.MailingService
import ru.cyvatix.api.mailing.MailingServiceFactory
import ru.cyvatix.api.min_prices.MinPricesService
import ru.cyvatix.api.min_prices.MinPricesServiceFactory
import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceApi
import ru.cyvatix.api.mobileinfo.MobileInfoApi
import ru.cyvatix.api.mobiletracking.MobileTrackingApi
import ru.cyvatix.api.mobiletracking.MobileTrackingService
import ru.cyvatix.api.notifications.NotificationsService
import ru.cyvatix.api.notifications.NotificationsServiceFactory
import ru.cyvatix.api.places.PlacesApi
import ru.cyvatix.api.places.PlacesService
import ru.cyvatix.api.planes.PlanesService
import ru.cyvatix.api.planes.PlanesServiceFactory
import ru.cyvatix.api.price_map.PriceMapApi
import ru.cyvatix.api.price_map.PriceMapService
import ru.cyvatix.api.profile.ProfileService
import ru.cyvatix.api.profile.ProfileServiceFactory
import ru.cyvatix.api.regula.RegulaService
import ru.cyvatix.api.regula.RegulaServiceFactory
import ru.cyvatix.api.scripts.GateScriptsService
import ru.cyvatix.api.special_offers.SpecialOffersApi
import ru.cyvatix.api.special_offers.SpecialOffersService
import ru.cyvatix.api.subscriptions.SubscriptionsApi
import ru.cyvatix.api.subscriptions.SubscriptionsService
import ru.cyvatix.core.TLSSocketFactory
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.locale.RegionProvider
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.utils.AsClientDeviceInfoParams
import ru.cyvatix.dependencies.qualifier.AuthOkHttpClient
import ru.cyvatix.dependencies.qualifier.AuthOkHttpClientBuilder
import ru.cyvatix.dependencies.qualifier.ClientDeviceInfoHeaderInterceptor
import ru.cyvatix.dependencies.qualifier.DefaultOkHttpClient
import ru.cyvatix.dependencies.qualifier.DefaultOkHttpClientBuilder
import ru.cyvatix.dependencies.qualifier.DnsBypassInterceptor
import ru.cyvatix.dependencies.qualifier.LoggingInterceptor
import ru.cyvatix.dependencies.qualifier.OkHttpErrorInterceptor
import ru.cyvatix.dependencies.qualifier.ProvideStethoInterceptor
import ru.cyvatix.dependencies.qualifier.UnauthorizedInterceptor
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.networkmock.MockHostInterceptor
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.screen.restriction.AppAccessDelegate
import ru.cyvatix.search.SearchManager
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.utils.AppBuildInfo

import timber.log.Timber

/**
 * Being open, with open providers, lets a subclass module override individual bindings while
 * keeping the rest.
 */
@Module
open class NetworkModule {

    /**
     * Without a scope, Dagger calls this method for every injection of the qualified builder, so
     * each caller gets a separate instance to mutate. Application interceptors run in the order
     * they are added, before a connection exists. Network interceptors run for each actual network
     * request, after a connection has been chosen.
     */
    @Provides
    @DefaultOkHttpClientBuilder
    open fun provideDefaultOkHttpClientBuilder(
        buildInfo: AppBuildInfo,
        @ClientDeviceInfoHeaderInterceptor clientDeviceInfoInterceptor: Interceptor,
        appsflyerInterceptor: AppsflyerHeaderInterceptor,
        @OkHttpErrorInterceptor errorInterceptor: Interceptor,
        @LoggingInterceptor loggingInterceptor: Interceptor,
        @DnsBypassInterceptor dnsBypassInterceptor: Interceptor,
        @ProvideStethoInterceptor stethoInterceptor: Interceptor,
        dns: AsDns
    ): OkHttpClient.Builder {

        // All three timeouts are 20 seconds, and the custom DNS resolver replaces the system
        // resolver for every client built from this builder.
        val builder = OkHttpClient.Builder()
            .addInterceptor(appsflyerInterceptor)
            .addNetworkInterceptor(clientDeviceInfoInterceptor)
            .addNetworkInterceptor(dnsBypassInterceptor)
            .addInterceptor(errorInterceptor)
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .dns(dns)

        // Whatever this helper sets on the builder is inherited by every client later built from
        // it, including the auth client and the per-service variants.
        TLSSocketFactory.addTlsProtocolSupport(builder)

        // In debug builds the mock host, logging and Stetho interceptors are appended after the
        // base ones. The mock and logging interceptors therefore follow the error interceptor
        // unless a later sortInterceptors call reorders them. Release builds never add them,
        // although Dagger still constructs the logging and Stetho instances to pass them in.
        if (buildInfo.debug) {
            builder.addInterceptor(MockHostInterceptor())
            builder.addInterceptor(loggingInterceptor)
            builder.addNetworkInterceptor(stethoInterceptor)
        }

        return builder
    }

    /**
     * There is one client, built from its own fresh builder and shared by every service that
     * injects the default client, so later changes to other builders never reach it.
     */
    @Provides
    @Singleton
    @DefaultOkHttpClient
    fun provideDefaultOkHttpClient(@DefaultOkHttpClientBuilder builder: OkHttpClient.Builder) = builder.build()

    /**
     * The singleton scope makes this run once: the JWT and unauthorized interceptors are added to
     * a single fresh default builder. That same mutated builder is then handed to both
     * provideAuthOkHttpClient and provideBuyApi.
     */
    @Provides
    @Singleton
    @AuthOkHttpClientBuilder
    open fun provideAuthOkHttpClientBuilder(
        @DefaultOkHttpClientBuilder builder: OkHttpClient.Builder,
        jwtHeaderInterceptor: JwtHeaderInterceptor,
        @UnauthorizedInterceptor unauthorizedInterceptor: Interceptor
    ): OkHttpClient.Builder {

        builder
            .addInterceptor(jwtHeaderInterceptor)
            .addInterceptor(unauthorizedInterceptor)

        // This helper reorders the builder's mutable application interceptor list in place. At
        // this point the list holds the default interceptors plus the two just added, and the
        // final call order is whatever the helper leaves, not the insertion order.
        BaseRetrofitBuilder.sortInterceptors(builder.interceptors())

        return builder
    }

    @Provides
    @Singleton
    @AuthOkHttpClient
    fun provideAuthOkHttpClient(@AuthOkHttpClientBuilder builder: OkHttpClient.Builder): OkHttpClient {
        return builder.build()
    }

    /**
     * A single shared instance means the error interceptor and the access delegate both hold the
     * same repository object.
     */
    @Provides
    @Singleton
    fun provideAppAccessRepository() = AppAccessRepository()

    @Provides
    @Singleton
    fun provideAppAccessDelegate(
        appAccessRepository: AppAccessRepository,
        appRouter: AppRouter,
        searchManager: SearchManager,
        hotelsSearchInteractor: HotelsSearchInteractor,
        featureFlagsRepository: FeatureFlagsRepository
    ) = AppAccessDelegate(appAccessRepository, appRouter, searchManager, hotelsSearchInteractor, featureFlagsRepository)

    /**
     * As a singleton, this one interceptor instance is placed into every default builder created
     * by provideDefaultOkHttpClientBuilder.
     */
    @Provides
    @Singleton
    @OkHttpErrorInterceptor
    fun provideOkHttpErrorInterceptor(
        asAppStatistics: AsAppStatistics,
        deviceDataProvider: DeviceDataProvider,
        appAccessRepository: AppAccessRepository
    ): Interceptor {
        return OkhttpErrorInterceptor(asAppStatistics, deviceDataProvider, appAccessRepository)
    }

    /**
     * It receives the same singleton AsDns that the builder installs through dns(), so the
     * resolver and this network interceptor work from one instance.
     */
    @Provides
    @Singleton
    @DnsBypassInterceptor
    fun provideDnsBypassInterceptor(dns: AsDns): Interceptor = ru.cyvatix.api.DnsBypassInterceptor(dns)

    /**
     * The cast fixes the provided type to Interceptor, so Dagger binds it under the qualified
     * Interceptor key that the builder provider requests.
     */
    @Provides
    @Singleton
    @ProvideStethoInterceptor
    fun provideStethoInterceptor() = StethoInterceptor() as Interceptor

    @Provides
    @Singleton
    fun provideAsDns(
        remoteConfigRepository: AsRemoteConfigRepository,
        statisticsTracker: StatisticsTracker,
        userIdentificationPrefs: UserIdentificationPrefs
    ) = AsDns(remoteConfigRepository, statisticsTracker, userIdentificationPrefs)

    @Provides
    @Singleton
    @LoggingInterceptor
    fun provideLoggingInterceptor(buildInfo: AppBuildInfo, devSettings: DevSettings): Interceptor {

        // Each log line is forwarded to Timber at debug priority.
        val logging = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Timber.d(message)
            }
        })
        // The level is chosen once, when this singleton is created, and toggling the dev setting
        // afterwards does not change it. A release build gets NONE. A debug build with
        // showBodyInNetworkLogs true gets BODY. A debug build with it false gets BASIC.
        logging.level = when {
            !buildInfo.debug -> HttpLoggingInterceptor.Level.NONE
            devSettings.showBodyInNetworkLogs.get() -> HttpLoggingInterceptor.Level.BODY
            else -> HttpLoggingInterceptor.Level.BASIC
        }
        return logging
    }

    /**
     * It is registered as a network interceptor in the default builder. header() replaces any
     * existing value under that name, and build() is called on each request, so the header value
     * is not cached here.
     */
    @Provides
    @Singleton
    @ClientDeviceInfoHeaderInterceptor
    fun provideClientDeviceInfoHeaderInterceptor(
        clientDeviceInfoHeaderBuilder: ClientDeviceInfoHeaderBuilder
    ): Interceptor = Interceptor { chain ->
        // Attaches the client device info header to every request
        chain.proceed(
            chain.request().newBuilder()
                .header(ClientDeviceInfoHeaderBuilder.HEADER_CLIENT_DEVICE_INFO, clientDeviceInfoHeaderBuilder.build())
                .build()
        )
    }

    @Provides
    @Singleton
    fun provideClientDeviceInfoHeaderBuilder(
        application: Application,
        appBuildInfo: AppBuildInfo,
        regionProvider: RegionProvider,
        userIdentificationPrefs: UserIdentificationPrefs
    ): ClientDeviceInfoHeaderBuilder {

        // The user identification token is read here, once, when this singleton is created, and is
        // passed into the params as a value.
        val params = AsClientDeviceInfoParams(
            application = application,
            affiliateMarker = appBuildInfo.affiliateMarker,
            appType = appBuildInfo.appType,
            uls = userIdentificationPrefs.getToken(),
            regionProvider = regionProvider
        )

        return ClientDeviceInfoHeaderBuilder(params)
    }

    @Provides
    @Singleton
    @UnauthorizedInterceptor
    fun provideUnauthorizedInterceptor(profileStorage: ProfileStorage): Interceptor {
        // This interceptor is added only in the auth builder provider, so requests through the
        // default client never pass through it.
        return ru.cyvatix.api.authorization.UnauthorizedInterceptor(profileStorage)

    }

    @Provides
    @Singleton
    open fun provideMobileIntelligenceService(
        @DefaultOkHttpClient okHttpClient: OkHttpClient
    ): MobileIntelligenceApi.Service {

        // It gets the shared default client, which carries no JWT or unauthorized interceptors.
        return MobileIntelligenceApi.getService(okHttpClient)
    }

    /**
     * It uses the shared default client, the same way as the mobile intelligence service.
     */
    @Provides
    @Singleton
    fun provideRegulaService(
        @DefaultOkHttpClient okHttpClient: OkHttpClient
    ): RegulaService = RegulaServiceFactory.getService(okHttpClient)

    /**
     * Only the logging interceptor is handed over, not a client or builder. So whatever client
     * AutofillApi uses does not come from the builders configured in this module.
     */
    @Provides
    @Singleton
    fun provideAutofillService(
        @LoggingInterceptor loggingInterceptor: Interceptor
    ): AutofillApi.Service {

        return AutofillApi.getService(loggingInterceptor)
    }

    @Provides
    @Singleton
    open fun provideBuyApi(
        moshi: Moshi,
        hostsConfig: HostsConfig,
        rxSchedulers: RxSchedulers,
        hostInterceptor: SearchHostInterceptor,
        @AuthOkHttpClientBuilder
        clientBuilder: OkHttpClient.Builder
    ): BuyApi {
        // The host interceptor goes onto a copy of the auth builder's setup, so only this client
        // contains it.
        val client = clientBuilder.build().newBuilder().addInterceptor(hostInterceptor).build()
        // The Retrofit instance is assembled inline. Calls become RxJava 2 types subscribed on the
        // io scheduler, JSON goes through the injected Moshi, and the base URL comes from
        // hostsConfig.flightEngineHost. Retrofit's build() rejects a base URL whose path does not
        // end in a slash.
        return Retrofit.Builder()
            .client(client)
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(rxSchedulers.io())
            )
            .addConverterFactory(
                MoshiConverterFactory.create(moshi)
            )
            .baseUrl(hostsConfig.flightEngineHost)
            .build()
            .create(BuyApi::class.java)
    }

    /**
     * It takes the shared default client, so requests go out without the JWT header.
     */
    @Provides
    @Singleton
    fun provideBestPricesService(
        @DefaultOkHttpClient okHttpClient: OkHttpClient
    ): BestPricesService = BestPricesApi.getService(okHttpClient)

    /**
     * It receives its own fresh default builder rather than a built client, so any changes
     * PlacesApi makes to that builder stay local to it.
     */
    @Provides
    @Singleton
    open fun providePlacesService(
        @DefaultOkHttpClientBuilder
        builder: OkHttpClient.Builder
    ): PlacesService = PlacesApi.getPlacesService(builder)

    /**
     * It takes the shared default client rather than a builder.
     */
    @Provides
    @Singleton
    open fun providePlanesService(
        @DefaultOkHttpClient client: OkHttpClient
    ): PlanesService = PlanesServiceFactory.create(client)

    /**
     * As with places, the builder passed in is a new instance, separate from the one behind the
     * shared default client.
     */
    @Provides
    @Singleton
    open fun providePriceMapService(
        @DefaultOkHttpClientBuilder okHttpClientBuilder: OkHttpClient.Builder
    ): PriceMapService {
        return PriceMapApi.getService(okHttpClientBuilder)
    }

    @Provides
    @Singleton
    fun provideUrlShortener(
        appBuildInfo: AppBuildInfo,
        @DefaultOkHttpClient client: OkHttpClient
    ): UrlShortener {
        // The shortener URL comes from build info, and a null value selects the stub
        // implementation.
        val serviceUrl = appBuildInfo.shortenerServiceUrl
        return if (serviceUrl != null) {
            DefaultUrlShortener(
                shortUrlService = ShortUrlServiceFactory.create(client, serviceUrl),
                redirectOkHttpClient = OkHttpClient.Builder()
                    .readTimeout(300, TimeUnit.MILLISECONDS)
                    .writeTimeout(300, TimeUnit.MILLISECONDS)
                    .followRedirects(false)
                    .build()
            )
        } else {
            StubUrlShortener()
        }
    }

    /**
     * The authenticated client sends these requests through the JWT and unauthorized interceptors
     * added in provideAuthOkHttpClientBuilder.
     */
    @Provides
    @Singleton
    open fun provideSubscriptionsService(
        @AuthOkHttpClient okHttpClient: OkHttpClient
    ): SubscriptionsService = SubscriptionsApi.getService(okHttpClient)

    /**
     * Min prices use the default client, so no user token is attached.
     */
    @Provides
    @Singleton
    open fun provideMinPricesService(
        @DefaultOkHttpClient okHttpClient: OkHttpClient
    ): MinPricesService = MinPricesServiceFactory.getService(okHttpClient)

    /**
     * Mobile tracking goes through the authenticated client, like subscriptions.
     */
    @Provides
    @Singleton
    fun provideMobileTrackingService(
        @AuthOkHttpClient okHttpClient: OkHttpClient
    ): MobileTrackingService = MobileTrackingApi.getService(okHttpClient)

    /**
     * The history, profile, bookings and notifications services are each created from the
     * application path in ApiPathProvider plus the authenticated client.
     */
    @Provides
    @Singleton
    open fun provideHistoryService(
        apiPathProvider: ApiPathProvider,
        @AuthOkHttpClient okHttpClient: OkHttpClient
    ): HistoryService = HistoryServiceFactory.create(apiPathProvider.applicationPath, okHttpClient)

    /**
     * Unlike the neighbouring account services, this one takes a fresh default builder. The JWT
     * and unauthorized interceptors are therefore not on what it receives.
     */
    @Provides
    @Singleton
    open fun provideAuthService(
        apiPathProvider: ApiPathProvider,
        @DefaultOkHttpClientBuilder builder: OkHttpClient.Builder
    ): AuthService = AuthServiceFactory.create(apiPathProvider.applicationPath, builder)

    @Provides
    @Singleton
    open fun provideProfileService(
        apiPathProvider: ApiPathProvider,
        @AuthOkHttpClient okHttpClient: OkHttpClient
    ): ProfileService = ProfileServiceFactory.create(apiPathProvider.applicationPath, okHttpClient)

    /**
     * Dagger keys this binding by its return type, BuyReviewApi.Service, so injection sites depend
     * on that type, not on the method name.
     */
    @Provides
    @Singleton
    fun provideAfterBuyService(@DefaultOkHttpClient client: OkHttpClient): BuyReviewApi.Service =
        BuyReviewApi.getService(client)

    @Provides
    @Singleton
    open fun provideBookingsService(
        apiPathProvider: ApiPathProvider,
        @AuthOkHttpClient client: OkHttpClient
    ): BookingsService = BookingsServiceFactory.create(apiPathProvider.applicationPath, client)

    @Provides
    @Singleton
    fun provideNotificationService(
        apiPathProvider: ApiPathProvider,
        @AuthOkHttpClient okHttpClient: OkHttpClient
    ): NotificationsService = NotificationsServiceFactory.create(apiPathProvider.applicationPath, okHttpClient)

    /**
     * Mailing takes the default client and, unlike the account services, no application path.
     */
    @Provides
    @Singleton
    fun provideMailingService(
        @DefaultOkHttpClient okHttpClient: OkHttpClient
    ): MailingService = MailingServiceFactory.create(okHttpClient)

    @Provides
    @Singleton
    fun provideMobileInfoService(
        @DefaultOkHttpClient okHttpClient: OkHttpClient
    ): MobileInfoApi.Service = MobileInfoApi.getService(okHttpClient)

    /**
     * It takes its own fresh default builder, so the HostInterceptor added below stays off every
     * other client.
     */
    @Provides
    @Singleton
    fun gateScripsService(
        @DefaultOkHttpClientBuilder clientBuilder: OkHttpClient.Builder,
        devSettings: DevSettings
    ): GateScriptsService {

        // The gate scripts host from dev settings goes to HostInterceptor. sortInterceptors then
        // reorders the list in place, so the helper, not insertion order, decides where the new
        // interceptor sits.
        clientBuilder.addInterceptor(HostInterceptor(devSettings.customGateScriptsHost))
        BaseRetrofitBuilder.sortInterceptors(clientBuilder.interceptors())

        // The base URL is fixed here, and it ends in a slash as Retrofit requires.
        return BaseRetrofitBuilder.create(clientBuilder.build())
            .baseUrl("https://mobile-info.flights.example/v1/")
            .build()
            .create(GateScriptsService::class.java)
    }

    /**
     * This and the blog, vsepoka and explore providers below all pass the singleton default
     * client, so they share its connection settings and interceptors.
     */
    @Provides
    @Singleton
    fun provideSpecialOffersService(
        @DefaultOkHttpClient okHttpClient: OkHttpClient
    ): SpecialOffersService = SpecialOffersApi.getService(okHttpClient)

    @Provides
    @Singleton
    open fun provideBlogService(
        @DefaultOkHttpClient okHttpClient: OkHttpClient
    ): BlogService = BlogApi.getService(okHttpClient)

    @Provides
    @Singleton
    fun provideVsepokaService(
        @DefaultOkHttpClient okHttpClient: OkHttpClient
    ): VsepokaService = VsepokaApi.getService(okHttpClient)

    @Provides
    @Singleton
    open fun provideTabExploreService(
        @DefaultOkHttpClient okHttpClient: OkHttpClient
    ): TabExploreService = TabExploreApi.getService(okHttpClient)

    @Provides
    @Singleton
    open fun provideExploreContentService(
        @DefaultOkHttpClient okHttpClient: OkHttpClient
    ): ExploreContentService = ExploreContentApi.getService(okHttpClient)

    @Provides
    @Singleton
    open fun provideWeekendsService(
        @DefaultOkHttpClient okHttpClient: OkHttpClient
    ): WeekendsService = WeekendsApi.getService(okHttpClient)

    @Provides
    @Singleton
    open fun providePromoService(
        @DefaultOkHttpClient okHttpClient: OkHttpClient
    ): PromoService = PromoApi.getService(okHttpClient)

    @Provides
    @Singleton
    open fun provideEventsService(
        @DefaultOkHttpClient okHttpClient: OkHttpClient
    ): EventsService = EventsApi.getService(okHttpClient)

    /**
     * Eurotours, like the other open explore providers, can be replaced in a subclass module while
     * still receiving the shared default client.
     */
    @Provides
    @Singleton
    open fun provideEurotoursService(
        @DefaultOkHttpClient okHttpClient: OkHttpClient
    ): EurotoursService = EurotoursApi.getService(okHttpClient)
}
