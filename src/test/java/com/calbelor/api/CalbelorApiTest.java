/*
 * Builds the hotels API as the network module does, but with schedulers that run on the calling
 * thread and an HTTP client whose interceptor routes every call to a local mock server, then
 * checks the protobufs sent and the models parsed. Each test queues canned protobuf responses from
 * test resources in the order its calls are made, runs the calls blocking, and reads the recorded
 * requests back in the same order. Failed calls reach the call adapter's error handler, which
 * appends to a shared list that the failure test inspects.
 */
package com.calbelor.api;

import testsupport.LocalServerInterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calbelor.api.di.NetworkModule;
import com.calbelor.api.error.ApiRequestError;
import com.calbelor.api.interceptor.CalbelorApiInterceptor;
import com.calbelor.api.model.Coordinates;
import com.calbelor.api.model.Currency;
import com.calbelor.api.model.Gate;
import com.calbelor.api.model.SearchCreateRequest;
import com.calbelor.api.model.SearchInfo;
import com.calbelor.api.model.SearchResultResponse;
import com.calbelor.core.developer.preferences.DeveloperPreferencesImpl;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;
import com.ixdelia.utils.rx.RxSchedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/**
 * A hotel search through the hotels API as the hotels network module builds it: the protobuf
 * create request, then the results without the gates already received; and the currencies list. The API host is reached
 * through an interceptor that sends each call to a local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalbelorApiTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Collects each error the call adapter's handler receives; setUp passes handled::add, and the
     * failure test expects exactly one entry.
     */
    private final List<ApiRequestError> handled = new ArrayList<>();
    private CalbelorApi api;

    @Before
    public void setUp() throws Exception {
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // Trampoline schedulers run the work on the calling thread, so blockingGet returns without
        // any background thread involved.
        RxSchedulers immediate = new RxSchedulers() {
            @Override public Scheduler ui() { return Schedulers.trampoline(); }
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler computation() { return Schedulers.trampoline(); }
        };
        // META search mode here reaches the create request's engine field as "meta", checked in
        // the first test.
        BuildInfo buildInfo = new BuildInfo(null, "Travel", BuildInfo.AppType.SDK, BuildInfo.HotelsSearchMode.META,
                "com.quaberen.travel", false, false, "google", "", "marker", "", "", "",
                new BuildInfo.Keys("", "", "", "", "", "", 0, "", "", "", "", "", "", ""), null, false);
        DeveloperPreferencesImpl preferences = new DeveloperPreferencesImpl(app);
        NetworkModule module = new NetworkModule(null);
        OkHttpClient.Builder client = new OkHttpClient.Builder().addInterceptor(new LocalServerInterceptor(server));
        // The last two arguments are the mobile token and host that the create request must carry,
        // as the first test checks.
        api = module.provideCalbelorApi(buildInfo, client, module.provideCallAdapterFactory(immediate, handled::add), preferences,
                new CalbelorApiInterceptor(new ClientDeviceInfoHeaderBuilder(source -> Collections.emptyMap())),
                module.provideForceABInterceptor(buildInfo, preferences), "host-token", "host.example");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void createsTheSearchThenAsksForTheGatesNotYetReceived() throws Exception {
        // Two responses for the two calls this test makes, in order: create, then one results
        // poll.
        server.enqueue(proto("/hotels/search_create.pb"));
        server.enqueue(proto("/hotels/search_result.pb"));
        // One location id, a target hotel id, coordinates, three nights, one room for two adults
        // and a five-year-old child, rubles and one flag; each value is checked on the sent
        // protobuf below.
        SearchCreateRequest request = new SearchCreateRequest(BuildInfo.HotelsSearchMode.META, Arrays.asList(12196), 12196, 333,
                new Coordinates(59.93, 30.31), Collections.emptyList(), LocalDate.of(2027, 2, 1), LocalDate.of(2027, 2, 4),
                Arrays.asList(new SearchCreateRequest.Room(2, Arrays.asList(new SearchCreateRequest.Kid(5)))),
                "rub", "marker", Collections.singletonMap("cards", "on"));

        SearchInfo info = api.createSearch(request).blockingGet();
        // Gate 7 is listed as already received, so the poll should tell the server to skip it.
        SearchResultResponse results = api.searchResult(info, Arrays.asList(7)).blockingGet();

        // takeRequest returns requests in the order they were sent, so this is the create call.
        RecordedRequest create = server.takeRequest();
        assertEquals("/mobile/v1/search/create", create.getPath());
        // The body is raw protobuf, parsed with the generated proto class rather than the app
        // model of the same name.
        com.calbelor.api.proto.SearchCreateRequest sent = com.calbelor.api.proto.SearchCreateRequest.parseFrom(create.getBody().readByteArray());
        assertEquals("2027-02-01 2027-02-04 host.example host-token meta",
                String.join(" ", sent.getCheckIn(), sent.getCheckOut(), sent.getHost(), sent.getMobileToken(), sent.getEngine()));
        assertEquals(333, sent.getTargetHotelId());
        assertEquals(Arrays.asList(12196), sent.getLocationsIdsList());
        assertEquals(2, sent.getRooms(0).getAdults());
        assertEquals(Arrays.asList(5), sent.getRooms(0).getChildrenList());
        assertEquals("on", sent.getFlagsMap().get("cards"));

        // Search id and results lifetime come from the canned create response, not from the
        // request.
        assertEquals("hs-42", info.getSearchId());
        assertEquals(30000, info.getResultsTtl());
        // gates the user sees come first, in the server's order
        assertEquals(new Gate(3, "Agoda", 0, true, true), gate(info, 3));
        assertEquals(new Gate(7, "Booking", 1, true, false), gate(info, 7));
        // Gate 9 carries Integer.MAX_VALUE as its position and false for both flags, which sorts
        // it after the gates with a real position.
        assertEquals(new Gate(9, "Hostelworld", Integer.MAX_VALUE, false, false), gate(info, 9));

        // The second recorded request is the results poll, whose body must list the received gate
        // ids.
        com.calbelor.api.proto.SearchResultRequest poll = com.calbelor.api.proto.SearchResultRequest.parseFrom(server.takeRequest().getBody().readByteArray());
        assertEquals("hs-42", poll.getSearchId());
        assertEquals(Arrays.asList(7), poll.getReceivedGatesIdsList());
        assertFalse(results.getStopFlag());
        // Result gates are looked up by gate id in a map.
        assertEquals(new SearchResultResponse.Gate("Agoda", true, 12), results.getGates().get(3));
        assertFalse(results.getGates().get(9).getReceived());
    }

    @Test
    public void failedCallsAreReportedWithTheirUrlAndUnknownHighlightsFailTheBatch() throws Exception {
        // The first call gets an HTTP 503; the second gets a valid protobuf whose highlight value
        // the parser doesn't know.
        server.enqueue(new MockResponse().setResponseCode(503));
        server.enqueue(proto("/hotels/search_result_unknown_highlight.pb"));
        // A hand-built SearchInfo lets the poll run without a create call, so only the two queued
        // responses are used.
        SearchInfo info = new SearchInfo("hs-42", 0L, BuildInfo.HotelsSearchMode.META, "", "", Collections.emptyList(),
                Collections.emptyMap(), 30000, Collections.emptyMap());

        // ignoreElement().blockingGet() returns the error instead of throwing it, so both failures
        // can be inspected afterwards.
        Throwable httpError = api.searchResult(info, Collections.emptyList()).ignoreElement().blockingGet();
        Throwable badHighlight = api.searchResult(info, Collections.emptyList()).ignoreElement().blockingGet();

        assertTrue(String.valueOf(httpError), httpError instanceof ApiRequestError);
        // Only the HTTP failure reaches the handler; the parse failure of the second call adds
        // nothing to the list.
        assertEquals(1, handled.size());
        assertEquals("/mobile/v1/search/result", handled.get(0).getUrl().encodedPath());
        // An unknown highlight fails the whole response with IllegalArgumentException instead of
        // dropping that entry.
        assertTrue(String.valueOf(badHighlight), badHighlight instanceof IllegalArgumentException);
    }

    @Test
    public void currenciesGetTheirRateWhateverTheCaseOfItsKey() throws Exception {
        server.enqueue(proto("/hotels/currencies.pb"));

        List<Currency> currencies = api.currencyList().blockingGet();

        assertEquals("/mobile/v1/currencies", server.takeRequest().getRequestUrl().encodedPath());
        // The first currency is the base one with rate 1 and an abbreviation at 1000 ("k", one
        // digit); the second has its own rate and no abbreviation.
        assertEquals(new Currency("RUB", "%s ₽", "Russian ruble", true, "₽", 1f, new Currency.Abbreviation(1000, "k", 1)), currencies.get(0));
        assertEquals(98.5f, currencies.get(1).getRate(), 0f);
        assertNull(currencies.get(1).getAbbreviation());
        // no rate sent: counted as equal to the base currency
        assertEquals(1f, currencies.get(2).getRate(), 0f);
    }

    /**
     * Finds a gate by id in the create answer and fails the test with the missing id rather than
     * returning null.
     */
    private static Gate gate(SearchInfo info, int id) {
        for (Gate gate : info.getGates()) {
            if (gate.getId() == id) return gate;
        }
        throw new AssertionError("no gate " + id);
    }

    /**
     * The resource stream is closed once its bytes are copied into the response buffer.
     */
    private static MockResponse proto(String resource) throws Exception {
        try (InputStream in = CalbelorApiTest.class.getResourceAsStream(resource)) {
            return new MockResponse().setHeader("Content-Type", "application/x-protobuf").setBody(new Buffer().readFrom(in));
        }
    }
}
