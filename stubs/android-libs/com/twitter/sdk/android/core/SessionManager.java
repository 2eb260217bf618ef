// Stand-in for com.twitter.sdk.android:twitter-core (Twitter Kit), which no registry serves; it holds
// only the members the app calls.
package com.twitter.sdk.android.core;

import androidx.annotation.Nullable;

public interface SessionManager<T> {

    @Nullable
    T getActiveSession();

    void clearActiveSession();
}
