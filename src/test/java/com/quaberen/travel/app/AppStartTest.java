package com.quaberen.travel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cyvatix.common.browser.BrowserFragment;
import com.calbelor.ui.screen.searchform.root.RootSearchFormFragment;
import ru.cyvatix.base.R;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.appinfo.AppInfoFragment;
import ru.cyvatix.ui.activity.MainActivity;

/**
 * The app starts as the launcher starts it: the manifest's application (App) is created, then
 * MainActivity from the launcher intent, and the first tab shows the flight search form; the
 * installation's user token stays the same from one start to the next.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsToFlightSearchForm() {
        // The class sets no application in @Config, so Robolectric creates the one from the
        // manifest, and that one must be App.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        try (ActivityController<MainActivity> controller =
                 Robolectric.buildActivity(MainActivity.class, launcher).setup()) {
            // Fragment transactions started in onCreate are posted, so the looper must run before
            // the form can be found.
            shadowOf(Looper.getMainLooper()).idle();
            View searchForm = controller.get().findViewById(R.id.searchFormView);
            assertNotNull("the first tab has no flight search form", searchForm);
            // isShown also requires every ancestor to be visible; a form inside a hidden tab would
            // fail here.
            assertTrue("the flight search form is not shown", searchForm.isShown());
        }
        // the installation's user token is made once: a second start keeps it
        String token = AppComponent.Companion.get().userIdentificationPrefs().getToken();
        try (ActivityController<MainActivity> again =
                 Robolectric.buildActivity(MainActivity.class, launcher).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(token, AppComponent.Companion.get().userIdentificationPrefs().getToken());
        }
    }

    /**
     * The host's tabs (App's config: flights, hotels, a web tab, app info) stand in the bottom bar
     * in that order, and each opens its own root screen.
     */
    @Test
    public void eachConfiguredTabOpensItsScreen() throws InterruptedException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        try (ActivityController<MainActivity> controller =
                 Robolectric.buildActivity(MainActivity.class, launcher).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup bar = controller.get().findViewById(R.id.bottomBar);
            // The roots match the bar's children from index 1 on; child 0, the flights tab, is
            // shown at start and is never tapped.
            Class<?>[] roots = {RootSearchFormFragment.class, BrowserFragment.class, AppInfoFragment.class};
            // The bar must hold exactly one child more than the roots, so an added or dropped tab
            // fails here.
            assertEquals(roots.length + 1, bar.getChildCount());
            for (int i = 0; i < roots.length; i++) {
                Thread.sleep(350); // the bar ignores a second tap within 300 ms
                bar.getChildAt(i + 1).performClick();
                // The tab switch is posted, so the looper runs before the shown fragment is looked
                // up.
                shadowOf(Looper.getMainLooper()).idle();
                assertNotNull(roots[i].getSimpleName() + " is not shown", shownFragment(controller.get(), roots[i]));
                if (roots[i] == BrowserFragment.class) {
                    for (int id : new int[] {R.id.backButton, R.id.forwardButton, R.id.homeButton, R.id.refreshButton}) {
                        assertNotNull("a web tab button has no description", controller.get().findViewById(id).getContentDescription());
                    }
                    for (int id : new int[] {R.id.backButton, R.id.forwardButton}) {
                        ImageView button = controller.get().findViewById(id);
                        // getCurrent returns the drawable for the button's present state; flipping
                        // enabled must pick a different one. The flip is not undone, but no later
                        // check in this test reads these buttons.
                        Drawable shown = button.getDrawable().getCurrent();
                        button.setEnabled(!button.isEnabled());
                        assertNotSame("a web tab button looks the same enabled and disabled", shown, button.getDrawable().getCurrent());
                    }
                }
            }
        }
    }

    /**
     * Tabs not on screen can stay in the fragment manager, so only a fragment whose view is
     * actually shown counts; null means none is.
     */
    private static Fragment shownFragment(MainActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null && fragment.getView().isShown()) {
                return fragment;
            }
        }
        return null;
    }
}
