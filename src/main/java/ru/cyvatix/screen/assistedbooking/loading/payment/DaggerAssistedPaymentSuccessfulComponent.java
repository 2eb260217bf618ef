/*
 * Wires the payment-successful screen. The factory null-checks its two inputs, the constructor
 * calls initialize, and initialize chains providers from Dependencies and the activity provider
 * into a memoized presenter that getPresenter returns. Three adapter classes expose Dependencies
 * methods as providers that query on every get and throw on null. Only the presenter provider is
 * memoized, so nothing is built until getPresenter is first called, and later calls return that
 * same presenter.
 */
package ru.cyvatix.screen.assistedbooking.loading.payment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.screen.afterbuy.AfterBuyRouter;
import ru.cyvatix.screen.afterbuy.AfterBuyRouter_Factory;
import ru.cyvatix.screen.afterbuy.BuyReviewInteractor;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class DaggerAssistedPaymentSuccessfulComponent
    implements AssistedPaymentSuccessfulComponent {
  public Provider<BuyReviewInteractor> getBuyReviewInteractorProvider;

  public Provider<BusProvider> getBusProvider;

  /**
   * Wraps the activity provider from the factory. Only the after-buy router factory consumes it.
   */
  public Provider<BaseActivityProvider> activityProvider2;

  public Provider<HotelsSearchInteractor> getHotelsSearchInteractorProvider;

  /**
   * Not memoized, so each get builds a new router. It is read only by the presenter factory, whose
   * result is memoized, so this wiring builds one router per component.
   */
  public Provider<AfterBuyRouter> afterBuyRouterProvider;

  public Provider<AssistedPaymentSuccessfulPresenter> assistedPaymentSuccessfulPresenterProvider;

  /**
   * The parameters arrive in the reverse order of Factory.create, which takes the activity
   * provider first and then the dependencies.
   */
  private DaggerAssistedPaymentSuccessfulComponent(
      Dependencies dependenciesParam, BaseActivityProvider activityProviderParam) {
    initialize(dependenciesParam, activityProviderParam);
  }

  public static AssistedPaymentSuccessfulComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters here. The router provider and its inputs must be assigned before the presenter
   * factory receives them; otherwise null is passed in their place.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(
      final Dependencies dependenciesParam, final BaseActivityProvider activityProviderParam) {
    this.getBuyReviewInteractorProvider =
        new ru_cyvatix_screen_assistedbooking_loading_payment_AssistedPaymentSuccessfulComponent_Dependencies_getBuyReviewInteractor(
            dependenciesParam);
    this.getBusProvider =
        new ru_cyvatix_screen_assistedbooking_loading_payment_AssistedPaymentSuccessfulComponent_Dependencies_getBusProvider(
            dependenciesParam);
    this.activityProvider2 = InstanceFactory.create(activityProviderParam);
    this.getHotelsSearchInteractorProvider =
        new ru_cyvatix_screen_assistedbooking_loading_payment_AssistedPaymentSuccessfulComponent_Dependencies_getHotelsSearchInteractor(
            dependenciesParam);
    // The router combines the activity provider with the hotel search interactor taken from
    // Dependencies.
    this.afterBuyRouterProvider =
        AfterBuyRouter_Factory.create(activityProvider2, getHotelsSearchInteractorProvider);
    // Wrapping in DoubleCheck stops the factory from building a new presenter on every get.
    this.assistedPaymentSuccessfulPresenterProvider =
        DoubleCheck.provider(
            AssistedPaymentSuccessfulPresenter_Factory.create(
                getBuyReviewInteractorProvider,
                getBusProvider,
                afterBuyRouterProvider));
  }

  /**
   * Returns one presenter per component. The first call triggers the Dependencies lookups, so a
   * null from any of them throws NullPointerException here.
   */
  @Override
  public AssistedPaymentSuccessfulPresenter getPresenter() {
    return assistedPaymentSuccessfulPresenterProvider.get();
  }

  public static class ru_cyvatix_screen_assistedbooking_loading_payment_AssistedPaymentSuccessfulComponent_Dependencies_getHotelsSearchInteractor
      implements Provider<HotelsSearchInteractor> {
    public final AssistedPaymentSuccessfulComponent.Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_loading_payment_AssistedPaymentSuccessfulComponent_Dependencies_getHotelsSearchInteractor(
        AssistedPaymentSuccessfulComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    /**
     * Queried on each get without caching. A null from Dependencies raises NullPointerException
     * with the message below.
     */
    @Override
    public HotelsSearchInteractor get() {
      return Preconditions.checkNotNull(
          dependencies.getHotelsSearchInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_screen_assistedbooking_loading_payment_AssistedPaymentSuccessfulComponent_Dependencies_getBuyReviewInteractor
      implements Provider<BuyReviewInteractor> {
    public final AssistedPaymentSuccessfulComponent.Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_loading_payment_AssistedPaymentSuccessfulComponent_Dependencies_getBuyReviewInteractor(
        AssistedPaymentSuccessfulComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BuyReviewInteractor get() {
      return Preconditions.checkNotNull(
          dependencies.getBuyReviewInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_screen_assistedbooking_loading_payment_AssistedPaymentSuccessfulComponent_Dependencies_getBusProvider
      implements Provider<BusProvider> {
    public final AssistedPaymentSuccessfulComponent.Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_loading_payment_AssistedPaymentSuccessfulComponent_Dependencies_getBusProvider(
        AssistedPaymentSuccessfulComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BusProvider get() {
      return Preconditions.checkNotNull(
          dependencies.getBusProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * create null-checks both arguments before building, so a component never exists with a missing
   * input.
   */
  public static final class Factory implements AssistedPaymentSuccessfulComponent.Factory {
    private Factory() {}

    @Override
    public AssistedPaymentSuccessfulComponent create(
        BaseActivityProvider activityProvider, Dependencies dependencies) {
      Preconditions.checkNotNull(activityProvider);
      Preconditions.checkNotNull(dependencies);
      return new DaggerAssistedPaymentSuccessfulComponent(dependencies, activityProvider);
    }
  }
}
