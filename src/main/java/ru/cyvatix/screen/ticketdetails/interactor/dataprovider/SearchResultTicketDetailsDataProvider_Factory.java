/*
 * Supplies SearchResultTicketDetailsDataProvider instances through Dagger's Factory interface.
 * Four providers are stored once at construction: the proposal ticket storage, the search data and
 * search params repositories, and the ticket details params. Each get() call resolves them in that
 * fixed order and forwards the results to newInstance. The static create builds the factory from
 * the same providers, and newInstance builds the data provider from ready objects with no provider
 * involved.
 */
package ru.cyvatix.screen.ticketdetails.interactor.dataprovider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.repositories.ticketdetails.ProposalTicketStorage;
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsParams;

public final class SearchResultTicketDetailsDataProvider_Factory implements Factory<SearchResultTicketDetailsDataProvider> {
  public final Provider<ProposalTicketStorage> proposalTicketStorageProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Provides the TicketDetailsParams passed as the last constructor argument. The factory adds no
   * check of its own on what it returns.
   */
  public final Provider<TicketDetailsParams> ticketParamsProvider;

  public SearchResultTicketDetailsDataProvider_Factory(
      Provider<ProposalTicketStorage> proposalTicketStorageProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<TicketDetailsParams> ticketParamsProvider) {
    this.proposalTicketStorageProvider = proposalTicketStorageProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.ticketParamsProvider = ticketParamsProvider;
  }

  @Override
  public SearchResultTicketDetailsDataProvider get() {
    // No instance is kept. Every call builds a new data provider and asks all four providers
    // again.
    return newInstance(proposalTicketStorageProvider.get(), searchDataRepositoryProvider.get(), searchParamsRepositoryProvider.get(), ticketParamsProvider.get());
  }

  public static SearchResultTicketDetailsDataProvider_Factory create(
      Provider<ProposalTicketStorage> proposalTicketStorageProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<TicketDetailsParams> ticketParamsProvider) {
    return new SearchResultTicketDetailsDataProvider_Factory(proposalTicketStorageProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider, ticketParamsProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order, with no null checks here.
   */
  public static SearchResultTicketDetailsDataProvider newInstance(
      ProposalTicketStorage proposalTicketStorage, SearchDataRepository searchDataRepository,
      SearchParamsRepository searchParamsRepo, TicketDetailsParams params) {
    return new SearchResultTicketDetailsDataProvider(proposalTicketStorage, searchDataRepository, searchParamsRepo, params);
  }
}
