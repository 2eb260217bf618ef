/*
 * Exposes the language, region and locale read from the JVM default locale, and changes the app
 * region. detectAndApplyRegion takes a region from the default provider on the first run and from
 * the saved preference after that. It passes the region to changeRegion, which saves it and calls
 * updateLocale, so the getters reflect the change afterwards.
 */
package ru.cyvatix.repositories.locale

import android.app.Application
import android.content.Context
import android.os.Build
import com.calbelor.utils.kotlin.isRtl
import ru.cyvatix.core.locale.RegionProvider
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.locale.provider.DefaultRegionProvider
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocaleRepository @Inject constructor(
    private val application: Application,
    private val appPreferences: AppPreferences,
    private val defaultRegionProvider: DefaultRegionProvider,
    private val regionProvider: RegionProvider,
) {

    val currentLocale: Locale
        get() = Locale.getDefault()

    val currentRegion: String
        get() = Locale.getDefault().country

    val currentLanguage: String
        get() = Locale.getDefault().language

    /**
     * Falls back to the default locale's country when the provider gives no system region.
     */
    val systemRegion: String
        get() = regionProvider.systemRegion() ?: currentRegion

    fun isRegionEquals(region: String): Boolean {
        return currentRegion.equals(region, true)
    }

    fun isLanguageEquals(language: String): Boolean {
        return currentLanguage.equals(language, true)
    }

    fun changeRegion(region: String) {
        // A blank region is ignored, so neither the saved region nor the locale changes.
        if (region.isBlank()) {
            return
        }

        appPreferences.appRegion.set(region)
        // Keeps the current language: with language "ru" and region "KZ" the new locale is ru_KZ.
        val locale = Locale(currentLanguage, region)
        updateLocale(application, locale)
    }

    fun detectAndApplyRegion() {
        val region = if (appPreferences.isRegionDetected.get()) {
            appPreferences.appRegion.get()
        } else {
            // The flag is set before the default region is computed, so later calls use the
            // appRegion that changeRegion stores.
            appPreferences.isRegionDetected.set(true)
            defaultRegionProvider.defaultRegion()
        }
        changeRegion(region)
    }

    fun updateLocale(context: Context, locale: Locale) {
        // RTL locales are replaced with English, keeping the country
        val correctedLocale = if (locale.isRtl) Locale("en", locale.country) else locale
        Locale.setDefault(correctedLocale)
        // The resources configuration object is changed in place, and updateConfiguration then
        // applies it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.setLocale(correctedLocale)
        } else {
            context.resources.configuration.locale = correctedLocale
        }
        val resources = context.resources
        resources.updateConfiguration(resources.configuration, resources.displayMetrics)
    }
}
