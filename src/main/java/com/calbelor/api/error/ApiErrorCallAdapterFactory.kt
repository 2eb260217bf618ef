/*
 * get() asks the wrapped Rx factory for an adapter and wraps any adapter it gets in ErrorAdapter.
 * adapt() lets the delegate build the Rx stream, then reports each error to the shared handler and
 * replaces it with an ApiRequestError that holds the URL and the body text from bodyText.
 */
package com.calbelor.api.error

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import okio.Buffer
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Wraps the RxJava call adapters: a failed call fails with an ApiRequestError that holds the
 * request's URL and body, and the error handler is told about it.
 */
class ApiErrorCallAdapterFactory(
    private val rxAdapterFactory: CallAdapter.Factory,
    private val errorHandler: NetworkErrorHandler
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A null from the Rx factory means it cannot adapt this return type; returning null lets
        // Retrofit try the next registered factory.
        @Suppress("UNCHECKED_CAST")
        val adapter = rxAdapterFactory.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return ErrorAdapter(adapter)
    }

    private inner class ErrorAdapter(
        private val delegate: CallAdapter<Any, Any>
    ) : CallAdapter<Any, Any> {

        override fun responseType(): Type = delegate.responseType()

        override fun adapt(call: Call<Any>): Any {
            // The request is read when the call is adapted, not when it fails, so every error of
            // this stream records this call's URL and body.
            val request = call.request()
            // An error that is already an ApiRequestError keeps its own URL and body and is not
            // wrapped twice, but it still reaches the handler.
            val toError = { throwable: Throwable ->
                val error = throwable as? ApiRequestError
                    ?: ApiRequestError(throwable, request.url, request.bodyText())
                errorHandler.handle(error)
                error
            }
            // Only these four Rx types get the mapping; any other adapted value, such as a
            // Flowable, is returned as the delegate made it.
            return when (val adapted = delegate.adapt(call)) {
                is Single<*> -> adapted.onErrorResumeNext { t: Throwable -> Single.error(toError(t)) }
                is Observable<*> -> adapted.onErrorResumeNext { t: Throwable -> Observable.error(toError(t)) }
                is Maybe<*> -> adapted.onErrorResumeNext { t: Throwable -> Maybe.error(toError(t)) }
                is Completable -> adapted.onErrorResumeNext { t: Throwable -> Completable.error(toError(t)) }
                else -> adapted
            }
        }
    }

    /**
     * A missing body, or any exception while writing it, gives an empty string.
     */
    private fun okhttp3.Request.bodyText(): String =
        try {
            val buffer = Buffer()
            body?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: Exception) {
            ""
        }
}
