/*
 * Assembles the object graph behind one hotel screen and its child screens. The factory
 * null-checks the initial data, external router and dependencies. The constructor keeps the
 * dependencies and initial data, and initialize links lazy providers in dependency order, so
 * nothing is built until an accessor calls get. Providers wrapped in DoubleCheck keep one instance
 * per component, which is how the router, repositories, interactors and main presenter are shared.
 * Dependency values arrive through adapter classes that query HotelFeatureDependencies on every
 * get and reject null. Inner classes for reviews, gallery, browser, map, booking confirmation,
 * sharing sheet and offers read these outer providers and add their own per-build state.
 */
package com.calbelor.ui.screen.hotel.di;

import android.app.Application;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.network.AmplitudeTracker;
import com.calbelor.analytics.search.SearchAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.api.CalbelorApi;
import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelExternalRouter;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.location.NearestLocationsProvider;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.core.search.progress.SearchProgressBarInteractor;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.HotelScreenModule;
import com.calbelor.ui.screen.hotel.HotelScreenModule_ProvideHotelOffersRepositoryFactory;
import com.calbelor.ui.screen.hotel.HotelScreenModule_ProvideHotelScreenAnalyticsDataFactory;
import com.calbelor.ui.screen.hotel.HotelScreenModule_ProvideReviewsRepositoryFactory;
import com.calbelor.ui.screen.hotel.HotelScreenRouter;
import com.calbelor.ui.screen.hotel.HotelScreenRouter_Factory;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsInteractor;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsInteractor_Factory;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics_Factory;
import com.calbelor.ui.screen.hotel.browser.BrowserComponent;
import com.calbelor.ui.screen.hotel.browser.BrowserComponent_BrowserDataModule_ProvideBrowserDataFactory;
import com.calbelor.ui.screen.hotel.browser.BrowserData;
import com.calbelor.ui.screen.hotel.browser.BrowserInteractor;
import com.calbelor.ui.screen.hotel.browser.BrowserInteractor_Factory;
import com.calbelor.ui.screen.hotel.browser.BrowserPresenter;
import com.calbelor.ui.screen.hotel.browser.BrowserPresenter_Factory;
import com.calbelor.ui.screen.hotel.browser.BrowserRepository;
import com.calbelor.ui.screen.hotel.browser.BrowserRepository_Factory;
import com.calbelor.ui.screen.hotel.browser.BrowserRouter;
import com.calbelor.ui.screen.hotel.browser.BrowserRouter_Factory;
import com.calbelor.ui.screen.hotel.browser.help.BrowserHelpComponent;
import com.calbelor.ui.screen.hotel.browser.help.BrowserHelpPresenter;
import com.calbelor.ui.screen.hotel.browser.help.external.ExternalBrowserComponent;
import com.calbelor.ui.screen.hotel.browser.help.external.ExternalBrowserPresenter;
import com.calbelor.ui.screen.hotel.browser.view.appbar.AppBarInteractor;
import com.calbelor.ui.screen.hotel.browser.view.appbar.AppBarInteractor_Factory;
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmComponent;
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmComponent_BookingConfirmModule_ProvideBookingConfirmDataFactory;
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmInteractor;
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmPresenter;
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator;
import com.calbelor.ui.screen.hotel.gallery.GalleryComponent;
import com.calbelor.ui.screen.hotel.gallery.GalleryComponent_GalleryDataModule_ProvideInitialDataFactory;
import com.calbelor.ui.screen.hotel.gallery.GalleryInitialData;
import com.calbelor.ui.screen.hotel.gallery.GalleryPresenter;
import com.calbelor.ui.screen.hotel.gallery.GalleryPresenter_Factory;
import com.calbelor.ui.screen.hotel.main.HotelScreenPresenter;
import com.calbelor.ui.screen.hotel.main.HotelScreenPresenter_Factory;
import com.calbelor.ui.screen.hotel.main.auth.SwitchFavoriteStateAuthProcessor;
import com.calbelor.ui.screen.hotel.main.auth.SwitchFavoriteStateAuthProcessor_Factory;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenInteractor;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenPhaseInteractor;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenPhaseInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesInteractor;
import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesInteractor;
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarInteractor;
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferInteractor;
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.favorite.FavoriteInteractor;
import com.calbelor.ui.screen.hotel.main.segment.favorite.FavoriteInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.hotelbanner.HotelBannerInteractor;
import com.calbelor.ui.screen.hotel.main.segment.hotelbanner.HotelBannerInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.hotelcard.HotelCardInteractor;
import com.calbelor.ui.screen.hotel.main.segment.hotelcard.HotelCardInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoInteractor;
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationInteractor;
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.ratings.RatingsInteractor;
import com.calbelor.ui.screen.hotel.main.segment.ratings.RatingsInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsInteractor;
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsInteractor;
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.sharing.SharingDelegate;
import com.calbelor.ui.screen.hotel.main.sharing.SharingDelegate_Factory;
import com.calbelor.ui.screen.hotel.main.sharing.SharingInteractor;
import com.calbelor.ui.screen.hotel.main.sharing.SharingInteractor_Factory;
import com.calbelor.ui.screen.hotel.map.HotelMapComponent;
import com.calbelor.ui.screen.hotel.map.HotelMapComponent_InitialDataModule_InitialDataFactory;
import com.calbelor.ui.screen.hotel.map.HotelMapInteractor;
import com.calbelor.ui.screen.hotel.map.HotelMapInteractor_Factory;
import com.calbelor.ui.screen.hotel.map.HotelMapModule;
import com.calbelor.ui.screen.hotel.map.HotelMapModule_ProvidePoiZoneSelectorInteractorFactory;
import com.calbelor.ui.screen.hotel.map.HotelMapPresenter;
import com.calbelor.ui.screen.hotel.map.HotelMapPresenter_Factory;
import com.calbelor.ui.screen.hotel.map.poi.PoiScoresComponent;
import com.calbelor.ui.screen.hotel.map.poi.PoiScoresInteractor;
import com.calbelor.ui.screen.hotel.map.poi.PoiScoresInteractor_Factory;
import com.calbelor.ui.screen.hotel.map.poi.PoiScoresPresenter;
import com.calbelor.ui.screen.hotel.offers.OffersComponent;
import com.calbelor.ui.screen.hotel.offers.OffersInteractor;
import com.calbelor.ui.screen.hotel.offers.OffersInteractor_Factory;
import com.calbelor.ui.screen.hotel.offers.OffersPresenter;
import com.calbelor.ui.screen.hotel.offers.OffersPresenter_Factory;
import com.calbelor.ui.screen.hotel.offers.filters.OffersFilterComponent;
import com.calbelor.ui.screen.hotel.offers.filters.OffersFilterInteractor;
import com.calbelor.ui.screen.hotel.offers.filters.OffersFilterInteractor_Factory;
import com.calbelor.ui.screen.hotel.offers.filters.OffersFilterPresenter;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository_Factory;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository;
import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository_Factory;
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository;
import com.calbelor.ui.screen.hotel.repo.HotelSuggestionsRepository;
import com.calbelor.ui.screen.hotel.repo.HotelSuggestionsRepository_Factory;
import com.calbelor.ui.screen.hotel.reviews.ReviewsComponent;
import com.calbelor.ui.screen.hotel.reviews.ReviewsComponent_ReviewsDataModule_ProvideInitialDataFactory;
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData;
import com.calbelor.ui.screen.hotel.reviews.ReviewsPresenter;
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsComponent;
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsInteractor;
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsInteractor_Factory;
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsPresenter;
import com.calbelor.ui.screen.hotel.reviews.gateselector.ReviewGateSelectorComponent;
import com.calbelor.ui.screen.hotel.reviews.gateselector.ReviewGateSelectorComponent_DataModule_ProvideInitialDataFactory;
import com.calbelor.ui.screen.hotel.reviews.gateselector.ReviewGateSelectorPresenter;
import com.calbelor.ui.screen.hotel.reviews.summarized.SummarizedReviewsComponent;
import com.calbelor.ui.screen.hotel.reviews.summarized.SummarizedReviewsPresenter;
import com.calbelor.ui.screen.hotel.sharing.SharingIntents;
import com.calbelor.ui.screen.hotel.sharing.SharingRepository;
import com.calbelor.ui.screen.hotel.sharing.SharingRepository_Factory;
import com.calbelor.ui.screen.hotel.sharing.custom.SharingBottomSheetComponent;
import com.calbelor.ui.screen.hotel.sharing.custom.SharingBottomSheetComponent_SharingIntentsModule_ProvideIntentsFactory;
import com.calbelor.ui.screen.hotel.sharing.custom.SharingBottomSheetPresenter;
import com.calbelor.ui.screen.hotel.sharing.custom.SharingBottomSheetPresenter_Factory;
import com.calbelor.ui.screen.map.UserLocationInteractor;
import com.calbelor.ui.screen.map.UserLocationInteractor_Factory;
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.core.location.LocationProvider;
import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.resources.ValueProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor is private, so instances come only through factory(). Each instance is an
 * independent graph. Two components built from the same dependencies object share only what that
 * object returns, never the instances cached in their DoubleCheck providers.
 */
