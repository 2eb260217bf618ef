/*
 * Creates InformationRouter instances from five Providers: get() resolves each provider once, in
 * the order the InformationRouter constructor takes them, and passes the results to newInstance,
 * which invokes that constructor. The providers are stored unresolved at construction, so no
 * dependency is fetched until get() runs, and create() is a static route to the same constructor.
 */
package ru.cyvatix.screen.information;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.LicenseUrlProvider;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.screen.profile.router.ProfileScreenRouter;
import ru.cyvatix.utils.AppBuildInfo;

public final class InformationRouter_Factory implements Factory<InformationRouter> {
  public final Provider<BaseActivityProvider> activityProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public final Provider<ProfileScreenRouter> profileScreenRouterProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<LicenseUrlProvider> licenseUrlProvider;

  public InformationRouter_Factory(
      Provider<BaseActivityProvider> activityProvider,
      Provider<AppBuildInfo> buildInfoProvider,
      Provider<ProfileScreenRouter> profileScreenRouterProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<LicenseUrlProvider> licenseUrlProvider) {
    this.activityProvider = activityProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.profileScreenRouterProvider = profileScreenRouterProvider;
    this.appRouterProvider = appRouterProvider;
    this.licenseUrlProvider = licenseUrlProvider;
  }

  @Override
  public InformationRouter get() {
    // A new router is built on every call; all five parameter types differ, so reordering these
    // arguments would fail to compile rather than silently swap them.
    return newInstance(activityProvider.get(), buildInfoProvider.get(), profileScreenRouterProvider.get(), appRouterProvider.get(), licenseUrlProvider.get());
  }

  public static InformationRouter_Factory create(
      Provider<BaseActivityProvider> activityProvider,
      Provider<AppBuildInfo> buildInfoProvider,
      Provider<ProfileScreenRouter> profileScreenRouterProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<LicenseUrlProvider> licenseUrlProvider) {
    return new InformationRouter_Factory(activityProvider, buildInfoProvider, profileScreenRouterProvider, appRouterProvider, licenseUrlProvider);
  }

  /**
   * Used by get(), and usable directly when the five dependencies are already resolved.
   */
  public static InformationRouter newInstance(BaseActivityProvider activityProvider,
      AppBuildInfo buildInfo,
      ProfileScreenRouter profileScreenRouter,
      AppRouter appRouter,
      LicenseUrlProvider licenseUrlProvider) {
    return new InformationRouter(activityProvider, buildInfo, profileScreenRouter, appRouter, licenseUrlProvider);
  }
}
