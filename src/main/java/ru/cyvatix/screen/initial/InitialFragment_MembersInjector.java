/*
 * Copies the dependencies that InitialFragment reads during startup into its public @Inject
 * fields. The constructor, or the static create, stores one Provider per field. injectMembers then
 * asks each provider for a value with get() and hands it to the matching static inject method,
 * which only assigns that one field. The static methods can also be called alone, for example to
 * put a test double into a single field. Injection has to finish before InitialFragment.init runs,
 * because init reads these fields straight away.
 */
package ru.cyvatix.screen.initial;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.cyvatix.analytics.GtmManager;
import ru.cyvatix.api.mobileinfo.MobileInfoApi;
import ru.cyvatix.api.places.PlacesService;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.core.locale.RegionProvider;
import ru.cyvatix.db.PersistentCacheInvalidator;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.airlines.AirlinesInfoRepository;
import ru.cyvatix.repositories.autofill.AutofillRepository;
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository;
import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.partners.PartnersInfoRepository;
import ru.cyvatix.repositories.plane.PlaneImageCacher;
import ru.cyvatix.repositories.plane.PlanesRepository;
import ru.cyvatix.repositories.scripts.GateScriptsRepository;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.screen.profile.ProfileDataUpdater;
import ru.cyvatix.statistics.network.AmplitudeTracker;
import ru.cyvatix.utils.AppBuildInfo;

public final class InitialFragment_MembersInjector implements MembersInjector<InitialFragment> {
  /**
   * Each final Provider field feeds exactly one InitialFragment field with the same stem; this one
   * fills airlinesInfoRepository.
   */
  public final Provider<AirlinesInfoRepository> airlinesInfoRepositoryProvider;

  public final Provider<AmplitudeTracker> amplitudeTrackerProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<AutofillRepository> autofillRepositoryProvider;

  public final Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider;

  public final Provider<GateScriptsRepository> gateScriptsRepositoryProvider;

  public final Provider<GtmManager> gtmManagerProvider;

  public final Provider<HistoryRepository> historyRepositoryProvider;

  public final Provider<MobileInfoApi.Service> mobileInfoServiceProvider;

  public final Provider<PartnersInfoRepository> partnersInfoRepositoryProvider;

  public final Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<PlacesService> placesServiceProvider;

  public final Provider<PlaneImageCacher> planeImageCacherProvider;

  public final Provider<PlanesRepository> planesRepositoryProvider;

  public final Provider<ProfileDataUpdater> profileDataUpdaterProvider;

  /**
   * Supplies the value for InitialFragment.regionProvider; unlike the other fields, its name
   * matches the target field exactly.
   */
  public final Provider<RegionProvider> regionProvider;

  public final Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

  public final Provider<TicketSubscriptionsRepository> subscriptionsRepositoryProvider;

  public final Provider<TokenRelationsInteractor> tokenRelationsInteractorProvider;

  public final Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  /**
   * Parameters follow the alphabetical order of the field names, the same order that create takes
   * and injectMembers uses, so a new dependency must go into the same slot in each list.
   */
  public InitialFragment_MembersInjector(
      Provider<AirlinesInfoRepository> airlinesInfoRepositoryProvider,
      Provider<AmplitudeTracker> amplitudeTrackerProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AutofillRepository> autofillRepositoryProvider,
      Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider,
      Provider<GateScriptsRepository> gateScriptsRepositoryProvider,
      Provider<GtmManager> gtmManagerProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<MobileInfoApi.Service> mobileInfoServiceProvider,
      Provider<PartnersInfoRepository> partnersInfoRepositoryProvider,
      Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<PlacesService> placesServiceProvider,
      Provider<PlaneImageCacher> planeImageCacherProvider,
      Provider<PlanesRepository> planesRepositoryProvider,
      Provider<ProfileDataUpdater> profileDataUpdaterProvider,
      Provider<RegionProvider> regionProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
      Provider<TicketSubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<TokenRelationsInteractor> tokenRelationsInteractorProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider) {
    // The constructor only stores references and resolves nothing, so building the injector
    // creates none of the dependencies.
    this.airlinesInfoRepositoryProvider = airlinesInfoRepositoryProvider;
    this.amplitudeTrackerProvider = amplitudeTrackerProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.autofillRepositoryProvider = autofillRepositoryProvider;
    this.currencyRatesRepositoryProvider = currencyRatesRepositoryProvider;
    this.gateScriptsRepositoryProvider = gateScriptsRepositoryProvider;
    this.gtmManagerProvider = gtmManagerProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.mobileInfoServiceProvider = mobileInfoServiceProvider;
    this.partnersInfoRepositoryProvider = partnersInfoRepositoryProvider;
    this.persistentCacheInvalidatorProvider = persistentCacheInvalidatorProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.placesServiceProvider = placesServiceProvider;
    this.planeImageCacherProvider = planeImageCacherProvider;
    this.planesRepositoryProvider = planesRepositoryProvider;
    this.profileDataUpdaterProvider = profileDataUpdaterProvider;
    this.regionProvider = regionProvider;
    this.statsPrefsRepositoryProvider = statsPrefsRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.tokenRelationsInteractorProvider = tokenRelationsInteractorProvider;
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
  }

