/*
 * Persists a filters snapshot as a JSON string, in one row per key, together with the time it was
 * saved. The constructor serializes the map with a shared Gson instance and stamps savedAt.
 * getDeserializedData parses the stored JSON back into a map.
 */
package ru.cyvatix.db.objects;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Map;

/**
 * A saved filters state (a filters snapshot as JSON) under a key: a search's hash string, or the
 * key of the last used filters.
 */
@DatabaseTable(tableName = "FiltersDatabaseObject")
public class FiltersDatabaseObject {

    public static final String COLUMN_KEY = "key";

    /**
     * One Gson serves all instances; Gson objects can be shared across threads.
     */
    private static final Gson GSON = new Gson();

    /**
     * Primary key: one row per key, so a snapshot stored under the same key targets the same row.
     */
    @DatabaseField(columnName = COLUMN_KEY, id = true)
    private String key;

    /**
     * LONG_STRING stores the JSON as a long text column, not a width-limited string.
     */
    @DatabaseField(dataType = DataType.LONG_STRING)
    private String data;

    @DatabaseField
    private long savedAt;

    /** For ORMLite. */
    public FiltersDatabaseObject() {
    }

    public FiltersDatabaseObject(String key, Map<String, Object> snapshot) {
        this.key = key;
        this.data = GSON.toJson(snapshot);
        this.savedAt = System.currentTimeMillis();
    }

    public String getKey() {
        return key;
    }

    public long getSavedAt() {
        return savedAt;
    }

    @Nullable
    public Map<String, Object> getDeserializedData() {
        // A row with no data gives null rather than an empty map.
        if (data == null) {
            return null;
        }
        // Gson reads JSON numbers in an Object-typed map as Double, so a saved 3 comes back as
        // 3.0. The anonymous TypeToken subclass carries the generic map type into fromJson.
        return GSON.fromJson(data, new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
