package ru.cyvatix.db.objects;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The day (server date format) that a gate was last opened for a purchase.
 */
@DatabaseTable(tableName = "GateUsageData")
public class GateUsageData {

    /**
     * Primary key, so there is one row per gate. Saving again replaces the date.
     */
    @DatabaseField(id = true)
    public String gateId;

    /**
     * Compared as a plain string with today's formatted date.
     */
    @DatabaseField
    public String lastUsageDate;

    /** For ORMLite. */
    public GateUsageData() {
    }

    public GateUsageData(String gateId, String lastUsageDate) {
        this.gateId = gateId;
        this.lastUsageDate = lastUsageDate;
    }
}
