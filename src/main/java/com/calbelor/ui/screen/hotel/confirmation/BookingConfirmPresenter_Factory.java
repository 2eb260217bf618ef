/*
 * Builds BookingConfirmPresenter objects from eight providers: initial booking data, the Android
 * Application, the hotel offers repository, a booking confirm interactor, a price formatter, a
 * hotel screen router, Rx schedulers and a search repository. The providers are stored when the
 * factory is made and are read only inside get(). get() resolves each one once and passes the
 * values through newInstance to the presenter's constructor.
 */
package com.calbelor.ui.screen.hotel.confirmation;

import android.app.Application;

import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.HotelScreenRouter;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingConfirmPresenter_Factory implements Factory<BookingConfirmPresenter> {
  public final Provider<BookingConfirmInitialData> initialDataProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  /**
   * Any Provider of the interactor fits here, including BookingConfirmInteractor_Factory, whose
   * get() builds a new interactor on every call.
   */
  public final Provider<BookingConfirmInteractor> interactorProvider;

  public final Provider<PriceFormatter> priceFormatterProvider;

  public final Provider<HotelScreenRouter> routerProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Assigns the eight fields and calls no provider, leaving every dependency lookup to get().
   */
  public BookingConfirmPresenter_Factory(Provider<BookingConfirmInitialData> initialDataProvider,
      Provider<Application> applicationProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<BookingConfirmInteractor> interactorProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<HotelScreenRouter> routerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.initialDataProvider = initialDataProvider;
    this.applicationProvider = applicationProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.interactorProvider = interactorProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.routerProvider = routerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public BookingConfirmPresenter get() {
    // Each call triggers eight provider lookups, in field order from initialData to
    // searchRepository, and returns a new presenter built from them.
    return newInstance(initialDataProvider.get(), applicationProvider.get(), hotelOffersRepositoryProvider.get(), interactorProvider.get(), priceFormatterProvider.get(), routerProvider.get(), rxSchedulersProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static BookingConfirmPresenter_Factory create(
      Provider<BookingConfirmInitialData> initialDataProvider,
      Provider<Application> applicationProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<BookingConfirmInteractor> interactorProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<HotelScreenRouter> routerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new BookingConfirmPresenter_Factory(initialDataProvider, applicationProvider, hotelOffersRepositoryProvider, interactorProvider, priceFormatterProvider, routerProvider, rxSchedulersProvider, searchRepositoryProvider);
  }

  /**
   * Builds a presenter straight from resolved values with no provider involved; its parameter
   * order matches the presenter constructor's and the field order above.
   */
  public static BookingConfirmPresenter newInstance(BookingConfirmInitialData initialData,
      Application application, HotelOffersRepository hotelOffersRepository,
      BookingConfirmInteractor interactor, PriceFormatter priceFormatter,
      HotelScreenRouter router, RxSchedulers rxSchedulers, SearchRepository searchRepository) {
    return new BookingConfirmPresenter(initialData, application, hotelOffersRepository, interactor, priceFormatter, router, rxSchedulers, searchRepository);
  }
}
