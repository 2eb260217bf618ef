package com.calbelor.core.search.priceformatter

import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.CurrencyRepository
import com.ixdelia.utils.BuildInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Follows PriceFormatterImpl: the hotels app shows the offer's own currency, the others the
 * profile's. A currency the repository does not know shows the system's symbol for its code.
 */
@Singleton
class CurrencySignFormatterImpl @Inject constructor(
    private val buildInfo: BuildInfo,
    private val profilePreferences: ProfilePreferences,
    private val currencyRepository: CurrencyRepository
) : CurrencySignFormatter {

    override fun getSign(currency: String): String {
        // Only the CALBELOR app type shows the offer's own currency. Every other type uses the
        // profile's.
        val shown = if (buildInfo.appType == BuildInfo.AppType.CALBELOR) currency else profilePreferences.currency.get()
        currencyRepository.getCurrency(shown)?.let { return it.sign }
        // When the repository lacks the shown currency, the offer currency's sign is used instead.
        currencyRepository.getCurrency(currency)?.let { return it.sign }
        return try {
            // Uppercased with Locale.ROOT so that "eur" parses as "EUR". The symbol follows the
            // default locale.
            java.util.Currency.getInstance(shown.toUpperCase(java.util.Locale.ROOT)).symbol
        } catch (e: IllegalArgumentException) {
            // getInstance throws for a code that is not ISO 4217, and the raw code is shown then.
            shown
        }
    }
}
