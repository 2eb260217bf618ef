/*
 * Wraps the module's provideInitialData as a Dagger factory. get hands the stored module to the
 * static method, which calls the module each time. If the module returns null, checkNotNull throws
 * a NullPointerException with the given message instead of passing null on.
 */
package com.calbelor.ui.screen.hotel.reviews;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewsComponent_ReviewsDataModule_ProvideInitialDataFactory implements Factory<ReviewsInitialData> {
  private final ReviewsComponent.ReviewsDataModule module;

  public ReviewsComponent_ReviewsDataModule_ProvideInitialDataFactory(ReviewsComponent.ReviewsDataModule module) {
    this.module = module;
  }

  @Override
  public ReviewsInitialData get() {
    return provideInitialData(module);
  }

  public static ReviewsComponent_ReviewsDataModule_ProvideInitialDataFactory create(ReviewsComponent.ReviewsDataModule module) {
    return new ReviewsComponent_ReviewsDataModule_ProvideInitialDataFactory(module);
  }

  public static ReviewsInitialData provideInitialData(ReviewsComponent.ReviewsDataModule instance) {
    return Preconditions.checkNotNull(instance.provideInitialData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
