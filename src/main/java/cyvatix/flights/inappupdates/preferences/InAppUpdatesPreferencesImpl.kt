/*
 * Keeps that date in SharedPreferences under a fixed key, through the typed-value preference
 * delegate.
 */
package cyvatix.flights.inappupdates.preferences

import android.content.SharedPreferences
import io.denison.typedvalue.date.LocalDateValue
import io.denison.typedvalue.delegate.PreferenceDelegate

class InAppUpdatesPreferencesImpl(
    sharedPreferences: SharedPreferences
) : InAppUpdatesPreferences {

    private val delegate = PreferenceDelegate(sharedPreferences)

    /**
     * The stored key differs from the property name. Changing the string would orphan dates
     * already saved.
     */
    override val lastFlexibleUpdateRequestDate: LocalDateValue =
        LocalDateValue(delegate, "last_soft_update_request_date")
}
