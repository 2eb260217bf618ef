/*
 * Supplies network code with its dependencies. Each accessor forwards to one of seven API objects
 * collected by the Builder, and three of them (analyticsIdsProvider, authJwtProvider,
 * errorHandler) instead pass dependency values through AdditionalNetworkDependenciesModule.
 * Control runs from builder(), through the chained setters, to build(), which enforces the
 * required inputs and calls the private constructor. Nothing is cached in the component, so every
 * accessor call asks its dependency or the module again.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.api.di.NetworkKeysApi;
import com.calbelor.api.di.provider.AnalyticsIdsProvider;
import com.calbelor.api.di.provider.AuthJwtProvider;
import com.calbelor.api.error.NetworkErrorHandler;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.developer.CoreDeveloperApi;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

/**
 * All eight fields are final and set only by the private constructor, and only Builder.build()
 * calls that constructor.
 */
public final class DaggerNetworkDependenciesComponent implements NetworkDependenciesComponent {
    /**
     * Never null after build(), because build() creates a default module when none was set.
     */
    public final AdditionalNetworkDependenciesModule additionalNetworkDependenciesModule;

    public final BaseAnalyticsApi baseAnalyticsApi;

    public final NetworkKeysApi networkKeysApi;

    public final CoreDeveloperApi coreDeveloperApi;

    public final CoreProfileApi coreProfileApi;

    public final CoreUtilsApi coreUtilsApi;

    public final AppAnalyticsApi appAnalyticsApi;

    public final ApplicationApi applicationApi;

    /**
     * All eight parameter types differ, so passing arguments in the wrong position fails to
     * compile rather than miswiring. The constructor only stores references, so the order of the
     * assignments has no effect.
     */
    private DaggerNetworkDependenciesComponent(AdditionalNetworkDependenciesModule additionalNetworkDependenciesModuleParam, AppAnalyticsApi appAnalyticsApiParam, ApplicationApi applicationApiParam, BaseAnalyticsApi baseAnalyticsApiParam, CoreDeveloperApi coreDeveloperApiParam, CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam, NetworkKeysApi networkKeysApiParam) {
        this.networkKeysApi = networkKeysApiParam;
        this.baseAnalyticsApi = baseAnalyticsApiParam;
        this.additionalNetworkDependenciesModule = additionalNetworkDependenciesModuleParam;
        this.coreProfileApi = coreProfileApiParam;
        this.applicationApi = applicationApiParam;
        this.coreDeveloperApi = coreDeveloperApiParam;
        this.appAnalyticsApi = appAnalyticsApiParam;
        this.coreUtilsApi = coreUtilsApiParam;
    }

    /**
     * Returns an empty Builder. All seven API setters must be called before build(), while the
     * module setter is optional.
     */
    public static NetworkDependenciesComponent.Builder builder() {
        return new DaggerNetworkDependenciesComponent.Builder();
    }

