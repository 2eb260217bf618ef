// Stand-in for com.google.firebase:firebase-crashlytics, which no registry serves; it holds only the
// members the app calls. Nothing is uploaded: breadcrumbs and exceptions are dropped.
package com.google.firebase.crashlytics;

import androidx.annotation.NonNull;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(@NonNull String message) {
        // dropped: no crash-reporting backend
    }

    public void recordException(@NonNull Throwable throwable) {
        // dropped: no crash-reporting backend
    }
}
