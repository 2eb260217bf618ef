package com.calbelor.core.developer.preferences

import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.IntValue
import io.denison.typedvalue.common.StringValue

/**
 * Settings of the developer screen.
 */
interface DeveloperPreferences {
    /** The hotels API base URL. */
    val apiUrl: StringValue
    /** A marker sent with searches instead of the app's one, when set. */
    val forceMarkerValue: StringValue
    /**
     * Debug switches. Each one defaults to false in DeveloperPreferencesImpl.
     */
    val forceShowBedTypes: BoolValue
    val forceShowResultsSwipeHintAnimation: BoolValue
    val hideGateLogosOnProgress: BoolValue
    /** Whether result cards show their debug info. */
    val showHotelListItemDebugView: BoolValue
    /** The share of reviews in the user's language, in percent, above which the language filter shows. */
    val medianUserLanguagePercentageThreshold: IntValue
}
