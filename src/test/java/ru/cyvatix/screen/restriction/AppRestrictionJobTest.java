/*
 * Checks that an HTTP 451 from any call through the app's default OkHttpClient makes
 * AppAccessDelegate mark the app restricted and makes AppRouter show AppRestrictedFragment as its
 * overlay, while a 404 changes nothing. setUp starts the server and publishes it through
 * FlightsJobsTestApp.server so the component's client is answered from it. The delegate is added
 * as a lifecycle observer of a running BrowserActivity. The main looper is idled after every call
 * before the flag and overlay are read, so the work queued there by the response has run.
 */
package ru.cyvatix.screen.restriction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.TextView;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cyvatix.common.navigation.AppRouter;

import ru.cyvatix.base.R;
import ru.cyvatix.di.DaggerAppComponent;
import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.screen.browser.BrowserActivity;

/**
 * Access restriction: the app's access delegate, observing an activity's lifecycle as
 * MainActivity has it do, covers the app with AppRestrictedFragment once any call of the app's
 * default client gets HTTP 451 (the APP_RESTRICTION_FLOW flag is on by default). The activity here
 * is the in-app browser, which runs on the same app router.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightsJobsTestApp.class)
public class AppRestrictionJobTest {

    /**
     * JUnit makes a new instance for every test, so the response queue starts empty each time.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // Started before the test asks FlightsJobsTestApp for its component.
        server.start();
        FlightsJobsTestApp.server = server;
    }

    @After
    public void tearDown() throws Exception {
        FlightsJobsTestApp.server = null;
        server.shutdown();
    }

    @Test
    public void http451CoversTheAppWithTheRestrictionScreen() throws Exception {
        // The cast to the generated DaggerAppComponent gives access to its provider field for the
        // delegate.
        DaggerAppComponent component = (DaggerAppComponent) FlightsJobsTestApp.component(RuntimeEnvironment.getApplication());
        AppAccessDelegate delegate = component.provideAppAccessDelegateProvider.get();
        AppRouter router = component.appRouter();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra(BrowserActivity.URL, "https://www.airline.example/");
        // Responses are served in queue order whatever the URL: the first call gets 404 and the
        // second gets 451, although the two URLs name different hosts.
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse().setResponseCode(451));
        // setup() takes the activity through create, start and resume. Closing the controller at
        // the end of the block ends the activity after the checks.
        try (ActivityController<BrowserActivity> controller = Robolectric.buildActivity(BrowserActivity.class, intent).setup()) {
            // The observer is added to an already resumed activity; AndroidX Lifecycle replays the
            // missed events to it up to the current state.
            controller.get().getLifecycle().addObserver(delegate);
            OkHttpClient client = component.defaultOkHttpClient();

            // A plain error code must not count as a restriction: no flag is set and no overlay is
            // shown.
            assertEquals(404, call(client, "https://mobile-info.example/v1/airlines.json"));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(delegate.isAppRestricted());
            assertEquals(null, router.currentOverlay());

            // A different host and path from the first call, so the reaction depends on the status
            // code rather than on one endpoint.
            assertEquals(451, call(client, "https://mobile-api.flights.example/badges?chunk_id=1"));
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(delegate.isAppRestricted());
            // The message argument prints the overlay actually found, so a wrong type shows what
            // was there.
            assertTrue(String.valueOf(router.currentOverlay()), router.currentOverlay() instanceof AppRestrictedFragment);
            TextView title = router.currentOverlay().requireView().findViewById(R.id.tvRestrictedTitle);
            assertTrue(title.isShown());
            Drawable background = router.currentOverlay().requireView().getBackground();
            // The background must exist and be opaque; with a null or translucent one the browser
            // screen would show through the overlay.
            assertTrue("the restriction screen shows the screen under it", background != null && background.getOpacity() == PixelFormat.OPAQUE);
        }
    }

    /**
     * Runs the call synchronously and returns only the status. Try-with-resources closes the
     * response so its connection is released.
     */
    private static int call(OkHttpClient client, String url) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.code();
        }
    }
}
