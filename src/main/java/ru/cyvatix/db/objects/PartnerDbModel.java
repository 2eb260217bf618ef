package ru.cyvatix.db.objects;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A partner (agency) known to the app: its gate id, name and site.
 */
@DatabaseTable(tableName = "PartnerDbModel")
public class PartnerDbModel {

    /**
     * The gate id is the primary key, so one partner id maps to at most one row.
     */
    @DatabaseField(id = true)
    public String id;

    @DatabaseField
    public String name;

    @DatabaseField
    public String url;

    /** For ORMLite. */
    public PartnerDbModel() {
    }
}
