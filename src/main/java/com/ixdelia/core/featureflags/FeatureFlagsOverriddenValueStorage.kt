package com.ixdelia.core.featureflags

import android.app.Application
import android.content.Context

/**
 * Flag values set by hand on the developer screen, kept in a private preference file keyed by flag
 * id. A flag with no stored value is not overridden.
 */
class FeatureFlagsOverriddenValueStorage(
    application: Application
) {

    private val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * contains is checked first, because getBoolean alone can't tell a stored false from a missing
     * key.
     */
    operator fun get(id: String): Boolean? =
        if (preferences.contains(id)) preferences.getBoolean(id, false) else null

    /**
     * A null value removes the override, so the default applies again.
     */
    operator fun set(id: String, value: Boolean?) {
        // apply() writes to disk in the background. A get in the same process already sees the new
        // value.
        preferences.edit().apply {
            if (value == null) remove(id) else putBoolean(id, value)
        }.apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "feature_flags_overridden"
    }
}
