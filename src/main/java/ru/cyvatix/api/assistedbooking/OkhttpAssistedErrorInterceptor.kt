package ru.cyvatix.api.assistedbooking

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
 * Reports the failed requests of the assisted-booking (in-app purchase) APIs to the app's
 * statistics, like the main OkhttpErrorInterceptor but without the access restriction on 451:
 * a booking partner's answer says nothing about the app's own availability.
 */
class OkhttpAssistedErrorInterceptor(
    private val asAppStatistics: AsAppStatistics,
    private val deviceDataProvider: DeviceDataProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            // Every failure is logged, whether or not it is reported.
            Timber.tag(TAG).e(e)
            // A plain IOException (e.g. a cancelled call) is not reported; its subclasses are.
            if (e.javaClass != IOException::class.java) {
                asAppStatistics.sendEvent(AsStatisticsEvent.NetworkConnectionError(statisticsData(request, exception = e)))
            }
            // Rethrown unchanged so the caller's error handling still sees the original exception.
            throw e
        }
        // Non-2xx answers are reported but still returned to the caller.
        if (!response.isSuccessful) {
            Timber.tag(TAG).e("assisted booking error: url: ${request.url} code: ${response.code} message: ${response.message}")
            asAppStatistics.sendEvent(AsStatisticsEvent.NetworkError(statisticsData(request, response = response)))
        }
        return response
    }

    /**
     * Exactly one of exception and response is given: a failed connection or a failed answer.
     */
    private fun statisticsData(request: Request, exception: Exception? = null, response: Response? = null) =
        NetworkErrorStatisticsData().apply {
            exception?.let { setException(it) }
            response?.let { setResponse(it) }
            setRequest(request)
            // Network type and carrier are read when the failure is reported, not when the request
            // started.
            setConnectionType(deviceDataProvider.networkType)
            setCarrier(deviceDataProvider.carrier)
        }

    private companion object {
        const val TAG = "OkhttpAssistedError"
    }
}
