/*
 * Maps one airline of subscribed results to a row of airlines_subscription_db_data and back. The
 * entry constructor copies name, IATA code and low-cost flag from an AirlineData under the map
 * key. toAirlineData rebuilds an AirlineData from those fields; the key is kept apart and read
 * through getId.
 */
package ru.cyvatix.db.objects.subscriptions;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Map;

import ru.cyvatix.core.search.object.AirlineData;

/**
 * One row per airline seen in subscribed results, keyed by its code; mirrors an AirlineData.
 */
@DatabaseTable(tableName = "airlines_subscription_db_data")
public class AirlinesSubscriptionDBData {

    /**
     * The map key the row was made from; as primary key it allows one row per key.
     */
    @DatabaseField(id = true)
    public String id;
    @DatabaseField
    public String name;
    @DatabaseField
    public String iata;
    @DatabaseField
    public boolean isLowcost;

    /** For ORMLite. */
    public AirlinesSubscriptionDBData() {
    }

    /**
     * Expects a non-null value, because its getters are called directly.
     */
    public AirlinesSubscriptionDBData(Map.Entry<String, AirlineData> entry) {
        id = entry.getKey();
        AirlineData airline = entry.getValue();
        name = airline.getName();
        iata = airline.getIata();
        isLowcost = airline.isLowcost();
    }

    public String getId() {
        return id;
    }

    /**
     * The id is not put into the result; callers pair it with getId, as getAllMap does.
     */
    public AirlineData toAirlineData() {
        AirlineData airline = new AirlineData();
        airline.name = name;
        airline.iata = iata;
        airline.isLowcost = isLowcost;
        return airline;
    }
}
