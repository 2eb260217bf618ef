/*
 * Creates SubscriptionConfirmationInteractor instances from four providers: search params, places,
 * direction subscriptions and RxSchedulers. The constructor only stores the providers. They are
 * read when get() runs, so each get() call builds a new interactor from whatever the providers
 * return at that moment. create() is a static route to the same factory. newInstance() builds an
 * interactor directly from values the caller already holds, without going through any provider.
 */
package ru.cyvatix.screen.subcriptionoptions.confirmation;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository;
import ru.cyvatix.screen.common.repository.PlacesRepository;

public final class SubscriptionConfirmationInteractor_Factory implements Factory<SubscriptionConfirmationInteractor> {
  /**
   * The providers are held instead of their values, so resolving each dependency is deferred until
   * get() is called.
   */
  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public SubscriptionConfirmationInteractor_Factory(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.directionSubscriptionsRepositoryProvider = directionSubscriptionsRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public SubscriptionConfirmationInteractor get() {
    // All four providers are queried again on every call, in constructor-parameter order. Two
    // calls therefore give two distinct interactors, and whether their repositories are shared
    // depends on the providers.
    return
        newInstance(
            searchParamsRepositoryProvider.get(),
            placesRepositoryProvider.get(),
            directionSubscriptionsRepositoryProvider.get(),
            rxSchedulersProvider.get());
  }

  public static SubscriptionConfirmationInteractor_Factory create(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new SubscriptionConfirmationInteractor_Factory(
        searchParamsRepositoryProvider,
        placesRepositoryProvider,
        directionSubscriptionsRepositoryProvider,
        rxSchedulersProvider);
  }

  /**
   * Performs no null checks. The arguments go to the constructor unchanged and in the same order.
   */
  public static SubscriptionConfirmationInteractor newInstance(
      SearchParamsRepository searchParamsRepository,
      PlacesRepository placesRepository,
      DirectionSubscriptionsRepository directionSubscriptionsRepository,
      RxSchedulers rxSchedulers) {
    return new SubscriptionConfirmationInteractor(
        searchParamsRepository,
        placesRepository,
        directionSubscriptionsRepository,
        rxSchedulers);
  }
}
