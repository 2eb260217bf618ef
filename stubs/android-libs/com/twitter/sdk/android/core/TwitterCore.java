// Stand-in for com.twitter.sdk.android:twitter-core (Twitter Kit), which no registry serves; it holds
// only the members the app calls. Sessions live in memory; since sign-in always fails here, none is ever active.
package com.twitter.sdk.android.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TwitterCore {

    private static final TwitterCore INSTANCE = new TwitterCore();

    private final SessionManager<TwitterSession> sessionManager = new SessionManager<TwitterSession>() {
        private TwitterSession activeSession;

        @Nullable
        @Override
        public synchronized TwitterSession getActiveSession() {
            return activeSession;
        }

        @Override
        public synchronized void clearActiveSession() {
            activeSession = null;
        }
    };

    private TwitterCore() {
    }

    /**
     * Works before Twitter.initialize; Twitter Kit throws there.
     */
    @NonNull
    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    @NonNull
    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
