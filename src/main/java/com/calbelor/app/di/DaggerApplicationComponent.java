/*
 * Builds the application-wide dependency graph from the five values collected by Builder and
 * exposes each dependency through an ApplicationComponent accessor. build() checks that every
 * value was supplied. The constructor stores the Application, BuildInfo and DynamicLinks
 * instances, and initialize() wires one Provider per binding, passing earlier providers into later
 * factories where one binding depends on another. Fourteen of the sixteen providers are wrapped in
 * DoubleCheck, so each value is created on the first accessor call and reused afterwards, while
 * the two InstanceFactory providers just hold the supplied objects. Accessors either call get() on
 * a provider or return a stored instance.
 */
package com.calbelor.app.di;

import android.app.Application;
import android.content.res.Resources;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.performance.PerformanceTracker;

import com.calbelor.app.helper.AppLaunchTracker;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.app.preferences.AppPreferencesImpl;
import com.calbelor.app.preferences.AppPreferencesImpl_Factory;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.ixdelia.core.dynamiclinks.DynamicLinks;
import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.core.remoteconfig.RemoteConfig;
import com.ixdelia.memoryleaks.MemoryLeaksTracker;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.permissions.PermissionsActivityDelegate;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each Provider field below is assigned exactly once, inside initialize(), and stays null until
   * then, so no accessor works before the constructor finishes.
   */
  public Provider<String> appVersionProvider;

  public Provider<Application> bindApplicationProvider;

  public Provider<Integer> appVersionCodeProvider;

  public Provider<AppLaunchTracker> provideAppLaunchTrackerProvider;

  public Provider<AppPreferencesImpl> appPreferencesImplProvider;

  public Provider<AppRouter> provideAppRouterProvider;

  public Provider<FeatureFlagsDefaultValueStorage> provideFeatureFlagsDefaultValueStorageProvider;

  public Provider<FeatureFlagsOverriddenValueStorage> provideFeatureFlagsOverriddenValueStorageProvider;

  public Provider<FeatureFlagsRepository> provideFeatureFlagsRepositoryProvider;

  public Provider<MemoryLeaksTracker> provideMemoryLeaksTrackerProvider;

  public Provider<PermissionsActivityDelegate> providePermissionsDelegateProvider;

  public Provider<MrButler> provideMrButlerProvider;

  public Provider<PerformanceTracker> providePerformanceTrackerProvider;

  public Provider<RemoteConfig> bindRemoteConfigProvider;

  public Provider<HlRemoteConfigRepository> provideRemoteConfigRepositoryProvider;

  public Provider<Resources> provideResProvider;

  /**
   * Their accessors return these three instances unchanged. The RemoteConfig passed alongside them
   * is kept only inside bindRemoteConfigProvider.
   */
  public final Application bindApplication;

  public final BuildInfo bindBuildInfo;

  public final DynamicLinks bindDynamicLinks;

  /**
   * Private so that construction goes through Builder.build(), which has already rejected null or
   * missing arguments.
   */
  private DaggerApplicationComponent(AppModule appModule, Application bindApplicationParam,
      BuildInfo bindBuildInfoParam, RemoteConfig bindRemoteConfigParam,
      DynamicLinks bindDynamicLinksParam) {

    this.bindApplication = bindApplicationParam;

    this.bindBuildInfo = bindBuildInfoParam;

    this.bindDynamicLinks = bindDynamicLinksParam;
    // Runs after the final fields are set; initialize() itself works only from its parameters.
    initialize(appModule, bindApplicationParam, bindBuildInfoParam, bindRemoteConfigParam, bindDynamicLinksParam);

  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final AppModule appModuleParam, final Application bindApplicationParam,
      final BuildInfo bindBuildInfoParam, final RemoteConfig bindRemoteConfigParam,
      final DynamicLinks bindDynamicLinksParam) {

    // bindApplicationProvider is assigned inside this argument and must be set here, before the
    // following lines read the field. Moving it lower would hand those factories a null provider.
    this.appVersionProvider = DoubleCheck.provider(AppModule_AppVersionFactory.create(appModuleParam, bindApplicationProvider = InstanceFactory.<Application>create(bindApplicationParam)));

    this.appVersionCodeProvider = DoubleCheck.provider(AppModule_AppVersionCodeFactory.create(appModuleParam, bindApplicationProvider));

    this.provideAppLaunchTrackerProvider = DoubleCheck.provider(AppModule_ProvideAppLaunchTrackerFactory.create(appModuleParam));

    // AppPreferencesImpl_Factory builds a new object on every get(), so this DoubleCheck wrapper
    // is what makes appPreferences() return one shared instance.
    this.appPreferencesImplProvider = DoubleCheck.provider(AppPreferencesImpl_Factory.create(bindApplicationProvider));

    this.provideAppRouterProvider = DoubleCheck.provider(AppModule_ProvideAppRouterFactory.create(appModuleParam));

    this.provideFeatureFlagsDefaultValueStorageProvider = DoubleCheck.provider(AppModule_ProvideFeatureFlagsDefaultValueStorageFactory.create(appModuleParam, bindApplicationProvider));

    this.provideFeatureFlagsOverriddenValueStorageProvider = DoubleCheck.provider(AppModule_ProvideFeatureFlagsOverriddenValueStorageFactory.create(appModuleParam, bindApplicationProvider));

    // Must follow the two storage providers above because it reads their fields. The overridden
    // storage is passed before the default one.
    this.provideFeatureFlagsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideFeatureFlagsRepositoryFactory.create(appModuleParam, provideFeatureFlagsOverriddenValueStorageProvider, provideFeatureFlagsDefaultValueStorageProvider));

    this.provideMemoryLeaksTrackerProvider = DoubleCheck.provider(AppModule_ProvideMemoryLeaksTrackerFactory.create(appModuleParam));

    this.providePermissionsDelegateProvider = DoubleCheck.provider(AppModule_ProvidePermissionsDelegateFactory.create(appModuleParam));

    // Placed after the delegate provider so that MrButler receives the same cached
    // PermissionsActivityDelegate that permissionsDelegate() returns.
    this.provideMrButlerProvider = DoubleCheck.provider(AppModule_ProvideMrButlerFactory.create(appModuleParam, providePermissionsDelegateProvider));

    this.providePerformanceTrackerProvider = DoubleCheck.provider(AppModule_ProvidePerformanceTrackerFactory.create(appModuleParam));

    // Wraps the supplied RemoteConfig without DoubleCheck because it is already a single existing
    // object. It must be created before the repository provider below, which reads it.
    this.bindRemoteConfigProvider = InstanceFactory.create(bindRemoteConfigParam);

    this.provideRemoteConfigRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRemoteConfigRepositoryFactory.create(appModuleParam, bindRemoteConfigProvider));

    this.provideResProvider = DoubleCheck.provider(AppModule_ProvideResFactory.create(appModuleParam, bindApplicationProvider));
  }

  /**
   * Entry point for assembling a component. Each built component holds its own set of cached
   * instances, so two builds give two separate graphs.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public String appVersion() {
    return appVersionProvider.get();
  }

  @Override
  public int appVersionCode() {
    // The provider holds a boxed Integer, and returning it as int unboxes it on each call.
    return appVersionCodeProvider.get();
  }

  @Override
  public AppLaunchTracker appLaunchTracker() {
    return provideAppLaunchTrackerProvider.get();
  }

  @Override
  public Application application() {
    // Returns the stored object directly rather than bindApplicationProvider.get(); both refer to
    // the same Application.
    return bindApplication;
  }

  /**
   * The cached object is an AppPreferencesImpl, but it is exposed only through the AppPreferences
   * interface.
   */
  @Override
  public AppPreferences appPreferences() {
    return appPreferencesImplProvider.get();
  }

  @Override
  public AppRouter appRouter() {
    return provideAppRouterProvider.get();
  }

  @Override
  public BuildInfo buildInfo() {
    return bindBuildInfo;
  }

  @Override
  public DynamicLinks dynamicLinks() {
    return bindDynamicLinks;
  }

  @Override
  public FeatureFlagsDefaultValueStorage featureFlagsDefaultValueStorage() {
    return provideFeatureFlagsDefaultValueStorageProvider.get();
  }

  @Override
  public FeatureFlagsOverriddenValueStorage featureFlagsOverriddenValueStorage() {
    return provideFeatureFlagsOverriddenValueStorageProvider.get();
  }

  @Override
  public FeatureFlagsRepository featureFlagsRepository() {
    return provideFeatureFlagsRepositoryProvider.get();
  }

  @Override
  public MemoryLeaksTracker memoryLeaksTracker() {
    return provideMemoryLeaksTrackerProvider.get();
  }

  @Override
  public MrButler mrButler() {
    return provideMrButlerProvider.get();
  }

  @Override
  public PerformanceTracker performanceTracker() {
    return providePerformanceTrackerProvider.get();
  }

  @Override
  public PermissionsActivityDelegate permissionsDelegate() {
    return providePermissionsDelegateProvider.get();
  }

  @Override
  public HlRemoteConfigRepository remoteConfigRepository() {
    return provideRemoteConfigRepositoryProvider.get();
  }

  @Override
  public Resources resources() {
    return provideResProvider.get();
  }

  /**
   * Collects the five required inputs. Each setter rejects null at once with a
   * NullPointerException, and calling a setter again replaces the earlier value.
   */
  public static final class Builder implements ApplicationComponent.Builder {
    public Application bindApplication;

    public BuildInfo bindBuildInfo;

    public RemoteConfig bindRemoteConfig;

    public DynamicLinks bindDynamicLinks;

    public AppModule appModule;

    private Builder() {
    }

    @Override
    public Builder bindApplication(Application application) {
      this.bindApplication = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder bindBuildInfo(BuildInfo buildInfo) {
      this.bindBuildInfo = Preconditions.checkNotNull(buildInfo);
      return this;
    }

    @Override
    public Builder bindRemoteConfig(RemoteConfig remoteConfig) {
      this.bindRemoteConfig = Preconditions.checkNotNull(remoteConfig);
      return this;
    }

    @Override
    public Builder bindDynamicLinks(DynamicLinks dynamicLinks) {
      this.bindDynamicLinks = Preconditions.checkNotNull(dynamicLinks);
      return this;
    }

    @Override
    public Builder applicationModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Any input that was never set is still null here, and checkBuilderRequirement throws an
     * IllegalStateException naming its class, so a partly configured builder cannot produce a
     * component.
     */
    @Override
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(bindApplication, Application.class);
      Preconditions.checkBuilderRequirement(bindBuildInfo, BuildInfo.class);
      Preconditions.checkBuilderRequirement(bindRemoteConfig, RemoteConfig.class);
      Preconditions.checkBuilderRequirement(bindDynamicLinks, DynamicLinks.class);
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerApplicationComponent(appModule, bindApplication, bindBuildInfo, bindRemoteConfig, bindDynamicLinks);
    }
  }
}
