/*
 * Boots the application process: outside the leak-analyzer and ProcessPhoenix processes, onCreate
 * runs a fixed sequence that reads required string resources, builds the Cyvatix AppComponent,
 * hands its objects to the Calbelor dependency graph, and then starts the SDK, RxJava error
 * handling, Firebase, Fresco, maps, region, database, statistics and a one-shot location request.
 * Most steps after initCyvatixDependencies get their collaborators through appComponent, so that
 * call must come first. Four resource names in the companion object supply the referrer, token,
 * flight engine host and privacy policy. Each is read once through a lazy property backed by
 * requireString.
 */
package com.quaberen.travel.sdk

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.location.LocationManager

import androidx.appcompat.app.AppCompatDelegate

import cyvatix.common.ads.stub.StubAdvertisementProvider
import cyvatix.common.performance.PerformanceTrackerStub
import cyvatix.common.statistics.api.CompositeTracker
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.appsflyer.AppsFlyer
import cyvatix.common.statistics.firebase.FirebaseTracker
import cyvatix.common.statistics.interceptors.SessionInterceptor
import cyvatix.common.statistics.snowplow.SnowplowTracker

import com.facebook.drawee.backends.pipeline.DraweeConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.google.android.gms.common.wrappers.InstantApps
import com.google.firebase.FirebaseApp
import com.calbelor.analytics.ApplicationParamsInterceptor
import com.calbelor.analytics.app.AppAnalyticsInteractor
import com.calbelor.common.fresco.BitmapMemoryCacheParamsSupplier
import com.calbelor.core.remoteconfig.HL_REMOTE_CONFIG_DEFAULTS
import com.calbelor.dependencies.CommonDependencies
import com.calbelor.dependencies.DefaultCalbelorModuleFactory
import com.calbelor.dependencies.CalbelorDependencies
import com.jakewharton.processphoenix.ProcessPhoenix
import com.jakewharton.threetenabp.AndroidThreeTen
import com.ixdelia.core.amplitude.stub.AmplitudeClientFactory
import com.ixdelia.core.dynamiclinks.stub.DynamicLinksFactory
import com.ixdelia.core.remoteconfig.RemoteConfig
import com.ixdelia.core.remoteconfig.stub.RemoteConfigFactory
import com.ixdelia.maps.JetMapsInitializer
import com.ixdelia.memoryleaks.MemoryLeaksTracker
import com.ixdelia.utils.BuildInfo

import io.reactivex.plugins.RxJavaPlugins

import ru.cyvatix.api.affiliate.params.CyvatixAppRegistationParams
import ru.cyvatix.core.identification.IdentificationData
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.remoteconfig.AS_REMOTE_CONFIG_DEFAULTS
import ru.cyvatix.di.AppComponent
import ru.cyvatix.repositories.iatasfetcher.IatasFetcherRepository
import ru.cyvatix.utils.AndroidUtils
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.AppLaunchTracker
import ru.cyvatix.utils.EmptyLocationListener

import timber.log.Timber

open class TravelApp : Application() {

    /**
     * Open so a subclass can supply its own Config. Only its tabs are read here: validateConfig
     * checks them, and TravelAppTabsProvider turns them into navigation tabs.
     */
    open val config = Config()

    /**
     * Each read asks AppComponent.get() again, so any use before initCyvatixDependencies reaches
     * an uninitialised component.
     */
    private val appComponent: AppComponent
        get() = AppComponent.get()

    /**
     * Resolved from the STRING_REFERRER resource on first access. The same value goes into
     * AppBuildInfo, into the Calbelor BuildInfo (twice) and into IdentificationData.
     */
    private val referrer: String by lazy {
        requireString(STRING_REFERRER)
    }

    /**
     * Only initCyvatixSdk reads this, so a missing or blank token resource fails startup there,
     * after both dependency graphs are already built.
     */
    private val token: String by lazy {
        requireString(STRING_TOKEN)
    }

    /**
     * Passed to AppComponent.init as forceHost.
     */
    private val flightEngineHost: String by lazy {
        requireString(STRING_FLIGHT_ENGINE_HOST)
    }

