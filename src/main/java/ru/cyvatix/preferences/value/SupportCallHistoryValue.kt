/*
 * Stores a String-to-Long pair in a key-value store as Gson JSON text. Reading turns a missing or
 * empty entry, a parse failure or a null parse result into the default pair, so get does not
 * throw. An exception while writing is logged rather than thrown.
 */
package ru.cyvatix.preferences.value

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue
import timber.log.Timber

@Suppress("SwallowedException")
class SupportCallHistoryValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: Pair<String, Long> = "" to 0L,
) : TypedValue<Pair<String, Long>>(delegate, key, defaultValue) {

    private val gson = Gson()

    override fun get(): Pair<String, Long> {
        return runCatching {
            val typeOfT = object : TypeToken<Pair<String, Long>>() {}.type
            // An empty stored string becomes null, so Gson yields null and the default is
            // returned. For example, "" gives ("", 0) with the default arguments.
            gson.fromJson<Pair<String, Long>?>(delegate.getString(key, "").ifEmpty { null }, typeOfT)
        }.getOrNull() ?: defaultValue
    }

    override fun set(value: Pair<String, Long>) {
        try {
            delegate.putString(key, gson.toJson(value))
        } catch (e: Exception) {
            Timber.w(e, "Cannot parse waiting suggestion history for saving to preferences: $value")
        }
    }
}
