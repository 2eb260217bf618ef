/*
 * Builds one map of analytics user properties from device settings, preferences, the profile,
 * subscription counts and installed apps, and passes it to the user-property tracker.
 * setUpUserProperties first sets the statistics user id from the stored token on the caller's
 * thread. It then builds the map on a computation thread and sends it only if building succeeds.
 * Some keys get the app name in front through withAppPrefix.
 */
package ru.cyvatix.statistics.launch

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration

import cyvatix.common.statistics.api.StatisticsTracker

import com.calbelor.core.profile.di.CoreProfileComponent

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

import ru.cyvatix.constants.ExternalApplication
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.locale.RegionProvider
import ru.cyvatix.core.utils.CoreDefined
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.preferences.value.RegionalSettingsRequestState
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.network.AmplitudeTracker
import ru.cyvatix.subscriptions.SubscriptionsDBHandler
import ru.cyvatix.utils.AndroidUtils
import ru.cyvatix.utils.AppBuildInfo

import timber.log.Timber

class AppStatisticsLaunchInteractor @Inject constructor(
    private val amplitudeTracker: AmplitudeTracker,
    private val appBuildInfo: AppBuildInfo,
    private val appPreferences: AppPreferences,
    private val deviceDataProvider: DeviceDataProvider,
    private val profileStorage: ProfileStorage,
    private val regionProvider: RegionProvider,
    private val statisticsTracker: StatisticsTracker,
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
    private val userIdentificationPrefs: UserIdentificationPrefs
) {

    /**
     * The Disposable returned by subscribeBy is dropped, so the work cannot be cancelled and runs
     * until it succeeds or fails.
     */
    @SuppressLint("CheckResult")
    fun setUpUserProperties(context: Context) {
        // This runs on the caller's thread, before the property map is built, so the user id is
        // set even if building the map fails.
        statisticsTracker.setUserId(userIdentificationPrefs.getToken())
        // fromCallable delays prepareUserParams until subscription, so every preference, database
        // and package lookup runs on the computation scheduler; any exception goes to onError, is
        // logged, and no properties are sent.
        Single.fromCallable { prepareUserParams(context) }
            .subscribeOn(Schedulers.computation())
            .subscribeBy(
                onError = Timber::e,
                onSuccess = amplitudeTracker::trackUserProperties
            )
    }

    @Suppress("DEPRECATION")
    private fun prepareUserParams(context: Context): Map<String, Any?> {
        // Values may be null. "User ID" becomes null when the stored id is empty, and the two
        // booleans come from comparisons: the night bits of uiMode must equal UI_MODE_NIGHT_YES,
        // and the request state must equal REQUESTED.
        return mapOf(
            "Apps Airlines" to installedAppNames(APPS_AIRLINES),
            "Build version" to AndroidUtils.getAppVersionCode(context),
            "Currency" to appPreferences.currency.get(),
            "Dark Mode" to ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES),
            "Device System Region" to regionProvider.systemRegion(),
            "Device Type" to if (AndroidUtils.isPhone(context)) "phone" else "tablet",
            withAppPrefix("Flights Price Display") to if (appPreferences.totalPricePerPassenger.get()) "perpassanger" else "total",
            "Device GeoIP Country" to regionProvider.latestGeoIpRegion(),
            withAppPrefix("Host") to CoreDefined.getHost(context),
            withAppPrefix("Hotels Price Display") to if (CoreProfileComponent.get().profilePreferences().totalPricePerNight.get()) "pernight" else "total",
            withAppPrefix("Region Requested") to (appPreferences.regionalSettingsRequestState.get() == RegionalSettingsRequestState.REQUESTED),
            "Rivals" to installedAppNames(APPS_RIVALS),
            "Device SIM Country" to regionProvider.simCardRegion(),
            "Store" to appBuildInfo.store,
            "Subscription Direction Count" to subscriptionsDBHandler.directionsCount,
            "Subscription Ticket Count" to subscriptionsDBHandler.ticketsCount,
            "as_token" to userIdentificationPrefs.getToken(),
            withAppPrefix("User ID") to profileStorage.userId.takeIf { it.isNotEmpty() },
            withAppPrefix("User Region") to Locale.getDefault().country
        )
    }

    /**
     * For example, an appName of "App" turns "Host" into the key "App Host".
     */
    private fun withAppPrefix(param: String) = "${appBuildInfo.appName} $param"

    /**
     * The result keeps the list order and joins the names with commas and no spaces. It is an
     * empty string when none of the apps is installed. For example, if only the first and third
     * airline apps are installed, the result is "name1,name3".
     */
    private fun installedAppNames(apps: List<ExternalApplication>): String {
        return apps.mapNotNull { app -> app.takeIf { deviceDataProvider.isAppInstalled(it.packageId) }?.appName }
            .joinToString(",")
    }

    companion object {
        /**
         * Apps checked on the device for the "Apps Airlines" property, reported in this order.
         */
        private val APPS_AIRLINES = listOf(
            ExternalApplication.AEROFLOT,
            ExternalApplication.EMIRATES,
            ExternalApplication.S7
        )

        /**
         * Apps checked on the device for the "Rivals" property.
         */
        private val APPS_RIVALS = listOf(
            ExternalApplication.VKARMANE
        )
    }
}
