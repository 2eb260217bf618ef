/*
 * Reads and writes contact details and the default for the total-price-per-passenger preference
 * through app preferences.
 */
package ru.cyvatix.repositories.settings

import javax.inject.Inject

import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.locale.LocaleRepository

class SettingsRepository @Inject constructor(
    private val prefs: AppPreferences,
    private val localeRepository: LocaleRepository
) {
    // Contact info
    fun getEmail(): String? = prefs.contactEmail.get().takeIf(String::isNotBlank)

    fun getPhoneNumber(): String? = prefs.contactPhoneNumber.get().takeIf(String::isNotBlank)

    fun updateContacts(email: String?, phoneNumber: String?) = with(prefs) {
        // Null is stored as an empty string, which the getters above turn back into null, as they
        // do any blank value.
        contactEmail.set(email ?: "")
        contactPhoneNumber.set(phoneNumber ?: "")
    }

    fun setUpTotalPricePerPassenger() {
        val priceOnly = listOf("CA", "US", "AU").any { it == localeRepository.currentRegion }
        // The region default is written only while the preference is unset, so an existing choice
        // is kept.
        if (!prefs.totalPricePerPassenger.isSet()) {
            prefs.totalPricePerPassenger.set(priceOnly)
        }
    }
}
