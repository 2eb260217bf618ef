/*
 * Constructs CurrencySignFormatterImpl objects from three stored providers. get() pulls one value
 * from each provider, in the order build info, profile preferences, currency repository, and
 * passes them to newInstance. The static create is how the search component builds this factory.
 * newInstance builds directly from ready values without going through providers.
 */
package com.calbelor.core.search.priceformatter;

import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CurrencyRepository;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencySignFormatterImpl_Factory implements Factory<CurrencySignFormatterImpl> {
  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<CurrencyRepository> currencyRepositoryProvider;

  public CurrencySignFormatterImpl_Factory(Provider<BuildInfo> buildInfoProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public CurrencySignFormatterImpl get() {
    // No caching here: each call re-queries all three providers and returns a new formatter. The
    // search component's DoubleCheck is what limits it to one instance.
    return newInstance(buildInfoProvider.get(), profilePreferencesProvider.get(), currencyRepositoryProvider.get());
  }

  public static CurrencySignFormatterImpl_Factory create(Provider<BuildInfo> buildInfoProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new CurrencySignFormatterImpl_Factory(buildInfoProvider, profilePreferencesProvider, currencyRepositoryProvider);
  }

  public static CurrencySignFormatterImpl newInstance(BuildInfo buildInfo,
      ProfilePreferences profilePreferences, CurrencyRepository currencyRepository) {
    return new CurrencySignFormatterImpl(buildInfo, profilePreferences, currencyRepository);
  }
}
