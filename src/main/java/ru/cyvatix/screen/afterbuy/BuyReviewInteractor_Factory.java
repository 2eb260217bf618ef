/*
 * Creates BuyReviewInteractor instances for Dagger from ten dependencies, among them the Android
 * Application, app preferences, the bookings, review, calendar, places and search repositories,
 * device data and a SubscriptionsDBHandler. Each dependency sits behind its own Provider. get()
 * resolves all ten on every call before delegating to newInstance, which calls the interactor
 * constructor. create() is a static way to build the factory from the same providers, and none of
 * the providers is touched until get() runs.
 */
package ru.cyvatix.screen.afterbuy;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.bookings.BookingsRepository;
import ru.cyvatix.repositories.review.BuyReviewRepository;
import ru.cyvatix.repositories.review.CalendarRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

public final class BuyReviewInteractor_Factory implements Factory<BuyReviewInteractor> {
  /**
   * Holds the Android Application provider; whatever it returns is passed to the interactor as its
   * first argument.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<BookingsRepository> bookingsRepositoryProvider;

  public final Provider<BuyReviewRepository> buyReviewRepositoryProvider;

  public final Provider<CalendarRepository> calendarRepositoryProvider;

  /**
   * Like the other fields this is a Provider; here it yields the DeviceDataProvider that
   * newInstance receives under the same name.
   */
  public final Provider<DeviceDataProvider> deviceDataProvider;

  /**
   * Supplies the SubscriptionsDBHandler that newInstance and the interactor constructor receive
   * under the parameter name favoritesDB.
   */
  public final Provider<SubscriptionsDBHandler> favoritesDBProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Assigns each provider to its field with no validation; a null provider only shows up as a
   * NullPointerException when get() calls it.
   */
  public BuyReviewInteractor_Factory(Provider<Application> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<BuyReviewRepository> buyReviewRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<SubscriptionsDBHandler> favoritesDBProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.buyReviewRepositoryProvider = buyReviewRepositoryProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.favoritesDBProvider = favoritesDBProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public BuyReviewInteractor get() {
    // Arguments are evaluated left to right, so the Application is resolved first and the search
    // params repository last. An exception from any provider aborts construction and leaves the
    // later providers uncalled.
    return newInstance(applicationProvider.get(), appPreferencesProvider.get(), bookingsRepositoryProvider.get(), buyReviewRepositoryProvider.get(), calendarRepositoryProvider.get(), deviceDataProvider.get(), favoritesDBProvider.get(), placesRepositoryProvider.get(), searchDataRepositoryProvider.get(), searchParamsRepositoryProvider.get());
  }

  /**
   * Same effect as the constructor: it wraps the providers and resolves none of them.
   */
  public static BuyReviewInteractor_Factory create(Provider<Application> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<BuyReviewRepository> buyReviewRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<SubscriptionsDBHandler> favoritesDBProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new BuyReviewInteractor_Factory(applicationProvider, appPreferencesProvider, bookingsRepositoryProvider, buyReviewRepositoryProvider, calendarRepositoryProvider, deviceDataProvider, favoritesDBProvider, placesRepositoryProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider);
  }

  /**
   * The ten arguments are forwarded by position, so their order must match the BuyReviewInteractor
   * constructor; all the types are distinct, so swapping two would not compile. Calling this
   * method directly bypasses the providers entirely.
   */
  public static BuyReviewInteractor newInstance(Application application,
      AppPreferences appPreferences, BookingsRepository bookingsRepository,
      BuyReviewRepository buyReviewRepository, CalendarRepository calendarRepository,
      DeviceDataProvider deviceDataProvider, SubscriptionsDBHandler favoritesDB,
      PlacesRepository placesRepository, SearchDataRepository searchDataRepository,
      SearchParamsRepository searchParamsRepository) {
    return new BuyReviewInteractor(application, appPreferences, bookingsRepository, buyReviewRepository, calendarRepository, deviceDataProvider, favoritesDB, placesRepository, searchDataRepository, searchParamsRepository);
  }
}