    private val privacyPolicy: String by lazy {
        requireString(STRING_PRIVACY_POLICY)
    }

    override fun onCreate() {
        super.onCreate()
        // Leak-analysis and restart processes return before any setup, so no SDK, database or
        // tracker is started in them.
        if (MemoryLeaksTracker.isInAnalyzerProcess(this)) {
            return
        }
        if (ProcessPhoenix.isPhoenixProcess(this)) {
            return
        }
        initTimber()
        // Runs before any dependency setup, so an empty tab list stops startup with
        // IllegalArgumentException before anything is initialised.
        validateConfig()
        initThreeTen()
        // Runs before the Calbelor setup, which reads everything from appComponent. The lazy
        // referrer, privacyPolicy and flightEngineHost are first read here, so missing or blank
        // resource strings fail startup at this point.
        initCyvatixDependencies()
        // Needs the AppComponent already built. Every collaborator except the module factory,
        // dynamic links and build info is taken from appComponent.
        initCalbelorDependencies()
        initCyvatixSdk()
        initRxJava()
        initFirebase()
        initFresco()
        initMaps()
        setUpRegion()
        initDb()
        initStatistics()
        requestSingleLocationUpdate()
        initHotelsPreferencesObserver()
        setUpNightMode()
        // The flag is set to false before the first-launch work runs. If profile setup or the IATA
        // fetch throws, the flag stays false and that work is not repeated on the next start.
        val firstLaunch = appComponent.appPreferences().firstLaunch.get()
        if (firstLaunch) {
            appComponent.appPreferences().firstLaunch.set(false)
            appComponent.profileStorage().onFirstLaunch()
            // Only reached when firstLaunch is true, so this call always receives true.
            AppLaunchTracker.onAppLaunched(firstLaunch)
            loadIatas()
        }
        // Runs on every launch, first or not.
        appComponent.appInstallTracker().trackLaunch()
    }

    override fun onTrimMemory(level: Int) {
        // Clears Fresco's in-memory image caches at every trim level, not only the severe ones.
        Fresco.getImagePipeline().clearMemoryCaches()
        super.onTrimMemory(level)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Re-detects the region on each configuration change, such as a locale switch, before the
        // framework handles the change.
        setUpRegion()
        super.onConfigurationChanged(newConfig)
    }

    override fun onTerminate() {
        appComponent.cyvatixDbManager().release()
        super.onTerminate()
    }

    private fun validateConfig() {
        require(config.tabs.isNotEmpty()) {
            "At least one tab should be specified in Config"
        }
    }

    private fun initCyvatixDependencies() {
        // The amplitude client, remote config and statistics tracker created here are read back
        // from appComponent when CalbelorDependencies is initialised.
        AppComponent.init(
            advertisementProvider = StubAdvertisementProvider,
            amplitudeClient = AmplitudeClientFactory.amplitudeClient(),
            app = this,
            appsFlyer = appsFlyerStub(),
            buildInfo = AppBuildInfo(
                referrer,
                packageManager.getApplicationLabel(applicationInfo).toString(),
                packageName,
                false,
                "",
                BuildInfo.AppType.SDK,
                "",
                -1,
                "",
                "",
                "",
                "",
                "ru.cyvatix",
                "",
                false,
                false,
                false,
                privacyPolicy,
                null
            ),
            forceHost = flightEngineHost,
            performanceTracker = PerformanceTrackerStub,
            remoteConfig = remoteConfig(),
            statisticsTracker = statisticsTracker(),
            tabsProvider = TravelAppTabsProvider(config.tabs),
        )
    }

