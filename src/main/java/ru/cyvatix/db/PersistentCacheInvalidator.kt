/*
 * Resets the app's cached persistent data by delegating to repositories. invalidateAll runs the
 * user-settings reset, then rebuilds the places storage, then clears the country and FAQ caches.
 */
package ru.cyvatix.db

import android.app.Application

import javax.inject.Inject

import ru.cyvatix.repositories.countries.CountryRepository
import ru.cyvatix.repositories.currencies.CurrenciesRepository
import ru.cyvatix.repositories.faq.FaqRepository
import ru.cyvatix.repositories.settings.SettingsRepository
import ru.cyvatix.screen.common.repository.PlacesRepository

class PersistentCacheInvalidator @Inject constructor(
    private val app: Application,
    private val countryRepository: CountryRepository,
    private val placesRepository: PlacesRepository,
    private val currenciesRepository: CurrenciesRepository,
    private val settingsRepository: SettingsRepository,
    private val faqRepository: FaqRepository
) {
    fun invalidateAll() {
        invalidateUserSettings()
        invalidatePlanesDB()
        countryRepository.invalidateCache()
        faqRepository.invalidateCache()
    }

    /**
     * Recomputes currency state through the currency repository, then asks the settings repository
     * to set up per-passenger total pricing.
     */
    fun invalidateUserSettings() {
        with(currenciesRepository) {
            detectCurrentCurrency()
            reinitCurrencies()
        }
        settingsRepository.setUpTotalPricePerPassenger()
    }

    fun invalidatePlanesDB() {
        // The places repository is released before initSync, and it is reinitialised synchronously
        // with the application context.
        placesRepository.release()
        placesRepository.initSync(app.applicationContext)
    }
}
