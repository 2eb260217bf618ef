/*
 * Produces AlternativeFlightRepository from a MinPricesService, a MobileIntelligenceApi.Service
 * and a SearchParamsRepository. The constructor and create() only store the three providers; get()
 * resolves them and hands the values to newInstance, which calls the repository constructor
 * directly.
 */
package ru.cyvatix.repositories.alternativeflights;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.min_prices.MinPricesService;
import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceApi;
import ru.cyvatix.repositories.searching.SearchParamsRepository;

public final class AlternativeFlightRepository_Factory implements Factory<AlternativeFlightRepository> {
  public final Provider<MinPricesService> minPriceApiProvider;

  public final Provider<MobileIntelligenceApi.Service> intelligenceApiProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public AlternativeFlightRepository_Factory(Provider<MinPricesService> minPriceApiProvider,
      Provider<MobileIntelligenceApi.Service> intelligenceApiProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.minPriceApiProvider = minPriceApiProvider;
    this.intelligenceApiProvider = intelligenceApiProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public AlternativeFlightRepository get() {
    // Providers resolve in the same order as the constructor parameters: min prices, then the
    // intelligence service, then search params. A new repository is built on each call.
    return newInstance(minPriceApiProvider.get(), intelligenceApiProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static AlternativeFlightRepository_Factory create(Provider<MinPricesService> minPriceApiProvider,
      Provider<MobileIntelligenceApi.Service> intelligenceApiProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new AlternativeFlightRepository_Factory(minPriceApiProvider, intelligenceApiProvider, searchParamsRepositoryProvider);
  }

  /**
   * The parameter order here differs from AlternativeDirectFlightsRepository_Factory, which takes
   * search params first, so call sites for the two cannot be swapped.
   */
  public static AlternativeFlightRepository newInstance(MinPricesService minPriceApi,
      MobileIntelligenceApi.Service intelligenceApi, SearchParamsRepository searchParamsRepository) {
    return new AlternativeFlightRepository(minPriceApi, intelligenceApi, searchParamsRepository);
  }
}
