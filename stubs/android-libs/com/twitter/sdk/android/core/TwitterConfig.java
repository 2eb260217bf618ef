// Stand-in for com.twitter.sdk.android:twitter-core (Twitter Kit), which no registry serves; it holds
// only the members the app calls.
package com.twitter.sdk.android.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class TwitterConfig {

    final Context context;
    final Logger logger;
    final TwitterAuthConfig twitterAuthConfig;
    final boolean debug;

    private TwitterConfig(Context context, Logger logger, TwitterAuthConfig twitterAuthConfig, boolean debug) {
        this.context = context;
        this.logger = logger;
        this.twitterAuthConfig = twitterAuthConfig;
        this.debug = debug;
    }

    public static class Builder {
        private final Context context;
        private Logger logger;
        private TwitterAuthConfig twitterAuthConfig;
        private boolean debug;

        public Builder(@NonNull Context context) {
            // A null context throws NullPointerException in this stub, unlike Twitter Kit, which
            // throws IllegalArgumentException.
            this.context = context.getApplicationContext();
        }

        @NonNull
        public Builder logger(@NonNull Logger logger) {
            // A null logger is stored here without a check, where Twitter Kit throws
            // IllegalArgumentException.
            this.logger = logger;
            return this;
        }

        @NonNull
        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        @NonNull
        public Builder twitterAuthConfig(@NonNull TwitterAuthConfig authConfig) {
            this.twitterAuthConfig = authConfig;
            return this;
        }

        @NonNull
        public TwitterConfig build() {
            return new TwitterConfig(context, logger != null ? logger : new DefaultLogger(android.util.Log.INFO),
                    twitterAuthConfig, debug);
        }
    }
}
