/*
 * Factory for the SearchParams used across the price chart screen. get() takes the screen's
 * PriceChartParams plus the app's search params storage and repository from its providers, and
 * calls the static PriceChartModule.provideSearchParams with them. The component wraps this
 * factory in DoubleCheck, so the result is computed once and then shared by the interactor,
 * calculator and formatter.
 */
package ru.cyvatix.screen.pricechart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.repositories.searching.SearchParamsStorage;
import ru.cyvatix.screen.pricechart.model.PriceChartParams;

public final class PriceChartModule_ProvideSearchParamsFactory implements Factory<SearchParams> {
  public final Provider<PriceChartParams> paramsProvider;

  public final Provider<SearchParamsStorage> searchParamsStorageProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public PriceChartModule_ProvideSearchParamsFactory(Provider<PriceChartParams> paramsProvider,
      Provider<SearchParamsStorage> searchParamsStorageProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.paramsProvider = paramsProvider;
    this.searchParamsStorageProvider = searchParamsStorageProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public SearchParams get() {
    // Every call resolves all three providers and calls the module again; only the DoubleCheck
    // wrapper in the component makes the result shared.
    return provideSearchParams(paramsProvider.get(), searchParamsStorageProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static PriceChartModule_ProvideSearchParamsFactory create(
      Provider<PriceChartParams> paramsProvider,
      Provider<SearchParamsStorage> searchParamsStorageProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new PriceChartModule_ProvideSearchParamsFactory(paramsProvider, searchParamsStorageProvider, searchParamsRepositoryProvider);
  }

  public static SearchParams provideSearchParams(PriceChartParams params,
      SearchParamsStorage searchParamsStorage,
      SearchParamsRepository searchParamsRepository) {
    // A null from the module method throws NullPointerException with this message, which keeps a
    // null SearchParams from reaching the three objects that share it.
    return Preconditions.checkNotNull(PriceChartModule.provideSearchParams(params, searchParamsStorage, searchParamsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