    @Override
    public String host() {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the
        // dependency returns null, so callers of the component never receive null. The same check
        // guards every accessor below.
        return Preconditions.checkNotNull(networkKeysApi.host(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public String token() {
        return Preconditions.checkNotNull(networkKeysApi.token(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsIdsProvider analyticsIdsProvider() {
        // Java evaluates the arguments left to right, so a null amplitude tracker throws before
        // firebaseTracker() is ever called. The module, the Amplitude tracker and the Firebase
        // tracker are then handed to the factory's static method.
        return AdditionalNetworkDependenciesModule_ProvideAnalyticsIdsProviderFactory.provideAnalyticsIdsProvider(additionalNetworkDependenciesModule, Preconditions.checkNotNull(baseAnalyticsApi.amplitudeTracker(), "Cannot return null from a non-@Nullable component method"),  Preconditions.checkNotNull(baseAnalyticsApi.firebaseTracker(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public AuthJwtProvider authJwtProvider() {
        // Runs the module method again on every call with fresh profile preferences, so this class
        // holds no single shared AuthJwtProvider.
        return AdditionalNetworkDependenciesModule_ProvideAuthJwtProviderFactory.provideAuthJwtProvider(additionalNetworkDependenciesModule, Preconditions.checkNotNull(coreProfileApi.profilePreferences(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public Application application() {
        // Application and build info both come from applicationApi.
        return Preconditions.checkNotNull(applicationApi.application(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BuildInfo buildInfo() {
        return Preconditions.checkNotNull(applicationApi.buildInfo(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DeveloperPreferences developerPreferences() {
        return Preconditions.checkNotNull(coreDeveloperApi.developerPreferences(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NetworkErrorHandler errorHandler() {
        // Wires the error handler to app-level analytics from appAnalyticsApi, not to the
        // baseAnalyticsApi trackers used for analytics ids.
        return AdditionalNetworkDependenciesModule_ProvideNetworkErrorHandlerFactory.provideNetworkErrorHandler(additionalNetworkDependenciesModule, Preconditions.checkNotNull(appAnalyticsApi.appAnalytics(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public RxSchedulers rxSchedulers() {
        return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Each setter rejects null at once with a NullPointerException and returns this for chaining.
     * Calling a setter twice keeps the last value, and a field stays null only if its setter was
     * never called.
     */
    public static final class Builder implements NetworkDependenciesComponent.Builder {
        public AdditionalNetworkDependenciesModule additionalNetworkDependenciesModule;

        public AppAnalyticsApi appAnalyticsApi;

        public ApplicationApi applicationApi;

        public BaseAnalyticsApi baseAnalyticsApi;

        public CoreDeveloperApi coreDeveloperApi;

        public CoreProfileApi coreProfileApi;

        public CoreUtilsApi coreUtilsApi;

        public NetworkKeysApi networkKeysApi;

        /**
         * Reachable only through builder().
         */
        private Builder() {
        }

        @Override
        public DaggerNetworkDependenciesComponent.Builder appAnalyticsApi(AppAnalyticsApi appAnalyticsApi) {
            this.appAnalyticsApi = Preconditions.checkNotNull(appAnalyticsApi);
            return this;
        }

        @Override
        public DaggerNetworkDependenciesComponent.Builder applicationApi(ApplicationApi applicationApi) {
            this.applicationApi = Preconditions.checkNotNull(applicationApi);
            return this;
        }

        @Override
        public DaggerNetworkDependenciesComponent.Builder baseAnalyticsApi(BaseAnalyticsApi baseAnalyticsApi) {
            this.baseAnalyticsApi = Preconditions.checkNotNull(baseAnalyticsApi);
            return this;
        }

        @Override
        public DaggerNetworkDependenciesComponent.Builder coreDeveloperApi(CoreDeveloperApi coreDeveloperApi) {
            this.coreDeveloperApi = Preconditions.checkNotNull(coreDeveloperApi);
            return this;
        }

        @Override
        public DaggerNetworkDependenciesComponent.Builder coreProfileApi(CoreProfileApi coreProfileApi) {
            this.coreProfileApi = Preconditions.checkNotNull(coreProfileApi);
            return this;
        }

        @Override
        public DaggerNetworkDependenciesComponent.Builder coreUtilsApi(CoreUtilsApi coreUtilsApi) {
            this.coreUtilsApi = Preconditions.checkNotNull(coreUtilsApi);
            return this;
        }

        @Override
        public DaggerNetworkDependenciesComponent.Builder networkKeysApi(NetworkKeysApi networkKeysApi) {
            this.networkKeysApi = Preconditions.checkNotNull(networkKeysApi);
            return this;
        }

        /**
         * Optional: if this is skipped, build() supplies a new module.
         */
        @Override
        public DaggerNetworkDependenciesComponent.Builder additionalNetworkDependenciesModule(AdditionalNetworkDependenciesModule additionalNetworkDependenciesModule) {
            this.additionalNetworkDependenciesModule = Preconditions.checkNotNull(additionalNetworkDependenciesModule);
            return this;
        }

        @Override
        public NetworkDependenciesComponent build() {
            // checkBuilderRequirement throws an IllegalStateException naming the class of the
            // first unset dependency, in this order. For example, if both coreProfileApi and
            // networkKeysApi are missing, the error reports CoreProfileApi.
            Preconditions.checkBuilderRequirement(appAnalyticsApi, AppAnalyticsApi.class);
            Preconditions.checkBuilderRequirement(applicationApi, ApplicationApi.class);
            Preconditions.checkBuilderRequirement(baseAnalyticsApi, BaseAnalyticsApi.class);
            Preconditions.checkBuilderRequirement(coreDeveloperApi, CoreDeveloperApi.class);
            Preconditions.checkBuilderRequirement(coreProfileApi, CoreProfileApi.class);
            Preconditions.checkBuilderRequirement(coreUtilsApi, CoreUtilsApi.class);
            Preconditions.checkBuilderRequirement(networkKeysApi, NetworkKeysApi.class);
            // The default is written back into the builder, so a later build() on the same builder
            // reuses that same module instance.
            if (additionalNetworkDependenciesModule == null) {
                this.additionalNetworkDependenciesModule = new AdditionalNetworkDependenciesModule();
            }
            // Every build() call creates a new component from the builder's current fields.
            return new DaggerNetworkDependenciesComponent(additionalNetworkDependenciesModule, appAnalyticsApi, applicationApi, baseAnalyticsApi, coreDeveloperApi, coreProfileApi, coreUtilsApi, networkKeysApi);
        }
    }
}
