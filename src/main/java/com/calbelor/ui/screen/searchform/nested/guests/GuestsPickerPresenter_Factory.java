/*
 * Builds GuestsPickerPresenter instances for Dagger: get() pulls one SearchFormDataInteractor and
 * one SearchFormRouter from the stored providers and passes them to newInstance. Each call
 * therefore yields a new presenter unless the caller wraps this factory in a caching provider.
 */
package com.calbelor.ui.screen.searchform.nested.guests;

import com.calbelor.ui.screen.searchform.nested.SearchFormRouter;
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestsPickerPresenter_Factory implements Factory<GuestsPickerPresenter> {
  public final Provider<SearchFormDataInteractor> dataInteractorProvider;

  public final Provider<SearchFormRouter> routerProvider;

  public GuestsPickerPresenter_Factory(Provider<SearchFormDataInteractor> dataInteractorProvider,
      Provider<SearchFormRouter> routerProvider) {
    this.dataInteractorProvider = dataInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public GuestsPickerPresenter get() {
    // Providers are queried in constructor-argument order, interactor before router, on every
    // call.
    return newInstance(dataInteractorProvider.get(), routerProvider.get());
  }

  public static GuestsPickerPresenter_Factory create(
      Provider<SearchFormDataInteractor> dataInteractorProvider,
      Provider<SearchFormRouter> routerProvider) {
    return new GuestsPickerPresenter_Factory(dataInteractorProvider, routerProvider);
  }

  public static GuestsPickerPresenter newInstance(SearchFormDataInteractor dataInteractor,
      SearchFormRouter router) {
    return new GuestsPickerPresenter(dataInteractor, router);
  }
}
