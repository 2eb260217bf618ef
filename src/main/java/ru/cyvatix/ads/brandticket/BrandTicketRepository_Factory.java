/*
 * Supplies BrandTicketRepository instances for Dagger from six providers: the advertisement
 * provider, an OkHttpClient, RxSchedulers, the search data and search parameters repositories, and
 * a BrandTicketTargetingParamsFactory. create only wraps the providers. get() resolves them all
 * and hands the values to newInstance, which calls the repository constructor in the same
 * parameter order. The targeting-params factory it receives can itself come from
 * BrandTicketTargetingParamsFactory_Factory.
 */
package ru.cyvatix.ads.brandticket;

import cyvatix.flights.ads.core.FlightsAdvertisementProvider;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;

/**
 * Each field is read only in get(). Storing providers rather than values means no dependency is
 * resolved, and no repository built, until get() is called.
 */
public final class BrandTicketRepository_Factory implements Factory<BrandTicketRepository> {
  public final Provider<FlightsAdvertisementProvider> advertisementProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<BrandTicketTargetingParamsFactory> targetingParamsFactoryProvider;

  public BrandTicketRepository_Factory(
      Provider<FlightsAdvertisementProvider> advertisementProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<BrandTicketTargetingParamsFactory> targetingParamsFactoryProvider) {
    this.advertisementProvider = advertisementProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.targetingParamsFactoryProvider = targetingParamsFactoryProvider;
  }

  @Override
  public BrandTicketRepository get() {
    // Calls get() on all six providers in constructor order, then builds a new
    // BrandTicketRepository. An exception from any provider propagates out of this call, and no
    // repository is made.
    return newInstance(
        advertisementProvider.get(),
        okHttpClientProvider.get(),
        rxSchedulersProvider.get(),
        searchDataRepositoryProvider.get(),
        searchParamsRepositoryProvider.get(),
        targetingParamsFactoryProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved here.
   */
  public static BrandTicketRepository_Factory create(
      Provider<FlightsAdvertisementProvider> advertisementProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<BrandTicketTargetingParamsFactory> targetingParamsFactoryProvider) {
    return new BrandTicketRepository_Factory(advertisementProvider, okHttpClientProvider, rxSchedulersProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider, targetingParamsFactoryProvider);
  }

  /**
   * Direct construction with dependencies already at hand. get() delegates here, so both paths
   * build the repository identically.
   */
  public static BrandTicketRepository newInstance(
      FlightsAdvertisementProvider advertisementProvider, OkHttpClient okHttpClient,
      RxSchedulers rxSchedulers, SearchDataRepository searchDataRepository,
      SearchParamsRepository searchParamsRepository,
      BrandTicketTargetingParamsFactory targetingParamsFactory) {
    return new BrandTicketRepository(advertisementProvider, okHttpClient, rxSchedulers, searchDataRepository, searchParamsRepository, targetingParamsFactory);
  }
}