    private fun initCalbelorDependencies() {
        // The token in CommonDependencies comes from a new UserIdentificationPrefs over this
        // context, not from the token resource. The marker in BuildInfo comes from
        // userIdentificationPrefs.
        CalbelorDependencies.init(
            amplitudeClient = appComponent.amplitudeClient(),
            app = this,
            appsFlyer = appComponent.appsFlyer(),
            statisticsTracker = appComponent.statisticsTracker(),
            remoteConfig = appComponent.remoteConfig(),
            moduleFactory = DefaultCalbelorModuleFactory(),
            dynamicLinks = DynamicLinksFactory.dynamicLinks(),
            buildInfo = BuildInfo(
                referrer,
                packageManager.getApplicationLabel(applicationInfo).toString(),
                BuildInfo.AppType.SDK,
                BuildInfo.HotelsSearchMode.META,
                packageName,
                InstantApps.isInstantApp(this),
                false,
                "",
                referrer,
                appComponent.userIdentificationPrefs().marker,
                "",
                "",
                "",
                BuildInfo.Keys("", "", "", "", "", "", 0, "", "", "", "", "", "", ""),
                null,
                false
            ),
            commonDependencies = CommonDependencies(
                appRouter = appComponent.appRouter(),
                memoryLeaksTracker = appComponent.memoryLeaksTracker(),
                mrButler = appComponent.mrButler(),
                performanceTracker = appComponent.performanceTracker(),
                permissionsDelegate = appComponent.permissionsDelegate(),
                featureFlagsRepository = appComponent.featureFlagsRepository(),
                token = UserIdentificationPrefs(this).token,
                hostPostfix = ".sdk",
                urlShortener = appComponent.urlShortener(),
                emailComposer = appComponent.emailComposer(),
                amplitudeClient = appComponent.amplitudeClient(),
                firebaseAnalytics = appComponent.firebaseAnalytics(),
                statisticsTracker = appComponent.statisticsTracker(),
                abTestRepository = appComponent.abTestsRepository(),
            ),
        )
    }

    /**
     * Does nothing: the conversion callback is never invoked, the UID is an empty string and
     * uninstall token updates are ignored. It is given to AppComponent in place of a working
     * client.
     */
    private fun appsFlyerStub(): AppsFlyer = object : AppsFlyer {
        override fun getConversionData(onSuccess: (Map<String, String>) -> Unit) = Unit
        override fun getAppsFlyerUID(): String? = ""
        override fun updateServerUninstallToken(token: String) = Unit
    }

    /**
     * Developer mode is turned off. If both default sets are maps, + merges them, and for a key
     * present in both, the value from HL_REMOTE_CONFIG_DEFAULTS replaces the one from
     * AS_REMOTE_CONFIG_DEFAULTS.
     */
    private fun remoteConfig(): RemoteConfig = RemoteConfigFactory.remoteConfig().apply {
        setDeveloperModeEnabled(false)
        setDefaults(
            AS_REMOTE_CONFIG_DEFAULTS + HL_REMOTE_CONFIG_DEFAULTS
        )
    }

    private fun statisticsTracker(): StatisticsTracker {
        val firebaseTracker = FirebaseTracker.create(this)
        val snowplowTracker = SnowplowTracker.create(this, false, false)
        // CompositeTracker sends each event to both the Firebase and the Snowplow tracker. The two
        // interceptors add session handling over AppAnalyticsInteractor.LAUNCH_TIME_PERIOD and
        // application parameters marked with the SDK app type.
        return CompositeTracker(firebaseTracker, snowplowTracker).apply {
            addInterceptor(
                SessionInterceptor(
                    context = this@TravelApp,
                    period = AppAnalyticsInteractor.LAUNCH_TIME_PERIOD
                )
            )
            addInterceptor(
                ApplicationParamsInterceptor(
                    application = this@TravelApp,
                    appType = BuildInfo.AppType.SDK,
                )
            )
        }
    }

    private fun initFirebase() {
        // FirebaseTracker.create has already run inside initCyvatixDependencies, before this
        // initializeApp call.
        FirebaseApp.initializeApp(this)
    }

    private fun initFresco() {
        // Images load through the OkHttp client from appComponent, and
        // BitmapMemoryCacheParamsSupplier sets the bitmap cache limits. Fresco must be initialised
        // before any drawee view is inflated.
        val frescoConfig = OkHttpImagePipelineConfigFactory
            .newBuilder(
                this,
                appComponent.defaultOkHttpClient()
            )
            .setBitmapMemoryCacheParamsSupplier(
                BitmapMemoryCacheParamsSupplier(
                    this
                )
            )
            .build()

        val draweeConfig = DraweeConfig.newBuilder()
            .build()

        Fresco.initialize(
            this,
            frescoConfig,
            draweeConfig
        )
    }

