/*
 * Supplies PoiZoneSelectorInteractor from ResultsMapModule. Each get takes the API client, the
 * search parameters and the string provider from their providers, hands them to the module's
 * providePoiZoneSelectorInteractor and rejects a null result. Its fields are private, so outside
 * code reaches it only through create, get and the static provider method.
 */
package com.calbelor.ui.screen.search.map;

import com.calbelor.api.CalbelorApi;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultsMapModule_ProvidePoiZoneSelectorInteractorFactory implements Factory<PoiZoneSelectorInteractor> {
  private final ResultsMapModule module;

  private final Provider<CalbelorApi> apiProvider;

  /**
   * Asked at each get, so every interactor receives the search parameters this provider yields
   * when the interactor is built.
   */
  private final Provider<SearchParams> searchParamsProvider;

  private final Provider<StringProvider> stringProvider;

  public ResultsMapModule_ProvidePoiZoneSelectorInteractorFactory(ResultsMapModule module, Provider<CalbelorApi> apiProvider, Provider<SearchParams> searchParamsProvider, Provider<StringProvider> stringProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.searchParamsProvider = searchParamsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PoiZoneSelectorInteractor get() {
    // Order matches the module method: API client, search parameters, string provider.
    return providePoiZoneSelectorInteractor(module, apiProvider.get(), searchParamsProvider.get(), stringProvider.get());
  }

  public static ResultsMapModule_ProvidePoiZoneSelectorInteractorFactory create(ResultsMapModule module, Provider<CalbelorApi> apiProvider, Provider<SearchParams> searchParamsProvider, Provider<StringProvider> stringProvider) {
    return new ResultsMapModule_ProvidePoiZoneSelectorInteractorFactory(module, apiProvider, searchParamsProvider, stringProvider);
  }

  /**
   * Calls the module with ready values and throws a NullPointerException if it returns null.
   */
  public static PoiZoneSelectorInteractor providePoiZoneSelectorInteractor(ResultsMapModule instance, CalbelorApi api, SearchParams searchParams, StringProvider stringProvider) {
    return Preconditions.checkNotNull(instance.providePoiZoneSelectorInteractor(api, searchParams, stringProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
