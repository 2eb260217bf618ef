/*
 * Opens ContactsFragment as an overlay inside a running BrowserActivity while the server answers
 * with two queued responses in order: the contacts for the first request and an empty 200 for the
 * save. The test checks the first request's path, waits for the e-mail field to fill and checks
 * the layout. It then edits and saves the e-mail and reads the second request's method, path and
 * JSON body, plus the e-mail kept in the settings repository.
 */
package ru.cyvatix.screen.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ru.cyvatix.base.R;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.screen.browser.BrowserActivity;
import ru.cyvatix.ui.views.TextInputLayout;

/**
 * Contacts: ContactsFragment, opened as an overlay on the app router, shows the contacts
 * that the profile service holds (user/settings.json); saving an edited e-mail sends it to the
 * service (user/settings/actualize.json) and keeps it in the local settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightsJobsTestApp.class)
public class ContactsJobTest {

    /**
     * With no dispatcher, enqueued responses go out in the order the requests arrive.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        FlightsJobsTestApp.server = server;
    }

    @After
    public void tearDown() throws Exception {
        FlightsJobsTestApp.server = null;
        server.shutdown();
    }

    @Test
    public void serverContactsAreShownAndAnEditedEmailIsSaved() throws Exception {
        // The first request gets the contacts, with the e-mail and phone under the fields email
        // and phone_number.
        server.enqueue(new MockResponse().setBody("{\"email\":\"anna@mail.example\",\"phone_number\":\"+79001234567\"}"));
        // An empty 200 answers the save.
        server.enqueue(new MockResponse());
        AppComponent component = FlightsJobsTestApp.component(RuntimeEnvironment.getApplication());
        Intent browser = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra(BrowserActivity.URL, "https://www.flights.example/");
        try (ActivityController<BrowserActivity> controller = Robolectric.buildActivity(BrowserActivity.class, browser).setup()) {
            BrowserActivity activity = controller.get();
            component.appRouter().openOverlay(new ContactsFragment(), true, false);
            shadowOf(Looper.getMainLooper()).idle();
            // takeRequest waits up to 5 seconds and returns null on timeout, which then fails the
            // test at getPath.
            assertEquals("/api/v1/android/cyvatix/user/settings.json", server.takeRequest(5, TimeUnit.SECONDS).getPath());
            TextInputLayout email = activity.findViewById(R.id.etEmail);
            // Polls up to 100 times, 20 ms apart (about 2 seconds), until the server's e-mail
            // reaches the field.
            for (int i = 0; i < 100 && email.getText().length() == 0; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("anna@mail.example", email.getText().toString());
            // both fields and the Save button fit on the screen
            View save = activity.findViewById(R.id.btnSave);
            // The Save button has a real height, and the e-mail field takes less than a quarter of
            // the root view's height.
            assertTrue(save.isShown() && save.getHeight() > 0 && email.getHeight() < save.getRootView().getHeight() / 4);

            email.setText("anna.ivanova@mail.example");
            activity.findViewById(R.id.btnSave).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            RecordedRequest saved = server.takeRequest(5, TimeUnit.SECONDS);
            // The save is a PATCH to actualize.json under the v1 API path.
            assertEquals("PATCH /api/v1/android/cyvatix/user/settings/actualize.json", saved.getMethod() + " " + saved.getPath());
            String body = saved.getBody().readUtf8();
            // A substring check, so the body may carry other fields next to the e-mail.
            assertTrue(body, body.contains("\"email\":\"anna.ivanova@mail.example\""));
            // The new e-mail is also kept in the local settings after the save.
            assertEquals("anna.ivanova@mail.example", component.settingsRepository().getEmail());
        }
    }
}
