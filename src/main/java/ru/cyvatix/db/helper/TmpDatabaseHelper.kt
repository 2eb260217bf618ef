package ru.cyvatix.db.helper

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils

import java.sql.SQLException

import ru.cyvatix.db.objects.DatabasePlaceData

import timber.log.Timber

/**
 * The temporary places database: holds a copy of the places while the main table is rewritten.
 */
class TmpDatabaseHelper(context: Context) : OrmLiteSqliteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        try {
            // IfNotExists lets this run over an existing table without failing, including when
            // onUpgrade calls it.
            TableUtils.createTableIfNotExists(connectionSource, DatabasePlaceData::class.java)
        } catch (e: SQLException) {
            Timber.tag(TAG).e(e, "Can't create the temporary places table")
            // The open-helper callbacks can't throw SQLException, so it is rethrown unchecked, and
            // opening the database fails.
            throw RuntimeException(e)
        }
    }

    /**
     * The table only ever holds a transient copy, so it is simply rebuilt.
     */
    override fun onUpgrade(database: SQLiteDatabase, connectionSource: ConnectionSource, oldVersion: Int, newVersion: Int) {
        try {
            // The true ignores errors, so a missing table doesn't stop the rebuild. Any rows in it
            // are lost.
            TableUtils.dropTable<DatabasePlaceData, Any>(connectionSource, DatabasePlaceData::class.java, true)
            onCreate(database, connectionSource)
        } catch (e: SQLException) {
            Timber.tag(TAG).e(e, "Can't upgrade the temporary places table")
            throw RuntimeException(e)
        }
    }

    companion object {
        /**
         * A separate file from the main database, so rebuilding it never touches the main tables.
         */
        const val DB_NAME = "cyvatix_tmp.places"
        private const val DB_VERSION = 1
        private const val TAG = "TmpDatabaseHelper"
    }
}
