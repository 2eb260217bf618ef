/*
 * Starts AssistedBookingActivity from the intent built by its companion's create, then checks that
 * back removes an overlay that does not consume back itself. create is called on a plain
 * Robolectric activity, and the intent that activity records is reused to build the activity under
 * test. That way the test runs with the same extras the app sends, not with extras it writes by
 * hand.
 */
package ru.cyvatix.screen.assistedbooking;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.model.AssistedBookingType;
import ru.cyvatix.di.FlightsJobsTestApp;

/**
 * Assisted booking: AssistedBookingActivity hosts the booking screens on its own tab, overlay and
 * bottom sheet navigation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightsJobsTestApp.class)
public class AssistedBookingActivityTest {

    @Test
    public void backClosesAnOverlayThatDoesNotHandleBackItself() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The init params are only fixture values; no field of them is asserted, they just have to
        // yield an intent that starts the activity.
        AssistedBookingActivity.Companion.create(caller, new AssistedBookingInitParams(
                "search-1", 555L, 1, 15000L, 15000.0, "rub", "host", "source", "marker",
                "sign-1", "ural", "terms", 7L, "Ural Airlines",
                Collections.<String, AssistedBookingInitParams.Airport>emptyMap(),
                AssistedBookingType.NativeAssisted.UralAirlinesAssisted.INSTANCE, "v1.5"));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // setup() resumes the activity before the activity's own router opens the overlay.
        try (ActivityController<AssistedBookingActivity> controller = Robolectric.buildActivity(AssistedBookingActivity.class, intent).setup()) {
            AssistedBookingActivity activity = controller.get();
            // A bare androidx Fragment registers no back handling of its own, so back has to be
            // handled by the activity's router.
            activity.getRouter().openOverlay(new Fragment(), true, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(activity.getRouter().currentOverlay());

            // onBackPressed is called directly; the idle that follows lets the router's removal
            // transaction run before the check.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();

            // A null overlay after back shows the router popped it instead of leaving it open.
            assertNull(activity.getRouter().currentOverlay());
        }
    }
}
