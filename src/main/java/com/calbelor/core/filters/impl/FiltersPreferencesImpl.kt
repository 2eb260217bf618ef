/*
 * Persists a map of saved filter values in a private shared preferences file as a single string.
 * Writing turns the map into a HashMap, serializes it with Java serialization and encodes it in
 * Base64 without line breaks. Reading reverses these steps.
 */
package com.calbelor.core.filters.impl

import android.app.Application
import android.content.Context
import android.util.Base64
import com.calbelor.core.filters.FiltersPreferences
import io.denison.typedvalue.TypedValue
import io.denison.typedvalue.delegate.PreferenceDelegate
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import javax.inject.Inject
import timber.log.Timber

class FiltersPreferencesImpl @Inject constructor(app: Application) : FiltersPreferences {

    private val delegate = PreferenceDelegate(
        app.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    )

    /**
     * The snapshot is stored Java-serialized in Base64; an unset or unreadable one reads as empty.
     */
    override val filtersSnapshot: TypedValue<Map<String, Any>> =
        object : TypedValue<Map<String, Any>>(delegate, KEY_FILTERS_SNAPSHOT, emptyMap()) {

            // The cast is unchecked. A stored map whose keys are not strings passes it and only
            // fails later, when a caller uses the entries.
            @Suppress("UNCHECKED_CAST")
            override fun get(): Map<String, Any> {
                val encoded = delegate.getString(key, "")
                if (encoded.isEmpty()) return defaultValue
                return try {
                    ObjectInputStream(ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP))).use {
                        it.readObject() as Map<String, Any>
                    }
                } catch (e: Exception) {
                    // Any exception is logged and answered with the empty default instead of being
                    // thrown. This covers bad Base64, a class that can't be loaded, and an object
                    // that is not a map.
                    Timber.w(e, "Can't read value of %s", key)
                    defaultValue
                }
            }

            override fun set(value: Map<String, Any>) {
                val bytes = ByteArrayOutputStream()
                // Copying into a HashMap makes the written map serializable whatever map type the
                // caller passes. The values must still be Serializable, or writeObject throws and
                // nothing is stored.
                ObjectOutputStream(bytes).use { it.writeObject(HashMap(value)) }
                delegate.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))
            }
        }

    private companion object {
        /**
         * Renaming the file or the key leaves earlier snapshots unreachable, so they read as
         * empty.
         */
        const val PREFERENCES_NAME = "hotels_filters_preferences"
        const val KEY_FILTERS_SNAPSHOT = "FILTERS_SNAPSHOT"
    }
}
