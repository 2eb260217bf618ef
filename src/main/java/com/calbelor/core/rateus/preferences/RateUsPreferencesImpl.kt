/*
 * Stores the rate-us state in a private SharedPreferences file: whether the app is rated, how many
 * searches succeeded, and when the user chose "not now".
 */
package com.calbelor.core.rateus.preferences

import android.app.Application
import android.content.Context
import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.IntValue
import io.denison.typedvalue.common.LongValue
import io.denison.typedvalue.delegate.PreferenceDelegate
import javax.inject.Inject

class RateUsPreferencesImpl @Inject constructor(app: Application) : RateUsPreferences {

    /**
     * Every instance opens the same named file, so separate instances see the same values.
     */
    private val delegate = PreferenceDelegate(app.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE))

    override val isRated = BoolValue(delegate, "IS_RATED", false)
    override val successfulSearchesCount = IntValue(delegate, "SUCCESSFUL_SEARCHES_COUNT", 0)
    override val notNowTimestamp = LongValue(delegate, "NOT_NOW_TIMESTAMP", 0L)

    private companion object {
        const val PREFERENCES_NAME = "hotels_rate_us_preferences"
    }
}
