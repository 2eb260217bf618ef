/*
 * Supplies SnackbarDelegate objects: create always returns the one shared factory, which the
 * holder class builds on first use, and each get call constructs a fresh SnackbarDelegate.
 */
package ru.cyvatix.ui;

import dagger.internal.Factory;

public final class SnackbarDelegate_Factory implements Factory<SnackbarDelegate> {
    @Override // javax.inject.Provider
    public SnackbarDelegate get() {
        return newInstance();
    }

    public static SnackbarDelegate_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SnackbarDelegate newInstance() {
        return new SnackbarDelegate();
    }

    public static final class InstanceHolder {
        public static final SnackbarDelegate_Factory INSTANCE = new SnackbarDelegate_Factory();
    }
}
