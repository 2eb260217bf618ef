/*
 * Generic ORMLite data-access wrapper for one table class. Each operation has a blocking form,
 * which logs an SQLException and rethrows it as DatabaseException, and a lazy RxJava form, which
 * maps an SQLException to a DatabaseException error. Any other error passes through unchanged.
 * Every method goes through the single Dao that is resolved at construction.
 */
package ru.cyvatix.db.common

import android.content.res.Resources

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.table.TableUtils

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleSource

import java.sql.SQLException
import java.util.concurrent.Callable

import ru.cyvatix.db.exception.DatabaseException

import timber.log.Timber

/**
 * @param <T>  класс объекта соответствующей таблицы
 * @param <ID> класс идентификатор, который используется для поиска объекта в бд.
 */
class CommonDao<T, ID>(
    private var helper: OrmLiteSqliteOpenHelper,
    val klass: Class<T>
) {

    /**
     * If getDao fails, the SQLException is logged and construction of the CommonDao fails with
     * DatabaseException.
     */
    @Suppress("UNCHECKED_CAST")
    val dao: Dao<T, ID> = try {
        helper.getDao(klass)
    } catch (e: SQLException) {
        Timber.tag(LOG_TAG_DATABASE_MODEL).e(e)
        throw DatabaseException(e)
    }

    fun add(element: T) {
        try {
            dao.create(element)
        } catch (e: SQLException) {
            handleSqlError(e)
        }
    }

    /**
     * Async variants do nothing until subscribed; each subscription runs the database call again.
     */
    fun addAsync(element: T): Completable {
        return Completable
            .fromAction { dao.create(element) }
            .onErrorResumeNext { handleSqlExceptionCompletable(it) }
    }

    fun save(element: T) {
        try {
            dao.create(element)
        } catch (e: SQLException) {
            handleSqlError(e)
        }
    }

    fun update(element: T) {
        try {
            dao.update(element)
        } catch (e: SQLException) {
            handleSqlError(e)
        }
    }

    fun createOrUpdate(element: T) {
        try {
            dao.createOrUpdate(element)
        } catch (e: SQLException) {
            handleSqlError(e)
        }
    }

    fun createOrUpdateAsync(element: T): Completable {
        // The CreateOrUpdateStatus returned by ORMLite is discarded, because the Completable only
        // signals completion or error.
        return Completable
            .fromCallable { dao.createOrUpdate(element) }
            .onErrorResumeNext { handleSqlExceptionCompletable(it) }
    }

    /**
     * handleSqlError returns Nothing, so the catch branch type-checks inside this expression and
     * always throws.
     */
    fun getAll(): MutableList<T> {
        return try {
            dao.queryForAll()
        } catch (e: SQLException) {
            handleSqlError(e)
        }
    }

    fun getAllAsync(): Single<List<T>> {
        // The emptyList() fallback keeps a null result from reaching fromCallable, which RxJava 2
        // would turn into a NullPointerException.
        return Single
            .fromCallable<List<T>> { dao.queryForAll() ?: emptyList() }
            .onErrorResumeNext { handleSqlExceptionSingleList(it) }
    }

    /**
     * A query failure becomes DatabaseException, while a missing row becomes
     * Resources.NotFoundException, so callers can tell the two apart.
     */
    fun getById(id: ID): T {
        val t = try {
            dao.queryForId(id)
        } catch (e: SQLException) {
            handleSqlError(e)
        }
        if (t == null) {
            throw Resources.NotFoundException("Item with id $id not found.")
        }
        return t
    }

    fun getByIdAsync(id: ID): Single<T> {
        // NotFoundException is not an SQLException, so handleSqlExceptionSingle passes it through
        // to subscribers unchanged.
        return Single
            .fromCallable { dao.queryForId(id) ?: throw Resources.NotFoundException("Item with it $id not found.") }
            .onErrorResumeNext { handleSqlExceptionSingle(it) }
    }

    fun delete(element: T) {
        try {
            dao.delete(element)
        } catch (e: SQLException) {
            handleSqlError(e)
        }
    }

    fun deleteAsync(element: T): Completable {
        return Completable
            .fromAction { dao.delete(element) }
            .onErrorResumeNext { handleSqlExceptionCompletable(it) }
    }

    fun deleteIds(idList: Set<ID>) {
        try {
            dao.deleteIds(idList)
        } catch (e: SQLException) {
            handleSqlError(e)
        }
    }

    fun deleteIdsAsync(idList: Set<ID>): Completable {
        return Completable
            .fromAction { dao.deleteIds(idList) }
            .onErrorResumeNext { handleSqlExceptionCompletable(it) }
    }

    fun deleteById(id: ID) {
        try {
            dao.deleteById(id)
        } catch (e: SQLException) {
            handleSqlError(e)
        }
    }

    fun deleteByIdAsync(id: ID): Completable {
        return Completable
            .fromAction { dao.deleteById(id) }
            .onErrorResumeNext { handleSqlExceptionCompletable(it) }
    }

    fun addAll(objectList: List<T>) {
        try {
            // Inserts run inside ORMLite batch mode. An insert that fails is logged and skipped,
            // and the loop continues, so for a list of three where the second fails, the first and
            // third are still created and no error is raised.
            dao.callBatchTasks(Callable {
                objectList.forEach {
                    try {
                        dao.create(it)
                    } catch (e: SQLException) {
                        Timber.tag(LOG_TAG_DATABASE_MODEL).e("Error adding to db $it", e)
                    }
                }
            })
        } catch (e: SQLException) {
            handleSqlError(e)
        }
    }

    fun addAllAsync(objectList: List<T>): Completable {
        return Completable
            .fromAction {
                // Uses the same per-row logging and skipping as addAll, so the Completable errors
                // only if the batch call itself throws.
                dao.callBatchTasks(Callable {
                    objectList.forEach {
                        try {
                            dao.create(it)
                        } catch (e: SQLException) {
                            Timber.tag(LOG_TAG_DATABASE_MODEL).e("Error adding to db $it", e)
                        }
                    }
                })
            }
            .onErrorResumeNext { handleSqlExceptionCompletable(it) }
    }

    fun flush() {
        try {
            // Deletes every row of the table for klass but keeps the table itself.
            TableUtils.clearTable(helper.connectionSource, klass)
        } catch (e: SQLException) {
            handleSqlError(e)
        }
    }

    fun flushAsync(): Completable {
        return Completable
            .fromAction { TableUtils.clearTable(helper.connectionSource, klass) }
            .onErrorResumeNext { handleSqlExceptionCompletable(it) }
    }

    fun updateAll(objectList: List<T>) {
        try {
            // Unlike addAll, the first failing update escapes the batch callable and is rethrown
            // as DatabaseException, so the remaining elements are not updated.
            dao.callBatchTasks(Callable {
                objectList.forEach {
                    dao.update(it)
                }
            })
        } catch (e: SQLException) {
            handleSqlError(e)
        }
    }

    fun updateAllAsync(objectList: List<T>): Completable {
        return Completable
            .fromAction {
                dao.callBatchTasks(Callable {
                    objectList.forEach {
                        dao.update(it)
                    }
                })
            }
            .onErrorResumeNext { handleSqlExceptionCompletable(it) }
    }

    /**
     * Logs the exception under the DAO tag and always throws, which lets callers use it as an
     * expression of any type.
     */
    fun handleSqlError(e: SQLException): Nothing {
        Timber.tag(LOG_TAG_DATABASE_MODEL).e(e)
        throw DatabaseException(e)
    }

    /**
     * A Single and a Completable need different error sources, so there is one mapper for each
     * stream shape; only SQLException is logged and wrapped.
     */
    fun handleSqlExceptionSingleList(e: Throwable): SingleSource<out List<T>> =
        if (e is SQLException) {
            Timber.tag(LOG_TAG_DATABASE_MODEL).e(e)
            Single.error(DatabaseException(e))
        } else
            Single.error(e)

    fun handleSqlExceptionSingle(e: Throwable): SingleSource<out T> =
        if (e is SQLException) {
            Timber.tag(LOG_TAG_DATABASE_MODEL).e(e)
            Single.error(DatabaseException(e))
        } else
            Single.error(e)

    fun handleSqlExceptionCompletable(e: Throwable): CompletableSource =
        if (e is SQLException) {
            Timber.tag(LOG_TAG_DATABASE_MODEL).e(e)
            Completable.error(DatabaseException(e))
        } else
            Completable.error(e)

    companion object {

        // Timber tag shared by every log call in this class.
        const val LOG_TAG_DATABASE_MODEL = "common_dao"
    }
}
