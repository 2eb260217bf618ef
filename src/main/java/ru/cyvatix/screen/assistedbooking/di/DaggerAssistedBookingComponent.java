/*
 * Wires the assisted-booking screen's objects as a Dagger component built on an application-wide
 * AppComponent plus one AssistedBookingInitParams value. Callers get it through
 * factory().create(...); the constructor stores the parent and runs initialize to build the
 * provider chain. The booking repository, the data store and AssistedStatistics sit in DoubleCheck
 * providers, so each is built once per component and then reused. The other getters either forward
 * an AppComponent accessor or build a new object on every call. Every value read from AppComponent
 * passes through Preconditions.checkNotNull, so a null from the parent surfaces as a
 * NullPointerException where it is used.
 */
package ru.cyvatix.screen.assistedbooking.di;

import android.app.Application;
import android.content.SharedPreferences;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.flights.booking.assisted.api.AeroflotApi;
import cyvatix.flights.booking.assisted.api.PaymentsOsApi;
import cyvatix.flights.booking.assisted.api2.AssistedBookingApi;
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.repository.AssistedBookingRepository;

import com.ixdelia.utils.resources.StringProvider;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.analytics.StatisticsMapper;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.documents.NamesRepository;
import ru.cyvatix.repositories.documents.mrz.MrzRecognizer;
import ru.cyvatix.repositories.passengers.SelectedPassengersRepository;
import ru.cyvatix.repositories.plane.PlanesRepository;
import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.review.BuyReviewRepository;
import ru.cyvatix.repositories.review.CalendarRepository;
import ru.cyvatix.repositories.settings.SettingsRepository;
import ru.cyvatix.screen.afterbuy.BuyReviewInteractor;
import ru.cyvatix.screen.assistedbooking.AssistedBookingActivity;
import ru.cyvatix.screen.assistedbooking.AssistedBookingActivity_MembersInjector;
import ru.cyvatix.screen.assistedbooking.AssistedBookingDataStore;
import ru.cyvatix.screen.assistedbooking.AssistedBookingDataStore_Factory;
import ru.cyvatix.screen.assistedbooking.statistics.AssistedStatistics;
import ru.cyvatix.screen.assistedbooking.statistics.AssistedStatistics_Factory;
import ru.cyvatix.screen.auth.AuthRouter;
import ru.cyvatix.screen.documents.interactor.DocumentDetailsInteractor;
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.search.stats.SearchStatistics;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface;
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;
import ru.cyvatix.utils.AppBuildInfo;

public final class DaggerAssistedBookingComponent implements AssistedBookingComponent {
  /**
   * The provider fields are public and non-final, and they stay null until initialize assigns
   * them. Nothing reads them before that, because the constructor calls initialize right away.
   */
  public Provider<Application> applicationProvider;

  public Provider<AeroflotApi> aeroflotApiProvider;

  public Provider<PaymentsOsApi> paymentsOsApiProvider;

  public Provider<cyvatix.flights.booking.assisted.api.AssistedBookingApi> assistedBookingApiProvider;

  public Provider<AssistedBookingApi> assistedBookingApi2Provider;

  public Provider<DevSettings> devSettingsProvider;

  public Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the repository from the seven providers and
   * later calls return that same instance.
   */
  public Provider<AssistedBookingRepository> provideAssistedBookingRepositoryProvider;

  public Provider<AssistedBookingDataStore> assistedBookingDataStoreProvider;

  /**
   * The field is named for browser statistics but holds BuyStatisticsPersistentData, the type
   * returned by appComponent.browserStatisticsPersistentData().
   */
  public Provider<BuyStatisticsPersistentData> browserStatisticsPersistentDataProvider;

  public Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider;

  public Provider<SearchStatistics> searchStatisticsProvider;

  public Provider<StatisticsMapper> statisticsMapperProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<AssistedStatistics> assistedStatisticsProvider;

  /**
   * The parent component that supplies every shared dependency. The getters and
   * injectAssistedBookingActivity read it directly, not through the provider fields.
   */
  public final AppComponent appComponent;

