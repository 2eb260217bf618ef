/*
 * Supplies DeveloperScreenNavigatorImpl objects, which need no dependencies.
 */
package com.calbelor.navigator;

import dagger.internal.Factory;

public final class DeveloperScreenNavigatorImpl_Factory implements Factory<DeveloperScreenNavigatorImpl> {
    @Override
    public DeveloperScreenNavigatorImpl get() {
        return newInstance();
    }

    /**
     * Returns one shared factory held in InstanceHolder, which the JVM initializes on first
     * access. The factory still builds a new navigator on every get().
     */
    public static DeveloperScreenNavigatorImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DeveloperScreenNavigatorImpl newInstance() {
        return new DeveloperScreenNavigatorImpl();
    }

    public static final class InstanceHolder {
        public static final DeveloperScreenNavigatorImpl_Factory INSTANCE = new DeveloperScreenNavigatorImpl_Factory();
    }
}
