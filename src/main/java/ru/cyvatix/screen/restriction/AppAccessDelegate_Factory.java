/*
 * Builds AppAccessDelegate objects for Dagger from five providers. The constructor only stores the
 * providers, and get() resolves them and passes the values through newInstance to the
 * AppAccessDelegate constructor. create is a static way to make the factory, and newInstance lets
 * code that already holds the five instances build a delegate without providers.
 */
package ru.cyvatix.screen.restriction;

import cyvatix.common.navigation.AppRouter;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.AppAccessRepository;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.search.SearchManager;

public final class AppAccessDelegate_Factory implements Factory<AppAccessDelegate> {
  /**
   * Held unresolved and asked again on each get(), so whether the same repository comes back
   * depends on how this provider is scoped.
   */
  public final Provider<AppAccessRepository> appAccessRepositoryProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<SearchManager> searchManagerProvider;

  public final Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public AppAccessDelegate_Factory(Provider<AppAccessRepository> appAccessRepositoryProvider,
      Provider<AppRouter> appRouterProvider, Provider<SearchManager> searchManagerProvider,
      Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.appAccessRepositoryProvider = appAccessRepositoryProvider;
    this.appRouterProvider = appRouterProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.hotelsSearchInteractorProvider = hotelsSearchInteractorProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  /**
   * Resolves the five providers left to right in constructor order, then builds a new delegate; if
   * one get() throws, the later providers are not asked and nothing is built.
   */
  @Override
  public AppAccessDelegate get() {
    return newInstance(appAccessRepositoryProvider.get(), appRouterProvider.get(), searchManagerProvider.get(), hotelsSearchInteractorProvider.get(), featureFlagsRepositoryProvider.get());
  }

  public static AppAccessDelegate_Factory create(Provider<AppAccessRepository> appAccessRepositoryProvider, Provider<AppRouter> appRouterProvider, Provider<SearchManager> searchManagerProvider, Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider, Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new AppAccessDelegate_Factory(appAccessRepositoryProvider, appRouterProvider, searchManagerProvider, hotelsSearchInteractorProvider, featureFlagsRepositoryProvider);
  }

  /**
   * Arguments go to the AppAccessDelegate constructor positionally and unchecked, so a null passed
   * here reaches the delegate as is.
   */
  public static AppAccessDelegate newInstance(AppAccessRepository appAccessRepository,
      AppRouter appRouter, SearchManager searchManager,
      HotelsSearchInteractor hotelsSearchInteractor,
      FeatureFlagsRepository featureFlagsRepository) {
    return new AppAccessDelegate(appAccessRepository, appRouter, searchManager, hotelsSearchInteractor, featureFlagsRepository);
  }
}
