/*
 * Builds and migrates the app's single SQLite database with OrmLite, one table per model class.
 * The constructor fills the table list, and both lifecycle callbacks walk that list in order.
 * onCreate creates each missing table. onUpgrade runs each upgrade helper for every listed class,
 * passing the class and the previous schema version. Each helper picks its steps by comparing that
 * old version against fixed thresholds, then adds columns with raw ALTER TABLE or drops and
 * rebuilds whole tables.
 */
package ru.cyvatix.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import ru.cyvatix.db.bookings.BookingDbModel;
import ru.cyvatix.db.faq.FaqDbModel;
import ru.cyvatix.db.model.AirlineDbModel;
import ru.cyvatix.db.model.FiltersDatabaseModel;
import ru.cyvatix.db.objects.DatabasePlaceData;
import ru.cyvatix.db.objects.FiltersDatabaseObject;
import ru.cyvatix.db.objects.GateUsageData;
import ru.cyvatix.db.objects.HistoryDbModel;
import ru.cyvatix.db.objects.PartnerDbModel;
import ru.cyvatix.db.objects.PersonalInfo;
import ru.cyvatix.db.objects.subscriptions.AirlinesSubscriptionDBData;
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel;
import ru.cyvatix.db.objects.subscriptions.GatesSubscriptionDBData;
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData;
import ru.cyvatix.utils.Log;

import timber.log.Timber;

public class CyvatixDatabaseHelper extends OrmLiteSqliteOpenHelper{

    /**
     * Ordered list of mapped classes; its order sets the order of table creation in onCreate and
     * of the per-table upgrade passes in onUpgrade.
     */
    public final List<Class<?>> tables = new ArrayList<>();

