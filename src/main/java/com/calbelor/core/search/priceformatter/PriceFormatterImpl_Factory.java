/*
 * Constructs PriceFormatterImpl objects from stored providers of build info, profile preferences
 * and currency repository. get() evaluates the three providers left to right and hands the values
 * to newInstance. create wraps given providers in a new factory, and newInstance skips providers
 * when the values are already at hand.
 */
package com.calbelor.core.search.priceformatter;

import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CurrencyRepository;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceFormatterImpl_Factory implements Factory<PriceFormatterImpl> {
  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<CurrencyRepository> currencyRepositoryProvider;

  public PriceFormatterImpl_Factory(Provider<BuildInfo> buildInfoProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public PriceFormatterImpl get() {
    // Each call yields a fresh PriceFormatterImpl and repeats all three provider lookups.
    // Single-instance behaviour comes from the DoubleCheck around this factory in the search
    // component.
    return newInstance(buildInfoProvider.get(), profilePreferencesProvider.get(), currencyRepositoryProvider.get());
  }

  public static PriceFormatterImpl_Factory create(Provider<BuildInfo> buildInfoProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new PriceFormatterImpl_Factory(buildInfoProvider, profilePreferencesProvider, currencyRepositoryProvider);
  }

  public static PriceFormatterImpl newInstance(BuildInfo buildInfo,
      ProfilePreferences profilePreferences, CurrencyRepository currencyRepository) {
    return new PriceFormatterImpl(buildInfo, profilePreferences, currencyRepository);
  }
}
