// Stand-in for com.google.android.gms:play-services-tagmanager, which no registry serves; it holds
// only the members the app calls. It fetches no container from the network: every load completes at
// once with a failed status, and the data layer keeps pushed events in memory only.
package com.google.android.gms.tagmanager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public class TagManager {

    private static TagManager instance;

    private final DataLayer dataLayer = new DataLayer();

    private TagManager() {
    }

    @NonNull
    public static synchronized TagManager getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new TagManager();
        }
        return instance;
    }

    @NonNull
    public DataLayer getDataLayer() {
        return dataLayer;
    }

    /**
     * The container can't be loaded (no Tag Manager service): the result is ready at once and its
     * status is not a success, with no container.
     */
    @NonNull
    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(@NonNull String containerId,
                                                                       int defaultContainerResourceId) {
        // defaultContainerResourceId is ignored and no container is given, unlike Tag Manager,
        // which falls back to the default container.
        final Status status = new Status(CommonStatusCodes.NETWORK_ERROR,
                "Tag Manager container " + containerId + " is not available");
        ContainerHolder holder = new ContainerHolder() {
            @Override
            public Container getContainer() {
                return null;
            }

            @NonNull
            @Override
            public Status getStatus() {
                return status;
            }
        };
        return PendingResults.immediatePendingResult(holder);
    }
}
