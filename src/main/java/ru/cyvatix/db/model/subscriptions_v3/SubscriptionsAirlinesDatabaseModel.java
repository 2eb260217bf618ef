/*
 * Keeps the airlines of subscribed results in the airlines_subscription_db_data table and converts
 * them to and from a map of code to AirlineData. createOrUpdateAll turns map entries into
 * AirlinesSubscriptionDBData rows and passes the list to the inherited list overload. getAllMap
 * reads every row back into a new map keyed by each row's id.
 */
package ru.cyvatix.db.model.subscriptions_v3;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.cyvatix.core.search.object.AirlineData;
import ru.cyvatix.db.exception.DatabaseException;
import ru.cyvatix.db.model.CommonDatabaseModel;
import ru.cyvatix.db.objects.subscriptions.AirlinesSubscriptionDBData;

/**
 * The airlines of subscribed results, keyed by code.
 */
public class SubscriptionsAirlinesDatabaseModel extends CommonDatabaseModel<AirlinesSubscriptionDBData, String> {

    public SubscriptionsAirlinesDatabaseModel(OrmLiteSqliteOpenHelper helper) throws DatabaseException {
        super(helper, AirlinesSubscriptionDBData.class);
    }

    public void createOrUpdateAll(Map<String, AirlineData> airlines) throws DatabaseException {
        // Null or empty input returns at once, before any database call.
        if (airlines == null || airlines.isEmpty()) return;
        List<AirlinesSubscriptionDBData> rows = new ArrayList<>();
        for (Map.Entry<String, AirlineData> entry : airlines.entrySet()) {
            // An entry with a null key or a null value is dropped; the row constructor reads the
            // value's getters directly.
            if (entry.getKey() != null && entry.getValue() != null) {
                rows.add(new AirlinesSubscriptionDBData(entry));
            }
        }
        // The List argument selects the inherited overload, so this call does not recurse into
        // this map method.
        createOrUpdateAll(rows);
    }

    public Map<String, AirlineData> getAllMap() throws DatabaseException {
        Map<String, AirlineData> map = new HashMap<>();
        for (AirlinesSubscriptionDBData row : getAll()) {
            map.put(row.getId(), row.toAirlineData());
        }
        return map;
    }
}
