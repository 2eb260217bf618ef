/*
 * Sets the two injectable fields of a SearchRootFragment, its router and its search manager, from
 * providers stored at construction. injectMembers takes one value from each provider and writes it
 * through the static setters, which can also be called on their own to assign a single field.
 */
package ru.cyvatix.screen.searchroot;

import cyvatix.common.navigation.AppRouter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.cyvatix.search.SearchManager;

public final class SearchRootFragment_MembersInjector implements MembersInjector<SearchRootFragment> {
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<SearchManager> searchManagerProvider;

  public SearchRootFragment_MembersInjector(Provider<AppRouter> appRouterProvider,
      Provider<SearchManager> searchManagerProvider) {
    this.appRouterProvider = appRouterProvider;
    this.searchManagerProvider = searchManagerProvider;
  }

  public static MembersInjector<SearchRootFragment> create(Provider<AppRouter> appRouterProvider,
      Provider<SearchManager> searchManagerProvider) {
    return new SearchRootFragment_MembersInjector(appRouterProvider, searchManagerProvider);
  }

  @Override
  public void injectMembers(SearchRootFragment instance) {
    injectAppRouter(instance, appRouterProvider.get());
    injectSearchManager(instance, searchManagerProvider.get());
  }

  @InjectedFieldSignature("ru.cyvatix.screen.searchroot.SearchRootFragment.appRouter")
  public static void injectAppRouter(SearchRootFragment instance, AppRouter appRouter) {
    // Writes the field directly, so the field must stay reachable from this package; making it
    // private would break this setter.
    instance.appRouter = appRouter;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.searchroot.SearchRootFragment.searchManager")
  public static void injectSearchManager(SearchRootFragment instance, SearchManager searchManager) {
    instance.searchManager = searchManager;
  }
}
