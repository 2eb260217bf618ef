/*
 * Supplies an AgenciesInteractor to the Dagger graph by delegating to
 * SubscriptionsAgenciesModule.provideAgenciesInteractor. The factory holds the module instance
 * plus six typed Providers. Each get() pulls one value from every provider, in declaration order,
 * and hands them to the static provideAgenciesInteractor, which rejects a null result from the
 * module. Whether a call yields a fresh interactor depends on the module and the providers,
 * because this class caches nothing.
 */
package ru.cyvatix.screen.agencies.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository;
import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor;
import ru.cyvatix.screen.agencies.interactor.AgenciesViewModelComposer;
import ru.cyvatix.search.SearchManager;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

@SuppressWarnings("unchecked")
public final class SubscriptionsAgenciesModule_ProvideAgenciesInteractorFactory implements Factory<AgenciesInteractor> {
  /**
   * Module whose method actually builds the interactor; nothing here checks it for null, so a null
   * module only fails on the first get().
   */
  public final SubscriptionsAgenciesModule module;

  public final Provider<AgenciesViewModelComposer> agenciesComposerProvider;

  public final Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider;

  public final Provider<BaggageInfoRepository> baggageInfoRepositoryProvider;

  public final Provider<BuyRepository> buyRepositoryProvider;

  public final Provider<SearchManager> searchManagerProvider;

  public final Provider<SubscriptionsDBHandler> subscriptionsHandlerProvider;

  /**
   * Only stores references and resolves no provider, so building the factory never creates any
   * dependency.
   */
  public SubscriptionsAgenciesModule_ProvideAgenciesInteractorFactory(
      SubscriptionsAgenciesModule module,
      Provider<AgenciesViewModelComposer> agenciesComposerProvider,
      Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider,
      Provider<BaggageInfoRepository> baggageInfoRepositoryProvider,
      Provider<BuyRepository> buyRepositoryProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<SubscriptionsDBHandler> subscriptionsHandlerProvider) {
    this.module = module;
    this.agenciesComposerProvider = agenciesComposerProvider;
    this.assistedBookingTypeProvider = assistedBookingTypeProvider;
    this.baggageInfoRepositoryProvider = baggageInfoRepositoryProvider;
    this.buyRepositoryProvider = buyRepositoryProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.subscriptionsHandlerProvider = subscriptionsHandlerProvider;
  }

  /**
   * Resolves all six providers on every call. Any scoping or reuse of the interactor therefore has
   * to come from whatever wraps this factory.
   */
  @Override
  public AgenciesInteractor get() {
    return provideAgenciesInteractor(
        module,
        agenciesComposerProvider.get(),
        assistedBookingTypeProvider.get(),
        baggageInfoRepositoryProvider.get(),
        buyRepositoryProvider.get(),
        searchManagerProvider.get(),
        subscriptionsHandlerProvider.get());
  }

  /**
   * Takes the same arguments, in the same order, as the constructor. All six Provider types
   * differ, so a swapped argument fails to compile instead of wiring the wrong dependency.
   */
  public static SubscriptionsAgenciesModule_ProvideAgenciesInteractorFactory create(
      SubscriptionsAgenciesModule module,
      Provider<AgenciesViewModelComposer> agenciesComposerProvider,
      Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider,
      Provider<BaggageInfoRepository> baggageInfoRepositoryProvider,
      Provider<BuyRepository> buyRepositoryProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<SubscriptionsDBHandler> subscriptionsHandlerProvider) {
    return new SubscriptionsAgenciesModule_ProvideAgenciesInteractorFactory(
        module,
        agenciesComposerProvider,
        assistedBookingTypeProvider,
        baggageInfoRepositoryProvider,
        buyRepositoryProvider,
        searchManagerProvider,
        subscriptionsHandlerProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build the interactor without going through
   * Providers, with the same null guard that get() applies.
   */
  public static AgenciesInteractor provideAgenciesInteractor(
      SubscriptionsAgenciesModule module,
      AgenciesViewModelComposer agenciesComposer,
      AssistedBookingTypeProvider assistedBookingTypeProvider,
      BaggageInfoRepository baggageInfoRepository,
      BuyRepository buyRepository,
      SearchManager searchManager,
      SubscriptionsDBHandler subscriptionsHandler) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        module.provideAgenciesInteractor(
            agenciesComposer,
            assistedBookingTypeProvider,
            baggageInfoRepository,
            buyRepository,
            searchManager,
            subscriptionsHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
