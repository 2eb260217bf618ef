/*
 * Builds the rating filter card presenter on each get by taking the interactor, analytics
 * interactor and schedulers from their providers and passing them to
 * RatingFilterCardModule.provideRatingFilterPresenter. A null result is rejected.
 */
package com.calbelor.ui.screen.search.list.card.rating;

import com.calbelor.analytics.filters.FiltersAnalyticsInteractor;
import com.calbelor.ui.screen.filters.rating.RatingFilterContract;
import com.calbelor.ui.screen.filters.rating.RatingFilterPresenter;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * With the ? super RatingFilterContract.View bound, a presenter whose view type is that view or a
 * supertype of it fits, so it can be handed any rating filter view.
 */
public final class RatingFilterCardModule_ProvideRatingFilterPresenterFactory implements Factory<RatingFilterPresenter<? super RatingFilterContract.View>> {
  public final RatingFilterCardModule module;

  /**
   * Asked once per get, so a new presenter gets a new interactor unless this provider shares its
   * instance.
   */
  public final Provider<RatingFilterCardContract.Interactor> interactorProvider;

  public final Provider<FiltersAnalyticsInteractor> analyticsInteractorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public RatingFilterCardModule_ProvideRatingFilterPresenterFactory(RatingFilterCardModule module, Provider<RatingFilterCardContract.Interactor> interactorProvider, Provider<FiltersAnalyticsInteractor> analyticsInteractorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public RatingFilterPresenter<? super RatingFilterContract.View> get() {
    // The argument order follows the module method: interactor, analytics interactor, schedulers.
    return provideRatingFilterPresenter(module, interactorProvider.get(), analyticsInteractorProvider.get(), rxSchedulersProvider.get());
  }

  public static RatingFilterCardModule_ProvideRatingFilterPresenterFactory create(RatingFilterCardModule module, Provider<RatingFilterCardContract.Interactor> interactorProvider, Provider<FiltersAnalyticsInteractor> analyticsInteractorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new RatingFilterCardModule_ProvideRatingFilterPresenterFactory(module, interactorProvider, analyticsInteractorProvider, rxSchedulersProvider);
  }

  /**
   * Runs the module method with ready values and throws a NullPointerException if it returns null.
   */
  public static RatingFilterPresenter<? super RatingFilterContract.View> provideRatingFilterPresenter(RatingFilterCardModule instance, RatingFilterCardContract.Interactor interactor, FiltersAnalyticsInteractor analyticsInteractor, RxSchedulers rxSchedulers) {
    return Preconditions.checkNotNull(instance.provideRatingFilterPresenter(interactor, analyticsInteractor, rxSchedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
