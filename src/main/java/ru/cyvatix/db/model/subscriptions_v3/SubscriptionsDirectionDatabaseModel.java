/*
 * Adds lookups and deletes for DirectionSubscriptionDBModel rows, keyed by string columns rather
 * than by the Integer primary key. Single lookups take the first matching row and return null when
 * none matches. Deletes go through a DeleteBuilder with a where clause on the direction_data_id
 * column. SQLExceptions are logged with their text and wrapped in DatabaseException, as in the
 * base class.
 */
package ru.cyvatix.db.model.subscriptions_v3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.Set;
import java.util.concurrent.Callable;

import ru.cyvatix.db.exception.DatabaseException;
import ru.cyvatix.db.model.CommonDatabaseModel;
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel;
import ru.cyvatix.utils.Log;

public class SubscriptionsDirectionDatabaseModel extends
        CommonDatabaseModel<DirectionSubscriptionDBModel, Integer> {

    public SubscriptionsDirectionDatabaseModel(OrmLiteSqliteOpenHelper mHelper) throws DatabaseException {
        super(mHelper, DirectionSubscriptionDBModel.class);
    }

    @Nullable
    public DirectionSubscriptionDBModel getDirectionBySearchHash(String searchHash) throws DatabaseException {
        try {
            // The search hash is matched against the column named searchParamsHash; only the first
            // match is returned, even if several rows share the hash.
            return getDao().queryBuilder()
                    .where()
                    .eq("searchParamsHash", searchHash)
                    .queryForFirst();
        } catch (SQLException e) {
            Log.e(LOG_TAG_DATABASE_MODEL, e.toString());
            throw new DatabaseException(e);
        }
    }

    @Nullable
    public DirectionSubscriptionDBModel getDirectionById(String dataId) throws DatabaseException {
        try {
            return getDao().queryBuilder()
                    .where()
                    .eq("direction_data_id", dataId)
                    .queryForFirst();
        } catch (SQLException e) {
            Log.e(LOG_TAG_DATABASE_MODEL, e.toString());
            throw new DatabaseException(e);
        }
    }

    public void deleteByDirectionId(String dataId) throws DatabaseException {
        try {
            DeleteBuilder<DirectionSubscriptionDBModel, Integer> deleteBuilder = getDao().deleteBuilder();
            // The where clause must be set before delete runs; every row whose direction_data_id
            // equals dataId is removed, not just one.
            deleteBuilder
                    .where()
                    .eq("direction_data_id", dataId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            Log.e(LOG_TAG_DATABASE_MODEL, e.toString());
            throw new DatabaseException(e);
        }
    }

    public void deleteDirections(@NonNull Set<String> directionIds) throws DatabaseException {
        // An empty set returns at once without opening a batch.
        if (directionIds.isEmpty()) return;
        try {
            getDao().callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (String directionId : directionIds) {
                        // Each id gets its own delete statement, all inside the same
                        // callBatchTasks call; the first failure stops the loop and is wrapped
                        // below.
                        DeleteBuilder<DirectionSubscriptionDBModel, Integer> deleteBuilder = getDao().deleteBuilder();
                        deleteBuilder
                                .where()
                                .eq("direction_data_id", directionId);
                        deleteBuilder.delete();
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            Log.e(LOG_TAG_DATABASE_MODEL, e.toString());
            throw new DatabaseException(e);
        }
    }
}
