/*
 * Builds OffersPresenter instances by holding one javax.inject Provider for each of the
 * presenter's seven constructor dependencies and resolving them only when a presenter is
 * requested. A caller passes the providers in through create or the constructor. Each later get()
 * call pulls one value from every provider and hands them to newInstance, which calls the
 * presenter constructor directly. newInstance can also be called on its own with dependencies
 * already in hand, which skips the providers.
 */
package com.calbelor.ui.screen.hotel.offers;

import com.calbelor.ui.screen.hotel.HotelScreenRouter;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsInteractor;
import com.calbelor.ui.screen.hotel.di.HotelComponent;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersPresenter_Factory implements Factory<OffersPresenter> {
  /**
   * The provider fields are final and assigned only in the constructor. None is checked for null
   * here, so a missing provider shows up as a NullPointerException on the first get() rather than
   * at construction.
   */
  public final Provider<HotelScreenRouter> routerProvider;

  public final Provider<HotelAnalytics> analyticsProvider;

  public final Provider<HotelAnalyticsInteractor> analyticsInteractorProvider;

  public final Provider<OffersInteractor> offersInteractorProvider;

  public final Provider<HotelComponent> hotelComponentProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public OffersPresenter_Factory(Provider<HotelScreenRouter> routerProvider,
      Provider<HotelAnalytics> analyticsProvider,
      Provider<HotelAnalyticsInteractor> analyticsInteractorProvider,
      Provider<OffersInteractor> offersInteractorProvider,
      Provider<HotelComponent> hotelComponentProvider, Provider<StringProvider> stringProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.offersInteractorProvider = offersInteractorProvider;
    this.hotelComponentProvider = hotelComponentProvider;
    this.stringProvider = stringProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public OffersPresenter get() {
    // Resolves the providers left to right, in the presenter constructor's order, and builds a new
    // presenter on every call. Whether the router, interactors or schedulers are shared between
    // presenters depends on how each provider is scoped.
    return newInstance(routerProvider.get(), analyticsProvider.get(), analyticsInteractorProvider.get(), offersInteractorProvider.get(), hotelComponentProvider.get(), stringProvider.get(), rxSchedulersProvider.get());
  }

  public static OffersPresenter_Factory create(
      Provider<HotelScreenRouter> routerProvider, Provider<HotelAnalytics> analyticsProvider,
      Provider<HotelAnalyticsInteractor> analyticsInteractorProvider,
      Provider<OffersInteractor> offersInteractorProvider,
      Provider<HotelComponent> hotelComponentProvider, Provider<StringProvider> stringProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new OffersPresenter_Factory(routerProvider, analyticsProvider, analyticsInteractorProvider, offersInteractorProvider, hotelComponentProvider, stringProvider, rxSchedulersProvider);
  }

  public static OffersPresenter newInstance(HotelScreenRouter router, HotelAnalytics analytics,
      HotelAnalyticsInteractor analyticsInteractor, OffersInteractor offersInteractor,
      HotelComponent hotelComponent, StringProvider stringProvider, RxSchedulers rxSchedulers) {
    return new OffersPresenter(router, analytics, analyticsInteractor, offersInteractor, hotelComponent, stringProvider, rxSchedulers);
  }
}
