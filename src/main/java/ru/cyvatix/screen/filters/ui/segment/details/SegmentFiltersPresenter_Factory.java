/*
 * Dagger factory for SegmentFiltersPresenter. get() resolves the contract Interactor and a
 * SegmentFiltersRouter from the stored providers and passes them to newInstance, which invokes the
 * presenter constructor.
 */
package ru.cyvatix.screen.filters.ui.segment.details;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SegmentFiltersPresenter_Factory implements Factory<SegmentFiltersPresenter> {
  public final Provider<SegmentFiltersContract.Interactor> interactorProvider;

  public final Provider<SegmentFiltersRouter> routerProvider;

  public SegmentFiltersPresenter_Factory(
      Provider<SegmentFiltersContract.Interactor> interactorProvider,
      Provider<SegmentFiltersRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SegmentFiltersPresenter get() {
    // Nothing is cached, so each call resolves both providers again and returns a new presenter.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static SegmentFiltersPresenter_Factory create(
      Provider<SegmentFiltersContract.Interactor> interactorProvider,
      Provider<SegmentFiltersRouter> routerProvider) {
    return new SegmentFiltersPresenter_Factory(interactorProvider, routerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a presenter without providers.
   */
  public static SegmentFiltersPresenter newInstance(
      SegmentFiltersContract.Interactor interactor, SegmentFiltersRouter router) {
    return new SegmentFiltersPresenter(interactor, router);
  }
}