public final class DaggerHotelComponent implements HotelComponent {
  /**
   * Every provider field below is filled once by initialize and then read by accessors and inner
   * components. A factory's create call receives the Provider reference held at that moment.
   * Reassigning one of these public fields after construction therefore changes later direct get
   * calls on the field, but not what already-built factories hold.
   */
  public Provider<BuildInfo> buildInfoProvider;

  public Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  public Provider<SearchAnalytics> searchAnalyticsProvider;

  public Provider<AmplitudeTracker> amplitudeTrackerProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Cached by DoubleCheck, so every consumer in this component and its inner components gets the
   * same analytics data object. That includes hotelScreenAnalytics(), the router, the presenters
   * and the browser help screen.
   */
  public Provider<HotelAnalyticsData> provideHotelScreenAnalyticsDataProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no single HotelAnalytics. Each consumer
   * that calls get is served by HotelAnalytics_Factory rather than by a cached value.
   */
  public Provider<HotelAnalytics> hotelAnalyticsProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<HotelFeatureExternalNavigator> externalNavigatorProvider;

  public Provider<HotelExternalRouter> externalRouterProvider;

  /**
   * Holds this component itself, so the router and the offers presenter can be given the component
   * that created them.
   */
  public Provider<HotelComponent> hotelComponentProvider;

  /**
   * Wraps the HotelScreenInitialData handed to the factory. InstanceFactory returns that same
   * object on every get, and the same object is also kept in the initialData field.
   */
  public Provider<HotelScreenInitialData> initialDataProvider;

  public Provider<FavoritesRepository> favoritesRepositoryProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  /**
   * One offers repository per component, created by HotelScreenModule on the first get from the
   * initial data, favorites, filters, schedulers and search repository. Many interactors,
   * presenters and inner components receive this provider, so they all share the state held by
   * that one instance.
   */
  public Provider<HotelOffersRepository> provideHotelOffersRepositoryProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<StringProvider> stringProvider;

  /**
   * Cached router, returned by hotelScreenRouter() and by the router() method of the offers, map,
   * POI scores, booking, reviews and browser-related components.
   */
  public Provider<HotelScreenRouter> hotelScreenRouterProvider;

  public Provider<Application> applicationProvider;

  public Provider<AppAnalytics> appAnalyticsProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<CalbelorApi> calbelorApiProvider;

  /**
   * Cached info repository, built on top of the offers repository. Most segment interactors and
   * several inner components read hotel data through it.
   */
  public Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  public Provider<HotelAnalyticsInteractor> hotelAnalyticsInteractorProvider;

  public Provider<CurrencySignFormatter> currencySignFormatterProvider;

  public Provider<DeveloperPreferences> developerPreferencesProvider;

  public Provider<PriceFormatter> priceFormatterProvider;

  public Provider<SearchProgressBarInteractor> searchProgressBarInteractorProvider;

  public Provider<BestOfferInteractor> bestOfferInteractorProvider;

  public Provider<FavoriteInteractor> favoriteInteractorProvider;

  public Provider<HotelAmenitiesInteractor> hotelAmenitiesInteractorProvider;

  public Provider<HotelAppBarInteractor> hotelAppBarInteractorProvider;

  public Provider<HotelBannerInteractor> hotelBannerInteractorProvider;

  public Provider<HotelCardInteractor> hotelCardInteractorProvider;

  public Provider<ColorProvider> colorProvider;

  public Provider<HotelInfoInteractor> hotelInfoInteractorProvider;

  public Provider<DistanceFormatter> distanceFormatterProvider;

  public Provider<LastKnownLocationProvider> lastKnownLocationProvider;

  public Provider<NearestLocationsProvider> nearestLocationsProvider;

  public Provider<HotelLocationInteractor> hotelLocationInteractorProvider;

  public Provider<HotelRatingsRepository> hotelRatingsRepositoryProvider;

  public Provider<ValueProvider> valueProvider;

  public Provider<HotelReviewsRepository> provideReviewsRepositoryProvider;

  public Provider<HotelScreenPhaseInteractor> hotelScreenPhaseInteractorProvider;

  public Provider<RatingsInteractor> ratingsInteractorProvider;

  public Provider<ReviewsInteractor> reviewsInteractorProvider;

  public Provider<RoomAmenitiesInteractor> roomAmenitiesInteractorProvider;

  public Provider<HotelSuggestionsRepository> hotelSuggestionsRepositoryProvider;

  public Provider<SuggestionsInteractor> suggestionsInteractorProvider;

  public Provider<HotelScreenInteractor> hotelScreenInteractorProvider;

  /**
   * A String supplied by dependencies.token() on each get. In this graph it feeds only
   * SharingRepository_Factory.
   */
  public Provider<String> tokenProvider;

  public Provider<UrlShortener> urlShortenerProvider;

  public Provider<SharingRepository> sharingRepositoryProvider;

  public Provider<SharingInteractor> sharingInteractorProvider;

  public Provider<AuthProcessor> authProcessorProvider;

  public Provider<SwitchFavoriteStateAuthProcessor> switchFavoriteStateAuthProcessorProvider;

  public Provider<HotelScreenPresenter> hotelScreenPresenterProvider;

  public Provider<SharingDelegate> sharingDelegateProvider;

  public Provider<OffersInteractor> offersInteractorProvider;

  public Provider<OffersPresenter> offersPresenterProvider;

  public Provider<OffersFilterInteractor> offersFilterInteractorProvider;

  /**
   * Assigned by the outer initialize but read only by HotelMapComponentImpl, for
   * UserLocationInteractor. The same holds for locationProvider below.
   */
  public Provider<MrButler> mrButlerProvider;

  public Provider<LocationProvider> locationProvider;

  /**
   * Stores the dependencies and the initial data before calling initialize. Accessors such as
   * initialData(), and the many inner presenter methods, read these final fields directly rather
   * than through providers.
   */
  private DaggerHotelComponent(
      HotelScreenModule hotelScreenModuleParam,
      HotelFeatureDependencies hotelFeatureDependenciesParam,
      HotelScreenInitialData initialDataParam,
      HotelExternalRouter externalRouterParam) {
    this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    this.initialData = initialDataParam;
    // Runs inside the constructor, so every provider field is set before the caller can reach any
    // accessor. The component escapes only through Factory.create, after this returns.
    initialize(hotelScreenModuleParam, hotelFeatureDependenciesParam, initialDataParam, externalRouterParam);

  }

