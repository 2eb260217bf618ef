/*
 * Builds AssistedBookingFirstStepInteractor objects for Dagger by holding one javax.inject
 * Provider per constructor dependency, eighteen in all, and resolving every one of them each time
 * get() runs. The constructor or create stores the providers. get() then pulls a value from each
 * provider in declaration order, and newInstance passes those values by position into the
 * interactor constructor. No instance is kept between calls, so each get() builds a new
 * interactor. newInstance can also be called directly with ready values, which skips the providers
 * entirely.
 */
package ru.cyvatix.screen.assistedbooking.firststep;

import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData;

import dagger.internal.Factory;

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
import ru.cyvatix.screen.documents.interactor.DocumentDetailsInteractor;
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * Implements Dagger's Factory, which is itself a Provider, so the graph can use this object
 * anywhere a Provider<AssistedBookingFirstStepInteractor> is expected.
 */
public final class AssistedBookingFirstStepInteractor_Factory implements Factory<AssistedBookingFirstStepInteractor> {
  /**
   * Each provider field is final and set once in the constructor, and only get() reads it. The
   * field order matches the interactor's constructor parameters one for one.
   */
  public final Provider<SelectedPassengersRepository> selectedPassengersRepositoryProvider;

  public final Provider<DocumentsRepository> documentsRepositoryProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<ViewModelBuilder> viewModelBuilderProvider;

  public final Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider;

  public final Provider<DocumentDetailsInteractor> documentDetailsInteractorProvider;

  public final Provider<AssistedBookingFirstStepStatisticsInteractor> statisticsInteractorProvider;

  public final Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider;

  /**
   * Unlike its neighbours, this field's name does not end in Provider. It still holds a
   * Provider<DeviceDataProvider> and is resolved the same way as the rest.
   */
  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<AssistedBookingFirstStepViewModelCacher> viewModelCacherProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<BuyRepository> buyRepositoryProvider;

  public final Provider<AssistedBookingDataStore> dataStoreProvider;

  /**
   * The init data and init params providers are resolved on every get() just like the
   * repositories, so each interactor receives whatever values they return at the moment it is
   * built.
   */
  public final Provider<AssistedBookingInitData> assistedBookingInitDataProvider;

  public final Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider;

  /**
   * No null checks are made here. A null provider is stored as is and only fails with a
   * NullPointerException once get() dereferences it.
   */
  public AssistedBookingFirstStepInteractor_Factory(
      Provider<SelectedPassengersRepository> selectedPassengersRepositoryProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<ViewModelBuilder> viewModelBuilderProvider,
      Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider,
      Provider<DocumentDetailsInteractor> documentDetailsInteractorProvider,
      Provider<AssistedBookingFirstStepStatisticsInteractor> statisticsInteractorProvider,
      Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<AssistedBookingFirstStepViewModelCacher> viewModelCacherProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AppBuildInfo> appBuildInfoProvider, Provider<BuyRepository> buyRepositoryProvider,
      Provider<AssistedBookingDataStore> dataStoreProvider,
      Provider<AssistedBookingInitData> assistedBookingInitDataProvider,
      Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider) {
    // These are plain assignments and nothing is resolved at construction, so building the factory
    // does not create any dependency yet.
    this.selectedPassengersRepositoryProvider = selectedPassengersRepositoryProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.viewModelBuilderProvider = viewModelBuilderProvider;
    this.currencyRatesRepositoryProvider = currencyRatesRepositoryProvider;
    this.documentDetailsInteractorProvider = documentDetailsInteractorProvider;
    this.statisticsInteractorProvider = statisticsInteractorProvider;
    this.browserStatisticsInteractorProvider = browserStatisticsInteractorProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.viewModelCacherProvider = viewModelCacherProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.buyRepositoryProvider = buyRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.assistedBookingInitDataProvider = assistedBookingInitDataProvider;
    this.assistedBookingInitParamsProvider = assistedBookingInitParamsProvider;
  }

