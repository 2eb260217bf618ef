/*
 * Supplies BrandTicketUtmParamsProvider instances to Dagger. It keeps providers for a
 * BrandTicketRepository and a SearchParamsRepository, resolves both only when get() runs, and
 * routes them through newInstance to the constructor. The repository it receives can come from
 * BrandTicketRepository_Factory.
 */
package ru.cyvatix.ads.brandticket;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchParamsRepository;

public final class BrandTicketUtmParamsProvider_Factory implements Factory<BrandTicketUtmParamsProvider> {
  public final Provider<BrandTicketRepository> brandTicketRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public BrandTicketUtmParamsProvider_Factory(
      Provider<BrandTicketRepository> brandTicketRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.brandTicketRepositoryProvider = brandTicketRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public BrandTicketUtmParamsProvider get() {
    // Resolves the repository provider before the search-parameters provider, matching the
    // constructor's parameter order. It returns a new instance on each call.
    return newInstance(brandTicketRepositoryProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static BrandTicketUtmParamsProvider_Factory create(
      Provider<BrandTicketRepository> brandTicketRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new BrandTicketUtmParamsProvider_Factory(brandTicketRepositoryProvider, searchParamsRepositoryProvider);
  }

  public static BrandTicketUtmParamsProvider newInstance(BrandTicketRepository brandTicketRepository,
      SearchParamsRepository searchParamsRepository) {
    return new BrandTicketUtmParamsProvider(brandTicketRepository, searchParamsRepository);
  }
}
