/*
 * Supplies AssistedBookingLoadingPresenter objects from a first-step router, the buy repository
 * and the loading interactor. get pulls one value from each provider and passes them to
 * newInstance, which constructs the presenter. The same buy repository type also feeds the loading
 * interactor's factory, so the presenter and interactor can share a repository instance if its
 * provider returns one.
 */
package ru.cyvatix.screen.assistedbooking.loading;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepRouter;

public final class AssistedBookingLoadingPresenter_Factory implements Factory<AssistedBookingLoadingPresenter> {
  public final Provider<AssistedBookingFirstStepRouter> routerProvider;

  public final Provider<BuyRepository> buyRepositoryProvider;

  public final Provider<AssistedBookingLoadingInteractor> interactorProvider;

  public AssistedBookingLoadingPresenter_Factory(
      Provider<AssistedBookingFirstStepRouter> routerProvider,
      Provider<BuyRepository> buyRepositoryProvider,
      Provider<AssistedBookingLoadingInteractor> interactorProvider) {
    this.routerProvider = routerProvider;
    this.buyRepositoryProvider = buyRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AssistedBookingLoadingPresenter get() {
    // The router is resolved first, then the buy repository, then the interactor, and a new
    // presenter is built on every call.
    return newInstance(routerProvider.get(), buyRepositoryProvider.get(), interactorProvider.get());
  }

  public static AssistedBookingLoadingPresenter_Factory create(
      Provider<AssistedBookingFirstStepRouter> routerProvider,
      Provider<BuyRepository> buyRepositoryProvider,
      Provider<AssistedBookingLoadingInteractor> interactorProvider) {
    return new AssistedBookingLoadingPresenter_Factory(routerProvider, buyRepositoryProvider, interactorProvider);
  }

  /**
   * This constructs the presenter with arguments in the same order as the parameters, with no
   * checks of its own.
   */
  public static AssistedBookingLoadingPresenter newInstance(AssistedBookingFirstStepRouter router,
      BuyRepository buyRepository, AssistedBookingLoadingInteractor interactor) {
    return new AssistedBookingLoadingPresenter(router, buyRepository, interactor);
  }
}
