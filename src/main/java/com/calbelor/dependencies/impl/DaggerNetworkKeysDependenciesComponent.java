/*
 * Builds a small component that exposes the Application, build info and device info by forwarding
 * to two API objects. Factory.create() rejects null arguments before any component exists, and
 * each accessor null-checks the value it forwards on every call.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.app.ApplicationApi;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;

import dagger.internal.Preconditions;

public final class DaggerNetworkKeysDependenciesComponent implements NetworkKeysDependenciesComponent {
    public final CoreUtilsApi coreUtilsApi;

    public final ApplicationApi applicationApi;

    private DaggerNetworkKeysDependenciesComponent(ApplicationApi applicationApiParam, CoreUtilsApi coreUtilsApiParam) {
        this.applicationApi = applicationApiParam;
        this.coreUtilsApi = coreUtilsApiParam;
    }

    /**
     * The Factory holds no state; all wiring happens in create().
     */
    public static NetworkKeysDependenciesComponent.Factory factory() {
        return new DaggerNetworkKeysDependenciesComponent.Factory();
    }

    @Override
    public Application application() {
        return Preconditions.checkNotNull(applicationApi.application(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BuildInfo buildInfo() {
        return Preconditions.checkNotNull(applicationApi.buildInfo(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DeviceInfo deviceInfo() {
        // Device info comes from coreUtilsApi, while the other two accessors use applicationApi.
        return Preconditions.checkNotNull(coreUtilsApi.deviceInfo(), "Cannot return null from a non-@Nullable component method");
    }

    public static final class Factory implements NetworkKeysDependenciesComponent.Factory {
        private Factory() {
        }

        @Override
        public NetworkKeysDependenciesComponent create(ApplicationApi applicationApi, CoreUtilsApi coreUtilsApi) {
            // Both checks throw a NullPointerException before construction, so the stored fields
            // are never null.
            Preconditions.checkNotNull(applicationApi);
            Preconditions.checkNotNull(coreUtilsApi);
            return new DaggerNetworkKeysDependenciesComponent(applicationApi, coreUtilsApi);
        }
    }
}
