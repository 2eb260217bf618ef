/*
 * Keeps the gates of subscribed results as GatesSubscriptionDBData rows and converts them to and
 * from a map of gate id to GateData. createOrUpdateAll builds one row per usable entry and hands
 * the list to the inherited list overload. getAllMap rebuilds a map from all stored rows.
 */
package ru.cyvatix.db.model.subscriptions_v3;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.db.exception.DatabaseException;
import ru.cyvatix.db.model.CommonDatabaseModel;
import ru.cyvatix.db.objects.subscriptions.GatesSubscriptionDBData;

/**
 * The gates of subscribed results, keyed by gate id.
 */
public class SubscriptionsGatesDatabaseModel extends CommonDatabaseModel<GatesSubscriptionDBData, String> {

    public SubscriptionsGatesDatabaseModel(OrmLiteSqliteOpenHelper helper) throws DatabaseException {
        super(helper, GatesSubscriptionDBData.class);
    }

    public void createOrUpdateAll(Map<String, GateData> gates) throws DatabaseException {
        // Null or empty input returns before touching the database.
        if (gates == null || gates.isEmpty()) return;
        List<GatesSubscriptionDBData> rows = new ArrayList<>();
        for (Map.Entry<String, GateData> entry : gates.entrySet()) {
            // Entries whose GateData is null are skipped rather than written.
            if (entry.getValue() != null) {
                rows.add(new GatesSubscriptionDBData(entry));
            }
        }
        // The List argument picks the inherited overload, so this call does not come back here.
        createOrUpdateAll(rows);
    }

    public Map<String, GateData> getAllMap() throws DatabaseException {
        Map<String, GateData> map = new HashMap<>();
        for (GatesSubscriptionDBData row : getAll()) {
            // Each row's id becomes the key again, paired with the GateData the row rebuilds.
            map.put(row.getId(), row.toGateData());
        }
        return map;
    }
}
