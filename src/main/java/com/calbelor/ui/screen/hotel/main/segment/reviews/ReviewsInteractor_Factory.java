/*
 * Creates ReviewsInteractor objects from two providers, one for the ratings repository and one for
 * the reviews repository. The constructor and create only store them. Each get resolves both,
 * ratings first, and hands them to newInstance, which passes them to the constructor in that
 * order. Whether instances are shared between calls depends on what the providers return.
 */
package com.calbelor.ui.screen.hotel.main.segment.reviews;

import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository;
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewsInteractor_Factory implements Factory<ReviewsInteractor> {
  private final Provider<HotelRatingsRepository> ratingsRepoProvider;

  private final Provider<HotelReviewsRepository> reviewsRepoProvider;

  public ReviewsInteractor_Factory(Provider<HotelRatingsRepository> ratingsRepoProvider, Provider<HotelReviewsRepository> reviewsRepoProvider) {
    this.ratingsRepoProvider = ratingsRepoProvider;
    this.reviewsRepoProvider = reviewsRepoProvider;
  }

  @Override
  public ReviewsInteractor get() {
    // The argument order matches the constructor: the ratings repository first, then the reviews
    // repository.
    return newInstance(ratingsRepoProvider.get(), reviewsRepoProvider.get());
  }

  public static ReviewsInteractor_Factory create(Provider<HotelRatingsRepository> ratingsRepoProvider, Provider<HotelReviewsRepository> reviewsRepoProvider) {
    return new ReviewsInteractor_Factory(ratingsRepoProvider, reviewsRepoProvider);
  }

  public static ReviewsInteractor newInstance(HotelRatingsRepository ratingsRepo, HotelReviewsRepository reviewsRepo) {
    return new ReviewsInteractor(ratingsRepo, reviewsRepo);
  }
}
