/*
 * Puts the real OkhttpErrorInterceptor, backed by real AsAppStatistics and a recording tracker, in
 * front of LocalServerInterceptor, so requests written for real hosts reach the test's
 * MockWebServer. Because the error interceptor is added first, it sees the original request URL
 * and the final response or exception. Results are read from the shared AppAccessRepository and
 * from the events and params the tracker collects. Each test gets a new server and interceptor
 * from setUp.
 */
package ru.cyvatix.api;

import testsupport.LocalServerInterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;

import cyvatix.common.statistics.api.StatisticsEvent;
import cyvatix.common.statistics.api.StatisticsParam;
import cyvatix.common.statistics.api.StatisticsProperty;
import cyvatix.common.statistics.api.StatisticsTracker;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface;
import ru.cyvatix.statistics.network.AmplitudeTracker;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * Access restriction and the error reports every default client sends: the error
 * interceptor the network module puts on the app's clients, with the app's statistics behind it.
 * An HTTP 451 from any backend restricts the app; failed calls are reported once per 10 minutes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OkhttpErrorInterceptorTest {

    private final MockWebServer server = new MockWebServer();
    private final List<StatisticsEvent> events = new ArrayList<>();
    private final List<Map<StatisticsParam, ?>> params = new ArrayList<>();
    /**
     * Shared with the interceptor; the tests read the restriction state from it after the calls.
     */
    private final AppAccessRepository access = new AppAccessRepository();
    private OkhttpErrorInterceptor interceptor;

    @Before
    public void setUp() throws Exception {
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // The header builder gets a source that yields no values.
        DeviceDataProvider device = new DeviceDataProvider(app, new ClientDeviceInfoHeaderBuilder(source -> Collections.emptyMap()));
        AppBuildInfo buildInfo = new AppBuildInfo(null, "Travel", "com.quaberen.travel", false, "google",
                BuildInfo.AppType.SDK, "1.0", 1, "", "", "", "", "prefs", "", false, false, false, "", null);
        // Only the tracker matters here; the other collaborators are proxies that do nothing.
        AsAppStatistics statistics = new AsAppStatistics(buildInfo, new RecordingTracker(),
                noop(AmplitudeTracker.class), noop(ReferringScreenRepositoryInterface.class), device);
        interceptor = new OkhttpErrorInterceptor(statistics, device, access);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void http451RestrictsTheAppAndEveryFailureIsReportedOnce() throws Exception {
        // The server answers in queue order: the first call gets 404, the second 404, the third
        // 451.
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse().setResponseCode(451).setBody("restricted"));
        OkHttpClient client = client(new LocalServerInterceptor(server));

        assertEquals(404, call(client, "https://mobile-info.example/v1/airlines.json"));
        assertFalse(access.isAppRestricted());
        // the same failure again within 10 minutes is not reported twice
        assertEquals(404, call(client, "https://mobile-info.example/v1/airlines.json"));
        // A different host and a 451 status: the app becomes restricted, and this failure is
        // reported because it differs from the 404s.
        assertEquals(451, call(client, "https://mobile-api.flights.example/badges?chunk_id=1"));

        assertTrue(access.isAppRestricted());
        assertEquals(Boolean.TRUE, access.observe().blockingFirst());
        // Two reports, the first 404 and the 451; the repeated 404 was left out.
        assertEquals(2, events.size());
        assertEquals(StatisticsEvent.ErrorServerFlights.INSTANCE, events.get(0));
        assertEquals(404, params.get(0).get(new StatisticsParam.CustomParam("Error code")));
        assertEquals(451, params.get(1).get(new StatisticsParam.CustomParam("Error code")));
        // the URL the app asked for, not the local server's
        assertEquals("https://mobile-api.flights.example/badges?chunk_id=1", params.get(1).get(new StatisticsParam.CustomParam("URL")));
    }

    @Test
    public void connectionFailureIsReportedAndRethrown() throws Exception {
        // Starting and then shutting down the server leaves a local port with nothing listening,
        // so the connection is refused.
        MockWebServer gone = new MockWebServer();
        gone.start();
        LocalServerInterceptor toGone = new LocalServerInterceptor(gone);
        gone.shutdown();

        // The interceptor reports the ConnectException and lets it propagate out of execute.
        assertThrows(ConnectException.class, () -> call(client(toGone), "https://mobile-info.example/v1/gates.json"));

        assertFalse(access.isAppRestricted());
        assertEquals(Collections.singletonList(StatisticsEvent.ErrorConnection.INSTANCE), events);
        assertEquals("ConnectException", params.get(0).get(new StatisticsParam.CustomParam("Exception name")));
    }

    private OkHttpClient client(LocalServerInterceptor toLocal) {
        // The error interceptor must run before the redirect to the local server; in the other
        // order it would see the local server's URL.
        return new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(toLocal).build();
    }

    private static int call(OkHttpClient client, String url) throws IOException {
        // execute returns error statuses as normal responses and throws only on transport
        // failures; try-with-resources closes each response.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.code();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T noop(Class<T> type) {
        // Every method returns null, which works only for void or object-returning methods;
        // calling one that returns a primitive would throw NullPointerException.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }

    private class RecordingTracker implements StatisticsTracker {
        @Override public void setUserId(String id) { }
        @Override public void setProperties(Map<StatisticsProperty, ?> properties) { }
        @Override public void setProperty(StatisticsProperty property, Object value) { }
        /**
         * Keeps each event and its params at the same index.
         */
        @Override public void trackEvent(StatisticsEvent event, Map<StatisticsParam, ?> eventParams) {
            events.add(event);
            params.add(eventParams);
        }
    }
}
