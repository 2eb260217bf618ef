/*
 * Creates LoginInteractor objects by constructor injection from thirteen dependencies, each held
 * as a Provider. The constructor and create() only record the providers. get() resolves every one
 * of them at call time and forwards the values, in a fixed order, to newInstance, which calls the
 * LoginInteractor constructor directly. Unlike the module-backed factories, no module instance is
 * involved and no null check is applied to the result, since a constructor cannot return null.
 */
package ru.cyvatix.screen.auth.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.ApiPathProvider;
import ru.cyvatix.api.mobiletracking.MobileTrackingService;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.repositories.auth.AuthRepository;
import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor;
import ru.cyvatix.screen.auth.LoginStatsInteractor;
import ru.cyvatix.screen.auth.SocialNetworksLocator;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor;
import ru.cyvatix.screen.subscriptions.interactor.CommonSubscriptionsInteractor;
import ru.cyvatix.source.DeviceDataProvider;

public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  /**
   * The thirteen provider fields are final and assigned once in the constructor; their declaration
   * order matches the argument order of the constructor, create(), get() and newInstance().
   */
  public final Provider<ApiPathProvider> apiPathProvider;
  public final Provider<AuthRepository> authRepositoryProvider;
  public final Provider<ProfileStorage> profileStorageProvider;
  public final Provider<MobileTrackingService> trackingServiceProvider;
  public final Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;
  public final Provider<CommonSubscriptionsInteractor> subscriptionsInteractorProvider;
  public final Provider<SearchDataRepository> searchDataRepositoryProvider;
  /**
   * Named like the dependency it yields, but holds a Provider<DeviceDataProvider>; calling get()
   * on it returns the DeviceDataProvider passed on to LoginInteractor.
   */
  public final Provider<DeviceDataProvider> deviceDataProvider;
  public final Provider<HistoryRepository> historyRepositoryProvider;
  public final Provider<ProfileInteractor> profileInteractorProvider;
  public final Provider<SocialNetworksLocator> socialNetworksLocatorProvider;
  public final Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider;
  /**
   * The same LoginStatsInteractor type is also handed to the presenter by
   * LoginModule_ProvideLoginPresenterFactory; whether both receive one shared object depends on
   * how the supplied providers are scoped.
   */
  public final Provider<LoginStatsInteractor> loginStatsInteractorProvider;

  /**
   * Stores the providers without calling them, so building this factory resolves no dependency; a
   * null provider is accepted here and only surfaces as a NullPointerException when get()
   * dereferences it.
   */
  public LoginInteractor_Factory(Provider<ApiPathProvider> apiPathProvider, Provider<AuthRepository> authRepositoryProvider, Provider<ProfileStorage> profileStorageProvider, Provider<MobileTrackingService> trackingServiceProvider, Provider<UserIdentificationPrefs> userIdentificationPrefsProvider, Provider<CommonSubscriptionsInteractor> subscriptionsInteractorProvider, Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<DeviceDataProvider> deviceDataProvider, Provider<HistoryRepository> historyRepositoryProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<SocialNetworksLocator> socialNetworksLocatorProvider, Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider, Provider<LoginStatsInteractor> loginStatsInteractorProvider) {
    this.apiPathProvider = apiPathProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
    this.subscriptionsInteractorProvider = subscriptionsInteractorProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.socialNetworksLocatorProvider = socialNetworksLocatorProvider;
    this.commonDocumentsInteractorProvider = commonDocumentsInteractorProvider;
    this.loginStatsInteractorProvider = loginStatsInteractorProvider;
  }

  @Override
  public LoginInteractor get() {
    // Every call resolves all thirteen providers left to right before constructing anything, so a
    // failing provider aborts the whole call and no LoginInteractor is produced. Each call also
    // constructs a new LoginInteractor, while whether the dependencies are shared depends on the
    // providers' own scoping.
    return newInstance(apiPathProvider.get(), authRepositoryProvider.get(), profileStorageProvider.get(), trackingServiceProvider.get(), userIdentificationPrefsProvider.get(), subscriptionsInteractorProvider.get(), searchDataRepositoryProvider.get(), deviceDataProvider.get(), historyRepositoryProvider.get(), profileInteractorProvider.get(), socialNetworksLocatorProvider.get(), commonDocumentsInteractorProvider.get(), loginStatsInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same thirteen providers in the same order.
   */
  public static LoginInteractor_Factory create(Provider<ApiPathProvider> apiPathProvider, Provider<AuthRepository> authRepositoryProvider, Provider<ProfileStorage> profileStorageProvider, Provider<MobileTrackingService> trackingServiceProvider, Provider<UserIdentificationPrefs> userIdentificationPrefsProvider, Provider<CommonSubscriptionsInteractor> subscriptionsInteractorProvider, Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<DeviceDataProvider> deviceDataProvider, Provider<HistoryRepository> historyRepositoryProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<SocialNetworksLocator> socialNetworksLocatorProvider, Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider, Provider<LoginStatsInteractor> loginStatsInteractorProvider) {  
    return new LoginInteractor_Factory(apiPathProvider, authRepositoryProvider, profileStorageProvider, trackingServiceProvider, userIdentificationPrefsProvider, subscriptionsInteractorProvider, searchDataRepositoryProvider, deviceDataProvider, historyRepositoryProvider, profileInteractorProvider, socialNetworksLocatorProvider, commonDocumentsInteractorProvider, loginStatsInteractorProvider);
  }

  /**
   * Lets callers that already hold concrete dependencies build a LoginInteractor without any
   * providers; the arguments are passed straight through with no null checks.
   */
  public static LoginInteractor newInstance(ApiPathProvider apiPathProvider, AuthRepository authRepository, ProfileStorage profileStorage, MobileTrackingService trackingService, UserIdentificationPrefs userIdentificationPrefs, CommonSubscriptionsInteractor subscriptionsInteractor, SearchDataRepository searchDataRepository, DeviceDataProvider deviceDataProvider, HistoryRepository historyRepository, ProfileInteractor profileInteractor, SocialNetworksLocator socialNetworksLocator, CommonDocumentsInteractor commonDocumentsInteractor, LoginStatsInteractor loginStatsInteractor) {  
    // A new LoginInteractor is created on every call; this class caches nothing.
    return new LoginInteractor(apiPathProvider, authRepository, profileStorage, trackingService, userIdentificationPrefs, subscriptionsInteractor, searchDataRepository, deviceDataProvider, historyRepository, profileInteractor, socialNetworksLocator, commonDocumentsInteractor, loginStatsInteractor);
  }
}
