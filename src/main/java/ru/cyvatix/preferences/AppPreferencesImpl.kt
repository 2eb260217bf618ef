/*
 * Backs every AppPreferences member with one private SharedPreferences file, named by the caller,
 * through a single PreferenceDelegate that all values share. Each member is a typed value built
 * from that delegate, a key from the companion object and, for some members, a default. Reads and
 * writes go through the value and never straight to sp. Defaults are fixed at construction, so the
 * locale-based unit system default reflects the locale at the moment the instance is created.
 */
package ru.cyvatix.preferences

import android.app.Application
import android.content.Context
import com.calbelor.core.profile.preferences.value.UnitSystemValue
import com.ixdelia.utils.distance.UnitSystem
import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.IntValue
import io.denison.typedvalue.common.LongValue
import io.denison.typedvalue.common.StringValue
import io.denison.typedvalue.delegate.PreferenceDelegate
import java.util.Locale
import ru.cyvatix.preferences.value.CurrencyValue
import ru.cyvatix.preferences.value.RegionalSettingsRequestState
import ru.cyvatix.preferences.value.RegionalSettingsRequestStateValue
import ru.cyvatix.preferences.value.SupportCallHistoryValue
import ru.cyvatix.preferences.value.WaitingSuggestionsHistoryValue

class AppPreferencesImpl(
    app: Application,
    preferencesName: String
) : AppPreferences {

    /**
     * MODE_PRIVATE keeps the file readable only by this app. Two instances given the same
     * preferencesName share the same stored data.
     */
    private val sp = app.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    private val delegate = PreferenceDelegate(sp)

    override val appRegion = StringValue(delegate, KEY_APPLICATION_REGION)

    override val currency = CurrencyValue(delegate, KEY_CURRENCY, "")

    /**
     * Defaults to true, so a fresh install with nothing stored reads as a first launch.
     */
    override val firstLaunch = BoolValue(delegate, KEY_FIRST_LAUNCH, defaultValue = true)

    /**
     * Zero means no session start has been stored yet. The three session timers use separate keys
     * and do not affect each other.
     */
    override val flightsSessionStartMillis = LongValue(delegate, KEY_FLIGHTS_SESSION_START_MILLIS, 0)

    override val carsSessionStartMillis = LongValue(delegate, KEY_CARS_SESSION_START_MILLIS, 0)

    override val exploreSessionStartMillis = LongValue(delegate, KEY_EXPLORE_SESSION_START_MILLIS, 0)

    /**
     * Members built without a default argument, like this one, fall back on whatever default the
     * value class itself supplies.
     */
    override val hotelTabOpened: BoolValue = BoolValue(delegate, KEY_HOTELS_TAB_OPENED)

    override val isRegionDetected = BoolValue(delegate, KEY_IS_REGION_DETECTED)

    override val jobsScheduled = BoolValue(delegate, KEY_JOBS_SCHEDULED)

    /**
     * With nothing stored, the request state reads as NOT_REQUESTED.
     */
    override val regionalSettingsRequestState = RegionalSettingsRequestStateValue(
        delegate,
        KEY_REGIONAL_SETTINGS_REQUEST_STATE,
        RegionalSettingsRequestState.NOT_REQUESTED
    )

    override val hotelsSuggestionHistory = WaitingSuggestionsHistoryValue(delegate, KEY_HOTEL_SUGGESTION_HISTORY)

    override val priceChartSuggestionHistory =
        WaitingSuggestionsHistoryValue(delegate, KEY_PRICE_CHART_SUGGESTION_HISTORY)

    override val supportCallHistory = SupportCallHistoryValue(delegate, KEY_SUPPORT_CALL_HISTORY)

    override val onboardingShown = BoolValue(delegate, KEY_ONBOARDING_SHOWN)

    override val searchFinishedNotificationId = IntValue(delegate, KEY_SEARCH_FINISHED_NOTIFICATION_ID, 0)

    override val totalPricePerPassenger = BoolValue(delegate, KEY_TOTAL_PRICE_PER_PASSENGER)

    override val widgetAdded = BoolValue(delegate, KEY_WIDGET_ADDED)

    override val contactEmail = StringValue(delegate, KEY_CONTACT_EMAIL)

    override val contactPhoneNumber = StringValue(delegate, KEY_CONTACT_PHONE_NUMBER)

    override val lastMailingActualizationTimeMillis =
        LongValue(delegate, KEY_LAST_MAILING_ACTUALIZATION_TIME_MILLIS)

    /**
     * With no stored update time, reads return the fixed RECENT_DATE_MILLIS rather than 0, so code
     * comparing against this time sees a fixed positive timestamp.
     */
    override val placesDBLastUpdateTime = LongValue(
        delegate, KEY_PLACES_DB_UPDATE_TIMESTAMP, RECENT_DATE_MILLIS
    )

    override val placesDBInvalid = BoolValue(delegate, KEY_PLACES_DB_INVALID)

    override val placesDBVersion = IntValue(delegate, KEY_PLACES_DB_VERSION)

    override val placesDBLanguage = StringValue(delegate, KEY_PLACES_DB_LANGUAGE)

    /**
     * The default is computed once, when this property is initialised, so a later change of device
     * locale does not change it.
     */
    override val unitSystem = UnitSystemValue(delegate, KEY_UNIT_SYSTEM, defaultUnitSystem())

    /**
     * Picks NON_METRIC only when the default locale's country code is exactly US, LR or MM. For
     * example, a locale with country "US" gives NON_METRIC, while "DE" or "GB" gives METRIC.
     */
    fun defaultUnitSystem() =
        if (listOf("US", "LR", "MM").contains(Locale.getDefault().country)) {
            UnitSystem.NON_METRIC
        } else {
            UnitSystem.METRIC
        }

    /**
     * These key strings name the stored entries. Renaming one leaves data saved under the old name
     * unreadable through these members, so the keys must stay stable.
     */
    companion object {
        private const val KEY_APPLICATION_REGION = "application_region"
        private const val KEY_CURRENCY = "currency_code"
        private const val KEY_FIRST_LAUNCH = "first_launch"
        private const val KEY_FLIGHTS_SESSION_START_MILLIS = "flights_session_start"
        private const val KEY_CARS_SESSION_START_MILLIS = "cars_session_start"
        private const val KEY_EXPLORE_SESSION_START_MILLIS = "explore_session_start"
        /**
         * Key styles differ (lowercase, uppercase, prefixed). The exact strings are what matter,
         * not the constant names.
         */
        private const val KEY_HOTELS_TAB_OPENED = "KEY_HOTELS_TAB_OPENED"
        private const val KEY_IS_REGION_DETECTED = "is_region_detected"
        private const val KEY_JOBS_SCHEDULED = "recurring_jobs_scheduled"
        private const val KEY_REGIONAL_SETTINGS_REQUEST_STATE = "regional_settings_request_state"
        private const val KEY_HOTEL_SUGGESTION_HISTORY = "hotels_suggestion_history"
        private const val KEY_PRICE_CHART_SUGGESTION_HISTORY = "price_chart_suggestion_history"
        private const val KEY_SUPPORT_CALL_HISTORY = "support_call_history"
        private const val KEY_ONBOARDING_SHOWN = "onboarding_shown"
        private const val KEY_SEARCH_FINISHED_NOTIFICATION_ID = "search_finished_notification_id"
        private const val KEY_TOTAL_PRICE_PER_PASSENGER = "total_price_per_passenger"
        private const val KEY_WIDGET_ADDED = "widget_already_added"
        private const val KEY_CONTACT_EMAIL = "PROPERTY_EMAIL"
        private const val KEY_CONTACT_PHONE_NUMBER = "PROPERTY_PHONE_NUMBER"
        private const val KEY_LAST_MAILING_ACTUALIZATION_TIME_MILLIS =
            "PREF_LAST_MAILING_ACTUALIZATION_TIME_MILLIS"

        private const val KEY_UNIT_SYSTEM = "unit_system"

        private const val KEY_PLACES_DB_INVALID = "DB_invalid"

        private const val KEY_PLACES_DB_VERSION = "DB_version"
        private const val KEY_PLACES_DB_LANGUAGE = "DB_language"
        private const val KEY_PLACES_DB_UPDATE_TIMESTAMP = "PREF_PLACES_DB_UPDATE_TIMESTAMP"

        /**
         * Default for placesDBLastUpdateTime, in milliseconds.
         */
        private const val RECENT_DATE_MILLIS = 1435160056000L
    }
}
