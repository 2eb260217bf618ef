/*
 * Opens "subscriptions.sqlite" at version 2 through ORMLite. onCreate creates every registered
 * table if it is missing, logging and skipping any table whose creation fails. onUpgrade handles
 * only the step from 1 to 2 by dropping the flexible subscription table, which loses its rows, and
 * then rerunning onCreate. Failures there are logged and rethrown as RuntimeException.
 */
package ru.cyvatix.subscriptions

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel
import timber.log.Timber
import java.sql.SQLException
import java.util.ArrayList

class SubscriptionsDatabaseHelper(context: Context) : OrmLiteSqliteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * onCreate iterates this list in insertion order, so any new model class must be registered
     * here to get its table.
     */
    private val tables: MutableList<Class<*>> = ArrayList()

    init {
        tables.add(FlexibleSubscriptionDatabaseModel::class.java)
    }

    override fun onCreate(database: SQLiteDatabase?, connectionSource: ConnectionSource?) {
        for (c in tables) {
            try {
                TableUtils.createTableIfNotExists(connectionSource, c)
            } catch (e: SQLException) {
                Timber.e(e)
            }

        }
    }

    override fun onUpgrade(database: SQLiteDatabase?, connectionSource: ConnectionSource?, oldVersion: Int, newVersion: Int) {
        // Any other pair of old and new versions leaves the schema untouched.
        if (oldVersion == 1 && newVersion == 2) {
            try {
                // Passing true tells ORMLite to ignore errors during the drop, so an absent table
                // does not stop the recreation.
                TableUtils.dropTable<FlexibleSubscriptionDatabaseModel, String>(connectionSource, FlexibleSubscriptionDatabaseModel::class.java, true)
                onCreate(database, connectionSource)
            } catch (e: SQLException) {
                Timber.e(e)
                throw RuntimeException(e)
            }
        }
    }

    companion object {
        const val DATABASE_NAME = "subscriptions.sqlite"
        /**
         * Raising this value makes existing databases go through onUpgrade with their stored
         * version as oldVersion.
         */
        const val DATABASE_VERSION = 2
    }

}
