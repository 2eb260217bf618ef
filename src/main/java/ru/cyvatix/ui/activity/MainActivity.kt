/*
 * Hosts the app's main screen, tying the shared AppRouter, a Navigator built from six
 * container-bound navigations, the bottom bar and the Otto event bus together. In onCreate it
 * injects dependencies, may throw away saved state, gives the router a navigator and this
 * activity, then subscribes to navigation events. Those events drive status-bar decoration,
 * referring-screen tracking, overlay callbacks and bottom-bar selection, while bottom-bar taps go
 * back into the router. On a fresh start a headless InitialFragment is added, and only when its
 * listener fires does the activity show onboarding, handle the launch intent and mark the app
 * initialized. onDestroy unregisters from the bus, detaches the delegates and router, and clears
 * the collected subscriptions.
 */
package ru.cyvatix.ui.activity

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.CloseOverlayEvent
import cyvatix.common.navigation.ModalBottomSheetNavigation
import cyvatix.common.navigation.Navigator
import cyvatix.common.navigation.NavigatorHolder
import cyvatix.common.navigation.OpenOverlayEvent
import cyvatix.common.navigation.OverlayNavigation
import cyvatix.common.navigation.PersistentBottomSheetNavigation
import cyvatix.common.navigation.SearchFormNavigation
import cyvatix.common.navigation.SwitchTabEvent
import cyvatix.common.navigation.Tab
import cyvatix.common.navigation.TabsNavigation
import cyvatix.common.performance.PerformanceMetric
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.ui.util.DoubleClickPreventer
import cyvatix.flights.inappupdates.InAppUpdatesViewDelegate
import cyvatix.flights.inappupdates.di.InAppUpdatesComponent
import com.google.android.gms.security.ProviderInstaller
import com.calbelor.CalbelorActivityDelegateComponent
import com.calbelor.analytics.app.AppAnalyticsEvent
import com.calbelor.analytics.app.AppAnalyticsInteractor
import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.analytics.di.BaseAnalyticsComponent
import com.calbelor.deeplink.DeeplinkResolverComponent
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.navigation.HotelsTab
import com.calbelor.utils.di.CoreUtilsComponent
import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.BuildInfo
import com.squareup.otto.Subscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.snapshot.SnapshotsProvider
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.navigation.BottomBar
import ru.cyvatix.navigation.MainTabsProvider
import ru.cyvatix.navigation.ProfileTab
import ru.cyvatix.navigation.SearchTab
import ru.cyvatix.navigation.StatusBarDecorationNavHandler
import ru.cyvatix.otto_events.browser.AssistedScreenClosedEvent
import ru.cyvatix.otto_events.profile.UnauthorizedEvent
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.screen.auth.AuthRouter
import ru.cyvatix.screen.auth.LoginFragment
import ru.cyvatix.screen.common.OverlayListener
import ru.cyvatix.screen.initial.InitialFragment
import ru.cyvatix.screen.onboarding.OnboardingActivity
import ru.cyvatix.screen.restriction.AppAccessDelegate
import ru.cyvatix.screen.ticketdetails.view.TicketDetailsFragment
import ru.cyvatix.search.SearchManager
import ru.cyvatix.statistics.NavigationStatisticsInteractor
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface
import ru.cyvatix.ui.LaunchTypeHandlerDelegate
import ru.cyvatix.ui.SnackbarDelegate
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.utils.AndroidUtils
import ru.cyvatix.utils.AppInitializationTracker
import ru.cyvatix.utils.BackPressable
import ru.cyvatix.utils.NotificationUtils
import timber.log.Timber

/**
 * Owns the navigator across recreation by pushing it to NavigatorHolder on save and popping it on
 * create, so router state survives configuration changes.
 */
@Suppress("TooManyFunctions")
class MainActivity : BaseActivity() {

