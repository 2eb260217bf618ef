/*
 * Provides BuyReviewRepository to Dagger from a provider of the nested BuyReviewApi.Service type:
 * each get() resolves it and newInstance constructs the repository, while create is a static
 * equivalent of the constructor.
 */
package ru.cyvatix.repositories.review;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.buyreview.BuyReviewApi;

public final class BuyReviewRepository_Factory implements Factory<BuyReviewRepository> {
  public final Provider<BuyReviewApi.Service> apiServiceProvider;

  public BuyReviewRepository_Factory(Provider<BuyReviewApi.Service> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Returns a new repository on every call.
   */
  @Override public BuyReviewRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BuyReviewRepository_Factory create(
      Provider<BuyReviewApi.Service> apiServiceProvider) {
    return new BuyReviewRepository_Factory(apiServiceProvider);
  }

  public static BuyReviewRepository newInstance(BuyReviewApi.Service apiService) {
    return new BuyReviewRepository(apiService);
  }
}
