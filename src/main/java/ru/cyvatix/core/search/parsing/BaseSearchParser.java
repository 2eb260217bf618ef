/*
 * Base for streaming search parsers that share a Gson, which must be set before parseSearchId is
 * called.
 */
package ru.cyvatix.core.search.parsing;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import ru.cyvatix.core.http.exception.ParseException;

/**
 * Common parts of the search answers' streaming parsers.
 */
public abstract class BaseSearchParser {

    protected Gson gson;

    /**
     * Any failure while reading the id becomes a ParseException with code 1001.
     */
    protected String parseSearchId(JsonReader jsonReader) throws ParseException {
        try {
            return gson.fromJson(jsonReader, String.class);
        } catch (Exception e) {
            throw new ParseException(e.getMessage(), 1001);
        }
    }
}
