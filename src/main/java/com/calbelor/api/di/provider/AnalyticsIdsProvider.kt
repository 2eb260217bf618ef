package com.calbelor.api.di.provider

/**
 * The analytics ids of this install, sent with the hotels requests so that the server's events
 * can be joined with the app's.
 */
interface AnalyticsIdsProvider {
    /**
     * Either id may be null; callers must accept a missing value.
     */
    fun amplitudeDeviceId(): String?
    fun firebaseAppInstanceId(): String?
}
