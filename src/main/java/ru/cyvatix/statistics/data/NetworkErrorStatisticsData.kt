package ru.cyvatix.statistics.data

import okhttp3.Request
import okhttp3.Response

/**
 * What is known of a failed request, for the network error events.
 */
class NetworkErrorStatisticsData {

    var errorCode: Int? = null
        private set
    private var connection: String? = null
    private var operator: String? = null

    val connectionType: String?
        get() = connection
    val carrier: String?
        get() = operator
    var serverHeaders: String? = null
        private set
    var deviceHeaders: String? = null
        private set
    var url: String? = null
        private set
    var exceptionName: String? = null
        private set
    var exceptionMessage: String? = null
        private set

    fun setException(exception: Throwable) {
        exceptionName = exception.javaClass.simpleName
        exceptionMessage = exception.message
    }

    fun setResponse(response: Response) {
        errorCode = response.code
        serverHeaders = response.headers.toString()
    }

    fun setRequest(request: Request) {
        url = request.url.toString()
        deviceHeaders = request.headers.toString()
    }

    fun setConnectionType(connectionType: String?) {
        connection = connectionType
    }

    fun setCarrier(carrier: String?) {
        operator = carrier
    }
}
