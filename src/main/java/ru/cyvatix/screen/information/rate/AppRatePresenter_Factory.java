/*
 * Creates AppRatePresenter instances from three Providers, for a router, a statistics object and a
 * support contacts provider. get() resolves the three in constructor order on every call and
 * passes them to newInstance, which calls the constructor; create() wraps the constructor for
 * callers such as DaggerAppRateComponent.
 */
package ru.cyvatix.screen.information.rate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider;

public final class AppRatePresenter_Factory implements Factory<AppRatePresenter> {
  public final Provider<AppRateRouter> routerProvider;

  public final Provider<AppRateStatistics> statisticsProvider;

  public final Provider<PresentationSupportContactsProvider> contactsProvider;

  public AppRatePresenter_Factory(
      Provider<AppRateRouter> routerProvider,
      Provider<AppRateStatistics> statisticsProvider,
      Provider<PresentationSupportContactsProvider> contactsProvider) {
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
    this.contactsProvider = contactsProvider;
  }

  @Override
  public AppRatePresenter get() {
    // No caching happens here: the presenter is reused only when something wraps this factory,
    // such as the DoubleCheck in DaggerAppRateComponent.
    return newInstance(routerProvider.get(), statisticsProvider.get(), contactsProvider.get());
  }

  public static AppRatePresenter_Factory create(
      Provider<AppRateRouter> routerProvider,
      Provider<AppRateStatistics> statisticsProvider,
      Provider<PresentationSupportContactsProvider> contactsProvider) {
    return new AppRatePresenter_Factory(routerProvider, statisticsProvider, contactsProvider);
  }

  public static AppRatePresenter newInstance(AppRateRouter router, AppRateStatistics statistics,
      PresentationSupportContactsProvider contactsProvider) {
    return new AppRatePresenter(router, statistics, contactsProvider);
  }
}
