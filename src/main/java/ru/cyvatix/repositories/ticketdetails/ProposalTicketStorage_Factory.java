/*
 * Supplies ProposalTicketStorage objects to Dagger, built around the SearchDataRepository that
 * get() takes from its provider on every call; newInstance accepts that repository directly.
 */
package ru.cyvatix.repositories.ticketdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchDataRepository;

public final class ProposalTicketStorage_Factory implements Factory<ProposalTicketStorage> {
  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public ProposalTicketStorage_Factory(
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
  }

  @Override
  public ProposalTicketStorage get() {
    // No caching happens here: two get() calls build two storages, which share one
    // SearchDataRepository only if its provider returns the same object.
    return newInstance(searchDataRepositoryProvider.get());
  }

  public static ProposalTicketStorage_Factory create(
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    return new ProposalTicketStorage_Factory(searchDataRepositoryProvider);
  }

  public static ProposalTicketStorage newInstance(SearchDataRepository searchDataRepository) {
    return new ProposalTicketStorage(searchDataRepository);
  }
}
