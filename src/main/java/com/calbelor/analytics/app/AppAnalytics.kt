/*
 * Turns app analytics events into calls on two sinks: a statistics tracker that records named
 * events with custom parameters, and an Amplitude tracker that sets or increments user properties.
 * sendEvent picks a private sender by event type. The sender gathers current values from
 * AppAnalyticsData and AnalyticsPreferences through a prepare helper, wraps the string keys in
 * CustomParam, and tracks the result. Many property names go through withAppPrefix, so the exact
 * keys depend on whether an app prefix is set. Three of the helpers drop empty string values
 * before sending.
 */
package com.calbelor.analytics.app

import android.app.Application
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam.CustomParam
import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.analytics.Analytics
import com.calbelor.analytics.AnalyticsEvent
import com.calbelor.analytics.Connectivity
import com.calbelor.analytics.Constants
import com.calbelor.analytics.Constants.ContentError
import com.calbelor.analytics.network.AmplitudeTracker
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.calbelor.api.error.ApiRequestError
import com.calbelor.api.error.ApiRequestError.Kind.CONVERSION
import com.calbelor.api.error.ApiRequestError.Kind.HTTP_GENERAL
import com.calbelor.api.error.ApiRequestError.Kind.HTTP_UNAUTHORIZED
import com.calbelor.api.error.ApiRequestError.Kind.HTTP_UNAVAILABLE_FOR_LEGAL_REASONS
import com.calbelor.api.error.ApiRequestError.Kind.NETWORK
import com.calbelor.api.error.ApiRequestError.Kind.UNEXPECTED
import com.ixdelia.utils.AppsOnDevice
import com.ixdelia.utils.BuildInfo
import java.security.InvalidParameterException

/**
 * The class keeps no mutable state of its own, so every value is read from analyticsData or
 * preferences at the moment an event is sent, never cached from an earlier call.
 */
