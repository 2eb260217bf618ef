/*
 * Drives the about screen, the settings screen and the region picker through Robolectric
 * activities, reaching the router, profile storage and test server hook through the app component.
 * Each test builds its activity in try-with-resources, so the controller is closed when the test
 * ends. Every router call or click is followed by idling the main looper, because work posted
 * there, such as fragment transactions, runs only then. The two settings tests mark app
 * initialization as done and start Fresco at most once per process before MainActivity is built.
 * The failing-region test points backend calls at a MockWebServer held in a static field, which it
 * clears in a finally block.
 */
package ru.cyvatix.screen.appinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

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
import ru.cyvatix.screen.settings.SettingsFragment;
import ru.cyvatix.screen.settings.SettingsView;
import ru.cyvatix.ui.activity.MainActivity;
import ru.cyvatix.ui.toolbar.AsToolbar;
import ru.cyvatix.utils.AppInitializationTracker;

/**
 * About this app: AppInfoFragment, opened on the app router, shows the app's name; its
 * privacy-policy button opens the in-app browser on the host's privacy policy and its rate button
 * opens this app's page in the store app. Its settings screen shows the settings view under one bar,
 * the view bringing its own bar (title, back arrow) for the profile, and keeps its close button when
 * a region change recreates the activity; a region change closes its progress dialog also when the
 * server update fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightsJobsTestApp.class)
public class AppInfoJobTest {

    @Test
    public void showsTheAppNameAndOpensThePrivacyPolicyAndTheStorePage() {
        // BrowserActivity serves only as a host for the about overlay; the test never checks the
        // URL it is given.
        Intent browser = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra(BrowserActivity.URL, "https://www.flights.example/");
        // setup() takes the activity through create, start and resume, so the router has a resumed
        // activity before openOverlay is called.
        try (ActivityController<BrowserActivity> controller = Robolectric.buildActivity(BrowserActivity.class, browser).setup()) {
            BrowserActivity activity = controller.get();
            // The overlay is only posted here; the idle on the next line lets its fragment
            // transaction run, so the views below can be found.
            AppComponent.Companion.get().appRouter().openOverlay(new AppInfoFragment(), true, false);
            shadowOf(Looper.getMainLooper()).idle();

            // The info text must equal about_information_text formatted with the same "Travel" the
            // title shows.
            assertEquals("Travel", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals(activity.getString(R.string.about_information_text, "Travel"),
                    ((TextView) activity.findViewById(R.id.tvInfo)).getText().toString());

            // Each of the three buttons must show some text; the assertion message is the same for
            // all three, so a failure does not say which id it was.
            for (int id : new int[] {R.id.btnRate, R.id.btnSettings, R.id.btnPrivacyPolicy}) {
                assertFalse("an app info button has no text", ((TextView) activity.findViewById(id)).getText().toString().isEmpty());
            }
            activity.findViewById(R.id.btnPrivacyPolicy).performClick();
            // getNextStartedActivity removes the intent it returns, so the rate click below is
            // checked against its own intent and not this one.
            Intent policy = shadowOf(activity).getNextStartedActivity();
            assertEquals(BrowserActivity.class.getName(), policy.getComponent().getClassName());
            // The policy intent must carry the test app's PRIVACY_POLICY constant as URL and the
            // privacy_policy string as title.
            assertEquals(FlightsJobsTestApp.PRIVACY_POLICY, policy.getStringExtra(BrowserActivity.URL));
            assertEquals(activity.getString(R.string.privacy_policy), policy.getStringExtra(BrowserActivity.TITLE));

            Intent store = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + activity.getPackageName()));
            // Registering a ResolveInfo makes this intent resolvable in the shadow package
            // manager, so a handler for it is found.
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(store, new android.content.pm.ResolveInfo() {{
                activityInfo = new android.content.pm.ActivityInfo();
                activityInfo.packageName = "com.android.vending";
                activityInfo.name = "Store";
            }});
            activity.findViewById(R.id.btnRate).performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            // Only the data URI is compared; the action and target component of the opened intent
            // are not checked.
            assertEquals(store.getData(), opened.getData());

            // Settings: the profile shows the settings view under its own bar (title and back arrow),
            // the screen that the Settings button opens shows that view under one bar only
            AsToolbar bar = SettingsView.create(new FrameLayout(activity)).findViewById(R.id.toolbar);
            // titles lists only visible, non-empty TextViews, so "[Settings]" means the standalone
            // view's bar shows exactly one text.
            assertEquals("[Settings]", titles(bar).toString());
            // A non-null navigation icon stands for the back arrow that the view's own bar brings.
            assertNotNull(bar.getNavigationIcon());
            SettingsFragment settings = new SettingsFragment();
            // commitNow runs the add at once, so requireView on the next lines already has a view.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
            List<String> bars = new ArrayList<>();
            // shownBars collects each shown bar inside the fragment as a string of its titles, in
            // depth-first order.
            shownBars(settings.requireView(), bars);
            // "[[Settings]]" means exactly one shown bar, with exactly one title; a second shown
            // bar would add a second entry.
            assertEquals("[[Settings]]", bars.toString());
        }
    }

    @Test
    public void settingsKeepsItsCloseButtonWhenARegionChangeRecreatesTheActivity() {
        // SettingsRouter.recreateActivity after a finished start: the settings overlay comes back from its saved state
        AppInitializationTracker.INSTANCE.onAppInitialized();
        // Fresco keeps process-wide state, so the guard skips initialize when an earlier test in
        // the same process already ran it.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(RuntimeEnvironment.getApplication());
        }
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            // The settings screen is opened as an overlay on MainActivity, the same way the about
            // screen was opened above.
            AppComponent.Companion.get().appRouter().openOverlay(new SettingsFragment(), true, false);
            shadowOf(Looper.getMainLooper()).idle();

            // recreate saves instance state, destroys the activity and builds a new one from that
            // state, as a configuration change does.
            controller.recreate();
            shadowOf(Looper.getMainLooper()).idle();

            // After recreate, controller.get() returns the new activity, so the bar is read from
            // the restored fragment and not the destroyed one.
            AsToolbar bar = controller.get().getVisibleFragment().requireView().findViewById(R.id.toolbar);
            // The restored overlay must still show the close mode, not some other navigation mode.
            assertEquals(AsToolbar.NAVIGATION_MODE_CLOSE, bar.getNavigationMode());
        }
    }

    @Test
    public void aRegionChangeWhoseServerUpdateFailsClosesTheProgressDialog() throws Exception {
        AppInitializationTracker.INSTANCE.onAppInitialized();
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(RuntimeEnvironment.getApplication());
        }
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                // Every request gets status 500, whatever its path, so the region update can only
                // fail.
                return new MockResponse().setResponseCode(500); // the backend fails every call
            }
        });
        server.start();
        // The static field is read through FlightsJobsTestApp; it is reset in finally, so later
        // tests never see this server after shutdown.
        FlightsJobsTestApp.server = server;
        AppComponent.Companion.get().profileStorage().setAuthStatus(0);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            AppComponent.Companion.get().appRouter().openOverlay(new SettingsFragment(), true, false);
            shadowOf(Looper.getMainLooper()).idle();
            // The region button opens a list; clicking its first row picks the first region.
            controller.get().findViewById(R.id.btnRegion).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((RecyclerView) controller.get().findViewById(R.id.rvItemsRecycler)).getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Polls at most 100 times with 50 ms sleeps, about 5 s in all, idling the looper after
            // each sleep so a late failure can close the dialog; the loop stops as soon as the
            // dialog is hidden.
            for (int i = 0; i < 100 && controller.get().getDialogDelegate().isDialogVisible(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The default locale's country must now be AF, so the chosen region was applied even
            // though the server update failed.
            assertEquals("AF", java.util.Locale.getDefault().getCountry());
            // If the dialog were still visible after the 100 polls, this assertion fails.
            assertFalse(controller.get().getDialogDelegate().isDialogVisible());
        } finally {
            // The finally block runs even when an assertion fails, so the static field is cleared
            // and the server stopped in every case.
            FlightsJobsTestApp.server = null;
            server.shutdown();
        }
    }

    /**
     * Looks only at the bar's direct children and keeps visible TextViews with non-empty text, in
     * child order; a bar with a shown title "Settings" and an empty subtitle gives [Settings].
     */
    private static List<String> titles(AsToolbar bar) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE && ((TextView) child).getText().length() > 0) {
                titles.add(((TextView) child).getText().toString());
            }
        }
        return titles;
    }

    /**
     * Walks the tree depth-first and records a shown bar without descending into it. isShown also
     * requires every ancestor to be visible, so a bar inside a hidden parent is skipped. A bar
     * that is not shown falls through to the ViewGroup branch if it is a ViewGroup, and only its
     * children are searched.
     */
    private static void shownBars(View view, List<String> out) {
        if (view instanceof AsToolbar && view.isShown()) {
            out.add(titles((AsToolbar) view).toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownBars(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
