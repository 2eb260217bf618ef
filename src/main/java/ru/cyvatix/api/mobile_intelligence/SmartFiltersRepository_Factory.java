/*
 * Creates SmartFiltersRepository instances for Dagger, each built around the mobile intelligence
 * service taken from the stored provider.
 */
package ru.cyvatix.api.mobile_intelligence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartFiltersRepository_Factory implements Factory<SmartFiltersRepository> {
  public final Provider<MobileIntelligenceApi.Service> miServiceProvider;

  public SmartFiltersRepository_Factory(Provider<MobileIntelligenceApi.Service> miServiceProvider) {
    this.miServiceProvider = miServiceProvider;
  }

  @Override
  public SmartFiltersRepository get() {
    // The service is fetched on every call, so the factory keeps no service instance between
    // calls.
    return newInstance(miServiceProvider.get());
  }

  public static SmartFiltersRepository_Factory create(
      Provider<MobileIntelligenceApi.Service> miServiceProvider) {
    return new SmartFiltersRepository_Factory(miServiceProvider);
  }

  public static SmartFiltersRepository newInstance(MobileIntelligenceApi.Service miService) {
    return new SmartFiltersRepository(miService);
  }
}
