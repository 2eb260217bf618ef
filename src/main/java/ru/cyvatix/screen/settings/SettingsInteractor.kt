/*
 * Connects the settings screen to the app's local preferences, the profile and places
 * repositories, widget settings and the search manager. Getters and observe methods read or stream
 * stored values. Most mutators write the local value first and then return a Completable that
 * sends the change to the profile server for signed-in users, or an already completed one for
 * guests. A region change also clears persistent caches once its server step ends.
 */
package ru.cyvatix.screen.settings

import com.calbelor.core.profile.di.CoreProfileComponent
import com.ixdelia.utils.distance.UnitSystem

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.Locale

import javax.inject.Inject

import ru.cyvatix.api.places.entity.PlaceAutocompleteItem
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.db.PersistentCacheInvalidator
import ru.cyvatix.firebase.FirebaseRepository
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.locale.LocaleRepository
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.search.SearchManager
import ru.cyvatix.ui.appwidget.WidgetSettingsRepository

import timber.log.Timber

class SettingsInteractor @Inject constructor(
    @JvmField val appPreferences: AppPreferences,
    @JvmField val devSettings: DevSettings,
    @JvmField val firebaseRepository: FirebaseRepository,
    @JvmField val placesRepository: PlacesRepository,
    @JvmField val profileRepository: ProfileRepository,
    @JvmField val profileStorage: ProfileStorage,
    @JvmField val localeRepository: LocaleRepository,
    @JvmField val subscriptionsRepository: CommonSubscriptionsRepository,
    @JvmField val widgetSettingsRepository: WidgetSettingsRepository,
    @JvmField val persistentCacheInvalidator: PersistentCacheInvalidator,
    @JvmField val searchManager: SearchManager,
    @JvmField val searchParamsRepository: SearchParamsRepository
) {

    /**
     * Read on each access, so a login or logout between calls changes which mutators reach the
     * server.
     */
    val isAuthorized: Boolean
        get() = profileStorage.isLoggedIn()

    fun getWidgetDirectState(): Boolean = widgetSettingsRepository.widgetDirectState

    fun isSearchLaunched(): Boolean = searchManager.isSearchLaunched

    /**
     * Reuses the stored search parameters and tags the restart with the currency-settings source.
     */
    fun restartSearch() {
        searchManager.prepareAndStartSearch(searchParamsRepository.searchParams, SearchSource.SettingsCurrency)
    }

    /**
     * The local write happens at call time, before the Completable exists, so the widget setting
     * changes even if the server update later fails.
     */
    fun toggleWidgetDirectState(isDirect: Boolean): Completable {
        widgetSettingsRepository.setWidgetDirectState(isDirect)
        return if (isAuthorized) profileRepository.updateWidgetDirectState(isDirect) else Completable.complete()
    }

    fun observeWidgetOriginIata(): Single<PlaceAutocompleteItem> = widgetSettingsRepository.getWidgetOriginIata()

    fun observeTotalPricePerPassenger() = appPreferences.totalPricePerPassenger.asObservable()

    /**
     * Reads through CoreProfileComponent.get() instead of an injected dependency.
     */
    fun observeTotalPricePerNight() = CoreProfileComponent.get().profilePreferences().totalPricePerNight.asObservable()

    fun observeHotelsTabEnabled() = devSettings.hotelsTabEnabled.asObservable()

    fun observeUnitSystem(): Observable<UnitSystem> = appPreferences.unitSystem.asObservable()

    fun getCityNameForIata(iata: String) = placesRepository.getCityNameForIata(iata)

    fun setWidgetOrigin(iata: String) {
        widgetSettingsRepository.setWidgetOrigin(iata)
    }

    /**
     * Unlike the other server updates here, this call has no isAuthorized check.
     */
    fun saveWidgetOriginOnServer(iata: String) = profileRepository.updateWidgetIata(iata)

    fun getAppCurrency(): String = appPreferences.currency.get()

    /**
     * Same order as the widget toggle: the local currency is set first, and only signed-in users
     * get a server update.
     */
    fun updateAppCurrency(code: String): Completable {
        appPreferences.currency.set(code)
        return if (isAuthorized) profileRepository.updateCurrency(code) else Completable.complete()
    }

    /**
     * The saved push id is read when this method runs, not on subscription; users without
     * subscription access get a logged warning and a completed result.
     */
    fun updateSubscriptionsSettings(): Completable {
        val completable = if (subscriptionsRepository.haveAccessToSubscriptions()) {
            subscriptionsRepository.updateSubscriptionSettings(firebaseRepository.getSavedPushId())
        } else {
            Timber.w("Subscription service unavailable for non-logged users")
            Completable.complete()
        }
        return completable
    }

    /**
     * Uses the device default locale, not localeRepository. With a default of Locale.US this gives
     * "United States", and with no country it gives an empty string.
     */
    fun getSelectedRegionName(): String {
        val displayCountry = Locale.getDefault().displayCountry
        return displayCountry.capitalize()
    }

    /**
     * Toggling before reading means the server gets the new value: a stored true becomes false,
     * and false is sent.
     */
    fun toggleTotalPricePerPassenger(): Completable {
        appPreferences.totalPricePerPassenger.toggle()
        return if (isAuthorized) {
            profileRepository.updateFlightsPriceMode(appPreferences.totalPricePerPassenger.get())
        } else Completable.complete()
    }

    /**
     * Local only; unlike the per-passenger toggle, nothing is sent to the server.
     */
    fun toggleTotalPricePerNight() {
        CoreProfileComponent.get().profilePreferences().totalPricePerNight.toggle()
    }

    fun toggleUnitSystem() {
        appPreferences.unitSystem.toggle()
    }

    /**
     * Guests never see the section. A signed-in user with language ru, region RU and currency
     * "rub" gets false because the currency check ignores case, while switching to USD makes it
     * true.
     */
    fun needToShowProfileSection(): Boolean = isAuthorized && (!localeRepository.isLanguageEquals("ru")
        || !localeRepository.isRegionEquals("RU")
        || !getAppCurrency().equals("RUB", true))

    /**
     * Caches are invalidated once the server call ends, also when it errors, since the local
     * region is already changed.
     */
    fun setNewRegionAndSyncApp(newRegion: String): Completable {
        // The region changes locally before the server step is even built.
        localeRepository.changeRegion(newRegion)
        val changeRegionParams = when {
            isAuthorized -> profileRepository.updateRegion(newRegion)
            else -> Completable.complete()
        }
        // doOnTerminate does not run if the subscription is disposed before completion or error,
        // so caches stay as they are in that case.
        return changeRegionParams.doOnTerminate { persistentCacheInvalidator.invalidateAll() }
    }
}
