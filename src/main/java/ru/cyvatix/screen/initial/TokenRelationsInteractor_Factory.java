/*
 * Builds TokenRelationsInteractor objects for Dagger from four dependencies: an ApiPathProvider, a
 * MobileTrackingService, UserIdentificationPrefs and Android SharedPreferences. get() resolves all
 * four providers in constructor order and hands the values to newInstance, which calls the
 * constructor. The create factory method only stores the providers. No dependency is looked up
 * until get() is called, and nothing is cached between calls.
 */
package ru.cyvatix.screen.initial;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.ApiPathProvider;
import ru.cyvatix.api.mobiletracking.MobileTrackingService;
import ru.cyvatix.core.identification.UserIdentificationPrefs;

public final class TokenRelationsInteractor_Factory implements Factory<TokenRelationsInteractor> {
  public final Provider<ApiPathProvider> apiPathProvider;

  public final Provider<MobileTrackingService> mobileTrackingServiceProvider;

  public final Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public TokenRelationsInteractor_Factory(Provider<ApiPathProvider> apiPathProvider,
      Provider<MobileTrackingService> mobileTrackingServiceProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.apiPathProvider = apiPathProvider;
    this.mobileTrackingServiceProvider = mobileTrackingServiceProvider;
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TokenRelationsInteractor get() {
    // Each call produces a new interactor and asks every provider again. Any sharing of, for
    // example, the SharedPreferences instance comes from the provider's scope, not from this
    // factory.
    return newInstance(apiPathProvider.get(), mobileTrackingServiceProvider.get(), userIdentificationPrefsProvider.get(), preferencesProvider.get());
  }

  public static TokenRelationsInteractor_Factory create(
      Provider<ApiPathProvider> apiPathProvider,
      Provider<MobileTrackingService> mobileTrackingServiceProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new TokenRelationsInteractor_Factory(apiPathProvider, mobileTrackingServiceProvider, userIdentificationPrefsProvider, preferencesProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the interactor without providers.
   * The parameter order must stay in step with the TokenRelationsInteractor constructor.
   */
  public static TokenRelationsInteractor newInstance(ApiPathProvider apiPathProvider,
      MobileTrackingService mobileTrackingService,
      UserIdentificationPrefs userIdentificationPrefs, SharedPreferences preferences) {
    return new TokenRelationsInteractor(apiPathProvider, mobileTrackingService, userIdentificationPrefs, preferences);
  }
}
