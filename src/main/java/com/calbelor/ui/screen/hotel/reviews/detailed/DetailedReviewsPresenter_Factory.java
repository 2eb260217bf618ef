/*
 * Creates DetailedReviewsPresenter instances from five providers: Rx schedulers, the detailed
 * reviews component, its interactor, the hotel screen router and analytics data. The providers are
 * captured by the constructor or by create and never change afterwards. get() resolves them one at
 * a time and passes the values to newInstance, which invokes the presenter constructor. The
 * schedulers come first here because newInstance mirrors the presenter constructor's parameter
 * order, which starts with them.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed;

import com.calbelor.ui.screen.hotel.HotelScreenRouter;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailedReviewsPresenter_Factory implements Factory<DetailedReviewsPresenter> {
  public final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * The DetailedReviewsComponent reaches the presenter as an ordinary constructor argument and is
   * resolved like every other dependency.
   */
  public final Provider<DetailedReviewsComponent> componentProvider;

  public final Provider<DetailedReviewsInteractor> interactorProvider;

  public final Provider<HotelScreenRouter> routerProvider;

  public final Provider<HotelAnalyticsData> analyticsDataProvider;

  public DetailedReviewsPresenter_Factory(Provider<RxSchedulers> rxSchedulersProvider,
      Provider<DetailedReviewsComponent> componentProvider,
      Provider<DetailedReviewsInteractor> interactorProvider,
      Provider<HotelScreenRouter> routerProvider,
      Provider<HotelAnalyticsData> analyticsDataProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsDataProvider = analyticsDataProvider;
  }

  @Override
  public DetailedReviewsPresenter get() {
    // Java evaluates these arguments left to right, so any side effects of one provider happen
    // before the next provider is asked.
    return newInstance(rxSchedulersProvider.get(), componentProvider.get(), interactorProvider.get(), routerProvider.get(), analyticsDataProvider.get());
  }

  public static DetailedReviewsPresenter_Factory create(
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<DetailedReviewsComponent> componentProvider,
      Provider<DetailedReviewsInteractor> interactorProvider,
      Provider<HotelScreenRouter> routerProvider,
      Provider<HotelAnalyticsData> analyticsDataProvider) {
    return new DetailedReviewsPresenter_Factory(rxSchedulersProvider, componentProvider, interactorProvider, routerProvider, analyticsDataProvider);
  }

  public static DetailedReviewsPresenter newInstance(RxSchedulers rxSchedulers,
      DetailedReviewsComponent component, DetailedReviewsInteractor interactor,
      HotelScreenRouter router, HotelAnalyticsData analyticsData) {
    return new DetailedReviewsPresenter(rxSchedulers, component, interactor, router, analyticsData);
  }
}
