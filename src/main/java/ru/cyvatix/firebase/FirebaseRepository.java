/*
 * Reads and writes two strings in SharedPreferences: a current push id and an older device id
 * under a separate key. A missing key reads as an empty string. shouldMigrateGcm treats that empty
 * string as nothing to migrate. Writes use apply, which updates the in-memory values at once and
 * persists them to disk later.
 */
package ru.cyvatix.firebase;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FirebaseRepository {
    private static final String PROPERTY_DEVICE_ID = "PROPERTY_DEVICE_ID";
    private static final String PROPERTY_PUSH_ID = "PROPERTY_PUSH_ID_FIREBASE";
    public final SharedPreferences sharedPreferences;

    @Inject
    public FirebaseRepository(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Same value as retrievePushId; empty until savePushId has stored an id.
     */
    public String getSavedPushId() {
        return retrievePushId();
    }

    public final String retrievePushId() {
        return sharedPreferences.getString(PROPERTY_PUSH_ID, "");
    }

    public String getGcmPushId() {
        return sharedPreferences.getString(PROPERTY_DEVICE_ID, "");
    }

    /**
     * True only when a non-empty old device id is stored; after removeGcmPushId it returns false.
     */
    public boolean shouldMigrateGcm() {
        return !getGcmPushId().isEmpty();
    }

    public void removeGcmPushId() {
        sharedPreferences
                .edit()
                .remove(PROPERTY_DEVICE_ID)
                .apply();
    }

    public void savePushId(String pushId) {
        sharedPreferences
                .edit()
                .putString(PROPERTY_PUSH_ID, pushId)
                .apply();
    }
}
