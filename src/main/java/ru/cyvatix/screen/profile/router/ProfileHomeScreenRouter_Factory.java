/*
 * Creates a ProfileHomeScreenRouter from three providers: an activity provider, the app router and
 * the auth router. All three are resolved afresh on every get() and passed to newInstance, which
 * calls the router constructor.
 */
package ru.cyvatix.screen.profile.router;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.auth.AuthRouter;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class ProfileHomeScreenRouter_Factory implements Factory<ProfileHomeScreenRouter> {
  /**
   * Holds a Provider of BaseActivityProvider rather than the BaseActivityProvider itself. get()
   * resolves it into the BaseActivityProvider that is passed to the router.
   */
  public final Provider<BaseActivityProvider> activityProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<AuthRouter> authRouterProvider;

  public ProfileHomeScreenRouter_Factory(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider, Provider<AuthRouter> authRouterProvider) {
    this.activityProvider = activityProvider;
    this.appRouterProvider = appRouterProvider;
    this.authRouterProvider = authRouterProvider;
  }

  @Override
  public ProfileHomeScreenRouter get() {
    // Resolution happens on each call, so two get() calls produce two separate router objects.
    return newInstance(activityProvider.get(), appRouterProvider.get(), authRouterProvider.get());
  }

  public static ProfileHomeScreenRouter_Factory create(
      Provider<BaseActivityProvider> activityProvider, Provider<AppRouter> appRouterProvider,
      Provider<AuthRouter> authRouterProvider) {
    return new ProfileHomeScreenRouter_Factory(activityProvider, appRouterProvider, authRouterProvider);
  }

  public static ProfileHomeScreenRouter newInstance(BaseActivityProvider activityProvider,
      AppRouter appRouter, AuthRouter authRouter) {
    return new ProfileHomeScreenRouter(activityProvider, appRouter, authRouter);
  }
}
