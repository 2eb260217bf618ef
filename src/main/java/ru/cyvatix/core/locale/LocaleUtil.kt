/*
 * Turns the device default locale into language tags: a database language limited to a fixed list
 * with English as fallback, and a server locale that also carries the region. Both paths end in
 * getCompatLanguage, which adds Hans/Hant or BR suffixes and remaps a few codes.
 */
package ru.cyvatix.core.locale

import androidx.annotation.Keep
import java.util.Locale

@Keep
object LocaleUtil {

    /**
     * Codes getDatabaseLanguage accepts as they are; "in" is listed here and later remapped to
     * "id" by getCompatLanguage.
     */
    private val availableDatabaseLanguages = listOf(
        "fr", "de", "it", "es", "th", "in", "pl", "pt", "ko", "ms", "tr", "tl", "vi", "ja", "zh", "ru")

    // Normalizes language codes and adds script/region suffixes for Chinese and Brazilian Portuguese
    private fun getCompatLanguage(language: String, country: String): String {
        // Example: language "zh" with country "TW" gives "zh-Hant", and only country "CN" gives
        // "zh-Hans".
        return when (language) {
            "zh" -> if (country == "CN") "$language-Hans" else "$language-Hant"
            "pt" -> if (country == "BR") "$language-BR" else language
            "nn", "nb" -> "no"
            "fil" -> "tl"
            "in" -> "id"
            else -> language
        }
    }

    fun getDatabaseLanguage(): String {
        val systemLanguage = Locale.getDefault().language
        val systemCountry = Locale.getDefault().country;
        val systemIso3Language = Locale.getDefault().isO3Language
        // Example: a German locale keeps "de"; a locale whose ISO3 language is "fil" falls to
        // "tl"; any other unlisted language becomes "en".
        val language = when {
            availableDatabaseLanguages.contains(systemLanguage) -> systemLanguage
            systemIso3Language == "fil" -> "tl"
            else -> "en"
        }
        return getCompatLanguage(language, systemCountry)
    }

    fun getServerSupportedLocale(): String {
        val locale = Locale.getDefault()
        // Example: zh with country TW gives "zh-Hant_TW"; a locale with an empty country gets no
        // underscore and yields only the normalized language.
        val region = if (locale.country.isEmpty()) "" else "_${locale.country}"
        return "${getCompatLanguage(locale.language, locale.country)}$region"
    }
}
