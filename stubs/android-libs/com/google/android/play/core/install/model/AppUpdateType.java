// Stand-in for com.google.android.play:core's AppUpdateType, which no registry serves; it holds the
// two update types (IMMEDIATE for ImmediateUpdateFlow, FLEXIBLE for the flexible flow).
package com.google.android.play.core.install.model;

public final class AppUpdateType {

    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
