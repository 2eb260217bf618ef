/*
 * Provides the networking graph's HTTP stack: a shared disk cache, a fresh OkHttpClient.Builder
 * for each consumer, an Rx call adapter wrapped for error handling, header interceptors, two
 * Retrofit-backed API clients and a URL shortener. Each API provider takes its own builder, adds
 * its interceptors and points Retrofit at the developer-preferences base URL, so the clients share
 * cache and timeouts but not interceptor lists. Debug builds add logging, Stetho and mock-host
 * interceptors.
 */
package com.calbelor.api.di

import android.app.Application
import android.util.Log
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.calbelor.api.AccountApi
import com.calbelor.api.CalbelorApi
import com.calbelor.api.di.provider.AnalyticsIdsProvider
import com.calbelor.api.di.provider.AuthJwtProvider
import com.calbelor.api.error.ApiErrorCallAdapterFactory
import com.calbelor.api.error.NetworkErrorHandler
import com.calbelor.api.interceptor.ForceABInterceptor
import com.calbelor.api.interceptor.CalbelorApiInterceptor
import com.calbelor.api.interceptor.JwtHeaderInterceptor
import com.calbelor.api.utils.HlClientDeviceInfoParams
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.di.qualifier.Host
import com.calbelor.di.qualifier.Token
import com.ixdelia.core.shortener.DefaultUrlShortener
import com.ixdelia.core.shortener.StubUrlShortener
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.core.shortener.data.ShortUrlServiceFactory
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder
import com.ixdelia.utils.rx.RxSchedulers
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.protobuf.ProtoConverterFactory
import ru.cyvatix.networkmock.MockHostInterceptor

/**
 * Open so that provideCalbelorApi can be overridden; a non-null urlShortener takes priority over
 * the built one in provideUrlShortener.
 */
