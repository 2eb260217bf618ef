package ru.cyvatix.utils;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import ru.cyvatix.di.AppComponent;

/**
 * Shows and dismisses the app's notifications; ids come from a counter kept across starts.
 */
public final class NotificationUtils {

    private static final String PREFS_NAME = "notifications";
    private static final String KEY_LAST_ID = "last_notification_id";

    private NotificationUtils() {
    }

    private static Context context() {
        return AppComponent.Companion.get().application();
    }

    public static void notify(int id, Notification notification) {
        NotificationManagerCompat.from(context()).notify(id, notification);
    }

    public static void dismissNotification(int id) {
        NotificationManagerCompat.from(context()).cancel(id);
    }

    /**
     * A new id, one more than the last one given out (positive, wrapping before overflow).
     */
    public static synchronized int retrieveNextNotificationId() {
        SharedPreferences preferences = context().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int id = preferences.getInt(KEY_LAST_ID, 0) + 1;
        if (id == Integer.MAX_VALUE) {
            id = 1;
        }
        preferences.edit().putInt(KEY_LAST_ID, id).apply();
        return id;
    }
}
