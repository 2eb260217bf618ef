/*
 * Supplies ProfileInteractor objects to Dagger from six Providers, matching the interactor's
 * constructor in both count and order. Calling get() draws one value from each provider and passes
 * them through newInstance, and no result is kept between calls. create wraps the constructor as a
 * static call, while newInstance accepts already-resolved values, such as the
 * WidgetSettingsRepository that DaggerProfileHomeScreenComponent builds itself.
 */
package ru.cyvatix.screen.profile.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.locale.LocaleRepository;
import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.settings.SettingsRepository;
import ru.cyvatix.ui.appwidget.WidgetSettingsRepository;

/**
 * Holds one provider per constructor parameter, and none of them is invoked until get() runs.
 */
public final class ProfileInteractor_Factory implements Factory<ProfileInteractor> {
	public final Provider<AppPreferences> appPreferencesProvider;

	public final Provider<SettingsRepository> settingsRepositoryProvider;

	public final Provider<ProfileRepository> profileRepositoryProvider;

	public final Provider<ProfileStorage> profileStorageProvider;

	public final Provider<LocaleRepository> localeRepositoryProvider;

	public final Provider<WidgetSettingsRepository> widgetSettingsRepositoryProvider;

	/**
	 * The six providers are stored as given. A null one is not rejected here, but get() throws
	 * when it reaches it.
	 */
	public ProfileInteractor_Factory(Provider<AppPreferences> appPreferencesProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<ProfileStorage> profileStorageProvider, Provider<LocaleRepository> localeRepositoryProvider, Provider<WidgetSettingsRepository> widgetSettingsRepositoryProvider) {
		this.appPreferencesProvider = appPreferencesProvider;
		this.settingsRepositoryProvider = settingsRepositoryProvider;
		this.profileRepositoryProvider = profileRepositoryProvider;
		this.profileStorageProvider = profileStorageProvider;
		this.localeRepositoryProvider = localeRepositoryProvider;
		this.widgetSettingsRepositoryProvider = widgetSettingsRepositoryProvider;
	}

	@Override
	public ProfileInteractor get() {
		// Every call resolves all six providers in order, including a WidgetSettingsRepository.
		// Whether that repository is new or shared depends on its provider.
		return newInstance(appPreferencesProvider.get(), settingsRepositoryProvider.get(), profileRepositoryProvider.get(), profileStorageProvider.get(), localeRepositoryProvider.get(), widgetSettingsRepositoryProvider.get());
	}

	/**
	 * Has the same effect as the public constructor, with the arguments in the same order.
	 */
	public static ProfileInteractor_Factory create(Provider<AppPreferences> appPreferencesProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<ProfileStorage> profileStorageProvider, Provider<LocaleRepository> localeRepositoryProvider, Provider<WidgetSettingsRepository> widgetSettingsRepositoryProvider) {
		return new ProfileInteractor_Factory(appPreferencesProvider, settingsRepositoryProvider, profileRepositoryProvider, profileStorageProvider, localeRepositoryProvider, widgetSettingsRepositoryProvider);
	}

	/**
	 * The argument order must follow ProfileInteractor's constructor: preferences, settings,
	 * profile repository, profile storage, locale, widget settings.
	 * DaggerProfileHomeScreenComponent.getProfileInteractor relies on the same order.
	 */
	public static ProfileInteractor newInstance(AppPreferences appPreferences, SettingsRepository settingsRepository, ProfileRepository profileRepository, ProfileStorage profileStorage, LocaleRepository localeRepository, WidgetSettingsRepository widgetSettingsRepository) {
		return new ProfileInteractor(appPreferences, settingsRepository, profileRepository, profileStorage, localeRepository, widgetSettingsRepository);
	}
}
