package com.calbelor.analytics.prefererences.values

import com.ixdelia.utils.BuildInfo
import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue

/**
 * The app type stored by its enum name; an unset or unknown name reads as null.
 */
class AppTypeValue(
    delegate: KeyValueDelegate,
    key: String
) : TypedValue<BuildInfo.AppType?>(delegate, key, null) {

    override fun get(): BuildInfo.AppType? {
        // A missing key and a name no longer in the enum both fall back to defaultValue, null.
        val name = delegate.getString(key, "")
        return BuildInfo.AppType.values().firstOrNull { it.name == name } ?: defaultValue
    }

    override fun set(value: BuildInfo.AppType?) {
        // Null removes the key, so a later get() returns null.
        if (value == null) delegate.remove(key) else delegate.putString(key, value.name)
    }
}
