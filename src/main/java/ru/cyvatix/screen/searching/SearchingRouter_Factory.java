/*
 * Builds a SearchingRouter from four javax.inject providers, one for each constructor argument.
 * The providers stay unresolved until get(), which fetches one value from each and constructs a
 * new SearchingRouter through newInstance().
 */
package ru.cyvatix.screen.searching;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.screen.auth.AuthRouter;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class SearchingRouter_Factory implements Factory<SearchingRouter> {
  /**
   * A Provider<BaseActivityProvider>; get() unwraps it to the BaseActivityProvider itself, which
   * the router receives.
   */
  public final Provider<BaseActivityProvider> activityProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<AuthRouter> authRouterProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Stores the providers only; a null one fails at get(), not here.
   */
  public SearchingRouter_Factory(Provider<BaseActivityProvider> activityProvider, Provider<AppRouter> appRouterProvider, Provider<AuthRouter> authRouterProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.appRouterProvider = appRouterProvider;
    this.authRouterProvider = authRouterProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public SearchingRouter get() {
    // Arguments are resolved left to right; a failure in any provider stops construction and
    // propagates to the caller.
    return newInstance(activityProvider.get(), appRouterProvider.get(), authRouterProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static SearchingRouter_Factory create(Provider<BaseActivityProvider> activityProvider, Provider<AppRouter> appRouterProvider, Provider<AuthRouter> authRouterProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new SearchingRouter_Factory(activityProvider, appRouterProvider, authRouterProvider, searchParamsRepositoryProvider);
  }

  /**
   * Lets callers that already hold all four objects skip the providers; get() delegates here too.
   */
  public static SearchingRouter newInstance(BaseActivityProvider activityProvider, AppRouter appRouter, AuthRouter authRouter, SearchParamsRepository searchParamsRepository) {
    return new SearchingRouter(activityProvider, appRouter, authRouter, searchParamsRepository);
  }
}
