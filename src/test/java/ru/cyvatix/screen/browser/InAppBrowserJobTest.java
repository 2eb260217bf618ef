/*
 * Checks the in-app browser that createDefaultBrowser starts, using the intent it records on a
 * plain caller activity. Each test builds BrowserActivity from that intent and idles the main
 * looper so the router's screen is in place. The screen is then reached through the app
 * component's router. The tests cover the URL and visibility of the WebView, a progress callback
 * while the fragment is detached, and back on an overlay the router opened.
 */
package ru.cyvatix.screen.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cyvatix.common.navigation.AppRouter;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FlightsJobsTestApp;

/**
 * In-app browser: createDefaultBrowser opens BrowserActivity, which shows the page in
 * BrowserFragment's WebView as the browser tab's screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightsJobsTestApp.class)
public class InAppBrowserJobTest {

    @Test
    public void defaultBrowserShowsThePageInItsWebView() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        // Robolectric does not launch the started activity; it only records the intent, which the
        // next line reads.
        BrowserActivity.Companion.createDefaultBrowser(caller, "https://www.airline.example/checkin", "Check-in");

        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        try (ActivityController<BrowserActivity> controller = Robolectric.buildActivity(BrowserActivity.class, intent).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            // currentScreen is typed as Object; its string form is the failure message, so a wrong
            // screen is named in the report.
            Object screen = AppComponent.Companion.get().appRouter().currentScreen();
            assertTrue(String.valueOf(screen), screen instanceof BrowserFragment);
            BrowserFragment browser = (BrowserFragment) screen;
            // The shadow WebView records the last URL passed to it, which must be exactly the URL
            // given to createDefaultBrowser.
            assertEquals("https://www.airline.example/checkin", shadowOf(browser.getWebView()).getLastLoadedUrl());
            // isShown needs the WebView and all its ancestors visible and attached, so a hidden
            // container also fails here.
            assertTrue(browser.getWebView().isShown());
        }
    }

    @Test
    public void pageProgressWhileTheBrowserHasNoViewDoesNotCrash() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BrowserActivity.Companion.createDefaultBrowser(caller, "https://www.airline.example/checkin", "Check-in");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        try (ActivityController<BrowserActivity> controller = Robolectric.buildActivity(BrowserActivity.class, intent).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            BrowserFragment browser = (BrowserFragment) AppComponent.Companion.get().appRouter().currentScreen();
            // the retained WebView keeps loading while the screen is detached and its view is gone
            browser.getParentFragmentManager().beginTransaction().detach(browser).commitNow();

            // Calls the chrome client's progress callback directly, as a page still loading would,
            // while the fragment has no view; the test fails if this throws.
            shadowOf(browser.getWebView()).getWebChromeClient().onProgressChanged(browser.getWebView(), 60);

            // Attaching again must rebuild the view and show the same WebView.
            browser.getParentFragmentManager().beginTransaction().attach(browser).commitNow();
            assertTrue(browser.getWebView().isShown());
        }
    }

    @Test
    public void backClosesAnOverlayThatDoesNotHandleBackItself() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BrowserActivity.Companion.createDefaultBrowser(caller, "https://www.airline.example/checkin", "Check-in");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        try (ActivityController<BrowserActivity> controller = Robolectric.buildActivity(BrowserActivity.class, intent).setup()) {
            AppRouter router = AppComponent.Companion.get().appRouter();
            // A bare Fragment has no back handling of its own, so back has to reach the router.
            router.openOverlay(new Fragment(), true, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(router.currentOverlay());

            controller.get().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();

            // After back and the idle, the router must report no overlay.
            assertNull(router.currentOverlay());
        }
    }
}
