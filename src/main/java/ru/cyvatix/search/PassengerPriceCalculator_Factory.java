/*
 * Builds PassengerPriceCalculator objects for Dagger, holding providers for app preferences and
 * passengers until get is called.
 */
package ru.cyvatix.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.preferences.AppPreferences;

public final class PassengerPriceCalculator_Factory implements Factory<PassengerPriceCalculator> {
    public final Provider<AppPreferences> appPreferencesProvider;

    public final Provider<Passengers> passengersProvider;

    public PassengerPriceCalculator_Factory(Provider<AppPreferences> appPreferencesProvider,
                                            Provider<Passengers> passengersProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.passengersProvider = passengersProvider;
    }

    @Override
    public PassengerPriceCalculator get() {
        // Both providers are read on every call and a new calculator is built from what they
        // return at that moment, so each calculator receives the providers' current values.
        return newInstance(appPreferencesProvider.get(), passengersProvider.get());
    }

    public static PassengerPriceCalculator_Factory create(
            Provider<AppPreferences> appPreferencesProvider,
            Provider<Passengers> passengersProvider) {
        return new PassengerPriceCalculator_Factory(appPreferencesProvider, passengersProvider);
    }

    /**
     * Static entry point that bypasses the providers, letting a caller build a calculator directly
     * from values it already holds.
     */
    public static PassengerPriceCalculator newInstance(
            AppPreferences appPreferences, Passengers passengers) {
        return new PassengerPriceCalculator(appPreferences, passengers);
    }
}
