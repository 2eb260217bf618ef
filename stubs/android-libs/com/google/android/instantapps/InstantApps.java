// Stand-in for com.google.android.instantapps:instantapps, which no registry serves; it holds only
// the members the app calls. This app is never an instant app, so there is no install prompt.
package com.google.android.instantapps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InstantApps {

    private InstantApps() {
    }

    public static boolean isInstantApp(@NonNull Context context) {
        return false;
    }

    /** Returns whether a prompt was shown: never, since the app is installed. */
    public static boolean showInstallPrompt(@NonNull Activity activity, @Nullable Intent postInstallIntent,
                                            int requestCode, @Nullable String referrer) {
        return false;
    }
}
