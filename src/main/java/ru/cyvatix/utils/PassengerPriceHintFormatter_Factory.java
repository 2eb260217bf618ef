/*
 * Supplies PassengerPriceHintFormatter instances through Dagger's Factory interface. The
 * constructor keeps three providers, and each get() reads one value from each provider and passes
 * them to newInstance, which calls the formatter's constructor. create builds the factory from
 * providers, and newInstance builds a formatter straight from values that are already resolved.
 */
package ru.cyvatix.utils;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.preferences.AppPreferences;

public final class PassengerPriceHintFormatter_Factory implements Factory<PassengerPriceHintFormatter> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<Passengers> passengersProvider;

  public final Provider<StringProvider> stringProvider;

  public PassengerPriceHintFormatter_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<Passengers> passengersProvider, Provider<StringProvider> stringProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.passengersProvider = passengersProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PassengerPriceHintFormatter get() {
    // The providers are queried on every get(), not in the constructor, so each call builds a new
    // formatter from whatever the providers return at that moment. The argument order must match
    // the formatter constructor's order.
    return newInstance(appPreferencesProvider.get(), passengersProvider.get(), stringProvider.get());
  }

  public static PassengerPriceHintFormatter_Factory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Passengers> passengersProvider,
      Provider<StringProvider> stringProvider) {
    return new PassengerPriceHintFormatter_Factory(appPreferencesProvider, passengersProvider, stringProvider);
  }

  public static PassengerPriceHintFormatter newInstance(AppPreferences appPreferences,
      Passengers passengers, StringProvider stringProvider) {
    return new PassengerPriceHintFormatter(appPreferences, passengers, stringProvider);
  }
}
