// Stand-in for com.twitter.sdk.android:twitter-core (Twitter Kit), which no registry serves; it holds
// only the members the app calls. There is no Twitter sign-in here: authorize() sends a cancelled result for
// the auth request code back to the activity (as the real authorization activity would), and
// onActivityResult() then reports the failure to the callback.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {

    private static final String NOT_AVAILABLE = "Twitter sign-in is not available";

    private Callback<TwitterSession> pendingCallback;

    public TwitterAuthClient() {
    }

    public void authorize(@NonNull Activity activity, @NonNull Callback<TwitterSession> callback) {
        if (activity.isFinishing()) {
            return;
        }
        pendingCallback = callback;
        try {
            PendingIntent result = activity.createPendingResult(
                    TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE, new Intent(), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            result.send(activity, Activity.RESULT_CANCELED, null);
        } catch (PendingIntent.CanceledException e) {
            pendingCallback = null;
            callback.failure(new TwitterException(NOT_AVAILABLE));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode != TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE || pendingCallback == null) {
            return;
        }
        Callback<TwitterSession> callback = pendingCallback;
        pendingCallback = null;
        callback.failure(new TwitterException(NOT_AVAILABLE));
    }
}
