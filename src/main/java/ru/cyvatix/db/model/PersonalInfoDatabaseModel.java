package ru.cyvatix.db.model;

import androidx.annotation.Nullable;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import java.sql.SQLException;
import java.util.List;

import ru.cyvatix.db.exception.DatabaseException;
import ru.cyvatix.db.objects.PersonalInfo;
import timber.log.Timber;

/**
 * The saved passenger documents.
 */
public class PersonalInfoDatabaseModel extends CommonDatabaseModel<PersonalInfo, Integer> {

    public PersonalInfoDatabaseModel(OrmLiteSqliteOpenHelper helper) throws DatabaseException {
        super(helper, PersonalInfo.class);
    }

    /**
     * The documents saved by the given user (the query takes the id as a parameter).
     */
    @Nullable
    public List<PersonalInfo> getDocumentsForUser(String userId) throws DatabaseException {
        try {
            // Returns an empty list when the user has none. On failure the driver's exception is
            // logged and rethrown as DatabaseException.
            return getDao().queryBuilder()
                    .where()
                    .eq(PersonalInfo.COLUMN_USER_ID, userId)
                    .query();
        } catch (SQLException e) {
            Timber.tag(LOG_TAG_DATABASE_MODEL).e(e);
            throw new DatabaseException(e);
        }
    }
}
