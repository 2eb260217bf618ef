/*
 * Dagger factory for AirlinesPresenter that holds providers for the interactor, router and event
 * bus. create wraps them, and get() resolves all three in constructor order and passes them to
 * newInstance, which calls the @Inject constructor.
 */
package ru.cyvatix.screen.airlines.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.screen.airlines.interactor.AirlinesInteractor;
import ru.cyvatix.screen.airlines.router.AirlinesRouter;

public final class AirlinesPresenter_Factory implements Factory<AirlinesPresenter> {
  public final Provider<AirlinesInteractor> interactorProvider;

  public final Provider<AirlinesRouter> routerProvider;

  public final Provider<BusProvider> eventBusProvider;

  public AirlinesPresenter_Factory(Provider<AirlinesInteractor> interactorProvider,
      Provider<AirlinesRouter> routerProvider, Provider<BusProvider> eventBusProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AirlinesPresenter get() {
    // Each call yields a new presenter, so a presenter's search text and bus registration belong
    // to that instance alone.
    return newInstance(interactorProvider.get(), routerProvider.get(), eventBusProvider.get());
  }

  public static AirlinesPresenter_Factory create(Provider<AirlinesInteractor> interactorProvider,
      Provider<AirlinesRouter> routerProvider, Provider<BusProvider> eventBusProvider) {
    return new AirlinesPresenter_Factory(interactorProvider, routerProvider, eventBusProvider);
  }

  public static AirlinesPresenter newInstance(AirlinesInteractor airlinesInteractor,
      AirlinesRouter airlinesRouter, BusProvider eventBus) {
    return new AirlinesPresenter(airlinesInteractor, airlinesRouter, eventBus);
  }
}
