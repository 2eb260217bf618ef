/*
 * Creates ProfileHomeScreenInteractor objects for Dagger from five Providers, supplied in the
 * interactor's constructor order. get() pulls one value from every provider on each call and hands
 * them to newInstance, so the class itself keeps no instance between calls. Whether the
 * dependencies are shared or new each time depends entirely on the providers passed in. create is
 * a static alternative to the constructor, and newInstance builds an interactor directly from
 * ready-made values without any providers.
 */
package ru.cyvatix.screen.profile.interactor;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.settings.SettingsRepository;
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor;

/**
 * Each provider field is fixed at construction and read only inside get().
 */
public final class ProfileHomeScreenInteractor_Factory implements Factory<ProfileHomeScreenInteractor> {
	public final Provider<DocumentsRepository> documentsRepositoryProvider;

	public final Provider<ProfileStorage> profileStorageProvider;

	public final Provider<SettingsRepository> settingsRepositoryProvider;

	public final Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider;

	public final Provider<SharedPreferences> preferencesProvider;

	/**
	 * Providers are stored without a null check, so a null provider only fails later, when get()
	 * dereferences it.
	 */
	public ProfileHomeScreenInteractor_Factory(Provider<DocumentsRepository> documentsRepositoryProvider, Provider<ProfileStorage> profileStorageProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider, Provider<SharedPreferences> preferencesProvider) {
		this.documentsRepositoryProvider = documentsRepositoryProvider;
		this.profileStorageProvider = profileStorageProvider;
		this.settingsRepositoryProvider = settingsRepositoryProvider;
		this.commonDocumentsInteractorProvider = commonDocumentsInteractorProvider;
		this.preferencesProvider = preferencesProvider;
	}

	@Override
	public ProfileHomeScreenInteractor get() {
		// Provider.get() is called in argument order on every invocation, and a new interactor
		// results each time. Two calls therefore produce two separate interactors.
		return newInstance(documentsRepositoryProvider.get(), profileStorageProvider.get(), settingsRepositoryProvider.get(), commonDocumentsInteractorProvider.get(), preferencesProvider.get());
	}

	public static ProfileHomeScreenInteractor_Factory create(Provider<DocumentsRepository> documentsRepositoryProvider, Provider<ProfileStorage> profileStorageProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider, Provider<SharedPreferences> preferencesProvider) {
		return new ProfileHomeScreenInteractor_Factory(documentsRepositoryProvider, profileStorageProvider, settingsRepositoryProvider, commonDocumentsInteractorProvider, preferencesProvider);
	}

	/**
	 * Positional mapping to the constructor: documents repository, profile storage, settings,
	 * common documents interactor, preferences. Any constructor change must keep this order in
	 * step.
	 */
	public static ProfileHomeScreenInteractor newInstance(DocumentsRepository documentsRepository, ProfileStorage profileStorage, SettingsRepository settingsRepository, CommonDocumentsInteractor commonDocumentsInteractor, SharedPreferences preferences) {
		return new ProfileHomeScreenInteractor(documentsRepository, profileStorage, settingsRepository, commonDocumentsInteractor, preferences);
	}
}