    companion object {

        /**
         * Passed to startActivityForResult when onboarding is launched; onActivityResult does not
         * branch on it and forwards the result to the visible fragment.
         */
        private const val REQUEST_CODE_ONBOARDING = 43
        private const val REQUEST_CODE_SPLASH_ANIMATION = 44
        /**
         * Milliseconds, compared against System.currentTimeMillis() differences to allow at most
         * one unauthorized snackbar per minute.
         */
        private const val MINUTE = 60000
    }

    override fun getSnackbarHolderId(): Int = R.id.activityRootLayout

    @Inject
    lateinit var referringScreenRepository: ReferringScreenRepositoryInterface

    @Inject
    lateinit var appRouter: AppRouter

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var authRouter: AuthRouter

    @Inject
    lateinit var searchManager: SearchManager

    @Inject
    lateinit var navigationStatisticsInteractor: NavigationStatisticsInteractor

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var remoteConfigRepository: AsRemoteConfigRepository

    @Inject
    lateinit var hotelsSearchInteractor: HotelsSearchInteractor

    @Inject
    lateinit var mainTabsProvider: MainTabsProvider

    @Inject
    lateinit var performanceTracker: PerformanceTracker

    @Inject
    lateinit var statisticsTracker: StatisticsTracker

    @Inject
    lateinit var featureFlagsRepository: FeatureFlagsRepository

    @Inject
    lateinit var appPreferences: AppPreferences

    private val eventBus = BusProvider.getInstance()
    /**
     * Collects the navigation-event subscription so onDestroy can end it with clear().
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var appAccessDelegate: AppAccessDelegate

    @Inject
    lateinit var devSettings: DevSettings

    @Inject
    lateinit var snackbarDelegate: SnackbarDelegate

    /**
     * Assigned in onCreate, so onNewIntent and doAfterAppInitialized rely on onCreate having
     * finished; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var launchTypeHandlerDelegate: LaunchTypeHandlerDelegate
        private set

    /**
     * Set when onCreate discards the bundle; onRestoreInstanceState reads it once, skips restoring
     * and resets it.
     */
    private var cancelRestoreState = false
    /**
     * Starts at 0, so the first unauthorized event always passes the one-minute check because the
     * elapsed time is the whole epoch time.
     */
    private var lastAuthSnackbarShowTime = 0L

    private lateinit var navigator: Navigator
    /**
     * Holds the last assisted-screen-closed event until onResume, where its search params start a
     * hotels search and the field is cleared; a newer event before resume replaces an older one.
     */
    private var assistantBookingClosedPendingEvent: AssistedScreenClosedEvent? = null

    private var statusBarDecorationNavHandler: StatusBarDecorationNavHandler? = null

    /**
     * Null when the in-app updates component is unavailable, which is why every use goes through a
     * safe call.
     */
    val inAppUpdatesViewDelegate: InAppUpdatesViewDelegate? = InAppUpdatesComponent.get()?.viewDelegate

    /**
     * Bottom-bar taps that come within 300 ms of the previous tap are dropped by the tab listener.
     */
    val doubleNavigationItemSelectionPreventer = DoubleClickPreventer(300, TimeUnit.MILLISECONDS)

    val tooltipDelegate = TooltipDelegate()

    val calbelorDeeplinkResolverViewDelegate = DeeplinkResolverComponent.get().deeplinkResolverViewDelegate()
    val calbelorActivityDelegate = CalbelorActivityDelegateComponent.get().calbelorActivityDelegate()

    /**
     * Lookup order is modal bottom sheet, then overlay, then the tab's current screen; back
     * handling, activity results, the unauthorized check and toolbar reattachment all act on this
     * fragment.
     */
    val visibleFragment: Fragment?
        get() = appRouter.currentModalBottomSheet() ?: appRouter.currentOverlay() ?: appRouter.currentScreen()

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Shadowed as a var so the parameter can be replaced with null when saved state is
        // rejected.
        @Suppress("NAME_SHADOWING") var savedInstanceState = savedInstanceState
        // Theme is applied before super.onCreate and setContentView so the layout inflates with
        // it.
        setTheme(R.style.AppTheme)
        // Injection must run before appAccessDelegate and the other injected fields are used
        // below.
        inject()
        updateAndroidSecurityProvider()

