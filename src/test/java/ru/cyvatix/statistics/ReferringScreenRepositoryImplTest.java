/*
 * Checks that the statistics repository reports "passengers" as the referring screen once a
 * DocumentsView is set as the current screen. The view needs a context that is a MainActivity, so
 * a Robolectric activity is built and the view is created inside a FrameLayout.
 */
package ru.cyvatix.statistics;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.screen.documents.view.DocumentsView;
import ru.cyvatix.ui.activity.MainActivity;

/**
 * The screen that statistics events name as where they came from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightsJobsTestApp.class)
public class ReferringScreenRepositoryImplTest {

    @Test
    public void theProfilesPassengersScreenIsNamedPassengers() {
        ReferringScreenRepositoryImpl repository = new ReferringScreenRepositoryImpl();
        // Robolectric's get() hands back the activity without running its lifecycle, which is
        // enough to serve as the view's context.
        repository.setViewScreen(DocumentsView.create(new FrameLayout(Robolectric.buildActivity(MainActivity.class).get())));

        assertEquals("passengers", repository.getCurrentReferringScreen());
    }
}
