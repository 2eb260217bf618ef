/*
 * Builds DistanceFilterCardPresenter instances from three providers. get() takes one value from
 * each provider, in constructor order, and passes them to newInstance, which calls the
 * constructor. The factory keeps no instance, so every get() yields a new presenter unless the
 * caller caches it, as the card component does with DoubleCheck.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter;

import com.calbelor.analytics.filters.FiltersAnalyticsInteractor;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistanceFilterCardPresenter_Factory implements Factory<DistanceFilterCardPresenter> {
  public final Provider<DistanceFilterCardContract.Interactor> interactorProvider;

  public final Provider<FiltersAnalyticsInteractor> analyticsInteractorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public DistanceFilterCardPresenter_Factory(
      Provider<DistanceFilterCardContract.Interactor> interactorProvider,
      Provider<FiltersAnalyticsInteractor> analyticsInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DistanceFilterCardPresenter get() {
    // Providers are read in the order interactor, analytics, schedulers. If the interactor
    // provider is cached, repeated calls share one interactor but still get distinct presenters.
    return newInstance(interactorProvider.get(), analyticsInteractorProvider.get(), rxSchedulersProvider.get());
  }

  public static DistanceFilterCardPresenter_Factory create(
      Provider<DistanceFilterCardContract.Interactor> interactorProvider,
      Provider<FiltersAnalyticsInteractor> analyticsInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new DistanceFilterCardPresenter_Factory(interactorProvider, analyticsInteractorProvider, rxSchedulersProvider);
  }

  /**
   * Lets a caller that already holds the three objects build a presenter directly, without going
   * through any provider.
   */
  public static DistanceFilterCardPresenter newInstance(
      DistanceFilterCardContract.Interactor interactor,
      FiltersAnalyticsInteractor analyticsInteractor, RxSchedulers rxSchedulers) {
    return new DistanceFilterCardPresenter(interactor, analyticsInteractor, rxSchedulers);
  }
}
