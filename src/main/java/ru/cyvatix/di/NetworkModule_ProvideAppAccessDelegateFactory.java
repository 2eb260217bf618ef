/*
 * Supplies an AppAccessDelegate to the Dagger graph by delegating to
 * NetworkModule.provideAppAccessDelegate. The constructor or create stores the module and five
 * providers. Each get() resolves every provider once and passes the results to the module method.
 * The factory caches no result, so each get() call runs the module method again and the caller
 * receives whatever that method returns.
 */
package ru.cyvatix.di;

import cyvatix.common.navigation.AppRouter;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.api.AppAccessRepository;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.screen.restriction.AppAccessDelegate;
import ru.cyvatix.search.SearchManager;

public final class NetworkModule_ProvideAppAccessDelegateFactory implements Factory<AppAccessDelegate> {
  /**
   * Module whose provideAppAccessDelegate builds the result; it is final, so every get() on this
   * factory reaches the same module instance.
   */
  public final NetworkModule module;

  public final Provider<AppAccessRepository> appAccessRepositoryProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<SearchManager> searchManagerProvider;

  public final Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public NetworkModule_ProvideAppAccessDelegateFactory(NetworkModule module,
      Provider<AppAccessRepository> appAccessRepositoryProvider,
      Provider<AppRouter> appRouterProvider, Provider<SearchManager> searchManagerProvider,
      Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.module = module;
    this.appAccessRepositoryProvider = appAccessRepositoryProvider;
    this.appRouterProvider = appRouterProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.hotelsSearchInteractorProvider = hotelsSearchInteractorProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public AppAccessDelegate get() {
    // Java evaluates arguments left to right, so the providers are queried in the order access
    // repository, router, search manager, hotels interactor, feature flags; if one of them throws,
    // the later ones and the module method are never reached.
    return provideAppAccessDelegate(module, appAccessRepositoryProvider.get(), appRouterProvider.get(), searchManagerProvider.get(), hotelsSearchInteractorProvider.get(), featureFlagsRepositoryProvider.get());
  }

  public static NetworkModule_ProvideAppAccessDelegateFactory create(NetworkModule module,
      Provider<AppAccessRepository> appAccessRepositoryProvider,
      Provider<AppRouter> appRouterProvider, Provider<SearchManager> searchManagerProvider,
      Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new NetworkModule_ProvideAppAccessDelegateFactory(module, appAccessRepositoryProvider, appRouterProvider, searchManagerProvider, hotelsSearchInteractorProvider, featureFlagsRepositoryProvider);
  }

  public static AppAccessDelegate provideAppAccessDelegate(NetworkModule instance,
      AppAccessRepository appAccessRepository, AppRouter appRouter, SearchManager searchManager,
      HotelsSearchInteractor hotelsSearchInteractor,
      FeatureFlagsRepository featureFlagsRepository) {
    // Static so a caller already holding the five objects can obtain a delegate without any
    // providers; a null from the module method becomes a NullPointerException with this message
    // here, instead of a null reaching the consumer.
    return Preconditions.checkNotNull(instance.provideAppAccessDelegate(appAccessRepository, appRouter, searchManager, hotelsSearchInteractor, featureFlagsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