    private fun initMaps() {
        JetMapsInitializer().initialize(this)
    }

    private fun initRxJava() {
        // Errors that RxJava cannot deliver to a subscriber are logged as warnings. Without this
        // handler they would reach the thread's uncaught-exception handler and end the process.
        RxJavaPlugins.setErrorHandler { error -> Timber.w(error) }
    }

    private fun initTimber() {}

    private fun initThreeTen() {
        // Loads the time-zone data that ThreeTenABP date code needs. It runs before dependency
        // setup, so later steps can use dates.
        AndroidThreeTen.init(this)
    }

    private fun initCyvatixSdk() {
        // The lazy token is first read here, so a bad token resource throws at this call.
        appComponent.cyvatixSdk().init(
            application = this,
            clientDeviceInfoHeaderBuilder = appComponent.clientDeviceInfoHeaderBuilder(),
            identificationData = IdentificationData(referrer, token),
            registrationParams = CyvatixAppRegistationParams(this),
        )
    }

    private fun initDb() {
        // Every persistent cache is invalidated on each process start, before the database manager
        // is first obtained.
        appComponent.persistentCacheInvalidator().invalidateAll()
        appComponent.cyvatixDbManager() // trigger db creation
    }

    private fun initStatistics() {
        appComponent
            .legacyStatistics()
            .init(this)
    }

    private fun initHotelsPreferencesObserver() {
        appComponent.hotelsPreferencesObserver().observePreferences()
    }

    private fun setUpNightMode() {
        // Forces light mode for the whole process, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun setUpRegion() {
        appComponent.localeRepository().detectAndApplyRegion()
    }

    /**
     * The missing-permission lint check is suppressed because isLocationPermissionGranted guards
     * the request at runtime.
     */
    @SuppressLint("MissingPermission")
    private fun requestSingleLocationUpdate() {
        if (AndroidUtils.isLocationPermissionGranted(this)) {
            // Asks the network provider for one location fix. The listener ignores the result, and
            // the null looper sends the callback on the calling thread. Any exception, such as an
            // absent provider, is only logged.
            try {
                (getSystemService(Context.LOCATION_SERVICE) as LocationManager).requestSingleUpdate(
                    LocationManager.NETWORK_PROVIDER,
                    EmptyLocationListener(),
                    null
                )
            } catch (e: Exception) {
                Timber.tag("handled").w("Something crashed while requesting single location update")
            }
        }
    }

    private fun loadIatas() {
        // Only called on first launch, so both IATA fetches start once per install rather than on
        // every start.
        IatasFetcherRepository.fetchIatasForSearchForm(this)
        IatasFetcherRepository.fetchNearestIata(this)
    }

    /**
     * Looks up the resource id by name at runtime. For an unknown name getIdentifier returns 0,
     * getString(0) throws NotFoundException, and that becomes null and then a RuntimeException.
     * For example, a missing com_quaberen_api_token gives a message showing the XML line to add. A
     * value that is empty or only whitespace fails the second check.
     */
    private fun requireString(resName: String): String {
        val identifier = resources.getIdentifier(
            resName,
            "string",
            packageName
        )
        val value = try {
            resources.getString(identifier)
        } catch (e: Resources.NotFoundException) {
            null
        } ?: throw RuntimeException("<string name=\"$resName\">your_value</string> is not found in your resources")
        return value.ifBlank {
            throw RuntimeException("\"$resName\" is not initialized in your resources")
        }
    }

    companion object {

        /**
         * Each of these names must exist as a non-blank string resource in the host app, or
         * requireString stops startup.
         */
        const val STRING_REFERRER = "com_quaberen_marker"
        const val STRING_TOKEN = "com_quaberen_api_token"
        const val STRING_FLIGHT_ENGINE_HOST = "com_quaberen_flight_engine_host"
        const val STRING_PRIVACY_POLICY = "com_quaberen_privacy_policy"
    }
}
