/*
 * Creates SearchFeatureNavigatorImpl from rate-us, search form and search starter screen
 * navigators, held as Providers. get() resolves all three, then delegates to newInstance, which
 * calls the constructor in the same order. The component wraps this factory in DoubleCheck, so one
 * search navigator exists per component. Each of its three providers is the same adapter the
 * profile or hotel navigator also uses.
 */
package com.calbelor.dependencies.navigator;

import com.calbelor.navigator.RateUsScreenNavigator;
import com.calbelor.navigator.SearchFormScreenNavigator;
import com.calbelor.navigator.SearchStarterNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFeatureNavigatorImpl_Factory implements Factory<SearchFeatureNavigatorImpl> {
  public final Provider<RateUsScreenNavigator> rateUsScreenNavigatorProvider;

  public final Provider<SearchFormScreenNavigator> searchFormScreenNavigatorProvider;

  public final Provider<SearchStarterNavigator> searchStarterNavigatorProvider;

  public SearchFeatureNavigatorImpl_Factory(Provider<RateUsScreenNavigator> rateUsScreenNavigatorProvider,
      Provider<SearchFormScreenNavigator> searchFormScreenNavigatorProvider,
      Provider<SearchStarterNavigator> searchStarterNavigatorProvider) {
    this.rateUsScreenNavigatorProvider = rateUsScreenNavigatorProvider;
    this.searchFormScreenNavigatorProvider = searchFormScreenNavigatorProvider;
    this.searchStarterNavigatorProvider = searchStarterNavigatorProvider;
  }

  @Override
  public SearchFeatureNavigatorImpl get() {
    // Resolution order is rate-us, search form, search starter. A failing provider stops the later
    // ones from being called.
    return newInstance(rateUsScreenNavigatorProvider.get(), searchFormScreenNavigatorProvider.get(), searchStarterNavigatorProvider.get());
  }

  // Equivalent to the public constructor, and used by the component's initialize.
  public static SearchFeatureNavigatorImpl_Factory create(
      Provider<RateUsScreenNavigator> rateUsScreenNavigatorProvider,
      Provider<SearchFormScreenNavigator> searchFormScreenNavigatorProvider,
      Provider<SearchStarterNavigator> searchStarterNavigatorProvider) {
    return new SearchFeatureNavigatorImpl_Factory(rateUsScreenNavigatorProvider, searchFormScreenNavigatorProvider, searchStarterNavigatorProvider);
  }

  // Takes resolved navigators in the same order the constructor expects.
  public static SearchFeatureNavigatorImpl newInstance(RateUsScreenNavigator rateUsScreenNavigator,
      SearchFormScreenNavigator searchFormScreenNavigator,
      SearchStarterNavigator searchStarterNavigator) {
    return new SearchFeatureNavigatorImpl(rateUsScreenNavigator, searchFormScreenNavigator, searchStarterNavigator);
  }
}
