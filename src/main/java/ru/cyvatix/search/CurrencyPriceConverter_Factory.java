/*
 * Builds CurrencyPriceConverter objects for Dagger from two providers, one for currencies and one
 * for currency rates. create wraps the providers in a factory, and get pulls one value from each
 * provider and passes them to newInstance, which calls the constructor. Each get call constructs a
 * new converter, so the factory caches nothing itself.
 */
package ru.cyvatix.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.currencies.CurrenciesRepository;
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository;

public final class CurrencyPriceConverter_Factory implements Factory<CurrencyPriceConverter> {
    public final Provider<CurrenciesRepository> currenciesRepositoryProvider;

    public final Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider;

    public CurrencyPriceConverter_Factory(Provider<CurrenciesRepository> currenciesRepositoryProvider,
                                          Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider) {
        this.currenciesRepositoryProvider = currenciesRepositoryProvider;
        this.currencyRatesRepositoryProvider = currencyRatesRepositoryProvider;
    }

    @Override
    public CurrencyPriceConverter get() {
        // The providers are queried on every call rather than when the factory is built, so the
        // repositories are resolved only when a converter is actually requested.
        return newInstance(currenciesRepositoryProvider.get(), currencyRatesRepositoryProvider.get());
    }

    public static CurrencyPriceConverter_Factory create(
            Provider<CurrenciesRepository> currenciesRepositoryProvider,
            Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider) {
        return new CurrencyPriceConverter_Factory(currenciesRepositoryProvider, currencyRatesRepositoryProvider);
    }

    public static CurrencyPriceConverter newInstance(
            CurrenciesRepository currenciesRepository, CurrencyRatesRepository currencyRatesRepository) {
        return new CurrencyPriceConverter(currenciesRepository, currencyRatesRepository);
    }
}
