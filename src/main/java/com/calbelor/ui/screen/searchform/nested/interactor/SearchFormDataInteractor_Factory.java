/*
 * Builds SearchFormDataInteractor from three providers: the initial search params, the search
 * preferences and the profile preferences. On every call, get() asks each provider for a value in
 * that order and passes the three values to newInstance. The factory keeps no instance, so each
 * get() constructs a new interactor. create and the constructor only store the providers and read
 * none of them.
 */
package com.calbelor.ui.screen.searchform.nested.interactor;

import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.model.SearchParams;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SearchFormDataInteractor_Factory implements Factory<SearchFormDataInteractor> {
  private final Provider<SearchParams> initialSearchParamsProvider;
  private final Provider<SearchPreferences> searchPreferencesProvider;
  private final Provider<ProfilePreferences> profilePreferencesProvider;

  public SearchFormDataInteractor_Factory(Provider<SearchParams> initialSearchParamsProvider, Provider<SearchPreferences> searchPreferencesProvider, Provider<ProfilePreferences> profilePreferencesProvider) {
    this.initialSearchParamsProvider = initialSearchParamsProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
  }

  @Override
  public SearchFormDataInteractor get() {
    // The providers are read in constructor order, and if any of them fails, get() fails before an
    // interactor is made.
    return newInstance(initialSearchParamsProvider.get(), searchPreferencesProvider.get(), profilePreferencesProvider.get());
  }

  public static SearchFormDataInteractor_Factory create(Provider<SearchParams> initialSearchParamsProvider, Provider<SearchPreferences> searchPreferencesProvider, Provider<ProfilePreferences> profilePreferencesProvider) {
    return new SearchFormDataInteractor_Factory(initialSearchParamsProvider, searchPreferencesProvider, profilePreferencesProvider);
  }

  // Takes the three values directly, for callers that already hold them, without going through the
  // providers.
  public static SearchFormDataInteractor newInstance(SearchParams initialSearchParams, SearchPreferences searchPreferences, ProfilePreferences profilePreferences) {
    return new SearchFormDataInteractor(initialSearchParams, searchPreferences, profilePreferences);
  }
}
