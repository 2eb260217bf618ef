/*
 * Reads and writes booking rows, mostly through a shared CommonDao. Lookups and deletes by server
 * id use the underlying ORMLite Dao directly, with a query on the server_id column.
 */
package ru.cyvatix.db.bookings

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper

import ru.cyvatix.db.common.CommonDao

class BookingDao(helper: OrmLiteSqliteOpenHelper) {

    /**
     * The Dao is resolved when the object is constructed, so a failure here surfaces as
     * DatabaseException from the constructor.
     */
    private val commonDao: CommonDao<BookingDbModel, Int> = CommonDao(helper, BookingDbModel::class.java)
    private val dao = commonDao.dao

    fun getAll(): List<BookingDbModel> {
        return commonDao.getAll()
    }

    /**
     * Throws NotFoundException when no booking has this local id, unlike getByServerId, which
     * returns null.
     */
    fun getById(dbId: Int): BookingDbModel {
        return commonDao.getById(dbId)
    }

    /**
     * queryForFirst yields null when no row matches, which reaches callers as null.
     */
    fun getByServerId(serverId: String): BookingDbModel? {
        return dao.queryBuilder().where().eq("server_id", serverId)
            .queryForFirst()
    }

    fun add(booking: BookingDbModel) {
        commonDao.add(booking)
    }

    fun addAll(bookings: List<BookingDbModel>) {
        commonDao.addAll(bookings)
    }

    fun clear() {
        // Clears the whole booking table through TableUtils; the table itself is kept.
        commonDao.flush()
    }

    fun removeById(dbId: Int) {
        commonDao.deleteById(dbId)
    }

    fun removeByServerId(serverId: String) {
        // The delete builder removes every row whose server_id matches, not only the first one,
        // and does nothing if none match.
        val deleteBuilder = dao.deleteBuilder()

        deleteBuilder.where().eq("server_id", serverId)
        deleteBuilder.delete()
    }
}
