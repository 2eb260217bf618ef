/*
 * Wires the app's dependency graphs for tests in two steps that must run in order. The Graph
 * constructor merges remote config defaults, overrides the network module, and builds and
 * registers the flights component. start, which needs a usable application context, then
 * initialises threeten, the hotels dependencies, the SDK and the database from that component. The
 * static server field joins the graphs to a test: the interceptor added to every default client
 * reads it at call time, so a test can point the app at a MockWebServer after the graph exists.
 * finishSearch and resetFilters drive the graph's search and filter singletons the way the app's
 * screens do.
 */
package ru.cyvatix.di;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.calbelor.dependencies.CalbelorDependencies;
import com.calbelor.dependencies.CommonDependencies;
import com.calbelor.dependencies.DefaultCalbelorModuleFactory;
import com.ixdelia.core.amplitude.stub.AmplitudeClientFactory;
import com.ixdelia.core.dynamiclinks.stub.DynamicLinksFactory;
import com.ixdelia.core.remoteconfig.RemoteConfig;
import com.ixdelia.core.remoteconfig.stub.RemoteConfigFactory;
import com.ixdelia.utils.BuildInfo;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.quaberen.travel.sdk.Config;
import com.quaberen.travel.sdk.TravelAppTabsProvider;

import cyvatix.common.ads.stub.StubAdvertisementProvider;
import cyvatix.common.performance.PerformanceTrackerStub;
import cyvatix.common.statistics.api.StatisticsEvent;
import cyvatix.common.statistics.api.StatisticsParam;
import cyvatix.common.statistics.api.StatisticsProperty;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.common.statistics.appsflyer.AppsFlyer;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import ru.cyvatix.api.AppsflyerHeaderInterceptor;
import ru.cyvatix.api.AsDns;
import ru.cyvatix.api.affiliate.params.CyvatixAppRegistationParams;
import ru.cyvatix.core.CyvatixSDK;
import ru.cyvatix.core.identification.IdentificationData;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigKt;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.searching.SearchEvent;
import ru.cyvatix.remoteConfig.RemoteConfigModule;
import ru.cyvatix.repositories.filters.domain.base.TicketFilters;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.search.SearchManager;
import ru.cyvatix.utils.AndroidUtils;
import ru.cyvatix.utils.AppBuildInfo;

import testsupport.LocalServerInterceptor;

/**
 * Test support, not a test. {@link Graph} builds the app's own flights graph (DaggerAppComponent) and
 * the hotels graph from it with the arguments TravelApp gives them for the SDK build (stub ads,
 * performance and apps-flyer, stub remote config with the app's defaults), then runs TravelApp's
 * initCyvatixSdk and initDb, so a test reaches a screen's classes as the program joins them. Events
 * sent to statistics are recorded. Every client made from the default OkHttp builder also sends its
 * calls to the test's MockWebServer ({@link #server}) when one is set, after the app's own
 * interceptors, so they still see the real hosts.
 * A test either builds a Graph over its plain Application, or runs with this class as its
 * application, which builds the flights graph in attachBaseContext because Robolectric creates the
 * manifest's receivers (BestPricesWidgetProvider reads AppComponent in its constructor) before
 * Application.onCreate, and the rest, which needs the application context, in onCreate.
 */
public class FlightsJobsTestApp extends Application {

    /**
     * Public so tests can compare against the privacy policy URL the graph's AppBuildInfo carries.
     */
    public static final String PRIVACY_POLICY = "https://www.flights.example/privacy";

    /** Where the app's calls go; set by the test before it makes the app call. */
    public static volatile MockWebServer server;

    /**
     * Built without starting in attachBaseContext, and started in onCreate.
     */
    private Graph graph;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // false skips start, which can't run before the application's context is fully set up.
        graph = new Graph(this, Collections.emptyMap(), false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // What the WorkManagerInitializer provider of the work-runtime AAR's manifest does before
        // onCreate; src/main/AndroidManifest.xml does not declare it. WorkManager
        // outlives the test's application, so it never runs a worker here: tests run workers
        // themselves, each with the graph of its own application.
        if (WorkManagerImpl.getInstance() == null) {
            WorkManager.initialize(this, new Configuration.Builder().setExecutor(command -> { }).build());
        }
        // Runs after super.onCreate and finishes what the constructor left undone.
        graph.start(this);
    }

    public AppComponent component() {
        return graph.component;
    }

    /**
     * Works only when the test runs with this class as its application; with any other, the cast
     * throws ClassCastException.
     */
    public static AppComponent component(Context context) {
        return ((FlightsJobsTestApp) context.getApplicationContext()).component();
    }

    /** The flights and hotels graphs over one application, with the statistics events they send. */
    public static final class Graph {

