/*
 * Supplies ResultsViewModelBuilder objects to Dagger from sixteen dependencies. They cover build
 * info, badges, brand-ticket and media-banner ads, colours and strings, filters, places, remote
 * config, search data, metrics and parameters, layover checks, segment building and tip cards. The
 * constructor or create keeps one Provider per dependency in a final field. get resolves all
 * sixteen in parameter order and passes them to newInstance, which calls the
 * ResultsViewModelBuilder constructor. SegmentViewModelBuilder and
 * ResultsSuggestionViewModelMapper have factories of their own beside this one, and these can be
 * passed in as providers because a Dagger Factory is a javax.inject.Provider.
 */
package ru.cyvatix.screen.results.viewmodel;

import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.ads.brandticket.BrandTicketRepository;
import ru.cyvatix.ads.mediabanner.MediaBannerRepository;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.repositories.filters.FiltersRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.screen.results.tips.HackedTipCardsProvider;
import ru.cyvatix.search.badges.BadgesInteractor;
import ru.cyvatix.search.layover.SightseeingLayoverChecker;
import ru.cyvatix.utils.AppBuildInfo;

public final class ResultsViewModelBuilder_Factory implements Factory<ResultsViewModelBuilder> {
  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<BadgesInteractor> badgesInteractorProvider;

  public final Provider<BrandTicketRepository> brandTicketRepositoryProvider;

  /**
   * colorProvider and stringProvider hold a Provider of ColorProvider and a Provider of
   * StringProvider. So colorProvider.get() returns a ColorProvider, not a colour.
   */
  public final Provider<ColorProvider> colorProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<MediaBannerRepository> mediaBannerRepositoryProvider;

  public final Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Supplies the SegmentViewModelBuilder that the results builder receives.
   * SegmentViewModelBuilder_Factory can fill this role.
   */
  public final Provider<SegmentViewModelBuilder> segmentViewModelBuilderProvider;

  public final Provider<StringProvider> stringProvider;

  /**
   * tipCardsProvider yields a HackedTipCardsProvider, and tipCardsMapperProvider yields a
   * ResultsSuggestionViewModelMapper. The field names do not match the type names, so match by
   * type when rewiring them.
   */
  public final Provider<HackedTipCardsProvider> tipCardsProvider;

  public final Provider<ResultsSuggestionViewModelMapper> tipCardsMapperProvider;

  /**
   * The parameter order here, in create, in get and in newInstance must all stay in step with the
   * ResultsViewModelBuilder constructor, since every call passes its sixteen arguments by
   * position.
   */
  public ResultsViewModelBuilder_Factory(Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<BadgesInteractor> badgesInteractorProvider,
      Provider<BrandTicketRepository> brandTicketRepositoryProvider,
      Provider<ColorProvider> colorProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<MediaBannerRepository> mediaBannerRepositoryProvider,
      Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SegmentViewModelBuilder> segmentViewModelBuilderProvider,
      Provider<StringProvider> stringProvider,
      Provider<HackedTipCardsProvider> tipCardsProvider,
      Provider<ResultsSuggestionViewModelMapper> tipCardsMapperProvider) {
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.badgesInteractorProvider = badgesInteractorProvider;
    this.brandTicketRepositoryProvider = brandTicketRepositoryProvider;
    this.colorProvider = colorProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.mediaBannerRepositoryProvider = mediaBannerRepositoryProvider;
    this.sightseeingLayoverCheckerProvider = sightseeingLayoverCheckerProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.segmentViewModelBuilderProvider = segmentViewModelBuilderProvider;
    this.stringProvider = stringProvider;
    this.tipCardsProvider = tipCardsProvider;
    this.tipCardsMapperProvider = tipCardsMapperProvider;
  }

  /**
   * Each call makes sixteen provider lookups, left to right from appBuildInfoProvider to
   * tipCardsMapperProvider, and constructs a new ResultsViewModelBuilder. If
   * segmentViewModelBuilderProvider and tipCardsMapperProvider are the factories beside this one,
   * each call also builds a fresh SegmentViewModelBuilder and a fresh
   * ResultsSuggestionViewModelMapper. Those pull two and four values from their own providers, so
   * one get can mean six further provider calls. An exception from any provider stops the chain
   * before the builder is constructed.
   */
  @Override
  public ResultsViewModelBuilder get() {
    return newInstance(appBuildInfoProvider.get(), badgesInteractorProvider.get(), brandTicketRepositoryProvider.get(), colorProvider.get(), filtersRepositoryProvider.get(), mediaBannerRepositoryProvider.get(), sightseeingLayoverCheckerProvider.get(), placesRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), searchDataRepositoryProvider.get(), searchMetricsRepositoryProvider.get(), searchParamsRepositoryProvider.get(), segmentViewModelBuilderProvider.get(), stringProvider.get(), tipCardsProvider.get(), tipCardsMapperProvider.get());
  }

  /**
   * Only wraps the public constructor. The factory it returns resolves nothing until get is
   * called, so a provider that cannot produce its value fails later, on get, not here.
   */
  public static ResultsViewModelBuilder_Factory create(
      Provider<AppBuildInfo> appBuildInfoProvider, Provider<BadgesInteractor> badgesInteractorProvider,
      Provider<BrandTicketRepository> brandTicketRepositoryProvider, Provider<ColorProvider> colorProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<MediaBannerRepository> mediaBannerRepositoryProvider,
      Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SegmentViewModelBuilder> segmentViewModelBuilderProvider,
      Provider<StringProvider> stringProvider, Provider<HackedTipCardsProvider> tipCardsProvider,
      Provider<ResultsSuggestionViewModelMapper> tipCardsMapperProvider) {
    return new ResultsViewModelBuilder_Factory(appBuildInfoProvider, badgesInteractorProvider, brandTicketRepositoryProvider, colorProvider, filtersRepositoryProvider, mediaBannerRepositoryProvider, sightseeingLayoverCheckerProvider, placesRepositoryProvider, remoteConfigRepositoryProvider, searchDataRepositoryProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider, segmentViewModelBuilderProvider, stringProvider, tipCardsProvider, tipCardsMapperProvider);
  }

  /**
   * Builds the ResultsViewModelBuilder directly from objects already in hand, with no provider
   * calls. Use it wherever all sixteen dependencies are already available.
   */
  public static ResultsViewModelBuilder newInstance(AppBuildInfo appBuildInfo,
      BadgesInteractor badgesInteractor, BrandTicketRepository brandTicketRepository,
      ColorProvider colorProvider, FiltersRepository filtersRepository,
      MediaBannerRepository mediaBannerRepository,
      SightseeingLayoverChecker sightseeingLayoverChecker, PlacesRepository placesRepository,
      AsRemoteConfigRepository remoteConfigRepository, SearchDataRepository searchDataRepository,
      SearchMetricsRepository searchMetricsRepository,
      SearchParamsRepository searchParamsRepository, SegmentViewModelBuilder segmentViewModelBuilder,
      StringProvider stringProvider, HackedTipCardsProvider tipCardsProvider,
      ResultsSuggestionViewModelMapper tipCardsMapper) {
    return new ResultsViewModelBuilder(appBuildInfo, badgesInteractor, brandTicketRepository, colorProvider, filtersRepository, mediaBannerRepository, sightseeingLayoverChecker, placesRepository, remoteConfigRepository, searchDataRepository, searchMetricsRepository, searchParamsRepository, segmentViewModelBuilder, stringProvider, tipCardsProvider, tipCardsMapper);
  }
}
