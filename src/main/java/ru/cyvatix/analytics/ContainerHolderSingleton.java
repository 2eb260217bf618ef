package ru.cyvatix.analytics;

import com.google.android.gms.tagmanager.ContainerHolder;

/**
 * Holds the Tag Manager container loaded at start-up, so that it stays referenced (and refreshed)
 * for the life of the process.
 */
public class ContainerHolderSingleton {

    /**
     * Null until setContainerHolder is called; callers of the getter must handle null.
     */
    private static ContainerHolder containerHolder;

    private ContainerHolderSingleton() {
    }

    public static ContainerHolder getContainerHolder() {
        return containerHolder;
    }

    public static void setContainerHolder(ContainerHolder holder) {
        containerHolder = holder;
    }
}
