package com.calbelor.app.preferences

import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.StringValue

interface AppPreferences {
    /**
     * Both counters read 0 until something is stored under their keys.
     */
    val searchCount: CounterValue
    val sessionsCount: CounterValue
    /**
     * The defaults differ: the swipe hint reads true and the toast flag reads false until they are
     * stored.
     */
    val showResultsSwipeHintAnimation: BoolValue
    val addToFavoriteToastShown: BoolValue
    /** Where the current session came from (a deeplink's source); empty when opened directly. */
    val urlSource: StringValue
    val deeplinkMarker: StringValue
    val deeplinkHls: StringValue
    val deeplinkUtmDetails: StringValue
}
