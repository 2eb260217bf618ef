/*
 * Sends each launch intent of MainActivity to the screen it asks for, then reports how the app was
 * started. onNewIntent wraps the intent in a LaunchIntentHolder and calls launchApp, which runs
 * showRightScreen: it picks a screen by launch type, maps the type to a launch method of
 * "organic", "push" or "url schema", logs the launch and resets the type. Asynchronous work, such
 * as short-link expansion, push-opened reports and search or explore deeplinks, goes into one
 * CompositeDisposable that onDestroy disposes. Because launchIntentHolder is lateinit, onNewIntent
 * must run before launchApp.
 */
package ru.cyvatix.ui

import kotlin.jvm.Throws
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import cyvatix.common.navigation.AppRouter
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.core.shortener.UrlShortener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.cyvatix.api.notifications.NotificationsService
import ru.cyvatix.base.R
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.di.AppComponent
import ru.cyvatix.launch_features.BadLaunchException
import ru.cyvatix.launch_features.LaunchIntentHolder
import ru.cyvatix.navigation.MainTabsProvider
import ru.cyvatix.navigation.ProfileTab
import ru.cyvatix.navigation.SearchTab
import ru.cyvatix.repositories.filters.FiltersRepository
import ru.cyvatix.screen.auth.LoginStatsInteractor
import ru.cyvatix.screen.documents.DocumentCreationActivity
import ru.cyvatix.screen.initial.LaunchStatsInteractor
import ru.cyvatix.screen.profile.view.ProfileFragment
import ru.cyvatix.ui.activity.MainActivity
import ru.cyvatix.ui.launch.FlightsLaunchRouter
import ru.cyvatix.ui.launch.HotelsLaunchRouter
import ru.cyvatix.ui.launch.RouterRegistry
import ru.cyvatix.ui.launch.SubscriptionsLaunchRouter
import ru.cyvatix.utils.AppBuildInfo
import timber.log.Timber

class LaunchTypeHandlerDelegate(private val activity: MainActivity) {
    init {
        // Injection runs in init, so every @Inject field is set before any method can read it;
        // reading one earlier would throw UninitializedPropertyAccessException.
        AppComponent.get().inject(this)
    }

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var routerFlights: FlightsLaunchRouter

    @Inject
    lateinit var routerHotels: HotelsLaunchRouter

    @Inject
    lateinit var routerSubscriptions: SubscriptionsLaunchRouter

    @Inject
    lateinit var routerRegistry: RouterRegistry

    @Inject
    lateinit var launchStatsInteractor: LaunchStatsInteractor

    @Inject
    lateinit var loginStatsInteractor: LoginStatsInteractor

    @Inject
    lateinit var urlShortener: UrlShortener

    @Inject
    lateinit var filtersRepository: FiltersRepository

    @Inject
    lateinit var userIdentificationPrefs: UserIdentificationPrefs

    @Inject
    lateinit var notificationsService: NotificationsService

    @Inject
    lateinit var featureFlagRepository: FeatureFlagsRepository

    @Inject
    lateinit var appBuildInfo: AppBuildInfo

    @Inject
    lateinit var statisticsTracker: StatisticsTracker

    @Inject
    lateinit var mainTabsProvider: MainTabsProvider

    /**
     * Replaced by each onNewIntent, so the launch state of an earlier intent is dropped; reading
     * it before the first onNewIntent throws.
     */
    private lateinit var launchIntentHolder: LaunchIntentHolder

    /**
     * Once disposed in onDestroy, RxJava disposes any disposable added later straight away, so
     * work started after that never delivers results.
     */
    private val compositeDisposable = CompositeDisposable()

    fun onNewIntent(intent: Intent) {
        launchIntentHolder = LaunchIntentHolder(intent, appBuildInfo)
        launchApp()
    }

    fun onDestroy() {
        compositeDisposable.dispose()
    }

