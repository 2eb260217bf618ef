/*
 * Produces AssistedBookingFirstStepPresenter objects by resolving an interactor provider and a
 * router provider on each get() and passing both to the presenter constructor, keeping no instance
 * between calls.
 */
package ru.cyvatix.screen.assistedbooking.firststep;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistedBookingFirstStepPresenter_Factory implements Factory<AssistedBookingFirstStepPresenter> {
  public final Provider<AssistedBookingFirstStepInteractor> interactorProvider;

  public final Provider<AssistedBookingFirstStepRouter> routerProvider;

  public AssistedBookingFirstStepPresenter_Factory(
      Provider<AssistedBookingFirstStepInteractor> interactorProvider,
      Provider<AssistedBookingFirstStepRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AssistedBookingFirstStepPresenter get() {
    // The interactor is resolved before the router, so an interactor provider that throws stops
    // the router provider from being asked at all.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static AssistedBookingFirstStepPresenter_Factory create(
      Provider<AssistedBookingFirstStepInteractor> interactorProvider,
      Provider<AssistedBookingFirstStepRouter> routerProvider) {
    return new AssistedBookingFirstStepPresenter_Factory(interactorProvider, routerProvider);
  }

  /**
   * Direct construction path with ready values, bypassing both providers.
   */
  public static AssistedBookingFirstStepPresenter newInstance(
      AssistedBookingFirstStepInteractor interactor, AssistedBookingFirstStepRouter router) {
    return new AssistedBookingFirstStepPresenter(interactor, router);
  }
}