        public final List<StatisticsEvent> events = new ArrayList<>();
        /**
         * A copy of each event's params, index-matched with events.
         */
        public final List<Map<StatisticsParam, Object>> eventParams = new ArrayList<>();
        /**
         * One instance for the graph's life; it goes into the component, so the remote values the
         * app reads come from it.
         */
        public final RemoteConfig remoteConfig = RemoteConfigFactory.INSTANCE.remoteConfig();
        public final AppComponent component;

        /** remoteConfigValues are set over the app's remote config defaults. */
        public Graph(Application app, Map<String, Object> remoteConfigValues) {
            // Builds and starts at once, so app must already be created.
            this(app, remoteConfigValues, true);
        }

        private Graph(Application app, Map<String, Object> remoteConfigValues, boolean start) {
            // A copy, so the app's defaults map is left unchanged; a key present in both takes the
            // test's value.
            Map<String, Object> defaults = new HashMap<>(AsRemoteConfigKt.getAS_REMOTE_CONFIG_DEFAULTS());
            defaults.putAll(remoteConfigValues);
            remoteConfig.setDeveloperModeEnabled(false);
            remoteConfig.setDefaults(defaults);
            // Reads the static field once per request into target, so a concurrent change can't
            // switch servers mid-call; with no server set, the request goes to its real host.
            Interceptor toLocal = chain -> {
                MockWebServer target = server;
                return target == null ? chain.proceed(chain.request()) : new LocalServerInterceptor(target).intercept(chain);
            };
            NetworkModule network = new NetworkModule() {
                @Override
                public OkHttpClient.Builder provideDefaultOkHttpClientBuilder(AppBuildInfo buildInfo,
                        Interceptor clientDeviceInfoInterceptor, AppsflyerHeaderInterceptor appsflyerInterceptor,
                        Interceptor errorInterceptor, Interceptor loggingInterceptor, Interceptor dnsBypassInterceptor,
                        Interceptor stethoInterceptor, AsDns dns) {
                    // Every client the app derives from this builder inherits the redirect.
                    return super.provideDefaultOkHttpClientBuilder(buildInfo, clientDeviceInfoInterceptor, appsflyerInterceptor,
                            errorInterceptor, loggingInterceptor, dnsBypassInterceptor, stethoInterceptor, dns)
                            .addInterceptor(toLocal);
                }
            };
            // Carries the running application's package name and PRIVACY_POLICY; the other fields
            // are empty, off or -1.
            AppBuildInfo buildInfo = new AppBuildInfo(null, "Travel", app.getPackageName(), false, "",
                    BuildInfo.AppType.SDK, "", -1, "", "", "", "", "ru.cyvatix", "", false, false, false, PRIVACY_POLICY, null);
            // The stub ads, amplitude and performance objects, NoAppsFlyer and the recording
            // Tracker go in as the component's external arguments along with all its modules,
            // network being the overridden one.
            component = DaggerAppComponent.factory().create(
                    StubAdvertisementProvider.INSTANCE,
                    AmplitudeClientFactory.INSTANCE.amplitudeClient(),
                    app,
                    new NoAppsFlyer(),
                    new Tracker(),
                    buildInfo,
                    PerformanceTrackerStub.INSTANCE,
                    remoteConfig,
                    new TravelAppTabsProvider(Arrays.asList(Config.Tab.Flights.INSTANCE, Config.Tab.Hotels.INSTANCE)),
                    null,
                    new AppModule(), new CyvatixSdkModule(), new DatabaseModule(), new HostConfigModule(), network,
                    new PlacesQueryModule(), new RemoteConfigModule(), new StatisticsModule(), new SubscriptionsDatabaseModule(),
                    new SubscriptionsModule());
            // Registered on every construction, before start runs.
            AppComponent.Companion.init(component);
            if (start) {
                start(app);
            }
        }

