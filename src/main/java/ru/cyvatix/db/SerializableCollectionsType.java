package ru.cyvatix.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.StringType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list of strings in one text column, as a JSON array.
 */
public class SerializableCollectionsType extends StringType {

    /**
     * ORMLite reaches a custom persister through its static getSingleton(), so one shared instance
     * serves every field that uses it.
     */
    private static final SerializableCollectionsType SINGLETON = new SerializableCollectionsType();
    private static final Type LIST_TYPE = new TypeToken<ArrayList<String>>() {
    }.getType();

    private final Gson gson = new Gson();

    private SerializableCollectionsType() {
        super(SqlType.STRING, new Class<?>[]{List.class});
    }

    public static SerializableCollectionsType getSingleton() {
        return SINGLETON;
    }

    @Override
    public Object javaToSqlArg(FieldType fieldType, Object javaObject) {
        // A null list stays SQL NULL instead of becoming the text "null".
        return javaObject == null ? null : gson.toJson(javaObject);
    }

    @Override
    public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int columnPos) {
        if (sqlArg == null) {
            return null;
        }
        // Reads always give an ArrayList<String>, whatever List type was stored.
        List<String> list = gson.fromJson((String) sqlArg, LIST_TYPE);
        // Gson returns null for an empty string, so an empty column reads back as an empty list.
        // Only SQL NULL gives null.
        return list == null ? new ArrayList<String>() : list;
    }

    @Override
    public boolean isValidForField(java.lang.reflect.Field field) {
        return List.class.isAssignableFrom(field.getType());
    }
}