  /**
   * Each parameter has a distinct Provider type, so swapping two arguments fails to compile
   * instead of filling the wrong field.
   */
  public static MembersInjector<InitialFragment> create(
      Provider<AirlinesInfoRepository> airlinesInfoRepositoryProvider,
      Provider<AmplitudeTracker> amplitudeTrackerProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AutofillRepository> autofillRepositoryProvider,
      Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider,
      Provider<GateScriptsRepository> gateScriptsRepositoryProvider,
      Provider<GtmManager> gtmManagerProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<MobileInfoApi.Service> mobileInfoServiceProvider,
      Provider<PartnersInfoRepository> partnersInfoRepositoryProvider,
      Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<PlacesService> placesServiceProvider,
      Provider<PlaneImageCacher> planeImageCacherProvider,
      Provider<PlanesRepository> planesRepositoryProvider,
      Provider<ProfileDataUpdater> profileDataUpdaterProvider,
      Provider<RegionProvider> regionProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
      Provider<TicketSubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<TokenRelationsInteractor> tokenRelationsInteractorProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider) {
    return new InitialFragment_MembersInjector(
        airlinesInfoRepositoryProvider,
        amplitudeTrackerProvider,
        appBuildInfoProvider,
        appPreferencesProvider,
        autofillRepositoryProvider,
        currencyRatesRepositoryProvider,
        gateScriptsRepositoryProvider,
        gtmManagerProvider,
        historyRepositoryProvider,
        mobileInfoServiceProvider,
        partnersInfoRepositoryProvider,
        persistentCacheInvalidatorProvider,
        placesRepositoryProvider,
        placesServiceProvider,
        planeImageCacherProvider,
        planesRepositoryProvider,
        profileDataUpdaterProvider,
        regionProvider,
        statsPrefsRepositoryProvider,
        subscriptionsRepositoryProvider,
        tokenRelationsInteractorProvider,
        userIdentificationPrefsProvider);
  }

