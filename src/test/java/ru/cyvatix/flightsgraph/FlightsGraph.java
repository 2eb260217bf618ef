package ru.cyvatix.flightsgraph;

import android.app.Application;

import com.calbelor.dependencies.CalbelorDependencies;
import com.calbelor.dependencies.CommonDependencies;
import com.calbelor.dependencies.DefaultCalbelorModuleFactory;
import com.ixdelia.core.amplitude.stub.AmplitudeClientFactory;
import com.ixdelia.core.dynamiclinks.stub.DynamicLinksFactory;
import com.ixdelia.core.remoteconfig.RemoteConfig;
import com.ixdelia.core.remoteconfig.stub.RemoteConfigFactory;
import com.ixdelia.utils.BuildInfo;
import com.quaberen.travel.sdk.Config;
import com.quaberen.travel.sdk.TravelAppTabsProvider;

import cyvatix.common.ads.stub.StubAdvertisementProvider;
import cyvatix.common.performance.PerformanceTrackerStub;
import cyvatix.common.statistics.api.StatisticsEvent;
import cyvatix.common.statistics.api.StatisticsParam;
import cyvatix.common.statistics.api.StatisticsProperty;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.common.statistics.appsflyer.AppsFlyer;

import com.jakewharton.threetenabp.AndroidThreeTen;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Scanner;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import ru.cyvatix.api.affiliate.params.CyvatixAppRegistationParams;
import ru.cyvatix.core.CyvatixSDK;
import ru.cyvatix.core.identification.IdentificationData;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigKt;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.searching.SearchEvent;
import ru.cyvatix.repositories.filters.domain.base.TicketFilters;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.search.SearchManager;
import testsupport.LocalServerInterceptor;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * Test support, not a test: builds the flights graph (DaggerAppComponent) over the test's plain
 * Application with the arguments TravelApp.initCyvatixDependencies gives it (SDK build, stub ads,
 * performance and apps-flyer, stub remote config with the app's defaults), so a test reaches a
 * screen's classes as the program joins them. Events sent to statistics are recorded.
 */
public final class FlightsGraph {

    public final List<StatisticsEvent> events = new ArrayList<>();
    public final List<Map<StatisticsParam, Object>> eventParams = new ArrayList<>();
    public final RemoteConfig remoteConfig = RemoteConfigFactory.INSTANCE.remoteConfig();
    public final AppComponent component;

    public FlightsGraph(Application app, Map<String, Object> remoteConfigValues) {
        AndroidThreeTen.init(app);
        Map<String, Object> defaults = new HashMap<>(AsRemoteConfigKt.getAS_REMOTE_CONFIG_DEFAULTS());
        defaults.putAll(remoteConfigValues);
        remoteConfig.setDefaults(defaults);
        AppBuildInfo buildInfo = new AppBuildInfo(null, "Travel", app.getPackageName(), false, "",
                BuildInfo.AppType.SDK, "", -1, "", "", "", "", "ru.cyvatix", "", false, false, false, "", null);
        AppComponent.Companion.init(StubAdvertisementProvider.INSTANCE, AmplitudeClientFactory.INSTANCE.amplitudeClient(),
                app, new NoAppsFlyer(), buildInfo, null, PerformanceTrackerStub.INSTANCE, remoteConfig, new Tracker(),
                new TravelAppTabsProvider(Arrays.asList(Config.Tab.Flights.INSTANCE, Config.Tab.Hotels.INSTANCE)));
        component = AppComponent.Companion.get();
        // the hotels graph, as TravelApp.initCalbelorDependencies builds it (flights singletons such
        // as SearchResultsHandler read it)
        CalbelorDependencies.INSTANCE.init(component.amplitudeClient(), app, component.appsFlyer(),
                component.statisticsTracker(), component.remoteConfig(), DynamicLinksFactory.INSTANCE.dynamicLinks(),
                new BuildInfo(null, "Travel", BuildInfo.AppType.SDK, BuildInfo.HotelsSearchMode.META, app.getPackageName(),
                        false, false, "", "", component.userIdentificationPrefs().getMarker(), "", "", "",
                        new BuildInfo.Keys("", "", "", "", "", "", 0, "", "", "", "", "", "", ""), null, false),
                new DefaultCalbelorModuleFactory(),
                new CommonDependencies(component.appRouter(), component.memoryLeaksTracker(), component.mrButler(),
                        component.performanceTracker(), component.permissionsDelegate(), component.featureFlagsRepository(),
                        new UserIdentificationPrefs(app).getToken(), ".sdk", component.urlShortener(),
                        component.emailComposer(), component.amplitudeClient(), component.firebaseAnalytics(),
                        component.statisticsTracker(), component.abTestsRepository()));
        // TravelApp.initCyvatixSdk and initDb
        component.cyvatixSdk().init(app, component.clientDeviceInfoHeaderBuilder(),
                new IdentificationData("", ""), new CyvatixAppRegistationParams(app));
        component.persistentCacheInvalidator().invalidateAll();
        component.cyvatixDbManager();
    }

    /**
     * A flight search as SearchManager runs it, with the engine's host reached through
     * LocalServerInterceptor: the params are saved, the engine client posts them and polls the
     * local server (which answers with the given fixtures), and the last event goes to the
     * graph's SearchManager, which stores the data, builds the filters and badges and sorts.
     */
    public void finishSearch(MockWebServer server, SearchParams params, String... fixtures) {
        for (String fixture : fixtures) {
            server.enqueue(json(fixture));
        }
        SearchManager searchManager = component.searchManager();
        searchManager.saveSearchParams(params);
        List<SearchEvent> searchEvents = CyvatixSDK.getInstance()
                .startTicketSearch(params, null, Collections.singletonList(new LocalServerInterceptor(server)),
                        "mobile-api.flights.example")
                .toList().blockingGet();
        searchManager.handleSearchEventReceived(searchEvents.get(searchEvents.size() - 1));
    }

    /**
     * What the results screen's "reset filters" does (ResultsInteractor.resetFilters): every
     * filter back to its reset state and the tickets filtered again.
     */
    public void resetFilters() {
        TicketFilters filters = component.filtersRepository().getTicketFilters();
        filters.reset();
        SearchDataRepository searchData = component.searchDataRepository();
        searchData.setFiltersResultAndApplySort(filters.apply(searchData.getSearchData().getProposals()));
    }

    public static MockResponse json(String resource) {
        InputStream in = FlightsGraph.class.getResourceAsStream(resource);
        String body = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    private static class NoAppsFlyer implements AppsFlyer {
        @Override public void getConversionData(Function1<? super Map<String, String>, Unit> onSuccess) { }
        @Override public String getAppsFlyerUID() { return ""; }
        @Override public void updateServerUninstallToken(String token) { }
    }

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
