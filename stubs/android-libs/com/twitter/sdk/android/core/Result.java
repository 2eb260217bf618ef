// Stand-in for com.twitter.sdk.android:twitter-core (Twitter Kit), which no registry serves; it holds
// only the members the app calls.
package com.twitter.sdk.android.core;

public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
