/*
 * Gson adapter for string lists. Each element, and then the whole list, is interned through
 * SearchDataParsingCache, so proposals with equal lists share one list object.
 */
package ru.cyvatix.core.search.cache;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StringListCacheDeserializer implements JsonDeserializer<List<String>> {

    private final SearchDataParsingCache cache;

    public StringListCacheDeserializer(SearchDataParsingCache cache) {
        this.cache = cache;
    }

    @Override
    public List<String> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Anything other than an array, including JSON null or a lone string, becomes null rather
        // than an error.
        if (json == null || !json.isJsonArray()) {
            return null;
        }
        return cache.getCachedStringList(readList(json.getAsJsonArray(), cache));
    }

    /**
     * Also used by the matrix adapter; null elements keep their positions in the list.
     */
    static List<String> readList(JsonArray array, SearchDataParsingCache cache) {
        List<String> list = new ArrayList<>(array.size());
        for (JsonElement element : array) {
            list.add(element == null || element.isJsonNull() ? null : cache.getCachedString(element.getAsString()));
        }
        return list;
    }
}