  /**
   * The field is assigned before initialize runs, although initialize works only from the
   * parameter. Every wrapper provider captures the same AppComponent reference.
   */
  private DaggerAssistedBookingComponent(AppComponent appComponentParam,
      AssistedBookingInitParams assistedBookingInitParamsParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, assistedBookingInitParamsParam);
  }

  /**
   * The only way to obtain a component, since both this constructor and the Factory constructor
   * are private.
   */
  public static AssistedBookingComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a new NamesRepository on every call. It is not cached, so two calls yield two
   * instances.
   */
  public final NamesRepository getNamesRepository() {
    return new NamesRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new MrzRecognizer each time from the parent's regula service and application.
   */
  public final MrzRecognizer getMrzRecognizer() {
    return new MrzRecognizer(Preconditions.checkNotNull(appComponent.regulaService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A fresh BrowserStatistics per call, built from four parent objects.
   * getBrowserStatisticsInteractor is its only caller here.
   */
  public final BrowserStatistics getBrowserStatistics() {
    return new BrowserStatistics(Preconditions.checkNotNull(appComponent.browserStatisticsPersistentData(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchStatistics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.statisticsMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.statisticsTracker(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new repository per call around the parent's after-buy service. It is used by
   * getBuyReviewInteractor.
   */
  public final BuyReviewRepository getBuyReviewRepository() {
    return new BuyReviewRepository(Preconditions.checkNotNull(appComponent.afterBuyService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new CalendarRepository per call over the parent's content resolver.
   */
  public final CalendarRepository getCalendarRepository() {
    return new CalendarRepository(Preconditions.checkNotNull(appComponent.contentResolver(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Order matters: each factory's create() receives the current values of the provider fields it
   * depends on, so those fields must already be set. The repository factory, for example, reads
   * seven fields that are all assigned in the lines above it. If that line were moved to the top,
   * it would capture seven nulls.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam,
      final AssistedBookingInitParams assistedBookingInitParamsParam) {
    this.applicationProvider = new ru_cyvatix_di_AppComponent_application(appComponentParam);
    this.aeroflotApiProvider = new ru_cyvatix_di_AppComponent_aeroflotApi(appComponentParam);
    this.paymentsOsApiProvider = new ru_cyvatix_di_AppComponent_paymentsOsApi(appComponentParam);
    this.assistedBookingApiProvider = new ru_cyvatix_di_AppComponent_assistedBookingApi(appComponentParam);
    this.assistedBookingApi2Provider = new ru_cyvatix_di_AppComponent_assistedBookingApi2(appComponentParam);
    this.devSettingsProvider = new ru_cyvatix_di_AppComponent_devSettings(appComponentParam);
    // Wraps the single init-params value so the repository factory can consume it like any other
    // provider; every get() returns that object.
    this.assistedBookingInitParamsProvider = InstanceFactory.create(assistedBookingInitParamsParam);
    // The seven dependencies are resolved only when the repository is first requested, not here.
    this.provideAssistedBookingRepositoryProvider = DoubleCheck.provider(AssistedBookingModule_ProvideAssistedBookingRepositoryFactory.create(applicationProvider, aeroflotApiProvider, paymentsOsApiProvider, assistedBookingApiProvider, assistedBookingApi2Provider, devSettingsProvider, assistedBookingInitParamsProvider));
    // The data store factory takes no inputs. DoubleCheck makes one store shared by every caller
    // of getAssistedBookingDataStore on this component.
    this.assistedBookingDataStoreProvider = DoubleCheck.provider(AssistedBookingDataStore_Factory.create());
    this.browserStatisticsPersistentDataProvider = new ru_cyvatix_di_AppComponent_browserStatisticsPersistentData(appComponentParam);
    this.referringScreenRepositoryProvider = new ru_cyvatix_di_AppComponent_referringScreenRepository(appComponentParam);
    this.searchStatisticsProvider = new ru_cyvatix_di_AppComponent_searchStatistics(appComponentParam);
    this.statisticsMapperProvider = new ru_cyvatix_di_AppComponent_statisticsMapper(appComponentParam);
    this.statisticsTrackerProvider = new ru_cyvatix_di_AppComponent_statisticsTracker(appComponentParam);
    // AssistedStatistics uses the same statistics inputs as BrowserStatistics plus the
    // referring-screen repository, but it is memoized, while BrowserStatistics is rebuilt per
    // call.
    this.assistedStatisticsProvider = DoubleCheck.provider(AssistedStatistics_Factory.create(browserStatisticsPersistentDataProvider, referringScreenRepositoryProvider, searchStatisticsProvider, statisticsMapperProvider, statisticsTrackerProvider));
  }

  /**
   * Forwards the parent's instance. Whether it is shared or new depends on the AppComponent
   * implementation.
   */
  @Override
  public SelectedPassengersRepository getSelectedPassengersRepository() {
    return Preconditions.checkNotNull(appComponent.selectedPassengersRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DocumentsRepository getDocumentsRepository() {
    return Preconditions.checkNotNull(appComponent.documentsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileStorage getProfileStorage() {
    return Preconditions.checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettingsRepository getSettingsRepository() {
    return Preconditions.checkNotNull(appComponent.settingsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CurrencyRatesRepository getCurrencyRatesRepository() {
    return Preconditions.checkNotNull(appComponent.currencyRatesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Builds a new interactor on every call, along with a fresh NamesRepository and MrzRecognizer.
   * Documents, profile and preferences come straight from the parent rather than through this
   * class's own getters.
   */
  @Override
  public DocumentDetailsInteractor getDocumentDetailsInteractor() {
    return new DocumentDetailsInteractor(getNamesRepository(), getMrzRecognizer(), Preconditions.checkNotNull(appComponent.countryRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.localeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.documentsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns the same parent accessor as getBuyStatsPersistentData below, so both names give what
   * browserStatisticsPersistentData() returns.
   */
  @Override
  public BuyStatisticsPersistentData getBuyStatisticsPersistentData() {
    return Preconditions.checkNotNull(appComponent.browserStatisticsPersistentData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceDataProvider getDeviceDataProvider() {
    return Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Moshi getMoshi() {
    return Preconditions.checkNotNull(appComponent.moshi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppBuildInfo getAppBuildInfo() {
    return Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileRepository getProfileRepository() {
    return Preconditions.checkNotNull(appComponent.profileRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * A new AuthRouter per call, pairing the parent's app router with its device data provider.
   */
  @Override
  public AuthRouter getAuthRouter() {
    return new AuthRouter(Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public BrowserStatisticsInteractor getBrowserStatisticsInteractor() {
    // A new interactor per call with eleven parent-sourced arguments. The third is a freshly built
    // BrowserStatistics, so interactors never share one.
    return new BrowserStatisticsInteractor(Preconditions.checkNotNull(appComponent.asAppStatistics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.baggageInfoRepository(), "Cannot return null from a non-@Nullable component method"), getBrowserStatistics(), Preconditions.checkNotNull(appComponent.browserStatisticsPersistentData(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.gtmManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.referringScreenRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.resultsStatsPersistentData(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.assistedBookingTypeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.documentsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same source as getBuyStatisticsPersistentData.
   */
  @Override
  public BuyStatisticsPersistentData getBuyStatsPersistentData() {
    return Preconditions.checkNotNull(appComponent.browserStatisticsPersistentData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BuyRepository getBuyRepository() {
    return Preconditions.checkNotNull(appComponent.buyRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BusProvider getBusProvider() {
    // The accessor is named eventBus on the parent but typed BusProvider here.
    return Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * A new interactor per call. Its review and calendar repositories are also built fresh through
   * the local getters, not taken from the parent.
   */
  @Override
  public BuyReviewInteractor getBuyReviewInteractor() {
    return new BuyReviewInteractor(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.bookingsRepository(), "Cannot return null from a non-@Nullable component method"), getBuyReviewRepository(), getCalendarRepository(), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.subscriptionsDBHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public HotelsSearchInteractor getHotelsSearchInteractor() {
    return Preconditions.checkNotNull(appComponent.hotelsSearchInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PlanesRepository getPlanesRepository() {
    return Preconditions.checkNotNull(appComponent.planesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AsRemoteConfigRepository getRemoteConfigRepository() {
    return Preconditions.checkNotNull(appComponent.remoteConfigRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the memoized repository: the same instance for the life of this component, while a
   * second component built through the factory gets its own.
   */
  @Override
  public AssistedBookingRepository getAssistedBookingRepository() {
    return provideAssistedBookingRepositoryProvider.get();
  }

  @Override
  public AssistedBookingDataStore getAssistedBookingDataStore() {
    // Memoized like the repository, so every caller on this component shares one data store.
    return assistedBookingDataStoreProvider.get();
  }

  @Override
  public AssistedStatistics getAssistedStatistics() {
    // One AssistedStatistics per component, built on the first call from the five statistics
    // providers.
    return assistedStatisticsProvider.get();
  }

  @Override
  public AppRouter getAppRouter() {
    return Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DevSettings getDevSettings() {
    return Preconditions.checkNotNull(appComponent.devSettings(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringProvider getStringProvider() {
    return Preconditions.checkNotNull(appComponent.stringProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegates to the member-injection routine, which returns the instance it fills.
   */
  @Override
  public void inject(AssistedBookingActivity assistedBookingActivity) {
    injectAssistedBookingActivity(assistedBookingActivity);
  }

  /**
   * Sets three activity members in a fixed order, each fetched from the parent at call time. A
   * null from any accessor throws before the following members are set.
   */
  public final AssistedBookingActivity injectAssistedBookingActivity(
      AssistedBookingActivity instance) {
    AssistedBookingActivity_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"));
    AssistedBookingActivity_MembersInjector.injectNavigatorHolder(instance, Preconditions.checkNotNull(appComponent.navigatorHolder(), "Cannot return null from a non-@Nullable component method"));
    AssistedBookingActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Its private constructor means instances come only from
   * DaggerAssistedBookingComponent.factory().
   */
  public static final class Factory implements AssistedBookingComponent.Factory {
    private Factory() {
    }

    @Override
    public AssistedBookingComponent create(
        AssistedBookingInitParams initParams, AppComponent appComponent) {
      // Both arguments are checked before any wiring, so a null fails here with a
      // NullPointerException instead of later inside initialize.
      Preconditions.checkNotNull(initParams);
      Preconditions.checkNotNull(appComponent);
      return new DaggerAssistedBookingComponent(appComponent, initParams);
    }
  }

  /**
   * Each wrapper stores the parent and calls its accessor afresh on every get() without caching.
   * Reuse comes only from the DoubleCheck wrappers around the objects that consume these
   * providers.
   */
  public static class ru_cyvatix_di_AppComponent_application implements Provider<Application> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Feeds the booking repository factory with the application.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_di_AppComponent_aeroflotApi implements Provider<AeroflotApi> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_aeroflotApi(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AeroflotApi get() {
      // Consumed only by the booking repository factory.
      return Preconditions.checkNotNull(appComponent.aeroflotApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_di_AppComponent_paymentsOsApi implements Provider<PaymentsOsApi> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_paymentsOsApi(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PaymentsOsApi get() {
      // Also consumed only by the booking repository factory.
      return Preconditions.checkNotNull(appComponent.paymentsOsApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The type is written fully qualified because the imported AssistedBookingApi name refers to the
   * api2 package type.
   */
  public static class ru_cyvatix_di_AppComponent_assistedBookingApi implements Provider<cyvatix.flights.booking.assisted.api.AssistedBookingApi> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_assistedBookingApi(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public cyvatix.flights.booking.assisted.api.AssistedBookingApi get() {
      // Supplies the api-package booking API, distinct from the api2 one provided below.
      return Preconditions.checkNotNull(appComponent.assistedBookingApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides the imported api2 AssistedBookingApi, read from the parent's assistedBookingApi2
   * accessor.
   */
  public static class ru_cyvatix_di_AppComponent_assistedBookingApi2 implements Provider<AssistedBookingApi> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_assistedBookingApi2(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AssistedBookingApi get() {
      return Preconditions.checkNotNull(appComponent.assistedBookingApi2(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_di_AppComponent_devSettings implements Provider<DevSettings> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_devSettings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DevSettings get() {
      // The same parent accessor also backs getDevSettings, which calls it directly.
      return Preconditions.checkNotNull(appComponent.devSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One of the five statistics inputs to AssistedStatistics_Factory.
   */
  public static class ru_cyvatix_di_AppComponent_browserStatisticsPersistentData implements Provider<BuyStatisticsPersistentData> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_browserStatisticsPersistentData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BuyStatisticsPersistentData get() {
      return Preconditions.checkNotNull(appComponent.browserStatisticsPersistentData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_di_AppComponent_referringScreenRepository implements Provider<ReferringScreenRepositoryInterface> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_referringScreenRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReferringScreenRepositoryInterface get() {
      // Passes the parent's referring-screen repository to AssistedStatistics.
      return Preconditions.checkNotNull(appComponent.referringScreenRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_di_AppComponent_searchStatistics implements Provider<SearchStatistics> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchStatistics(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchStatistics get() {
      // Passes the parent's search statistics to AssistedStatistics on first build.
      return Preconditions.checkNotNull(appComponent.searchStatistics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_di_AppComponent_statisticsMapper implements Provider<StatisticsMapper> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_statisticsMapper(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StatisticsMapper get() {
      // Passes the statistics mapper to AssistedStatistics.
      return Preconditions.checkNotNull(appComponent.statisticsMapper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The last statistics input; AssistedStatistics reads it once, when its memoized instance is
   * created.
   */
  public static class ru_cyvatix_di_AppComponent_statisticsTracker implements Provider<StatisticsTracker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_statisticsTracker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StatisticsTracker get() {
      // Throws with the shared message if the parent returns null, so a missing tracker fails when
      // AssistedStatistics is first requested.
      return Preconditions.checkNotNull(appComponent.statisticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
