package com.calbelor.core.filters.impl

import android.app.Application
import android.content.Context
import com.calbelor.analytics.prefererences.values.ObjectTypedValue
import com.calbelor.core.filters.FiltersPreferences
import io.denison.typedvalue.TypedValue
import io.denison.typedvalue.delegate.PreferenceDelegate
import java.io.Serializable
import javax.inject.Inject

class FiltersPreferencesImpl @Inject constructor(app: Application) : FiltersPreferences {

    private val delegate = PreferenceDelegate(
        app.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    )

    override val filtersSnapshot: TypedValue<Map<String, Any>> =
        object : ObjectTypedValue<Map<String, Any>>(delegate, KEY_FILTERS_SNAPSHOT, emptyMap()) {
            override fun toSerializable(value: Map<String, Any>): Serializable = HashMap(value)
        }

    private companion object {
        const val PREFERENCES_NAME = "hotels_filters_preferences"
        const val KEY_FILTERS_SNAPSHOT = "FILTERS_SNAPSHOT"
    }
}
