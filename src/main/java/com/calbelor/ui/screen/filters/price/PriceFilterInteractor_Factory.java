/*
 * Creates PriceFilterInteractor objects for Dagger from five Provider objects. get asks each
 * provider for a value in constructor order and passes the values to newInstance, which only calls
 * the constructor. Nothing is cached, so each get builds a new interactor and may pull new
 * dependency values.
 */
package com.calbelor.ui.screen.filters.price;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceFilterInteractor_Factory implements Factory<PriceFilterInteractor> {
    /**
     * Fields are listed alphabetically, while the constructor and create take them in a different
     * order, starting with the search repository.
     */
    public final Provider<CurrencySignFormatter> currencySignFormatterProvider;
    public final Provider<FiltersRepository> filtersRepositoryProvider;
    public final Provider<PriceFormatter> priceFormatterProvider;
    public final Provider<ProfilePreferences> profilePreferencesProvider;
    public final Provider<SearchRepository> searchRepositoryProvider;

    public PriceFilterInteractor_Factory(Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<CurrencySignFormatter> currencySignFormatterProvider, Provider<ProfilePreferences> profilePreferencesProvider) {
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.filtersRepositoryProvider = filtersRepositoryProvider;
        this.priceFormatterProvider = priceFormatterProvider;
        this.currencySignFormatterProvider = currencySignFormatterProvider;
        this.profilePreferencesProvider = profilePreferencesProvider;
    }

    @Override // javax.inject.Provider
    public PriceFilterInteractor get() {
        // Provider get calls run left to right, so an exception from one provider stops the later
        // ones from being called.
        return newInstance(this.searchRepositoryProvider.get(), this.filtersRepositoryProvider.get(), this.priceFormatterProvider.get(), this.currencySignFormatterProvider.get(), this.profilePreferencesProvider.get());
    }

    public static PriceFilterInteractor_Factory create(Provider<SearchRepository> searchRepository, Provider<FiltersRepository> filtersRepository, Provider<PriceFormatter> priceFormatter, Provider<CurrencySignFormatter> currencySignFormatter, Provider<ProfilePreferences> profilePreferences) {
        return new PriceFilterInteractor_Factory(searchRepository, filtersRepository, priceFormatter, currencySignFormatter, profilePreferences);
    }

    /**
     * Argument order must match the PriceFilterInteractor constructor, which is the same order
     * DaggerPriceFilterComponent uses when it builds the interactor directly.
     */
    public static PriceFilterInteractor newInstance(SearchRepository searchRepository, FiltersRepository filtersRepository, PriceFormatter priceFormatter, CurrencySignFormatter currencySignFormatter, ProfilePreferences profilePreferences) {
        return new PriceFilterInteractor(searchRepository, filtersRepository, priceFormatter, currencySignFormatter, profilePreferences);
    }
}
