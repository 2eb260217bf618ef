/*
 * Gathers app-level analytics context and sends install, launch, deep-link, preference-change and
 * autocomplete events. A singleton interactor copies build, device and profile settings into the
 * shared AppAnalyticsData store, keeps install, session and deep-link markers in preferences, and
 * sends events through AppAnalytics. Deep links from intents, Firebase dynamic links and install
 * attribution data all go through fillDeeplinkParams before DeepLinkOpened is sent, so in every
 * path the event is sent after the deep-link fields are written. Preference-change events are
 * produced only while a caller subscribes to observeAnalyticsEvents.
 */
package com.calbelor.analytics.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.instantapps.InstantApps
import com.calbelor.analytics.Constants
import com.calbelor.analytics.Constants.SearchReferrerButton
import com.calbelor.analytics.Constants.SearchStartSource
import com.calbelor.analytics.app.AppAnalyticsEvent.AppInstalled
import com.calbelor.analytics.app.AppAnalyticsEvent.DeepLinkOpened
import com.calbelor.analytics.app.AppAnalyticsEvent.OnContentError
import com.calbelor.analytics.app.AppAnalyticsEvent.PreferenceChangedCurrency
import com.calbelor.analytics.app.AppAnalyticsEvent.PreferenceChangedPriceTotal
import com.calbelor.analytics.app.AppAnalyticsEvent.PreferenceChangedSharedBathroom
import com.calbelor.analytics.app.AppAnalyticsEvent.PreferenceChangedUnitSystem
import com.calbelor.analytics.app.AppAnalyticsEvent.SessionStarted
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.calbelor.api.model.AutocompleteResponse
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.deeplink.LaunchParams
import com.calbelor.deeplink.LaunchParams.Companion.fromCity
import com.calbelor.deeplink.LaunchParams.Companion.fromHotel
import com.calbelor.deeplink.LaunchParams.Companion.fromIata
import com.calbelor.di.qualifier.AppVersion
import com.calbelor.di.qualifier.Token
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.kotlin.round
import com.ixdelia.core.dynamiclinks.DynamicLinks
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.kotlin.isGoogleServicesAvailable

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.text.ParseException
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.pow
import kotlin.math.sqrt

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import kotlin.jvm.Throws

