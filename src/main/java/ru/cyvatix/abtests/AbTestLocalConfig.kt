/*
 * Stores per-key string overrides in private SharedPreferences; writes always persist, but reads
 * expose stored values only in debug mode.
 */
package ru.cyvatix.abtests

import android.content.Context
import androidx.core.content.edit

class AbTestLocalConfig(context: Context, private val isDebug: Boolean) {

    private companion object {
        const val PREFERENCES_NAME = "ab-tests-local-config"
    }

    private val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getString(key: String): String? {
        val prefsValue = prefs.getString(key, null)
        // Outside debug, stored values are hidden and null is returned.
        return if (isDebug) prefsValue else null
    }

    fun put(key: String, value: String?) {
        prefs.edit {
            // A null value deletes the key instead of storing it.
            if (value == null || putString(key, value) == null) {
                remove(key)
            }
        }
    }
}
