/*
 * Gson adapter that reads a flight field by field, then swaps it for an equal flight already held
 * by SearchDataParsingCache.
 */
package ru.cyvatix.core.search.cache;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import ru.cyvatix.core.search.object.Flight;

/**
 * Reads a flight as usual and returns the cached equal one when there is one.
 */
public class FlightCacheDeserializer implements JsonDeserializer<Flight> {

    private final Gson gson = new Gson();
    private final SearchDataParsingCache cache;

    public FlightCacheDeserializer(SearchDataParsingCache cache) {
        this.cache = cache;
    }

    @Override
    public Flight deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A separate plain Gson avoids calling back into this adapter through the context. Flights
        // count as equal when their airports, timestamps, carrier and number match, so a later
        // duplicate's other fields are discarded.
        Flight flight = gson.fromJson(json, Flight.class);
        return cache.getCachedFlight(flight);
    }
}
