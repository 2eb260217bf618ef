/*
 * Keeps a map from currency code to rate, loaded from SharedPreferences or, when nothing is
 * stored, from a JSON asset. Updates merge the new rates into the map and write the whole map back
 * as one string, which the loader splits into pairs again. Lookups lowercase the code before
 * reading the map.
 */
package ru.cyvatix.repositories.currencies

import android.content.SharedPreferences
import androidx.core.content.edit
import cyvatix.common.ui.util.getNotNullString
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.source.DeviceDataProvider
import timber.log.Timber

@Singleton
class CurrencyRatesRepository @Inject constructor(
    private val deviceDataProvider: DeviceDataProvider,
    private val sp: SharedPreferences
) {

    companion object {
        const val ASSERT_CURRENCY_CURRENCIES_JSON = "currency/currencies.json"
    }

    /**
     * This initializer runs before the init block, so the check there sees what was loaded from
     * preferences.
     */
    var currencyRates: MutableMap<String, Double> = retrieveSavedCurrencyRates()

    init {
        if (currencyRates.isEmpty()) {
            // The asset map replaces the empty one, and its keys are kept exactly as written in
            // the JSON rather than lowercased.
            currencyRates = retrievePreSavedCurrencyRates() as MutableMap<String, Double>
        }
    }

    fun updateCurrencyRates(currencyRates: Map<String, Double>) {
        // Codes already in the map are overwritten, and codes missing from the argument keep their
        // old rates.
        this.currencyRates.putAll(currencyRates.map { it.key.toLowerCase() to it.value })
        saveCurrencyRates(this.currencyRates)
    }

    fun getRateForCurrency(code: String) = currencyRates[code.toLowerCase()]

    // Stored as a flat "code,rate,code,rate" string
    fun saveCurrencyRates(currencyRates: Map<String, Double>) {
        val currenciesAsString = StringBuilder()
        // For example, {usd=1.0, eur=0.9} becomes "usd,1.0,eur,0.9", with a comma only between
        // entries.
        for ((i, entry: Pair<String, Double>) in currencyRates.toList().withIndex()) {
            val (key, value) = entry
            currenciesAsString.append(key)
                .append(",")
                .append(value.toString())

            if (i < currencyRates.size - 1) {
                currenciesAsString.append(",")
            }
        }
        sp.edit {
            putString(
                "currency_rates",
                currenciesAsString.toString()
            )
        }
    }

    fun retrievePreSavedCurrencyRates(): Map<String, Double> {
        Timber.tag(CurrencyRatesRepository::class.java.simpleName).d("using pre-saved currencies")
        return deviceDataProvider.assets.open(ASSERT_CURRENCY_CURRENCIES_JSON).use {
            Gson().fromJson<Map<String, Double>>(
                JsonReader(InputStreamReader(it)),
                object :
                    TypeToken<Map<String, Double>>() {}.type
            )
        }
    }

    fun retrieveSavedCurrencyRates(): MutableMap<String, Double> {
        Timber.tag(CurrencyRatesRepository::class.java.simpleName).d("using saved currencies")
        val currenciesRatesMap: MutableMap<String, Double> = mutableMapOf()

        // When nothing is stored, the split gives a single element, so the loop adds nothing and
        // the map comes back empty.
        val values = sp.getNotNullString("currency_rates", "").split(",")
            .map { it.toLowerCase() }
        var i = 0
        while (i < values.size - 1) {
            currenciesRatesMap[values[i]] = values[i + 1].toDouble()
            i += 2
        }
        return currenciesRatesMap
    }
}
