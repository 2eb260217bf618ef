// Stand-in for com.google.android.play:core's ActivityResult, which no registry serves; it holds only
// the result code the app reads.
package com.google.android.play.core.install.model;

public final class ActivityResult {

    public static final int RESULT_IN_APP_UPDATE_FAILED = 1;

    private ActivityResult() {
    }
}
