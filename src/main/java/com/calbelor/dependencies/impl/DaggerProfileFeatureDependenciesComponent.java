/*
 * Gives the profile feature its dependencies, drawing them from the API objects passed to
 * Factory.create(). The flow runs from factory(), to create(), which null-checks every argument,
 * to the private constructor, which stores the references. Each accessor forwards one call to one
 * stored dependency, and checkNotNull turns a null result into a NullPointerException. Nothing is
 * cached here, so each call returns whatever the dependency hands back at that moment.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.network.AmplitudeTracker;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.api.AccountApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi;
import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer;
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer;
import com.calbelor.core.auth.CoreAuthApi;
import com.calbelor.core.auth.feature.AuthFeatureAvailability;
import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.core.developer.CoreDeveloperApi;
import com.calbelor.core.developer.feature.DeveloperFeatureAvailability;
import com.calbelor.core.email.CoreFeedbackEmailApi;
import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.rateus.CoreRateUsApi;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.dependencies.navigator.FeatureNavigatorApi;
import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

/**
 * Every field is final and assigned once in the constructor, which only Factory.create() calls.
 */
public final class DaggerProfileFeatureDependenciesComponent implements ProfileFeatureDependenciesComponent {
    public final NetworkApi networkApi;

    public final BaseAnalyticsApi baseAnalyticsApi;

    public final CalbelorSdkApi calbelorSdkApi;

    public final FeatureNavigatorApi featureNavigatorApi;

    public final CoreAccountDataSyncApi coreAccountDataSyncApi;

    public final CoreAuthApi coreAuthApi;

    public final CoreFeedbackEmailApi coreFeedbackEmailApi;

    public final CoreDeveloperApi coreDeveloperApi;

    public final CoreProfileApi coreProfileApi;

    public final CoreUtilsApi coreUtilsApi;

    public final CoreRateUsApi coreRateUsApi;

    public final ApplicationApi applicationApi;

    /**
     * The parameter types are all distinct, so a positional mix-up in create()'s call fails to
     * compile. The assignment order has no effect because the constructor only stores references.
     */
    private DaggerProfileFeatureDependenciesComponent(AppAnalyticsApi appAnalyticsApiParam, ApplicationApi applicationApiParam, BaseAnalyticsApi baseAnalyticsApiParam, CoreAccountDataSyncApi coreAccountDataSyncApiParam, CoreAuthApi coreAuthApiParam, CoreDeveloperApi coreDeveloperApiParam, CoreFeedbackEmailApi coreFeedbackEmailApiParam, CoreProfileApi coreProfileApiParam, CoreRateUsApi coreRateUsApiParam, CoreUtilsApi coreUtilsApiParam, FeatureNavigatorApi featureNavigatorApiParam, CalbelorSdkApi calbelorSdkApiParam, NetworkApi networkApiParam) {
        this.applicationApi = applicationApiParam;
        this.networkApi = networkApiParam;
        this.coreAccountDataSyncApi = coreAccountDataSyncApiParam;
        this.baseAnalyticsApi = baseAnalyticsApiParam;
        this.coreAuthApi = coreAuthApiParam;
        this.calbelorSdkApi = calbelorSdkApiParam;
        this.coreDeveloperApi = coreDeveloperApiParam;
        this.featureNavigatorApi = featureNavigatorApiParam;
        this.coreFeedbackEmailApi = coreFeedbackEmailApiParam;
        this.coreProfileApi = coreProfileApiParam;
        this.coreRateUsApi = coreRateUsApiParam;
        this.coreUtilsApi = coreUtilsApiParam;
    }

    /**
     * Returns a new stateless Factory. Callers obtain a component only through its create().
     */
    public static ProfileFeatureDependenciesComponent.Factory factory() {
        return new DaggerProfileFeatureDependenciesComponent.Factory();
    }

