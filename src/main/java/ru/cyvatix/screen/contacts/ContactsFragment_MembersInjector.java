/*
 * Fills four fields of an already created ContactsFragment from Dagger providers: profile storage,
 * profile repository, settings repository and profile interactor. create() only stores the
 * providers; injectMembers() later asks each one for a value and hands it to a static setter that
 * writes the field directly. The fragment's fields stay unset until injectMembers runs, so code in
 * the fragment must not rely on them before that call.
 */
package ru.cyvatix.screen.contacts;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.settings.SettingsRepository;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor;

public final class ContactsFragment_MembersInjector
    implements MembersInjector<ContactsFragment> {
  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<ProfileInteractor> profileInteractorProvider;

  public ContactsFragment_MembersInjector(
      Provider<ProfileStorage> profileStorageProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    this.profileStorageProvider = profileStorageProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  /**
   * Returns the interface type, so callers see only injectMembers; the static setters can still be
   * called by name to write a single field.
   */
  public static MembersInjector<ContactsFragment> create(
      Provider<ProfileStorage> profileStorageProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new ContactsFragment_MembersInjector(
        profileStorageProvider,
        profileRepositoryProvider,
        settingsRepositoryProvider,
        profileInteractorProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // Providers are queried one per field in this order; if any get() throws, fields already
    // written keep their values and those after it stay unassigned.
    injectProfileStorage(instance, profileStorageProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
  }

  /**
   * The annotation names the field this setter writes; since the assignment is direct, that field
   * must be visible from this package.
   */
  @InjectedFieldSignature("ru.cyvatix.screen.contacts.ContactsFragment.profileStorage")
  public static void injectProfileStorage(ContactsFragment instance, ProfileStorage profileStorage) {
    instance.profileStorage = profileStorage;
  }

  /**
   * Overwrites any value already in the field, so injecting twice replaces earlier dependencies.
   */
  @InjectedFieldSignature("ru.cyvatix.screen.contacts.ContactsFragment.profileRepository")
  public static void injectProfileRepository(ContactsFragment instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.contacts.ContactsFragment.settingsRepository")
  public static void injectSettingsRepository(ContactsFragment instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  /**
   * Like the other setters, this stores whatever it is given without a null check.
   */
  @InjectedFieldSignature("ru.cyvatix.screen.contacts.ContactsFragment.profileInteractor")
  public static void injectProfileInteractor(ContactsFragment instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }
}
