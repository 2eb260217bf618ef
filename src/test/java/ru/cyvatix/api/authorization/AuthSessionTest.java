/*
 * Builds the profile client from a local-server interceptor, a JWT-header interceptor and a 401
 * interceptor, orders them with BaseRetrofitBuilder.sortInterceptors, and calls it through
 * ProfileRepository against queued MockWebServer responses. ProfileStorage keeps the session in
 * shared preferences. A bus subscriber collects each UnauthorizedEvent into a list. setUp must run
 * before each test: it starts the server, calls onFirstLaunch on the storage and registers the
 * subscriber. tearDown unregisters the subscriber so the shared bus doesn't deliver later events
 * to it.
 */
package ru.cyvatix.api.authorization;

import testsupport.LocalServerInterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.BusProvider;
import ru.cyvatix.api.BaseRetrofitBuilder;
import ru.cyvatix.api.JwtHeaderInterceptor;
import ru.cyvatix.api.profile.ProfileServiceFactory;
import ru.cyvatix.otto_events.profile.UnauthorizedEvent;
import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;

/**
 * The signed-in session on the auth client, composed as the app's network module does: requests
 * carry the stored JWT, and a 401 signs the user out and tells the app. The profile host is reached
 * through an interceptor that sends each call to a local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthSessionTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Filled only by the subscriber below. The first test expects exactly one entry after its
     * single 401, and the second test expects none.
     */
    private final List<UnauthorizedEvent> events = new ArrayList<>();
    private final Object subscriber = new Object() {
        @Subscribe public void on(UnauthorizedEvent event) { events.add(event); }
    };
    private SharedPreferences preferences;
    private ProfileStorage storage;
    private ProfileRepository repository;

    @Before
    public void setUp() throws Exception {
        server.start();
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE);
        storage = new ProfileStorage(preferences);
        // Runs the storage's first-launch step before any token or status is set, so each test
        // starts from the state that step leaves.
        storage.onFirstLaunch();
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new LocalServerInterceptor(server));
        builder.addInterceptor(new JwtHeaderInterceptor(storage)).addInterceptor(new UnauthorizedInterceptor(storage));
        // Passes the builder's own interceptor list, so the client is built with the order this
        // call gives rather than the order of the addInterceptor calls above.
        BaseRetrofitBuilder.sortInterceptors(builder.interceptors());
        repository = new ProfileRepository(ProfileServiceFactory.INSTANCE.create("cyvatix", builder.build()));
        // Registered only after the client is built and unregistered in tearDown, since the bus
        // comes from a shared getInstance.
        BusProvider.getInstance().register(subscriber);
    }

    @After
    public void tearDown() throws Exception {
        BusProvider.getInstance().unregister(subscriber);
        server.shutdown();
    }

    @Test
    public void signedInCallsCarryTheJwtUntilA401SignsTheUserOut() throws Exception {
        storage.saveJwtToken("eyJhbGciOiJIUzI1NiJ9.eyJzdWIiOiI0MiJ9.sig");
        storage.setAuthStatus(0);
        // The three queued responses answer the three calls below in order: a settings body, then
        // a 401, then an empty object for the call made after sign-out.
        server.enqueue(new MockResponse().setBody("{\"currency\":\"rub\"}"));
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setBody("{}"));

        assertEquals("rub", repository.requestUserSettings().blockingGet().getCurrency());
        // Completable.blockingGet returns the error instead of throwing it, so the 401's
        // HttpException can be inspected below.
        Throwable error = repository.requestUserSettings().ignoreElement().blockingGet();
        // This third call must still succeed after sign-out. Its recorded request is checked last
        // for a missing Authorization header.
        repository.requestUserSettings().blockingGet();

        // takeRequest hands back recorded requests in arrival order, so this reads the first
        // call's header and the next line reads the second call's path.
        assertEquals("Bearer eyJhbGciOiJIUzI1NiJ9.eyJzdWIiOiI0MiJ9.sig", server.takeRequest().getHeader("Authorization"));
        assertEquals("/api/v1/android/cyvatix/user/settings.json", server.takeRequest().getPath());
        assertTrue(String.valueOf(error), error instanceof retrofit2.HttpException);
        assertFalse(storage.isLoggedIn());
        // The preference key is gone (next assertion), yet the getter reads back an empty string
        // rather than null.
        assertEquals("", storage.getJwtToken());
        assertNull(preferences.getString(ProfileStorage.PREF_JWT_TOKEN, null));
        assertEquals(1, events.size());
        assertNull(server.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void a401WithoutSessionChangesNothing() throws Exception {
        // No token is saved in this test, so the 401 answers a request sent without an
        // Authorization header.
        server.enqueue(new MockResponse().setResponseCode(401));
        // Captured before the call, so the check compares against whatever onFirstLaunch left
        // rather than against a fixed value.
        int status = storage.getAuthStatus();

        repository.requestUserSettings().ignoreElement().blockingGet();

        assertNull(server.takeRequest().getHeader("Authorization"));
        assertEquals(status, storage.getAuthStatus());
        assertTrue(events.isEmpty());
    }
}
