package ru.cyvatix.api

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Watches the requests of one search: a failed request (an exception or a non-2xx answer) is
 * handed to [onNetworkError] (for the search statistics); the request itself goes on unchanged
 * and an exception is rethrown.
 */
class SearchInterceptor(private val onNetworkError: NetworkErrorListener) : Interceptor {

    interface NetworkErrorListener {
        fun onNetworkError(request: Request, response: Response?, exception: Exception?)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            // Reported before the rethrow; the listener runs on OkHttp's thread.
            onNetworkError.onNetworkError(request, null, e)
            throw e
        }
        // A non-2xx answer is reported but still returned, so the caller handles its body as
        // usual.
        if (!response.isSuccessful) onNetworkError.onNetworkError(request, response, null)
        return response
    }
}
