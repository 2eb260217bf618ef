/*
 * Builds OffersFilterInteractor for Dagger. The constructor only stores the eight providers. Each
 * get asks every provider for a value and passes the values to newInstance, which makes a new
 * interactor, so nothing is cached in this class. create is a static way to reach the constructor.
 * newInstance skips the providers and takes ready values, for callers that already hold them.
 */
package com.calbelor.ui.screen.hotel.offers.filters;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.offers.OffersInteractor;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OffersFilterInteractor_Factory implements Factory<OffersFilterInteractor> {
  // Providers are stored instead of values, so nothing is resolved until get runs. Whether two
  // interactors share a repository or an analytics object depends on how each binding behind its
  // provider is scoped, not on this class.
  private final Provider<FiltersRepository> filtersRepositoryProvider;
  private final Provider<OffersInteractor> offersInteractorProvider;
  private final Provider<HotelAnalytics> hotelAnalyticsProvider;
  private final Provider<HotelAnalyticsData> hotelAnalyticsDataProvider;
  private final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;
  private final Provider<HotelScreenInitialData> initialDataProvider;
  private final Provider<StringProvider> stringProviderProvider;

  // Only assigns the fields. No provider is called here, so building the factory cannot fail
  // because of a dependency that is not ready yet.
  public OffersFilterInteractor_Factory(Provider<FiltersRepository> filtersRepositoryProvider, Provider<OffersInteractor> offersInteractorProvider, Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<HotelScreenInitialData> initialDataProvider, Provider<StringProvider> stringProviderProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.offersInteractorProvider = offersInteractorProvider;
    this.hotelAnalyticsProvider = hotelAnalyticsProvider;
    this.hotelAnalyticsDataProvider = hotelAnalyticsDataProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.initialDataProvider = initialDataProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public OffersFilterInteractor get() {
    return newInstance(filtersRepositoryProvider.get(), offersInteractorProvider.get(), hotelAnalyticsProvider.get(), hotelAnalyticsDataProvider.get(), hotelOffersRepositoryProvider.get(), rxSchedulersProvider.get(), initialDataProvider.get(), stringProviderProvider.get());
  }

  // Static twin of the constructor. It takes the same eight providers in the same order and
  // returns a new factory each time it is called.
  public static OffersFilterInteractor_Factory create(Provider<FiltersRepository> filtersRepositoryProvider, Provider<OffersInteractor> offersInteractorProvider, Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<HotelScreenInitialData> initialDataProvider, Provider<StringProvider> stringProviderProvider) {
    return new OffersFilterInteractor_Factory(filtersRepositoryProvider, offersInteractorProvider, hotelAnalyticsProvider, hotelAnalyticsDataProvider, hotelOffersRepositoryProvider, rxSchedulersProvider, initialDataProvider, stringProviderProvider);
  }

  // Takes already-resolved values. Their order must match OffersFilterInteractor's constructor.
  // The eight parameter types are all different, so a swapped pair would fail to compile rather
  // than wire the wrong object.
  public static OffersFilterInteractor newInstance(FiltersRepository filtersRepository, OffersInteractor offersInteractor, HotelAnalytics hotelAnalytics, HotelAnalyticsData hotelAnalyticsData, HotelOffersRepository hotelOffersRepository, RxSchedulers rxSchedulers, HotelScreenInitialData initialData, StringProvider stringProvider) {
    return new OffersFilterInteractor(filtersRepository, offersInteractor, hotelAnalytics, hotelAnalyticsData, hotelOffersRepository, rxSchedulers, initialData, stringProvider);
  }
}