  /**
   * The only way to obtain a component. The returned Factory takes the initial data, the external
   * router and the dependencies, and checks each of them for null.
   */
  public static HotelComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each provider is assigned before any later create call that takes it. A create call captures
   * the Provider reference it is given, so a field still null at that point would leave that
   * factory holding null. Neither create nor DoubleCheck.provider calls get, so this method links
   * the graph without constructing any screen object.
   */
  private void initialize(final HotelScreenModule hotelScreenModuleParam,
      final HotelFeatureDependencies hotelFeatureDependenciesParam,
      final HotelScreenInitialData initialDataParam,
      final HotelExternalRouter externalRouterParam) {
    // Placed first because analytics, the router, sharing and many presenters take it. DoubleCheck
    // caches the module's result, so all of them see one HotelAnalyticsData.
    this.provideHotelScreenAnalyticsDataProvider = DoubleCheck.provider(HotelScreenModule_ProvideHotelScreenAnalyticsDataFactory.create(hotelScreenModuleParam));
    // Each adapter like this one holds the dependencies object and calls the matching method only
    // when get runs. The value is not cached and is checked for null on every call.
    this.appAnalyticsDataProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_appAnalyticsData(hotelFeatureDependenciesParam);
    this.searchAnalyticsDataProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchAnalyticsData(hotelFeatureDependenciesParam);
    this.searchAnalyticsProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchAnalytics(hotelFeatureDependenciesParam);
    this.amplitudeTrackerProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_amplitudeTracker(hotelFeatureDependenciesParam);
    this.statisticsTrackerProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_statisticsTracker(hotelFeatureDependenciesParam);
    this.remoteConfigRepositoryProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_remoteConfigRepository(hotelFeatureDependenciesParam);
    // Needs the analytics data and six adapters, all assigned just above. Because it is unscoped,
    // the router, presenters, interactors and inner presenters each obtain HotelAnalytics through
    // the factory rather than from a single cached instance.
    this.hotelAnalyticsProvider = HotelAnalytics_Factory.create(provideHotelScreenAnalyticsDataProvider, appAnalyticsDataProvider, searchAnalyticsDataProvider, searchAnalyticsProvider, amplitudeTrackerProvider, statisticsTrackerProvider, remoteConfigRepositoryProvider);
    this.appRouterProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_appRouter(hotelFeatureDependenciesParam);
    this.externalNavigatorProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_externalNavigator(hotelFeatureDependenciesParam);
    // The external router comes from the factory argument and is fixed for this component. The
    // external navigator above is instead read from the dependencies on each get.
    this.externalRouterProvider = InstanceFactory.create(externalRouterParam);
    // Passing this before initialize finishes works because InstanceFactory only stores the
    // reference. Consumers reach the component only when their own get runs, by which time every
    // field is set.
    this.hotelComponentProvider = InstanceFactory.create(this);
    this.initialDataProvider = InstanceFactory.create(initialDataParam);
    this.favoritesRepositoryProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_favoritesRepository(hotelFeatureDependenciesParam);
    this.filtersRepositoryProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_filtersRepository(hotelFeatureDependenciesParam);
    this.rxSchedulersProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_rxSchedulers(hotelFeatureDependenciesParam);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchRepository(hotelFeatureDependenciesParam);
    // DoubleCheck makes this the single offers repository of the component. Its five inputs,
    // initial data, favorites, filters, schedulers and search repository, are all assigned above,
    // as the capture rule requires.
    this.provideHotelOffersRepositoryProvider = DoubleCheck.provider(HotelScreenModule_ProvideHotelOffersRepositoryFactory.create(hotelScreenModuleParam, initialDataProvider, favoritesRepositoryProvider, filtersRepositoryProvider, rxSchedulersProvider, searchRepositoryProvider));
    this.profilePreferencesProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_profilePreferences(hotelFeatureDependenciesParam);
    this.stringProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_stringProvider(hotelFeatureDependenciesParam);
    // The router takes ten providers: analytics, analytics data, app router, external navigator,
    // external router, this component, offers repository, profile preferences, schedulers and
    // strings. Each of them must already be set at this line. Caching makes the router a single
    // per-component object shared with every inner component.
    this.hotelScreenRouterProvider = DoubleCheck.provider(HotelScreenRouter_Factory.create(hotelAnalyticsProvider, provideHotelScreenAnalyticsDataProvider, appRouterProvider, externalNavigatorProvider, externalRouterProvider, hotelComponentProvider, provideHotelOffersRepositoryProvider, profilePreferencesProvider, rxSchedulersProvider, stringProvider));
    this.applicationProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_application(hotelFeatureDependenciesParam);
    this.appAnalyticsProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_appAnalytics(hotelFeatureDependenciesParam);
    // Only later consumers need build info: suggestions, sharing, the presenter, the sharing
    // delegate and the inner map and browser components. Its position just has to come before
    // those lines.
    this.buildInfoProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_buildInfo(hotelFeatureDependenciesParam);
    this.deviceInfoProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_deviceInfo(hotelFeatureDependenciesParam);
    this.calbelorApiProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_calbelorApi(hotelFeatureDependenciesParam);
    // Combines the offers repository with the search repository, the API, the schedulers and
    // remote config. It is cached because many segment interactors, the gallery, the map and the
    // booking screen all read the same hotel data through it.
    this.hotelInfoRepositoryProvider = DoubleCheck.provider(HotelInfoRepository_Factory.create(provideHotelOffersRepositoryProvider, searchRepositoryProvider, calbelorApiProvider, rxSchedulersProvider, remoteConfigRepositoryProvider));
    // The analytics interactor takes ten providers, including both repositories. It is cached so
    // the main presenter, the offers presenter and the browser interactor share it.
    this.hotelAnalyticsInteractorProvider = DoubleCheck.provider(HotelAnalyticsInteractor_Factory.create(initialDataProvider, provideHotelScreenAnalyticsDataProvider, favoritesRepositoryProvider, filtersRepositoryProvider, hotelInfoRepositoryProvider, provideHotelOffersRepositoryProvider, remoteConfigRepositoryProvider, rxSchedulersProvider, searchAnalyticsDataProvider, searchRepositoryProvider));
    this.currencySignFormatterProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_currencySignFormatter(hotelFeatureDependenciesParam);
    this.developerPreferencesProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_developerPreferences(hotelFeatureDependenciesParam);
    this.priceFormatterProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_priceFormatter(hotelFeatureDependenciesParam);
    this.searchProgressBarInteractorProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchProgressBarInteractor(hotelFeatureDependenciesParam);
    // The best offer interactor takes thirteen providers. The currency, developer preferences,
    // price formatter and progress bar adapters are assigned on the lines just above it for that
    // reason. The interactor is cached per component.
    this.bestOfferInteractorProvider = DoubleCheck.provider(BestOfferInteractor_Factory.create(initialDataProvider, currencySignFormatterProvider, developerPreferencesProvider, deviceInfoProvider, filtersRepositoryProvider, hotelInfoRepositoryProvider, provideHotelOffersRepositoryProvider, priceFormatterProvider, profilePreferencesProvider, rxSchedulersProvider, searchProgressBarInteractorProvider, searchRepositoryProvider, stringProvider));
    // Unscoped. Its only consumer here is the cached HotelScreenInteractor, so the favorite
    // interactor is fetched when that interactor is first built.
    this.favoriteInteractorProvider = FavoriteInteractor_Factory.create(initialDataProvider, favoritesRepositoryProvider, hotelAnalyticsProvider, provideHotelOffersRepositoryProvider, hotelInfoRepositoryProvider, rxSchedulersProvider);
    this.hotelAmenitiesInteractorProvider = DoubleCheck.provider(HotelAmenitiesInteractor_Factory.create(hotelInfoRepositoryProvider));
    this.hotelAppBarInteractorProvider = DoubleCheck.provider(HotelAppBarInteractor_Factory.create(initialDataProvider, favoritesRepositoryProvider, provideHotelOffersRepositoryProvider, rxSchedulersProvider));
    this.hotelBannerInteractorProvider = DoubleCheck.provider(HotelBannerInteractor_Factory.create(hotelInfoRepositoryProvider, remoteConfigRepositoryProvider));
    // Unscoped like the favorite interactor, and likewise consumed only by HotelScreenInteractor
    // below.
    this.hotelCardInteractorProvider = HotelCardInteractor_Factory.create(initialDataProvider, deviceInfoProvider, filtersRepositoryProvider, provideHotelOffersRepositoryProvider, profilePreferencesProvider, hotelInfoRepositoryProvider);
    this.colorProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_colorProvider(hotelFeatureDependenciesParam);
    // The color provider adapter is assigned on the line above because this interactor is its only
    // consumer in the graph.
    this.hotelInfoInteractorProvider = DoubleCheck.provider(HotelInfoInteractor_Factory.create(colorProvider, currencySignFormatterProvider, provideHotelOffersRepositoryProvider, hotelInfoRepositoryProvider, profilePreferencesProvider, stringProvider));
    this.distanceFormatterProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_distanceFormatter(hotelFeatureDependenciesParam);
    this.lastKnownLocationProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_lastKnownLocationProvider(hotelFeatureDependenciesParam);
    this.nearestLocationsProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_nearestLocationsProvider(hotelFeatureDependenciesParam);
    // Takes nine providers, including the distance formatter, last-known location and nearest
    // locations adapters assigned just above. It is cached, and BookingConfirmInteractor later
    // receives the same instance.
    this.hotelLocationInteractorProvider = DoubleCheck.provider(HotelLocationInteractor_Factory.create(distanceFormatterProvider, filtersRepositoryProvider, provideHotelOffersRepositoryProvider, hotelInfoRepositoryProvider, initialDataProvider, lastKnownLocationProvider, nearestLocationsProvider, profilePreferencesProvider, stringProvider));
    // Derived only from the info repository. It is cached so the reviews interactor and the
    // reviews inner components share one ratings repository.
    this.hotelRatingsRepositoryProvider = DoubleCheck.provider(HotelRatingsRepository_Factory.create(hotelInfoRepositoryProvider));
    this.valueProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_valueProvider(hotelFeatureDependenciesParam);
    // The reviews repository is built by HotelScreenModule from the initial data, API, device
    // info, search repository and value provider. The value provider adapter is assigned on the
    // line just before for this reason.
    this.provideReviewsRepositoryProvider = DoubleCheck.provider(HotelScreenModule_ProvideReviewsRepositoryFactory.create(hotelScreenModuleParam, initialDataProvider, calbelorApiProvider, deviceInfoProvider, searchRepositoryProvider, valueProvider));
    this.hotelScreenPhaseInteractorProvider = DoubleCheck.provider(HotelScreenPhaseInteractor_Factory.create(hotelInfoRepositoryProvider));
    this.ratingsInteractorProvider = DoubleCheck.provider(RatingsInteractor_Factory.create(hotelInfoRepositoryProvider));
    // Depends on both the ratings and the reviews repositories, so it must follow both of them.
    this.reviewsInteractorProvider = DoubleCheck.provider(ReviewsInteractor_Factory.create(hotelRatingsRepositoryProvider, provideReviewsRepositoryProvider));
    this.roomAmenitiesInteractorProvider = DoubleCheck.provider(RoomAmenitiesInteractor_Factory.create(hotelInfoRepositoryProvider));
    this.hotelSuggestionsRepositoryProvider = DoubleCheck.provider(HotelSuggestionsRepository_Factory.create(initialDataProvider, searchRepositoryProvider, provideHotelOffersRepositoryProvider, calbelorApiProvider));
    // Unscoped. It reads favorites, filters, the offers repository, profile preferences, build
    // info and the cached suggestions repository assigned just above.
    this.suggestionsInteractorProvider = SuggestionsInteractor_Factory.create(buildInfoProvider, favoritesRepositoryProvider, filtersRepositoryProvider, provideHotelOffersRepositoryProvider, profilePreferencesProvider, hotelSuggestionsRepositoryProvider);
    // Aggregates seventeen inputs, the segment interactors and the repositories. It comes after
    // all of them and is cached, so the presenter and the favorite-switch auth processor share one
    // screen interactor.
    this.hotelScreenInteractorProvider = DoubleCheck.provider(HotelScreenInteractor_Factory.create(bestOfferInteractorProvider, favoriteInteractorProvider, hotelAmenitiesInteractorProvider, hotelAppBarInteractorProvider, hotelBannerInteractorProvider, hotelCardInteractorProvider, provideHotelOffersRepositoryProvider, hotelInfoInteractorProvider, hotelInfoRepositoryProvider, hotelLocationInteractorProvider, hotelRatingsRepositoryProvider, provideReviewsRepositoryProvider, hotelScreenPhaseInteractorProvider, ratingsInteractorProvider, reviewsInteractorProvider, roomAmenitiesInteractorProvider, suggestionsInteractorProvider));
    this.tokenProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_token(hotelFeatureDependenciesParam);
    this.urlShortenerProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_urlShortener(hotelFeatureDependenciesParam);
    // Unscoped. It is fed to the cached SharingInteractor, which keeps the instance it receives.
    // The sharingRepository() accessor builds its own separate instance.
    this.sharingRepositoryProvider = SharingRepository_Factory.create(tokenProvider, buildInfoProvider, urlShortenerProvider, rxSchedulersProvider);
    this.sharingInteractorProvider = DoubleCheck.provider(SharingInteractor_Factory.create(provideHotelScreenAnalyticsDataProvider, provideHotelOffersRepositoryProvider, hotelInfoRepositoryProvider, priceFormatterProvider, sharingRepositoryProvider));
    this.authProcessorProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_authProcessor(hotelFeatureDependenciesParam);
    // Needs the auth processor adapter and the screen interactor, so it follows both. It is
    // unscoped, and the presenter is its only consumer.
    this.switchFavoriteStateAuthProcessorProvider = SwitchFavoriteStateAuthProcessor_Factory.create(authProcessorProvider, hotelScreenInteractorProvider);
    // The main presenter takes twenty providers, which is why it is among the last assignments. It
    // is cached, so hotelPresenter() returns the same object on every call for this component.
    this.hotelScreenPresenterProvider = DoubleCheck.provider(HotelScreenPresenter_Factory.create(hotelAnalyticsProvider, applicationProvider, appAnalyticsProvider, appAnalyticsDataProvider, buildInfoProvider, deviceInfoProvider, hotelAnalyticsProvider, provideHotelScreenAnalyticsDataProvider, hotelAnalyticsInteractorProvider, externalNavigatorProvider, provideHotelOffersRepositoryProvider, hotelScreenInteractorProvider, initialDataProvider, profilePreferencesProvider, hotelScreenRouterProvider, rxSchedulersProvider, searchRepositoryProvider, sharingInteractorProvider, stringProvider, switchFavoriteStateAuthProcessorProvider));
    // Cached sharing delegate. hotelScreenAnalytics-style rebuilding does not apply here: the
    // browser component's sharingDelegate() returns this same instance.
    this.sharingDelegateProvider = DoubleCheck.provider(SharingDelegate_Factory.create(rxSchedulersProvider, buildInfoProvider, hotelAnalyticsProvider, provideHotelScreenAnalyticsDataProvider, hotelScreenRouterProvider));
    // The offers interactor is cached at the outer level. Every OffersComponentImpl and filter
    // presenter therefore shares it, whichever offersComponent() call produced them.
    this.offersInteractorProvider = DoubleCheck.provider(OffersInteractor_Factory.create(developerPreferencesProvider, deviceInfoProvider, filtersRepositoryProvider, provideHotelScreenAnalyticsDataProvider, provideHotelOffersRepositoryProvider, hotelInfoRepositoryProvider, initialDataProvider, priceFormatterProvider, profilePreferencesProvider, rxSchedulersProvider, searchRepositoryProvider, stringProvider));
    // Takes hotelComponentProvider, so the offers presenter is handed this whole component rather
    // than a child graph.
    this.offersPresenterProvider = DoubleCheck.provider(OffersPresenter_Factory.create(hotelScreenRouterProvider, hotelAnalyticsProvider, hotelAnalyticsInteractorProvider, offersInteractorProvider, hotelComponentProvider, stringProvider, rxSchedulersProvider));
    // The filter interactor depends on the offers interactor, so it must be assigned after it.
    // Filters and the offers list share one offers interactor.
    this.offersFilterInteractorProvider = DoubleCheck.provider(OffersFilterInteractor_Factory.create(filtersRepositoryProvider, offersInteractorProvider, hotelAnalyticsProvider, provideHotelScreenAnalyticsDataProvider, provideHotelOffersRepositoryProvider, rxSchedulersProvider, initialDataProvider, stringProvider));
    this.mrButlerProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_mrButler(hotelFeatureDependenciesParam);
    this.locationProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_locationProvider(hotelFeatureDependenciesParam);
  }

