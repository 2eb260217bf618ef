/*
 * Wraps ORMLite access to flexible subscription rows, keyed by a String id, in the database
 * qualified as the subscriptions helper. Most calls delegate to CommonDao. Lookup by fingerprint
 * and batch deletion build queries directly on the underlying Dao.
 */
package ru.cyvatix.subscriptions

import kotlin.jvm.Throws
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.stmt.DeleteBuilder
import ru.cyvatix.db.common.CommonDao
import ru.cyvatix.db.exception.DatabaseException
import ru.cyvatix.db.qualifier.SubscriptionsDbHelper
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel

class FlexibleSubscriptionsDao(@SubscriptionsDbHelper val helper: OrmLiteSqliteOpenHelper) {
    private val commonDao: CommonDao<FlexibleSubscriptionDatabaseModel, String> = CommonDao(helper, FlexibleSubscriptionDatabaseModel::class.java)
    private val dao: Dao<FlexibleSubscriptionDatabaseModel, String> = commonDao.dao

    /**
     * Returns the first row whose "fingerPrint" column equals the argument. It returns null both
     * when nothing matches and when the query throws, so callers cannot tell a miss from a
     * failure.
     */
    fun getByFingerPrint(fingerPrint: Int): FlexibleSubscriptionDatabaseModel? {
        return try {
            dao.queryBuilder().where().eq("fingerPrint", fingerPrint).queryForFirst()
        } catch (ignored: Exception) {
            null
        }
    }

    fun add(subscription: FlexibleSubscriptionDatabaseModel) {
        commonDao.add(subscription)
    }

    fun addAll(subscriptions: List<FlexibleSubscriptionDatabaseModel>) {
        commonDao.addAll(subscriptions)
    }

    fun removeAll() {
        commonDao.flush()
    }

    fun remove(id: String) {
        commonDao.deleteById(id)
    }

    @Throws(DatabaseException::class, Exception::class)
    fun deleteSubscriptions(idList: Set<String>) {
        // callBatchTasks runs every delete as one batch. Each id gets its own DeleteBuilder
        // matching the "id" column, and an id with no row deletes nothing. The lambda returns null
        // because the batch callable must yield a value.
        commonDao.dao.callBatchTasks {
            for (s in idList) {
                var builder: DeleteBuilder<FlexibleSubscriptionDatabaseModel, String> = commonDao.dao.deleteBuilder()
                builder.where().eq("id", s)
                builder.delete()
            }
            null
        }
    }

    val all: List<FlexibleSubscriptionDatabaseModel>
        get() = commonDao.getAll()

    fun createOrUpdate(model: FlexibleSubscriptionDatabaseModel) {
        commonDao.createOrUpdate(model)
    }
}
