/*
 * Reports the app install to the tracking backend and records AppsFlyer conversion data, using
 * flags in StatsPrefsRepository to skip work already done. trackLaunch is the entry point: it
 * stores the first launch time, requests conversion data whose callback adds user properties, and
 * while the install flag is unset it fires an Install statistics event and sends the install
 * request. The request depends on the build type: SDK builds send device info as a header, other
 * builds send params built from AppsFlyer and client data.
 */
package ru.cyvatix.api.mobiletracking

import android.app.Application
import android.os.Build
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.appsflyer.AppsFlyer
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject
import ru.cyvatix.api.RetryRx2Func
import ru.cyvatix.api.mobiletracking.params.MobileTrackingParams
import ru.cyvatix.api.mobiletracking.stats.AppInstallStatsInteractor
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.ClientInfoUtils
import timber.log.Timber

class AppInstallTracker @Inject constructor(
    private val appsFlyer: AppsFlyer,
    private val appBuildInfo: AppBuildInfo,
    private val deviceDataProvider: DeviceDataProvider,
    private val statsPrefsRepository: StatsPrefsRepository,
    private val mobileTrackingService: MobileTrackingService,
    private val application: Application,
    private val rxSchedulers: RxSchedulers,
    private val statsInteractor: AppInstallStatsInteractor,
    private val statisticsTracker: StatisticsTracker
) {

    fun trackLaunch() {
        // Saved before conversion data is requested, because handleConversionMapLoaded reads this
        // time.
        statsPrefsRepository.saveFirstLaunchTime()
        if (!statsPrefsRepository.isAppsflyerTracked) {
            appsFlyer.getConversionData(::handleConversionMapLoaded)
        }
        if (!statsPrefsRepository.isFirstLaunchTracked) {
            statisticsTracker.trackEvent(StatisticsEvent.Install)

            // The flag is set only after the request succeeds, so a failure that outlasts the
            // retries is logged, the flag stays unset, and the next launch sends the request and
            // the Install event again.
            trackInstall()
                .retry(RetryRx2Func())
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui())
                .subscribe({ statsPrefsRepository.isFirstLaunchTracked = true }, { Timber.e(it) })
        }
    }

    private fun trackInstall(): Completable {
        return if (appBuildInfo.appType == BuildInfo.AppType.SDK) {
            val deviceDataProvider = deviceDataProvider.getDeviceInfo(null)
            mobileTrackingService.trackNewSdkInstall(deviceDataProvider)
        } else {
            val params: MobileTrackingParams = createMobileTrackingParams()
            mobileTrackingService.trackNewInstall(params)
        }
    }

    private fun handleConversionMapLoaded(conversionDataMap: Map<String, String>) {
        // Rechecked in the callback, so a callback arriving after the flag was set adds nothing.
        if (!statsPrefsRepository.isAppsflyerTracked) {
            Timber.i("Appsflyer info loaded")
            statsInteractor.addAppsFlyerInstalledUserProperties(conversionDataMap, statsPrefsRepository.firstLaunchTime)
            statsPrefsRepository.isAppsflyerTracked = true
        }
    }

    /**
     * Identifies the install by package name, AppsFlyer UID, client info with token and the device
     * model.
     */
    private fun createMobileTrackingParams(): MobileTrackingParams {
        return MobileTrackingParams.Builder()
            .appsflyerAppId(application.packageName)
            .appsflyerDeviceId(appsFlyer.getAppsFlyerUID())
            .clientInfo(ClientInfoUtils.createClientInfoWithToken())
            .deviceType(Build.MODEL)
            .build()
    }
}
