/*
 * Gson adapter for lists of string lists. Every row is built and interned like a string list, and
 * then the matrix itself is interned, so equal rows and equal matrices are shared.
 */
package ru.cyvatix.core.search.cache;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StringMatrixCacheDeserializer implements JsonDeserializer<List<List<String>>> {

    private final SearchDataParsingCache cache;

    public StringMatrixCacheDeserializer(SearchDataParsingCache cache) {
        this.cache = cache;
    }

    @Override
    public List<List<String>> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || !json.isJsonArray()) {
            return null;
        }
        List<List<String>> matrix = new ArrayList<>();
        for (JsonElement row : json.getAsJsonArray()) {
            // A row that is not an array is stored as null, which keeps the row indexes. For
            // [["A","B"],["A","B"]], both rows end up as the same list object.
            matrix.add(row == null || !row.isJsonArray() ? null
                    : cache.getCachedStringList(StringListCacheDeserializer.readList(row.getAsJsonArray(), cache)));
        }
        return cache.getCachedStringMatrix(matrix);
    }
}
