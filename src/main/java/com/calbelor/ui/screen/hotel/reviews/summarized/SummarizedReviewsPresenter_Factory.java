/*
 * Builds SummarizedReviewsPresenter instances from the shared ReviewsInitialData, the ratings
 * repository and Rx schedulers. It takes a subset of what ReviewsPresenter_Factory uses and leaves
 * out the reviews repository and analytics data. The providers are fixed at construction, through
 * either the constructor or create. Each get() resolves all three once before handing them to
 * newInstance.
 */
package com.calbelor.ui.screen.hotel.reviews.summarized;

import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository;
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummarizedReviewsPresenter_Factory implements Factory<SummarizedReviewsPresenter> {
  public final Provider<ReviewsInitialData> initialDataProvider;

  public final Provider<HotelRatingsRepository> ratingsRepoProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public SummarizedReviewsPresenter_Factory(Provider<ReviewsInitialData> initialDataProvider,
      Provider<HotelRatingsRepository> ratingsRepoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.initialDataProvider = initialDataProvider;
    this.ratingsRepoProvider = ratingsRepoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public SummarizedReviewsPresenter get() {
    // Nothing is cached here: every call runs the presenter constructor again, so two calls return
    // two distinct presenters even when the providers hand back the same repository and
    // schedulers.
    return newInstance(initialDataProvider.get(), ratingsRepoProvider.get(), rxSchedulersProvider.get());
  }

  public static SummarizedReviewsPresenter_Factory create(
      Provider<ReviewsInitialData> initialDataProvider,
      Provider<HotelRatingsRepository> ratingsRepoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new SummarizedReviewsPresenter_Factory(initialDataProvider, ratingsRepoProvider, rxSchedulersProvider);
  }

  public static SummarizedReviewsPresenter newInstance(ReviewsInitialData initialData,
      HotelRatingsRepository ratingsRepo, RxSchedulers rxSchedulers) {
    return new SummarizedReviewsPresenter(initialData, ratingsRepo, rxSchedulers);
  }
}
