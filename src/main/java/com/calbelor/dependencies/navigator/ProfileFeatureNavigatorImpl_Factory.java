/*
 * Creates ProfileFeatureNavigatorImpl from four screen navigators: auth, developer, rate-us and
 * search starter. They are stored as Providers and resolved only inside get(). In the component
 * this factory sits behind DoubleCheck, so the four lookups happen once per component. Called
 * directly, each get() repeats all four lookups and returns a new instance.
 */
package com.calbelor.dependencies.navigator;

import com.calbelor.navigator.AuthScreenNavigator;
import com.calbelor.navigator.DeveloperScreenNavigator;
import com.calbelor.navigator.RateUsScreenNavigator;
import com.calbelor.navigator.SearchStarterNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFeatureNavigatorImpl_Factory implements Factory<ProfileFeatureNavigatorImpl> {
  public final Provider<AuthScreenNavigator> authScreenNavigatorProvider;

  public final Provider<DeveloperScreenNavigator> developerScreenNavigatorProvider;

  public final Provider<RateUsScreenNavigator> rateUsScreenNavigatorProvider;

  // Receives the component's search starter provider. Positional order in create and newInstance
  // maps it to the constructor's fourth parameter.
  public final Provider<SearchStarterNavigator> searchRestarterNavigatorProvider;

  public ProfileFeatureNavigatorImpl_Factory(Provider<AuthScreenNavigator> authScreenNavigatorProvider,
      Provider<DeveloperScreenNavigator> developerScreenNavigatorProvider,
      Provider<RateUsScreenNavigator> rateUsScreenNavigatorProvider,
      Provider<SearchStarterNavigator> searchRestarterNavigatorProvider) {
    this.authScreenNavigatorProvider = authScreenNavigatorProvider;
    this.developerScreenNavigatorProvider = developerScreenNavigatorProvider;
    this.rateUsScreenNavigatorProvider = rateUsScreenNavigatorProvider;
    this.searchRestarterNavigatorProvider = searchRestarterNavigatorProvider;
  }

  @Override
  public ProfileFeatureNavigatorImpl get() {
    // Providers resolve left to right: auth, developer, rate-us, then search starter. If one
    // throws, the later ones are not called and no navigator is built.
    return newInstance(authScreenNavigatorProvider.get(), developerScreenNavigatorProvider.get(), rateUsScreenNavigatorProvider.get(), searchRestarterNavigatorProvider.get());
  }

  // The argument order must match the constructor's. Two providers of different types can't be
  // swapped silently, because the generic types are distinct.
  public static ProfileFeatureNavigatorImpl_Factory create(
      Provider<AuthScreenNavigator> authScreenNavigatorProvider,
      Provider<DeveloperScreenNavigator> developerScreenNavigatorProvider,
      Provider<RateUsScreenNavigator> rateUsScreenNavigatorProvider,
      Provider<SearchStarterNavigator> searchRestarterNavigatorProvider) {
    return new ProfileFeatureNavigatorImpl_Factory(authScreenNavigatorProvider, developerScreenNavigatorProvider, rateUsScreenNavigatorProvider, searchRestarterNavigatorProvider);
  }

  // Builds the navigator directly from already-resolved values, bypassing the providers.
  public static ProfileFeatureNavigatorImpl newInstance(AuthScreenNavigator authScreenNavigator,
      DeveloperScreenNavigator developerScreenNavigator, RateUsScreenNavigator rateUsScreenNavigator,
      SearchStarterNavigator searchRestarterNavigator) {
    return new ProfileFeatureNavigatorImpl(authScreenNavigator, developerScreenNavigator, rateUsScreenNavigator, searchRestarterNavigator);
  }
}
