// Stand-in for com.google.android.play:core's UpdateAvailability, which no registry serves; it holds
// the availability values the app reads and the one the stand-in manager reports.
package com.google.android.play.core.install.model;

public final class UpdateAvailability {

    public static final int UNKNOWN = 0;
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public static final int DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3;

    private UpdateAvailability() {
    }
}
