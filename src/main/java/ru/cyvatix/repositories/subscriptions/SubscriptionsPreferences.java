package ru.cyvatix.repositories.subscriptions;

import android.content.SharedPreferences;

/**
 * Settings of the subscriptions: whether they need a signed-in user (the server says so, and a
 * developer switch can change it).
 */
public class SubscriptionsPreferences {

    private static final String KEY_USER_REQUIRED = "subscriptions_user_required";

    private final SharedPreferences preferences;

    public SubscriptionsPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isUserRequired() {
        // Returns false when the key has never been written.
        return preferences.getBoolean(KEY_USER_REQUIRED, false);
    }

    public void setUserRequired(boolean userRequired) {
        // apply() writes to disk asynchronously, but isUserRequired sees the new value at once.
        preferences.edit().putBoolean(KEY_USER_REQUIRED, userRequired).apply();
    }
}
