// Stand-in for com.twitter.sdk.android:twitter-core (Twitter Kit), which no registry serves; it holds
// only the members the app calls. The app only passes a DefaultLogger to TwitterConfig.
package com.twitter.sdk.android.core;

public interface Logger {

    int getLogLevel();
}
