// Stand-in for com.twitter.sdk.android:twitter-core (Twitter Kit), which no registry serves; it holds
// only the members the app calls. It contacts nothing: there is no Twitter sign-in here.
package com.twitter.sdk.android.core;

import androidx.annotation.NonNull;

public final class Twitter {

    private static volatile TwitterConfig config;

    private Twitter() {
    }

    /** Keeps the configuration; a later call replaces it. */
    public static void initialize(@NonNull TwitterConfig twitterConfig) {
        config = twitterConfig;
    }
}
