package ru.cyvatix.core.search.cache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.cyvatix.core.search.object.Flight;

/**
 * Shares equal values between the proposals of one search's answers: the same flight, string or
 * list is then held once in memory however many proposals repeat it.
 */
public class SearchDataParsingCache {

    /**
     * Keys and values are the same object, so a lookup returns the first equal instance seen.
     * Flights compare only by route, carrier, number and the two local timestamps, so a later
     * flight equal on those comes back as the first instance with its other fields.
     */
    private final Map<Flight, Flight> flights = new HashMap<>();
    private final Map<String, String> strings = new HashMap<>();
    private final Map<List<String>, List<String>> stringLists = new HashMap<>();
    private final Map<List<List<String>>, List<List<String>>> stringMatrices = new HashMap<>();

    /**
     * Every public method holds this object's lock, so parsers on several threads can share one
     * cache. intern itself is called only under that lock.
     */
    public synchronized Flight getCachedFlight(Flight flight) {
        return intern(flights, flight);
    }

    public synchronized String getCachedString(String value) {
        return intern(strings, value);
    }

    public synchronized List<String> getCachedStringList(List<String> value) {
        return intern(stringLists, value);
    }

    public synchronized List<List<String>> getCachedStringMatrix(List<List<String>> value) {
        return intern(stringMatrices, value);
    }

    /**
     * A null value passes through and is never stored. The first instance becomes the shared one,
     * so it must not be changed afterwards, or its hash no longer matches its map slot.
     */
    private static <T> T intern(Map<T, T> cache, T value) {
        if (value == null) {
            return null;
        }
        T cached = cache.get(value);
        if (cached != null) {
            return cached;
        }
        cache.put(value, value);
        return value;
    }
}
