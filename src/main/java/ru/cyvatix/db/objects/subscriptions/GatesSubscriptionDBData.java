/*
 * Stores one gate's settings as a row in an ORMLite table and converts between that row and the
 * GateData object. A row is built either from a GateData or from a map entry whose value is a
 * GateData, and toGateData copies each stored field back into a new GateData. The id column is the
 * primary key, so rows built from gates with the same id refer to the same table row. The two
 * string lists are written through the SerializableCollectionsType persister rather than as plain
 * columns.
 */
package ru.cyvatix.db.objects.subscriptions;

import androidx.annotation.Nullable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;
import java.util.Map;

import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.db.SerializableCollectionsType;

@DatabaseTable(tableName = "gates_subscription_db_data")
public class GatesSubscriptionDBData {
    @DatabaseField
    public boolean mobileVersion = false;
    @DatabaseField
    public boolean isAirline = false;
    /**
     * Double.MIN_VALUE is the smallest positive double, not a negative number, so a row made with
     * the no-argument constructor has a productivity just above zero.
     */
    @DatabaseField
    public double productivity = Double.MIN_VALUE;
    /**
     * Primary key of the table; ORMLite lookups, updates and deletes by id use this column.
     */
    @DatabaseField(id = true)
    public String id;
    @DatabaseField
    public String label;
    @DatabaseField
    public String currencyCode;
    @DatabaseField(persisterClass = SerializableCollectionsType.class)
    public List<String> paymentMethods;
    @DatabaseField
    @Nullable
    public String topPlacementType;
    @DatabaseField
    public Integer rates;
    @DatabaseField
    @Nullable
    public Boolean jrOtaExtraStep;
    @DatabaseField
    public String assistedBooking;
    @DatabaseField(persisterClass = SerializableCollectionsType.class)
    @Nullable
    public List<String> raiseProductivityAirlines;
    @DatabaseField
    @Nullable
    public String mobileType;
    @DatabaseField
    @Nullable
    public String assistedApiVersion;

    /**
     * ORMLite needs a no-argument constructor to create objects when it reads rows; fields keep
     * their declared defaults until the query fills them.
     */
    public GatesSubscriptionDBData() {
    }

    public GatesSubscriptionDBData(GateData gateData) {
        id = gateData.getId();
        label = gateData.getLabel();
        currencyCode = gateData.getCurrencyCode();
        mobileVersion = gateData.hasMobileVersion();
        paymentMethods = gateData.getPaymentMethods();
        topPlacementType = gateData.getTopPlacementType();
        rates = gateData.getRates();
        jrOtaExtraStep = gateData.getJrOtaExtraStep();
        assistedBooking = gateData.getAssistedString();
        isAirline = gateData.isAirline();
        productivity = gateData.getProductivity();
        raiseProductivityAirlines = gateData.getRaiseProductivityAirlines();
        mobileType = gateData.getMobileType();
        assistedApiVersion = gateData.getAssistedApiVersion();
    }

    /**
     * Only the entry's value is used and its key is discarded, so the stored id comes from
     * GateData.getId() even if the map key differs.
     */
    public GatesSubscriptionDBData(Map.Entry<String, GateData> entry) {
        this(entry.getValue());
    }

    /**
     * Rebuilds a GateData from the stored fields.
     */
    public GateData toGateData() {
        GateData gateData = new GateData();
        gateData.setId(id);
        gateData.setLabel(label);
        gateData.setCurrencyCode(currencyCode);
        gateData.setMobileVersion(mobileVersion);
        gateData.setPaymentMethods(paymentMethods);
        gateData.setTopPlacementType(topPlacementType);
        gateData.rates = rates;
        gateData.setJrOtaExtraStep(jrOtaExtraStep);
        gateData.setAssistedString(assistedBooking);
        gateData.setIsAirline(isAirline);
        gateData.setProductivity(productivity);
        gateData.setRaiseProductivityAirlines(raiseProductivityAirlines);
        gateData.setMobileType(mobileType);
        gateData.setAssistedApiVersion(assistedApiVersion);
        return gateData;
    }

    public String getId() {
        return id;
    }
}
