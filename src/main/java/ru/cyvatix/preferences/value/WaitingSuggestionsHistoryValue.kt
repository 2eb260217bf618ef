/*
 * Stores a map from String to Long in a key-value store as Gson JSON text. Reading turns a missing
 * or empty entry, a parse failure or a null parse result into the default map, which is empty
 * unless another is passed. An exception while writing is logged rather than thrown.
 */
package ru.cyvatix.preferences.value

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue
import timber.log.Timber

@Suppress("SwallowedException")
class WaitingSuggestionsHistoryValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: Map<String, Long> = emptyMap(),
) : TypedValue<Map<String, Long>>(delegate, key, defaultValue) {

    private val gson = Gson()

    override fun get(): Map<String, Long> {
        return runCatching {
            val typeOfT = object : TypeToken<Map<String, Long>>() {}.type
            // Mapping "" to null makes Gson return null instead of parsing, so an unset key falls
            // through to defaultValue.
            gson.fromJson<Map<String, Long>?>(delegate.getString(key, "").ifEmpty { null }, typeOfT)
        }.getOrNull() ?: defaultValue
    }

    override fun set(value: Map<String, Long>) {
        try {
            delegate.putString(key, gson.toJson(value))
        } catch (e: Exception) {
            Timber.w(e, "Cannot parse waiting suggestion history for saving to preferences: $value")
        }
    }
}
