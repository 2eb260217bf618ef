// Stand-in for com.twitter.sdk.android:twitter-core (Twitter Kit), which no registry serves; it holds
// only the members the app calls.
package com.twitter.sdk.android.core;

public class DefaultLogger implements Logger {

    private final int logLevel;

    /** @param logLevel the lowest android.util.Log level that is logged */
    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public int getLogLevel() {
        return logLevel;
    }
}
