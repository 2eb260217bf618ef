/*
 * Watches every HTTP call passing through the OkHttp chain, logging failures with Timber and
 * reporting them to AsAppStatistics with device network details. Thrown exceptions and non-2xx
 * responses take separate paths, each sending its own event. A 451 response also restricts app
 * access through AppAccessRepository. The response itself passes back unchanged.
 */
package ru.cyvatix.api

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.data.NetworkErrorStatisticsData
import ru.cyvatix.statistics.event.AsStatisticsEvent

import timber.log.Timber

/**
 * Send to server info about errors.
 */
class OkhttpErrorInterceptor constructor(
    val asAppStatistics: AsAppStatistics,
    val deviceDataProvider: DeviceDataProvider,
    val appAccessRepository: AppAccessRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response: Response

        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            Timber.tag(OkhttpErrorInterceptor::class.java.simpleName).e(e)

            // Exact class equality is used, so only a plain IOException goes unreported; its
            // subclasses still send a connection-error event.
            if (e.javaClass != IOException::class.java) {
                asAppStatistics.sendEvent(AsStatisticsEvent.NetworkConnectionError(buildStatisticsData(e, request = request)))
            }

            // Rethrown so the caller still sees the failure after it is logged.
            throw e
        }

        // A response is unsuccessful when its code is outside 200..299, e.g. 404 or 500.
        if (!response.isSuccessful) {
            Timber.tag(OkhttpErrorInterceptor::class.java.simpleName)
                .e("intercepted error: url: ${request.url}  code: ${response.code} message: ${response.message}")
            asAppStatistics.sendEvent(AsStatisticsEvent.NetworkError(buildStatisticsData(response = response, request = request)))

            // 451: access to the app is restricted
            if (response.code == 451) {
                appAccessRepository.restrict()
            }
        }

        return response
    }

    /**
     * Only one of exception or response is passed per call. Either way, the request, connection
     * type and carrier are always attached.
     */
    private fun buildStatisticsData(exception: Exception? = null,
                                    response: Response? = null,
                                    request: Request): NetworkErrorStatisticsData {
        val data = NetworkErrorStatisticsData()
        exception?.let { data.setException(it) }
        response?.let { data.setResponse(it) }
        data.setRequest(request)
        data.setConnectionType(deviceDataProvider.networkType)
        data.setCarrier(deviceDataProvider.carrier)

        return data
    }
}
