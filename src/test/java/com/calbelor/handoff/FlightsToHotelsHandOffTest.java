/*
 * Starts hotel searches from a flight's IATA code, dates and passengers through
 * HotelsSearchInteractor, then reads the resulting search params from the SDK component's search
 * preferences. A MockWebServer dispatcher answers only the autocomplete path and records each
 * query. It returns one city and one airport for LED and an empty answer for anything else. Each
 * test waits with await, which idles the main looper until the returned observer ends, and cancels
 * the started search before it finishes.
 */
package com.calbelor.handoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.calbelor.analytics.Constants;
import com.calbelor.api.proto.Airport;
import com.calbelor.api.proto.CompleteResponse;
import com.calbelor.api.proto.Coords;
import com.calbelor.api.proto.Location;
import com.calbelor.sdk.di.CalbelorSdkComponent;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.sdk.model.params.DestinationType;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import okhttp3.mockwebserver.Dispatcher;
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
import org.threeten.bp.LocalDate;

import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.hotels.HotelsSearchInteractor;

/**
 * A flight's destination handed to the hotels, through ru.cyvatix.hotels.HotelsSearchInteractor
 * in the app as it starts (the manifest's application and its hotels graphs). The hotels API is
 * pointed at a local server by the hotels developer setting for the API address; the server
 * answers the autocomplete of the IATA code.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightsToHotelsHandOffTest {

    private final MockWebServer server = new MockWebServer();
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Autocomplete queries in arrival order; one search is expected to send exactly one.
     */
    private final List<String> queries = new ArrayList<>();
    private HotelsSearchInteractor interactor;

    @Before
    public void setUp() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Any path other than autocomplete gets 404, so an unexpected call surfaces as a
                // failed search.
                if (!request.getRequestUrl().encodedPath().equals("/mobile/v1/autocomplete")) {
                    return new MockResponse().setResponseCode(404);
                }
                String query = request.getRequestUrl().queryParameter("query");
                queries.add(query);
                CompleteResponse.Builder answer = CompleteResponse.newBuilder();
                // Only LED is known; any other code gets an answer with no cities and no airports.
                if (query.equals("LED")) {
                    // The city has the id the first test expects and LED among its IATA codes; the
                    // airport answer supplies the name that the airport search stores.
                    answer.addCities(Location.newBuilder().setId(12196).setName("Saint Petersburg").addIatas("LED")
                            .setCenterCoords(Coords.newBuilder().setLat(59.93f).setLon(30.31f)));
                    answer.addAirports(Airport.newBuilder().setId(4).setCode("LED").setName("Pulkovo")
                            .setCoords(Coords.newBuilder().setLat(59.8f).setLon(30.26f)));
                }
                return new MockResponse().setBody(new Buffer().write(answer.build().toByteArray()));
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the API address is in the developer preferences before
        // the interactor is built.
        app.getSharedPreferences("hotels_developer_preferences", Context.MODE_PRIVATE).edit()
                .putString("API_URL", server.url("/").toString()).commit();
        // Built with no arguments, after the address is stored.
        interactor = new HotelsSearchInteractor();
    }

    @After
    public void tearDown() throws Exception {
        TimeZone.setDefault(zone);
        server.shutdown();
    }

    @Test
    public void theCityOfTheIataIsSearchedForTheFlightDatesAndPassengers() {
        LocalDate arrival = LocalDate.now().plusDays(40);

        TestObserver<Void> started = interactor.startHotelsCitySearchInBackground("LED", arrival, arrival.plusDays(5),
                new Passengers(2, 1, 1), Constants.SearchStartSource.TICKET).test();
        // Returns once the Completable ends or ten seconds have passed.
        await(started);

        started.assertComplete();
        // Exactly one autocomplete request, for the code given.
        assertEquals(Collections.singletonList("LED"), queries);
        SearchParams params = CalbelorSdkComponent.Companion.get().searchPreferences().getSearchParams().get();
        assertEquals(DestinationType.CITY, params.getDestinationData().getType());
        assertEquals(12196, params.getDestinationData().getCityId());
        // Both dates are compared as one string: check-in is the arrival day and check-out is five
        // days later.
        assertEquals(arrival + " " + arrival.plusDays(5), params.getCalendarData().getCheckIn() + " " + params.getCalendarData().getCheckOut());
        // a child as the youngest non-infant age, an infant as under one
        assertEquals(2, params.getGuestsData().getAdults());
        assertEquals(Arrays.asList(2, 0), params.getGuestsData().getKids());
        // Cancelled so the started search does not keep running after the test.
        assertTrue(interactor.isSearchStarted());
        interactor.cancelSearch();
    }

    @Test
    public void anAirportSearchOfOneDayStaysOneNightAndAnUnknownCodeStartsNothing() {
        LocalDate day = LocalDate.now().plusDays(10);

        // XXX gets the empty autocomplete answer, so the params request fails with
        // IllegalArgumentException and starts no search.
        TestObserver<SearchParams> unknown = interactor.requestHotelSearchParams("XXX", day, day.plusDays(1),
                new Passengers(1, 0, 0)).test();
        await(unknown);
        unknown.assertError(IllegalArgumentException.class);
        assertTrue(!interactor.isSearchStarted());

        // Check-in and check-out are the same day.
        TestObserver<Void> airport = interactor.startHotelsAirportSearch("LED", day, day, new Passengers(1, 0, 0),
                Constants.SearchStartSource.TICKET).test();
        await(airport);

        airport.assertComplete();
        SearchParams params = CalbelorSdkComponent.Companion.get().searchPreferences().getSearchParams().get();
        assertEquals(DestinationType.LOCATION_AIRPORT, params.getDestinationData().getType());
        assertEquals("Pulkovo", params.getDestinationData().getLocationName());
        // A stay of zero nights is stored as one night: check-out moves to the next day.
        assertEquals(day.plusDays(1), params.getCalendarData().getCheckOut());
        interactor.cancelSearch();
    }

    /** The answer comes on the app's main thread: run it until the call ends. */
    private static void await(TestObserver<?> observer) {
        // A ten-second wall-clock deadline; on timeout the loop just ends, and the caller's next
        // assertion fails.
        long end = System.currentTimeMillis() + 10_000;
        // A Completable emits no values, so for the start calls only a completion or an error ends
        // the wait.
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && observer.completions() == 0
                && System.currentTimeMillis() < end) {
            // Runs whatever the answer posted to the main looper; the network reply comes on other
            // threads, hence the short sleep between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