@Suppress("USELESS_IS_CHECK")
class AppAnalytics(
    private val application: Application,
    private val buildInfo: BuildInfo,
    private val analyticsData: AppAnalyticsData,
    private val preferences: AnalyticsPreferences,
    private val amplitude: AmplitudeTracker,
    private val statisticsTracker: StatisticsTracker,
) : Analytics {

    /**
     * Each branch calls one private sender, and an event that matches no branch does nothing. The
     * three preference and permission events share sendUserParamChangedEvent, which works out the
     * property name again from the event type.
     */
    override fun <S : AnalyticsEvent> sendEvent(event: S) {
        when (event) {
            is AppAnalyticsEvent.SessionStarted -> sendSessionStartedEvent()
            is AppAnalyticsEvent.AppInstalled -> sendAppInstalledEvent()
            is AppAnalyticsEvent.DeepLinkOpened -> sendDeepLinkOpenedEvent()
            is AppAnalyticsEvent.OnApiRequestError -> sendApiRequestErrorEvent(event.error)
            is AppAnalyticsEvent.PreferenceChangedCurrency -> sendChangedCurrencyEvent()
            is AppAnalyticsEvent.PreferenceChangedUnitSystem -> sendUnitSystemChangedEvent()
            is AppAnalyticsEvent.PreferenceChangedPriceTotal -> sendPricePerNightChangedEvent()
            is AppAnalyticsEvent.PreferenceChangedSharedBathroom,
            is AppAnalyticsEvent.PermissionChangedLocationRequested,
            is AppAnalyticsEvent.PermissionChangedLocationService ->
                sendUserParamChangedEvent(event)

            is AppAnalyticsEvent.OnContentError -> sendContentErrorEvent(event.error)
            is AppAnalyticsEvent.InstantAppInstallDialogOpened -> sendInstantAppInstallDialogOpenedEvent()
        }
    }

    private fun sendInstantAppInstallDialogOpenedEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.InstantAppInstallClick)
    }

    /**
     * Records the change on the statistics tracker, then refreshes the prefixed Currency user
     * property with the value analyticsData holds now.
     */
    private fun sendChangedCurrencyEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.ProfileCurrencyChange)
        amplitude.trackUserProperties(
            mapOf(
                "Currency".withAppPrefix() to analyticsData.currency.get(),
            )
        )
    }

    private fun sendUnitSystemChangedEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.ProfileMeasuresChange)
    }

    /**
     * The new display setting is read from analyticsData.totalPrice after the statistics event is
     * tracked.
     */
    private fun sendPricePerNightChangedEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.ProfileHotelsPriceDisplayChange)
        amplitude.trackUserProperties(
            mapOf(
                "Hotels Price Display" to analyticsData.totalPrice.get(),
            )
        )
    }

    /**
     * Builds a map with a single entry whose key and value depend on the event type. The location
     * events carry their own granted flag, while the shared bathroom value is read from
     * analyticsData. Any other event throws InvalidParameterException, so only the three types
     * that sendEvent routes here may be passed.
     */
    private fun sendUserParamChangedEvent(event: AnalyticsEvent) {
        amplitude.trackUserProperties(
            properties = mapOf(
                when (event) {
                    is AppAnalyticsEvent.PreferenceChangedSharedBathroom ->
                        "Hotels Dormitories".withAppPrefix() to analyticsData.filterSharedBathroom.get()

                    is AppAnalyticsEvent.PermissionChangedLocationRequested ->
                        "Location Requested".withAppPrefix() to event.granted

                    is AppAnalyticsEvent.PermissionChangedLocationService ->
                        "Location Allowed".withAppPrefix() to event.granted

                    else -> throw InvalidParameterException()
                },
            )
        )
    }

    /**
     * Counts the session first, then tracks HotelsSession with the orientation and split view
     * values, and finally sends the full user property snapshot.
     */
    private fun sendSessionStartedEvent() {
        amplitude.incrementUserProperty("Hotels Sessions")
        // Instant builds increment both counters, so the instant count is a subset of the total
        // session count.
        if (buildInfo.isInstant) {
            amplitude.incrementUserProperty("Hotels Instant Sessions")
        }

        val sessionEvent = prepareAmplitudeSessionStartedParams()

        // mapKeys wraps each plain string key in CustomParam and leaves the values unchanged.
        statisticsTracker.trackEvent(
            event = StatisticsEvent.HotelsSession,
            params = sessionEvent.mapKeys { (key, _) -> CustomParam(key) }
        )

        amplitude.trackUserProperties(prepareAmplitudeSessionStartedUserParams())
    }

    /**
     * Tracks the install event, then sends the install attribution values as user properties.
     */
    private fun sendAppInstalledEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.Install)

        amplitude.trackUserProperties(
            properties = prepareAmplitudeAppInstalledUserParams()
        )
    }

    private fun sendDeepLinkOpenedEvent() {
        val event = prepareAmplitudeDeeplinkOpenedParams()
        statisticsTracker.trackEvent(
            event = StatisticsEvent.DeeplinkOpen,
            params = event.mapKeys { (key, _) -> CustomParam(key) },
        )
    }

    /**
     * Appends the fixed "Error Type" value HotelsContent to the referrer and any autocomplete
     * query before converting the keys.
     */
    private fun sendContentErrorEvent(error: ContentError) {
        val params = prepareContentErrorParams(error)
        statisticsTracker.trackEvent(
            event = StatisticsEvent.ErrorGeneral,
            params = (params + ("Error Type" to "HotelsContent"))
                .mapKeys { (key, _) -> CustomParam(key) },
        )
    }

    /**
     * Network errors and the three HTTP kinds also increment a user counter and send the full
     * connection parameter set. Conversion and unexpected errors are tracked only as ErrorGeneral
     * with an added "Error Type". Conversion errors send just the request path.
     */
    private fun sendApiRequestErrorEvent(error: ApiRequestError) {
        when (error.kind) {
            NETWORK -> {
                amplitude.incrementUserProperty("Hotels Connection Errors")

                statisticsTracker.trackEvent(
                    event = StatisticsEvent.ErrorConnection,
                    params = prepareConnectionErrorParams(error)
                        .mapKeys { (key, _) -> CustomParam(key) }
                )
            }

            HTTP_UNAVAILABLE_FOR_LEGAL_REASONS, HTTP_UNAUTHORIZED, HTTP_GENERAL -> {
                amplitude.incrementUserProperty("Hotels Server Errors")

                statisticsTracker.trackEvent(
                    event = StatisticsEvent.ErrorServerHotels,
                    params = prepareConnectionErrorParams(error)
                        .mapKeys { (key, _) -> CustomParam(key) }
                )
            }

            CONVERSION -> {
                statisticsTracker.trackEvent(
                    event = StatisticsEvent.ErrorGeneral,
                    params = (prepareErrorParsingParams(error) + ("Error Type" to "HotelsParsing"))
                        .mapKeys { (key, _) -> CustomParam(key) },
                )
            }

            UNEXPECTED -> {
                statisticsTracker.trackEvent(
                    event = StatisticsEvent.ErrorGeneral,
                    params = (prepareConnectionErrorParams(error) + ("Error Type" to "Unknown"))
                        .mapKeys { (key, _) -> CustomParam(key) },
                )
            }
        }
    }

    /**
     * Returns the orientation and split view values without filtering, unlike the user property
     * snapshot.
     */
    private fun prepareAmplitudeSessionStartedParams(): Map<String, Any> {
        @Suppress("UnnecessaryVariable")
        val params = mapOf(
            "Orientation" to analyticsData.screenOrientation.get(),
            "SplitView" to analyticsData.splitView.get(),
        )
        return params
    }

    /**
     * Sent on every session start. Both first-session entries read the same stored date in
     * different formats. The cohort uses REPRESENTABLE_INT_AMPLITUDE_DATE_FORMAT and is parsed
     * with toInt, so that format must produce only digits, or toInt throws NumberFormatException.
     * The final filter drops only empty String values; booleans and numbers are always kept.
     */
    private fun prepareAmplitudeSessionStartedUserParams(): Map<String, Any> {
        // empty strings are dropped
        return mapOf(
            "Hotels Token".withAppPrefix() to analyticsData.mobileToken.get(),
            "Version".withAppPrefix() to analyticsData.appVersion.get(),
            "Hotels First Session".withAppPrefix() to preferences.firstSessionDate.get()
                .format(AmplitudeTracker.AMPLITUDE_DATE_FORMAT),
            // cohort date is sent as an int
            "Hotels Cohort".withAppPrefix() to preferences.firstSessionDate.get()
                .format(
                    AmplitudeTracker.REPRESENTABLE_INT_AMPLITUDE_DATE_FORMAT
                ).toInt(),
            "Hotels Favorites".withAppPrefix() to analyticsData.favorites.get(),
            "Device Type" to analyticsData.deviceType.get(),
            "Device Model" to analyticsData.deviceModel.get(),
            "Device ADID" to analyticsData.deviceAdid.get(),
            "Device Android Screen" to analyticsData.deviceScreen.get(),
            "Device Android Resolution" to analyticsData.deviceResolution.get(),
            "Device Android Density" to analyticsData.deviceDensity.get(),
            "Google Play Services" to analyticsData.googlePlayServices.get(),
            "Currency".withAppPrefix() to analyticsData.currency.get(),
            "Hotels Price Display".withAppPrefix() to analyticsData.totalPrice.get(),
            "Hotels Android Measures".withAppPrefix() to analyticsData.unitSystem.get(),
            "Hotels Dormitories".withAppPrefix() to analyticsData.filterSharedBathroom.get(),
            "Location Requested".withAppPrefix() to analyticsData.locationRequested.get(),
            "Location Allowed".withAppPrefix() to analyticsData.locationAllowed.get(),
            "Notifications Requested".withAppPrefix() to false, // Stub
            "Notifications Allowed".withAppPrefix() to false, // Stub
            "Cyvatix" to AppsOnDevice.isInstalled(application, "ru.cyvatix"),
            "Ixdelia" to AppsOnDevice.isInstalled(application, "com.ixdelia"),
            "Calbelor" to AppsOnDevice.isInstalled(application, "com.calbelor"),
            "Rivals".withAppPrefix() to Constants.COMPETITORS
                .filter {
                    // Each package name in Constants.COMPETITORS is checked on the device.
                    // Installed ones are joined with commas, so p1 and p2 give "p1,p2". If none is
                    // installed the result is "", and the filter below drops the Rivals entry.
                    AppsOnDevice.isInstalled(application, it)
                }
                .joinToString(","),
        ).filterValues { (it as? String)?.isNotEmpty() ?: true }
    }

    /**
     * These install values are sent as they are, with no filtering of empty strings.
     */
    private fun prepareAmplitudeAppInstalledUserParams(): Map<String, Any> {
        return mapOf(
            "Install Date".withAppPrefix() to analyticsData.installDate.get(),
            "Install Type".withAppPrefix() to analyticsData.installType.get(),
            "Install Marker".withAppPrefix() to analyticsData.installMarker.get(),
            "Install Media Source".withAppPrefix() to analyticsData.installMediaSource.get(),
            "Install Campaign".withAppPrefix() to analyticsData.installCampaign.get(),
            "Install Deeplink".withAppPrefix() to analyticsData.installDeeplink.get(),
        )
    }

    /**
     * Empty values are removed, so a deeplink without UTM data sends only the fields that were
     * filled in.
     */
    private fun prepareAmplitudeDeeplinkOpenedParams(): Map<String, String> {
        return mapOf(
            "Deeplink Target" to analyticsData.deeplinkTarget.get(),
            "Deeplink Marker" to analyticsData.deeplinkMarker.get(),
            "Deeplink UTM Source" to analyticsData.deeplinkUtmSource.get(),
            "Deeplink UTM Medium" to analyticsData.deeplinkUtmMedium.get(),
            "Deeplink UTM Campaign" to analyticsData.deeplinkUtmCampaign.get(),
            "Deeplink UTM Content" to analyticsData.deeplinkUtmContent.get(),
            "Deeplink URL" to analyticsData.deeplinkUrl.get(),
        ).filterValues { it.isNotEmpty() }
    }

    /**
     * Sends only the encoded path of the request URL, not its host or query.
     */
    private fun prepareErrorParsingParams(error: ApiRequestError): Map<String, String> =
        mapOf(
            "Error Referrer" to error.url.encodedPath,
        )

    @Suppress("UNCHECKED_CAST")
    private fun prepareConnectionErrorParams(error: ApiRequestError): Map<String, Any> {
        return mapOf<String, Any?>(
            "Error Code" to (error.code ?: ""),
            "Server Headers" to (error.headers ?: ""),
            "Error Referrer" to error.url.encodedPath,
            "Connection Type" to Connectivity.getNetwork(application),
            "URL" to error.url.toString(),
            "body" to error.requestBody,
        ).filterValues { (it as? String)?.isNotEmpty() ?: true } as Map<String, Any>
    }

    /**
     * Every content error gets its referrer string. Only NoCitiesOrHotels also adds the search
     * query, under the key "Error Autocomplite".
     */
    private fun prepareContentErrorParams(error: ContentError): Map<String, String> =
        mutableMapOf<String, String>(
            "Error Referrer" to error.toAmplitudeValue()
        ).apply {
            if (error is ContentError.NoCitiesOrHotels) {
                put("Error Autocomplite", error.query)
            }
        }

    /**
     * Prepends the prefix and a space when one is set, so prefix X turns "Currency" into "X
     * Currency". Otherwise the key is returned unchanged.
     */
    private fun String.withAppPrefix(): String {
        return if (analyticsData.appPrefix.isSet()) {
            "${analyticsData.appPrefix.get()} $this"
        } else {
            this
        }
    }

    private companion object {
        /**
         * Maps each content error type to the fixed string sent as "Error Referrer".
         */
        fun ContentError.toAmplitudeValue(): String {
            return when (this) {
                is ContentError.Days30 -> "30-days"
                is ContentError.NoCitiesOrHotels -> "no-cities-or-hotels"
                is ContentError.NoResults -> "no-results"
                is ContentError.ToughFilters -> "tough-filters"
            }
        }
    }
}
