/*
 * Builds SearchParams for Dagger from a SearchInitialData that its provider supplies on each
 * get(), by calling the module's searchParams. The static searchParams method does the same module
 * call and null check for callers holding the data directly; create only wraps the constructor.
 */
package com.calbelor.ui.screen.search;

import com.calbelor.sdk.model.SearchInitialData;
import com.calbelor.sdk.model.SearchParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchScreenModule_SearchParamsFactory implements Factory<SearchParams> {
  private final SearchScreenModule module;

  private final Provider<SearchInitialData> searchInitialDataProvider;

  public SearchScreenModule_SearchParamsFactory(SearchScreenModule module,
      Provider<SearchInitialData> searchInitialDataProvider) {
    this.module = module;
    this.searchInitialDataProvider = searchInitialDataProvider;
  }

  @Override
  public SearchParams get() {
    // The initial data is asked for on every get(), so whether it is shared is up to its provider.
    return searchParams(module, searchInitialDataProvider.get());
  }

  public static SearchScreenModule_SearchParamsFactory create(SearchScreenModule module,
      Provider<SearchInitialData> searchInitialDataProvider) {
    return new SearchScreenModule_SearchParamsFactory(module, searchInitialDataProvider);
  }

  public static SearchParams searchParams(SearchScreenModule instance,
      SearchInitialData searchInitialData) {
    // A null from the module fails here with this message.
    return Preconditions.checkNotNull(instance.searchParams(searchInitialData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
