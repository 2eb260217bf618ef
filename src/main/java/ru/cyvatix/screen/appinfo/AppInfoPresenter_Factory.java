/*
 * Builds AppInfoPresenter objects from three Providers for the router, the interactor and the
 * build info. get resolves all three and passes them to newInstance, which forwards them to the
 * presenter constructor.
 */
package ru.cyvatix.screen.appinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.utils.AppBuildInfo;

public final class AppInfoPresenter_Factory implements Factory<AppInfoPresenter> {
  public final Provider<AppInfoRouter> routerProvider;

  public final Provider<AppInfoInteractor> interactorProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public AppInfoPresenter_Factory(
      Provider<AppInfoRouter> routerProvider,
      Provider<AppInfoInteractor> interactorProvider,
      Provider<AppBuildInfo> appBuildInfoProvider
  ) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
  }

  @Override
  public AppInfoPresenter get() {
    // Providers are resolved in argument order on every call, so each presenter gets whatever
    // those providers hand out at that moment.
    return newInstance(routerProvider.get(), interactorProvider.get(), appBuildInfoProvider.get());
  }

  public static AppInfoPresenter_Factory create(
      Provider<AppInfoRouter> routerProvider,
      Provider<AppInfoInteractor> interactorProvider,
      Provider<AppBuildInfo> appBuildInfoProvider
  ) {
    return new AppInfoPresenter_Factory(routerProvider, interactorProvider, appBuildInfoProvider);
  }

  /**
   * The argument order must match the AppInfoPresenter constructor: router, interactor, then build
   * info.
   */
  public static AppInfoPresenter newInstance(AppInfoRouter router, AppInfoInteractor interactor,
      AppBuildInfo appBuildInfo) {
    return new AppInfoPresenter(router, interactor, appBuildInfo);
  }
}
