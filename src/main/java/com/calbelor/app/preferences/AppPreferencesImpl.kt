/*
 * Backs AppPreferences with one private SharedPreferences file. That file is wrapped once in a
 * PreferenceDelegate, and every typed value below reads and writes through it under its own key.
 */
package com.calbelor.app.preferences

import android.app.Application
import android.content.Context
import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.StringValue
import io.denison.typedvalue.delegate.PreferenceDelegate
import javax.inject.Inject

class AppPreferencesImpl @Inject constructor(app: Application) : AppPreferences {

    private val delegate = PreferenceDelegate(
        app.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    )

    override val searchCount = CounterValue(delegate, "SEARCH_COUNT")
    override val sessionsCount = CounterValue(delegate, "SESSIONS_COUNT")
    /**
     * The swipe hint starts on and stays on until set to false, while the favorite toast starts as
     * not shown. Both counters start at 0 through CounterValue.
     */
    override val showResultsSwipeHintAnimation = BoolValue(delegate, "SHOW_RESULTS_SWIPE_HINT_ANIMATION", true)
    override val addToFavoriteToastShown = BoolValue(delegate, "ADD_TO_FAVORITE_TOAST_SHOWN", false)
    override val urlSource = StringValue(delegate, "URL_SOURCE")
    override val deeplinkMarker = StringValue(delegate, "DEEPLINK_MARKER")
    override val deeplinkHls = StringValue(delegate, "DEEPLINK_HLS")
    override val deeplinkUtmDetails = StringValue(delegate, "DEEPLINK_UTM_DETAILS")

    private companion object {
        const val PREFERENCES_NAME = "hotels_app_preferences"
    }
}