    @Throws(BadLaunchException::class)
    private fun showRightScreen() {
        val launchType = launchIntentHolder.launchType
        val data = launchIntentHolder.data
        // Any non-null data is stored as predefined filters before routing, whatever the launch
        // type.
        data?.let { filtersRepository.savePredefinedFilters(it) }

        // Each branch navigates and yields the launch method string for logAppLaunchEvent; for
        // example, a subscriptions launch from a notification gives "push", and the same launch
        // from a link gives "url schema".
        val launchMethod: String = when (launchType) {
            LaunchIntentHolder.LAUNCH_TYPE_DEFAULT -> {
                // With the flag on, the first tab from mainTabsProvider opens; with it off, the
                // default flights screen opens.
                if (featureFlagRepository.isEnabled(FeatureFlag.INDEPENDENT_SEARCH)) {
                    router.launch(mainTabsProvider.tabs.first())
                } else {
                    routerFlights.openFlightsDefault()
                }
                "organic"
            }
            LaunchIntentHolder.LAUNCH_TYPE_SETTINGS -> {
                showSettings()
                "organic"
            }
            LaunchIntentHolder.LAUNCH_TYPE_WIDGET_SEARCHING -> {
                manageSearchLaunch(SearchSource.Widget)
                "organic"
            }
            LaunchIntentHolder.LAUNCH_TYPE_SUBSCRIPTIONS -> {
                routerSubscriptions.openSubscriptions(launchIntentHolder.intentExtras)
                if (launchIntentHolder.isFromNotification) "push" else "url schema"
            }
            LaunchIntentHolder.LAUNCH_TYPE_WIDGET_CITY_SETTINGS -> {
                showSettingsWidgetCity()
                "organic"
            }
            LaunchIntentHolder.LAUNCH_TYPE_URL_SCHEME -> {
                routerFlights.openFlights()
                "url schema"
            }
            LaunchIntentHolder.LAUNCH_TYPE_SEARCH_FROM_URL_SCHEME -> {
                manageSearchLaunch(SearchSource.URL)
                sendPushOpenedIfFromPush(launchIntentHolder.intentExtras)
                "url schema"
            }
            LaunchIntentHolder.LAUNCH_TYPE_PASSENGERS -> {
                openPassengerInfoFromPushNotification(launchIntentHolder.intentExtras)
                "push"
            }
            LaunchIntentHolder.LAUNCH_TYPE_SHORTCUT -> {
                manageShortcutLaunch(launchIntentHolder.action)
                "organic"
            }
            LaunchIntentHolder.LAUNCH_TYPE_SEARCH_FROM_SHORT_URL_SCHEME -> {
                // Only starts the expansion; the screen is chosen later, when onFullUrlLoaded
                // reruns the dispatch with the expanded url.
                loadFullUrl(data.toString())
                "url schema"
            }
            LaunchIntentHolder.LAUNCH_TYPE_LOGIN -> {
                showLoginScreen()
                "organic"
            }
            LaunchIntentHolder.LAUNCH_TYPE_URL_FROM_PUSH -> {
                router.launch(SearchTab)
                openCustomChromeTab(launchIntentHolder.data)
                sendPushOpenedIfFromPush(launchIntentHolder.intentExtras)
                "push"
            }
            LaunchIntentHolder.LAUNCH_TYPE_EXPLORE -> {
                // When no explore router is registered, nothing opens, but the launch is still
                // logged.
                routerRegistry.exploreRouter?.let {
                    it.openDeeplink(launchIntentHolder.intent)?.addTo(compositeDisposable)
                }

                if (launchIntentHolder.isFromNotification) {
                    sendPushOpenedIfFromPush(launchIntentHolder.intentExtras)
                    "push"
                } else {
                    "url schema"
                }
            }
            LaunchIntentHolder.LAUNCH_TYPE_HOTELS -> {
                activity.trackHotelsLaunch()
                routerHotels.openHotels(data)
                "organic"
            }
            LaunchIntentHolder.LAUNCH_TYPE_FAQ -> {
                showFaq()
                "organic"
            }
            LaunchIntentHolder.LAUNCH_TYPE_AS_SEARCH_RESULTS_PUSH -> {
                routerFlights.switchToFlights()
                "push"
            }
            LaunchIntentHolder.LAUNCH_TYPE_HL_SEARCH_RESULTS_PUSH -> {
                routerHotels.switchToHotels()
                "push"
            }
            LaunchIntentHolder.LAUNCH_TYPE_VSEPOKA -> {
                routerRegistry.exploreRouter?.openVsePoka()
                "url schema"
            }
            LaunchIntentHolder.LAUNCH_TYPE_PROMO -> {
                router.launch(SearchTab)
                "organic"
            }
            else -> {
                "organic"
            }
        }

        // Logging runs only after navigation returns normally; a BadLaunchException from a branch
        // skips both this and the reset below.
        logAppLaunchEvent(launchMethod)

        // The reset comes after logging because logAppLaunchEvent reads launchType to hold back
        // the referral event for short links.
        launchIntentHolder.resetLaunchType()
    }

    private fun sendPushOpenedIfFromPush(intentExtras: Bundle?) {
        if (intentExtras == null) {
            return
        }
        // A push-opened report is sent only when the extras carry a string "id".
        intentExtras.getString("id")?.let { sendPushOpened(it) }
    }

    private fun openCustomChromeTab(data: Uri?) {
        // Without data no tab opens here; the caller has already switched to SearchTab.
        if (data == null) {
            return
        }
        val intent = CustomTabsIntent.Builder()
            .setToolbarColor(activity.resources.getColor(R.color.brand_primary_500))
            .build()

        // The custom tab takes the brand colour from the activity's resources for its toolbar.
        intent.launchUrl(activity, data)
    }