  @Override
  public void injectMembers(InitialFragment instance) {
    // get() is called once per field on each injectMembers call, and whether the same object comes
    // back each time depends on the provider's binding; a second call overwrites every field
    // again.
    injectAirlinesInfoRepository(instance, airlinesInfoRepositoryProvider.get());
    injectAmplitudeTracker(instance, amplitudeTrackerProvider.get());
    injectAppBuildInfo(instance, appBuildInfoProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAutofillRepository(instance, autofillRepositoryProvider.get());
    injectCurrencyRatesRepository(instance, currencyRatesRepositoryProvider.get());
    injectGateScriptsRepository(instance, gateScriptsRepositoryProvider.get());
    injectGtmManager(instance, gtmManagerProvider.get());
    injectHistoryRepository(instance, historyRepositoryProvider.get());
    injectMobileInfoService(instance, mobileInfoServiceProvider.get());
    injectPartnersInfoRepository(instance, partnersInfoRepositoryProvider.get());
    injectPersistentCacheInvalidator(instance, persistentCacheInvalidatorProvider.get());
    injectPlacesRepository(instance, placesRepositoryProvider.get());
    injectPlacesService(instance, placesServiceProvider.get());
    injectPlaneImageCacher(instance, planeImageCacherProvider.get());
    injectPlanesRepository(instance, planesRepositoryProvider.get());
    injectProfileDataUpdater(instance, profileDataUpdaterProvider.get());
    injectRegionProvider(instance, regionProvider.get());
    injectStatsPrefsRepository(instance, statsPrefsRepositoryProvider.get());
    injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
    injectTokenRelationsInteractor(instance, tokenRelationsInteractorProvider.get());
    injectUserIdentificationPrefs(instance, userIdentificationPrefsProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes; each inject
   * method below follows the same pattern.
   */
  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.airlinesInfoRepository")
  public static void injectAirlinesInfoRepository(InitialFragment instance,
      AirlinesInfoRepository airlinesInfoRepository) {
    // InitialFragment reads this field only in initAdditionalData, and only for non-SDK builds, to
    // call startUpdateAirlinesTask.
    instance.airlinesInfoRepository = airlinesInfoRepository;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.amplitudeTracker")
  public static void injectAmplitudeTracker(InitialFragment instance,
      AmplitudeTracker amplitudeTracker) {
    // Used in requestGeoIpRegion's success callback, which runs on the main thread after
    // observeOn.
    instance.amplitudeTracker = amplitudeTracker;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.appBuildInfo")
  public static void injectAppBuildInfo(InitialFragment instance, AppBuildInfo appBuildInfo) {
    // Its app type decides whether the non-SDK group in initAdditionalData runs, so it must be set
    // before init.
    instance.appBuildInfo = appBuildInfo;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.appPreferences")
  public static void injectAppPreferences(InitialFragment instance, AppPreferences appPreferences) {
    // Receives the preset currency code in setUpCurrency, and only on the first launch when the
    // intent's preset data is valid.
    instance.appPreferences = appPreferences;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.autofillRepository")
  public static void injectAutofillRepository(InitialFragment instance,
      AutofillRepository autofillRepository) {
    // Drives updateAutofillGates, which runs only for non-SDK builds.
    instance.autofillRepository = autofillRepository;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.currencyRatesRepository")
  public static void injectCurrencyRatesRepository(InitialFragment instance,
      CurrencyRatesRepository currencyRatesRepository) {
    // Receives the loaded rates through a method reference on the io-side subscription in
    // updateCurrencyRates.
    instance.currencyRatesRepository = currencyRatesRepository;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.gateScriptsRepository")
  public static void injectGateScriptsRepository(InitialFragment instance,
      GateScriptsRepository gateScriptsRepository) {
    // startUpdateGateScripts is called for every build type, outside the SDK check.
    instance.gateScriptsRepository = gateScriptsRepository;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.gtmManager")
  public static void injectGtmManager(InitialFragment instance, GtmManager gtmManager) {
    // Pushes the first_launch_splash goal, only when isFirstLaunch was true at the start of
    // initAdditionalData.
    instance.gtmManager = gtmManager;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.historyRepository")
  public static void injectHistoryRepository(InitialFragment instance,
      HistoryRepository historyRepository) {
    // Its updateLocalHistory completable runs only for non-SDK builds; completion is ignored and
    // errors are logged.
    instance.historyRepository = historyRepository;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.mobileInfoService")
  public static void injectMobileInfoService(InitialFragment instance,
      MobileInfoApi.Service mobileInfoService) {
    // Loads currency rates for the server-supported locale on every build type.
    instance.mobileInfoService = mobileInfoService;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.partnersInfoRepository")
  public static void injectPartnersInfoRepository(InitialFragment instance,
      PartnersInfoRepository partnersInfoRepository) {
    // startUpdatePartnersTask runs only for non-SDK builds.
    instance.partnersInfoRepository = partnersInfoRepository;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.persistentCacheInvalidator")
  public static void injectPersistentCacheInvalidator(InitialFragment instance,
      PersistentCacheInvalidator persistentCacheInvalidator) {
    // invalidatePlanesDB is called only after the places update completes; on error it is never
    // called.
    instance.persistentCacheInvalidator = persistentCacheInvalidator;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.placesRepository")
  public static void injectPlacesRepository(InitialFragment instance,
      PlacesRepository placesRepository) {
    // startPlacesUpdatingProcess is subscribed for every build type, as the first job in
    // initAdditionalData.
    instance.placesRepository = placesRepository;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.placesService")
  public static void injectPlacesService(InitialFragment instance, PlacesService placesService) {
    instance.placesService = placesService;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.planeImageCacher")
  public static void injectPlaneImageCacher(InitialFragment instance,
      PlaneImageCacher planeImageCacher) {
    // loadAndCacheImage runs only for non-SDK builds, before the preset data is read.
    instance.planeImageCacher = planeImageCacher;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.planesRepository")
  public static void injectPlanesRepository(InitialFragment instance,
      PlanesRepository planesRepository) {
    // startUpdatePlanesCache runs only for non-SDK builds.
    instance.planesRepository = planesRepository;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.profileDataUpdater")
  public static void injectProfileDataUpdater(InitialFragment instance,
      ProfileDataUpdater profileDataUpdater) {
    // actualizeData is the first call in the non-SDK group of initAdditionalData.
    instance.profileDataUpdater = profileDataUpdater;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.regionProvider")
  public static void injectRegionProvider(InitialFragment instance, RegionProvider regionProvider) {
    // requestGeoIpRegion is subscribed on the io scheduler, and its country code goes to the
    // analytics tracker.
    instance.regionProvider = regionProvider;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.statsPrefsRepository")
  public static void injectStatsPrefsRepository(InitialFragment instance,
      StatsPrefsRepository statsPrefsRepository) {
    // incrementAppLaunchesCount runs on every init call, including repeats on the same instance.
    instance.statsPrefsRepository = statsPrefsRepository;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.subscriptionsRepository")
  public static void injectSubscriptionsRepository(InitialFragment instance,
      TicketSubscriptionsRepository subscriptionsRepository) {
    instance.subscriptionsRepository = subscriptionsRepository;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.tokenRelationsInteractor")
  public static void injectTokenRelationsInteractor(InitialFragment instance,
      TokenRelationsInteractor tokenRelationsInteractor) {
    // init calls makeTokenRelations before any other step, so a null here would stop init at its
    // first line.
    instance.tokenRelationsInteractor = tokenRelationsInteractor;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.initial.InitialFragment.userIdentificationPrefs")
  public static void injectUserIdentificationPrefs(InitialFragment instance,
      UserIdentificationPrefs userIdentificationPrefs) {
    instance.userIdentificationPrefs = userIdentificationPrefs;
  }
}
