/*
 * Builds ReviewGateSelectorPresenter instances from the selector's initial data, the application
 * router and a DetailedReviewsInteractor, so this screen uses the interactor type from the
 * detailed reviews package. The three providers are stored at construction and resolved once per
 * get() call. Their values go straight to newInstance.
 */
package com.calbelor.ui.screen.hotel.reviews.gateselector;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewGateSelectorPresenter_Factory implements Factory<ReviewGateSelectorPresenter> {
  /**
   * InitialData is the nested type declared on ReviewGateSelectorComponent, and its provider is
   * read again each time a presenter is built.
   */
  public final Provider<ReviewGateSelectorComponent.InitialData> initialDataProvider;

  public final Provider<AppRouter> routerProvider;

  public final Provider<DetailedReviewsInteractor> interactorProvider;

  public ReviewGateSelectorPresenter_Factory(
      Provider<ReviewGateSelectorComponent.InitialData> initialDataProvider,
      Provider<AppRouter> routerProvider, Provider<DetailedReviewsInteractor> interactorProvider) {
    this.initialDataProvider = initialDataProvider;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReviewGateSelectorPresenter get() {
    return newInstance(initialDataProvider.get(), routerProvider.get(), interactorProvider.get());
  }

  public static ReviewGateSelectorPresenter_Factory create(
      Provider<ReviewGateSelectorComponent.InitialData> initialDataProvider,
      Provider<AppRouter> routerProvider, Provider<DetailedReviewsInteractor> interactorProvider) {
    return new ReviewGateSelectorPresenter_Factory(initialDataProvider, routerProvider, interactorProvider);
  }

  public static ReviewGateSelectorPresenter newInstance(
      ReviewGateSelectorComponent.InitialData initialData, AppRouter router,
      DetailedReviewsInteractor interactor) {
    // Always returns a new presenter, with the arguments passed through unchanged and in the same
    // order.
    return new ReviewGateSelectorPresenter(initialData, router, interactor);
  }
}
