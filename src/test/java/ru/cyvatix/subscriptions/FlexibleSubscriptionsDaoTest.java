/*
 * Checks the DAO of flexible subscriptions over a real SQLite helper. A subscriber answer is
 * parsed from a JSON resource with Gson, and each flexible subscription is turned into a database
 * model and stored with addAll. Rows are then looked up by a fingerprint built from their search
 * parameters and deleted by id. Each test opens a new helper and deletes the database file
 * afterwards, so no rows carry over. A second test inflates each kind of alert item and checks its
 * footer buttons.
 */
package ru.cyvatix.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.api.subscriptions.flexible.object.DurationRange;
import ru.cyvatix.api.subscriptions.flexible.object.FlexibleSubscription;
import ru.cyvatix.api.subscriptions.objects.SubscriptionsApiModel;
import ru.cyvatix.base.R;
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus;
import ru.cyvatix.screen.subscriptionsall.view.common.SubscriptionsSimpleFooterView;
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel;

/**
 * Manage price alerts: the flexible subscriptions of the subscriber's answer as they are
 * kept in subscriptions.sqlite, found again by their parameters, and removed when the server
 * reports them outdated.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlexibleSubscriptionsDaoTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private SubscriptionsDatabaseHelper helper;
    private FlexibleSubscriptionsDao dao;

    @Before
    public void setUp() {
        // The DAO writes through this helper, so it must exist before the DAO is built.
        helper = new SubscriptionsDatabaseHelper(app);
        dao = new FlexibleSubscriptionsDao(helper);
    }

    @After
    public void tearDown() {
        helper.close();
        // Closing comes first, and then the file is deleted, so the next test creates an empty
        // database.
        app.deleteDatabase(SubscriptionsDatabaseHelper.DATABASE_NAME);
    }

    @Test
    public void serverSubscriptionsAreStoredOncePerParametersAndFoundByThem() throws Exception {
        SubscriptionsApiModel answer;
        try (InputStreamReader in = new InputStreamReader(
                getClass().getResourceAsStream("/flights3/subscriber.json"), StandardCharsets.UTF_8)) {
            // The reader is closed when the try block ends, whether parsing succeeds or throws.
            answer = new Gson().fromJson(in, SubscriptionsApiModel.class);
        }
        List<FlexibleSubscriptionDatabaseModel> rows = new ArrayList<>();
        for (FlexibleSubscription subscription : answer.getFlexibleSubscriptions()) {
            // fromApiModel maps each server object into the form that is stored, including the
            // fields used for the fingerprint.
            rows.add(FlexibleSubscriptionDatabaseModel.Companion.fromApiModel(subscription));
        }

        // addAll leaves out a row whose fingerprint matches one already stored, so three
        // subscriptions become two rows.
        dao.addAll(rows);

        // flex-3 asks the same as flex-1, so it is not stored a second time
        assertEquals(2, dao.getAll().size());
        // The fingerprint is built from origin, destination, months, a flag and the stay range,
        // and the lookup returns the stored row with the same one.
        FlexibleSubscriptionDatabaseModel found = dao.getByFingerPrint(FlexibleSubscriptionFingerprintBuilder.INSTANCE
                .withParams("MOW", "LED", List.of("2027-03", "2027-04"), false, new DurationRange(3, 7)));
        assertEquals("flex-1", found.id);
        assertEquals(6200, found.getPrice());
        assertEquals(-300, found.getPriceDelta());
        // The months list is stored as one string joined by a comma and a space.
        assertEquals("2027-03, 2027-04", found.getMonths());
        assertEquals(Integer.valueOf(7), found.getDurationMax());
        // no price yet, no range
        FlexibleSubscriptionDatabaseModel priceless = dao.getByFingerPrint(FlexibleSubscriptionFingerprintBuilder.INSTANCE
                .withParams("MOW", "AER", List.of("2027-05"), true, null));
        assertEquals(0, priceless.getPrice());
        assertEquals("airport", priceless.destinationType);
        assertNull(priceless.getDurationMin());
        // another range is another subscription
        assertNull(dao.getByFingerPrint(FlexibleSubscriptionFingerprintBuilder.INSTANCE
                .withParams("MOW", "LED", List.of("2027-03", "2027-04"), false, new DurationRange(3, 10))));

        // Deleting by id leaves the other row as it was.
        dao.deleteSubscriptions(Collections.singleton("flex-1"));
        assertEquals(1, dao.getAll().size());
        assertEquals("flex-2", dao.getAll().get(0).id);
    }

    @Test
    public void eachAlertItemHasItsFooterButtons() {
        for (int layout : new int[]{R.layout.item_subscription_direction_legacy, R.layout.item_subscription_flexible, R.layout.item_subscription_ticket}) {
            // A context with the app theme is needed to inflate layouts that use theme attributes.
            View item = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).inflate(layout, null);
            ((SubscriptionsSimpleFooterView) item.findViewById(R.id.subscriptionFooter)).setStatus(SubscriptionStatus.UnknownPrice.INSTANCE);
            // With UnknownPrice set, the footer shows both the update and the remove button in
            // every item layout.
            assertEquals(View.VISIBLE, item.findViewById(R.id.btnUpdate).getVisibility());
            assertEquals(View.VISIBLE, item.findViewById(R.id.btnRemove).getVisibility());
        }
    }
}