        if (AndroidUtils.isPhone(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // If the app never finished initializing, the bundle is dropped: super.onCreate gets null,
        // so fragments are not restored, and setInitialFragment runs below because
        // savedInstanceState is now null.
        if (savedStateIsInvalid(savedInstanceState)) {
            cancelRestoreState = true
            savedInstanceState = null
        }

        lifecycle.addObserver(appAccessDelegate)
        inAppUpdatesViewDelegate?.attachActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Whenever a fragment directly in supportFragmentManager is destroyed (false means child
        // managers are not watched), the fragment now visible reattaches its toolbar if it is a
        // BaseFragment.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                (visibleFragment as? BaseFragment)?.reattachToolbar()
            }
        }, false)

        // Reuses the navigator pushed under "main_navigator" in onSaveInstanceState, or builds a
        // new one when nothing was pushed.
        navigator = navigatorHolder.pop("main_navigator") ?: createNavigator()
        statusBarDecorationNavHandler = StatusBarDecorationNavHandler(this, navigator)

        // The router needs both the navigator and this activity before restoreState can rebuild
        // its screens.
        appRouter.navigator = navigator

        appRouter.attachActivity(this)
        appRouter.restoreState()

        // Every navigation event first updates status-bar decoration and the referring screen,
        // then gets type-specific handling; errors are only logged, which ends the subscription.
        appRouter.observeNavigationEvents()
            .subscribe(
                {
                    statusBarDecorationNavHandler?.handleNavigationEvent(it)
                    referringScreenRepository.handleNavigationEvent(it)

                    // Overlay events reach the current overlay only if it implements
                    // OverlayListener; other event types not listed are ignored here.
                    when (it) {
                        is OpenOverlayEvent -> (appRouter.currentOverlay() as? OverlayListener)?.onOverlayOpened()
                        is CloseOverlayEvent -> (appRouter.currentOverlay() as? OverlayListener)?.onOverlayClosed()
                        is SwitchTabEvent -> handleSwitchTabEvent(it)
                    }
                },
                { Timber.e(it) },
            ).addTo(disposables)

        setUpBottomBar()

        // skip(1L) drops the first emission, so only later changes of the dev setting show or hide
        // the hotels tab view.
        devSettings
            .hotelsTabEnabled
            .asObservable()
            .skip(1L)
            .subscribeBy(
                onNext = { hotelsTabEnabled ->
                    findViewById<BottomBar>(R.id.bottomBar).findViewById<View>(HotelsTab.id)?.isVisible = hotelsTabEnabled
                },
            )

        AppComponent.get().permissionsDelegate().attach(this)

        // Runs on a fresh start and also after a bundle was rejected above.
        if (savedInstanceState == null) {
            setInitialFragment()
        }

        launchTypeHandlerDelegate = LaunchTypeHandlerDelegate(this)

