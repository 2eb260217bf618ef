/*
 * Creates HotelFeatureNavigatorImpl from an auth screen navigator and a search form screen
 * navigator. The component passes its ScreenNavigatorApi adapters into create() and wraps the
 * result in DoubleCheck, so on that path get() here runs at most once per component. Used
 * directly, every get() makes a fresh instance.
 */
package com.calbelor.dependencies.navigator;

import com.calbelor.navigator.AuthScreenNavigator;
import com.calbelor.navigator.SearchFormScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelFeatureNavigatorImpl_Factory implements Factory<HotelFeatureNavigatorImpl> {
  public final Provider<AuthScreenNavigator> authScreenNavigatorProvider;

  public final Provider<SearchFormScreenNavigator> searchFormScreenNavigatorProvider;

  public HotelFeatureNavigatorImpl_Factory(Provider<AuthScreenNavigator> authScreenNavigatorProvider,
      Provider<SearchFormScreenNavigator> searchFormScreenNavigatorProvider) {
    this.authScreenNavigatorProvider = authScreenNavigatorProvider;
    this.searchFormScreenNavigatorProvider = searchFormScreenNavigatorProvider;
  }

  @Override
  public HotelFeatureNavigatorImpl get() {
    // Both providers are called on each get(). If an adapter returns null, its
    // NullPointerException surfaces before the constructor runs.
    return newInstance(authScreenNavigatorProvider.get(), searchFormScreenNavigatorProvider.get());
  }

  public static HotelFeatureNavigatorImpl_Factory create(
      Provider<AuthScreenNavigator> authScreenNavigatorProvider,
      Provider<SearchFormScreenNavigator> searchFormScreenNavigatorProvider) {
    return new HotelFeatureNavigatorImpl_Factory(authScreenNavigatorProvider, searchFormScreenNavigatorProvider);
  }

  // Skips the providers for a caller that already has both navigators in hand.
  public static HotelFeatureNavigatorImpl newInstance(AuthScreenNavigator authScreenNavigator,
      SearchFormScreenNavigator searchFormScreenNavigator) {
    return new HotelFeatureNavigatorImpl(authScreenNavigator, searchFormScreenNavigator);
  }
}
