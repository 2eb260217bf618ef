// Stand-in for com.google.android.gms:play-services-tagmanager's ContainerHolder, which no registry
// serves; it holds only the members the app calls. Result and Status are the real play-services ones.
package com.google.android.gms.tagmanager;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Result;

public interface ContainerHolder extends Result {

    /** The loaded container, or null when none could be loaded. */
    @Nullable
    Container getContainer();
}
