/*
 * Supplies AllSubscriptionsDirectionsRepository objects to Dagger by combining six providers: the
 * shared AllSubscriptionsCommonRepository plus subscription update, task, direction and search
 * collaborators. The constructor and the static create method only store the providers. get
 * resolves all six on each call and hands them to newInstance, which only invokes the repository
 * constructor. Callers that already hold resolved objects can use newInstance directly and skip
 * the providers entirely.
 */
package ru.cyvatix.screen.subscriptionsall.domain.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository;
import ru.cyvatix.search.SearchManager;

public final class AllSubscriptionsDirectionsRepository_Factory implements Factory<AllSubscriptionsDirectionsRepository> {
  /**
   * Supplies the common repository that the modifier factories in this package also request.
   * Whether those consumers share one instance depends on the provider passed in here.
   */
  public final Provider<AllSubscriptionsCommonRepository> allSubscriptionsCommonRepositoryProvider;

  public final Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider;

  public final Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider;

  public final Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider;

  public final Provider<SearchManager> searchManagerProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public AllSubscriptionsDirectionsRepository_Factory(
      Provider<AllSubscriptionsCommonRepository> allSubscriptionsCommonRepositoryProvider,
      Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider,
      Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider,
      Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.allSubscriptionsCommonRepositoryProvider = allSubscriptionsCommonRepositoryProvider;
    this.subscriptionsUpdateRepositoryProvider = subscriptionsUpdateRepositoryProvider;
    this.subscriptionTasksRepositoryProvider = subscriptionTasksRepositoryProvider;
    this.directionSubscriptionsRepositoryProvider = directionSubscriptionsRepositoryProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public AllSubscriptionsDirectionsRepository get() {
    // Providers are resolved left to right in parameter order, because Java evaluates arguments in
    // that order. If any get call throws, later providers are not consulted and no repository is
    // built. A new repository is constructed on every call, since nothing here caches the result.
    return newInstance(allSubscriptionsCommonRepositoryProvider.get(), subscriptionsUpdateRepositoryProvider.get(), subscriptionTasksRepositoryProvider.get(), directionSubscriptionsRepositoryProvider.get(), searchManagerProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static AllSubscriptionsDirectionsRepository_Factory create(
      Provider<AllSubscriptionsCommonRepository> allSubscriptionsCommonRepositoryProvider,
      Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider,
      Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider,
      Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new AllSubscriptionsDirectionsRepository_Factory(allSubscriptionsCommonRepositoryProvider, subscriptionsUpdateRepositoryProvider, subscriptionTasksRepositoryProvider, directionSubscriptionsRepositoryProvider, searchManagerProvider, searchParamsRepositoryProvider);
  }

  /**
   * All six parameter types differ, so a misordered call fails to compile. Reordering these
   * parameters still needs matching changes in get and in the repository constructor call below.
   */
  public static AllSubscriptionsDirectionsRepository newInstance(
      AllSubscriptionsCommonRepository allSubscriptionsCommonRepository,
      SubscriptionsUpdateRepository subscriptionsUpdateRepository,
      SubscriptionTasksRepository subscriptionTasksRepository,
      DirectionSubscriptionsRepository directionSubscriptionsRepository,
      SearchManager searchManager, SearchParamsRepository searchParamsRepository) {
    return new AllSubscriptionsDirectionsRepository(allSubscriptionsCommonRepository, subscriptionsUpdateRepository, subscriptionTasksRepository, directionSubscriptionsRepository, searchManager, searchParamsRepository);
  }
}
