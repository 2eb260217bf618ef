/*
 * Builds ProfileRouter objects from four providers: activity provider, app router, auth router and
 * a feedback email composer. get() resolves each of them on every call and forwards them to
 * newInstance. The factory keeps no router, so each request returns a new one, and create only
 * wraps the public constructor.
 */
package ru.cyvatix.screen.profile.router;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.core.email.composer.FeedbackEmailComposer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.auth.AuthRouter;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class ProfileRouter_Factory implements Factory<ProfileRouter> {
  public final Provider<BaseActivityProvider> activityProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<AuthRouter> authRouterProvider;

  /**
   * The email composer is the one dependency this router takes beyond those used by
   * ProfileHomeScreenRouter_Factory. It is resolved in the same get() call as the others.
   */
  public final Provider<FeedbackEmailComposer> emailComposerProvider;

  public ProfileRouter_Factory(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider, Provider<AuthRouter> authRouterProvider,
      Provider<FeedbackEmailComposer> emailComposerProvider) {
    this.activityProvider = activityProvider;
    this.appRouterProvider = appRouterProvider;
    this.authRouterProvider = authRouterProvider;
    this.emailComposerProvider = emailComposerProvider;
  }

  @Override
  public ProfileRouter get() {
    return newInstance(activityProvider.get(), appRouterProvider.get(), authRouterProvider.get(), emailComposerProvider.get());
  }

  public static ProfileRouter_Factory create(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider, Provider<AuthRouter> authRouterProvider,
      Provider<FeedbackEmailComposer> emailComposerProvider) {
    return new ProfileRouter_Factory(activityProvider, appRouterProvider, authRouterProvider, emailComposerProvider);
  }

  /**
   * Forwards the four values unchanged, and in this order, to the ProfileRouter constructor.
   */
  public static ProfileRouter newInstance(BaseActivityProvider activityProvider,
      AppRouter appRouter, AuthRouter authRouter, FeedbackEmailComposer emailComposer) {
    return new ProfileRouter(activityProvider, appRouter, authRouter, emailComposer);
  }
}
