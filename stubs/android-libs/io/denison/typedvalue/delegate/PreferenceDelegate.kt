// Stand-in for the io.denison.typedvalue library, which no registry serves; it holds only the members
// the app calls.
package io.denison.typedvalue.delegate

import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import io.denison.typedvalue.KeyValueDelegate
import io.reactivex.Observable
import org.json.JSONArray
import org.json.JSONException

/**
 * A store backed by [SharedPreferences]; writes are applied asynchronously. Doubles are kept as the
 * bits of a long, string lists as JSON arrays, parcelables as Base64 of their parcel.
 * [keyChanges] emits the key of each change the preferences report while subscribed.
 */
class PreferenceDelegate(private val preferences: SharedPreferences) : KeyValueDelegate {

    private val changes: Observable<String> = Observable.create<String> { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            // A null key means the preferences were cleared (API 30+).
            if (key != null) emitter.onNext(key)
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.share()

    private inline fun edit(block: SharedPreferences.Editor.() -> Unit) {
        preferences.edit().apply(block).apply()
    }

    override fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    override fun putInt(key: String, value: Int) = edit { putInt(key, value) }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) = edit { putBoolean(key, value) }

    override fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    override fun putLong(key: String, value: Long) = edit { putLong(key, value) }

    override fun getString(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    override fun putString(key: String, value: String) = edit { putString(key, value) }

    override fun getDouble(key: String, defaultValue: Double): Double =
        if (preferences.contains(key)) Double.fromBits(preferences.getLong(key, 0L)) else defaultValue

    override fun putDouble(key: String, value: Double) = edit { putLong(key, value.toRawBits()) }

    override fun getFloat(key: String, defaultValue: Float): Float = preferences.getFloat(key, defaultValue)

    override fun putFloat(key: String, value: Float) = edit { putFloat(key, value) }

    override fun getStringSet(key: String, defaultValue: Set<String>): Set<String> =
        preferences.getStringSet(key, null)?.toSet() ?: defaultValue

    override fun putStringSet(key: String, value: Set<String>) = edit { putStringSet(key, value.toSet()) }

    override fun getStringList(key: String, defaultValue: List<String>): List<String> {
        val json = preferences.getString(key, null) ?: return defaultValue
        return try {
            val array = JSONArray(json)
            List(array.length()) { array.getString(it) }
        } catch (e: JSONException) {
            defaultValue
        }
    }

    override fun putStringList(key: String, value: List<String>) =
        edit { putString(key, JSONArray(value).toString()) }

    override fun <T : Parcelable> getParcelable(key: String, defaultValue: T): T {
        val encoded = preferences.getString(key, null) ?: return defaultValue
        val parcel = Parcel.obtain()
        return try {
            val bytes = Base64.decode(encoded, Base64.NO_WRAP)
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            parcel.readParcelable<T>(defaultValue.javaClass.classLoader) ?: defaultValue
        } catch (e: RuntimeException) {
            defaultValue
        } finally {
            parcel.recycle()
        }
    }

    override fun <T : Parcelable> putParcelable(key: String, value: T) {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(value, 0)
            val encoded = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)
            edit { putString(key, encoded) }
        } finally {
            parcel.recycle()
        }
    }

    override fun contains(key: String): Boolean = preferences.contains(key)

    override fun remove(key: String) = edit { remove(key) }

    override fun clear() = edit { clear() }

    override fun keyChanges(): Observable<String> = changes
}
