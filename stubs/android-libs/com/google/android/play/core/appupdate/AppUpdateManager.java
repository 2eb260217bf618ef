// Stand-in for com.google.android.play:core's AppUpdateManager, which no registry serves; it holds
// only the members the app calls. Instances come from AppUpdateManagerFactory.
package com.google.android.play.core.appupdate;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.play.core.tasks.Task;

public interface AppUpdateManager {

    @NonNull
    Task<AppUpdateInfo> getAppUpdateInfo();

    /** Starts the update flow; returns whether it was started. */
    boolean startUpdateFlowForResult(@NonNull AppUpdateInfo appUpdateInfo, int appUpdateType,
                                     @NonNull Activity activity, int requestCode);

    @NonNull
    Task<Void> completeUpdate();
}
