/*
 * Produces ReviewsPresenter instances from five provided inputs: the initial review data, the
 * ratings and reviews repositories, analytics data and Rx schedulers. The factory keeps the
 * providers it gets from create or its constructor and resolves them only in get(). get() reads
 * each provider once, in the order the presenter constructor takes them, and forwards the values
 * to newInstance. Calling newInstance directly builds a presenter from values that are already
 * resolved, bypassing the providers entirely.
 */
package com.calbelor.ui.screen.hotel.reviews;

import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository;
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsPresenter_Factory implements Factory<ReviewsPresenter> {
  /**
   * The initial data is read from its provider again on every get(), so presenters built at
   * different times receive whatever that provider returns at that moment.
   */
  public final Provider<ReviewsInitialData> initialDataProvider;

  public final Provider<HotelRatingsRepository> ratingsRepoProvider;

  public final Provider<HotelReviewsRepository> reviewsRepoProvider;

  public final Provider<HotelAnalyticsData> analyticsDataProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public ReviewsPresenter_Factory(Provider<ReviewsInitialData> initialDataProvider,
      Provider<HotelRatingsRepository> ratingsRepoProvider,
      Provider<HotelReviewsRepository> reviewsRepoProvider,
      Provider<HotelAnalyticsData> analyticsDataProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.initialDataProvider = initialDataProvider;
    this.ratingsRepoProvider = ratingsRepoProvider;
    this.reviewsRepoProvider = reviewsRepoProvider;
    this.analyticsDataProvider = analyticsDataProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public ReviewsPresenter get() {
    // Each call constructs a separate presenter, and no instance is cached inside this factory.
    return newInstance(initialDataProvider.get(), ratingsRepoProvider.get(), reviewsRepoProvider.get(), analyticsDataProvider.get(), rxSchedulersProvider.get());
  }

  public static ReviewsPresenter_Factory create(
      Provider<ReviewsInitialData> initialDataProvider,
      Provider<HotelRatingsRepository> ratingsRepoProvider,
      Provider<HotelReviewsRepository> reviewsRepoProvider,
      Provider<HotelAnalyticsData> analyticsDataProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new ReviewsPresenter_Factory(initialDataProvider, ratingsRepoProvider, reviewsRepoProvider, analyticsDataProvider, rxSchedulersProvider);
  }

  public static ReviewsPresenter newInstance(ReviewsInitialData initialData,
      HotelRatingsRepository ratingsRepo, HotelReviewsRepository reviewsRepo,
      HotelAnalyticsData analyticsData, RxSchedulers rxSchedulers) {
    return new ReviewsPresenter(initialData, ratingsRepo, reviewsRepo, analyticsData, rxSchedulers);
  }
}
