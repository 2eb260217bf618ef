/*
 * Supplies MinPricesRepository objects from a single MinPricesService provider: create() stores
 * the provider, and get() resolves it and passes the service to newInstance, which calls the
 * constructor.
 */
package ru.cyvatix.repositories.minprices;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.min_prices.MinPricesService;

public final class MinPricesRepository_Factory implements Factory<MinPricesRepository> {
  public final Provider<MinPricesService> minPricesServiceProvider;

  public MinPricesRepository_Factory(Provider<MinPricesService> minPricesServiceProvider) {
    this.minPricesServiceProvider = minPricesServiceProvider;
  }

  @Override
  public MinPricesRepository get() {
    // The service is looked up on every call rather than kept here, and each call returns a new
    // repository.
    return newInstance(minPricesServiceProvider.get());
  }

  public static MinPricesRepository_Factory create(
      Provider<MinPricesService> minPricesServiceProvider) {
    return new MinPricesRepository_Factory(minPricesServiceProvider);
  }

  public static MinPricesRepository newInstance(MinPricesService minPricesService) {
    return new MinPricesRepository(minPricesService);
  }
}
