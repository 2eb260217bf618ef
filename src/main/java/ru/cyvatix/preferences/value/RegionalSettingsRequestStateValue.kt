package ru.cyvatix.preferences.value

import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue

/**
 * Whether the user was asked to confirm the regional settings (region, currency, language).
 */
enum class RegionalSettingsRequestState {
    NOT_REQUESTED,
    REQUESTED,
    CONFIRMED
}

/**
 * Stores the state by name; an unknown stored name reads as the default.
 */
class RegionalSettingsRequestStateValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: RegionalSettingsRequestState = RegionalSettingsRequestState.NOT_REQUESTED
) : TypedValue<RegionalSettingsRequestState>(delegate, key, defaultValue) {

    /**
     * Matches the stored name exactly. A missing key or a name no constant has gives defaultValue,
     * so renaming a constant resets what was stored under it.
     */
    override fun get(): RegionalSettingsRequestState =
        RegionalSettingsRequestState.values().firstOrNull { it.name == delegate.getString(key, "") } ?: defaultValue

    /**
     * Stores the name rather than the ordinal, so reordering the constants keeps stored values
     * valid.
     */
    override fun set(value: RegionalSettingsRequestState) {
        delegate.putString(key, value.name)
    }
}
