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

import cyvatix.common.ads.stub.StubAdvertisementProvider;
import cyvatix.common.performance.PerformanceTrackerStub;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.common.statistics.appsflyer.AppsFlyer;

import java.lang.reflect.Proxy;
import java.util.Collections;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockWebServer;

import ru.cyvatix.api.AppsflyerHeaderInterceptor;
import ru.cyvatix.api.AsDns;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigKt;
import ru.cyvatix.remoteConfig.RemoteConfigModule;
import ru.cyvatix.utils.AppBuildInfo;

import testsupport.LocalServerInterceptor;

/**
 * Test support for the flights job tests (not a test): an application that installs the app's own
 * Dagger graph (DaggerAppComponent) as TravelApp does for the SDK build, except that every client
 * made from the default OkHttp builder also sends its calls to the test's MockWebServer
 * ({@link #server}), after the app's own interceptors, so they still see the real hosts.
 * The hotels graph is then built from it as TravelApp does.
 * The flights graph is installed in attachBaseContext because Robolectric creates the manifest's receivers
 * (BestPricesWidgetProvider reads AppComponent in its constructor) before Application.onCreate.
 */
public class FlightsJobsTestApp extends Application {

    public static final String PRIVACY_POLICY = "https://www.flights.example/privacy";

    /** Where the app's calls go; set by the test before it makes the app call. */
    public static volatile MockWebServer server;

    private AppComponent component;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        component = install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // What the WorkManagerInitializer provider of the work-runtime AAR's manifest does before
        // onCreate; src/main/AndroidManifest.xml does not declare it (see the report). WorkManager
        // outlives the test's application, so it never runs a worker here: tests run workers
        // themselves, each with the graph of its own application.
        if (WorkManagerImpl.getInstance() == null) {
            WorkManager.initialize(this, new Configuration.Builder().setExecutor(command -> { }).build());
        }
        // The hotels graph, as TravelApp.initCalbelorDependencies builds it from the flights one
        // (flight screens cancel hotel searches through it).
        AppComponent c = component;
        CalbelorDependencies.INSTANCE.init(c.amplitudeClient(), this, c.appsFlyer(), c.statisticsTracker(), c.remoteConfig(),
                DynamicLinksFactory.INSTANCE.dynamicLinks(),
                new com.ixdelia.utils.BuildInfo(null, "Travel", BuildInfo.AppType.SDK, BuildInfo.HotelsSearchMode.META,
                        getPackageName(), false, false, "", "", c.userIdentificationPrefs().getMarker(), "", "", "",
                        new BuildInfo.Keys("", "", "", "", "", "", 0, "", "", "", "", "", "", ""), null, false),
                new DefaultCalbelorModuleFactory(),
                new CommonDependencies(c.appRouter(), c.memoryLeaksTracker(), c.mrButler(), c.performanceTracker(),
                        c.permissionsDelegate(), c.featureFlagsRepository(), c.userIdentificationPrefs().getToken(), ".sdk",
                        c.urlShortener(), c.emailComposer(), c.amplitudeClient(), c.firebaseAnalytics(), c.statisticsTracker(),
                        c.abTestsRepository()));
    }

    public AppComponent component() {
        return component;
    }

    public static AppComponent component(Context context) {
        return ((FlightsJobsTestApp) context.getApplicationContext()).component;
    }

    private static AppComponent install(Application app) {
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
                return super.provideDefaultOkHttpClientBuilder(buildInfo, clientDeviceInfoInterceptor, appsflyerInterceptor,
                        errorInterceptor, loggingInterceptor, dnsBypassInterceptor, stethoInterceptor, dns)
                        .addInterceptor(toLocal);
            }
        };
        AppBuildInfo buildInfo = new AppBuildInfo(null, "Travel", app.getPackageName(), false, "",
                BuildInfo.AppType.SDK, "", -1, "", "", "", "", "ru.cyvatix", "", false, false, false, PRIVACY_POLICY, null);
        RemoteConfig remoteConfig = RemoteConfigFactory.INSTANCE.remoteConfig();
        remoteConfig.setDeveloperModeEnabled(false);
        remoteConfig.setDefaults(AsRemoteConfigKt.getAS_REMOTE_CONFIG_DEFAULTS());
        AppComponent component = DaggerAppComponent.factory().create(
                StubAdvertisementProvider.INSTANCE,
                AmplitudeClientFactory.INSTANCE.amplitudeClient(),
                app,
                noop(AppsFlyer.class),
                noop(StatisticsTracker.class),
                buildInfo,
                PerformanceTrackerStub.INSTANCE,
                remoteConfig,
                Collections::emptyList,
                null,
                new AppModule(), new CyvatixSdkModule(), new DatabaseModule(), new HostConfigModule(), network,
                new PlacesQueryModule(), new RemoteConfigModule(), new StatisticsModule(), new SubscriptionsDatabaseModule(),
                new SubscriptionsModule());
        AppComponent.Companion.init(component);
        return component;
    }

    @SuppressWarnings("unchecked")
    static <T> T noop(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class || r == long.class) return 0;
            if (method.getName().equals("toString")) return type.getSimpleName();
            return null;
        });
    }
}
