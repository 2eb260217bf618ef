package com.calbelor.api.error

/**
 * Told about every failed hotels request (for analytics and logs).
 */
interface NetworkErrorHandler {
    /**
     * Called on the error path before the error reaches the subscriber.
     */
    fun handle(error: ApiRequestError)
}
