/*
 * Checks the search-history repository against a real Robolectric database and a local HTTP
 * server. Each test builds the repository over a fresh profile store, database helper and history
 * service, drives its Rx results with blocking calls, then inspects both the stored rows and the
 * requests the server recorded. Once auth status 0 is set, adds, deletes and clears reach the
 * server and the server-assigned ids end up on the stored rows; before that, everything stays on
 * the device. tearDown closes the helper and deletes the database file so no history carries into
 * the next test.
 */
package ru.cyvatix.repositories.history;

import testsupport.LocalServerInterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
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

import ru.cyvatix.api.history.HistoryServiceFactory;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.db.CyvatixDbManager;
import ru.cyvatix.db.helper.CyvatixDatabaseHelper;
import ru.cyvatix.db.objects.HistoryDbModel;
import ru.cyvatix.db.objects.HistorySegmentDbModel;
import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.ui.views.EmptyView;

/**
 * Search history: past searches kept in the app's database and, for a signed-in user,
 * on the personal-account server; adding, removing and clearing them; with none, the empty state
 * names a city of the places database. The server is reached
 * through an interceptor that sends each call to a local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchHistoryRepositoryTest {

    /**
     * Path prefix shared by every history endpoint; the add, delete and clear assertions append
     * their own file name to it.
     */
    private static final String API = "/api/v1/android/cyvatix/user/";

    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    private CyvatixDatabaseHelper helper;
    private ProfileStorage profile;
    private HistoryRepository repository;

    @Before
    public void setUp() throws Exception {
        server.start();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LocalServerInterceptor(server)).build();
        helper = new CyvatixDatabaseHelper(app);
        profile = new ProfileStorage(app.getSharedPreferences("flightsA-profile", Context.MODE_PRIVATE));
        repository = new HistoryRepository(HistoryServiceFactory.INSTANCE.create("cyvatix", client), profile,
                new CyvatixDbManager(helper));
    }

    @After
    public void tearDown() throws Exception {
        helper.close();
        app.deleteDatabase("cyvatix_common.sqlite");
        server.shutdown();
    }

    @Test
    public void signedInHistoryIsAddedOncePerSearchRemovedAndCleared() throws Exception {
        profile.setAuthStatus(0);
        // MockWebServer answers in queue order: the three adds get ids 501, 502 and 503, and the
        // two empty 200 responses serve the delete and the clear that follow.
        server.enqueue(added(501));
        server.enqueue(added(502));
        server.enqueue(added(503));
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());

        repository.addItemToHistory(item("MOW", "LED", "2027-03-01")).blockingGet();
        repository.addItemToHistory(item("MOW", "AER", "2027-03-05")).blockingGet();
        // the same search again replaces the earlier entry
        repository.addItemToHistory(item("MOW", "LED", "2027-03-01")).blockingGet();

        // takeRequest returns requests in arrival order, so this is the first add, MOW to LED.
        RecordedRequest add = server.takeRequest();
        assertEquals("POST", add.getMethod());
        assertEquals(API + "history_searches.json", add.getRequestUrl().encodedPath());
        String body = add.getBody().readUtf8();
        assertTrue(body, body.contains("\"history_search\"") && body.contains("\"destination\":\"LED\""));
        List<HistoryDbModel> history = repository.fetchLocalHistory().blockingGet();
        // Newest first: the repeated LED search came back with 503 and displaced the row that held
        // 501, leaving 503, then 502 for the AER search.
        assertEquals(List.of(503L, 502L), serverIds(history));

        // Index 1 is the AER row; the server call takes its server id 502, while the local removal
        // takes the row's own database id, which is a different number.
        repository.removeItemFromServer(502).andThen(io.reactivex.Completable.fromAction(
                () -> repository.removeLocalItem(history.get(1).getId()))).blockingAwait();
        // Skips the second and third POSTs still waiting in the recording queue, so the next
        // request taken is the DELETE.
        server.takeRequest();
        server.takeRequest();
        RecordedRequest delete = server.takeRequest();
        assertEquals("DELETE", delete.getMethod());
        assertEquals(API + "history_searches/502.json", delete.getRequestUrl().encodedPath());
        assertEquals(List.of(503L), serverIds(repository.fetchLocalHistory().blockingGet()));

        repository.clearRemoteHistory().blockingAwait();
        repository.clearLocalHistory();
        RecordedRequest clear = server.takeRequest();
        assertEquals("PATCH", clear.getMethod());
        assertEquals(API + "clear_search_history.json", clear.getRequestUrl().encodedPath());
        assertTrue(repository.fetchLocalHistory().blockingGet().isEmpty());
    }

    @Test
    public void signedOutHistoryStaysOnTheDeviceAndAFailedAddStoresNothing() throws Exception {
        // No auth status has been set yet, so the add is stored only on the device and the removal
        // completes without contacting the server.
        repository.addItemToHistory(item("MOW", "LED", "2027-03-01")).blockingGet();
        repository.removeItemFromServer(7).blockingAwait();
        assertEquals(0, server.getRequestCount());
        // No server answered, so the stored row keeps server id 0.
        assertEquals(List.of(0L), serverIds(repository.fetchLocalHistory().blockingGet()));

        profile.setAuthStatus(0);
        server.enqueue(new MockResponse().setResponseCode(500));
        // ignoreElement turns the add into a Completable whose blockingGet returns the error
        // instead of throwing it.
        Throwable error = repository.addItemToHistory(item("MOW", "AER", "2027-03-05")).ignoreElement().blockingGet();

        assertTrue(String.valueOf(error), error instanceof retrofit2.HttpException);
        // Only the earlier device-only row remains, so the 500 response left no new row behind.
        assertEquals(1, repository.fetchLocalHistory().blockingGet().size());
    }

    @Test
    public void theEmptyHistoryNamesACityThatThePlacesKnow() {
        PlacesRepository places = new FlightsJobsTestApp.Graph(app, Collections.emptyMap()).component.placesRepository();
        // "Try searching for flights to <city>." picks one of these
        for (String iata : new EmptyView(app).posibleIatas) {
            // The iata code is the assertion message; an empty city name for any candidate code
            // fails the test.
            assertNotEquals(iata, "", places.getCityNameForIataSync(iata));
        }
    }

    private static MockResponse added(long id) {
        // The JSON id is what the repository saves as the row's server id.
        return new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"id\": " + id + "}");
    }

    private static HistoryDbModel item(String origin, String destination, String date) {
        ArrayList<HistorySegmentDbModel> segments = new ArrayList<>(Collections.singletonList(
                new HistorySegmentDbModel(origin, destination, date, 0, 0)));
        // Every field except the route and date is fixed, so two calls with the same route and
        // date describe the same search.
        return new HistoryDbModel(0, 0, segments, "Y", new Passengers(1, 0, 0), "rub", 4100, 1L);
    }

    private static List<Long> serverIds(List<HistoryDbModel> items) {
        List<Long> ids = new ArrayList<>();
        for (HistoryDbModel item : items) {
            // Order is kept, so comparing with a list checks both which ids are stored and their
            // order.
            ids.add(item.getServerId());
        }
        return ids;
    }
}