    @Override
    public String appVersion() {
        // Throws a NullPointerException if applicationApi returns a null version string.
        return Preconditions.checkNotNull(applicationApi.appVersion(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public int appVersionCode() {
        // This is a primitive int, so no null check applies, and the value is returned unchanged,
        // including zero or a negative number.
        return applicationApi.appVersionCode();
    }

    @Override
    public AccountApi accountApi() {
        // The account API is the only value taken from networkApi.
        return Preconditions.checkNotNull(networkApi.accountApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AccountDataSynchronizer accountDataSynchronizer() {
        // coreAccountDataSyncApi supplies three values: this synchronizer, the favorites
        // synchronizer and the auth processor.
        return Preconditions.checkNotNull(coreAccountDataSyncApi.accountDataSynchronizer(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AmplitudeTracker amplitudeTracker() {
        // baseAnalyticsApi supplies the Amplitude tracker, the analytics preferences and the
        // statistics tracker.
        return Preconditions.checkNotNull(baseAnalyticsApi.amplitudeTracker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsPreferences analyticsPreferences() {
        return Preconditions.checkNotNull(baseAnalyticsApi.analyticsPreferences(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application application() {
        return Preconditions.checkNotNull(applicationApi.application(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppRouter appRouter() {
        // The router comes from applicationApi, the same object that provides the Application,
        // build info, remote config and feature flags.
        return Preconditions.checkNotNull(applicationApi.appRouter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AuthFeatureAvailability authAvailability() {
        // coreAuthApi supplies only this availability object.
        return Preconditions.checkNotNull(coreAuthApi.authAvailability(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AuthProcessor authProcessor() {
        // The auth processor is taken from coreAccountDataSyncApi, not from coreAuthApi.
        return Preconditions.checkNotNull(coreAccountDataSyncApi.authProcessor(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BuildInfo buildInfo() {
        return Preconditions.checkNotNull(applicationApi.buildInfo(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CurrencyRepository currencyRepository() {
        // The currency and search repositories both come from calbelorSdkApi.
        return Preconditions.checkNotNull(calbelorSdkApi.currencyRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DeveloperFeatureAvailability developerFeatureAvailability() {
        return Preconditions.checkNotNull(coreDeveloperApi.developerFeatureAvailability(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileFeatureExternalNavigator externalNavigator() {
        // The accessor name and the delegate name differ: externalNavigator() returns
        // featureNavigatorApi.profileFeatureNavigator().
        return Preconditions.checkNotNull(featureNavigatorApi.profileFeatureNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FavoritesSynchronizer favoritesSynchronizer() {
        return Preconditions.checkNotNull(coreAccountDataSyncApi.favoritesSynchronizer(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FeedbackEmailComposer feedbackEmailComposer() {
        return Preconditions.checkNotNull(coreFeedbackEmailApi.feedbackEmailComposer(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfilePreferences profilePreferences() {
        // Reads the profile preferences from coreProfileApi on every call.
        return Preconditions.checkNotNull(coreProfileApi.profilePreferences(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RateUsConditionsTracker rateUsConditionsTracker() {
        // Forwards to coreRateUsApi, the sole source of rate-us conditions.
        return Preconditions.checkNotNull(coreRateUsApi.rateUsConditionsTracker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public HlRemoteConfigRepository remoteConfigRepository() {
        // Typed as HlRemoteConfigRepository, and read from applicationApi.
        return Preconditions.checkNotNull(applicationApi.remoteConfigRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RxSchedulers rxSchedulers() {
        // Both rxSchedulers and stringProvider delegate to coreUtilsApi.
        return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SearchRepository searchRepository() {
        return Preconditions.checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public StringProvider stringProvider() {
        return Preconditions.checkNotNull(coreUtilsApi.stringProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public StatisticsTracker statisticsTracker() {
        // Same source as amplitudeTracker: baseAnalyticsApi.
        return Preconditions.checkNotNull(baseAnalyticsApi.statisticsTracker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FeatureFlagsRepository featureFlagsRepository() {
        // Feature flags come from applicationApi, like remoteConfigRepository.
        return Preconditions.checkNotNull(applicationApi.featureFlagsRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Has a private constructor and no fields, so an instance is obtained only through factory().
     */
    public static final class Factory implements ProfileFeatureDependenciesComponent.Factory {
        private Factory() {
        }

        @Override
        public ProfileFeatureDependenciesComponent create(AppAnalyticsApi appAnalyticsApi, ApplicationApi applicationApi, BaseAnalyticsApi baseAnalyticsApi, CoreAccountDataSyncApi coreAccountDataSyncApi, CoreAuthApi coreAuthApi, CoreDeveloperApi coreDeveloperApi, CoreFeedbackEmailApi coreFeedbackEmailApi, CoreProfileApi coreProfileApi, CoreRateUsApi coreRateUsApi, CoreUtilsApi coreUtilsApi, FeatureNavigatorApi featureNavigatorApi, CalbelorSdkApi calbelorSdkApi, NetworkApi networkApi) {
            // Checks run in parameter order, and the first null argument throws a
            // NullPointerException before any component is constructed.
            Preconditions.checkNotNull(appAnalyticsApi);
            Preconditions.checkNotNull(applicationApi);
            Preconditions.checkNotNull(baseAnalyticsApi);
            Preconditions.checkNotNull(coreAccountDataSyncApi);
            Preconditions.checkNotNull(coreAuthApi);
            Preconditions.checkNotNull(coreDeveloperApi);
            Preconditions.checkNotNull(coreFeedbackEmailApi);
            Preconditions.checkNotNull(coreProfileApi);
            Preconditions.checkNotNull(coreRateUsApi);
            Preconditions.checkNotNull(coreUtilsApi);
            Preconditions.checkNotNull(featureNavigatorApi);
            Preconditions.checkNotNull(calbelorSdkApi);
            Preconditions.checkNotNull(networkApi);
            // Each create() call returns a distinct component wrapping the given API objects.
            return new DaggerProfileFeatureDependenciesComponent(appAnalyticsApi, applicationApi, baseAnalyticsApi, coreAccountDataSyncApi, coreAuthApi, coreDeveloperApi, coreFeedbackEmailApi, coreProfileApi, coreRateUsApi, coreUtilsApi, featureNavigatorApi, calbelorSdkApi, networkApi);
        }
    }
}
