/*
 * Creates FavoritesFeatureNavigatorImpl from a hotel screen navigator and a search form screen
 * navigator, holding both as Providers until they are needed. get() resolves both providers afresh
 * and passes the values to newInstance. Each call therefore produces a new navigator unless the
 * caller wraps this factory in a caching provider such as DoubleCheck. create() and the public
 * constructor do the same thing. newInstance lets a caller that already holds both navigators skip
 * the providers.
 */
package com.calbelor.dependencies.navigator;

import com.calbelor.navigator.HotelScreenNavigator;
import com.calbelor.navigator.SearchFormScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesFeatureNavigatorImpl_Factory implements Factory<FavoritesFeatureNavigatorImpl> {
  public final Provider<HotelScreenNavigator> hotelScreenNavigatorProvider;

  public final Provider<SearchFormScreenNavigator> searchFormScreenNavigatorProvider;

  public FavoritesFeatureNavigatorImpl_Factory(Provider<HotelScreenNavigator> hotelScreenNavigatorProvider,
      Provider<SearchFormScreenNavigator> searchFormScreenNavigatorProvider) {
    this.hotelScreenNavigatorProvider = hotelScreenNavigatorProvider;
    this.searchFormScreenNavigatorProvider = searchFormScreenNavigatorProvider;
  }

  @Override
  public FavoritesFeatureNavigatorImpl get() {
    // The hotel provider is resolved first, then the search form one. Both are read on every call,
    // not at construction.
    return newInstance(hotelScreenNavigatorProvider.get(), searchFormScreenNavigatorProvider.get());
  }

  public static FavoritesFeatureNavigatorImpl_Factory create(
      Provider<HotelScreenNavigator> hotelScreenNavigatorProvider,
      Provider<SearchFormScreenNavigator> searchFormScreenNavigatorProvider) {
    return new FavoritesFeatureNavigatorImpl_Factory(hotelScreenNavigatorProvider, searchFormScreenNavigatorProvider);
  }

  public static FavoritesFeatureNavigatorImpl newInstance(HotelScreenNavigator hotelScreenNavigator,
      SearchFormScreenNavigator searchFormScreenNavigator) {
    return new FavoritesFeatureNavigatorImpl(hotelScreenNavigator, searchFormScreenNavigator);
  }
}
