/*
 * Backs each developer setting with a typed value, all stored in one private SharedPreferences
 * file under a fixed key per setting.
 */
package com.calbelor.core.developer.preferences

import android.app.Application
import android.content.Context
import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.IntValue
import io.denison.typedvalue.common.StringValue
import io.denison.typedvalue.delegate.PreferenceDelegate
import javax.inject.Inject

class DeveloperPreferencesImpl @Inject constructor(app: Application) : DeveloperPreferences {

    /**
     * All the values share this single delegate, and so one file. MODE_PRIVATE limits access to
     * this app.
     */
    private val delegate = PreferenceDelegate(
        app.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    )

    /**
     * Changing a key string means values saved under the old key are no longer read.
     */
    override val apiUrl = StringValue(delegate, "API_URL", DEFAULT_API_URL)
    /**
     * This value is built without a default, unlike the others.
     */
    override val forceMarkerValue = StringValue(delegate, "FORCE_MARKER_VALUE")
    override val forceShowBedTypes = BoolValue(delegate, "FORCE_SHOW_BED_TYPES", false)
    override val forceShowResultsSwipeHintAnimation = BoolValue(delegate, "FORCE_SHOW_RESULTS_SWIPE_HINT_ANIMATION", false)
    override val hideGateLogosOnProgress = BoolValue(delegate, "HIDE_GATE_LOGOS_ON_PROGRESS", false)
    override val showHotelListItemDebugView = BoolValue(delegate, "SHOW_HOTEL_LIST_ITEM_DEBUG_VIEW", false)
    override val medianUserLanguagePercentageThreshold =
        IntValue(delegate, "MEDIAN_USER_LANGUAGE_PERCENTAGE_THRESHOLD", DEFAULT_USER_LANGUAGE_PERCENTAGE_THRESHOLD)

    companion object {
        // This constant is public, unlike the other two, so it can be used outside the class.
        const val DEFAULT_API_URL = "https://api.stays.example/"
        private const val DEFAULT_USER_LANGUAGE_PERCENTAGE_THRESHOLD = 50
        private const val PREFERENCES_NAME = "hotels_developer_preferences"
    }
}
