/*
 * Produces SettingsRouter objects from five Providers: an activity provider, build info, the app
 * router, a feedback email composer and the best prices manager. get() takes one value from each
 * provider and passes them through newInstance to the constructor, creating a new router on every
 * call.
 */
package ru.cyvatix.screen.settings;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.core.email.composer.FeedbackEmailComposer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.ui.appwidget.BestPricesManager;
import ru.cyvatix.utils.AppBuildInfo;

public final class SettingsRouter_Factory implements Factory<SettingsRouter> {
  /**
   * Supplies a BaseActivityProvider; DaggerSettingsComponent fills this slot from ViewModule
   * rather than from AppComponent.
   */
  public final Provider<BaseActivityProvider> activityProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<FeedbackEmailComposer> emailComposerProvider;

  public final Provider<BestPricesManager> bestPricesManagerProvider;

  public SettingsRouter_Factory(Provider<BaseActivityProvider> activityProvider,
      Provider<AppBuildInfo> buildInfoProvider, Provider<AppRouter> appRouterProvider,
      Provider<FeedbackEmailComposer> emailComposerProvider,
      Provider<BestPricesManager> bestPricesManagerProvider) {
    this.activityProvider = activityProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.appRouterProvider = appRouterProvider;
    this.emailComposerProvider = emailComposerProvider;
    this.bestPricesManagerProvider = bestPricesManagerProvider;
  }

  @Override
  public SettingsRouter get() {
    // Values are fetched in parameter order, activity provider first; a failure in any provider
    // stops the call before a router is built.
    return newInstance(activityProvider.get(), buildInfoProvider.get(), appRouterProvider.get(), emailComposerProvider.get(), bestPricesManagerProvider.get());
  }

  public static SettingsRouter_Factory create(Provider<BaseActivityProvider> activityProvider,
      Provider<AppBuildInfo> buildInfoProvider, Provider<AppRouter> appRouterProvider,
      Provider<FeedbackEmailComposer> emailComposerProvider,
      Provider<BestPricesManager> bestPricesManagerProvider) {
    return new SettingsRouter_Factory(activityProvider, buildInfoProvider, appRouterProvider, emailComposerProvider, bestPricesManagerProvider);
  }

  /**
   * Builds a router from ready values, in the same order DaggerSettingsComponent.getSettingsRouter
   * passes them.
   */
  public static SettingsRouter newInstance(BaseActivityProvider activityProvider,
      AppBuildInfo buildInfo, AppRouter appRouter, FeedbackEmailComposer emailComposer,
      BestPricesManager bestPricesManager) {
    return new SettingsRouter(activityProvider, buildInfo, appRouter, emailComposer, bestPricesManager);
  }
}
