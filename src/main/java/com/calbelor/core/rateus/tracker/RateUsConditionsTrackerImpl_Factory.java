/*
 * Builds RateUsConditionsTrackerImpl for the dependency graph from a provider of
 * RateUsPreferencesImpl.
 */
package com.calbelor.core.rateus.tracker;

import com.calbelor.core.rateus.preferences.RateUsPreferencesImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RateUsConditionsTrackerImpl_Factory implements Factory<RateUsConditionsTrackerImpl> {
  public final Provider<RateUsPreferencesImpl> preferencesProvider;

  public RateUsConditionsTrackerImpl_Factory(Provider<RateUsPreferencesImpl> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RateUsConditionsTrackerImpl get() {
    // Asks the provider for the preferences on each call, so every get returns a new tracker whose
    // preferences follow the provider's own scoping.
    return newInstance(preferencesProvider.get());
  }

  public static RateUsConditionsTrackerImpl_Factory create(Provider<RateUsPreferencesImpl> preferencesProvider) {
    return new RateUsConditionsTrackerImpl_Factory(preferencesProvider);
  }

  /**
   * Calls the constructor directly with ready preferences, with no provider involved.
   */
  public static RateUsConditionsTrackerImpl newInstance(RateUsPreferencesImpl preferences) {
    return new RateUsConditionsTrackerImpl(preferences);
  }
}
