/*
 * Builds the object graph for the first step of assisted booking and hands out its presenter. The
 * nested Factory null-checks four inputs and calls the private constructor, which runs initialize
 * once to wire one Provider per dependency. Values owned by the Dependencies object are reached
 * through small adapter providers that call the matching getter on every get(). The three values
 * passed in by the caller are wrapped in InstanceFactory. The view model builder, statistics
 * interactor, cacher, interactor, router and presenter are wrapped in DoubleCheck, so each is
 * created lazily and at most once per component instance. getPresenter is the only way out, and
 * its first call pulls the whole chain into existence.
 */
package ru.cyvatix.screen.assistedbooking.firststep;

import android.content.SharedPreferences;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.passengers.SelectedPassengersRepository;
import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.settings.SettingsRepository;
import ru.cyvatix.screen.assistedbooking.AssistedBookingDataStore;
import ru.cyvatix.screen.assistedbooking.statistics.AssistedStatistics;
import ru.cyvatix.screen.auth.AuthRouter;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.screen.documents.interactor.DocumentDetailsInteractor;
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * Each component instance owns its own memoized objects, so two components made by the Factory
 * never share a presenter, interactor or router.
 */
public final class DaggerAssistedBookingFirstStepComponent
    implements AssistedBookingFirstStepComponent {
  /**
   * Adapter-backed fields like this one are unscoped: every get() asks Dependencies again, so
   * whether the same object comes back depends on Dependencies, not on this component.
   */
  public Provider<SelectedPassengersRepository> getSelectedPassengersRepositoryProvider;

  public Provider<DocumentsRepository> getDocumentsRepositoryProvider;

  public Provider<ProfileStorage> getProfileStorageProvider;

  /**
   * Yields the exact init params object given to Factory.create on every get(). It feeds both the
   * view model builder and the interactor.
   */
  public Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider;

  public Provider<SettingsRepository> getSettingsRepositoryProvider;

  /**
   * Memoized with DoubleCheck. The first get() builds a ViewModelBuilder from the init params and
   * the settings repository, and later gets reuse it, so the interactor sees one builder per
   * component.
   */
  public Provider<ViewModelBuilder> viewModelBuilderProvider;

  public Provider<CurrencyRatesRepository> getCurrencyRatesRepositoryProvider;

  public Provider<DocumentDetailsInteractor> getDocumentDetailsInteractorProvider;

  public Provider<AssistedStatistics> getAssistedStatisticsProvider;

  public Provider<BuyStatisticsPersistentData> getBuyStatisticsPersistentDataProvider;

  /**
   * Memoized statistics interactor built from the assisted statistics and buy statistics
   * persistent data providers. It is consumed only by the main interactor.
   */
  public Provider<AssistedBookingFirstStepStatisticsInteractor> assistedBookingFirstStepStatisticsInteractorProvider;

  public Provider<BrowserStatisticsInteractor> getBrowserStatisticsInteractorProvider;

  public Provider<DeviceDataProvider> getDeviceDataProvider;

  public Provider<SharedPreferences> getSharedPreferencesProvider;

  /**
   * Memoized cacher built over the SharedPreferences provider. The interactor is its only consumer
   * here.
   */
  public Provider<AssistedBookingFirstStepViewModelCacher> assistedBookingFirstStepViewModelCacherProvider;

  public Provider<ProfileRepository> getProfileRepositoryProvider;

  public Provider<AsRemoteConfigRepository> getRemoteConfigRepositoryProvider;

  public Provider<AppBuildInfo> getAppBuildInfoProvider;

  public Provider<BuyRepository> getBuyRepositoryProvider;

  public Provider<AssistedBookingDataStore> getAssistedBookingDataStoreProvider;

  public Provider<AssistedBookingInitData> assistedBookingInitDataProvider;

  /**
   * Memoized central interactor. Its factory receives eighteen providers, counting the three
   * memoized helpers above and both caller-supplied inputs.
   */
  public Provider<AssistedBookingFirstStepInteractor> assistedBookingFirstStepInteractorProvider;

  /**
   * Wraps the caller's activity provider. Only the router receives it.
   */
  public Provider<BaseActivityProvider> activityProvider2;

  public Provider<AppRouter> getAppRouterProvider;

  public Provider<AuthRouter> getAuthRouterProvider;

  /**
   * Memoized router combining the activity provider with the app and auth routers from
   * Dependencies.
   */
  public Provider<AssistedBookingFirstStepRouter> assistedBookingFirstStepRouterProvider;

  /**
   * Memoized presenter, the object getPresenter returns. It is built from the single interactor
   * and the single router, so both are created on its first get() at the latest.
   */
  public Provider<AssistedBookingFirstStepPresenter> assistedBookingFirstStepPresenterProvider;

  /**
   * Reachable only through Factory.create, which has already null-checked all four arguments. The
   * DoubleCheck wrappers delay building their objects until a first get(), so construction itself
   * only links providers.
   */
  private DaggerAssistedBookingFirstStepComponent(Dependencies dependenciesParam,
      AssistedBookingInitData assistedBookingInitDataParam,
      AssistedBookingInitParams assistedBookingInitParamsParam,
      BaseActivityProvider activityProviderParam) {
    initialize(dependenciesParam, assistedBookingInitDataParam, assistedBookingInitParamsParam, activityProviderParam);
  }

  /**
   * Returns a new stateless Factory on each call. Every create on it yields an independent
   * component with its own memoized objects.
   */
  public static AssistedBookingFirstStepComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters: each field must be assigned before it is passed to a factory that needs it. For
   * example, the init params and settings providers are set before the view model builder line,
   * and the interactor line comes after all eighteen of its inputs. Moving a consumer above a
   * provider it reads would hand that factory a still-null field.
   */
  public final void initialize(final Dependencies dependenciesParam,
      final AssistedBookingInitData assistedBookingInitDataParam,
      final AssistedBookingInitParams assistedBookingInitParamsParam, final BaseActivityProvider activityProviderParam) {
    this.getSelectedPassengersRepositoryProvider = new ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getSelectedPassengersRepository(dependenciesParam);
    this.getDocumentsRepositoryProvider = new ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getDocumentsRepository(dependenciesParam);
    this.getProfileStorageProvider = new ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getProfileStorage(dependenciesParam);
    // InstanceFactory.create rejects a null instance. The Factory's own check has already run, so
    // this cannot fail here.
    this.assistedBookingInitParamsProvider = InstanceFactory.create(assistedBookingInitParamsParam);
    this.getSettingsRepositoryProvider = new ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getSettingsRepository(dependenciesParam);
    // Needs both providers assigned just above. With DoubleCheck, building the ViewModelBuilder is
    // deferred to the first get(), which normally comes through the interactor.
    this.viewModelBuilderProvider = DoubleCheck.provider(ViewModelBuilder_Factory.create(assistedBookingInitParamsProvider, getSettingsRepositoryProvider));
    this.getCurrencyRatesRepositoryProvider = new ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getCurrencyRatesRepository(dependenciesParam);
    this.getDocumentDetailsInteractorProvider = new ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getDocumentDetailsInteractor(dependenciesParam);
    this.getAssistedStatisticsProvider = new ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getAssistedStatistics(dependenciesParam);
    this.getBuyStatisticsPersistentDataProvider = new ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getBuyStatisticsPersistentData(dependenciesParam);
    // Combines the two statistics providers set on the previous two lines into one memoized
    // interactor.
    this.assistedBookingFirstStepStatisticsInteractorProvider = DoubleCheck.provider(AssistedBookingFirstStepStatisticsInteractor_Factory.create(getAssistedStatisticsProvider, getBuyStatisticsPersistentDataProvider));
    this.getBrowserStatisticsInteractorProvider = new ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getBrowserStatisticsInteractor(dependenciesParam);
    this.getDeviceDataProvider = new ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getDeviceDataProvider(dependenciesParam);
    this.getSharedPreferencesProvider = new ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getSharedPreferences(dependenciesParam);
    // The cacher depends only on SharedPreferences, which is assigned on the line above.
    this.assistedBookingFirstStepViewModelCacherProvider = DoubleCheck.provider(AssistedBookingFirstStepViewModelCacher_Factory.create(getSharedPreferencesProvider));
    this.getProfileRepositoryProvider = new ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getProfileRepository(dependenciesParam);
    this.getRemoteConfigRepositoryProvider = new ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getRemoteConfigRepository(dependenciesParam);
    this.getAppBuildInfoProvider = new ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getAppBuildInfo(dependenciesParam);
    this.getBuyRepositoryProvider = new ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getBuyRepository(dependenciesParam);
    this.getAssistedBookingDataStoreProvider = new ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getAssistedBookingDataStore(dependenciesParam);
    this.assistedBookingInitDataProvider = InstanceFactory.create(assistedBookingInitDataParam);
    // Receives providers rather than objects, so no repository is fetched from Dependencies at
    // this point. Memoization means the interactor, and whatever it fetched, stays fixed for this
    // component's lifetime.
    this.assistedBookingFirstStepInteractorProvider = DoubleCheck.provider(AssistedBookingFirstStepInteractor_Factory.create(getSelectedPassengersRepositoryProvider, getDocumentsRepositoryProvider, getProfileStorageProvider, viewModelBuilderProvider, getCurrencyRatesRepositoryProvider, getDocumentDetailsInteractorProvider, assistedBookingFirstStepStatisticsInteractorProvider, getBrowserStatisticsInteractorProvider, getDeviceDataProvider, assistedBookingFirstStepViewModelCacherProvider, getSettingsRepositoryProvider, getProfileRepositoryProvider, getRemoteConfigRepositoryProvider, getAppBuildInfoProvider, getBuyRepositoryProvider, getAssistedBookingDataStoreProvider, assistedBookingInitDataProvider, assistedBookingInitParamsProvider));
    // The caller-supplied activity provider is wrapped only now because the router, wired next, is
    // its sole consumer.
    this.activityProvider2 = InstanceFactory.create(activityProviderParam);
    this.getAppRouterProvider = new ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getAppRouter(dependenciesParam);
    this.getAuthRouterProvider = new ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getAuthRouter(dependenciesParam);
    // The router draws on three providers: one from the caller and two from Dependencies.
    this.assistedBookingFirstStepRouterProvider = DoubleCheck.provider(AssistedBookingFirstStepRouter_Factory.create(activityProvider2, getAppRouterProvider, getAuthRouterProvider));
    // Assigned last because it needs both the interactor and the router providers.
    this.assistedBookingFirstStepPresenterProvider = DoubleCheck.provider(AssistedBookingFirstStepPresenter_Factory.create(assistedBookingFirstStepInteractorProvider, assistedBookingFirstStepRouterProvider));
  }

  /**
   * The first call cascades: the presenter's get() builds the interactor and the router, which in
   * turn draw on their providers. Later calls return the same presenter.
   */
  @Override
  public AssistedBookingFirstStepPresenter getPresenter() {
    return assistedBookingFirstStepPresenterProvider.get();
  }

  /**
   * Stateless factory. Its private constructor leaves the static factory() method as the only way
   * to obtain one.
   */
  public static final class Factory implements AssistedBookingFirstStepComponent.Factory {
    private Factory() {
    }

    /**
     * Parameter order here differs from the component constructor, which takes dependencies first.
     * The call below reorders the arguments to match.
     */
    @Override
    public AssistedBookingFirstStepComponent create(AssistedBookingInitData assistedBookingInitData,
        AssistedBookingInitParams assistedBookingInitParams, BaseActivityProvider activityProvider,
        Dependencies dependencies) {
      // Each check throws NullPointerException on a null argument, in the order listed. The first
      // null one stops creation before any component exists.
      Preconditions.checkNotNull(assistedBookingInitData);
      Preconditions.checkNotNull(assistedBookingInitParams);
      Preconditions.checkNotNull(activityProvider);
      Preconditions.checkNotNull(dependencies);
      // Passes dependencies first to match the constructor's signature, not this method's.
      return new DaggerAssistedBookingFirstStepComponent(dependencies, assistedBookingInitData, assistedBookingInitParams, activityProvider);
    }
  }

  /**
   * Adapter that exposes one Dependencies getter as a Provider. Nothing is cached here, so each
   * get() calls the getter again. Only the interactor consumes this one.
   */
  public static class ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getSelectedPassengersRepository implements Provider<SelectedPassengersRepository> {
    public final Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getSelectedPassengersRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SelectedPassengersRepository get() {
      // A null from the getter becomes a NullPointerException carrying this message instead of a
      // null injected further down the chain.
      return Preconditions.checkNotNull(dependencies.getSelectedPassengersRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the documents repository consumed by the interactor.
   */
  public static class ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getDocumentsRepository implements Provider<DocumentsRepository> {
    public final Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getDocumentsRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public DocumentsRepository get() {
      return Preconditions.checkNotNull(dependencies.getDocumentsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the profile storage, consumed only by the interactor.
   */
  public static class ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getProfileStorage implements Provider<ProfileStorage> {
    public final Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getProfileStorage(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ProfileStorage get() {
      return Preconditions.checkNotNull(dependencies.getProfileStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the settings repository. It is the one Dependencies value shared by the view model
   * builder and the interactor, so it may be fetched up to twice.
   */
  public static class ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getSettingsRepository implements Provider<SettingsRepository> {
    public final Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getSettingsRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SettingsRepository get() {
      return Preconditions.checkNotNull(dependencies.getSettingsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the currency rates repository, consumed by the interactor.
   */
  public static class ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getCurrencyRatesRepository implements Provider<CurrencyRatesRepository> {
    public final Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getCurrencyRatesRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public CurrencyRatesRepository get() {
      return Preconditions.checkNotNull(dependencies.getCurrencyRatesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the document details interactor, passed to the main interactor.
   */
  public static class ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getDocumentDetailsInteractor implements Provider<DocumentDetailsInteractor> {
    public final Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getDocumentDetailsInteractor(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public DocumentDetailsInteractor get() {
      return Preconditions.checkNotNull(dependencies.getDocumentDetailsInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for assisted statistics. Its only consumer is the memoized statistics interactor, not
   * the main interactor directly.
   */
  public static class ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getAssistedStatistics implements Provider<AssistedStatistics> {
    public final Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getAssistedStatistics(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedStatistics get() {
      return Preconditions.checkNotNull(dependencies.getAssistedStatistics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for buy statistics persistent data, also consumed only by the memoized statistics
   * interactor.
   */
  public static class ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getBuyStatisticsPersistentData implements Provider<BuyStatisticsPersistentData> {
    public final Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getBuyStatisticsPersistentData(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BuyStatisticsPersistentData get() {
      return Preconditions.checkNotNull(dependencies.getBuyStatisticsPersistentData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the browser statistics interactor, which the main interactor receives alongside
   * the step's own statistics interactor.
   */
  public static class ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getBrowserStatisticsInteractor implements Provider<BrowserStatisticsInteractor> {
    public final Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getBrowserStatisticsInteractor(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BrowserStatisticsInteractor get() {
      return Preconditions.checkNotNull(dependencies.getBrowserStatisticsInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for device data. Field and class names both end in Provider, but it still just
   * forwards to the Dependencies getter.
   */
  public static class ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getDeviceDataProvider implements Provider<DeviceDataProvider> {
    public final Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getDeviceDataProvider(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public DeviceDataProvider get() {
      return Preconditions.checkNotNull(dependencies.getDeviceDataProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for SharedPreferences, used only to build the memoized cacher.
   */
  public static class ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getSharedPreferences implements Provider<SharedPreferences> {
    public final Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getSharedPreferences(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(dependencies.getSharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the profile repository, distinct from the profile storage adapter above. Both go
   * to the interactor.
   */
  public static class ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getProfileRepository implements Provider<ProfileRepository> {
    public final Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getProfileRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNull(dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the remote config repository, consumed by the interactor.
   */
  public static class ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getRemoteConfigRepository implements Provider<AsRemoteConfigRepository> {
    public final Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getRemoteConfigRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AsRemoteConfigRepository get() {
      return Preconditions.checkNotNull(dependencies.getRemoteConfigRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for app build info, consumed by the interactor.
   */
  public static class ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getAppBuildInfo implements Provider<AppBuildInfo> {
    public final Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getAppBuildInfo(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AppBuildInfo get() {
      return Preconditions.checkNotNull(dependencies.getAppBuildInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the buy repository, consumed by the interactor.
   */
  public static class ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getBuyRepository implements Provider<BuyRepository> {
    public final Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getBuyRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BuyRepository get() {
      return Preconditions.checkNotNull(dependencies.getBuyRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the assisted booking data store, consumed by the interactor.
   */
  public static class ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getAssistedBookingDataStore implements Provider<AssistedBookingDataStore> {
    public final Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getAssistedBookingDataStore(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingDataStore get() {
      return Preconditions.checkNotNull(dependencies.getAssistedBookingDataStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the app router, which is used by the step router, not by the interactor.
   */
  public static class ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getAppRouter implements Provider<AppRouter> {
    public final Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getAppRouter(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNull(dependencies.getAppRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the auth router. Like the app router, it feeds only the memoized step router, and
   * it is fetched from Dependencies when that router is first built.
   */
  public static class ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getAuthRouter implements Provider<AuthRouter> {
    public final Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_firststep_AssistedBookingFirstStepComponent_Dependencies_getAuthRouter(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AuthRouter get() {
      // A null auth router fails here with the shared message when the router is first created,
      // which surfaces during the first getPresenter call.
      return Preconditions.checkNotNull(dependencies.getAuthRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
