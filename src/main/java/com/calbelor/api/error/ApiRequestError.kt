/*
 * Wraps a failed API call's throwable with the request URL and optional body, and classifies it.
 * The throwable is the exception cause and the only input to kind, code, headers and message, each
 * computed once at construction by matching its type.
 */
package com.calbelor.api.error

import com.google.protobuf.InvalidProtocolBufferException
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.HttpException

data class ApiRequestError(
    val exception: Throwable,
    val url: HttpUrl,
    val requestBody: String = "",
) : RuntimeException(exception) {

    /**
     * toHttpUrl throws IllegalArgumentException when the string is not a valid http or https URL.
     */
    companion object {
        const val HTTP_CODE_UNAUTHORIZED = 401
        const val HTTP_CODE_UNAVAILABLE_FOR_LEGAL_REASONS = 451

        fun networkError(
            url: String,
            message: String,
        ) = ApiRequestError(
            exception = IOException(message),
            url = url.toHttpUrl(),
        )

        fun unexpectedError(
            url: String,
            message: String,
        ) = ApiRequestError(
            exception = Exception(message),
            url = url.toHttpUrl(),
        )
    }

    /**
     * InvalidProtocolBufferException extends IOException, so it must be matched first or parse
     * failures would become NETWORK. Example: HttpException code 451 gives
     * HTTP_UNAVAILABLE_FOR_LEGAL_REASONS, 500 gives HTTP_GENERAL.
     */
    val kind: Kind = when (exception) {
        is HttpException -> when (exception.code()) {
            HTTP_CODE_UNAUTHORIZED -> Kind.HTTP_UNAUTHORIZED
            HTTP_CODE_UNAVAILABLE_FOR_LEGAL_REASONS -> Kind.HTTP_UNAVAILABLE_FOR_LEGAL_REASONS
            else -> Kind.HTTP_GENERAL
        }
        is InvalidProtocolBufferException -> Kind.CONVERSION
        is IOException -> Kind.NETWORK
        else -> Kind.UNEXPECTED
    }

    val code: Int? = when (exception) {
        is HttpException -> exception.code()
        is InvalidProtocolBufferException -> 200
        else -> null
    }

    val headers: String? = when (exception) {
        is HttpException -> exception.response()?.headers().toString()
        else -> null
    }

    /**
     * Parse failures use the partly parsed message's text, when present, instead of the exception
     * message.
     */
    override val message: String? = when (exception) {
        is HttpException -> exception.message ?: "Network error"
        is InvalidProtocolBufferException -> exception.unfinishedMessage?.toString() ?: "Network error"
        is IOException -> exception.message ?: "Network error"
        else -> exception.message ?: "Unexpected error"
    }

    enum class Kind {
        HTTP_UNAUTHORIZED,
        HTTP_UNAVAILABLE_FOR_LEGAL_REASONS,
        HTTP_GENERAL,
        NETWORK,
        CONVERSION,
        UNEXPECTED,
    }
}
