/*
 * Dagger module that builds the HTTP stack for assisted booking and the API clients on top of it.
 * One shared OkHttpClient is built first, with a DNS bypass network interceptor, an
 * error-reporting interceptor, 20-second timeouts and a custom resolver. Each API provider then
 * uses that client directly or derives a variant from it through newBuilder. The module is an
 * object with @JvmStatic methods, so Dagger calls the providers statically without an instance.
 */
package ru.cyvatix.di

import cyvatix.flights.booking.assisted.api.AeroflotApi
import cyvatix.flights.booking.assisted.api.AssistedBookingApi
import cyvatix.flights.booking.assisted.api.PaymentsOsApi
import cyvatix.flights.booking.assisted.api2.AssistedBookingApi as AssistedBookingApi2

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import ru.cyvatix.api.AsDns
import ru.cyvatix.api.BaseRetrofitBuilder
import ru.cyvatix.api.HostsConfig
import ru.cyvatix.api.SearchHostInterceptor
import ru.cyvatix.api.assistedbooking.OkhttpAssistedErrorInterceptor
import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider
import ru.cyvatix.core.TLSSocketFactory
import ru.cyvatix.dependencies.qualifier.AssistedOkHttpClient
import ru.cyvatix.dependencies.qualifier.DnsBypassInterceptor
import ru.cyvatix.dependencies.qualifier.LoggingInterceptor
import ru.cyvatix.dependencies.qualifier.OkHttpAssistedErrorInterceptor
import ru.cyvatix.dependencies.qualifier.ProvideStethoInterceptor
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.utils.AppBuildInfo

@Module
object AssistedBookingModule {

    @JvmStatic
    @Provides
    @Singleton
    fun provideAssistedTypeProvider(
        buildInfo: AppBuildInfo,
        devSettings: DevSettings
    ): AssistedBookingTypeProvider = AssistedBookingTypeProvider(buildInfo, devSettings)

    @JvmStatic
    @Singleton
    @Provides
    @OkHttpAssistedErrorInterceptor
    fun provideOkHttpAssistedErrorInterceptor(
        asAppStatistics: AsAppStatistics,
        deviceDataProvider: DeviceDataProvider
    ): Interceptor = OkhttpAssistedErrorInterceptor(
        asAppStatistics = asAppStatistics,
        deviceDataProvider = deviceDataProvider
    )

    /**
     * Application interceptors run in the order they are added, so the error interceptor sees each
     * call before the logging interceptor added in debug builds. Network interceptors likewise run
     * dnsBypass before Stetho. addTlsProtocolSupport changes the builder in place inside also, so
     * the chain continues on the same builder.
     */
    @JvmStatic
    @Provides
    @Singleton
    @AssistedOkHttpClient
    fun provideAssistedOkHttpClient(
        buildInfo: AppBuildInfo,
        @LoggingInterceptor
        loggingInterceptor: Interceptor,
        @DnsBypassInterceptor
        dnsBypassInterceptor: Interceptor,
        @ProvideStethoInterceptor
        stethoInterceptor: Interceptor,
        @OkHttpAssistedErrorInterceptor
        errorInterceptor: Interceptor,
        dns: AsDns,
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addNetworkInterceptor(dnsBypassInterceptor)
            .addInterceptor(errorInterceptor)
            .connectTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .dns(dns)
            .also { TLSSocketFactory.addTlsProtocolSupport(it) }
            .apply {
                // Logging and Stetho are attached only in debug builds. Release clients never
                // carry them, and neither do the clients derived from this one.
                if (buildInfo.debug) {
                    addInterceptor(loggingInterceptor)
                    addNetworkInterceptor(stethoInterceptor)
                }
            }
            .build()

    @JvmStatic
    @Provides
    @Singleton
    fun provideAssistedBookingApi(
        @AssistedOkHttpClient
        okHttpClient: OkHttpClient,
        hostsConfig: HostsConfig,
        hostInterceptor: SearchHostInterceptor
    ): AssistedBookingApi {
        // newBuilder copies the shared client's settings and interceptors and shares its
        // connection pool and dispatcher. Raising the timeouts to two minutes and adding the host
        // interceptor here therefore leaves the shared client unchanged.
        val okHttpBuilder = okHttpClient.newBuilder()
            .connectTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .addInterceptor(hostInterceptor)

        // interceptors() is the builder's mutable list. It is reordered in place after the host
        // interceptor was appended at the end, so that interceptor's final position depends on
        // sortInterceptors, not on the order of adds.
        BaseRetrofitBuilder.sortInterceptors(okHttpBuilder.interceptors())

        return AssistedBookingApi.create(
            client = okHttpBuilder.build(),
            host = hostsConfig.flightEngineHost
        )
    }

    @JvmStatic
    @Provides
    @Singleton
    fun provideAeroflotApi(
        @AssistedOkHttpClient
        okHttpClient: OkHttpClient,
        devSettings: DevSettings
    ): AeroflotApi {
        // The dev setting is read once, when this singleton is built. Changing it later does not
        // affect this instance.
        return AeroflotApi.create(
            client = okHttpClient,
            isTesting = devSettings.assistedBookingAeroflotTestApi.get()
        )
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providePaymentOsApi(
        @AssistedOkHttpClient
        okHttpClient: OkHttpClient
    ): PaymentsOsApi {
        // Uses the shared client unchanged, with its 20-second timeouts.
        return PaymentsOsApi.create(okHttpClient)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideAssistedBookingApi2(
        @AssistedOkHttpClient
        okHttpClient: OkHttpClient,
        hostsConfig: HostsConfig,
        hostInterceptor: SearchHostInterceptor
    ): AssistedBookingApi2 {
        // Same derivation as provideAssistedBookingApi, except that the timeouts stay at the
        // shared client's 20 seconds.
        val okHttpBuilder = okHttpClient.newBuilder()
            .addInterceptor(hostInterceptor)

        BaseRetrofitBuilder.sortInterceptors(okHttpBuilder.interceptors())

        return AssistedBookingApi2.create(
            baseUrl = hostsConfig.flightEngineHost,
            okHttpClient = okHttpBuilder.build()
        )
    }
}
