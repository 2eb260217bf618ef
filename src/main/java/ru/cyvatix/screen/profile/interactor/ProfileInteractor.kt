/*
 * Syncs the profile and user settings between the server and local stores. updateProfile saves the
 * fetched profile. sendSettingsToServer collects local preferences into a UserSettings and uploads
 * it. applyServerSettings downloads settings and merges them into currency, region, contacts,
 * widget and price-mode storage, skipping missing values. It also exposes auth status and records
 * the last support contact used.
 */
package ru.cyvatix.screen.profile.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.cyvatix.api.profile.entity.UserSettings
import ru.cyvatix.core.locale.LocaleUtil
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.locale.LocaleRepository
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.settings.SettingsRepository
import ru.cyvatix.ui.appwidget.WidgetSettingsRepository
import javax.inject.Inject

class ProfileInteractor @Inject constructor(
    val appPreferences: AppPreferences,
    val settingsRepository: SettingsRepository,
    val profileRepository: ProfileRepository,
    val profileStorage: ProfileStorage,
    val localeRepository: LocaleRepository,
    val widgetSettingsRepository: WidgetSettingsRepository
) {

    val isAuthorized: Boolean get() = profileStorage.isLoggedIn()

    /**
     * The profile is saved before completion. A failed request completes with that error and saves
     * nothing.
     */
    fun updateProfile(): Completable =
        profileRepository.requestProfile()
            .doOnSuccess(profileStorage::saveProfile)
            .ignoreElement()

    fun sendSettingsToServer(): Completable {
        // fromCallable delays reading local values until subscription, so each subscribe sends the
        // current values. An exception while building becomes onError.
        return Single.fromCallable { makeUserSettings() }
            .flatMapCompletable { settings -> profileRepository.actualizeSettings(settings) }
    }

    /**
     * The merge runs inside doOnSuccess, so an exception thrown while merging turns into an error
     * of the returned Completable.
     */
    fun applyServerSettings(): Completable {
        return profileRepository.requestUserSettings()
            .doOnSuccess { mergeSettings(it) }
            .ignoreElement()
    }

    fun isContactInfoFilled(): Boolean {
        return !settingsRepository.getEmail().isNullOrEmpty() && !settingsRepository.getPhoneNumber().isNullOrEmpty()
    }

    fun observeAuthStatus(): Observable<Int> = profileStorage.observeAuthStatus()

    /**
     * Currency, region and widget city apply only when non-null and not blank. Email and phone are
     * always passed on, even when null. The direct-flights flag and price mode apply whenever they
     * are non-null.
     */
    private fun mergeSettings(userSettings: UserSettings) {
        // preserving settings from server
        //Currency
        userSettings.currency
            ?.takeIf { it.isNotBlank() }
            ?.let {
                appPreferences.currency.set(it)
            }

        //Region
        userSettings.region
            ?.takeIf { it.isNotBlank() }
            ?.let {
                localeRepository.changeRegion(it)
            }

        //Email/phone
        settingsRepository.updateContacts(userSettings.email, userSettings.phoneNumber)

        //Widget
        userSettings.widgetCityCode
            ?.takeIf { it.isNotBlank() }
            ?.takeIf { it != widgetSettingsRepository.widgetOrigin }
            ?.let {
                // Only written when it differs from the stored origin, so an equal value causes no
                // write.
                widgetSettingsRepository.widgetOrigin = it
            }

        userSettings.widgetDirestFlights?.let {
            // A false value is applied too. Only null leaves the local state as it is.
            widgetSettingsRepository.widgetDirectState = it
        }

        //Price mode
        userSettings.flightsPricesMode?.let {
            // The server's string mode is turned into the per-passenger boolean by
            // profileRepository, which also does the reverse conversion in makeUserSettings.
            appPreferences.totalPricePerPassenger.set(profileRepository.convertPriceModeToBoolean(it))
        }
    }

    /**
     * The first three arguments are positional: currency, the locale from LocaleUtil, then email.
     * Null email or phone is sent as it is.
     */
    private fun makeUserSettings(): UserSettings {
        return UserSettings(
            appPreferences.currency.get(),
            LocaleUtil.getServerSupportedLocale(),
            settingsRepository.getEmail(),
            phoneNumber = settingsRepository.getPhoneNumber(),
            widgetCityCode = widgetSettingsRepository.widgetOrigin,
            widgetDirestFlights = widgetSettingsRepository.widgetDirectState,
            flightsPricesMode = profileRepository.convertPriceModeToString(appPreferences.totalPricePerPassenger.get())
        )
    }

    fun markSupportContactAsRecent(contactCode: String) {
        // Stores the contact code paired with the current wall-clock time in milliseconds.
        appPreferences.supportCallHistory.set(contactCode to System.currentTimeMillis())
    }
}
