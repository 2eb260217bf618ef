/*
 * Builds FiltersRepository objects for Dagger from nine dependencies: the filters database model,
 * presets, baggage info, locale, mobile intelligence, planes, two layover checkers and search
 * parameters. The constructor stores one Provider for each dependency. get pulls a value from all
 * nine and hands them to newInstance, which calls the repository constructor. The static create is
 * a shorthand for the constructor, and newInstance can be used on its own when the dependencies
 * are already at hand.
 */
package ru.cyvatix.repositories.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceRepository;
import ru.cyvatix.db.model.FiltersDatabaseModel;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository;
import ru.cyvatix.repositories.locale.LocaleRepository;
import ru.cyvatix.repositories.plane.PlanesRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.search.layover.SightseeingLayoverChecker;
import ru.cyvatix.search.layover.VisaRequiredLayoverChecker;

public final class FiltersRepository_Factory implements Factory<FiltersRepository> {
  /**
   * The nine provider fields are final and set once in the constructor; nothing here checks them
   * for null, so a null provider only fails when get calls it.
   */
  public final Provider<FiltersDatabaseModel> filtersDbProvider;

  public final Provider<FilterPresetsRepository> filterPresetsRepositoryProvider;

  public final Provider<BaggageInfoRepository> baggageInfoRepositoryProvider;

  public final Provider<LocaleRepository> localeRepositoryProvider;

  public final Provider<MobileIntelligenceRepository> mobileIntelligenceRepositoryProvider;

  public final Provider<PlanesRepository> planesRepositoryProvider;

  public final Provider<VisaRequiredLayoverChecker> visaLayoverCheckerProvider;

  public final Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Parameter order must match create and the calls in get. All nine Provider types differ, so
   * putting two of them in the wrong order fails to compile rather than silently swapping
   * dependencies.
   */
  public FiltersRepository_Factory(Provider<FiltersDatabaseModel> filtersDbProvider,
      Provider<FilterPresetsRepository> filterPresetsRepositoryProvider,
      Provider<BaggageInfoRepository> baggageInfoRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<MobileIntelligenceRepository> mobileIntelligenceRepositoryProvider,
      Provider<PlanesRepository> planesRepositoryProvider,
      Provider<VisaRequiredLayoverChecker> visaLayoverCheckerProvider,
      Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.filtersDbProvider = filtersDbProvider;
    this.filterPresetsRepositoryProvider = filterPresetsRepositoryProvider;
    this.baggageInfoRepositoryProvider = baggageInfoRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.mobileIntelligenceRepositoryProvider = mobileIntelligenceRepositoryProvider;
    this.planesRepositoryProvider = planesRepositoryProvider;
    this.visaLayoverCheckerProvider = visaLayoverCheckerProvider;
    this.sightseeingLayoverCheckerProvider = sightseeingLayoverCheckerProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  /**
   * Calls the providers in field order, each once per call, and returns a new FiltersRepository.
   * Whether a dependency is shared across calls depends on the Provider bound for it, not on this
   * method.
   */
  @Override
  public FiltersRepository get() {
    return newInstance(filtersDbProvider.get(), filterPresetsRepositoryProvider.get(), baggageInfoRepositoryProvider.get(), localeRepositoryProvider.get(), mobileIntelligenceRepositoryProvider.get(), planesRepositoryProvider.get(), visaLayoverCheckerProvider.get(), sightseeingLayoverCheckerProvider.get(), searchParamsRepositoryProvider.get());
  }

  /**
   * Forwards its nine providers unchanged, in the same order, to the constructor and returns a new
   * factory on each call.
   */
  public static FiltersRepository_Factory create(
      Provider<FiltersDatabaseModel> filtersDbProvider,
      Provider<FilterPresetsRepository> filterPresetsRepositoryProvider,
      Provider<BaggageInfoRepository> baggageInfoRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<MobileIntelligenceRepository> mobileIntelligenceRepositoryProvider,
      Provider<PlanesRepository> planesRepositoryProvider,
      Provider<VisaRequiredLayoverChecker> visaLayoverCheckerProvider,
      Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new FiltersRepository_Factory(filtersDbProvider, filterPresetsRepositoryProvider, baggageInfoRepositoryProvider, localeRepositoryProvider, mobileIntelligenceRepositoryProvider, planesRepositoryProvider, visaLayoverCheckerProvider, sightseeingLayoverCheckerProvider, searchParamsRepositoryProvider);
  }

  /**
   * Takes ready dependencies in the repository constructor's order and returns a new repository
   * with no provider involved. get goes through this method, so the argument order is fixed in one
   * place.
   */
  public static FiltersRepository newInstance(FiltersDatabaseModel filtersDbModel,
      FilterPresetsRepository filterPresetsRepository,
      BaggageInfoRepository baggageInfoRepository, LocaleRepository localeRepository,
      MobileIntelligenceRepository mobileIntelligenceRepository,
      PlanesRepository planesRepository, VisaRequiredLayoverChecker visaLayoverChecker,
      SightseeingLayoverChecker sightseeingLayoverChecker,
      SearchParamsRepository searchParamsRepository) {
    return new FiltersRepository(filtersDbModel, filterPresetsRepository, baggageInfoRepository, localeRepository, mobileIntelligenceRepository, planesRepository, visaLayoverChecker, sightseeingLayoverChecker, searchParamsRepository);
  }
}
