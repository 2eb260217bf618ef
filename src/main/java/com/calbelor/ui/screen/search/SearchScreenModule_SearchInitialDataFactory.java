/*
 * Builds SearchInitialData for Dagger by handing the module's searchInitialData a SearchRepository
 * taken from its provider on each get(). The static searchInitialData method runs the same module
 * call and the same null check without going through a provider, and create only wraps the
 * constructor.
 */
package com.calbelor.ui.screen.search;

import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.model.SearchInitialData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchScreenModule_SearchInitialDataFactory implements Factory<SearchInitialData> {
  private final SearchScreenModule module;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchScreenModule_SearchInitialDataFactory(SearchScreenModule module,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchInitialData get() {
    // The repository is fetched on each call, so how often it is shared is decided by its
    // provider, not here.
    return searchInitialData(module, searchRepositoryProvider.get());
  }

  public static SearchScreenModule_SearchInitialDataFactory create(SearchScreenModule module,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchScreenModule_SearchInitialDataFactory(module, searchRepositoryProvider);
  }

  public static SearchInitialData searchInitialData(SearchScreenModule instance,
      SearchRepository searchRepository) {
    // A null from the module is turned into a NullPointerException carrying this message instead
    // of entering the graph.
    return Preconditions.checkNotNull(instance.searchInitialData(searchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
