/*
 * Keeps filter presets in memory as a nullable map, filled from a URI's query or entry by entry;
 * null means none.
 */
package ru.cyvatix.repositories.filters

import android.net.Uri
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FilterPresetsRepository @Inject constructor() {

    @JvmField
    var presets: MutableMap<String, String>? = null

    fun getPresets(): MutableMap<String, String>? = presets

    fun saveFilterPresets(data: Uri) {
        // Opaque or pathless URIs leave presets unchanged; otherwise the map is replaced, each
        // name keeping its first value.
        if (!data.isOpaque && !data.path.isNullOrBlank()) {
            presets = data.queryParameterNames.associateWith {
                checkNotNull(data.getQueryParameter(it))
            }.toMutableMap()
        }
    }

    fun addFilterPreset(key: String, value: String) {
        if (presets == null) {
            presets = mutableMapOf()
        }

        presets?.put(key, value)
    }

    fun clearPredefinedFilters() {
        presets = null
    }
}
