/*
 * Creates AgenciesPresenter instances for the Dagger graph from nine typed providers. get()
 * resolves every provider and passes the values to newInstance, which calls the presenter
 * constructor directly. That constructor sends the ticket-deals-open statistic, so each get() call
 * also triggers that event. Whether one presenter is reused depends on scoping outside this class,
 * since nothing here caches.
 */
package ru.cyvatix.screen.agencies.presenter;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor;
import ru.cyvatix.screen.agencies.router.AgenciesRouter;
import ru.cyvatix.screen.agencies.statistics.AgenciesStatistics;
import ru.cyvatix.source.DeviceDataProvider;

@SuppressWarnings("unchecked")
public final class AgenciesPresenter_Factory implements Factory<AgenciesPresenter> {
  /**
   * One provider per constructor parameter of AgenciesPresenter, in the same order; none is
   * resolved until get() runs.
   */
  public final Provider<AgenciesInteractor> agenciesInteractorProvider;

  public final Provider<AgenciesRouter> agenciesRouterProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<AgenciesStatistics> statisticsProvider;

  public final Provider<BusProvider> eventBusProvider;

  public final Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider;

  public final Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  /**
   * Only stores the providers, so creating the factory neither builds a presenter nor sends any
   * statistic.
   */
  public AgenciesPresenter_Factory(
      Provider<AgenciesInteractor> agenciesInteractorProvider,
      Provider<AgenciesRouter> agenciesRouterProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AgenciesStatistics> statisticsProvider,
      Provider<BusProvider> eventBusProvider,
      Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    this.agenciesInteractorProvider = agenciesInteractorProvider;
    this.agenciesRouterProvider = agenciesRouterProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.statisticsProvider = statisticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.assistedBookingTypeProvider = assistedBookingTypeProvider;
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
  }

  /**
   * Resolves all nine providers on every call. That builds a new presenter each time and fires its
   * constructor's statistics call.
   */
  @Override
  public AgenciesPresenter get() {
    return newInstance(
        agenciesInteractorProvider.get(),
        agenciesRouterProvider.get(),
        deviceDataProvider.get(),
        rxSchedulersProvider.get(),
        statisticsProvider.get(),
        eventBusProvider.get(),
        assistedBookingTypeProvider.get(),
        userIdentificationPrefsProvider.get(),
        searchDataRepositoryProvider.get());
  }

  /**
   * The argument order matches the constructor. The nine Provider types are all different, so a
   * swapped argument is a compile error rather than a silent miswiring.
   */
  public static AgenciesPresenter_Factory create(
      Provider<AgenciesInteractor> agenciesInteractorProvider,
      Provider<AgenciesRouter> agenciesRouterProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AgenciesStatistics> statisticsProvider,
      Provider<BusProvider> eventBusProvider,
      Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    return new AgenciesPresenter_Factory(
        agenciesInteractorProvider,
        agenciesRouterProvider,
        deviceDataProvider,
        rxSchedulersProvider,
        statisticsProvider,
        eventBusProvider,
        assistedBookingTypeProvider,
        userIdentificationPrefsProvider,
        searchDataRepositoryProvider);
  }

  /**
   * Builds a presenter straight from ready dependencies. Like get(), this goes through the
   * constructor and so also sends the deals-open statistic.
   */
  public static AgenciesPresenter newInstance(
      AgenciesInteractor agenciesInteractor,
      AgenciesRouter agenciesRouter,
      DeviceDataProvider deviceDataProvider,
      RxSchedulers rxSchedulers,
      AgenciesStatistics statistics,
      BusProvider eventBus,
      AssistedBookingTypeProvider assistedBookingTypeProvider,
      UserIdentificationPrefs userIdentificationPrefs,
      SearchDataRepository searchDataRepository) {
    return new AgenciesPresenter(
        agenciesInteractor,
        agenciesRouter,
        deviceDataProvider,
        rxSchedulers,
        statistics,
        eventBus,
        assistedBookingTypeProvider,
        userIdentificationPrefs,
        searchDataRepository);
  }
}
