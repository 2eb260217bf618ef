/*
 * Builds a DetailedReviewsInteractor from five Provider fields, one for each constructor argument,
 * so that a Dagger component can ask for the interactor on demand. get() calls every provider's
 * get() again on each call and passes the results to newInstance(), which calls the constructor.
 * Whether two interactors share a repository or device info therefore depends on how those
 * providers are scoped, not on this class. create() is how a component wraps its providers, and
 * newInstance() builds an interactor straight from plain values.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed;

import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository;
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository;
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.ValueProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailedReviewsInteractor_Factory implements Factory<DetailedReviewsInteractor> {
  private final Provider<ValueProvider> valueProviderProvider;

  private final Provider<ReviewsInitialData> initialDataProvider;

  private final Provider<HotelRatingsRepository> ratingsRepoProvider;

  private final Provider<HotelReviewsRepository> reviewsRepoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  // Only stores the providers and calls none of them, so nothing is built until the first get().
  public DetailedReviewsInteractor_Factory(Provider<ValueProvider> valueProviderProvider, Provider<ReviewsInitialData> initialDataProvider, Provider<HotelRatingsRepository> ratingsRepoProvider, Provider<HotelReviewsRepository> reviewsRepoProvider, Provider<DeviceInfo> deviceInfoProvider) {
    this.valueProviderProvider = valueProviderProvider;
    this.initialDataProvider = initialDataProvider;
    this.ratingsRepoProvider = ratingsRepoProvider;
    this.reviewsRepoProvider = reviewsRepoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public DetailedReviewsInteractor get() {
    // The providers are called in constructor order, so any that build objects do so in this same
    // order on every call.
    return newInstance(valueProviderProvider.get(), initialDataProvider.get(), ratingsRepoProvider.get(), reviewsRepoProvider.get(), deviceInfoProvider.get());
  }

  public static DetailedReviewsInteractor_Factory create(Provider<ValueProvider> valueProviderProvider, Provider<ReviewsInitialData> initialDataProvider, Provider<HotelRatingsRepository> ratingsRepoProvider, Provider<HotelReviewsRepository> reviewsRepoProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new DetailedReviewsInteractor_Factory(valueProviderProvider, initialDataProvider, ratingsRepoProvider, reviewsRepoProvider, deviceInfoProvider);
  }

  public static DetailedReviewsInteractor newInstance(ValueProvider valueProvider, ReviewsInitialData initialData, HotelRatingsRepository ratingsRepo, HotelReviewsRepository reviewsRepo, DeviceInfo deviceInfo) {
    return new DetailedReviewsInteractor(valueProvider, initialData, ratingsRepo, reviewsRepo, deviceInfo);
  }
}
