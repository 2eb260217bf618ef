/*
 * Builds the price filter card interactor on each get by taking a value from each of its five
 * providers and passing them to PriceFilterCardModule.providePriceFilterInteractor. The static
 * create and providePriceFilterInteractor let callers build the factory, or run the module method
 * with ready values, without calling the constructor. The result passes through a null check
 * before it is returned.
 */
package com.calbelor.ui.screen.search.list.card.price;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.sdk.SearchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Nothing is cached here: two get calls build two interactors, unless a provider or an outer scope
 * shares the parts.
 */
public final class PriceFilterCardModule_ProvidePriceFilterInteractorFactory implements Factory<PriceFilterCardContract.Interactor> {
  /**
   * Module whose providePriceFilterInteractor method each get delegates to.
   */
  public final PriceFilterCardModule module;

  /**
   * The providers are asked only inside get, not when the factory is built, so their own binding
   * decides whether repositories and formatters are shared between interactors.
   */
  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<PriceFormatter> priceFormatterProvider;

  public final Provider<CurrencySignFormatter> currencySignFormatterProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  /**
   * Only stores references; no provider is called until get.
   */
  public PriceFilterCardModule_ProvidePriceFilterInteractorFactory(PriceFilterCardModule module, Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<CurrencySignFormatter> currencySignFormatterProvider, Provider<ProfilePreferences> profilePreferencesProvider) {
    this.module = module;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.currencySignFormatterProvider = currencySignFormatterProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
  }

  @Override
  public PriceFilterCardContract.Interactor get() {
    // Values are taken in the module method's parameter order: search repository, filters
    // repository, price formatter, currency sign formatter, profile preferences.
    return providePriceFilterInteractor(module, searchRepositoryProvider.get(), filtersRepositoryProvider.get(), priceFormatterProvider.get(), currencySignFormatterProvider.get(), profilePreferencesProvider.get());
  }

  public static PriceFilterCardModule_ProvidePriceFilterInteractorFactory create(PriceFilterCardModule module, Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<CurrencySignFormatter> currencySignFormatterProvider, Provider<ProfilePreferences> profilePreferencesProvider) {
    return new PriceFilterCardModule_ProvidePriceFilterInteractorFactory(module, searchRepositoryProvider, filtersRepositoryProvider, priceFormatterProvider, currencySignFormatterProvider, profilePreferencesProvider);
  }

  /**
   * Calls the module with ready values. If the module returns null, Preconditions.checkNotNull
   * throws a NullPointerException with the message given here.
   */
  public static PriceFilterCardContract.Interactor providePriceFilterInteractor(PriceFilterCardModule instance, SearchRepository searchRepository, FiltersRepository filtersRepository, PriceFormatter priceFormatter, CurrencySignFormatter currencySignFormatter, ProfilePreferences profilePreferences) {
    return Preconditions.checkNotNull(instance.providePriceFilterInteractor(searchRepository, filtersRepository, priceFormatter, currencySignFormatter, profilePreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
