/*
 * Creates PriceChartRepository instances from a MinPricesService and a PriceMapMapper, each taken
 * from a provider. get() resolves both and passes them to newInstance, which calls the repository
 * constructor; create() only stores the providers.
 */
package ru.cyvatix.repositories.pricecalendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.min_prices.MinPricesService;
import ru.cyvatix.repositories.pricecalendar.mapper.PriceMapMapper;

public final class PriceChartRepository_Factory implements Factory<PriceChartRepository> {
  public final Provider<MinPricesService> minPricesServiceProvider;

  public final Provider<PriceMapMapper> priceMapMapperProvider;

  public PriceChartRepository_Factory(Provider<MinPricesService> minPricesServiceProvider,
      Provider<PriceMapMapper> priceMapMapperProvider) {
    this.minPricesServiceProvider = minPricesServiceProvider;
    this.priceMapMapperProvider = priceMapMapperProvider;
  }

  @Override
  public PriceChartRepository get() {
    // Both providers are resolved on each call, the service before the mapper, so every call
    // yields a new repository paired with whatever service and mapper the providers return.
    return newInstance(minPricesServiceProvider.get(), priceMapMapperProvider.get());
  }

  public static PriceChartRepository_Factory create(
      Provider<MinPricesService> minPricesServiceProvider,
      Provider<PriceMapMapper> priceMapMapperProvider) {
    return new PriceChartRepository_Factory(minPricesServiceProvider, priceMapMapperProvider);
  }

  public static PriceChartRepository newInstance(MinPricesService minPricesService,
      PriceMapMapper priceMapMapper) {
    return new PriceChartRepository(minPricesService, priceMapMapper);
  }
}
