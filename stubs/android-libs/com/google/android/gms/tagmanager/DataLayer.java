// Stand-in for com.google.android.gms:play-services-tagmanager's DataLayer, which no registry serves;
// it holds only the members the app calls. Pushed values are merged into an in-memory model and
// go nowhere else.
package com.google.android.gms.tagmanager;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class DataLayer {

    public static final String EVENT_KEY = "event";

    private final Map<String, Object> model = new HashMap<>();

    DataLayer() {
    }

    /** Pushes the event name under {@link #EVENT_KEY} together with the given values. */
    public void pushEvent(@NonNull String eventName, @NonNull Map<String, Object> update) {
        Map<String, Object> event = new HashMap<>(update);
        event.put(EVENT_KEY, eventName);
        synchronized (model) {
            model.putAll(event);
        }
    }

    /** Builds a map from alternating keys (strings) and values. */
    @NonNull
    public static Map<String, Object> mapOf(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("odd number of arguments");
        }
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (!(keysAndValues[i] instanceof String)) {
                throw new IllegalArgumentException("key is not a string: " + keysAndValues[i]);
            }
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
