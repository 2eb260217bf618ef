// Stand-in for com.twitter.sdk.android:twitter-core (Twitter Kit), which no registry serves; it holds
// only the members the app calls.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {

    public Callback() {
    }

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
