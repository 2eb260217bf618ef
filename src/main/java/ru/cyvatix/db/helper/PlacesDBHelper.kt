/*
 * Keeps the places database in step with the language-specific asset. For example, language "en"
 * gives the path databases/cyvatix_en.places. installDBFromAssertsIfExpiredOrNotInstalled compares
 * the version, language and invalid flag saved in AppPreferences with this helper's constant and
 * language. On a mismatch or an unreadable file it deletes the database, reopens it and saves the
 * new state. The ORMLite callbacks create or rebuild the DatabasePlaceData table.
 */
package ru.cyvatix.db.helper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import java.sql.SQLException
import ru.cyvatix.core.locale.LocaleUtil
import ru.cyvatix.db.objects.DatabasePlaceData
import ru.cyvatix.preferences.AppPreferences
import timber.log.Timber

// The helper's own schema version stays 1; the installed asset version is tracked in prefs.
class PlacesDBHelper(
    private val context: Context,
    private val prefs: AppPreferences,
    private val dbLanguage: String = LocaleUtil.getDatabaseLanguage()
) : AssetsDatabaseHelper(context, context, DB_NAME, "databases/${"cyvatix_<L>.places".replace("<L>", dbLanguage)}", 1) {

    override fun onCreate(db: SQLiteDatabase, source: ConnectionSource) {
        try {
            TableUtils.createTable(connectionSource, DatabasePlaceData::class.java)
        } catch (e: SQLException) {
            Timber.tag("PlacesDBHelper").d(e," Can't create database")
            throw RuntimeException(e)
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, source: ConnectionSource, oldVersion: Int, newVersion: Int) {
        try {
            // Passing true ignores errors such as a missing table, and the table is then recreated
            // empty, so every stored row is lost on upgrade.
            TableUtils.dropTable<DatabasePlaceData, Any>(source, DatabasePlaceData::class.java, true)
            onCreate(db, source)
        } catch (e: SQLException) {
            Timber.tag("PlacesDBHelper").d(e,"Can't drop databases")
            throw RuntimeException(e)
        }

    }

    fun installDBFromAssertsIfExpiredOrNotInstalled() {
        val dbVersion = prefs.placesDBVersion.get()
        val dbLanguage = prefs.placesDBLanguage.get()
        val isDbInvalid = prefs.placesDBInvalid.get()

        // The local dbLanguage shadows the property, so this.dbLanguage is the helper's language.
        // For example, prefs holding "en" for a helper built with "ru" marks the database expired
        // even when the versions match.
        val isExpired = dbVersion != DATABASE_VERSION || this.dbLanguage != dbLanguage || isDbInvalid
        val isNotInstalled = !checkDBExistsAndReadable()
        if (isExpired || isNotInstalled) {
            // Prefs are updated and the invalid flag cleared only after writableDatabase returns,
            // so an exception there leaves the old prefs in place for the next call.
            dropDatabase()
            writableDatabase
            updateDbVersionInPrefs()
            prefs.placesDBInvalid.set(false)
        }
    }

    fun updateDbVersionInPrefs() = with(prefs) {
        placesDBVersion.set(DATABASE_VERSION)
        placesDBLanguage.set(dbLanguage)
    }

    fun dropDatabase(){
        context.getDatabasePath(DB_NAME).delete()
        context.deleteDatabase(DB_NAME)
    }

    /**
     * Returns false when the file is missing or a read-only open throws SQLiteException, and the
     * temporary handle is closed in either case.
     */
    fun checkDBExistsAndReadable(): Boolean {
         var tempDB: SQLiteDatabase? = null
        try{
            val fileDB = context.getDatabasePath(DB_NAME)
            if (!fileDB.exists()) return false
            tempDB = SQLiteDatabase.openDatabase(fileDB.toString(), null, SQLiteDatabase.OPEN_READONLY)
            return true
        } catch (ex: SQLiteException){
            return false
        } finally {
            tempDB?.close()
        }
    }

    companion object {
        const val DB_NAME = "cyvatix.places"

        private const val DATABASE_VERSION = 20180406
    }
}