    fun launchApp() {
        try {
            showRightScreen()
        } catch (e: BadLaunchException) {
            launchIntentHolder.resetLaunchType()
            handleError(e)
        }
    }

    private fun logAppLaunchEvent(launchMethod: String) {
        val data = launchIntentHolder.data
        val origLink = data?.toString()
        val marker = userIdentificationPrefs.getMarker()
        // For example, versionName "3.1" and versionCode 310 give "3.1(310)".
        val buildVersion = "${appBuildInfo.versionName}(${appBuildInfo.versionCode})"

        statisticsTracker.trackEvent(
            StatisticsEvent.AppLaunch,
            mapOf(
                StatisticsParam.LaunchMethod to launchMethod,
                StatisticsParam.Link to origLink.orEmpty(),
                StatisticsParam.Marker to marker,
                StatisticsParam.BuildVersion to buildVersion
            )
        )

        // Called for every launch that reaches logging, including the second pass after a short
        // link is expanded.
        loginStatsInteractor.onSessionStarted()

        // Short links are reported once the full url has been loaded
        if (launchMethod == "url schema" &&
            launchIntentHolder.launchType != LaunchIntentHolder.LAUNCH_TYPE_SEARCH_FROM_SHORT_URL_SCHEME
        ) {
            launchStatsInteractor.sendReferralLaunchEvent(data)
        }
    }

    private fun loadFullUrl(shortUrl: String?) {
        // A null short url is sent as an empty string; a failed expansion goes to handleError,
        // which opens SearchTab. Results are observed on the main thread because onFullUrlLoaded
        // changes the activity's intent and navigates.
        urlShortener.unshorten(shortUrl ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onFullUrlLoaded, ::handleError)
            .addTo(compositeDisposable)
    }

    private fun handleError(throwable: Throwable) {
        Timber.e(throwable, "Something wrong with app launching")
        router.launch(SearchTab)
    }

    @Suppress("UnusedPrivateMember")
    private fun onFullUrlLoaded(fullUrl: String?) {
        // The expanded url is written into the activity's own intent, and onNewIntent then builds
        // a new holder from it, so the whole dispatch and its logging run again with the full
        // link.
        activity.intent.data = Uri.parse(fullUrl)
        launchIntentHolder.resetLaunchType()
        onNewIntent(activity.intent)
    }

    @Throws(BadLaunchException::class)
    private fun manageSearchLaunch(searchSource: SearchSource) {
        // The router may throw BadLaunchException, which passes up to launchApp; a null result
        // means there is no pending work to track.
        val searchLaunchDisposable = routerFlights.openFlights(
            launchIntentHolder.intent,
            searchSource,
            activity.dialogDelegate
        )
        if (searchLaunchDisposable != null) {
            searchLaunchDisposable.addTo(compositeDisposable)
        }
    }

    private fun openPassengerInfoFromPushNotification(extras: Bundle?) {
        if (extras == null) {
            return
        }
        // -1 marks a missing id: ProfileTab still opens, but no document screen. With id 42,
        // ProfileTab opens and then DocumentCreationActivity is created for 42.
        val passengerId = extras.getInt("id", -1)
        router.launch(ProfileTab)
        if (passengerId != -1) {
            DocumentCreationActivity.create(activity, passengerId)
        }
    }

    @Suppress("IgnoredReturnValue")
    private fun sendPushOpened(notificationId: String) {
        // Only the side effect matters, so success is ignored and errors are just logged; a failed
        // report never changes navigation.
        notificationsService.sendOpenPushEvent(notificationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, Timber::e)
            .addTo(compositeDisposable)
    }

    /**
     * The four profile actions differ only in the string handed to ProfileFragment.
     */
    private fun showSettings() = showProfile("show_settings")

    private fun showSettingsWidgetCity() = showProfile("show_airport_selector")

    private fun showFaq() = showProfile("show_faq")

    private fun showLoginScreen() = showProfile("show_login_screen")

    /**
     * When the current screen is a ProfileFragment, it handles the launch type in place; when it
     * is not, a new ProfileFragment carrying the type opens in ProfileTab.
     */
    private fun showProfile(launchType: String) {
        (router.currentScreen() as? ProfileFragment)
            ?.performManageLaunchType(launchType)
            ?: router.launch(ProfileTab, ProfileFragment.newInstance(launchType))
    }

    private fun manageShortcutLaunch(action: String?) {
        // A null action returns without navigating, and an unknown action matches no branch; in
        // both cases the caller still logs "organic".
        when (action ?: return) {
            "ru.cyvatix.action.LAST_SEARCH" -> routerFlights.openFlightsWithLastSearch()
            "ru.cyvatix.action.LAUNCH_FAVORITES" -> routerSubscriptions.openSubscriptions(null)
            "ru.cyvatix.action.LAUNCH_PRICE_MAP" -> routerRegistry.exploreRouter?.openDeeplink()
        }
    }
}
