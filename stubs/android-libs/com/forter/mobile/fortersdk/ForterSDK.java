// Stand-in for the Forter mobile SDK (com.forter.mobile:fortersdk), which no registry serves; it
// holds only the members the app calls. It reports nothing: tracked actions are dropped.
package com.forter.mobile.fortersdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.forter.mobile.fortersdk.interfaces.IForterSDK;
import com.forter.mobile.fortersdk.models.TrackType;

public final class ForterSDK implements IForterSDK {

    private static final ForterSDK INSTANCE = new ForterSDK();

    private ForterSDK() {
    }

    @NonNull
    public static IForterSDK getInstance() {
        return INSTANCE;
    }

    /** Returns whether the action was queued for sending: never. */
    @Override
    public boolean trackAction(@NonNull TrackType type, @Nullable String data) {
        return false;
    }
}
