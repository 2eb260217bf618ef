/*
 * Declares the app-wide settings as typed values, so each one is read and written through its own
 * wrapper instead of through raw keys. AppPreferencesImpl supplies every member and binds each one
 * to a stored key.
 */
package ru.cyvatix.preferences

import com.calbelor.core.profile.preferences.value.UnitSystemValue
import io.denison.typedvalue.TypedValue
import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.IntValue
import io.denison.typedvalue.common.LongValue
import io.denison.typedvalue.common.StringValue
import ru.cyvatix.preferences.value.RegionalSettingsRequestState

interface AppPreferences {
    val appRegion: StringValue
    val currency: StringValue
    val firstLaunch: BoolValue
    val flightsSessionStartMillis: LongValue
    val carsSessionStartMillis: LongValue
    val exploreSessionStartMillis: LongValue
    val hotelTabOpened: BoolValue
    val isRegionDetected: BoolValue
    val jobsScheduled: BoolValue
    val regionalSettingsRequestState: TypedValue<RegionalSettingsRequestState>
    /**
     * Maps a string to a long and is held as one value. priceChartSuggestionHistory below has the
     * same shape but is a separate setting.
     */
    val hotelsSuggestionHistory: TypedValue<Map<String, Long>>
    val priceChartSuggestionHistory: TypedValue<Map<String, Long>>
    /**
     * Holds a single string and long pair, not a list, so only one such entry is kept at a time.
     */
    val supportCallHistory: TypedValue<Pair<String, Long>>
    val onboardingShown: BoolValue
    val searchFinishedNotificationId: IntValue
    val totalPricePerPassenger: BoolValue
    val widgetAdded: BoolValue
    val contactEmail: StringValue
    val contactPhoneNumber: StringValue
    val lastMailingActualizationTimeMillis: LongValue
    val placesDBLastUpdateTime: LongValue
    val placesDBInvalid: BoolValue
    val placesDBVersion: IntValue
    val placesDBLanguage: StringValue
    val unitSystem: UnitSystemValue
}