@Module
open class NetworkModule(
    private val urlShortener: UrlShortener?
) {

    /**
     * Singleton client with only the base builder settings and no API headers; provideUrlShortener
     * uses it for shortener service calls.
     */
    @Singleton
    @Provides
    fun provideDefaultOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient {
        return builder.build()
    }

    /**
     * Unscoped, so each injection gets a new builder and interceptors added in provideCalbelorApi
     * never leak into provideAccountApi or the default client; only the singleton Cache is shared.
     */
    @Provides
    fun provideOkHttpClientBuilder(
        buildInfo: BuildInfo,
        cache: Cache,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(90, TimeUnit.SECONDS)
            .cache(cache)
            .apply {
                // Logging is the first application interceptor, so it logs the request before
                // later ones such as ForceABInterceptor change it.
                if (buildInfo.debug) {
                    addInterceptor(httpLoggingInterceptor)
                    addNetworkInterceptor(StethoInterceptor())
                }
            }
    }

    @Provides
    @Singleton
    fun provideHttpCache(application: Application): Cache {
        // Under cacheDir, which Android may clear when storage runs low.
        val file = File(application.cacheDir, "http")
        return Cache(file, DISK_CACHE_SIZE)
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(
        buildInfo: BuildInfo
    ): HttpLoggingInterceptor {
        // In debug builds only headers are logged, never bodies; provideOkHttpClientBuilder
        // attaches this interceptor only when buildInfo.debug is set.
        return HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger { override fun log(message: String) { Log.d("OkHttp", message) } }).apply {
            level =
                if (buildInfo.debug) {
                    HttpLoggingInterceptor.Level.HEADERS
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
        }
    }

    @Provides
    @Singleton
    fun provideCallAdapterFactory(
        schedulers: RxSchedulers,
        errorHandler: NetworkErrorHandler,
    ): CallAdapter.Factory {
        // Retrofit's Rx calls subscribe on the io scheduler, so callers need not add subscribeOn.
        val rxAdapter = RxJava2CallAdapterFactory.createWithScheduler(schedulers.io())
        return ApiErrorCallAdapterFactory(rxAdapter, errorHandler)
    }

    @Singleton
    @Provides
    fun provideCalbelorApiInterceptor(
        application: Application,
        analyticsIdsProvider: AnalyticsIdsProvider,
        buildInfo: BuildInfo,
        @Token token: String,
        @Host host: String,
    ): CalbelorApiInterceptor {
        return CalbelorApiInterceptor(
            clientDeviceInfoHeaderBuilder = ClientDeviceInfoHeaderBuilder(
                HlClientDeviceInfoParams(
                    application = application,
                    affiliateMarker = buildInfo.affiliateMarker,
                    appType = buildInfo.appType,
                    token = token,
                    host = host,
                    analyticsIdsProvider = analyticsIdsProvider,
                )
            )
        )
    }

    @Singleton
    @Provides
    fun provideForceABInterceptor(
        buildInfo: BuildInfo,
        developerPreferences: DeveloperPreferences,
    ): ForceABInterceptor {
        return ForceABInterceptor(
            buildInfo = buildInfo,
            developerPreferences = developerPreferences,
        )
    }

    @Provides
    @Singleton
    open fun provideCalbelorApi(
        buildInfo: BuildInfo,
        clientBuilder: OkHttpClient.Builder,
        callAdapterFactory: CallAdapter.Factory,
        developerPreferences: DeveloperPreferences,
        apiInterceptor: CalbelorApiInterceptor,
        forceABInterceptor: ForceABInterceptor,
        @Token token: String,
        @Host host: String
    ): CalbelorApi {
        // As a network interceptor, apiInterceptor runs for each request that reaches the network,
        // redirects included, but not for cached responses; forceABInterceptor runs once per call.
        val okHttpClient = clientBuilder
            .addNetworkInterceptor(apiInterceptor)
            .addInterceptor(forceABInterceptor)
            .apply {
                if (buildInfo.debug) {
                    addInterceptor(MockHostInterceptor())
                }
            }
            .build()

        // The base URL is read once, so changing developerPreferences.apiUrl later has no effect
        // on this singleton until the graph is rebuilt. Proto comes before Gson because Retrofit
        // uses the first converter that accepts a type, and Gson accepts any type.
        val retrofit = Retrofit.Builder()
            .baseUrl(developerPreferences.apiUrl.get())
            .client(okHttpClient)
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(ProtoConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return CalbelorApi(retrofit, buildInfo.appType, host, token)
    }

    @Singleton
    @Provides
    fun provideJwtHeaderInterceptor(
        authJwtProvider: AuthJwtProvider,
    ): JwtHeaderInterceptor {
        return JwtHeaderInterceptor(authJwtProvider)
    }

    @Singleton
    @Provides
    fun provideAccountApi(
        developerPreferences: DeveloperPreferences,
        clientBuilder: OkHttpClient.Builder,
        callAdapterFactory: CallAdapter.Factory,
        apiInterceptor: CalbelorApiInterceptor,
        jwtHeaderInterceptor: JwtHeaderInterceptor,
    ): AccountApi {
        // Same base client and call adapter as CalbelorApi, but with the JWT header instead of
        // the force A/B and mock interceptors.
        val okHttpClient = clientBuilder
            .addNetworkInterceptor(apiInterceptor)
            .addInterceptor(jwtHeaderInterceptor)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(developerPreferences.apiUrl.get())
            .client(okHttpClient)
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(ProtoConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return AccountApi(retrofit)
    }

    /**
     * The Stub is used only when no instance was passed and shortenerServiceUrl is null. The
     * redirect client comes from a fresh builder, so it has no cache, headers or debug
     * interceptors, and gives up on reads or writes after 300 ms.
     */
    @Provides
    @Singleton
    fun provideUrlShortener(
        buildInfo: BuildInfo,
        defaultOkHttpClient: OkHttpClient
    ): UrlShortener = urlShortener ?: buildInfo.shortenerServiceUrl?.let { baseUrl ->
        DefaultUrlShortener(
            shortUrlService = ShortUrlServiceFactory.create(
                okHttpClient = defaultOkHttpClient,
                url = baseUrl
            ),
            redirectOkHttpClient = OkHttpClient.Builder()
                .readTimeout(300, TimeUnit.MILLISECONDS)
                .writeTimeout(300, TimeUnit.MILLISECONDS)
                .followRedirects(false)
                .build()
        )
    } ?: StubUrlShortener()

    companion object {
        // 30 × 1024 × 1024 = 31,457,280 bytes; the Long literals keep the product in Long
        // arithmetic.
        private const val DISK_CACHE_SIZE = 30L * 1024L * 1024L // 30 MiB
    }
}
