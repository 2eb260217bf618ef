/*
 * Builds AfterBuyRouter instances for Dagger from a BaseActivityProvider and a
 * HotelsSearchInteractor, resolving both from their providers each time get() runs.
 */
package ru.cyvatix.screen.afterbuy;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class AfterBuyRouter_Factory implements Factory<AfterBuyRouter> {
  /**
   * Yields the BaseActivityProvider given to the router as its first argument, which newInstance
   * names provider.
   */
  public final Provider<BaseActivityProvider> providerProvider;

  public final Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  public AfterBuyRouter_Factory(Provider<BaseActivityProvider> providerProvider,
      Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider) {
    this.providerProvider = providerProvider;
    this.hotelsSearchInteractorProvider = hotelsSearchInteractorProvider;
  }

  @Override
  public AfterBuyRouter get() {
    // The activity provider is resolved before the hotels interactor; neither is cached, so each
    // router gets whatever the providers return at that moment.
    return newInstance(providerProvider.get(), hotelsSearchInteractorProvider.get());
  }

  public static AfterBuyRouter_Factory create(Provider<BaseActivityProvider> providerProvider,
      Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider) {
    return new AfterBuyRouter_Factory(providerProvider, hotelsSearchInteractorProvider);
  }

  public static AfterBuyRouter newInstance(BaseActivityProvider provider,
      HotelsSearchInteractor hotelsSearchInteractor) {
    return new AfterBuyRouter(provider, hotelsSearchInteractor);
  }
}
