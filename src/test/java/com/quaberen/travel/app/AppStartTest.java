package com.quaberen.travel.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.cyvatix.base.R;
import ru.cyvatix.ui.activity.MainActivity;

/**
 * The app starts as the launcher starts it: the manifest's application (App) is created, then
 * MainActivity from the launcher intent, and the first tab shows the flight search form.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsToFlightSearchForm() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        try (ActivityController<MainActivity> controller =
                 Robolectric.buildActivity(MainActivity.class, launcher).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            View searchForm = controller.get().findViewById(R.id.searchFormView);
            assertNotNull("the first tab has no flight search form", searchForm);
            assertTrue("the flight search form is not shown", searchForm.isShown());
        }
    }
}
