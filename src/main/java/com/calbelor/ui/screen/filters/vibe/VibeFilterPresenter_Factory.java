/*
 * Produces VibeFilterPresenter instances. create stores an interactor provider and a schedulers
 * provider; get() draws one value from each and calls the constructor; newInstance calls the
 * constructor directly with values supplied by the caller.
 */
package com.calbelor.ui.screen.filters.vibe;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VibeFilterPresenter_Factory implements Factory<VibeFilterPresenter> {
  public final Provider<VibeFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public VibeFilterPresenter_Factory(Provider<VibeFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public VibeFilterPresenter get() {
    // Each call builds a new presenter and re-queries both providers. In the component, the
    // DoubleCheck wrapper is what makes the presenter a single instance.
    return new VibeFilterPresenter(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static VibeFilterPresenter_Factory create(
      Provider<VibeFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new VibeFilterPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }

  public static VibeFilterPresenter newInstance(VibeFilterContract.Interactor interactor,
      RxSchedulers rxSchedulers) {
    return new VibeFilterPresenter(interactor, rxSchedulers);
  }
}
