/*
 * Runs searches through the CyvatixSDK singleton against a MockWebServer that is fed JSON fixtures
 * or error codes. setUp re-initialises the SDK for each test, using a device-info header source
 * that adds no entries and fixed identification data. The local-server interceptor is passed with
 * each search, and the host argument names the server it stands in for. One test traces a
 * successful search: the POST of the params, a poll by the returned uuid, and the emitted events,
 * the last of which holds the merged data. The other test queues only server errors and expects
 * the search to fail after three requests.
 */
package ru.cyvatix.core.search;

import testsupport.LocalServerInterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import okhttp3.Interceptor;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.api.affiliate.params.CyvatixAppRegistationParams;
import ru.cyvatix.core.CyvatixSDK;
import ru.cyvatix.core.http.exception.ServerException;
import ru.cyvatix.core.identification.IdentificationData;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.searching.SearchEvent;

/**
 * A flight search through the engine client: the params are posted, the results are polled until a
 * chunk is ready to display, and the chunks are merged. The engine's host is reached through an
 * interceptor that sends each call to a local server. The plain Application keeps the app's own
 * start-up out of this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlightSearchTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Created in setUp from the started server and handed to each search as its only extra
     * interceptor.
     */
    private Interceptor toLocalServer;

    @Before
    public void setUp() throws Exception {
        server.start();
        toLocalServer = new LocalServerInterceptor(server);
        Application app = RuntimeEnvironment.getApplication();
        // The SDK is a singleton, so init runs before every test. The lambda gives the header
        // builder an empty map for any source.
        CyvatixSDK.getInstance().init(app, new ClientDeviceInfoHeaderBuilder(source -> Collections.emptyMap()),
                new IdentificationData("marker", "token"), new CyvatixAppRegistationParams(app));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void postsParamsPollsAndMergesResults() throws Exception {
        // The server answers in queue order: the search id for the POST, then one poll answer per
        // chunk.
        server.enqueue(json("/search/search_id.json"));
        server.enqueue(json("/search/results_chunk.json"));
        server.enqueue(json("/search/results_ready.json"));
        SearchParams params = new SearchParams.Builder()
                .addSegment("MOW", "LED", "2027-01-20")
                .passengers(new Passengers(1, 0, 0))
                .tripClass(SearchParams.TRIP_CLASS_ECONOMY)
                .currency("rub")
                .build();

        // toList waits for the search to complete and collects every event it emits, so the size
        // checked below counts all of them.
        List<SearchEvent> events = CyvatixSDK.getInstance()
                .startTicketSearch(params, null, Collections.singletonList(toLocalServer), "mobile-api.flights.example")
                .toList().blockingGet();

        RecordedRequest start = server.takeRequest();
        assertEquals("POST", start.getMethod());
        assertEquals("/adaptors/chains/mobile_rt_search_native_format", start.getRequestUrl().encodedPath());
        // The recorded body is read as UTF-8 and must contain the first segment's origin as a JSON
        // field.
        assertTrue(start.getBody().readUtf8().contains("\"origin\":\"MOW\""));
        RecordedRequest poll = server.takeRequest();
        // The poll must carry the uuid from search_id.json as its query parameter.
        assertEquals("cba65b1b-2b87-4d07-b35c-d29f51e8ba39", poll.getRequestUrl().queryParameter("uuid"));

        assertEquals(2, events.size());
        // The first event's type is checked only as the literal 1. The last event must be
        // READY_TO_DISPLAY.
        assertEquals(1, events.get(0).getType());
        SearchEvent last = events.get(1);
        assertEquals(SearchEvent.READY_TO_DISPLAY, last.getType());
        // the ready chunk adds gate 201's offers to two tickets of the first chunk
        assertEquals(6, last.getSearchData().getProposals().size());
        // Comparing the key-set string pins down both the gate ids and their order, so a change in
        // how terms are merged shows up here.
        assertEquals("[101, 102, 103, 201]", last.getSearchData().getProposals().get(0).getTerms().keySet().toString());
        assertFalse(last.getSearchData().isComplexSearch());
        // The completion time is only checked to be positive, not checked for a particular value.
        assertTrue(last.getSearchData().getSearchCompletionTime() > 0);
        // Currencies in the merged data are looked up by their lower-case code.
        assertEquals(Double.valueOf(75.0), last.getSearchData().getCurrencies().get("usd"));
    }

    @Test
    public void serverErrorIsRetriedThenFailsTheSearch() {
        // Three 500s cover the first attempt and each retry the search is expected to make. The
        // request count checked below rules out a fourth attempt.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }
        SearchParams params = new SearchParams.Builder()
                .addSegment("MOW", "LED", "2027-01-20").passengers(new Passengers(1, 0, 0)).build();

        Throwable error = CyvatixSDK.getInstance()
                .startTicketSearch(params, null, Collections.singletonList(toLocalServer), "mobile-api.flights.example")
                .ignoreElements().blockingGet();

        // The error is passed as the assertion message, so a failure of a different type shows
        // what was actually thrown.
        assertTrue(String.valueOf(error), error instanceof ServerException);
        assertEquals(3, server.getRequestCount());
    }

    /**
     * Reads a classpath resource whole. The \A delimiter matches only at the start of input, so
     * next() returns the entire stream as one token. A missing resource gives a null stream, which
     * the Scanner constructor rejects.
     */
    private static MockResponse json(String resource) {
        InputStream in = FlightSearchTest.class.getResourceAsStream(resource);
        String body = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }
}
