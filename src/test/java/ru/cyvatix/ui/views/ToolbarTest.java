/*
 * Checks that the toolbar hides its menu when a custom view is set while a title change is still
 * in progress. The toolbar sits in a FrameLayout on a MainActivity built by Robolectric. The test
 * then advances the main looper by one second and reads the private mMenuView field by reflection
 * to check that it is GONE.
 */
package ru.cyvatix.ui.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.ui.activity.MainActivity;
import ru.cyvatix.utils.ReflectionUtils;

/**
 * The title bar: a custom view takes the place of the title and of the menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightsJobsTestApp.class)
public class ToolbarTest {

    @Test
    public void aCustomViewSetWhileTheTitleFadesHidesTheMenu() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).get();
        Toolbar toolbar = new Toolbar(activity);
        // The fixed 100 by 100 parent gives the toolbar layout params and a parent while the title
        // changes.
        new FrameLayout(activity).addView(toolbar, new FrameLayout.LayoutParams(100, 100));
        toolbar.setTitle("Search", false, false);

        toolbar.setTitle("Results", true, false);
        // The custom view is set right after the title change, before the main looper runs, so
        // that change is still pending when the view goes in.
        toolbar.setCustomView(new View(activity), false);
        // Moves the main looper's clock one second ahead so the delayed and animated work posted
        // by the two calls finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The menu view is private, so reflection is the only way to read its visibility.
        assertEquals(View.GONE, ((View) ReflectionUtils.getField(toolbar, "mMenuView")).getVisibility());
    }
}
