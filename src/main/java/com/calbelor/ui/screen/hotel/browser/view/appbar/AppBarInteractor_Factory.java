/*
 * Makes AppBarInteractor instances for the dependency graph: get fetches a BrowserData from its
 * provider on each call and hands it to newInstance, so each call builds a new interactor.
 */
package com.calbelor.ui.screen.hotel.browser.view.appbar;

import com.calbelor.ui.screen.hotel.browser.BrowserData;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppBarInteractor_Factory implements Factory<AppBarInteractor> {
  private final Provider<BrowserData> browserDataProvider;

  public AppBarInteractor_Factory(Provider<BrowserData> browserDataProvider) {
    this.browserDataProvider = browserDataProvider;
  }

  @Override
  public AppBarInteractor get() {
    // The provider is asked anew each time, not once at construction.
    return newInstance(browserDataProvider.get());
  }

  public static AppBarInteractor_Factory create(Provider<BrowserData> browserDataProvider) {
    return new AppBarInteractor_Factory(browserDataProvider);
  }

  public static AppBarInteractor newInstance(BrowserData browserData) {
    return new AppBarInteractor(browserData);
  }
}
