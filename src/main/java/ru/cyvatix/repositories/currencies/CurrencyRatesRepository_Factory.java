package ru.cyvatix.repositories.currencies;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;

/**
 * A {@link Factory} for creating instances of {@link CurrencyRatesRepository}.
 */
public final class CurrencyRatesRepository_Factory implements Factory<CurrencyRatesRepository> {
    /**
     * The {@link Provider} for the dependency {@link DeviceDataProvider}.
     */
    public final Provider<DeviceDataProvider> deviceDataProvider;

    /**
     * The {@link Provider} for the dependency {@link SharedPreferences}.
     */
    public final Provider<SharedPreferences> spProvider;

    /**
     * Constructs a new instance of {@link CurrencyRatesRepository_Factory} with the given dependencies.
     *
     * @param deviceDataProvider The provider for {@link DeviceDataProvider}.
     * @param spProvider The provider for {@link SharedPreferences}.
     */
    public CurrencyRatesRepository_Factory(Provider<DeviceDataProvider> deviceDataProvider, Provider<SharedPreferences> spProvider) {
        // Both providers are stored unresolved; the SharedPreferences instance is obtained only
        // inside get().
        this.deviceDataProvider = deviceDataProvider;
        this.spProvider = spProvider;
    }

    /**
     * Creates a new instance of {@link CurrencyRatesRepository} by calling the static {@link #newInstance(DeviceDataProvider, SharedPreferences)} method
     * with the dependencies provided by their respective {@link Provider}s.
     *
     * @return A new instance of {@link CurrencyRatesRepository}.
     */
    @Override
    public CurrencyRatesRepository get() {
        // Device data is resolved before the SharedPreferences, then a new CurrencyRatesRepository
        // is built on every call.
        return newInstance(deviceDataProvider.get(), spProvider.get());
    }

    /**
     * Creates a new {@link CurrencyRatesRepository_Factory} instance with the given {@link Provider}s for the {@link DeviceDataProvider} and
     * {@link SharedPreferences}.
     *
     * @param deviceDataProvider The provider for {@link DeviceDataProvider}.
     * @param spProvider The provider for {@link SharedPreferences}.
     * @return A new instance of {@link CurrencyRatesRepository_Factory}.
     */
    public static CurrencyRatesRepository_Factory create(Provider<DeviceDataProvider> deviceDataProvider, Provider<SharedPreferences> spProvider) {
        // Each call returns a distinct factory over the given providers.
        return new CurrencyRatesRepository_Factory(deviceDataProvider, spProvider);
    }

    /**
     * Creates a new instance of {@link CurrencyRatesRepository} with the given {@link DeviceDataProvider} and {@link SharedPreferences}.
     *
     * @param deviceDataProvider The {@link DeviceDataProvider} to be used in the {@link CurrencyRatesRepository}.
     * @param sp The {@link SharedPreferences} to be used in the {@link CurrencyRatesRepository}.
     * @return A new instance of {@link CurrencyRatesRepository}.
     */
    public static CurrencyRatesRepository newInstance(DeviceDataProvider deviceDataProvider, SharedPreferences sp) {
        // Parameter order is device data first, then SharedPreferences, matching the constructor.
        return new CurrencyRatesRepository(deviceDataProvider, sp);
    }
}
