/*
 * Supplies PriceChartSuggestionProviderDelegate instances built from search history, search
 * parameters, app preferences, the search source store and feature flags. The providers come in
 * through the constructor or create. get resolves all five and passes them to newInstance, which
 * invokes the delegate constructor. Each get creates a new delegate, and any sharing of these
 * collaborators comes from the providers given.
 */
package ru.cyvatix.screen.searching.suggestions.pricechart;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.search.searchsource.SearchSourceStore;

public final class PriceChartSuggestionProviderDelegate_Factory implements Factory<PriceChartSuggestionProviderDelegate> {
  public final Provider<HistoryRepository> historyRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<AppPreferences> prefsProvider;

  public final Provider<SearchSourceStore> searchSourceStoreProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public PriceChartSuggestionProviderDelegate_Factory(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<AppPreferences> prefsProvider, Provider<SearchSourceStore> searchSourceStoreProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    // Only references are stored here; no provider is called, so constructing the factory does not
    // touch history, preferences or the source store.
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.searchSourceStoreProvider = searchSourceStoreProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public PriceChartSuggestionProviderDelegate get() {
    // The five providers are asked left to right in field order, from history to feature flags. A
    // failure in any one aborts the call before the constructor runs, and the providers after it
    // are not asked.
    return newInstance(historyRepositoryProvider.get(), searchParamsRepositoryProvider.get(), prefsProvider.get(), searchSourceStoreProvider.get(), featureFlagsRepositoryProvider.get());
  }

  public static PriceChartSuggestionProviderDelegate_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<AppPreferences> prefsProvider, Provider<SearchSourceStore> searchSourceStoreProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new PriceChartSuggestionProviderDelegate_Factory(historyRepositoryProvider, searchParamsRepositoryProvider, prefsProvider, searchSourceStoreProvider, featureFlagsRepositoryProvider);
  }

  /**
   * For callers that already hold the collaborators; it skips every provider and forwards the five
   * arguments to the constructor in the order received.
   */
  public static PriceChartSuggestionProviderDelegate newInstance(
      HistoryRepository historyRepository, SearchParamsRepository searchParamsRepository,
      AppPreferences prefs, SearchSourceStore searchSourceStore,
      FeatureFlagsRepository featureFlagsRepository) {
    return new PriceChartSuggestionProviderDelegate(historyRepository, searchParamsRepository, prefs, searchSourceStore, featureFlagsRepository);
  }
}
