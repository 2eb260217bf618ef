// Stand-in for the Forter mobile SDK (com.forter.mobile:fortersdk), which no registry serves; it
// holds only the members the app calls.
package com.forter.mobile.fortersdk.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.forter.mobile.fortersdk.models.TrackType;

public interface IForterSDK {

    boolean trackAction(@NonNull TrackType type, @Nullable String data);
}
