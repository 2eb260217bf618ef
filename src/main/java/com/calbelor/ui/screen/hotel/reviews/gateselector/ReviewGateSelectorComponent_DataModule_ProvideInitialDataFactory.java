/*
 * Hands the gate selector graph the InitialData held by the DataModule that its builder received.
 * get() goes through the static provideInitialData(), which reads the module's value and throws a
 * NullPointerException with a message if that value is null, so a missing value fails at the point
 * of injection.
 */
package com.calbelor.ui.screen.hotel.reviews.gateselector;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewGateSelectorComponent_DataModule_ProvideInitialDataFactory implements Factory<ReviewGateSelectorComponent.InitialData> {
  private final ReviewGateSelectorComponent.DataModule module;

  public ReviewGateSelectorComponent_DataModule_ProvideInitialDataFactory(ReviewGateSelectorComponent.DataModule module) {
    this.module = module;
  }

  @Override
  public ReviewGateSelectorComponent.InitialData get() {
    return provideInitialData(module);
  }

  public static ReviewGateSelectorComponent_DataModule_ProvideInitialDataFactory create(ReviewGateSelectorComponent.DataModule module) {
    return new ReviewGateSelectorComponent_DataModule_ProvideInitialDataFactory(module);
  }

  public static ReviewGateSelectorComponent.InitialData provideInitialData(ReviewGateSelectorComponent.DataModule instance) {
    return Preconditions.checkNotNull(instance.provideInitialData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
