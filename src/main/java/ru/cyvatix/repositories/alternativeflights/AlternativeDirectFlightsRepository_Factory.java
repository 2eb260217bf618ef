/*
 * Builds AlternativeDirectFlightsRepository from a SearchParamsRepository and a
 * MobileIntelligenceApi.Service. The providers are stored at construction and queried only in
 * get(), which passes their values to newInstance and from there to the repository constructor.
 */
package ru.cyvatix.repositories.alternativeflights;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceApi;
import ru.cyvatix.repositories.searching.SearchParamsRepository;

public final class AlternativeDirectFlightsRepository_Factory implements Factory<AlternativeDirectFlightsRepository> {
  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<MobileIntelligenceApi.Service> mobileIntelligenceServiceProvider;

  public AlternativeDirectFlightsRepository_Factory(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<MobileIntelligenceApi.Service> mobileIntelligenceServiceProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.mobileIntelligenceServiceProvider = mobileIntelligenceServiceProvider;
  }

  @Override
  public AlternativeDirectFlightsRepository get() {
    // The search params are resolved before the intelligence service, and each get() yields a new
    // repository object.
    return newInstance(searchParamsRepositoryProvider.get(), mobileIntelligenceServiceProvider.get());
  }

  public static AlternativeDirectFlightsRepository_Factory create(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<MobileIntelligenceApi.Service> mobileIntelligenceServiceProvider) {
    return new AlternativeDirectFlightsRepository_Factory(searchParamsRepositoryProvider, mobileIntelligenceServiceProvider);
  }

  /**
   * The arguments are not null-checked here; whatever the providers return goes straight to the
   * constructor.
   */
  public static AlternativeDirectFlightsRepository newInstance(
      SearchParamsRepository searchParamsRepository, MobileIntelligenceApi.Service mobileIntelligenceService) {
    return new AlternativeDirectFlightsRepository(searchParamsRepository, mobileIntelligenceService);
  }
}
