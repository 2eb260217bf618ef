/*
 * Assembles TicketBadgeMarker, the widest object in this document, from ten providers covering
 * places, remote config, A/B tests, build info, search parameters, metrics, client badges and two
 * layover checkers plus the sightseeing criteria. The providers are stored by the constructor, and
 * each get() resolves all ten, left to right, and passes them to newInstance. Several inputs are
 * themselves products of factories shown here: ConvenientLayoverChecker, SightseeingLayoverChecker
 * and SightseeingBadgeAvailabilityCriteria. Resolving the marker therefore also resolves their own
 * dependencies, whose sharing is decided by the providers handed in.
 */
package ru.cyvatix.search.badges;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestRepository;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.search.layover.ConvenientLayoverChecker;
import ru.cyvatix.search.layover.SightseeingLayoverChecker;
import ru.cyvatix.utils.AppBuildInfo;

public final class TicketBadgeMarker_Factory implements Factory<TicketBadgeMarker> {
  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Can be backed by ConvenientLayoverChecker_Factory, which in turn pulls four stopover checkers
   * each time it builds a checker.
   */
  public final Provider<ConvenientLayoverChecker> convenientLayoverCheckerProvider;

  /**
   * Can be backed by SightseeingLayoverChecker_Factory, whose result also depends on an
   * InconvenientLayoverChecker and its five inputs.
   */
  public final Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider;

  /**
   * Can be backed by SightseeingBadgeAvailabilityCriteria_Factory; the criteria it yields uses its
   * own metrics and remote-config repositories, separate from the two providers of those types
   * held here unless the same providers are passed in.
   */
  public final Provider<SightseeingBadgeAvailabilityCriteria> sightseeingCriteriaProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<AbTestRepository> abTestRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  /**
   * Typed as ClientBadgesRepository, the client-side repository, even though the name drops the
   * word client; it fills the last constructor argument.
   */
  public final Provider<ClientBadgesRepository> badgesRepositoryProvider;

  /**
   * The ten parameters run in the same order as the fields and the constructor of
   * TicketBadgeMarker; since every type is distinct, a mismatched order fails to compile rather
   * than silently swapping dependencies.
   */
  public TicketBadgeMarker_Factory(Provider<PlacesRepository> placesRepositoryProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ConvenientLayoverChecker> convenientLayoverCheckerProvider,
      Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider,
      Provider<SightseeingBadgeAvailabilityCriteria> sightseeingCriteriaProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider,
      Provider<ClientBadgesRepository> badgesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.convenientLayoverCheckerProvider = convenientLayoverCheckerProvider;
    this.sightseeingLayoverCheckerProvider = sightseeingLayoverCheckerProvider;
    this.sightseeingCriteriaProvider = sightseeingCriteriaProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.abTestRepositoryProvider = abTestRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
    this.badgesRepositoryProvider = badgesRepositoryProvider;
  }

  @Override
  public TicketBadgeMarker get() {
    // Calls each provider exactly once per get(), so one marker creation triggers ten lookups,
    // plus the nested lookups of the checker and criteria providers.
    return newInstance(placesRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), convenientLayoverCheckerProvider.get(), sightseeingLayoverCheckerProvider.get(), sightseeingCriteriaProvider.get(), appBuildInfoProvider.get(), abTestRepositoryProvider.get(), searchParamsRepositoryProvider.get(), searchMetricsRepositoryProvider.get(), badgesRepositoryProvider.get());
  }

  /**
   * Only wraps the given providers in a new factory; nothing is resolved until get() is called.
   */
  public static TicketBadgeMarker_Factory create(
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ConvenientLayoverChecker> convenientLayoverCheckerProvider,
      Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider,
      Provider<SightseeingBadgeAvailabilityCriteria> sightseeingCriteriaProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider,
      Provider<ClientBadgesRepository> badgesRepositoryProvider) {
    return new TicketBadgeMarker_Factory(placesRepositoryProvider, remoteConfigRepositoryProvider, convenientLayoverCheckerProvider, sightseeingLayoverCheckerProvider, sightseeingCriteriaProvider, appBuildInfoProvider, abTestRepositoryProvider, searchParamsRepositoryProvider, searchMetricsRepositoryProvider, badgesRepositoryProvider);
  }

  /**
   * Builds a marker straight from resolved objects, with no provider involved.
   */
  public static TicketBadgeMarker newInstance(PlacesRepository placesRepository,
      AsRemoteConfigRepository remoteConfigRepository,
      ConvenientLayoverChecker convenientLayoverChecker,
      SightseeingLayoverChecker sightseeingLayoverChecker,
      SightseeingBadgeAvailabilityCriteria sightseeingCriteria, AppBuildInfo appBuildInfo,
      AbTestRepository abTestRepository, SearchParamsRepository searchParamsRepository,
      SearchMetricsRepository searchMetricsRepository, ClientBadgesRepository badgesRepository) {
    return new TicketBadgeMarker(placesRepository, remoteConfigRepository, convenientLayoverChecker, sightseeingLayoverChecker, sightseeingCriteria, appBuildInfo, abTestRepository, searchParamsRepository, searchMetricsRepository, badgesRepository);
  }
}
