/*
 * Builds PriceFormatter objects for Dagger from a currencies repository provider and a
 * string-resources provider. create stores the providers, and get resolves both and hands them to
 * newInstance, which runs the constructor, so every get yields a fresh formatter.
 */
package ru.cyvatix.search;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.currencies.CurrenciesRepository;

public final class PriceFormatter_Factory implements Factory<PriceFormatter> {
    public final Provider<CurrenciesRepository> currenciesRepositoryProvider;

    public final Provider<StringProvider> stringProvider;

    public PriceFormatter_Factory(Provider<CurrenciesRepository> currenciesRepositoryProvider,
                                  Provider<StringProvider> stringProvider) {
        this.currenciesRepositoryProvider = currenciesRepositoryProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public PriceFormatter get() {
        // Java evaluates the two provider calls left to right, so the repository is resolved
        // before the string provider, matching the constructor's parameter order.
        return newInstance(currenciesRepositoryProvider.get(), stringProvider.get());
    }

    public static PriceFormatter_Factory create(
            Provider<CurrenciesRepository> currenciesRepositoryProvider,
            Provider<StringProvider> stringProvider) {
        return new PriceFormatter_Factory(currenciesRepositoryProvider, stringProvider);
    }

    public static PriceFormatter newInstance(
            CurrenciesRepository currenciesRepository, StringProvider stringProvider) {
        return new PriceFormatter(currenciesRepository, stringProvider);
    }
}
