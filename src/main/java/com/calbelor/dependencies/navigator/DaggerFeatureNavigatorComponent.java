/*
 * Builds the four feature navigators from one ScreenNavigatorApi passed to the nested Factory. The
 * constructor runs initialize once. initialize wraps each ScreenNavigatorApi accessor in a small
 * Provider adapter that null-checks its result, then feeds those adapters into the per-feature
 * factories. Every feature factory is wrapped by DoubleCheck, so a component hands out one
 * instance per feature for its whole lifetime. The screen navigators are fetched from
 * ScreenNavigatorApi only when a feature navigator is first built. The constructor is private, so
 * a component is obtained only through factory().create(...).
 */
package com.calbelor.dependencies.navigator;

import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator;
import com.calbelor.navigator.AuthScreenNavigator;
import com.calbelor.navigator.DeveloperScreenNavigator;
import com.calbelor.navigator.LocationPickerScreenNavigator;
import com.calbelor.navigator.RateUsScreenNavigator;
import com.calbelor.navigator.ScreenNavigatorApi;
import com.calbelor.navigator.SearchFormScreenNavigator;
import com.calbelor.navigator.SearchStarterNavigator;
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator;
import com.calbelor.ui.screen.search.navigator.SearchFeatureExternalNavigator;
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFeatureNavigatorComponent implements FeatureNavigatorComponent {
  // These providers are assigned only in initialize. The screen-level ones call ScreenNavigatorApi
  // on every get(). The feature-level ones are DoubleCheck-wrapped and cache their first result.
  public Provider<AuthScreenNavigator> authScreenNavigatorProvider;

  public Provider<SearchFormScreenNavigator> searchFormScreenNavigatorProvider;

  public Provider<HotelFeatureNavigatorImpl> hotelFeatureNavigatorImplProvider;

  public Provider<DeveloperScreenNavigator> developerScreenNavigatorProvider;

  public Provider<RateUsScreenNavigator> rateUsScreenNavigatorProvider;

  public Provider<SearchStarterNavigator> searchStarterNavigatorProvider;

  public Provider<ProfileFeatureNavigatorImpl> profileFeatureNavigatorImplProvider;

  public Provider<SearchFeatureNavigatorImpl> searchFeatureNavigatorImplProvider;

  public Provider<LocationPickerScreenNavigator> locationPickerScreenNavigatorProvider;

  public Provider<SearchFormFeatureNavigatorImpl> searchFormFeatureNavigatorImplProvider;

  // Private, so the only way in is Factory.create, which has already null-checked the argument
  // before initialize stores it in every adapter.
  private DaggerFeatureNavigatorComponent(ScreenNavigatorApi screenNavigatorApiParam) {

    initialize(screenNavigatorApiParam);

  }

  // Returns a new stateless Factory on each call. Each create on it yields an independent
  // component with its own cached feature navigators.
  public static FeatureNavigatorComponent.Factory factory() {
    return new Factory();
  }

  // Order matters here: a feature factory's create receives the current value of each provider
  // field. Every screen-level provider must therefore be assigned before the feature factory that
  // uses it. Moving the hotel line above the auth assignment would hand null to
  // HotelFeatureNavigatorImpl_Factory.
  @SuppressWarnings("unchecked")
  private void initialize(final ScreenNavigatorApi screenNavigatorApiParam) {
    // Shared by the hotel and profile navigators. Once both are built, authScreenNavigator() has
    // been called twice on ScreenNavigatorApi, once for each feature.
    this.authScreenNavigatorProvider = new com_calbelor_navigator_ScreenNavigatorApi_authScreenNavigator(screenNavigatorApiParam);
    this.searchFormScreenNavigatorProvider = new com_calbelor_navigator_ScreenNavigatorApi_searchFormScreenNavigator(screenNavigatorApiParam);
    // The first get() builds the hotel navigator. Every later get() on this component returns that
    // same object.
    this.hotelFeatureNavigatorImplProvider = DoubleCheck.provider(HotelFeatureNavigatorImpl_Factory.create(authScreenNavigatorProvider, searchFormScreenNavigatorProvider));
    this.developerScreenNavigatorProvider = new com_calbelor_navigator_ScreenNavigatorApi_developerScreenNavigator(screenNavigatorApiParam);
    this.rateUsScreenNavigatorProvider = new com_calbelor_navigator_ScreenNavigatorApi_rateUsScreenNavigator(screenNavigatorApiParam);
    this.searchStarterNavigatorProvider = new com_calbelor_navigator_ScreenNavigatorApi_searchStarterNavigator(screenNavigatorApiParam);
    // The profile navigator is the widest consumer, taking four screen navigators, including the
    // same auth provider the hotel navigator uses.
    this.profileFeatureNavigatorImplProvider = DoubleCheck.provider(ProfileFeatureNavigatorImpl_Factory.create(authScreenNavigatorProvider, developerScreenNavigatorProvider, rateUsScreenNavigatorProvider, searchStarterNavigatorProvider));
    // Reuses the rate-us and search starter adapters shared with profile and the search form
    // adapter shared with hotel.
    this.searchFeatureNavigatorImplProvider = DoubleCheck.provider(SearchFeatureNavigatorImpl_Factory.create(rateUsScreenNavigatorProvider, searchFormScreenNavigatorProvider, searchStarterNavigatorProvider));
    this.locationPickerScreenNavigatorProvider = new com_calbelor_navigator_ScreenNavigatorApi_locationPickerScreenNavigator(screenNavigatorApiParam);
    // The location picker adapter feeds only the search form navigator.
    this.searchFormFeatureNavigatorImplProvider = DoubleCheck.provider(SearchFormFeatureNavigatorImpl_Factory.create(locationPickerScreenNavigatorProvider));
  }

  // Each of the four accessors returns the same cached instance on every call for this component.
  // The implementation is exposed only through the feature's external navigator interface. The
  // first call is what triggers the ScreenNavigatorApi lookups.
  @Override
  public HotelFeatureExternalNavigator hotelFeatureNavigator() {
    return hotelFeatureNavigatorImplProvider.get();
  }

  @Override
  public ProfileFeatureExternalNavigator profileFeatureNavigator() {
    return profileFeatureNavigatorImplProvider.get();
  }

  @Override
  public SearchFeatureExternalNavigator searchFeatureNavigator() {
    return searchFeatureNavigatorImplProvider.get();
  }

  @Override
  public SearchFormFeatureExternalNavigator searchFormFeatureNavigator() {
    return searchFormFeatureNavigatorImplProvider.get();
  }

  // Holds no state; each create builds a separate component.
  public static final class Factory implements FeatureNavigatorComponent.Factory {
    private Factory() {
    }

    @Override
    public FeatureNavigatorComponent create(ScreenNavigatorApi screenNavigatorApi) {
      // Rejects a null ScreenNavigatorApi at once with a NullPointerException. Without this, the
      // failure would come later, when some adapter first calls through the null reference.
      Preconditions.checkNotNull(screenNavigatorApi);
      return new DaggerFeatureNavigatorComponent(screenNavigatorApi);
    }
  }

  // Adapts one ScreenNavigatorApi accessor to a Provider without caching. Each get() calls the
  // accessor again, and a null result throws NullPointerException with the fixed message.
  public static class com_calbelor_navigator_ScreenNavigatorApi_authScreenNavigator implements Provider<AuthScreenNavigator> {
    public final ScreenNavigatorApi screenNavigatorApi;

    public com_calbelor_navigator_ScreenNavigatorApi_authScreenNavigator(ScreenNavigatorApi screenNavigatorApi) {
      this.screenNavigatorApi = screenNavigatorApi;
    }

    @Override
    public AuthScreenNavigator get() {
      // checkNotNull returns its argument unchanged when it is non-null, so the navigator passes
      // straight through.
      return Preconditions.checkNotNull(screenNavigatorApi.authScreenNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter pattern; the hotel and search feature navigators both draw on it.
  public static class com_calbelor_navigator_ScreenNavigatorApi_searchFormScreenNavigator implements Provider<SearchFormScreenNavigator> {
    public final ScreenNavigatorApi screenNavigatorApi;

    public com_calbelor_navigator_ScreenNavigatorApi_searchFormScreenNavigator(ScreenNavigatorApi screenNavigatorApi) {
      this.screenNavigatorApi = screenNavigatorApi;
    }

    @Override
    public SearchFormScreenNavigator get() {
      return Preconditions.checkNotNull(screenNavigatorApi.searchFormScreenNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter pattern; only the profile navigator draws on it.
  public static class com_calbelor_navigator_ScreenNavigatorApi_developerScreenNavigator implements Provider<DeveloperScreenNavigator> {
    public final ScreenNavigatorApi screenNavigatorApi;

    public com_calbelor_navigator_ScreenNavigatorApi_developerScreenNavigator(ScreenNavigatorApi screenNavigatorApi) {
      this.screenNavigatorApi = screenNavigatorApi;
    }

    @Override
    public DeveloperScreenNavigator get() {
      return Preconditions.checkNotNull(screenNavigatorApi.developerScreenNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter pattern; the profile and search navigators share it.
  public static class com_calbelor_navigator_ScreenNavigatorApi_rateUsScreenNavigator implements Provider<RateUsScreenNavigator> {
    public final ScreenNavigatorApi screenNavigatorApi;

    public com_calbelor_navigator_ScreenNavigatorApi_rateUsScreenNavigator(ScreenNavigatorApi screenNavigatorApi) {
      this.screenNavigatorApi = screenNavigatorApi;
    }

    @Override
    public RateUsScreenNavigator get() {
      return Preconditions.checkNotNull(screenNavigatorApi.rateUsScreenNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter pattern; the profile and search navigators share it.
  public static class com_calbelor_navigator_ScreenNavigatorApi_searchStarterNavigator implements Provider<SearchStarterNavigator> {
    public final ScreenNavigatorApi screenNavigatorApi;

    public com_calbelor_navigator_ScreenNavigatorApi_searchStarterNavigator(ScreenNavigatorApi screenNavigatorApi) {
      this.screenNavigatorApi = screenNavigatorApi;
    }

    @Override
    public SearchStarterNavigator get() {
      return Preconditions.checkNotNull(screenNavigatorApi.searchStarterNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter pattern; only the search form navigator draws on it.
  public static class com_calbelor_navigator_ScreenNavigatorApi_locationPickerScreenNavigator implements Provider<LocationPickerScreenNavigator> {
    public final ScreenNavigatorApi screenNavigatorApi;

    public com_calbelor_navigator_ScreenNavigatorApi_locationPickerScreenNavigator(ScreenNavigatorApi screenNavigatorApi) {
      this.screenNavigatorApi = screenNavigatorApi;
    }

    @Override
    public LocationPickerScreenNavigator get() {
      return Preconditions.checkNotNull(screenNavigatorApi.locationPickerScreenNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
