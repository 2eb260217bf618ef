/*
 * Produces the result flow's AgenciesInteractor for Dagger from one Provider per dependency plus
 * the module instance. get() pulls a value from each provider in constructor order and passes them
 * to the static provideAgenciesInteractor. That method calls the module and rejects a null result.
 * Components holding plain instances, such as DaggerResultAgenciesComponent, call the static
 * method directly and skip the Providers.
 */
package ru.cyvatix.screen.agencies.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository;
import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor;
import ru.cyvatix.screen.agencies.interactor.AgenciesViewModelComposer;
import ru.cyvatix.search.SearchManager;

public final class ResultAgenciesModule_ProvideAgenciesInteractorFactory implements Factory<AgenciesInteractor> {
  /**
   * The module whose provideAgenciesInteractor method actually constructs the interactor.
   */
  public final ResultAgenciesModule module;

  /**
   * Each provider is asked once per get(), so whether a dependency is shared between calls depends
   * on that provider, not on this factory.
   */
  public final javax.inject.Provider<BuyRepository> buyRepositoryProvider;

  public final javax.inject.Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final javax.inject.Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final javax.inject.Provider<SearchManager> searchManagerProvider;

  public final javax.inject.Provider<AgenciesViewModelComposer> agenciesComposerProvider;

  public final javax.inject.Provider<BaggageInfoRepository> baggageInfoRepositoryProvider;

  /**
   * A Provider of AssistedBookingTypeProvider, despite a name that matches the dependency type.
   */
  public final javax.inject.Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider;

  /**
   * Stores providers without null checks, so a null provider fails only when get() runs.
   */
  public ResultAgenciesModule_ProvideAgenciesInteractorFactory(ResultAgenciesModule module,
      javax.inject.Provider<BuyRepository> buyRepositoryProvider,
      javax.inject.Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      javax.inject.Provider<SearchDataRepository> searchDataRepositoryProvider,
      javax.inject.Provider<SearchManager> searchManagerProvider,
      javax.inject.Provider<AgenciesViewModelComposer> agenciesComposerProvider,
      javax.inject.Provider<BaggageInfoRepository> baggageInfoRepositoryProvider,
      javax.inject.Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider) {
    this.module = module;
    this.buyRepositoryProvider = buyRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.agenciesComposerProvider = agenciesComposerProvider;
    this.baggageInfoRepositoryProvider = baggageInfoRepositoryProvider;
    this.assistedBookingTypeProvider = assistedBookingTypeProvider;
  }

  /**
   * Providers are called in field order (buy, search params, search data, search manager,
   * composer, baggage, assisted booking), and this order must match the module method's
   * parameters.
   */
  @Override
  public AgenciesInteractor get() {
    return provideAgenciesInteractor(module, buyRepositoryProvider.get(), searchParamsRepositoryProvider.get(), searchDataRepositoryProvider.get(), searchManagerProvider.get(), agenciesComposerProvider.get(), baggageInfoRepositoryProvider.get(), assistedBookingTypeProvider.get());
  }

  /**
   * Static alternative to the constructor with identical parameters and no extra checks.
   */
  public static ResultAgenciesModule_ProvideAgenciesInteractorFactory create(ResultAgenciesModule module,
      javax.inject.Provider<BuyRepository> buyRepositoryProvider,
      javax.inject.Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      javax.inject.Provider<SearchDataRepository> searchDataRepositoryProvider,
      javax.inject.Provider<SearchManager> searchManagerProvider,
      javax.inject.Provider<AgenciesViewModelComposer> agenciesComposerProvider,
      javax.inject.Provider<BaggageInfoRepository> baggageInfoRepositoryProvider,
      javax.inject.Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider) {
    return new ResultAgenciesModule_ProvideAgenciesInteractorFactory(module, buyRepositoryProvider, searchParamsRepositoryProvider, searchDataRepositoryProvider, searchManagerProvider, agenciesComposerProvider, baggageInfoRepositoryProvider, assistedBookingTypeProvider);
  }

  /**
   * A null return from the module method raises NullPointerException with the given message
   * instead of handing null to callers.
   */
  public static AgenciesInteractor provideAgenciesInteractor(ResultAgenciesModule instance,
      BuyRepository buyRepository, SearchParamsRepository searchParamsRepository,
      SearchDataRepository searchDataRepository, SearchManager searchManager,
      AgenciesViewModelComposer composer, BaggageInfoRepository baggageInfoRepository,
      AssistedBookingTypeProvider assistedBookingTypeProvider) {
    return Preconditions.checkNotNull(instance.provideAgenciesInteractor(buyRepository, searchParamsRepository, searchDataRepository, searchManager, composer, baggageInfoRepository, assistedBookingTypeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
