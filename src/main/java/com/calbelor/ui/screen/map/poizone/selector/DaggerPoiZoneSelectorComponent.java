/*
 * Builds PoiZoneSelectorPresenter objects from a router, an interactor and schedulers that are
 * bound once through the nested Factory. create checks each value for null and stores it in a new
 * component. Every call to presenter() then builds a fresh presenter over those same three stored
 * instances.
 */
package com.calbelor.ui.screen.map.poizone.selector;

import cyvatix.common.navigation.AppRouter;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerPoiZoneSelectorComponent implements PoiZoneSelectorComponent {
  public final AppRouter appRouter;

  public final RxSchedulers rxSchedulers;

  public final PoiZoneSelectorInteractor interactor;

  /**
   * The order here is router, interactor, schedulers, while the presenter takes router,
   * schedulers, interactor; presenter() does the reordering.
   */
  private DaggerPoiZoneSelectorComponent(AppRouter appRouterParam,
      PoiZoneSelectorInteractor interactorParam, RxSchedulers rxSchedulersParam) {
    this.appRouter = appRouterParam;
    this.rxSchedulers = rxSchedulersParam;
    this.interactor = interactorParam;

  }

  public static PoiZoneSelectorComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public PoiZoneSelectorPresenter presenter() {
    return new PoiZoneSelectorPresenter(appRouter, rxSchedulers, interactor);
  }

  public static final class Factory implements PoiZoneSelectorComponent.Factory {
    private Factory() {
    }

    @Override
    public PoiZoneSelectorComponent create(AppRouter appRouterParam,
        PoiZoneSelectorInteractor interactorParam, RxSchedulers rxSchedulersParam) {
      // A null argument fails here with a NullPointerException, so no component is ever built with
      // a missing dependency.
      Preconditions.checkNotNull(appRouterParam);
      Preconditions.checkNotNull(interactorParam);
      Preconditions.checkNotNull(rxSchedulersParam);
      return new DaggerPoiZoneSelectorComponent(appRouterParam, interactorParam, rxSchedulersParam);
    }
  }
}
