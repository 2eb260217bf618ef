/*
 * Creates SearchFormFeatureNavigatorImpl from a single location picker screen navigator, resolved
 * through its Provider on every get(). The component wraps this factory in DoubleCheck, which
 * keeps one instance per component.
 */
package com.calbelor.dependencies.navigator;

import com.calbelor.navigator.LocationPickerScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFormFeatureNavigatorImpl_Factory implements Factory<SearchFormFeatureNavigatorImpl> {
  public final Provider<LocationPickerScreenNavigator> locationPickerScreenNavigatorProvider;

  public SearchFormFeatureNavigatorImpl_Factory(
      Provider<LocationPickerScreenNavigator> locationPickerScreenNavigatorProvider) {
    this.locationPickerScreenNavigatorProvider = locationPickerScreenNavigatorProvider;
  }

  @Override
  public SearchFormFeatureNavigatorImpl get() {
    // The provider is read lazily here rather than in the constructor, so ScreenNavigatorApi is
    // consulted only when a navigator is actually built.
    return newInstance(locationPickerScreenNavigatorProvider.get());
  }

  public static SearchFormFeatureNavigatorImpl_Factory create(
      Provider<LocationPickerScreenNavigator> locationPickerScreenNavigatorProvider) {
    return new SearchFormFeatureNavigatorImpl_Factory(locationPickerScreenNavigatorProvider);
  }

  public static SearchFormFeatureNavigatorImpl newInstance(
      LocationPickerScreenNavigator locationPickerScreenNavigator) {
    return new SearchFormFeatureNavigatorImpl(locationPickerScreenNavigator);
  }
}
