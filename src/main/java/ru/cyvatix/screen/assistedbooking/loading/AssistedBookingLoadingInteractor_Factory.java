/*
 * Supplies AssistedBookingLoadingInteractor objects from five inputs: the assisted-booking
 * repository, the browser statistics interactor, the loading statistics interactor, the init
 * params and the buy repository. create only stores the providers. get resolves each of them and
 * calls newInstance, the single construction step that direct callers can also use with values
 * already in hand. Any scoping or sharing of the resulting interactor has to come from whatever
 * wraps this factory.
 */
package ru.cyvatix.screen.assistedbooking.loading;

import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.repository.AssistedBookingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor;

public final class AssistedBookingLoadingInteractor_Factory implements Factory<AssistedBookingLoadingInteractor> {
  public final Provider<AssistedBookingRepository> repositoryProvider;

  public final Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider;

  public final Provider<AssistedBookingLoadingStatisticsInteractor> loadingStatisticsInteractorProvider;

  public final Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider;

  public final Provider<BuyRepository> buyRepositoryProvider;

  public AssistedBookingLoadingInteractor_Factory(
      Provider<AssistedBookingRepository> repositoryProvider,
      Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider,
      Provider<AssistedBookingLoadingStatisticsInteractor> loadingStatisticsInteractorProvider,
      Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider,
      Provider<BuyRepository> buyRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.browserStatisticsInteractorProvider = browserStatisticsInteractorProvider;
    this.loadingStatisticsInteractorProvider = loadingStatisticsInteractorProvider;
    this.assistedBookingInitParamsProvider = assistedBookingInitParamsProvider;
    this.buyRepositoryProvider = buyRepositoryProvider;
  }

  @Override
  public AssistedBookingLoadingInteractor get() {
    // All five providers are called in parameter order on every get, and a new interactor is
    // returned each time. If the loading statistics provider is itself backed by a factory, a new
    // statistics interactor is also built per call.
    return newInstance(repositoryProvider.get(), browserStatisticsInteractorProvider.get(), loadingStatisticsInteractorProvider.get(), assistedBookingInitParamsProvider.get(), buyRepositoryProvider.get());
  }

  /**
   * Storing the providers has no side effects. Nothing is resolved until get runs.
   */
  public static AssistedBookingLoadingInteractor_Factory create(
      Provider<AssistedBookingRepository> repositoryProvider,
      Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider,
      Provider<AssistedBookingLoadingStatisticsInteractor> loadingStatisticsInteractorProvider,
      Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider,
      Provider<BuyRepository> buyRepositoryProvider) {
    return new AssistedBookingLoadingInteractor_Factory(repositoryProvider, browserStatisticsInteractorProvider, loadingStatisticsInteractorProvider, assistedBookingInitParamsProvider, buyRepositoryProvider);
  }

  /**
   * Arguments are forwarded in parameter order to the interactor constructor. Both statistics
   * parameters are distinct types, so a mix-up between them would not compile.
   */
  public static AssistedBookingLoadingInteractor newInstance(
      AssistedBookingRepository repository, BrowserStatisticsInteractor browserStatisticsInteractor,
      AssistedBookingLoadingStatisticsInteractor loadingStatisticsInteractor,
      AssistedBookingInitParams assistedBookingInitParams, BuyRepository buyRepository) {
    return new AssistedBookingLoadingInteractor(repository, browserStatisticsInteractor, loadingStatisticsInteractor, assistedBookingInitParams, buyRepository);
  }
}