        /** What TravelApp does after it has built the flights graph; needs the application's context. */
        private void start(Application app) {
            // Runs first, so the zone rules are loaded before the later steps can use threeten
            // dates.
            AndroidThreeTen.init(app);
            // the hotels graph, as TravelApp.initCalbelorDependencies builds it (flights singletons such
            // as SearchResultsHandler read it, flight screens cancel hotel searches through it)
            AppComponent c = component;
            // The hotels dependencies reuse the flights component's amplitude client, apps-flyer,
            // tracker, remote config and shared services, so both graphs hold the same objects.
            CalbelorDependencies.INSTANCE.init(c.amplitudeClient(), app, c.appsFlyer(), c.statisticsTracker(), c.remoteConfig(),
                    DynamicLinksFactory.INSTANCE.dynamicLinks(),
                    new BuildInfo(null, "Travel", BuildInfo.AppType.SDK, BuildInfo.HotelsSearchMode.META,
                            app.getPackageName(), false, false, "", "", c.userIdentificationPrefs().getMarker(), "", "", "",
                            new BuildInfo.Keys("", "", "", "", "", "", 0, "", "", "", "", "", "", ""), null, false),
                    new DefaultCalbelorModuleFactory(),
                    new CommonDependencies(c.appRouter(), c.memoryLeaksTracker(), c.mrButler(), c.performanceTracker(),
                            c.permissionsDelegate(), c.featureFlagsRepository(), c.userIdentificationPrefs().getToken(), ".sdk",
                            c.urlShortener(), c.emailComposer(), c.amplitudeClient(), c.firebaseAnalytics(), c.statisticsTracker(),
                            c.abTestsRepository()));
            // TravelApp.initCyvatixSdk and initDb
            c.cyvatixSdk().init(app, c.clientDeviceInfoHeaderBuilder(),
                    new IdentificationData("", ""), new CyvatixAppRegistationParams(app));
            // Runs after the SDK is initialised, in the order TravelApp uses.
            c.persistentCacheInvalidator().invalidateAll();
            // Called only so the graph creates the database manager; the result is not kept.
            c.cyvatixDbManager();
            // Google Play services reads its version from the manifest once per sandbox and keeps it. A
            // search's start events (GtmManager checks Play services) can run on an io thread after their
            // test has ended, when the manifest is gone, and leave the version missing for later tests
            // (TravelApp.initMaps then throws); read it here while the application is installed.
            AndroidUtils.checkPlayServices(app);
        }

        /**
         * A flight search as SearchManager runs it, with the engine's host reached through
         * LocalServerInterceptor: the params are saved, the engine client posts them and polls the
         * local server (which answers with the given fixtures), and the last event goes to the
         * graph's SearchManager, which stores the data, builds the filters and badges and sorts.
         */
        public void finishSearch(MockWebServer server, SearchParams params, String... fixtures) {
            // MockWebServer answers in enqueue order, so fixtures must be listed in the order the
            // engine client asks: the answer to the post first, then one for each poll.
            for (String fixture : fixtures) {
                server.enqueue(json(fixture));
            }
            SearchManager searchManager = component.searchManager();
            // Saved before the search starts, as SearchManager does.
            searchManager.saveSearchParams(params);
            // toList().blockingGet waits for the search stream to complete and gathers every event
            // on the calling thread.
            List<SearchEvent> searchEvents = CyvatixSDK.getInstance()
                    .startTicketSearch(params, null, Collections.singletonList(new LocalServerInterceptor(server)),
                            "mobile-api.flights.example")
                    .toList().blockingGet();
            // Only the last event goes to SearchManager; a search that emitted nothing would make
            // the index -1 and throw.
            searchManager.handleSearchEventReceived(searchEvents.get(searchEvents.size() - 1));
        }

        /**
         * What the results screen's "reset filters" does (ResultsInteractor.resetFilters): every
         * filter back to its reset state and the tickets filtered again.
         */
        public void resetFilters() {
            // The repository's live filters are reset in place.
            TicketFilters filters = component.filtersRepository().getTicketFilters();
            filters.reset();
            SearchDataRepository searchData = component.searchDataRepository();
            // The filters are applied to every proposal of the stored search, and the result is
            // stored and sorted in one step.
            searchData.setFiltersResultAndApplySort(filters.apply(searchData.getSearchData().getProposals()));
        }

        public static MockResponse json(String resource) {
            // A path without a leading slash resolves against Graph's package; a missing resource
            // gives null, and the Scanner then throws.
            InputStream in = Graph.class.getResourceAsStream(resource);
            // The \A delimiter matches only the start of input, so next returns the whole file as
            // one token; an empty file throws NoSuchElementException.
            String body = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
        }

        /**
         * Never calls onSuccess, so no conversion data ever arrives; the uid is empty.
         */
        private static class NoAppsFlyer implements AppsFlyer {
            @Override public void getConversionData(Function1<? super Map<String, String>, Unit> onSuccess) { }
            @Override public String getAppsFlyerUID() { return ""; }
            @Override public void updateServerUninstallToken(String token) { }
        }

        /**
         * An inner class, so it writes into its own Graph's lists; params are copied so later
         * changes by the caller can't alter the record.
         */
        private class Tracker implements StatisticsTracker {
            @Override public void setUserId(String id) { }
            @Override public void setProperties(Map<StatisticsProperty, ?> properties) { }
            @Override public void setProperty(StatisticsProperty property, Object value) { }
            @Override public void trackEvent(StatisticsEvent event, Map<StatisticsParam, ?> params) {
                events.add(event);
                eventParams.add(new HashMap<>(params));
            }
        }
    }
}
