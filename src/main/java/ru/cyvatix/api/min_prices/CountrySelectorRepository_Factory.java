/*
 * Builds CountrySelectorRepository instances for Dagger, passing in a MinPricesService resolved
 * from the stored provider when get() runs.
 */
package ru.cyvatix.api.min_prices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountrySelectorRepository_Factory implements Factory<CountrySelectorRepository> {
  public final Provider<MinPricesService> minPricesServiceProvider;

  public CountrySelectorRepository_Factory(Provider<MinPricesService> minPricesServiceProvider) {
    this.minPricesServiceProvider = minPricesServiceProvider;
  }

  @Override
  public CountrySelectorRepository get() {
    // Each call makes a new repository whose cached response starts out null; whether callers
    // share one cache depends on how the binding is scoped.
    return newInstance(minPricesServiceProvider.get());
  }

  public static CountrySelectorRepository_Factory create(
      Provider<MinPricesService> minPricesServiceProvider) {
    return new CountrySelectorRepository_Factory(minPricesServiceProvider);
  }

  public static CountrySelectorRepository newInstance(MinPricesService minPricesService) {
    return new CountrySelectorRepository(minPricesService);
  }
}
