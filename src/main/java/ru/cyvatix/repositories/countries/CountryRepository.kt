package ru.cyvatix.repositories.countries

import android.content.res.AssetManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Single

import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

/**
 * The countries for the nationality pickers: the app's list ("countries.json" in the assets) when
 * it has one, otherwise every ISO country with its name in the device's language. Read once and
 * kept until the cache is invalidated.
 */
class CountryRepository(private val assets: AssetManager) {

    /**
     * Volatile so a list loaded on one thread is seen by others. Two first calls may both load,
     * and the later write wins.
     */
    @Volatile
    private var cache: List<Country>? = null

    fun countries(): Single<List<Country>> = Single.fromCallable {
        cache ?: load().also { cache = it }
    }

    fun invalidateCache() {
        cache = null
    }

    /**
     * The asset keeps its own order. Only the ISO list is sorted, by name in the device language.
     */
    private fun load(): List<Country> = readAsset() ?: Locale.getISOCountries()
        .map { code -> Country(code, Locale("", code).displayCountry) }
        .sortedBy { it.name }

    /**
     * Only a missing or unreadable asset falls back to the ISO list. Malformed JSON throws from
     * Gson and fails the Single.
     */
    private fun readAsset(): List<Country>? = try {
        assets.open(ASSET_NAME).use { stream ->
            Gson().fromJson<List<Country>>(InputStreamReader(stream), object : TypeToken<List<Country>>() {}.type)
        }
    } catch (e: IOException) {
        null
    }

    private companion object {
        const val ASSET_NAME = "countries.json"
    }
}