        eventBus.register(this)
        // After restoreState, the bottom bar is set to the router's current tab so the selection
        // matches the restored screen.
        appRouter.currentTab()?.let { findViewById<BottomBar>(R.id.bottomBar)?.selectTab(it) }
        calbelorDeeplinkResolverViewDelegate.attachView(this)
        calbelorActivityDelegate.onCreate(this)
        // Launch params are tracked here only when no screen exists after restoring the router.
        if (appRouter.currentScreen() == null) {
            calbelorActivityDelegate.trackLaunchParams(this, intent, false)
        }
        SnapshotsProvider.instance.init(supportFragmentManager)
    }

    fun changeTabBadgeVisibility(tab: Tab, isVisible: Boolean) {
        findViewById<BottomBar>(R.id.bottomBar)?.changeTabBadgeVisibility(tab, isVisible)
    }

    fun displayTooltip(tab: Tab, contentViewGroup: ViewGroup, options: TooltipOptions) {
        tooltipDelegate.displayTooltip(findViewById<BottomBar>(R.id.bottomBar).findViewById(tab.id), contentViewGroup, options)
    }

    fun hideTooltip() {
        tooltipDelegate.hideTooltip()
    }

    /**
     * With INDEPENDENT_SEARCH enabled the first tab from mainTabsProvider becomes the initial tab,
     * which needs a non-empty list since first() throws on empty; otherwise SearchTab is used.
     */
    private fun createNavigator(): Navigator {
        val initialTab = if (featureFlagsRepository.isEnabled(FeatureFlag.INDEPENDENT_SEARCH)) {
            mainTabsProvider.tabs.first()
        } else {
            SearchTab
        }

        // Each navigation is bound to its own container id; two persistent bottom-sheet
        // navigations cover the main frame and the overlay frame separately.
        return Navigator(
            TabsNavigation(initialTab, R.id.content_frame),
            OverlayNavigation(R.id.overlay_frame),
            SearchFormNavigation(R.id.search_form),
            ModalBottomSheetNavigation(R.id.modal_bottom_sheet),
            PersistentBottomSheetNavigation(R.id.persistent_bottom_sheet_frame),
            PersistentBottomSheetNavigation(R.id.overlay_persistent_bottom_sheet_frame),
        )
    }

    /**
     * Only hotels and profile switches start a performance trace; every switch is reported to
     * statistics and reselected on the bottom bar, which keeps it in sync when the switch came
     * from code rather than a tap.
     */
    private fun handleSwitchTabEvent(tabEvent: SwitchTabEvent) {
        when (tabEvent.tab) {
            HotelsTab -> performanceTracker.startTracing(PerformanceMetric.HOTELS_TAB_OPEN)
            ProfileTab -> performanceTracker.startTracing(PerformanceMetric.PROFILE_TAB_OPEN)
        }
        navigationStatisticsInteractor.sendTabClicked(tabEvent.tab)
        findViewById<BottomBar>(R.id.bottomBar)?.selectTab(tabEvent.tab)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents whose action is ACTION_MAIN return early; any other action, or none, goes to the
        // launch-type handler.
        if (intent.action != null && intent.action == Intent.ACTION_MAIN) {
            return
        }
        launchTypeHandlerDelegate.onNewIntent(intent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Device info is refreshed both on configuration changes and on window attribute changes.
        CoreUtilsComponent.get().deviceInfo().onConfigurationChanged(this)
    }

    override fun onWindowAttributesChanged(params: WindowManager.LayoutParams?) {
        super.onWindowAttributesChanged(params)
        CoreUtilsComponent.get().deviceInfo().onConfigurationChanged(this)
    }

    /**
     * Tracks the current intent on demand, calling trackLaunchParams without the false argument
     * that onCreate passes.
     */
    fun trackHotelsLaunch() {
        calbelorActivityDelegate.trackLaunchParams(this, intent)
    }

    /**
     * Releases what onCreate registered, in roughly reverse order, before super.onDestroy.
     */
    override fun onDestroy() {
        eventBus.unregister(this)
        launchTypeHandlerDelegate.onDestroy()
        calbelorDeeplinkResolverViewDelegate.detachView()
        AppComponent.get().permissionsDelegate().detach()
        appRouter.detachActivity(this)
        disposables.clear()
        calbelorActivityDelegate.onDestroy()
        lifecycle.removeObserver(appAccessDelegate)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val permissionsDelegate = AppComponent.get().permissionsDelegate()
        permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // isLocationAllowed is true if any grant result is PERMISSION_GRANTED; for example,
        // results [DENIED, GRANTED] for fine and coarse location give true.
        if (permissions.contains(ACCESS_FINE_LOCATION)) {
            val isLocationAllowed = grantResults.contains(PackageManager.PERMISSION_GRANTED)
            statisticsTracker.trackEvent(
                StatisticsEvent.LocationRequest,
                mapOf(StatisticsParam.LocationAllowed to isLocationAllowed),
            )
            // Records that location was asked for once a fine-location request returns, whatever
            // the outcome.
            BaseAnalyticsComponent.get().analyticsPreferences().locationRequested.set(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // The navigator and activity are set again on every resume, not only in onCreate, so the
        // shared router points at this activity whenever it is in the foreground.
        appRouter.navigator = navigator
        appRouter.attachActivity(this)
        snackbarDelegate.attachActivity(this)
        assistantBookingClosedPendingEvent?.run {
            openHotelsSearchScreen(hlSearchParams)
            assistantBookingClosedPendingEvent = null
        }
        calbelorActivityDelegate.onResume()
        cancelSearchFinishedNotification()
    }

    private fun openHotelsSearchScreen(params: SearchParams) {
        hotelsSearchInteractor.runHotelsSearch(params)
    }

    /**
     * Dismisses the notification whose id was stored, then stores 0 in its place.
     */
    private fun cancelSearchFinishedNotification() {
        val preference = appPreferences.searchFinishedNotificationId
        NotificationUtils.dismissNotification(preference.get())
        preference.set(0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pushed under the same key that onCreate pops, and the router saves its own state after.
        navigatorHolder.push(navigator, "main_navigator")
        appRouter.saveState()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // When onCreate rejected the bundle, super is skipped as well so no view state from it is
        // applied; the flag is one-shot.
        if (cancelRestoreState) {
            cancelRestoreState = false
            return
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration?) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
        // Setting the window attributes to themselves triggers onWindowAttributesChanged, which
        // refreshes device info after a multi-window change.
        window.attributes = window.attributes
    }

    @Subscribe
    fun onAssistedCloseEvent(e: AssistedScreenClosedEvent) {
        assistantBookingClosedPendingEvent = e
    }

    override fun onBackPressed() {
        // The delegate hears every back press; then a visible dialog is dismissed, an open modal
        // sheet always goes back through the router, and otherwise the router goes back unless the
        // visible fragment is BackPressable and returns true.
        calbelorActivityDelegate.onBackPressed()
        if (dialogDelegate.isDialogVisible()) {
            dialogDelegate.dismissDialog()
        } else if (appRouter.isModalBottomSheetOpen() == true || !((visibleFragment as? BackPressable)?.onBackPressed() ?: false)) {
            appRouter.back()
        }
    }

    @Subscribe
    fun onUnauthorizedEvent(event: UnauthorizedEvent) {
        // No snackbar while the login screen is visible, and at most one per minute: shown at t=0,
        // ignored at t=30000 ms, shown again at t=60000 ms.
        if (visibleFragment is LoginFragment) {
            return
        }
        if (System.currentTimeMillis() - lastAuthSnackbarShowTime < MINUTE) {
            return
        }
        lastAuthSnackbarShowTime = System.currentTimeMillis()
        snackbarDelegate.showSnackbar(
            R.string.error_unauthorized,
            R.string.login,
            {
                // The snackbar action opens the auth screen with the "snackbar" source.
                authRouter.openAuthScreen("snackbar")
            },
            0,
        )
    }

    private fun displayOnboardingIfNeeded(): Boolean {
        // Onboarding needs it not shown before and a non-SDK app type; with APP_RESTRICTION_FLOW
        // enabled the app must also not be restricted.
        var shouldDisplay = !appPreferences.onboardingShown.get() &&
            AppComponent.get().appBuildInfo().appType != BuildInfo.AppType.SDK
        if (featureFlagsRepository.isEnabled(FeatureFlag.APP_RESTRICTION_FLOW)) {
            shouldDisplay = shouldDisplay && !appAccessDelegate.isAppRestricted()
        }
        if (shouldDisplay) {
            startActivityForResult(Intent(this, OnboardingActivity::class.java), REQUEST_CODE_ONBOARDING)
        }
        return shouldDisplay
    }

    private fun setUpBottomBar() {
        findViewById<BottomBar>(R.id.bottomBar).setUpTabs(mainTabsProvider.tabs)
        // A repeated tap on the current tab pops ticket details if shown, otherwise reselects the
        // tab; a different tab switches, with hotels taking its own path.
        findViewById<BottomBar>(R.id.bottomBar).setOnTabSelectedListener { tab ->
            if (doubleNavigationItemSelectionPreventer.preventDoubleClick()) {
                return@setOnTabSelectedListener
            }

            if (appRouter.currentTab() == tab) {
                // Reselecting the current tab closes ticket details instead of resetting the tab
                if ((appRouter.currentScreen() is TicketDetailsFragment)) {
                    appRouter.back()
                } else {
                    appRouter.reselectTab()
                }
            } else {
                when (tab) {
                    HotelsTab -> handleHotelsTabSelected()
                    else -> appRouter.switchTab(tab)
                }
            }
        }
    }

    /**
     * Switches first, then handles analytics and first-visit setup.
     */
    private fun handleHotelsTabSelected() {
        appRouter.switchTab(HotelsTab)

        val analytics = AppAnalyticsComponent.get().appAnalytics()
        val preferences = BaseAnalyticsComponent.get().analyticsPreferences()
        // A new session event is sent when at least LAUNCH_TIME_PERIOD has passed since the stored
        // session start, and the start time is reset to now.
        if (System.currentTimeMillis() - preferences.sessionStartMillis.get() >= AppAnalyticsInteractor.LAUNCH_TIME_PERIOD) {
            analytics.sendEvent(AppAnalyticsEvent.SessionStarted)
            preferences.sessionStartMillis.set(System.currentTimeMillis())
        }

        // On the first hotels visit the stored simple search params for ".search" are saved again
        // with searched set to true; the flag is set afterwards on every visit.
        if (!appPreferences.hotelTabOpened.get()) {
            val searchParamsStorage = AppComponent.get().searchParamsStorage()
            searchParamsStorage.saveSimpleSearchParams(
                searchParams = searchParamsStorage.getSimpleSearchParams(".search"),
                searched = true,
            )
        }
        appPreferences.hotelTabOpened.set(true)
    }

    private fun inject() {
        AppComponent.get().inject(this)
    }

    private fun setInitialFragment() {
        // Added without a container, so it only runs logic; its listener completes startup.
        val initialFragment = InitialFragment()
        initialFragment.setListener {
            doAfterAppInitialized(initialFragment)
        }
        supportFragmentManager.beginTransaction()
            .add(initialFragment, InitialFragment::class.java.simpleName)
            .commit()
    }

    /**
     * Order matters: onboarding and the launch intent are handled before the fragment is removed
     * and the app is marked initialized, after which later recreations keep their saved state.
     */
    private fun doAfterAppInitialized(initialFragment: InitialFragment) {
        inAppUpdatesViewDelegate?.onAppInitialized()
        displayOnboardingIfNeeded()
        launchTypeHandlerDelegate.onNewIntent(intent)
        supportFragmentManager.beginTransaction().remove(initialFragment).commit()
        AppInitializationTracker.onAppInitialized()
    }

    /**
     * A bundle is rejected only when one exists and initialization has not completed.
     */
    private fun savedStateIsInvalid(savedInstanceState: Bundle?) =
        savedInstanceState != null && !AppInitializationTracker.isAppInitialized

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        inAppUpdatesViewDelegate?.onActivityResult(requestCode, resultCode)
        // Only RESULT_OK, RESULT_CANCELED and 3 are forwarded; the visible fragment receives them,
        // and super is called only when no fragment is visible, because the safe call yields null.
        if (arrayOf(Activity.RESULT_OK, Activity.RESULT_CANCELED, 3)
                .contains(resultCode)
        ) {
            visibleFragment?.onActivityResult(requestCode, resultCode, data)
                ?: super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun updateAndroidSecurityProvider() {
        try {
            // Called from onCreate; any exception from installing the provider is logged and does
            // not stop the activity from starting.
            ProviderInstaller.installIfNeeded(this)
        } catch (e: Exception) {
            Timber.e(e, "Google Play Services SecurityException.")
        }
    }
}
