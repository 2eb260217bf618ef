// Stand-in for com.google.firebase:firebase-analytics, which no registry serves; it holds only the
// members the app calls. It sends nothing anywhere: events and user data are dropped.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAnalytics {

    private static volatile FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * This stub ignores the context; it only hands out the one shared instance.
     */
    @NonNull
    public static FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    /** Without the measurement service there is no app instance id: the task fails. */
    @NonNull
    public Task<String> getAppInstanceId() {
        return Tasks.forException(new IllegalStateException("Firebase Analytics is not available"));
    }

    public void setUserId(@Nullable String id) {
        // dropped: no analytics backend
    }

    public void setUserProperty(@NonNull String name, @Nullable String value) {
        // dropped: no analytics backend
    }

    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        // dropped: no analytics backend
    }
}
