/*
 * Defines the closed set of app-level analytics events, each a subclass of AnalyticsEvent. Events
 * without a payload are singleton objects, while permission and error events are data classes that
 * carry the value that triggered them.
 */
package com.calbelor.analytics.app

import com.calbelor.analytics.AnalyticsEvent
import com.calbelor.analytics.Constants
import com.calbelor.api.error.ApiRequestError

internal sealed class AppAnalyticsEvent : AnalyticsEvent() {
    object SessionStarted : AppAnalyticsEvent()
    object AppInstalled : AppAnalyticsEvent()
    object DeepLinkOpened : AppAnalyticsEvent()
    object InstantAppInstallDialogOpened : AppAnalyticsEvent()

    object PreferenceChangedPriceTotal : AppAnalyticsEvent()
    object PreferenceChangedUnitSystem : AppAnalyticsEvent()
    object PreferenceChangedCurrency : AppAnalyticsEvent()
    object PreferenceChangedSharedBathroom : AppAnalyticsEvent()

    /**
     * Each permission event records whether access was granted, so one type covers both outcomes.
     */
    data class PermissionChangedLocationRequested(val granted: Boolean) : AppAnalyticsEvent()
    data class PermissionChangedLocationService(val granted: Boolean) : AppAnalyticsEvent()

    data class OnApiRequestError(val error: ApiRequestError) : AppAnalyticsEvent()
    data class OnContentError(val error: Constants.ContentError) : AppAnalyticsEvent()
}
