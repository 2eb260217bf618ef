/*
 * Shows the feature-flags fragment in a bare AppCompatActivity, with dependencies built from real
 * storages and one app type. It then checks the list against FeatureFlag's entries for that type,
 * and checks that clicking a row writes the opposite value to the overridden storage. The restart
 * check calls ProcessPhoenix's private getRestartIntent through reflection instead of pressing the
 * button.
 */
package com.ixdelia.feature.featureflags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdelia.core.featureflags.FeatureFlag;
import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage;
import com.ixdelia.utils.BuildInfo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jakewharton.processphoenix.ProcessPhoenix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ru.cyvatix.ui.activity.MainActivity;

/**
 * Developer tools: the feature-flags screen lists a switch for each flag of the app type,
 * and a flip is stored as an override; its restart button restarts the app at the launcher's activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeatureFlagsJobTest {

    @Test
    public void listsTheFlagsOfTheAppTypeAndStoresAFlip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Real storages over the test application, so the click's result can be read back directly
        // from overridden.
        FeatureFlagsOverriddenValueStorage overridden = new FeatureFlagsOverriddenValueStorage(app);
        FeatureFlagsDefaultValueStorage defaults = new FeatureFlagsDefaultValueStorage(app);
        FeatureFlagsFragment fragment = FeatureFlagsFragment.Companion.create(new FeatureFlagsSettingsDependencies() {
            @Override public BuildInfo.AppType appType() { return BuildInfo.AppType.CYVATIX; }
            @Override public FeatureFlagsOverriddenValueStorage overriddenValueStorage() { return overridden; }
            @Override public FeatureFlagsDefaultValueStorage defaultValueStorage() { return defaults; }
        });
        try (ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup()) {
            // commitNow attaches the fragment synchronously; idling the main looper then runs the
            // posted work that fills and lays out the list.
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();

            RecyclerView list = controller.get().findViewById(R.id.recyclerView);
            // The expected row count is the number of flags whose apps include CYVATIX.
            long flags = java.util.Arrays.stream(FeatureFlag.values()).filter(f -> f.getApps().contains(BuildInfo.AppType.CYVATIX)).count();
            assertEquals(flags, list.getAdapter().getItemCount());
            // More than one child shows that rows were actually laid out, not just counted by the
            // adapter.
            assertTrue(list.getChildCount() > 1);
            SwitchCompat row = (SwitchCompat) list.getChildAt(0);
            // The row's text starts with the flag's id on its own line, and that id is the key the
            // override is stored under.
            String id = row.getText().toString().split("\n")[0];
            boolean was = row.isChecked();
            row.performClick();
            // The stored override must be the inverse of the switch state before the click.
            assertEquals(!was, overridden.get(id));

            // the restart button (an icon) restarts the app at its default activity (ProcessPhoenix
            // finds it as the restart does; the restart itself would end the test's process)
            FloatingActionButton restart = controller.get().findViewById(R.id.restartView);
            assertNotNull(restart.getDrawable());
            // getRestartIntent is private and static, so it is opened with setAccessible and
            // invoked with a null receiver.
            java.lang.reflect.Method restartIntent = ProcessPhoenix.class.getDeclaredMethod("getRestartIntent", Context.class);
            restartIntent.setAccessible(true);
            assertEquals(MainActivity.class.getName(), ((Intent) restartIntent.invoke(null, app)).getComponent().getClassName());
        }
    }
}
