/*
 * Builds PriceCalendarRepository objects from four providers: a min-prices service, device data,
 * Rx schedulers and app preferences. get() pulls one value from each provider in that order and
 * passes them by position to newInstance, which calls the repository constructor. Because
 * newInstance is public, a caller that already holds all four objects can skip the providers
 * entirely.
 */
package ru.cyvatix.screen.pricecalendar;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.min_prices.MinPricesService;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.source.DeviceDataProvider;

public final class PriceCalendarRepository_Factory implements Factory<PriceCalendarRepository> {
  public final Provider<MinPricesService> minPricesServiceProvider;

  /**
   * Unlike its sibling fields, this name lacks a Provider suffix, yet it holds a Provider of
   * DeviceDataProvider rather than the data provider itself. Its get() must be called before the
   * result can be passed on.
   */
  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public PriceCalendarRepository_Factory(Provider<MinPricesService> minPricesServiceProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.minPricesServiceProvider = minPricesServiceProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public PriceCalendarRepository get() {
    return newInstance(minPricesServiceProvider.get(), deviceDataProvider.get(), rxSchedulersProvider.get(), appPreferencesProvider.get());
  }

  public static PriceCalendarRepository_Factory create(
      Provider<MinPricesService> minPricesServiceProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new PriceCalendarRepository_Factory(minPricesServiceProvider, deviceDataProvider, rxSchedulersProvider, appPreferencesProvider);
  }

  public static PriceCalendarRepository newInstance(MinPricesService minPricesService,
      DeviceDataProvider deviceDataProvider, RxSchedulers rxSchedulers,
      AppPreferences appPreferences) {
    return new PriceCalendarRepository(minPricesService, deviceDataProvider, rxSchedulers, appPreferences);
  }
}
