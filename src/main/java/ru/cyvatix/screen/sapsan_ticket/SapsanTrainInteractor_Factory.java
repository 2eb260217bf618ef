/*
 * Creates SapsanTrainInteractor objects for dependency injection. The factory stores one Provider
 * for each constructor dependency. Each get() call pulls a value from all six providers and passes
 * them to newInstance in constructor order. The factory caches nothing itself, so whether repeated
 * get() calls share dependencies depends only on the providers it was given.
 */
package ru.cyvatix.screen.sapsan_ticket;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.repositories.ticketdetails.ProposalTicketStorage;
import ru.cyvatix.screen.ticketdetails.interactor.TicketItemsBuilder;
import ru.cyvatix.search.SearchManager;

public final class SapsanTrainInteractor_Factory implements Factory<SapsanTrainInteractor> {
  /**
   * The field holds a Provider rather than a resolved value, so every get() asks it again; any
   * scoping or reuse belongs to the provider, not to this factory.
   */
  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<SearchManager> searchManagerProvider;

  public final Provider<ProposalTicketStorage> proposalTicketStorageProvider;

  public final Provider<TicketItemsBuilder> ticketItemsBuilderProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is resolved
   * until the first get().
   */
  public SapsanTrainInteractor_Factory(
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<ProposalTicketStorage> proposalTicketStorageProvider,
      Provider<TicketItemsBuilder> ticketItemsBuilderProvider) {
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.proposalTicketStorageProvider = proposalTicketStorageProvider;
    this.ticketItemsBuilderProvider = ticketItemsBuilderProvider;
  }

  @Override
  public SapsanTrainInteractor get() {
    // Each provider's get() runs once per call, left to right, and the values must keep the
    // interactor constructor's parameter order. For example, swapping the two repository arguments
    // here would pass the params repository where the data repository is expected.
    return newInstance(searchDataRepositoryProvider.get(), searchParamsRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), searchManagerProvider.get(), proposalTicketStorageProvider.get(), ticketItemsBuilderProvider.get());
  }

  /**
   * create is a static route to the constructor with the same six providers in the same order. It
   * lets wiring code obtain the factory without calling new.
   */
  public static SapsanTrainInteractor_Factory create(
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<ProposalTicketStorage> proposalTicketStorageProvider,
      Provider<TicketItemsBuilder> ticketItemsBuilderProvider) {
    return new SapsanTrainInteractor_Factory(searchDataRepositoryProvider, searchParamsRepositoryProvider, remoteConfigRepositoryProvider, searchManagerProvider, proposalTicketStorageProvider, ticketItemsBuilderProvider);
  }

  /**
   * newInstance skips the providers entirely and constructs the interactor from values the caller
   * already holds; get() funnels through here too.
   */
  public static SapsanTrainInteractor newInstance(SearchDataRepository searchDataRepository,
      SearchParamsRepository searchParamsRepository,
      AsRemoteConfigRepository remoteConfigRepository, SearchManager searchManager,
      ProposalTicketStorage proposalTicketStorage, TicketItemsBuilder ticketItemsBuilder) {
    return new SapsanTrainInteractor(searchDataRepository, searchParamsRepository, remoteConfigRepository, searchManager, proposalTicketStorage, ticketItemsBuilder);
  }
}
