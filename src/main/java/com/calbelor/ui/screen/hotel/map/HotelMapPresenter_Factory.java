/*
 * Creates HotelMapPresenter objects for injection from six providers: the router, build info, the
 * user location interactor, the hotel map interactor, schedulers and the HotelMapComponent itself.
 * The constructor and create only store the providers. Each get resolves all six in declaration
 * order and passes them to newInstance, which calls the presenter's constructor, so each get gives
 * a new presenter.
 */
package com.calbelor.ui.screen.hotel.map;

import com.calbelor.ui.screen.hotel.HotelScreenRouter;
import com.calbelor.ui.screen.map.UserLocationInteractor;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelMapPresenter_Factory implements Factory<HotelMapPresenter> {
  private final Provider<HotelScreenRouter> routerProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<UserLocationInteractor> userLocationInteractorProvider;

  private final Provider<HotelMapInteractor> hotelMapInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  // The presenter receives its own component as a dependency, which is resolved like the other
  // providers when get runs.
  private final Provider<HotelMapComponent> componentProvider;

  public HotelMapPresenter_Factory(Provider<HotelScreenRouter> routerProvider, Provider<BuildInfo> buildInfoProvider, Provider<UserLocationInteractor> userLocationInteractorProvider, Provider<HotelMapInteractor> hotelMapInteractorProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<HotelMapComponent> componentProvider) {
    this.routerProvider = routerProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.userLocationInteractorProvider = userLocationInteractorProvider;
    this.hotelMapInteractorProvider = hotelMapInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public HotelMapPresenter get() {
    // The providers are resolved in the order of the argument list; if one throws, construction
    // stops before the later ones are asked.
    return newInstance(routerProvider.get(), buildInfoProvider.get(), userLocationInteractorProvider.get(), hotelMapInteractorProvider.get(), rxSchedulersProvider.get(), componentProvider.get());
  }

  public static HotelMapPresenter_Factory create(Provider<HotelScreenRouter> routerProvider, Provider<BuildInfo> buildInfoProvider, Provider<UserLocationInteractor> userLocationInteractorProvider, Provider<HotelMapInteractor> hotelMapInteractorProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<HotelMapComponent> componentProvider) {
    return new HotelMapPresenter_Factory(routerProvider, buildInfoProvider, userLocationInteractorProvider, hotelMapInteractorProvider, rxSchedulersProvider, componentProvider);
  }

  public static HotelMapPresenter newInstance(HotelScreenRouter router, BuildInfo buildInfo, UserLocationInteractor userLocationInteractor, HotelMapInteractor hotelMapInteractor, RxSchedulers rxSchedulers, HotelMapComponent component) {
    // The arguments go to the constructor unchanged and in the order of its parameters.
    return new HotelMapPresenter(router, buildInfo, userLocationInteractor, hotelMapInteractor, rxSchedulers, component);
  }
}