@Singleton
class AppAnalyticsInteractor @Inject constructor(
    private val application: Application,
    private val analyticsData: AppAnalyticsData,
    private val analytics: AppAnalytics,
    private val appPreferences: AppPreferences,
    private val profilePreferences: ProfilePreferences,
    private val analyticsPreferences: AnalyticsPreferences,
    private val dynamicLinks: DynamicLinks,
    private val buildInfo: BuildInfo,
    @AppVersion private val appVersion: String,
    @Token private val token: String
) {

    companion object {

        /**
         * Codes for the first dash-separated segment of an Appsflyer link; each selects a
         * different LaunchParams factory in parseAppsflyerLink.
         */
        const val TYPE_HOTEL = "H"
        const val TYPE_CITY = "L"
        const val TYPE_IATA = "I"

        /**
         * Day, month and four-digit year with no separators, used for both check-in and check-out
         * segments.
         */
        const val APPSFLYER_DATE_FORMAT = "ddMMyyyy"

        /**
         * Keys read from the attribution map passed to trackApplicationInstallIfNeeded.
         */
        private const val AF_DATA_DATE_KEY = "install_time"
        private const val AF_DATA_TYPE_KEY = "af_status"
        private const val AF_DATA_MARKER_KEY = "af_sub1"
        private const val AF_DATA_MEDIA_SOURCE_KEY = "media_source"
        private const val AF_DATA_AGENCY_KEY = "agency"
        private const val AF_DATA_CAMPAIGN_KEY = "campaign"
        private const val AF_DATA_AFF_SUB5_KEY = "af_sub5"

        /**
         * One hour, 3,600,000 ms: the minimum gap between two counted session starts.
         */
        val LAUNCH_TIME_PERIOD = TimeUnit.HOURS.toMillis(1)

        // Expected format: type-id-checkIn-checkOut-guests
        @Throws(ParseException::class)
        @JvmStatic
        fun parseAppsflyerLink(link: String): LaunchParams =
            try {
                // For "H-42-<checkIn>-<checkOut>-2" this gives five parts: type H, id 42, two
                // dates and 2 guests. A trailing dash adds no empty part; a missing segment makes
                // the indexing below throw, which ends up as a ParseException.
                val parts = link.split('-').dropLastWhile { it.isEmpty() }
                val dateFormat = DateTimeFormatter.ofPattern(APPSFLYER_DATE_FORMAT)
                val type = parts[0]
                val checkIn = LocalDate.parse(parts[2], dateFormat)
                val checkOut = LocalDate.parse(parts[3], dateFormat)
                val passengers = parts[4].toInt()
                val id = parts[1]
                // Hotel and city ids must be numeric, so "H-abc-…" fails in toInt; IATA ids are
                // passed on unchanged as text.
                when (type) {
                    TYPE_HOTEL -> fromHotel(id.toInt(), checkIn, checkOut, passengers)
                    TYPE_CITY -> fromCity(id.toInt(), checkIn, checkOut, passengers)
                    TYPE_IATA -> fromIata(id, checkIn, checkOut, passengers)
                    else -> throw ParseException("Unknown type $type", 0)
                }
            } catch (e: Exception) {
                // Every failure, including the unknown-type ParseException above, is rethrown as a
                // ParseException at offset 0 carrying the original message, which may be null.
                throw ParseException(e.message, 0)
            }

        /**
         * Any exception or a null id yields an empty string, so the analytics field is filled even
         * without an advertising id.
         */
        private fun getAdid(context: Context): String =
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                adInfo?.id ?: ""
            } catch (e: Exception) {
                ""
            }

        /**
         * Only a URI with a host counts as a deep link; a null URI or one without a host means a
         * direct launch.
         */
        private fun extractLaunchSource(uri: Uri?): Constants.LaunchSource =
            if (uri?.host != null) Constants.LaunchSource.DEEPLINK else Constants.LaunchSource.DIRECT

        private fun extractLaunchParams(uri: Uri?): LaunchParams? = uri?.let { LaunchParams.fromUri(it) }
    }

    /**
     * Starting referrer values, so these fields hold defaults before any search sets them.
     */
    init {
        analyticsData.searchReferrer.set("none")
        analyticsData.searchReferrerButton.setData(SearchReferrerButton.NONE)
    }

    /**
     * skip(1) drops each preference's first emission, so only later changes produce events. Each
     * map writes the new value into the analytics store before returning the event, so the event
     * is sent with the updated data.
     */
    internal fun observeAnalyticsEvents(): Observable<AppAnalyticsEvent> = Observable.merge(
        profilePreferences.currency.asObservable().skip(1)
            .map {
                analyticsData.currency.set(it)
                PreferenceChangedCurrency
            },
        profilePreferences.totalPricePerNight.asObservable().skip(1)
            .map {
                // Stored inverted: totalPrice is true when totalPricePerNight is false, matching
                // the launch-time write in trackLaunchParams.
                analyticsData.totalPrice.setData(!it)
                PreferenceChangedPriceTotal
            },
        profilePreferences.unitSystem.asObservable().skip(1)
            .map {
                analyticsData.unitSystem.setData(it)
                PreferenceChangedUnitSystem
            },
        profilePreferences.showDormitoryRoomsAndSharedBathrooms.asObservable().skip(1)
            .map {
                analyticsData.filterSharedBathroom.set(it)
                PreferenceChangedSharedBathroom
            }
    )

    /**
     * Runs its body once per install, gated by installTracked. It returns launch params parsed
     * from af_sub5, or null when already tracked, when af_sub5 is absent or when it fails to
     * parse.
     */
    fun trackApplicationInstallIfNeeded(appsflyerData: Map<String, String>): LaunchParams? {
        if (analyticsPreferences.installTracked.get()) {
            return null
        }

        analyticsData.installDate.set(appsflyerData[AF_DATA_DATE_KEY] ?: "")
        analyticsData.installType.set(appsflyerData[AF_DATA_TYPE_KEY] ?: "")
        analyticsData.installMarker.set(appsflyerData[AF_DATA_MARKER_KEY] ?: "")
        // Falls back to agency when media_source is missing or empty; stores an empty string when
        // both are missing.
        analyticsData.installMediaSource.set((if (appsflyerData[AF_DATA_MEDIA_SOURCE_KEY].isNullOrEmpty()) {
            appsflyerData[AF_DATA_AGENCY_KEY]
        } else {
            appsflyerData[AF_DATA_MEDIA_SOURCE_KEY]
        }) ?: "")
        analyticsData.installCampaign.set(appsflyerData[AF_DATA_CAMPAIGN_KEY] ?: "")

        val affSub5 = appsflyerData[AF_DATA_AFF_SUB5_KEY]
        // True whenever af_sub5 is present, even if it later fails to parse.
        analyticsData.installDeeplink.set(affSub5 != null)

        // A parse failure skips DeepLinkOpened, but AppInstalled is still sent and the install is
        // still marked as tracked.
        val afParams = try {
            affSub5?.let { parseAppsflyerLink(it) }?.also {
                fillDeeplinkParams(it)
                analytics.sendEvent(DeepLinkOpened)
            }
        } catch (e: Exception) {
            // A malformed af_sub5 is ignored
            null
        }

        analytics.sendEvent(AppInstalled)
        // Set only after AppInstalled is sent, so if sendEvent throws, the flag stays false and
        // the next call tries again.
        analyticsPreferences.installTracked.set(true)
        return afParams
    }

    /**
     * All work is deferred until the Completable is subscribed. The allowSendDeeplinkOpened
     * parameter lets a caller refresh context without sending DeepLinkOpened for an intent it has
     * already counted.
     */
    fun trackLaunchParams(activity: Activity, intent: Intent, allowSendDeeplinkOpened: Boolean = true) =
        Completable.fromAction {
            val launchSource = extractLaunchSource(intent.data)
            val launchParams = extractLaunchParams(intent.data)
            if (launchSource == Constants.LaunchSource.DEEPLINK && launchParams != null && allowSendDeeplinkOpened) {
                fillDeeplinkParams(launchParams)
                analytics.sendEvent(DeepLinkOpened)
            }
            // firstSessionDate is written only while firstLaunch is still true, and firstLaunch is
            // cleared below after the fields are filled, so the date is recorded on the first
            // launch alone.
            if (analyticsPreferences.firstLaunch.get()) {
                analyticsPreferences.firstSessionDate.set(LocalDateTime.now(ZoneId.of("UTC")))
            }

            analyticsPreferences.appType.setData(buildInfo.appType)
            analyticsData.appPrefix.setData(buildInfo.appType)
            // The version string and store name joined by a dash.
            analyticsData.appVersion.set("$appVersion-${buildInfo.store}")
            // An instant app is recorded as "instantapp" instead of the store name.
            analyticsPreferences.appBuildType.set(
                if (InstantApps.isInstantApp(application)) "instantapp" else buildInfo.store
            )
            analyticsData.mobileToken.set(token)
            analyticsData.deviceType.set(if (AndroidUtils.isDevicePhone(application)) "phone" else "tablet")
            analyticsData.deviceModel.set(AndroidUtils.deviceModel())
            analyticsData.deviceScreen.set(deviceScreen)
            analyticsData.deviceResolution.set(deviceResolution)
            analyticsData.deviceDensity.set(deviceDensity)
            analyticsData.deviceAdid.set(getAdid(application))
            analyticsData.locationRequested.set(analyticsPreferences.locationRequested.get())
            analyticsData.locationAllowed.set(AndroidUtils.hasLocationPermission(application))
            analyticsData.notificationsAllowed.set(AndroidUtils.hasNotificationsPermission(application))
            analyticsData.googlePlayServices.set(application.isGoogleServicesAvailable())
            analyticsData.currency.set(profilePreferences.currency.get())
            analyticsData.totalPrice.setData(!profilePreferences.totalPricePerNight.get())
            analyticsData.unitSystem.setData(profilePreferences.unitSystem.get())
            analyticsData.filterSharedBathroom.set(profilePreferences.showDormitoryRoomsAndSharedBathrooms.get())
            analyticsData.screenOrientation.setData(AndroidUtils.isPortrait(activity))
            analyticsData.splitView.set(AndroidUtils.isInMultiWindowMode(activity))

            analyticsPreferences.firstLaunch.set(false)

            if (buildInfo.appType == BuildInfo.AppType.CALBELOR) {
                // A new session is counted only when at least an hour (LAUNCH_TIME_PERIOD) has
                // passed since the last recorded session start, so relaunches within the hour
                // reuse the same session. The check and counter apply only to the CALBELOR app
                // type.
                if (System.currentTimeMillis() - analyticsPreferences.sessionStartMillis.get() >= LAUNCH_TIME_PERIOD) {
                    // Each counted start increments the session count, sends SessionStarted and
                    // then stores the current time as the new reference point for the one-hour
                    // gap.
                    appPreferences.sessionsCount.increment()
                    analytics.sendEvent(SessionStarted)
                    analyticsPreferences.sessionStartMillis.set(System.currentTimeMillis())
                }
            }
        }

    /**
     * Emits launch params only for a parsed deep link. A link without a host, a link without
     * params, or a parse error turns into Single.never, so the subscriber gets neither a value nor
     * an error.
     */
    fun trackFirebaseDynamicLink(intent: Intent): Single<LaunchParams> = dynamicLinks.parse(intent)
        .flatMap { uri ->
            val launchSource = extractLaunchSource(uri)
            val launchParams = extractLaunchParams(uri)
            if (launchSource == Constants.LaunchSource.DEEPLINK && launchParams != null) {
                fillDeeplinkParams(launchParams)
                analytics.sendEvent(DeepLinkOpened)
                Single.just(launchParams)
            } else {
                Single.never<LaunchParams>()
            }
        }
        .onErrorResumeNext(Single.never())

    /**
     * Sends an error event only when moving from a non-empty result to an empty one. For example,
     * queries that return empty, empty, results, empty send an event on the first and the fourth
     * query only.
     */
    fun trackAutoComplete(query: String, data: AutocompleteResponse) {
        // Points of interest count too: a response with only POIs is not treated as empty.
        val noCitiesOrHotelsFound = data.cities.isEmpty() && data.hotels.isEmpty() && data.pois.isEmpty()
        if (!analyticsData.lastAutoCompleteFailed.get() && noCitiesOrHotelsFound) {
            val errorEvent = OnContentError(Constants.ContentError.NoCitiesOrHotels(query))
            analytics.sendEvent(errorEvent)
        }
        analyticsData.lastAutoCompleteFailed.set(noCitiesOrHotelsFound)
    }

    /**
     * Diagonal in inches from pixel size divided by dpi per axis. For 1080×1920 at 480 dpi this
     * gives 2.25 and 4.0, so sqrt(5.0625 + 16) ≈ 4.59 before round(1).
     */
    private val deviceScreen: Float
        get() {
            val size = AndroidUtils.deviceScreenSize(application)
            val displayMetrics = application.resources.displayMetrics
            val screen = sqrt(
                (size.x.toDouble() / displayMetrics.xdpi).pow(2) + (size.y.toDouble() / displayMetrics.ydpi).pow(2)
            )
            return screen.round(1).toFloat()
        }

    private val deviceResolution: String
        get() {
            val size = AndroidUtils.deviceScreenSize(application)
            // Formatted as width, " x ", height, for example "1080 x 1920".
            return "${size.x} x ${size.y}"
        }

    private val deviceDensity: Float
        get() {
            val displayMetrics = application.resources.displayMetrics
            return displayMetrics.density.round(1)
        }

    /**
     * Preferences are written only for non-null values, so an earlier marker, hls or UTM string
     * survives a link without them. The analytics data fields are overwritten every time, with ""
     * standing in for null.
     */
    private fun fillDeeplinkParams(launchParams: LaunchParams) {
        val marker = launchParams.marker
        if (marker != null) {
            appPreferences.deeplinkMarker.set(marker)
        }
        val hls = launchParams.hls
        if (hls != null) {
            appPreferences.deeplinkHls.set(hls)
        }
        val utmSource = launchParams.utmSource
        val utmMedium = launchParams.utmMedium
        val utmCampaign = launchParams.utmCampaign
        // Blank UTM values are dropped. For source "mail", a blank medium and campaign "spring",
        // the result is "utm_source=mail&utm_campaign=spring". If all three are blank, the result
        // is null and the stored UTM details keep their old value.
        val details = listOfNotNull(
            utmSource?.takeIf { it.isNotBlank() }?.let { "utm_source=$utmSource" },
            utmMedium?.takeIf { it.isNotBlank() }?.let { "utm_medium=$utmMedium" },
            utmCampaign?.takeIf { it.isNotBlank() }?.let { "utm_campaign=$utmCampaign" }
        ).joinToString("&").takeIf(String::isNotBlank)
        if (details != null) {
            appPreferences.deeplinkUtmDetails.set(details)
        }

        analyticsData.deeplinkTarget.setData(launchParams)
        analyticsData.deeplinkMarker.set(marker ?: "")
        analyticsData.deeplinkUtmSource.set(utmSource ?: "")
        analyticsData.deeplinkUtmMedium.set(utmMedium ?: "")
        analyticsData.deeplinkUtmCampaign.set(utmCampaign ?: "")
        analyticsData.deeplinkUtmContent.set(launchParams.utmContent ?: "")
        analyticsData.deeplinkUrl.set(launchParams.url ?: "")
    }

    /**
     * Records where the next search started. The value is kept in the shared store and read by
     * later search analytics.
     */
    fun setSearchSource(source: SearchStartSource) {
        analyticsData.searchStartSource.setData(source)
    }
}
