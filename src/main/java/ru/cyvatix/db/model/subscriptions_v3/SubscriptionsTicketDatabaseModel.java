/*
 * Adds queries and deletes for TicketSubscriptionDBData rows by the string columns ticket_data_id,
 * search_params_hash and ticketHash instead of by the Long primary key. Each method builds a where
 * clause on the Dao from the base class. Any SQLException is logged with its text and wrapped in
 * DatabaseException.
 */
package ru.cyvatix.db.model.subscriptions_v3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import ru.cyvatix.db.exception.DatabaseException;
import ru.cyvatix.db.model.CommonDatabaseModel;
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData;
import ru.cyvatix.utils.Log;

public class SubscriptionsTicketDatabaseModel extends CommonDatabaseModel<TicketSubscriptionDBData, Long> {

    public SubscriptionsTicketDatabaseModel(OrmLiteSqliteOpenHelper mHelper) throws DatabaseException {
        super(mHelper, TicketSubscriptionDBData.class);
    }

    /**
     * Overloads the inherited deleteById(Long). A String argument selects this version, which
     * removes all rows whose ticket_data_id matches rather than the row with that primary key.
     */
    public void deleteById(String dataId) throws DatabaseException {
        try {
            DeleteBuilder<TicketSubscriptionDBData, Long> deleteBuilder = getDao().deleteBuilder();
            deleteBuilder
                    .where()
                    .eq("ticket_data_id", dataId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            Log.e(LOG_TAG_DATABASE_MODEL, e.toString());
            throw new DatabaseException(e);
        }
    }

    public void deleteTickets(@NonNull Set<String> ids) throws DatabaseException {
        try {
            // Unlike deleteDirections, this does not check for an empty set first, so an empty
            // batch still runs. Each id gets its own delete statement, and the first failure ends
            // the loop.
            getDao().callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (String ticketId : ids) {
                        DeleteBuilder<TicketSubscriptionDBData, Long> deleteBuilder = getDao().deleteBuilder();
                        deleteBuilder
                                .where()
                                .eq("ticket_data_id", ticketId);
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

    /**
     * Returns the first row with this ticket_data_id, or null when there is none.
     */
    public TicketSubscriptionDBData getTicketById(String id) throws DatabaseException {
        try {
            return getDao().queryBuilder()
                    .where()
                    .eq("ticket_data_id", id)
                    .queryForFirst();
        } catch (SQLException e) {
            Log.e(LOG_TAG_DATABASE_MODEL, e.toString());
            throw new DatabaseException(e);
        }
    }

    @Nullable
    public List<TicketSubscriptionDBData> getTicketsBySearchParamsHash(@NonNull String searchHash) throws DatabaseException {
        try {
            return getDao().queryBuilder()
                    .where()
                    .eq("search_params_hash", searchHash)
                    .query();
        } catch (SQLException e) {
            Log.e(LOG_TAG_DATABASE_MODEL, e.toString());
            throw new DatabaseException(e);
        }
    }

    /**
     * Looks up by the ticketHash column and returns the first match, or null if no row has that
     * hash.
     */
    public TicketSubscriptionDBData getTicketByProposalHash(String proposalHash) throws DatabaseException {
        try {
            return getDao().queryBuilder()
                    .where()
                    .eq("ticketHash", proposalHash)
                    .queryForFirst();
        } catch (SQLException e) {
            Log.e(LOG_TAG_DATABASE_MODEL, e.toString());
            throw new DatabaseException(e);
        }
    }
}
