/*
 * Supplies ProfileDataUpdater objects for dependency injection from seven providers: two
 * interactors for documents and subscriptions, repositories for mailing, profile and settings,
 * profile storage, and Rx schedulers. create stores the providers, get resolves each one and hands
 * the results to newInstance, which passes them to the constructor in a fixed order. Nothing is
 * cached here, so every get call builds a new updater.
 */
package ru.cyvatix.screen.profile;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.profile.MailingRepository;
import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.settings.SettingsRepository;
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor;
import ru.cyvatix.screen.subscriptions.interactor.CommonSubscriptionsInteractor;

public final class ProfileDataUpdater_Factory implements Factory<ProfileDataUpdater> {
  public final Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider;

  public final Provider<MailingRepository> mailingRepositoryProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<CommonSubscriptionsInteractor> subscriptionsInteractorProvider;

  /**
   * The providers are stored as given and are not checked for null here, so a null provider only
   * fails later, when get calls it.
   */
  public ProfileDataUpdater_Factory(
      Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider,
      Provider<MailingRepository> mailingRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CommonSubscriptionsInteractor> subscriptionsInteractorProvider) {
    this.commonDocumentsInteractorProvider = commonDocumentsInteractorProvider;
    this.mailingRepositoryProvider = mailingRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.subscriptionsInteractorProvider = subscriptionsInteractorProvider;
  }

  @Override
  public ProfileDataUpdater get() {
    // The providers are resolved left to right in constructor order, so any side effects of one
    // provider's get happen before the next one runs. All seven values go straight into
    // newInstance.
    return newInstance(commonDocumentsInteractorProvider.get(), mailingRepositoryProvider.get(),
        profileRepositoryProvider.get(), profileStorageProvider.get(),
        rxSchedulersProvider.get(), settingsRepositoryProvider.get(),
        subscriptionsInteractorProvider.get());
  }

  /**
   * This static entry point only wraps the providers and resolves none of them, so no dependency
   * is created until get runs.
   */
  public static ProfileDataUpdater_Factory create(
      Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider,
      Provider<MailingRepository> mailingRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CommonSubscriptionsInteractor> subscriptionsInteractorProvider) {
    return new ProfileDataUpdater_Factory(commonDocumentsInteractorProvider,
        mailingRepositoryProvider, profileRepositoryProvider, profileStorageProvider,
        rxSchedulersProvider, settingsRepositoryProvider, subscriptionsInteractorProvider);
  }

  /**
   * Builds the updater from dependencies that already exist, with no providers involved. The
   * arguments are passed through unchanged in the same order the ProfileDataUpdater constructor
   * takes them.
   */
  public static ProfileDataUpdater newInstance(CommonDocumentsInteractor commonDocumentsInteractor,
      MailingRepository mailingRepository, ProfileRepository profileRepository,
      ProfileStorage profileStorage, RxSchedulers rxSchedulers,
      SettingsRepository settingsRepository, CommonSubscriptionsInteractor subscriptionsInteractor) {
    return new ProfileDataUpdater(commonDocumentsInteractor, mailingRepository, profileRepository,
        profileStorage, rxSchedulers, settingsRepository, subscriptionsInteractor);
  }
}
