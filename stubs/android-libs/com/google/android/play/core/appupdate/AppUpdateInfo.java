// Stand-in for com.google.android.play:core's AppUpdateInfo, which no registry serves; it holds only
// the members the app calls.
package com.google.android.play.core.appupdate;

import androidx.annotation.NonNull;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {

    private final String packageName;
    private final int updateAvailability;

    AppUpdateInfo(@NonNull String packageName, int updateAvailability) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
    }

    /** One of the {@link UpdateAvailability} values. */
    public int updateAvailability() {
        return updateAvailability;
    }

    /** An update type is allowed only when an update is available. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // appUpdateType is ignored; Play Core judges each update type separately.
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE;
    }

    @NonNull
    @Override
    public String toString() {
        return "AppUpdateInfo{packageName=" + packageName + ", updateAvailability=" + updateAvailability + "}";
    }
}