    public CyvatixDatabaseHelper(Context context) {
        // Schema version 31 is the target the upgrade thresholds below count toward; raising it
        // makes existing installs call onUpgrade with their stored version as oldVersion.
        super(context, "cyvatix_common.sqlite", null, 31);

        tables.add(DatabasePlaceData.class);
        tables.add(GateUsageData.class);
        tables.add(AirlineDbModel.class);
        tables.add(PartnerDbModel.class);
        tables.add(FiltersDatabaseObject.class);
        tables.add(TicketSubscriptionDBData.class);
        tables.add(DirectionSubscriptionDBModel.class);
        tables.add(GatesSubscriptionDBData.class);
        tables.add(AirlinesSubscriptionDBData.class);
        tables.add(PersonalInfo.class);
        tables.add(HistoryDbModel.class);
        tables.add(BookingDbModel.class);
        tables.add(FaqDbModel.class);
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        Log.d("cyvatix helper", "cyvatix db onCreate");
        for (Class<?> table : tables) {
            try {
                // createTableIfNotExists leaves existing tables and their rows untouched, so this
                // loop can be rerun safely; a failure for one class is logged and the loop goes on
                // with the next.
                TableUtils.createTableIfNotExists(connectionSource, table);
            } catch (SQLException e) {
                Log.e("cyvatix helper", e.getMessage());
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        Log.d("cyvatix helper", "cyvatix db onUpgrade");
        for (Class<?> table : tables) {
            try {
                // Ensures the current class has a table before the helpers alter it. A
                // SQLException anywhere in this block skips the remaining helpers for this class
                // only; the loop then moves to the next class.
                TableUtils.createTableIfNotExists(connectionSource, table);

                upgradeSubscriptionsTables(table, oldVersion, connectionSource);
                upgradeHistoryTable(table, oldVersion);
                upgradeDocumentsTable(table, oldVersion);
                upgradeFiltersTable(table, oldVersion, db);
            } catch (SQLException e) {
                Timber.e(e, "cyvatix helper");
            }
        }
        // Runs createTableIfNotExists for every class once more, so a table left missing after a
        // drop in a helper, or after a caught failure, exists when the upgrade returns.
        onCreate(db, connectionSource);
    }

    public final void upgradeHistoryTable(Class<?> table, int oldVersion) throws SQLException {
        // Bounds are inclusive, so stored versions 9 through 15 get the column. Classes are
        // matched by fully qualified name, so the step runs only on the pass for the history
        // class.
        if (oldVersion <= 15 && oldVersion >= 9 && table.getName().equals(HistoryDbModel.class.getName())) {
            Dao<HistoryDbModel, Integer> historyDao = getDao(HistoryDbModel.class);
            // Table name comes from the class's simple name, unlike the later statements, which
            // use fixed backticked table names.
            String servId = "ALTER TABLE " + HistoryDbModel.class.getSimpleName() + " ADD COLUMN server_id INTEGER DEFAULT 0;";
            historyDao.executeRaw(servId);
        }
    }

    public final void upgradeSubscriptionsTables(Class<?> table, int oldVersion, ConnectionSource connectionSource)
            throws SQLException {
        /**
         * {@link TicketSubscriptionDBData}
         */
        if (oldVersion > 6 && oldVersion < 11 && table.getName().equals(TicketSubscriptionDBData.class.getName())) {
            // Strict bounds: only stored versions 7 through 10 add this column, and only on the
            // ticket class's pass.
            Dao<TicketSubscriptionDBData, Integer> ticketDba = getDao(TicketSubscriptionDBData.class);
            ticketDba.executeRaw("ALTER TABLE `subscriptions_ticket_db_data` ADD COLUMN creditPartnerName TEXT DEFAULT NULL;");
        }
        // Exact match, so only a database stored at version 7 gets these columns.
        if (oldVersion == 7) {
            if (table.getName().equals(DirectionSubscriptionDBModel.class.getName())) {
                Dao<DirectionSubscriptionDBModel, Integer> routeDba = getDao(DirectionSubscriptionDBModel.class);
                routeDba.executeRaw("ALTER TABLE `direction_subscription_db_data` ADD COLUMN lastNotificationId INTEGER DEFAULT 0;");
            } else if (table.getName().equals(TicketSubscriptionDBData.class.getName())) {
                Dao<TicketSubscriptionDBData, Integer> ticketDba = getDao(TicketSubscriptionDBData.class);
                ticketDba.executeRaw("ALTER TABLE `subscriptions_ticket_db_data` ADD COLUMN lastNotificationId INTEGER DEFAULT 0;");
                ticketDba.executeRaw("ALTER TABLE `subscriptions_ticket_db_data` ADD COLUMN showCreditButton BOOLEAN DEFAULT FALSE;");
            }
        }

        /**
         * {@link DirectionSubscriptionDBModel}
         */
        if (oldVersion > 6 && oldVersion < 10 && table.getName().equals(DirectionSubscriptionDBModel.class.getName())) {
            Dao<DirectionSubscriptionDBModel, Integer> routeDba = getDao(DirectionSubscriptionDBModel.class);
            routeDba.executeRaw("ALTER TABLE `direction_subscription_db_data` ADD COLUMN lastNotificationJson TEXT DEFAULT NULL;");
        }
        /**
         * {@link GatesSubscriptionDBData}
         */
        if (oldVersion < 12 && oldVersion > 6 && table.getName().equals(GatesSubscriptionDBData.class.getName())) {
            Dao<GatesSubscriptionDBData, Integer> gatesDba = getDao(GatesSubscriptionDBData.class);
            gatesDba.executeRaw("ALTER TABLE `gates_subscription_db_data` ADD COLUMN jrOtaExtraStep BOOLEAN DEFAULT FALSE;");
            gatesDba.executeRaw("ALTER TABLE `gates_subscription_db_data` ADD COLUMN assistedBooking BOOLEAN DEFAULT FALSE;");
        }
        if (oldVersion < 18 && oldVersion > 6 && table.getName().equals(GatesSubscriptionDBData.class.getName())) {
            Dao<DirectionSubscriptionDBModel, Integer> directionDba = getDao(DirectionSubscriptionDBModel.class);
            directionDba.executeRaw("ALTER TABLE `direction_subscription_db_data` ADD COLUMN new_price_received BOOLEAN DEFAULT FALSE;");
        }
        if (oldVersion < 21 && oldVersion > 6) {
            // clearTable deletes all rows but keeps the schema. It has no class check, so it runs
            // on each pass of the onUpgrade loop, whatever class is current.
            TableUtils.clearTable(connectionSource, AirlinesSubscriptionDBData.class);
        }
        if (oldVersion < 23 && oldVersion > 6) {
            // The true flag tells dropTable to ignore errors, so a table that does not exist does
            // not throw. The four tables are then rebuilt from the current model classes, with no
            // old rows.
            TableUtils.dropTable(connectionSource, GatesSubscriptionDBData.class, true);
            TableUtils.dropTable(connectionSource, AirlinesSubscriptionDBData.class, true);
            TableUtils.dropTable(connectionSource, DirectionSubscriptionDBModel.class, true);
            TableUtils.dropTable(connectionSource, TicketSubscriptionDBData.class, true);
            TableUtils.createTableIfNotExists(connectionSource, GatesSubscriptionDBData.class);
            TableUtils.createTableIfNotExists(connectionSource, AirlinesSubscriptionDBData.class);
            TableUtils.createTableIfNotExists(connectionSource, DirectionSubscriptionDBModel.class);
            TableUtils.createTableIfNotExists(connectionSource, TicketSubscriptionDBData.class);
        }

        if (oldVersion < 24) {
            // No class check here. For example, oldVersion 23 enters both this block and the next
            // one, so the ticket table is dropped and recreated twice on each loop pass.
            TableUtils.dropTable(connectionSource, TicketSubscriptionDBData.class, true);
            TableUtils.createTableIfNotExists(connectionSource, TicketSubscriptionDBData.class);
        }

        if (oldVersion < 25) {
            TableUtils.dropTable(connectionSource, TicketSubscriptionDBData.class, true);
            TableUtils.createTableIfNotExists(connectionSource, TicketSubscriptionDBData.class);
        }

        if (oldVersion < 26) {
            // Every database below version 26 loses its stored direction subscriptions here, on
            // each loop pass.
            TableUtils.dropTable(connectionSource, DirectionSubscriptionDBModel.class, true);
            TableUtils.createTableIfNotExists(connectionSource, DirectionSubscriptionDBModel.class);
        }

        if (oldVersion < 28 && table.getName().equals(GatesSubscriptionDBData.class.getName())) {
            Dao<GatesSubscriptionDBData, Integer> gatesDba = getDao(GatesSubscriptionDBData.class);
            // Applies to any stored version below 28, including 0 through 6, which the earlier
            // gates steps skip.
            gatesDba.executeRaw("ALTER TABLE `gates_subscription_db_data` ADD COLUMN mobileType TEXT DEFAULT NULL;");
        }

        if (oldVersion < 29) {
            // Rebuilds the airline table from the current model with no rows, for any stored
            // version below 29. Worked case: oldVersion 20 also enters the clear, the four-table
            // rebuild and the two ticket rebuilds above. It enters the direction rebuild and the
            // three gates column steps as well.
            TableUtils.dropTable(connectionSource, AirlineDbModel.class, true);
            TableUtils.createTableIfNotExists(connectionSource, AirlineDbModel.class);
        }

        if (oldVersion < 30 && table.getName().equals(GatesSubscriptionDBData.class.getName())) {
            Dao<GatesSubscriptionDBData, Integer> gatesDba = getDao(GatesSubscriptionDBData.class);
            gatesDba.executeRaw("ALTER TABLE `gates_subscription_db_data` ADD COLUMN topPlacementType TEXT DEFAULT NULL;");
        }

        if (oldVersion < 31 && table.getName().equals(GatesSubscriptionDBData.class.getName())) {
            Dao<GatesSubscriptionDBData, Integer> gatesDba = getDao(GatesSubscriptionDBData.class);
            gatesDba.executeRaw("ALTER TABLE `gates_subscription_db_data` ADD COLUMN assistedApiVersion TEXT DEFAULT NULL;");
        }
    }

    public final void upgradeDocumentsTable(Class<?> table, int oldVersion)
            throws SQLException {
        /**
         * {@link PersonalInfo}
         */
        if (oldVersion < 15 && table.getName().equals(PersonalInfo.class.getName())) {
            Dao<PersonalInfo, Integer> docs = getDao(PersonalInfo.class);
            // Adds the column only on the pass for the personal-info class when the stored version
            // is below 15.
            docs.executeRaw("ALTER TABLE `personal_info_db_data` ADD COLUMN userId TEXT DEFAULT `no_user`;");
        }
        if (oldVersion < 27 && table.getName().equals(PersonalInfo.class.getName())) {
            Dao<PersonalInfo, Integer> docs = getDao(PersonalInfo.class);
            // Separate threshold from the one above: a database at version 14 gets both columns,
            // one at 20 only this one.
            docs.executeRaw("ALTER TABLE `personal_info_db_data` ADD COLUMN secondName TEXT DEFAULT NULL;");
        }
    }

    public final void upgradeFiltersTable(Class<?> table, int oldVersion, SQLiteDatabase db)
            throws SQLException {
        /**
         * {@link FiltersDatabaseModel}
         */
        if (oldVersion <= 21 && table.getName().equals(FiltersDatabaseObject.class.getName())) {
            // Inclusive bound, so stored version 21 is still rebuilt here, unlike the strict
            // bounds used elsewhere.
            Dao<FiltersDatabaseObject, Integer> docs = getDao(FiltersDatabaseObject.class);
            // The false flag makes dropTable throw if the table is missing, and createTable,
            // unlike createTableIfNotExists, throws if it exists. Either error reaches the catch
            // in onUpgrade, and the final onCreate call then recreates the table.
            TableUtils.dropTable(docs, false);
            TableUtils.createTable(docs);
        }
    }
}
