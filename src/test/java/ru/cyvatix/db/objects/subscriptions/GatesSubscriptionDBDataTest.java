/*
 * Tests a round trip of gate data through SubscriptionsGatesDatabaseModel. A map of gates keyed by
 * id is written with createOrUpdateAll and read back with getAllMap, which again keys the gates by
 * id. Each test gets a fresh helper, and the database file is deleted afterwards.
 */
package ru.cyvatix.db.objects.subscriptions;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.db.helper.CyvatixDatabaseHelper;
import ru.cyvatix.db.model.subscriptions_v3.SubscriptionsGatesDatabaseModel;

/**
 * The gates of subscribed results, stored as rows and rebuilt as gates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GatesSubscriptionDBDataTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private CyvatixDatabaseHelper helper;

    @Before
    public void setUp() {
        helper = new CyvatixDatabaseHelper(app);
    }

    @After
    public void tearDown() {
        // Closed before the file is deleted, so the next test does not see this test's rows.
        helper.close();
        app.deleteDatabase("cyvatix_common.sqlite");
    }

    @Test
    public void storedGateComesBackWithItsRates() throws Exception {
        GateData gate = new GateData();
        gate.setId("20");
        gate.setLabel("Gate 20");
        // Set through the public field but read back through getRates, which gives an Integer,
        // hence Integer.valueOf(4) in the check.
        gate.rates = 4;
        SubscriptionsGatesDatabaseModel model = new SubscriptionsGatesDatabaseModel(helper);

        // The map key matches the gate's own id, "20".
        model.createOrUpdateAll(Collections.singletonMap("20", gate));

        // Read back by that same id to show that the label and the rates both survive storage.
        GateData stored = model.getAllMap().get("20");
        assertEquals("Gate 20", stored.getLabel());
        assertEquals(Integer.valueOf(4), stored.getRates());
    }
}
