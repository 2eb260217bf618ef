/*
 * Builds FavoritesPresenter objects from four providers. One of them yields a
 * FavoritesFeatureComponent, so the presenter receives that component object along with the app
 * router, favorites repository and schedulers. get resolves the providers in field order and
 * passes the values to newInstance, which calls the presenter constructor.
 */
package com.calbelor.feature.favorites;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.feature.favorites.di.FavoritesFeatureComponent;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesPresenter_Factory implements Factory<FavoritesPresenter> {
  /**
   * Resolved on every get call like the others. The presenter is handed whatever component
   * instance this provider returns at that time.
   */
  public final Provider<FavoritesFeatureComponent> componentProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<FavoritesRepository> repositoryProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public FavoritesPresenter_Factory(Provider<FavoritesFeatureComponent> componentProvider,
      Provider<AppRouter> appRouterProvider, Provider<FavoritesRepository> repositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.componentProvider = componentProvider;
    this.appRouterProvider = appRouterProvider;
    this.repositoryProvider = repositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public FavoritesPresenter get() {
    // Resolves component, router, repository and schedulers in that order, the order the
    // FavoritesPresenter constructor expects. Any exception from a provider propagates and no
    // presenter is made.
    return newInstance(componentProvider.get(), appRouterProvider.get(), repositoryProvider.get(), rxSchedulersProvider.get());
  }

  public static FavoritesPresenter_Factory create(
      Provider<FavoritesFeatureComponent> componentProvider, Provider<AppRouter> appRouterProvider,
      Provider<FavoritesRepository> repositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new FavoritesPresenter_Factory(componentProvider, appRouterProvider, repositoryProvider, rxSchedulersProvider);
  }

  /**
   * Constructs the presenter from ready objects without consulting any provider.
   */
  public static FavoritesPresenter newInstance(FavoritesFeatureComponent component,
      AppRouter appRouter, FavoritesRepository repository, RxSchedulers rxSchedulers) {
    return new FavoritesPresenter(component, appRouter, repository, rxSchedulers);
  }
}
