// Stand-in for the Forter mobile SDK (com.forter.mobile:fortersdk), which no registry serves; it
// holds only the members the app calls. The device id here is a random id made once per installation and kept in
// the app's private preferences; it reads no hardware or account identifier.
package com.forter.mobile.fortersdk.integrationkit;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.UUID;

public final class ForterIntegrationUtils {

    private static final String PREFS = "forter_integration";
    private static final String KEY_DEVICE_UID = "device_uid";

    private ForterIntegrationUtils() {
    }

    @NonNull
    public static synchronized String getDeviceUID(@NonNull Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uid = prefs.getString(KEY_DEVICE_UID, null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_UID, uid).apply();
        }
        return uid;
    }
}