  /**
   * Final fields set in the constructor before initialize. Java allows the declaration to appear
   * after the methods that use it.
   */
  public final HotelScreenInitialData initialData;

  public final HotelFeatureDependencies hotelFeatureDependencies;

  @Override
  public HotelScreenInitialData initialData() {
    // Returns the stored field, the same object that initialDataProvider wraps.
    return initialData;
  }

  @Override
  public HotelScreenRouter hotelScreenRouter() {
    // The first call builds the router and everything it depends on. Later calls return the cached
    // instance.
    return hotelScreenRouterProvider.get();
  }

  @Override
  public HotelAnalytics hotelScreenAnalytics() {
    // Builds a fresh HotelAnalytics on each call, reading six values straight from the
    // dependencies and checking each for null. Only the analytics data is shared. For example, two
    // calls give two distinct HotelAnalytics objects whose first argument is the same
    // HotelAnalyticsData. The browser help and external browser presenters use this method.
    return new HotelAnalytics(provideHotelScreenAnalyticsDataProvider.get(), Preconditions.checkNotNull(hotelFeatureDependencies.appAnalyticsData(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hotelFeatureDependencies.searchAnalyticsData(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hotelFeatureDependencies.searchAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hotelFeatureDependencies.amplitudeTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hotelFeatureDependencies.statisticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hotelFeatureDependencies.remoteConfigRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public HotelAnalyticsData hotelScreenAnalyticsData() {
    return provideHotelScreenAnalyticsDataProvider.get();
  }

  @Override
  public SearchAnalyticsData searchAnalyticsData() {
    // Reads the dependencies directly on every call. A null result throws NullPointerException
    // with the shown message.
    return Preconditions.checkNotNull(hotelFeatureDependencies.searchAnalyticsData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public HotelScreenPresenter hotelPresenter() {
    // Cached: the first call builds the presenter together with its router, screen interactor,
    // sharing interactor and repositories.
    return hotelScreenPresenterProvider.get();
  }

  @Override
  public HotelOffersRepository hotelOffersRepository() {
    // Returns the shared per-component offers repository, the same object the interactors and
    // inner components receive.
    return provideHotelOffersRepositoryProvider.get();
  }

  @Override
  public ReviewsComponent.Builder reviewsComponentBuilder() {
    // Each call returns a new builder. The builder is an inner class, so the component it builds
    // reads this component's providers.
    return new ReviewsComponentBuilder();
  }

  @Override
  public GalleryComponent.Builder galleryComponentBuilder() {
    // A new builder on every call. build requires a GalleryDataModule to have been set first.
    return new GalleryComponentBuilder();
  }

  @Override
  public BrowserComponent.Builder browserComponentBuilder() {
    // A new builder on every call. Each BrowserComponentImpl it builds keeps its own cached
    // repository, interactor, presenter and router.
    return new BrowserComponentBuilder();
  }

  @Override
  public HotelMapComponent.Builder mapComponentBuilder() {
    // A new builder on every call. Each map component it builds gets its own HotelMapModule and
    // its own cached map interactors.
    return new HotelMapComponentBuilder();
  }

  @Override
  public BookingConfirmComponent.Builder bookingConfirmComponentBuilder() {
    // A new builder on every call. The component it builds has no cached state of its own.
    return new BookingConfirmComponentBuilder();
  }

  @Override
  public SharingBottomSheetComponent.Builder sharingBottomSheetComponentBuilder() {
    // A new builder on every call. Each sharing sheet component it builds caches its own
    // presenter.
    return new SharingBottomSheetComponentBuilder();
  }

  @Override
  public SharingDelegate sharingDelegate() {
    // The cached delegate shared with BrowserComponentImpl.sharingDelegate().
    return sharingDelegateProvider.get();
  }

  @Override
  public SharingInteractor sharingInteractor() {
    return sharingInteractorProvider.get();
  }

  @Override
  public SharingRepository sharingRepository() {
    // Builds a new SharingRepository on each call from the token, build info, URL shortener and
    // schedulers, read directly from the dependencies. It is a separate object from the one the
    // cached SharingInteractor holds.
    return new SharingRepository(Preconditions.checkNotNull(hotelFeatureDependencies.token(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hotelFeatureDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hotelFeatureDependencies.urlShortener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hotelFeatureDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public OffersComponent offersComponent() {
    // Each call returns a new wrapper. Its presenter and interactor come from the outer cached
    // providers, so every wrapper hands out the same two objects.
    return new OffersComponentImpl();
  }

  /**
   * The private constructor means instances are reached only through
   * DaggerHotelComponent.factory().
   */
  public static final class Factory implements HotelComponent.Factory {
    private Factory() {

    }

    @Override
    public HotelComponent create(HotelScreenInitialData initialDataParam,
        HotelExternalRouter externalRouterParam,
        HotelFeatureDependencies hotelFeatureDependenciesParam) {
      Preconditions.checkNotNull(initialDataParam);
      Preconditions.checkNotNull(externalRouterParam);
      Preconditions.checkNotNull(hotelFeatureDependenciesParam);
      return new DaggerHotelComponent(new HotelScreenModule(), hotelFeatureDependenciesParam, initialDataParam, externalRouterParam);
    }
  }

  /**
   * Nothing here is cached: each get calls dependencies.searchAnalyticsData() again and throws
   * NullPointerException with the shown message if it returns null. Every other adapter class
   * below follows the same pattern for its own type. This one feeds HotelAnalytics and the
   * analytics interactor.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchAnalyticsData implements Provider<SearchAnalyticsData> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchAnalyticsData(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public SearchAnalyticsData get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.searchAnalyticsData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds HotelAnalytics and the main presenter.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_appAnalyticsData implements Provider<AppAnalyticsData> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_appAnalyticsData(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public AppAnalyticsData get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.appAnalyticsData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by HotelAnalytics_Factory in this graph.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchAnalytics implements Provider<SearchAnalytics> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchAnalytics(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public SearchAnalytics get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.searchAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by HotelAnalytics_Factory, like the statistics tracker adapter below.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_amplitudeTracker implements Provider<AmplitudeTracker> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_amplitudeTracker(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public AmplitudeTracker get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.amplitudeTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_statisticsTracker implements Provider<StatisticsTracker> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_statisticsTracker(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public StatisticsTracker get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.statisticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds HotelAnalytics, the info repository, the analytics interactor and the banner interactor.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_remoteConfigRepository implements Provider<HlRemoteConfigRepository> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_remoteConfigRepository(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public HlRemoteConfigRepository get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.remoteConfigRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the router, the browser presenter and the browser router. The offers filter and review
   * gate presenters call dependencies.appRouter() directly instead.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_appRouter implements Provider<AppRouter> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_appRouter(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.appRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both the router and the main presenter. The external router, by contrast, is fixed at
   * creation.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_externalNavigator implements Provider<HotelFeatureExternalNavigator> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_externalNavigator(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public HotelFeatureExternalNavigator get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.externalNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the offers repository, the analytics, favorite and app bar interactors, and suggestions.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_favoritesRepository implements Provider<FavoritesRepository> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_favoritesRepository(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.favoritesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One of the most widely used adapters: the offers repository, several interactors and the map
   * interactor all take it.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_filtersRepository(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.filtersRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by most cached objects. Several inner presenters bypass it and call
   * dependencies.rxSchedulers() themselves.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_rxSchedulers(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the offers, info, reviews, suggestions and browser repositories as well as several
   * interactors.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchRepository implements Provider<SearchRepository> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchRepository(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the router, many interactors, the map and POI scores interactors, and the booking
   * screen's direct calls.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_profilePreferences(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.profilePreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used widely. The POI scores and booking confirmation presenters read the string provider from
   * the dependencies directly.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_stringProvider implements Provider<StringProvider> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_stringProvider(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the main presenter and the sharing sheet presenter. The booking presenter reads the
   * application directly.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_application implements Provider<Application> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_application(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the main presenter.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_appAnalytics implements Provider<AppAnalytics> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_appAnalytics(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public AppAnalytics get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.appAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Assigned later than most adapters in initialize. It feeds suggestions, the sharing repository,
   * the presenter, the sharing delegate, and the map and browser presenters.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_buildInfo implements Provider<BuildInfo> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_buildInfo(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the best offer, card, offers and detailed reviews interactors, the reviews repository
   * and the presenter.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_deviceInfo implements Provider<DeviceInfo> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_deviceInfo(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.deviceInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the info, reviews, suggestions and browser repositories and the map's POI zone selector.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_calbelorApi implements Provider<CalbelorApi> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_calbelorApi(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public CalbelorApi get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.calbelorApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by the best offer and hotel info interactors.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_currencySignFormatter implements Provider<CurrencySignFormatter> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_currencySignFormatter(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public CurrencySignFormatter get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.currencySignFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by the best offer and offers interactors. The booking interactor reads it directly.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_developerPreferences implements Provider<DeveloperPreferences> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_developerPreferences(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public DeveloperPreferences get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.developerPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by the best offer, sharing and offers interactors. The booking screen reads it
   * directly.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_priceFormatter implements Provider<PriceFormatter> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_priceFormatter(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public PriceFormatter get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.priceFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the best offer interactor.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchProgressBarInteractor implements Provider<SearchProgressBarInteractor> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchProgressBarInteractor(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public SearchProgressBarInteractor get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.searchProgressBarInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the hotel info interactor.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_colorProvider implements Provider<ColorProvider> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_colorProvider(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public ColorProvider get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.colorProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by the location, map and POI scores interactors.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_distanceFormatter implements Provider<DistanceFormatter> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_distanceFormatter(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public DistanceFormatter get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.distanceFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the hotel location interactor, as is the nearest locations adapter below.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_lastKnownLocationProvider implements Provider<LastKnownLocationProvider> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_lastKnownLocationProvider(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public LastKnownLocationProvider get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.lastKnownLocationProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_nearestLocationsProvider implements Provider<NearestLocationsProvider> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_nearestLocationsProvider(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public NearestLocationsProvider get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.nearestLocationsProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the reviews repository and the detailed reviews interactor.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_valueProvider implements Provider<ValueProvider> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_valueProvider(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public ValueProvider get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.valueProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The value is a plain String, checked for null like every other adapter. It feeds
   * SharingRepository only.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_token implements Provider<String> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_token(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.token(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by SharingRepository.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_urlShortener implements Provider<UrlShortener> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_urlShortener(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public UrlShortener get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.urlShortener(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the favorite-switch auth processor.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_authProcessor implements Provider<AuthProcessor> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_authProcessor(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public AuthProcessor get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.authProcessor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the map component's UserLocationInteractor, as is the location provider
   * adapter below.
   */
  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_mrButler implements Provider<MrButler> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_mrButler(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public MrButler get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.mrButler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_locationProvider implements Provider<LocationProvider> {
    public final HotelFeatureDependencies hotelFeatureDependencies;

    public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_locationProvider(HotelFeatureDependencies hotelFeatureDependenciesParam) {
      this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
    }

    @Override
    public LocationProvider get() {
      return Preconditions.checkNotNull(hotelFeatureDependencies.locationProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * An inner class, so the ReviewsComponentImpl it builds reads the outer providers. The setter
   * rejects null immediately, and build throws IllegalStateException if reviewsDataModule was
   * never set.
   */
  public final class ReviewsComponentBuilder implements ReviewsComponent.Builder {
    public ReviewsComponent.ReviewsDataModule reviewsDataModule;

    private ReviewsComponentBuilder() {

    }

    @Override
    public ReviewsComponentBuilder reviewsDataModule(ReviewsComponent.ReviewsDataModule reviewsDataModuleParam) {
      this.reviewsDataModule = Preconditions.checkNotNull(reviewsDataModuleParam);
      return this;
    }

    @Override
    public ReviewsComponent build() {
      Preconditions.checkBuilderRequirement(reviewsDataModule, ReviewsComponent.ReviewsDataModule.class);
      return new ReviewsComponentImpl(reviewsDataModule);
    }
  }

  /**
   * Same contract as the reviews builder: the data module is required and non-null.
   */
  public final class GalleryComponentBuilder implements GalleryComponent.Builder {
    public GalleryComponent.GalleryDataModule galleryDataModule;

    private GalleryComponentBuilder() {

    }

    @Override
    public GalleryComponentBuilder dataModule(GalleryComponent.GalleryDataModule dataModuleParam) {
      this.galleryDataModule = Preconditions.checkNotNull(dataModuleParam);
      return this;
    }

    @Override
    public GalleryComponent build() {
      Preconditions.checkBuilderRequirement(galleryDataModule, GalleryComponent.GalleryDataModule.class);
      return new GalleryComponentImpl(galleryDataModule);
    }
  }

  /**
   * Same contract as the reviews builder. Each build creates a new BrowserComponentImpl with its
   * own cached state.
   */
  public final class BrowserComponentBuilder implements BrowserComponent.Builder {
    public BrowserComponent.BrowserDataModule browserDataModule;

    private BrowserComponentBuilder() {

    }

    @Override
    public BrowserComponentBuilder browserDataModule(BrowserComponent.BrowserDataModule browserDataModuleParam) {
      this.browserDataModule = Preconditions.checkNotNull(browserDataModuleParam);
      return this;
    }

    @Override
    public BrowserComponent build() {
      Preconditions.checkBuilderRequirement(browserDataModule, BrowserComponent.BrowserDataModule.class);
      return new BrowserComponentImpl(browserDataModule);
    }
  }

  /**
   * The booking module is required. build wraps it without creating any providers.
   */
  public final class BookingConfirmComponentBuilder implements BookingConfirmComponent.Builder {
    public BookingConfirmComponent.BookingConfirmModule bookingConfirmModule;

    private BookingConfirmComponentBuilder() {

    }

    @Override
    public BookingConfirmComponentBuilder bookingConfirmModule(BookingConfirmComponent.BookingConfirmModule bookingConfirmModuleParam) {
      this.bookingConfirmModule = Preconditions.checkNotNull(bookingConfirmModuleParam);
      return this;
    }

    @Override
    public BookingConfirmComponent build() {
      Preconditions.checkBuilderRequirement(bookingConfirmModule, BookingConfirmComponent.BookingConfirmModule.class);
      return new BookingConfirmComponentImpl(bookingConfirmModule);
    }
  }

  /**
   * The initial data module is required, but a new HotelMapModule is always created in build
   * rather than supplied by the caller.
   */
  public final class HotelMapComponentBuilder implements HotelMapComponent.Builder {
    public HotelMapComponent.InitialDataModule initialDataModule;

    private HotelMapComponentBuilder() {

    }

    @Override
    public HotelMapComponentBuilder initialDataModule(HotelMapComponent.InitialDataModule initialDataModuleParam) {
      this.initialDataModule = Preconditions.checkNotNull(initialDataModuleParam);
      return this;
    }

    @Override
    public HotelMapComponent build() {
      Preconditions.checkBuilderRequirement(initialDataModule, HotelMapComponent.InitialDataModule.class);
      return new HotelMapComponentImpl(new HotelMapModule(), initialDataModule);
    }
  }

  /**
   * The intents module is required. Each build yields a component with its own cached presenter.
   */
  public final class SharingBottomSheetComponentBuilder implements SharingBottomSheetComponent.Builder {
    public SharingBottomSheetComponent.SharingIntentsModule sharingIntentsModule;

    private SharingBottomSheetComponentBuilder() {

    }

    @Override
    public SharingBottomSheetComponentBuilder sharingIntentsModule(SharingBottomSheetComponent.SharingIntentsModule sharingIntentsModuleParam) {
      this.sharingIntentsModule = Preconditions.checkNotNull(sharingIntentsModuleParam);
      return this;
    }

    @Override
    public SharingBottomSheetComponent build() {
      Preconditions.checkBuilderRequirement(sharingIntentsModule, SharingBottomSheetComponent.SharingIntentsModule.class);
      return new SharingBottomSheetComponentImpl(sharingIntentsModule);
    }
  }

  /**
   * Holds no state. Every accessor delegates to the outer cached providers.
   */
  public final class OffersComponentImpl implements OffersComponent {
    private OffersComponentImpl() {

    }

    @Override
    public OffersPresenter presenter() {
      return offersPresenterProvider.get();
    }

    @Override
    public HotelScreenRouter router() {
      return hotelScreenRouterProvider.get();
    }

    @Override
    public OffersInteractor interactor() {
      return offersInteractorProvider.get();
    }

    @Override
    public OffersFilterComponent.Builder offersFiltersComponentBuilder() {
      return new OffersFilterComponentBuilder();
    }

    /**
     * Needs no module, so build always succeeds and returns a new filter component.
     */
    public final class OffersFilterComponentBuilder implements OffersFilterComponent.Builder {
      private OffersFilterComponentBuilder() {

      }

      @Override
      public OffersFilterComponent build() {
        return new OffersFilterComponentImpl();
      }
    }

    /**
     * Holds no state. Its presenter is rebuilt on each call.
     */
    public final class OffersFilterComponentImpl implements OffersFilterComponent {
      private OffersFilterComponentImpl() {

      }

      @Override
      public OffersFilterPresenter presenter() {
        // A new presenter on every call. All such presenters share the outer cached filter
        // interactor, while the app router and schedulers are read from the dependencies directly.
        return new OffersFilterPresenter(offersFilterInteractorProvider.get(), Preconditions.checkNotNull(hotelFeatureDependencies.appRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hotelFeatureDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
      }
    }
  }

  /**
   * Holds per-build providers. The intents come from the module passed at build time, and the
   * presenter is cached only within this sheet component.
   */
  public final class SharingBottomSheetComponentImpl implements SharingBottomSheetComponent {
    public Provider<SharingIntents> provideIntentsProvider;

    public Provider<SharingBottomSheetPresenter> sharingBottomSheetPresenterProvider;

    private SharingBottomSheetComponentImpl(SharingIntentsModule sharingIntentsModuleParam) {

      initialize(sharingIntentsModuleParam);
    }

    private void initialize(final SharingIntentsModule sharingIntentsModuleParam) {
      // Unscoped, so the module's intents are read whenever a consumer calls get. Only the cached
      // presenter consumes them here.
      this.provideIntentsProvider = SharingBottomSheetComponent_SharingIntentsModule_ProvideIntentsFactory.create(sharingIntentsModuleParam);
      // Mixes outer shared objects, the application, router, analytics data, analytics and
      // strings, with this sheet's own intents.
      this.sharingBottomSheetPresenterProvider = DoubleCheck.provider(SharingBottomSheetPresenter_Factory.create(applicationProvider, hotelScreenRouterProvider, provideIntentsProvider, provideHotelScreenAnalyticsDataProvider, hotelAnalyticsProvider, stringProvider));
    }

    @Override
    public SharingBottomSheetPresenter presenter() {
      return sharingBottomSheetPresenterProvider.get();
    }
  }

  /**
   * Holds per-map cached state. Its initialDataProvider field has the map's InitialData type and
   * hides the outer field of the same name.
   */
  public final class HotelMapComponentImpl implements HotelMapComponent {
    public Provider<PoiZoneSelectorInteractor> providePoiZoneSelectorInteractorProvider;

    public Provider<UserLocationInteractor> userLocationInteractorProvider;

    public Provider<HotelMapInteractor> hotelMapInteractorProvider;

    public Provider<HotelMapComponent.InitialData> initialDataProvider;

    public Provider<HotelMapPresenter> hotelMapPresenterProvider;

    public Provider<HotelMapComponent> hotelMapComponentProvider;

    public Provider<PoiScoresInteractor> poiScoresInteractorProvider;

    /**
     * Kept so initialData() can read the module directly.
     */
    public final InitialDataModule initialDataModule;

    private HotelMapComponentImpl(HotelMapModule hotelMapModuleParam,
        InitialDataModule initialDataModuleParam) {
      this.initialDataModule = initialDataModuleParam;
      initialize(hotelMapModuleParam, initialDataModuleParam);

    }

    private void initialize(final HotelMapModule hotelMapModuleParam,
        final InitialDataModule initialDataModuleParam) {
      // Cached per map component. Two map builds give two POI zone selectors, though both use the
      // same outer offers repository.
      this.providePoiZoneSelectorInteractorProvider = DoubleCheck.provider(HotelMapModule_ProvidePoiZoneSelectorInteractorFactory.create(hotelMapModuleParam, calbelorApiProvider, provideHotelOffersRepositoryProvider, stringProvider));
      // Unscoped. It uses the outer permissions and location adapters, which are otherwise unused
      // by the main screen.
      this.userLocationInteractorProvider = UserLocationInteractor_Factory.create(mrButlerProvider, locationProvider);
      this.initialDataProvider = HotelMapComponent_InitialDataModule_InitialDataFactory.create(initialDataModuleParam);
      // Takes both sets of initial data: this map's own first, then the hotel screen's, reached
      // through DaggerHotelComponent.this. Here the unqualified name refers to this class's field.
      // Example: building the map twice gives two map interactors that share one offers repository
      // and one info repository.
      this.hotelMapInteractorProvider = DoubleCheck.provider(HotelMapInteractor_Factory.create(initialDataProvider, DaggerHotelComponent.this.initialDataProvider, distanceFormatterProvider, filtersRepositoryProvider, provideHotelOffersRepositoryProvider, hotelInfoRepositoryProvider, providePoiZoneSelectorInteractorProvider, profilePreferencesProvider, stringProvider));
      // Assigned before the presenter because the presenter takes this map component.
      this.hotelMapComponentProvider = InstanceFactory.create(this);
      this.hotelMapPresenterProvider = DoubleCheck.provider(HotelMapPresenter_Factory.create(hotelScreenRouterProvider, buildInfoProvider, userLocationInteractorProvider, hotelMapInteractorProvider, rxSchedulersProvider, hotelMapComponentProvider));
      // Cached per map component, so every PoiScoresPresenter from this map shares one interactor.
      this.poiScoresInteractorProvider = DoubleCheck.provider(PoiScoresInteractor_Factory.create(distanceFormatterProvider, provideHotelOffersRepositoryProvider, hotelInfoRepositoryProvider, profilePreferencesProvider, stringProvider));
    }

    @Override
    public HotelMapComponent.InitialData initialData() {
      // Calls the module's static method directly on each call instead of going through
      // initialDataProvider.
      return HotelMapComponent_InitialDataModule_InitialDataFactory.initialData(initialDataModule);
    }

    @Override
    public HotelScreenRouter router() {
      return hotelScreenRouterProvider.get();
    }

    @Override
    public PoiScoresComponent.Builder poiScoresComponentBuilder() {
      // Each call returns a new builder, and build needs no module.
      return new PoiScoresComponentBuilder();
    }

    @Override
    public PoiZoneSelectorInteractor poiZoneSelectorInteractor() {
      // Returns this map's cached selector, the same one the map interactor received.
      return providePoiZoneSelectorInteractorProvider.get();
    }

    @Override
    public HotelMapPresenter presenter() {
      return hotelMapPresenterProvider.get();
    }

    public final class PoiScoresComponentBuilder implements PoiScoresComponent.Builder {
      private PoiScoresComponentBuilder() {

      }

      @Override
      public PoiScoresComponent build() {
        return new PoiScoresComponentImpl();
      }
    }

    public final class PoiScoresComponentImpl implements PoiScoresComponent {
      private PoiScoresComponentImpl() {

      }

      @Override
      public HotelScreenRouter router() {
        return hotelScreenRouterProvider.get();
      }

      @Override
      public PoiScoresPresenter presenter() {
        // A new presenter on each call. It shares this map's cached POI scores and map interactors
        // and reads schedulers and strings from the dependencies directly.
        return new PoiScoresPresenter(poiScoresInteractorProvider.get(), hotelMapInteractorProvider.get(), Preconditions.checkNotNull(hotelFeatureDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hotelFeatureDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method"));
      }
    }
  }

  /**
   * Has no providers: each accessor rebuilds its objects, re-deriving the booking data from the
   * module each time.
   */
  public final class BookingConfirmComponentImpl implements BookingConfirmComponent {
    public final BookingConfirmModule bookingConfirmModule;

    private BookingConfirmComponentImpl(BookingConfirmModule bookingConfirmModuleParam) {
      this.bookingConfirmModule = bookingConfirmModuleParam;

    }

    @Override
    public BookingConfirmInteractor bookingConfirmInteractor() {
      // A new interactor on each call. It combines module data, direct dependency reads and the
      // outer cached info repository, location interactor and offers repository.
      return new BookingConfirmInteractor(BookingConfirmComponent_BookingConfirmModule_ProvideBookingConfirmDataFactory.provideBookingConfirmData(bookingConfirmModule), Preconditions.checkNotNull(hotelFeatureDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hotelFeatureDependencies.developerPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hotelFeatureDependencies.deviceInfo(), "Cannot return null from a non-@Nullable component method"), hotelInfoRepositoryProvider.get(), hotelLocationInteractorProvider.get(), provideHotelOffersRepositoryProvider.get(), Preconditions.checkNotNull(hotelFeatureDependencies.priceFormatter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hotelFeatureDependencies.profilePreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hotelFeatureDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public HotelScreenRouter router() {
      return hotelScreenRouterProvider.get();
    }

    @Override
    public BookingConfirmPresenter presenter() {
      // Calls bookingConfirmInteractor(), so each presenter gets its own interactor. Example: two
      // presenter() calls give two presenters with two distinct interactors, both seeing the same
      // offers repository and router.
      return new BookingConfirmPresenter(BookingConfirmComponent_BookingConfirmModule_ProvideBookingConfirmDataFactory.provideBookingConfirmData(bookingConfirmModule), Preconditions.checkNotNull(hotelFeatureDependencies.application(), "Cannot return null from a non-@Nullable component method"), provideHotelOffersRepositoryProvider.get(), bookingConfirmInteractor(), Preconditions.checkNotNull(hotelFeatureDependencies.priceFormatter(), "Cannot return null from a non-@Nullable component method"), hotelScreenRouterProvider.get(), Preconditions.checkNotNull(hotelFeatureDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hotelFeatureDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method"));
    }
  }

  /**
   * Each build creates its own cached repository, interactor, presenter and router. The help and
   * external components share these within one browser instance.
   */
  public final class BrowserComponentImpl implements BrowserComponent {
    public Provider<AppBarInteractor> appBarInteractorProvider;

    public Provider<BrowserData> provideBrowserDataProvider;

    public Provider<BrowserRepository> browserRepositoryProvider;

    public Provider<BrowserInteractor> browserInteractorProvider;

    public Provider<BrowserRouter> browserRouterProvider;

    public Provider<BrowserComponent> browserComponentProvider;

    public Provider<BrowserPresenter> browserPresenterProvider;

    private BrowserComponentImpl(BrowserDataModule browserDataModuleParam) {

      initialize(browserDataModuleParam);
    }

    private void initialize(final BrowserDataModule browserDataModuleParam) {
      // Assigned first because both the presenter and the router take this browser component.
      this.browserComponentProvider = InstanceFactory.create(this);
      this.provideBrowserDataProvider = BrowserComponent_BrowserDataModule_ProvideBrowserDataFactory.create(browserDataModuleParam);
      // Cached per browser. It mixes the outer hotel initial data and shared repositories with
      // this browser's own data.
      this.browserRepositoryProvider = DoubleCheck.provider(BrowserRepository_Factory.create(initialDataProvider, provideBrowserDataProvider, calbelorApiProvider, rxSchedulersProvider, searchRepositoryProvider));
      // Unscoped, and assigned before the browser interactor, which needs it.
      this.appBarInteractorProvider = AppBarInteractor_Factory.create(provideBrowserDataProvider);
      this.browserInteractorProvider = DoubleCheck.provider(BrowserInteractor_Factory.create(browserRepositoryProvider, rxSchedulersProvider, searchRepositoryProvider, hotelAnalyticsProvider, provideHotelScreenAnalyticsDataProvider, hotelAnalyticsInteractorProvider, appBarInteractorProvider, provideBrowserDataProvider));
      this.browserPresenterProvider = DoubleCheck.provider(BrowserPresenter_Factory.create(browserComponentProvider, appRouterProvider, buildInfoProvider, provideBrowserDataProvider, browserInteractorProvider, hotelAnalyticsProvider, provideHotelScreenAnalyticsDataProvider, hotelScreenRouterProvider, rxSchedulersProvider, sharingInteractorProvider, stringProvider));
      // Assigned last, since the presenter does not take it. The help and external presenters call
      // get on it later.
      this.browserRouterProvider = DoubleCheck.provider(BrowserRouter_Factory.create(browserComponentProvider, appRouterProvider));
    }

    @Override
    public BrowserPresenter presenter() {
      return browserPresenterProvider.get();
    }

    @Override
    public BrowserRepository repository() {
      return browserRepositoryProvider.get();
    }

    @Override
    public BrowserRouter router() {
      return browserRouterProvider.get();
    }

    @Override
    public SharingDelegate sharingDelegate() {
      // Returns the outer cached delegate, shared by every browser instance and the main screen.
      return sharingDelegateProvider.get();
    }

    @Override
    public BrowserHelpComponent browserHelpComponent() {
      // A new help component on each call, reading this browser's cached router.
      return new BrowserHelpComponentImpl();
    }

    @Override
    public ExternalBrowserComponent externalBrowserComponent() {
      return new ExternalBrowserComponentImpl();
    }

    public final class BrowserHelpComponentImpl implements BrowserHelpComponent {
      private BrowserHelpComponentImpl() {

      }

      @Override
      public BrowserHelpPresenter presenter() {
        // Receives a fresh HotelAnalytics from the outer hotelScreenAnalytics(). Its feedback
        // email composer is read only here, straight from the dependencies, with no provider
        // field.
        return new BrowserHelpPresenter(browserRouterProvider.get(), hotelScreenAnalytics(), Preconditions.checkNotNull(hotelFeatureDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hotelFeatureDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hotelFeatureDependencies.feedbackEmailComposer(), "Cannot return null from a non-@Nullable component method"), provideHotelScreenAnalyticsDataProvider.get());
      }
    }

    public final class ExternalBrowserComponentImpl implements ExternalBrowserComponent {
      private ExternalBrowserComponentImpl() {

      }

      @Override
      public ExternalBrowserPresenter presenter() {
        // Built per call from a fresh HotelAnalytics and this browser's cached repository and
        // router.
        return new ExternalBrowserPresenter(hotelScreenAnalytics(), browserRepositoryProvider.get(), browserRouterProvider.get(), Preconditions.checkNotNull(hotelFeatureDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
      }
    }
  }

  /**
   * Each build caches its own gallery presenter, which reads the shared info repository.
   */
  public final class GalleryComponentImpl implements GalleryComponent {
    public Provider<GalleryInitialData> provideInitialDataProvider;

    public Provider<GalleryPresenter> galleryPresenterProvider;

    private GalleryComponentImpl(GalleryDataModule galleryDataModuleParam) {

      initialize(galleryDataModuleParam);
    }

    private void initialize(final GalleryDataModule galleryDataModuleParam) {
      this.provideInitialDataProvider = GalleryComponent_GalleryDataModule_ProvideInitialDataFactory.create(galleryDataModuleParam);
      // The initial data provider is unscoped. The presenter is cached, so it captures the data
      // once when it is first built.
      this.galleryPresenterProvider = DoubleCheck.provider(GalleryPresenter_Factory.create(provideInitialDataProvider, stringProvider, hotelInfoRepositoryProvider, rxSchedulersProvider));
    }

    @Override
    public GalleryPresenter presenter() {
      return galleryPresenterProvider.get();
    }
  }

  /**
   * Caches only the detailed reviews interactor. Its presenters are rebuilt on each call.
   */
  public final class ReviewsComponentImpl implements ReviewsComponent {
    public Provider<ReviewsInitialData> provideInitialDataProvider;

    public Provider<DetailedReviewsInteractor> detailedReviewsInteractorProvider;

    public final ReviewsDataModule reviewsDataModule;

    private ReviewsComponentImpl(ReviewsDataModule reviewsDataModuleParam) {
      this.reviewsDataModule = reviewsDataModuleParam;
      initialize(reviewsDataModuleParam);

    }

    private void initialize(final ReviewsDataModule reviewsDataModuleParam) {
      this.provideInitialDataProvider = ReviewsComponent_ReviewsDataModule_ProvideInitialDataFactory.create(reviewsDataModuleParam);
      // Cached per reviews component, and shared by every DetailedReviewsPresenter and review gate
      // presenter created under it.
      this.detailedReviewsInteractorProvider = DoubleCheck.provider(DetailedReviewsInteractor_Factory.create(valueProvider, provideInitialDataProvider, hotelRatingsRepositoryProvider, provideReviewsRepositoryProvider, deviceInfoProvider));
    }

    @Override
    public ReviewsPresenter presenter() {
      // A new presenter on each call. The initial data is re-derived from the module, while the
      // ratings, reviews and analytics data are the outer shared instances.
      return new ReviewsPresenter(ReviewsComponent_ReviewsDataModule_ProvideInitialDataFactory.provideInitialData(reviewsDataModule), hotelRatingsRepositoryProvider.get(), provideReviewsRepositoryProvider.get(), provideHotelScreenAnalyticsDataProvider.get(), Preconditions.checkNotNull(hotelFeatureDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public HotelScreenRouter router() {
      return hotelScreenRouterProvider.get();
    }

    @Override
    public DetailedReviewsComponent detailedReviewsComponent() {
      // A new wrapper on each call. Every wrapper still uses this reviews component's single
      // detailed interactor.
      return new DetailedReviewsComponentImpl();
    }

    @Override
    public SummarizedReviewsComponent summarizedReviewsComponent() {
      // A new wrapper on each call, with no state of its own.
      return new SummarizedReviewsComponentImpl();
    }

    public final class DetailedReviewsComponentImpl implements DetailedReviewsComponent {
      private DetailedReviewsComponentImpl() {

      }

      @Override
      public DetailedReviewsPresenter presenter() {
        // Passes this detailed component itself, so the presenter can open the gate selector
        // through it.
        return new DetailedReviewsPresenter(Preconditions.checkNotNull(hotelFeatureDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method"), this, detailedReviewsInteractorProvider.get(), hotelScreenRouterProvider.get(), provideHotelScreenAnalyticsDataProvider.get());
      }

      @Override
      public ReviewGateSelectorComponent.Builder gateSelectorComponentBuilder() {
        return new ReviewGateSelectorComponentBuilder();
      }

      /**
       * Requires a non-null DataModule. build throws IllegalStateException if none was set.
       */
      public final class ReviewGateSelectorComponentBuilder implements ReviewGateSelectorComponent.Builder {
        public ReviewGateSelectorComponent.DataModule dataModule;

        private ReviewGateSelectorComponentBuilder() {

        }

        @Override
        public ReviewGateSelectorComponentBuilder dataModule(ReviewGateSelectorComponent.DataModule dataModuleParam) {
          this.dataModule = Preconditions.checkNotNull(dataModuleParam);
          return this;
        }

        @Override
        public ReviewGateSelectorComponent build() {
          Preconditions.checkBuilderRequirement(dataModule, ReviewGateSelectorComponent.DataModule.class);
          return new ReviewGateSelectorComponentImpl(dataModule);
        }
      }

      /**
       * Keeps only its module. The presenter is rebuilt each time and shares the enclosing reviews
       * component's detailed interactor.
       */
      public final class ReviewGateSelectorComponentImpl implements ReviewGateSelectorComponent {
        public final ReviewGateSelectorComponent.DataModule dataModule;

        private ReviewGateSelectorComponentImpl(ReviewGateSelectorComponent.DataModule dataModuleParam) {
          this.dataModule = dataModuleParam;

        }

        @Override
        public ReviewGateSelectorPresenter presenter() {
          // Reads the app router directly from the dependencies and pairs it with the shared
          // detailed reviews interactor.
          return new ReviewGateSelectorPresenter(ReviewGateSelectorComponent_DataModule_ProvideInitialDataFactory.provideInitialData(dataModule), Preconditions.checkNotNull(hotelFeatureDependencies.appRouter(), "Cannot return null from a non-@Nullable component method"), detailedReviewsInteractorProvider.get());
        }
      }
    }

    public final class SummarizedReviewsComponentImpl implements SummarizedReviewsComponent {
      private SummarizedReviewsComponentImpl() {

      }

      @Override
      public SummarizedReviewsPresenter presenter() {
        // A new presenter on each call. It reuses the enclosing reviews module's data and the
        // outer ratings repository.
        return new SummarizedReviewsPresenter(ReviewsComponent_ReviewsDataModule_ProvideInitialDataFactory.provideInitialData(reviewsDataModule), hotelRatingsRepositoryProvider.get(), Preconditions.checkNotNull(hotelFeatureDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
      }
    }
  }
}