  /**
   * The graph calls this whenever it needs an interactor. Because it always ends in a constructor
   * call, it never returns null itself.
   */
  @Override
  public AssistedBookingFirstStepInteractor get() {
    // Calls get() on all eighteen providers, left to right in argument order, before the
    // constructor runs. If any provider throws, the later ones are never asked and no interactor
    // is made. A second call asks all eighteen again, so whether two interactors share a
    // repository depends only on how each provider is scoped.
    return newInstance(selectedPassengersRepositoryProvider.get(), documentsRepositoryProvider.get(), profileStorageProvider.get(), viewModelBuilderProvider.get(), currencyRatesRepositoryProvider.get(), documentDetailsInteractorProvider.get(), statisticsInteractorProvider.get(), browserStatisticsInteractorProvider.get(), deviceDataProvider.get(), viewModelCacherProvider.get(), settingsRepositoryProvider.get(), profileRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), appBuildInfoProvider.get(), buyRepositoryProvider.get(), dataStoreProvider.get(), assistedBookingInitDataProvider.get(), assistedBookingInitParamsProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order. It only
   * wraps the providers and resolves nothing.
   */
  public static AssistedBookingFirstStepInteractor_Factory create(
      Provider<SelectedPassengersRepository> selectedPassengersRepositoryProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<ViewModelBuilder> viewModelBuilderProvider,
      Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider,
      Provider<DocumentDetailsInteractor> documentDetailsInteractorProvider,
      Provider<AssistedBookingFirstStepStatisticsInteractor> statisticsInteractorProvider,
      Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<AssistedBookingFirstStepViewModelCacher> viewModelCacherProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AppBuildInfo> appBuildInfoProvider, Provider<BuyRepository> buyRepositoryProvider,
      Provider<AssistedBookingDataStore> dataStoreProvider,
      Provider<AssistedBookingInitData> assistedBookingInitDataProvider,
      Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider) {
    // Each argument lands in the field of the same name, so get() later resolves them in this same
    // sequence.
    return new AssistedBookingFirstStepInteractor_Factory(selectedPassengersRepositoryProvider, documentsRepositoryProvider, profileStorageProvider, viewModelBuilderProvider, currencyRatesRepositoryProvider, documentDetailsInteractorProvider, statisticsInteractorProvider, browserStatisticsInteractorProvider, deviceDataProvider, viewModelCacherProvider, settingsRepositoryProvider, profileRepositoryProvider, remoteConfigRepositoryProvider, appBuildInfoProvider, buyRepositoryProvider, dataStoreProvider, assistedBookingInitDataProvider, assistedBookingInitParamsProvider);
  }

  /**
   * Builds the interactor from already resolved values with no provider involved, for callers that
   * have the dependencies at hand. The argument order mirrors the interactor's constructor
   * exactly.
   */
  public static AssistedBookingFirstStepInteractor newInstance(
      SelectedPassengersRepository selectedPassengersRepository,
      DocumentsRepository documentsRepository, ProfileStorage profileStorage,
      ViewModelBuilder viewModelBuilder, CurrencyRatesRepository currencyRatesRepository,
      DocumentDetailsInteractor documentDetailsInteractor,
      AssistedBookingFirstStepStatisticsInteractor statisticsInteractor,
      BrowserStatisticsInteractor browserStatisticsInteractor, DeviceDataProvider deviceDataProvider,
      AssistedBookingFirstStepViewModelCacher viewModelCacher,
      SettingsRepository settingsRepository, ProfileRepository profileRepository,
      AsRemoteConfigRepository remoteConfigRepository, AppBuildInfo appBuildInfo,
      BuyRepository buyRepository, AssistedBookingDataStore dataStore,
      AssistedBookingInitData assistedBookingInitData,
      AssistedBookingInitParams assistedBookingInitParams) {
    // Values are passed straight through in the order received and are not checked or cached here.
    return new AssistedBookingFirstStepInteractor(selectedPassengersRepository, documentsRepository, profileStorage, viewModelBuilder, currencyRatesRepository, documentDetailsInteractor, statisticsInteractor, browserStatisticsInteractor, deviceDataProvider, viewModelCacher, settingsRepository, profileRepository, remoteConfigRepository, appBuildInfo, buyRepository, dataStore, assistedBookingInitData, assistedBookingInitParams);
  }
}
