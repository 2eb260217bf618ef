package ru.cyvatix.db.model;

import androidx.annotation.Nullable;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import java.util.Map;

import javax.inject.Inject;

import ru.cyvatix.db.exception.DatabaseException;
import ru.cyvatix.db.objects.FiltersDatabaseObject;
import ru.cyvatix.db.qualifier.CyvatixDbHelper;

/**
 * Saved filter states by key.
 */
public class FiltersDatabaseModel extends CommonDatabaseModel<FiltersDatabaseObject, String> {

    @Inject
    public FiltersDatabaseModel(@CyvatixDbHelper OrmLiteSqliteOpenHelper helper) throws DatabaseException {
        super(helper, FiltersDatabaseObject.class);
    }

    public void saveFilters(String key, Map<String, Object> snapshot) throws DatabaseException {
        // Replaces any state saved under the same key and stamps the current time.
        createOrUpdate(new FiltersDatabaseObject(key, snapshot));
    }

    @Nullable
    public FiltersDatabaseObject getSavedFilters(String key) throws DatabaseException {
        // Null when nothing was saved under the key.
        return getById(key);
    }
}
