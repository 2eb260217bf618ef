package ru.cyvatix.db.model;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import java.util.Date;

import ru.cyvatix.db.exception.DatabaseException;
import ru.cyvatix.db.objects.GateUsageData;
import ru.cyvatix.utils.DateUtils;

/**
 * Remembers on which day each gate was last used for a purchase.
 */
public class GatesUsageDatabaseModel extends CommonDatabaseModel<GateUsageData, String> {

    public GatesUsageDatabaseModel(OrmLiteSqliteOpenHelper helper) throws DatabaseException {
        super(helper, GateUsageData.class);
    }

    /**
     * True when the gate wasn't used yet today; either way today is recorded as its last use.
     */
    public synchronized boolean isGateUsedFirstTimeToday(String gateId) throws DatabaseException {
        // new Date() follows the device clock. The day is stored and compared as this formatted
        // string.
        String today = DateUtils.dateToServerDateFormat(new Date());
        GateUsageData usage = getById(gateId);
        boolean firstTime = usage == null || !today.equals(usage.lastUsageDate);
        // Written only on the first check of a day, so a repeat check that day returns false and
        // writes nothing. The method is synchronized, so two calls on this instance can't both
        // return true.
        if (firstTime) {
            createOrUpdate(new GateUsageData(gateId, today));
        }
        return firstTime;
    }
}
