/*
 * Wraps an ORMLite Dao for one entity class and id type, and turns every SQLException into a
 * DatabaseException after logging it through Timber under a shared tag. The constructor gets the
 * Dao from the open helper once and keeps it in mDao, which every other method and the batch
 * callbacks reuse. Single-row methods pass straight through to the Dao. The list methods loop
 * inside callBatchTasks so their rows are written as one batch. Subclasses build column-based
 * queries on top of this through getDao.
 */
package ru.cyvatix.db.model;

import androidx.annotation.Nullable;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

import ru.cyvatix.db.exception.DatabaseException;

import timber.log.Timber;

public class CommonDatabaseModel<T, ID> {

    /**
     * Tag used by every log line here; the subclasses log under it too.
     */
    public static final String LOG_TAG_DATABASE_MODEL = "database_model";

    public final Class<T> mClass;
    public final OrmLiteSqliteOpenHelper mHelper;
    /**
     * Public and not final, yet only the constructor assigns it here; getDao returns this same
     * instance.
     */
    public Dao<T, ID> mDao;

    public CommonDatabaseModel(final OrmLiteSqliteOpenHelper helper, final Class<T> clazz) throws DatabaseException {
        mHelper = helper;
        mClass = clazz;
        try {
            // If this fails, no model is built: the exception is logged and rethrown wrapped, so
            // callers must handle DatabaseException at construction as well.
            mDao = helper.getDao(clazz);
        } catch (SQLException e) {
            Timber.tag(LOG_TAG_DATABASE_MODEL).e(e);
            throw new DatabaseException(e);
        }
    }

    public void add(final T entityObject) throws DatabaseException {
        try {
            mDao.create(entityObject);
        } catch (SQLException e) {
            Timber.tag(LOG_TAG_DATABASE_MODEL).e(e);
            throw new DatabaseException(e);
        }
    }

    public long count() throws DatabaseException {
        try {
            // countOf runs a count over the whole table rather than loading the rows.
            return mDao.countOf();
        } catch (SQLException e) {
            Timber.tag(LOG_TAG_DATABASE_MODEL).e(e);
            throw new DatabaseException(e);
        }
    }

    public void createOrUpdate(final T entityObject) throws DatabaseException {
        try {
            // The Dao inserts the row when its id is not yet present and otherwise updates it.
            mDao.createOrUpdate(entityObject);
        } catch (SQLException e) {
            Timber.tag(LOG_TAG_DATABASE_MODEL).e(e);
            throw new DatabaseException(e);
        }
    }

    @NotNull
    public List<T> getAll() throws DatabaseException {
        try {
            final List<T> list = mDao.queryForAll();
            // A null result from the Dao becomes an empty list, so callers can iterate without a
            // null check, as the NotNull mark promises.
            return list == null ? Collections.emptyList() : list;
        } catch (SQLException e) {
            Timber.tag(LOG_TAG_DATABASE_MODEL).e(e);
            throw new DatabaseException(e);
        }
    }

    @Nullable
    public T getById(final ID id) throws DatabaseException {
        try {
            // Returns null when no row has this id, which is why the method is marked Nullable.
            return mDao.queryForId(id);
        } catch (SQLException e) {
            Timber.tag(LOG_TAG_DATABASE_MODEL).e(e);
            throw new DatabaseException(e);
        }
    }

    public void delete(final T entityObject) throws DatabaseException {
        try {
            mDao.delete(entityObject);
        } catch (SQLException e) {
            Timber.tag(LOG_TAG_DATABASE_MODEL).e(e);
            throw new DatabaseException(e);
        }
    }

    public void deleteIds(final Set<ID> ids) throws DatabaseException {
        try {
            mDao.deleteIds(ids);
        } catch (SQLException e) {
            Timber.tag(LOG_TAG_DATABASE_MODEL).e(e);
            throw new DatabaseException(e);
        }
    }

    public void deleteById(final ID id) throws DatabaseException {
        try {
            mDao.deleteById(id);
        } catch (SQLException e) {
            Timber.tag(LOG_TAG_DATABASE_MODEL).e(e);
            throw new DatabaseException(e);
        }
    }

    public void addAll(final List<T> objects) throws DatabaseException {
        try {
            // Unlike updateAll and createOrUpdateAll, each insert has its own catch. A failing
            // object is logged with its toString and skipped, and the loop goes on, so the call
            // can succeed even though some rows were not added.
            getDao().callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (int i = 0; i < objects.size(); i++) {
                        try {
                            mDao.create(objects.get(i));
                        } catch (SQLException e) {
                            Timber.tag(LOG_TAG_DATABASE_MODEL)
                                    .e(e, "Error adding to db %s", objects.get(i).toString());
                        }
                    }
                    return null;
                }
            });
        } catch (final Exception e) {
            Timber.tag(LOG_TAG_DATABASE_MODEL).e(e, "updateListOfObjects");
            throw new DatabaseException(e);
        }
    }

    public void flush() throws DatabaseException {
        try {
            // Deletes every row of the entity's table through the helper's connection source; the
            // table itself stays.
            TableUtils.clearTable(mHelper.getConnectionSource(), mClass);
        } catch (SQLException e) {
            Timber.tag(LOG_TAG_DATABASE_MODEL).e(e);
            throw new DatabaseException(e);
        }
    }

    public void updateAll(final List<T> objects) throws DatabaseException {
        try {
            getDao().callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (int i = 0; i < objects.size(); i++) {
                        // There is no per-row catch here: the first failing update ends the loop
                        // and surfaces as a DatabaseException, so rows after it are not updated.
                        mDao.update(objects.get(i));
                    }
                    return null;
                }
            });
        } catch (final Exception e) {
            Timber.tag(LOG_TAG_DATABASE_MODEL).e(e, "updateListOfObjects");
            throw new DatabaseException(e);
        }
    }

    public void createOrUpdateAll(final List<T> objects) throws DatabaseException {
        try {
            getDao().callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (int i = 0; i < objects.size(); i++) {
                        // As in updateAll, the first failure stops the loop. For objects [a, b, c]
                        // where b fails, a is written and c is never tried.
                        mDao.createOrUpdate(objects.get(i));
                    }
                    return null;
                }
            });
        } catch (final Exception e) {
            Timber.tag(LOG_TAG_DATABASE_MODEL).e(e, "updateListOfObjects");
            throw new DatabaseException(e);
        }
    }

    public Dao<T, ID> getDao() {
        return mDao;
    }

    public OrmLiteSqliteOpenHelper getHelper() {
        return mHelper;
    }
}
