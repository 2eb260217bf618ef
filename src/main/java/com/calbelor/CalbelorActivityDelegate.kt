/*
 * Lets an activity drive app-wide startup and tracking work from its lifecycle callbacks. onCreate
 * prefetches logos, starts analytics and navigation tracking, sets a default currency and the
 * results notifier in the Calbelor app type, and starts account and favorites sync. onResume asks
 * for a new location, onBackPressed records a hardware back press, and onDestroy stops the work.
 * Every Rx subscription goes into one shared disposable set. Because the class is a singleton, all
 * activities that use it share that set, and clearing it in onDestroy stops subscriptions that any
 * of them started.
 */
package com.calbelor

import android.app.Activity
import android.content.Intent

import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.NavigationEvent
import cyvatix.common.navigation.OpenBottomSheetEvent
import cyvatix.common.navigation.SwitchTabEvent
import cyvatix.common.statistics.appsflyer.AppsFlyer

import com.calbelor.analytics.Constants
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.app.AppAnalyticsEvent
import com.calbelor.analytics.app.AppAnalyticsInteractor
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer
import com.calbelor.core.location.LastKnownLocationProvider
import com.calbelor.core.location.NearestLocationsProvider
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.deeplink.DeeplinkResolverInteractor
import com.calbelor.gates.GatesLogosPrefetcher
import com.calbelor.notifier.SearchResultsNotifier
import com.calbelor.sdk.CurrencyRepository
import com.calbelor.sdk.SearchPreferences
import com.calbelor.ui.navigation.FavoritesTab
import com.calbelor.ui.navigation.ProfileTab
import com.calbelor.ui.screen.searchform.nested.SearchFormFragment
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CalbelorActivityDelegate @Inject constructor(
    private val accountDataSynchronizer: AccountDataSynchronizer,
    private val appAnalytics: AppAnalytics,
    private val appAnalyticsData: AppAnalyticsData,
    private val appAnalyticsInteractor: AppAnalyticsInteractor,
    private val appPreferences: AppPreferences,
    private val appRouter: AppRouter,
    private val buildInfo: BuildInfo,
    private val appsFlyer: AppsFlyer,
    private val currencyRepository: CurrencyRepository,
    private val deeplinkResolverInteractor: DeeplinkResolverInteractor,
    private val favoritesSynchronizer: FavoritesSynchronizer,
    private val gatesLogosPrefetcher: GatesLogosPrefetcher,
    private val lastKnownLocationProvider: LastKnownLocationProvider,
    private val nearestLocationsProvider: NearestLocationsProvider,
    private val profilePreferences: ProfilePreferences,
    private val rxSchedulers: RxSchedulers,
    private val searchPreferences: SearchPreferences,
    private val searchResultsNotifier: SearchResultsNotifier,
) {

    /**
     * Holds the subscriptions from the currency, analytics, navigation and launch-param flows.
     * clear() disposes them but keeps the container usable, so a later onCreate can add new
     * subscriptions to it.
     */
    private val disposables = CompositeDisposable()

    fun onCreate(activity: Activity) {
        gatesLogosPrefetcher.prefetchMainGatesLogos()
        nearestLocationsProvider.onAppUiShown()
        trackAnalyticsEvents()
        trackNavigationEvents()
        // Currency defaulting and the results notifier run only in the Calbelor app type. Other
        // app types skip them.
        if (buildInfo.appType == BuildInfo.AppType.CALBELOR) {
            initDefaultCurrency()
            searchResultsNotifier.init(activity)
        }
        // With no screen on the router yet, the stored URL source is cleared so a value left from
        // an earlier launch is not reused.
        if (appRouter.currentScreen() == null) {
            appPreferences.urlSource.set("")
        }
        // Both sync jobs are started on every onCreate, not only the first one.
        accountDataSynchronizer.startSync()
        favoritesSynchronizer.startSync()
    }

    fun onResume() {
        // Runs on every resume, so coming back to the activity asks for a fresh location.
        lastKnownLocationProvider.triggerNextLocationRequest()
    }

    fun onDestroy() {
        // Disposes every subscription in the shared set, whichever activity started it.
        disposables.clear()
    }

    fun onBackPressed() {
        // Marks the hardware back button as the source of the next search referral.
        appAnalyticsData.searchReferrerButton.setData(Constants.SearchReferrerButton.HARDWARE)
    }

    /**
     * Fetches the currencies on the io scheduler and writes a default only when neither the
     * currency nor the search parameters have been stored yet. Once either one is set, the result
     * is ignored. Errors are only logged as warnings.
     */
    private fun initDefaultCurrency() {
        currencyRepository.observeCurrencies()
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(
                onError = Timber::w,
                onSuccess = { currencies ->
                    val isCurrencyNotSet = !profilePreferences.currency.isSet()
                    val isSearchParamsNotSet = !searchPreferences.searchParams.isSet()
                    if (isCurrencyNotSet && isSearchParamsNotSet) {
                        // The first currency in the returned list becomes the default.
                        profilePreferences.currency.set(currencies.first().code)
                    }
                },
            )
            .addTo(disposables)
    }

    /**
     * Install tracking is started first. After that, each event from the interactor that passes
     * the filter goes to appAnalytics.sendEvent, and the stream stays subscribed until the set is
     * cleared.
     */
    private fun trackAnalyticsEvents() {
        trackApplicationInstallIfNeeded()

        appAnalyticsInteractor.observeAnalyticsEvents()
            .filter { appAnalyticsEvent ->
                // Currency and unit system preference events are sent only by the Calbelor app
                val isNotCalbelorOnlyEvent = appAnalyticsEvent != AppAnalyticsEvent.PreferenceChangedCurrency &&
                    appAnalyticsEvent != AppAnalyticsEvent.PreferenceChangedUnitSystem
                // Drops the currency and unit-system preference events unless the app type is
                // Calbelor. All other events pass through.
                isNotCalbelorOnlyEvent || buildInfo.appType == BuildInfo.AppType.CALBELOR
            }
            .subscribeBy(
                onError = { throwable ->
                    Timber.w(throwable)
                },
                onNext = appAnalytics::sendEvent,
            )
            .addTo(disposables)
    }

    /**
     * Used only in the Calbelor app type. When AppsFlyer delivers conversion data, the interactor
     * may return launch params. Non-null params go to the deeplink resolver, the same target that
     * trackLaunchParams uses.
     */
    private fun trackApplicationInstallIfNeeded() {
        if (buildInfo.appType != BuildInfo.AppType.CALBELOR) return
        appsFlyer.getConversionData { attributionData ->
            appAnalyticsInteractor.trackApplicationInstallIfNeeded(attributionData)
                ?.let(deeplinkResolverInteractor::onNewLaunchParams)
        }
    }

    private fun trackNavigationEvents() {
        // Turns navigation events into analytics state. Only two cases have an effect, and all
        // other events are ignored.
        appRouter.observeNavigationEvents()
            .subscribeBy(
                onError = Timber::w,
                onNext = { navigationEvent ->
                    when {
                        // When the search form sheet opens, the simple class name of the screen on
                        // top becomes the search referrer. For example, a top screen of class
                        // ResultsFragment stores "ResultsFragment". With no current screen,
                        // nothing is written.
                        navigationEvent.isOpenSearchForm() -> appRouter.currentScreen()?.let { topFragment ->
                            appAnalyticsData.searchReferrer.set(topFragment::class.java.simpleName)
                        }
                        navigationEvent is SwitchTabEvent -> {
                            // Only the favorites and profile tabs map to a search-state screen.
                            // Any other tab gives null, so the stored screen stays as it was.
                            val screen = when (navigationEvent.tab) {
                                is FavoritesTab -> Constants.SearchStateScreen.FAVORITES
                                is ProfileTab -> Constants.SearchStateScreen.PROFILE
                                else -> null
                            }
                            screen?.let { appAnalyticsData.currentSearchStateScreen.setData(it) }
                        }
                    }
                },
            )
            .addTo(disposables)
    }

    /**
     * Compares KClass values exactly, so a subclass of SearchFormFragment does not match.
     */
    private fun NavigationEvent.isOpenSearchForm() = this is OpenBottomSheetEvent &&
        fragment == SearchFormFragment::class

    /**
     * Launch-param tracking has to complete first. Only then is the dynamic-link source
     * subscribed, and its result goes to the deeplink resolver. That source is built immediately,
     * though. An error in either step is logged and stops the chain.
     */
    fun trackLaunchParams(activity: Activity, intent: Intent, allowSendDeeplinkOpened: Boolean = true) {
        appAnalyticsInteractor.trackLaunchParams(activity, intent, allowSendDeeplinkOpened)
            .andThen(appAnalyticsInteractor.trackFirebaseDynamicLink(intent))
            .subscribeBy(
                onError = Timber::w,
                onSuccess = { launchParams ->
                    deeplinkResolverInteractor.onNewLaunchParams(launchParams)
                },
            )
            .addTo(disposables)
    }
}
