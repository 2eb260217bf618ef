/*
 * Gson adapter that turns each JSON string into the shared instance from SearchDataParsingCache,
 * so codes and names repeated across proposals reference one String.
 */
package ru.cyvatix.core.search.cache;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class StringCacheDeserializer implements JsonDeserializer<String> {

    private final SearchDataParsingCache cache;

    public StringCacheDeserializer(SearchDataParsingCache cache) {
        this.cache = cache;
    }

    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // JSON null yields null; other primitives, such as numbers, become their text through
        // getAsString.
        if (json == null || json instanceof JsonNull) {
            return null;
        }
        return cache.getCachedString(json.getAsString());
    }
}
